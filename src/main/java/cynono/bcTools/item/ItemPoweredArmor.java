package cynono.bcTools.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cynono.bcTools.BCTools;
import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.core.helper.ArmorHelper;
import cynono.bcTools.core.helper.UnitHelper;
import cynono.bcTools.lib.BCTmaterial;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.Textures;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Chargeable armor piece of tier one to three (BCTmaterial.ArmorT1..T3). As with PoweredItem the
 * energy is max damage - damage. Each worn tick hands over to ArmorHelper, which drains it and
 * applies the modules; tier-one pieces have no module slots.
 */
public class ItemPoweredArmor extends ItemArmor implements IBctChargeable {
    /**
     * Names by armor type (helmet, chest, legs, boots) and tier.
     */
    private static final LangKey[][] NAMES = {
            {LangKey.ITEM_ARMOR_HELMET_T1, LangKey.ITEM_ARMOR_HELMET_T2, LangKey.ITEM_ARMOR_HELMET_T3},
            {LangKey.ITEM_ARMOR_CHEST_T1, LangKey.ITEM_ARMOR_CHEST_T2, LangKey.ITEM_ARMOR_CHEST_T3},
            {LangKey.ITEM_ARMOR_LEGS_T1, LangKey.ITEM_ARMOR_LEGS_T2, LangKey.ITEM_ARMOR_LEGS_T3},
            {LangKey.ITEM_ARMOR_BOOTS_T1, LangKey.ITEM_ARMOR_BOOTS_T2, LangKey.ITEM_ARMOR_BOOTS_T3}};

    public ItemPoweredArmor(int id, EnumArmorMaterial material, int renderIndex, int armorType, boolean hasModuleSlots) {
        super(id, material, renderIndex, armorType);
        func_77637_a(BCTools.creativeTabBCT);
    }

    /**
     * 0 for tier one, 1 for tier two, 2 for tier three.
     */
    private int getTier() {
        return func_82812_d() == BCTmaterial.ArmorT3 ? 2 : func_82812_d() == BCTmaterial.ArmorT2 ? 1 : 0;
    }

    @Override
    public void onArmorTickUpdate(World world, EntityPlayer player, ItemStack itemStack) {
        ArmorHelper.handleEffects(player, itemStack);
    }

    /* ------[ Energy ]------ */
    @Override
    public int getMaxEnergyStored(ItemStack item) {
        return func_77612_l();
    }

    @Override
    public int getEnergyStored(ItemStack item) {
        return func_77612_l() - item.func_77960_j();
    }

    @Override
    public boolean shouldCharge(ItemStack item) {
        return true;
    }

    @Override
    public void charge(ItemStack item, int amount) {
        item.func_77964_b(MathHelper.func_76125_a(item.func_77960_j() - amount, 0, func_77612_l()));
    }

    /* ------[ Looks ]------ */
    @Override
    public String func_77628_j(ItemStack stack) {
        return NAMES[field_77881_a][getTier()].localize();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean extraInfo) {
        list.add(UnitHelper.getDefaultEnergyDisplay(stack));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister register) {
        field_77791_bV = register.func_94245_a(Textures.ITEM_PREFIX + func_77658_a().substring("item.".length()));
    }

    /**
     * Layer 2 (the legs) has its own texture, the other pieces share layer 1.
     */
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        String prefix = getTier() == 2 ? Textures.ARMOR_PREFIX_T3 : getTier() == 1 ? Textures.ARMOR_PREFIX_T2 : Textures.ARMOR_PREFIX_T1;
        return prefix + (field_77881_a == 2 ? "2" : "1") + Textures.PNG;
    }
}
