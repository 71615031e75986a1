/*
 * Base behaviour for a per-item handler: an item delegates its use, tooltip, tick, release,
 * key-press and icon hooks to one of these, and each default does nothing. Subclasses override
 * only the hooks they need.
 */
package cynono.bcTools.item.itemtile;

import java.util.List;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public abstract class ItemTile {
    /* ===== METHODS BEGIN ===== */
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
        // Returning the stack unchanged leaves the held item as it was.
        return stack;
    }

    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int sideHit, float hitVecX, float hitVecY, float hitVecZ) {
        // false reports that the use did nothing to the block.
        return false;
    }

    public void addInformation(ItemStack stack, EntityPlayer player, List<String> list, boolean shareTag) {
    }

    public void onUpdate(ItemStack stack, World world, Entity entity, int slot, boolean isCurrent) {
    }

    public void onPlayerStoppedUsing(ItemStack stack, World world, EntityPlayer player, int useDuration) {
    }

    public void onKeyPress(EntityPlayer player, KeyBinding keyBind) {
    }

    public Icon getIcon(ItemStack stack, List<Icon> choice) {
        // Falls back to the first icon offered, or null when the list is null or empty.
        return (choice != null && !choice.isEmpty()) ? choice.get(0) : null;
    }
    /* ===== METHODS END ===== */
}
