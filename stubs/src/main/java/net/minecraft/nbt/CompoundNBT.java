// Stand-in for Minecraft 1.16.5's CompoundNBT: no tags are read here.
package net.minecraft.nbt;

public class CompoundNBT {
}
