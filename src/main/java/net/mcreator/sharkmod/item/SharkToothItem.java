/*
 * Item element with sortid 11. Its initElements creates the shark_tooth item in a fixed creative
 * tab and queues a supplier that returns it, so the item exists before the items registry event
 * calls the supplier.
 */
package net.mcreator.sharkmod.item;

import net.mcreator.sharkmod.SharkModModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

@SharkModModElements.ModElement.Tag
public class SharkToothItem extends SharkModModElements.ModElement {
	public static Item item = null;
	public SharkToothItem(SharkModModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		item = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("shark_tooth");
		elements.items.add(() -> item);
	}
}
