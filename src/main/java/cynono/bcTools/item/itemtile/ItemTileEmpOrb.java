/*
 * Turns a chargeable item into an area pulse. A sneak right-click cycles among three strengths,
 * stored as a byte in the stack's NBT. A normal right-click spends the energy for the current
 * strength to hurt every non-boss living entity near the player. The same stored mode drives the
 * tooltip and picks the charged or uncharged icon, so all three hooks read one NBT key and expect
 * it to be 0, 1 or 2.
 */
package cynono.bcTools.item.itemtile;

import java.util.List;

import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.core.handler.ConfigHandler;
import cynono.bcTools.core.helper.SoundHelper;
import cynono.bcTools.item.ItemSpecial;
import cynono.bcTools.lib.FormatCode;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.lib.Sound;
import cynono.bcTools.util.StackUtil;
import cynono.bcTools.util.StringUtil;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class ItemTileEmpOrb extends ItemTile {

    /**
     * Read from the config once, when the class initialises; e.g. a config value of 10 gives
     * 100000.
     */
    public static int EMP_MAX = ConfigHandler.empOrbMaxEnergy * 10000; // Max for 1 shot
    /**
     * Cost per mode, indexed by the stored mode byte: with EMP_MAX 100000 these are 25000, 50000
     * and 100000.
     */
    public static int[] EMP_CHARGES = new int[]{
            EMP_MAX / 4, // Minimal EMP
            EMP_MAX / 2, // Medium EMP
            EMP_MAX // Maximum EMP
    };


    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List<String> list, boolean shareTag) {
        NBTTagCompound nbt = StackUtil.getNbt(stack);
        // A stack without the key reads 0, so a new orb starts in the weakest mode.
        byte mode = nbt.func_74771_c(NBTKey.EMP_ORB_MODE.getKey());

        // Display energy information
        list.add(LangKey.INFO_ENERGY_STORED.localize() + ": " + ((IBctChargeable) stack.func_77973_b()).getEnergyStored(stack) + " " + LangKey.INFO_ENERGY_UNIT.localize());

        // Display selected mode
        List<String> modes = LangKey.localizeAll(LangKey.INFO_TOOL_SPAWNERWRENCH_MODE_DESCRIPTION_0,
                LangKey.INFO_TOOL_SPAWNERWRENCH_MODE_DESCRIPTION_1,
                LangKey.INFO_TOOL_SPAWNERWRENCH_MODE_DESCRIPTION_2);
        list.add(StringUtil.addFormat(LangKey.INFO_TOOL_MODE.localize() + ": " + modes.get(mode), FormatCode.AQUA.key));
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
        IBctChargeable item = ((IBctChargeable) stack.func_77973_b());
        NBTTagCompound nbt = StackUtil.getNbt(stack);
        // Sneaking only advances the mode, 0 to 1 to 2 and back to 0; the firing test below also
        // requires not sneaking, so the same click never fires.
        if (player.func_70093_af()) {
            Byte mode = nbt.func_74771_c(NBTKey.EMP_ORB_MODE.getKey());
            mode = (byte) ((mode + 1) % 3);
            nbt.func_74774_a(NBTKey.EMP_ORB_MODE.getKey(), mode);
        }
        byte mode = nbt.func_74771_c(NBTKey.EMP_ORB_MODE.getKey());
        // Firing needs at least the current mode's cost in stored energy.
        if (item.getEnergyStored(stack) >= EMP_CHARGES[mode] && !player.func_70093_af()) {
            // A one-block box at the player's position grown by 20, 10 and 20 on each side, so it
            // spans 41 by 21 by 41 blocks.
            AxisAlignedBB aabb = AxisAlignedBB.func_72332_a()
                    .func_72299_a(player.field_70165_t, player.field_70163_u, player.field_70161_v,
                            player.field_70165_t + 1, player.field_70163_u + 1, player.field_70161_v + 1)
                    .func_72314_b(20, 10, 20);
            List list = world.func_72839_b(player, aabb);
            double modeDamage = (mode == 0) ? 0.3 : ((mode == 1) ? 0.6 : ((mode == 2) ? 0.9 : 0.));
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof EntityLiving) {
                    EntityLiving target = (EntityLiving) list.get(i);
                    if (!(target instanceof IBossDisplayData)) { // Bosses are not affected
                        // Subtracts a share of max health from current health, truncated to int;
                        // e.g. max 20, health 20, mode 1 gives 20 - 12 = 8.
                        target.func_70606_j((int) (target.func_110143_aJ() - target.func_110138_aP() * modeDamage));

                        // The player effect sits inside the loop, so it is reapplied once per
                        // target hit; higher modes add stronger and extra effects on the target,
                        // and mode 2 also sets it on fire.
                        switch (mode) {
                            case 0:
                                player.func_70690_d(new PotionEffect(Potion.field_76431_k.func_76396_c(), 200, 0));
                                break;
                            case 1:
                                player.func_70690_d(new PotionEffect(Potion.field_76431_k.func_76396_c(), 200, 1));
                                target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 2));
                                break;
                            case 2:
                                player.func_70690_d(new PotionEffect(Potion.field_76431_k.func_76396_c(), 200, 2));
                                target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 2));
                                target.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 50, 0));
                                target.func_70015_d(100);
                                break;
                        }
                    }
                }
            }
            // The full cost is taken once per shot, however many entities were in range, even
            // none.
            item.charge(stack, -EMP_CHARGES[mode]);
            SoundHelper.playSoundAtEntity(Sound.EMP_ACTIVATE.soundName, player, 0.2f, 1.0f);
        }
        return stack;
    }

    @Override
    public Icon getIcon(ItemStack stack, List<Icon> choice) {
        NBTTagCompound nbt = StackUtil.getNbt(stack);
        ItemSpecial item = ((ItemSpecial) stack.func_77973_b());
        byte mode = nbt.func_74771_c(NBTKey.EMP_ORB_MODE.getKey());
        // Needs at least two icons: index 1 when stored energy covers the current mode's cost,
        // index 0 otherwise.
        boolean hasRequired = item.getEnergyStored(stack) >= EMP_CHARGES[mode];
        return hasRequired ? choice.get(1) : choice.get(0);
    }
}
