// Stand-in for Minecraft 1.16.5's ITag.
package net.minecraft.tags;

public interface ITag<T> {
	interface INamedTag<T> extends ITag<T> {
	}
}
