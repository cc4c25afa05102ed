// Stand-in for Minecraft 1.16.5's DamageSource.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_205132_u = new DamageSource("dryout");
	public final String damageType;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}
}
