/*
 * Registers the mod's custom tool and armor materials as static constants through Forge's
 * EnumHelper, so they are created the first time this class is touched. Every one of them reads
 * ConfigHandler.toolEnchantability at that moment, so the config must already be loaded before
 * this class is first used.
 */
package cynono.bcTools.lib;

import cynono.bcTools.core.handler.ConfigHandler;

import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.EnumToolMaterial;
import net.minecraftforge.common.EnumHelper;

public final class BCTmaterial
{
	//Tool Materials
	public static final EnumToolMaterial	JackHammerT1 = EnumHelper.addToolMaterial("jackhammerT1", 2, 1201, 7.8F, 2.0F, ConfigHandler.toolEnchantability);
	public static final EnumToolMaterial	JackHammerT2 = EnumHelper.addToolMaterial("jackhammerT2", 3, 2001, 12.4F, 3.0F, ConfigHandler.toolEnchantability);
	public static final EnumToolMaterial	ChainSawT1 = EnumHelper.addToolMaterial("chainsawT1", 2, 1201, 11.0F, 4.0F, ConfigHandler.toolEnchantability);
	
	//Armor Materials
	public static final EnumArmorMaterial	ArmorT1 = EnumHelper.addArmorMaterial("armorT1", 70, new int[] {3, 3, 3, 3}, ConfigHandler.toolEnchantability);
	public static final EnumArmorMaterial	ArmorT2 = EnumHelper.addArmorMaterial("armorT2", 200, new int[] {6, 6, 6, 6}, ConfigHandler.toolEnchantability);
	public static final EnumArmorMaterial	ArmorT3 = EnumHelper.addArmorMaterial("armorT3", 300, new int[] {10, 10, 10, 10}, ConfigHandler.toolEnchantability);
	
	public static enum HarvestLevels
	{
		GOLD, STONE, IRON, DIAMOND;
		
		/**
		 * Returns the ordinal, so GOLD gives 0 and DIAMOND gives 3; reordering the constants
		 * changes every level.
		 */
		public int getLevelIdentifier()
		{
			return this.ordinal();
		}
	}
}
