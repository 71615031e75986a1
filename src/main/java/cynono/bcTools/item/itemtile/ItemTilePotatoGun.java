/*
 * A gun tile that fires potatoes instead of registered ammunition: it uses the inherited
 * three-slot NBT inventory and GUI, but treats only potatoes as ammo. Right-click fires at once,
 * without posting a release event or asking an ammunition type for a projectile, and always spawns
 * the potato projectile on the server.
 */
package cynono.bcTools.item.itemtile;

import java.util.Arrays;
import java.util.List;

import cynono.bcTools.BCTools;
import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.core.helper.SoundHelper;
import cynono.bcTools.entity.EntityPotato;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.lib.Sound;
import cynono.bcTools.util.StackUtil;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemTilePotatoGun extends ItemTileGun {

    public ItemTilePotatoGun() {
    }

    @Override
    public List<ItemStack> getAmmoList() {
        // One plain potato stack, in place of the shared ammunition list.
        return Arrays.asList(new ItemStack(Item.field_82794_bL));
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
        // Sneaking opens the same gun GUI instead of firing.
        if (player.func_70093_af()) {
            player.openGui(BCTools.instance, IDs.GuiIDs.GUN.ordinal(), world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
            return stack;
        }
        // Needs a potato in any slot and at least 20 energy; one potato and 20 energy are taken on
        // both sides, while the projectile and sound are server-only.
        if (isInvNotEmpty(stack) && (getPotato(stack) != null) && (((IBctChargeable) stack.func_77973_b()).getEnergyStored(stack) >= 20)) {
            ItemStack[] inv = getInv(stack);
            inv[getAmmoSlot(stack)] = StackUtil.reduceStackSize(inv[getAmmoSlot(stack)], 1);
            stack = setInv(stack, inv);
            ((IBctChargeable) stack.func_77973_b()).charge(stack, -20);
            if (WorldUtil.isServer(world)) {
                world.func_72838_d(new EntityPotato(world, player));
                SoundHelper.playSoundAtEntity(Sound.GUN_POTATO_SHOT.soundName, player, 1.0f, 1.0f);
            }
        }
        return stack;
    }

    private ItemStack getPotato(ItemStack stack) {
        for (ItemStack item : getInv(stack)) {
            // Returns a copy, used here only to test that a potato is present.
            if ((item != null) && (item.func_77973_b() == Item.field_82794_bL)) return item.func_77946_l();
        }
        return null;
    }

    /**
     * Overridden so inherited code that takes ammo picks the first potato slot; returns 0 when
     * there is none.
     */
    @Override
    protected int getAmmoSlot(ItemStack stack) {
        ItemStack[] inv = getInv(stack);
        for (int i = 0; i < GunInventory.INV_SIZE; i++) {
            ItemStack item = inv[i];
            if ((item != null) && (item.func_77973_b() == Item.field_82794_bL)) return i;
        }
        return 0;
    }

}
