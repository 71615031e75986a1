/*
 * Drives powered armor on the server. For each worn powered piece, handleEffects applies the
 * effects of the modules stored in that piece, drains energy every DAMAGE_FREQ calls, and wears
 * modules down at most once per second. It then sends the piece's damage value to the player.
 * Per-player counters and timestamps live in static maps keyed by player name, and whether the
 * armor is active is a flag in the player's entity data, toggled by activateArmor. The module
 * inventory is rebuilt on each call from the worn mech armor pieces, whose tier fixes how many
 * module slots each piece adds.
 */
package cynono.bcTools.core.helper;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cynono.bcTools.BCTools;
import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.core.handler.ConfigHandler;
import cynono.bcTools.inventory.ContainerArmor;
import cynono.bcTools.item.ItemPoweredArmor;
import cynono.bcTools.lib.BCTmaterial;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.network.BCTPacketHandler;
import cynono.bcTools.network.packet.PacketArmorUpdate;
import cynono.bcTools.util.StackUtil;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.oredict.OreDictionary;

public class ArmorHelper {

    /**
     * Each player, by name, has one counter and one wear time per armor type index from 0 to 3.
     */
    public static Map<String, int[]> times = new HashMap<String, int[]>();
    /**
     * Per player name, the wall-clock millisecond time at which each armor type index last damaged
     * its modules; all four entries start at the time of the player's first handleEffects call.
     */
    public static Map<String, long[]> oldSystemTimes = new HashMap<String, long[]>();
    /**
     * POTION_TIME is the tick duration of each effect applied by a module; DAMAGE_FREQ is read
     * from config once, when the class loads, and serves as a modulus below, so it must not be
     * zero.
     */
    public static final int POTION_TIME = 10, DAMAGE_FREQ = ConfigHandler.armorDamageFrequency;

