/*
 * Battery pack item that, whenever func_77663_a is called for a player, moves energy into the item
 * that player returns from func_71124_b(0), if that item implements IBctChargeable. The pack's own
 * drain is recorded in its stack through func_77960_j, with func_77958_k as the ceiling. Each call
 * moves at most 25 units.
 */
package cynono.bcTools.item;

import cynono.bcTools.BCTools;
import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.lib.LangKey;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBatpack extends PoweredItem {

    public ItemBatpack(int id) {
        super(id);
        func_77656_e(8001);
        func_77637_a(BCTools.creativeTabBCT);
        func_77655_b("batPack");
    }

    @Override
    public String func_77628_j(ItemStack itemstack)
    {
    	return LangKey.ITEM_BATPACK.localize();
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {

        if (!(entity instanceof EntityPlayer)) {
            return;
        }
        EntityPlayer player = (EntityPlayer) entity;

        // An empty slot, or an item that is not IBctChargeable, ends the call with nothing moved.
        if (player.func_71124_b(0) == null) {
            return;
        }

        ItemStack equippedItem = player.func_71124_b(0);
        if (!(equippedItem.func_77973_b() instanceof IBctChargeable)) {
            return;
        }

        IBctChargeable item = (IBctChargeable) equippedItem.func_77973_b();
        
        // Move energy from the pack (tracked as its damage) into the held item
        // while that item has room and wants to be charged.
        
        if (item.getMaxEnergyStored(equippedItem) > item.getEnergyStored(equippedItem)
        		&& item.shouldCharge(equippedItem)) {

            int energyStored = item.getEnergyStored(equippedItem);
            int chargeNeeded;
            // Example: with max 1000 and 990 stored, the room is 10, so 10 is taken; with 500
            // stored, the cap of 25 applies instead. The next line also limits it to the pack's
            // remaining headroom.
            chargeNeeded = Math.min(item.getMaxEnergyStored(equippedItem) - item.getEnergyStored(equippedItem), 25);
            chargeNeeded = Math.min(chargeNeeded, stack.func_77958_k() - stack.func_77960_j());
            
            if (energyStored > item.getMaxEnergyStored(equippedItem)){
            	item.charge(stack, -1);
            	
            	return;
            }
            // Raising func_77960_j by the amount moved pushes it toward func_77958_k, so once they
            // meet, chargeNeeded becomes zero and nothing more transfers.
            stack.func_77964_b(stack.func_77960_j() + chargeNeeded);

            item.charge(equippedItem, chargeNeeded);
        }
    }

    @Override
    public String getDescription(ItemStack stack) {
    	return LangKey.DESCRIPTION_BATPACK.localize();
    }
}
