// Stand-in for Minecraft 1.16.5's CreatureAttribute.
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute UNDEFINED = new CreatureAttribute();
	public static final CreatureAttribute field_203100_e = new CreatureAttribute();
}