    /**
     * When func_70093_af returns false, flips the active flag; otherwise it opens the armor GUI at
     * the player's block position.
     */
    public static void activateArmor(EntityPlayer player) {
        boolean active = getActive(player);
        if (!player.func_70093_af()) {
            player.getEntityData().func_74757_a(NBTKey.ARMOR_ACTIVE.getKey(), !active);
            int[] times = getTimes(player);
            // Zeroing the counters means that after toggling, the next energy drain for each piece
            // comes only on its DAMAGE_FREQ-th call.
            for (int i = 0; i < times.length; i++) times[i] = 0;
        } else
            player.openGui(BCTools.instance, IDs.GuiIDs.ARMOR.ordinal(), player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
    }

    public static void handleEffects(EntityPlayer player, ItemStack itemstack) {

        if (player == null || player.field_70170_p == null) return;

        if (WorldUtil.isClient(player.field_70170_p)) return;

        if (!oldSystemTimes.containsKey(player.field_71092_bJ)) {
            oldSystemTimes.put(player.field_71092_bJ, new long[]{System.currentTimeMillis(),System.currentTimeMillis(),System.currentTimeMillis(),System.currentTimeMillis()});
        }
        long[] oldSystemTimes = ArmorHelper.oldSystemTimes.get(player.field_71092_bJ);
        int[] times = getTimes(player);

        boolean armorActive = getActive(player);
        int armorType = ((ItemPoweredArmor) itemstack.func_77973_b()).field_77881_a;
        // The counter cycles 1, 2, ..., DAMAGE_FREQ-1, 0; with a frequency of 20, energy is drawn
        // on every 20th call for this armor type.
        times[armorType] = (times[armorType] + 1) % DAMAGE_FREQ;
        boolean useEnergy = times[armorType] == 0;
        long systemtime = System.currentTimeMillis();

        if (itemstack != null && itemstack.func_77973_b() instanceof ItemPoweredArmor) {

            ContainerArmor.ArmorInventory inv = getArmorInv(player);
            // Armor type indices run opposite to the armor inventory order used by getArmorSizes,
            // so type 0 maps to slot 3 and type 3 to slot 0.
            int slot = 3 - armorType;

            if (hasEnergy(itemstack) && armorActive) {
                addEffects(player, inv, slot);

                // Charging by a negative amount drains energy: 1 for tier 2 material, 2 for tier
                // 3, and 0 for anything else.
                if (useEnergy)
                    ((IBctChargeable) itemstack.func_77973_b()).charge(itemstack, -getReduction(((ItemPoweredArmor)
                            itemstack.func_77973_b()).func_82812_d()));

                // Module damage is limited by elapsed real time rather than by call count: one
                // step per armor type per second, however often this runs.
                if (oldSystemTimes[armorType] <= systemtime - 1000) {
                    inv.inventory = damageItems(player, inv, slot);
                    oldSystemTimes[armorType] = systemtime;
                }

                inv.func_70296_d();
            }

            // The packet goes out on every call for a powered piece, even when the armor is off or
            // below the energy threshold.
            PacketDispatcher.sendPacketToPlayer(BCTPacketHandler.PacketType.fillPacket(new PacketArmorUpdate(player.field_71092_bJ,
                    slot, itemstack.func_77960_j())), (Player) player);
        }

    }

    /**
     * Creates a zeroed array on a player's first use; the stored array itself is returned, so
     * callers update it in place.
     */
    private static int[] getTimes(EntityPlayer player) {
        if (!times.containsKey(player.field_71092_bJ))
            times.put(player.field_71092_bJ, new int[]{0,0,0,0});
        return times.get(player.field_71092_bJ);
    }

    /**
     * A player with no stored flag reads as inactive, since a missing NBT boolean reads false.
     */
    public static boolean getActive(EntityPlayer player) {
        return player.getEntityData().func_74767_n(NBTKey.ARMOR_ACTIVE.getKey());
    }

    /**
     * A piece's modules sit in one contiguous run of the shared inventory, starting at its
     * selector and sizes[slot] long; tier 1 pieces have size 0, so nothing is applied.
     */
    private static void addEffects(EntityPlayer player, ContainerArmor.ArmorInventory inv, int slot) {
        int selector = inv.getSelectorForSlot(slot);
        for (int i = 0; i < inv.sizes[slot]; i++)
            ArmorModule.addEffects(inv.inventory[selector + i], player);
    }

    /**
     * Each stack is replaced by damageItem's result, which is null once a module is used up; the
     * same array is returned.
     */
    private static ItemStack[] damageItems(EntityPlayer player, ContainerArmor.ArmorInventory inv, int slot) {
        int selector = inv.getSelectorForSlot(slot);
        for (int i = 0; i < inv.sizes[slot]; i++)
            inv.inventory[selector + i] = ArmorModule.damageItem(inv.inventory[selector + i], player);
        return inv.inventory;
    }

    public static boolean hasEnergy(ItemStack stack) {
        int stored = ((IBctChargeable) stack.func_77973_b()).getEnergyStored(stack);
        // Taken together, this is true when at least 50 energy is stored.
        return stored > 51 || stored > 50 || stored > 49;
    }

    private static int getReduction(EnumArmorMaterial material) {
        return material == BCTmaterial.ArmorT2 ? 1 : material == BCTmaterial.ArmorT3 ? 2 : 0;
    }

    // returns the # of wearing mech armor pieces [0..4]
    private static int getMechArmorAmount(EntityPlayer player) {
        return getPlayerPieces(player).size();
    }

    public static boolean doesPlayerHaveMechArmor(EntityPlayer player) {
        return getMechArmorAmount(player) > 0;
    }

    // should have max 4 positions!
    private static List<MechArmor> getPlayerPieces(EntityPlayer player) {

        // Holds only worn mech armor pieces, in armor inventory order, so its size ranges from 0
        // to the armor inventory length.
        List<MechArmor> result = new ArrayList<MechArmor>();

        for (ItemStack s : player.field_71071_by.field_70460_b)
            if (s != null && MechArmor.isItemMechArmor(s.func_77973_b()))
                result.add(MechArmor.getTypeFromItem(s.func_77973_b()));

        return result;
    }

    // should have 4 positions, null for no mech armor
    private static MechArmor[] getPlayerPiecesWithNull(EntityPlayer player) {

        // Index-aligned with the armor inventory, so position i describes armor slot i.
        MechArmor[] result = new MechArmor[player.field_71071_by.field_70460_b.length];

        for (int i = 0; i < result.length; i++) {
            ItemStack armor = player.field_71071_by.field_70460_b[i];
            if (armor != null && MechArmor.isItemMechArmor(armor.func_77973_b()))
                result[i] = MechArmor.getTypeFromItem(armor.func_77973_b());
            else result[i] = null;
        }

        return result;
    }

    private static int getOverallInvSize(EntityPlayer player) {

        int result = 0;
        // For example, a tier 2 helmet and tier 3 boots give 2 + 3 = 5 module slots.
        for (MechArmor m : getPlayerPieces(player)) result += m.invSize;

        return result;
    }

    private static int[] getArmorSizes(EntityPlayer player) {

        // Slots without mech armor, and tier 1 pieces, contribute 0 slots.
        int[] result = new int[player.field_71071_by.field_70460_b.length];
        MechArmor[] inv = getPlayerPiecesWithNull(player);

        for (int i = 0; i < result.length; i++) {
            if (inv[i] == null) result[i] = 0;
            else result[i] = inv[i].invSize;
        }

        return result;
    }

    public static ContainerArmor.ArmorInventory getArmorInv(EntityPlayer player) {
        int size = getOverallInvSize(player);
        // A new inventory is built on each call from the pieces worn now, with the total size
        // equal to the sum of the per-slot sizes.
        return new ContainerArmor.ArmorInventory(player, getArmorSizes(player), size);
    }

    /**
     * Each piece's tier fixes its module slot count: tier 1 gives 0, tier 2 gives 2, tier 3 gives
     * 3.
     */
    public static enum MechArmor {
        HELMET_T1(ModItem.helmetT1, 0), HELMET_T2(ModItem.helmetT2, 2), HELMET_T3(ModItem.helmetT3, 3),
        CHEST_T1(ModItem.plateT1, 0), CHEST_T2(ModItem.plateT2, 2), CHEST_T3(ModItem.plateT3, 3),
        LEGS_T1(ModItem.legsT1, 0), LEGS_T2(ModItem.legsT2, 2), LEGS_T3(ModItem.legsT3, 3),
        BOOTS_T1(ModItem.bootsT1, 0), BOOTS_T2(ModItem.bootsT2, 2), BOOTS_T3(ModItem.bootsT3, 3);

        public Item item;
        public int invSize;

        private MechArmor(Item item, int invSize) {
            this.item = item;
            this.invSize = invSize;
        }

        /**
         * Linear search where the first match wins; an item that is not mech armor gives null.
         */
        public static MechArmor getTypeFromItem(Item i) {
            for (MechArmor m : values()) if (m.item == i) return m;
            return null;
        }

        public static boolean isItemMechArmor(Item i) {
            return !(i == null || getTypeFromItem(i) == null);
        }
    }

    public static enum ArmorModule {
        /**
         * The one-argument constructor gives the potion module the wildcard meta, so it matches a
         * potion of any meta.
         */
        POTION(Item.field_77726_bs);
        // extend here

        public Item item;
        public int meta;

        private ArmorModule(Item item, int meta) {
            this.item = item;
            this.meta = meta;
        }

        private ArmorModule(Item item) {
            this(item, OreDictionary.WILDCARD_VALUE);
        }

        public static ArmorModule getFromStack(ItemStack stack) {

            if (stack == null) return null;

            // A module matches on the same item with either an equal meta or a wildcard meta.
            for (ArmorModule m : values())
                if ((m.item == stack.func_77973_b() && m.meta == stack.func_77960_j()) || (m.item == stack.func_77973_b() &&
                        m.meta == OreDictionary.WILDCARD_VALUE)) return m;

            return null;
        }

        public static boolean isStackArmorModule(ItemStack stack) {
            return getFromStack(stack) != null;
        }

        // returns the max damage of the module
        public static int getMaxDamage(ItemStack stack) {

            if (!isStackArmorModule(stack)) return 0;

            switch (getFromStack(stack)) {
                case POTION:
                    // The lifetime is the duration of the first effect of this potion's meta, and 0
                    // for a potion without effects, such as a water bottle.
                    List<PotionEffect> effects = ((ItemPotion) POTION.item).func_77834_f(stack.func_77960_j());
                    return effects == null || effects.isEmpty() ? 0 : effects.get(0).field_76460_b;
                default:
                    return 0;
            }
        }

        // returns the current damage
        public static int getCurDamage(ItemStack stack) {

            if (!isStackArmorModule(stack)) return 0;

            switch (getFromStack(stack)) {
                case POTION:
                    return StackUtil.getNbt(stack).func_74762_e(NBTKey.ITEM_DAMAGE.getKey());
                default:
                    return 0;
            }
        }

        // returns the increase of modules life time compared to time ticks
        public static int getMultiplier(ItemStack stack) {

            if (!isStackArmorModule(stack)) return 0;

            switch (getFromStack(stack)) {
                case POTION:
                    // A potion module lasts three times its effect's duration; a stack that is not
                    // a module gives 0.
                    return 3;
                default:
                    return 1;
            }
        }

        // returns the remaining durability of the module
        public static int getRemainingDurability(ItemStack stack) {
            // For a potion whose first effect lasts 3600, the total life is 3600 * 3 = 10800; with
            // 100 damage stored, 10700 remains.
            return getMaxDamage(stack) == 0 ? 0 : getMaxDamage(stack) * getMultiplier(stack) - getCurDamage(stack);
        }

        public static void addEffects(ItemStack stack, EntityPlayer player) {

            if (!isStackArmorModule(stack) || player == null) return;

            switch (getFromStack(stack)) {
                case POTION:
                    List<PotionEffect> effects = ((ItemPotion) POTION.item)
                            .func_77834_f(stack.func_77960_j());
                    if (effects == null || effects.size() == 0) return;

                    PotionEffect effect = effects.get(0);
                    // Applies the first effect's type and amplifier for only POTION_TIME ticks, so
                    // the effect lasts only as long as the armor keeps reapplying it.
                    player.func_70690_d(new PotionEffect(effect.func_76456_a(), POTION_TIME,
                            effect.func_76458_c()));
            }
        }

        public static ItemStack damageItem(ItemStack stack, EntityPlayer player) {

            if (!isStackArmorModule(stack)) return stack;

            switch (getFromStack(stack)) {
                case POTION:
                    // With potion damage turned off in config, modules are never worn down.
                    if (!ConfigHandler.armorPotionDamage) return stack;

                    int dur = getRemainingDurability(stack);

                    // A module with 1 left, or with a negative remainder, is consumed and replaced
                    // by null; counting down from 10800 one step per second, it goes after 10799
                    // steps.
                    if (dur == 1 || dur < 0) return null;
                    else if (dur == 0) {
                        // A remainder of 0, as for a potion without effects, writes max times
                        // multiplier as the damage and keeps the stack.
                        StackUtil.getNbt(stack).func_74768_a(NBTKey.ITEM_DAMAGE.getKey(), getMaxDamage(stack) * getMultiplier(stack));
                        return stack;
                    } else {
                        // Otherwise the stored damage rises by one, lowering the remaining
                        // durability by one.
                        stack.field_77990_d.func_74768_a(NBTKey.ITEM_DAMAGE.getKey(), getCurDamage(stack) + 1);
                        return stack;
                    }

                default:
                    return stack;
            }
        }
    }
}
