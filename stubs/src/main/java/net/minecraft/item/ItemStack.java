// Stand-in for Minecraft 1.16.5's ItemStack.
package net.minecraft.item;

public class ItemStack {
	private final Item item;
	private final int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item getItem() {
		return item;
	}

	/**
	 * Gives the count as passed in, even zero or negative, where Minecraft's gives 0 for an empty
	 * stack.
	 */
	public int getCount() {
		return count;
	}
}
