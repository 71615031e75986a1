/* Stand-in for net.minecraft.item.ItemArmor (Minecraft 1.6.4, with Forge's getArmorTexture). */
package net.minecraft.item;

import net.minecraft.entity.Entity;

public class ItemArmor extends Item {
	/** 0 helmet, 1 plate, 2 legs, 3 boots */
	public final int field_77881_a;
	private final EnumArmorMaterial material;

	public ItemArmor(int id, EnumArmorMaterial material, int renderIndex, int armorType) {
		super(id);
		this.material = material;
		field_77881_a = armorType;
		func_77656_e(material.func_78046_a(armorType));
		field_77777_bU = 1;
	}

	/** getArmorMaterial */
	public EnumArmorMaterial func_82812_d() {
		return material;
	}

	/** Forge: texture path for the worn armor, null for the default */
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		return null;
	}
}
