/*
 * Builds one ItemTile per damage value in the constructor and routes right clicks, block use,
 * ticks, release of use, tooltip lines and icons to the tile for the stack's damage. One tile
 * instance therefore serves every stack of that damage, and any per-stack state has to live in the
 * stack. Charge is clamped to a maximum chosen by damage, and icons are registered per damage on
 * the client.
 */
package cynono.bcTools.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import cynono.bcTools.core.helper.UnitHelper;
import cynono.bcTools.item.itemtile.ITiledItem;
import cynono.bcTools.item.itemtile.ItemTile;
import cynono.bcTools.item.itemtile.ItemTileEmpOrb;
import cynono.bcTools.item.itemtile.ItemTileGun;
import cynono.bcTools.item.itemtile.ItemTilePotatoGun;
import cynono.bcTools.item.itemtile.ItemTileSpawnerWrench;
import cynono.bcTools.item.itemtile.ItemTileToolPack;
import cynono.bcTools.item.itemtile.ItemTileVacuumCleaner;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.lib.Names;
import cynono.bcTools.lib.Textures;
import cynono.bcTools.util.StackUtil;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The special items, one per damage value (Names.SUB_NAMES_SPECIAL_ITEM): 0 tool pack, 1 pneumatic
 * gun, 2 vacuum cleaner, 3 EMP orb, 4 spawner wrench, 5 potato gun. The damage selects the
 * ItemTile that gets every item hook. Since the damage is the sub-type, the energy is kept in
 * the stack's NBT ("energy.stored") with a maximum per sub-type.
 */
public class ItemSpecial extends PoweredItem implements ITiledItem {
    /**
     * Icons per sub-type, in the order the tiles' getIcon picks them.
     */
    private static final int[] ICON_COUNTS = {5, 2, 2, 2, 3, 2};
    private static final LangKey[] DESCRIPTIONS = {LangKey.DESCRIPTION_TOOLPACK, LangKey.DESCRIPTION_PNEUMATICGUN, LangKey.DESCRIPTION_VACUUMCLEANER,
            LangKey.DESCRIPTION_EMPORB, LangKey.DESCRIPTION_SPAWNERWRENCH, LangKey.DESCRIPTION_POTATOGUN};

    /**
     * Filled only by icon registration on the client; the outer index is the damage, the inner one
     * the icon choice.
     */
    @SideOnly(Side.CLIENT)
    private List<List<Icon>> icons;

    public ItemSpecial(int id) {
        super(id);
        // Marks the item as having subtypes and a max damage of 0, since the damage holds the
        // sub-type rather than wear. Tiles are built last, once the item itself is set up.
        func_77627_a(true);
        func_77656_e(0);
        func_77655_b("specialItem");
        addItemTiles();
    }

    /* ------[ Energy ]------ */
    /**
     * The tool pack holds no energy itself (it charges from the cell inside it); the EMP orb holds
     * one maximum pulse, the spawner wrench ten absorptions.
     */
    @Override
    public int getMaxEnergyStored(ItemStack item) {
        // For example, a potato gun (damage 5) holds 2000 and a vacuum cleaner (damage 2) 6000,
        // while the tool pack (damage 0) falls to the default 0.
        switch (item.func_77960_j()) {
            case 1:
            case 5:
                return 2000;
            case 2:
                return 6000;
            case 3:
                return ItemTileEmpOrb.EMP_MAX;
            case 4:
                return 10000;
            default:
                return 0;
        }
    }

    @Override
    public int getEnergyStored(ItemStack item) {
        // A stack with no stored value reads as 0.
        return StackUtil.getNbt(item).func_74762_e(NBTKey.ENERGY_STORED.getKey());
    }

    @Override
    public boolean shouldCharge(ItemStack item) {
        // Only sub-types with a maximum above 0 accept charge, so the tool pack is never charged.
        return getMaxEnergyStored(item) > 0;
    }

