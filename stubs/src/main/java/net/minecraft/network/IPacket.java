// Stand-in for Minecraft 1.16.5's IPacket: a packet processed by its receiving side.
package net.minecraft.network;

public interface IPacket<T> {
	void processPacket(T handler);
}
