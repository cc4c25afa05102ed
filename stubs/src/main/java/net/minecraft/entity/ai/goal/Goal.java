// Stand-in for Minecraft 1.16.5's Goal: goals are kept, not run.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