    @Override
    public void charge(ItemStack item, int amount) {
        // The sum is clamped to 0..max: a gun at 1900 charged by 500 ends at 2000, and a negative
        // amount drains but never goes below 0.
        StackUtil.getNbt(item).func_74768_a(NBTKey.ENERGY_STORED.getKey(), MathHelper.func_76125_a(getEnergyStored(item) + amount, 0, getMaxEnergyStored(item)));
    }

    /* ------[ Item tiles ]------ */
    @Override
    public ItemTile getItemTile(ItemStack stack) {
        // The list was filled in damage order by addItemTiles, so its index is the damage value.
        return itemtiles.get(stack.func_77960_j());
    }

    @Override
    public ItemTile createItemTile(ItemStack stack) {
        // Damage 5 and any other value not listed here get a potato gun tile.
        switch (stack.func_77960_j()) {
            case 0:
                return new ItemTileToolPack();
            case 1:
                return new ItemTileGun();
            case 2:
                // The vacuum cleaner tile receives the template stack built in addItemTiles, not a
                // stack a player holds.
                return new ItemTileVacuumCleaner(stack);
            case 3:
                return new ItemTileEmpOrb();
            case 4:
                return new ItemTileSpawnerWrench();
            default:
                return new ItemTilePotatoGun();
        }
    }

    @Override
    public void addItemTiles() {
        // Runs once, from the constructor; each tile is then shared by every stack of that damage.
        for (int i = 0; i < Names.SUB_NAMES_SPECIAL_ITEM.length; i++)
            itemtiles.add(createItemTile(new ItemStack(this, 1, i)));
    }

    /* ------[ Item hooks, handed to the tile ]------ */
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return getItemTile(stack).onItemRightClick(stack, world, player);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return getItemTile(stack).onItemUse(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isCurrent) {
        getItemTile(stack).onUpdate(stack, world, entity, slot, isCurrent);
    }

    @Override
    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int useDuration) {
        getItemTile(stack).onPlayerStoppedUsing(stack, world, player, useDuration);
    }

    /**
     * As long as a bow's, so a gun fired at once shoots with full charge.
     */
    @Override
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean extraInfo) {
        if (getMaxEnergyStored(stack) > 0)
            list.add(UnitHelper.getDefaultEnergyDisplay(stack));
        // Tooltip order: the energy line (only when the sub-type has a maximum), then the tile's
        // own lines, then the description.
        getItemTile(stack).addInformation(stack, player, list, extraInfo);
        UnitHelper.addDefaultDescription(this, list, stack);
    }

    @Override
    public String getDescription(ItemStack stack) {
        return DESCRIPTIONS[stack.func_77960_j()].localize();
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // For example, damage 3 gives the base unlocalized name plus "." plus the fourth entry of
        // Names.SUB_NAMES_SPECIAL_ITEM.
        return func_77658_a() + "." + Names.SUB_NAMES_SPECIAL_ITEM[stack.func_77960_j()];
    }

    /* ------[ Icons ]------ */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister register) {
        icons = new ArrayList<List<Icon>>();
        for (int i = 0; i < ICON_COUNTS.length; i++) {
            List<Icon> choice = new ArrayList<Icon>();
            // Texture names end in _0, _1 and so on; the spawner wrench, with 3 icons, registers
            // _0 to _2.
            for (int j = 0; j < ICON_COUNTS[i]; j++)
                choice.add(register.func_94245_a(Textures.ITEM_PREFIX + Names.SUB_NAMES_SPECIAL_ITEM[i] + "_" + j));
            icons.add(choice);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_77650_f(ItemStack stack) {
        // The tile is handed only its own sub-type's icons and picks one of them.
        return getItemTile(stack).getIcon(stack, icons.get(stack.func_77960_j()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_77617_a(int damage) {
        // Where only a damage value is known, the first icon of that sub-type is used.
        return icons.get(damage).get(0);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77633_a(int id, CreativeTabs tab, List list) {
        // One stack of each sub-type, listed for the creative tab.
        for (int i = 0; i < Names.SUB_NAMES_SPECIAL_ITEM.length; i++)
            list.add(new ItemStack(this, 1, i));
    }
}
