/*
 * Backs the tool pack screen, where eight tool slots accept only chargeable items. The container
 * stays valid only while the player still holds an item equal to the stack it was opened with. On
 * each sync pass it charges the pack inventory and marks it dirty. On close, the pack inventory's
 * close handler runs before the base close logic.
 */
package cynono.bcTools.inventory;

import cynono.bcTools.item.ItemSpecial;
import cynono.bcTools.item.itemtile.ItemTileToolPack;
import cynono.bcTools.util.ChargeUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerToolPack extends ContainerBCT {
	
	public ItemStack item;
	ItemTileToolPack.ToolPackInventory inv;
	EntityPlayer player;
	
	public ContainerToolPack(InventoryPlayer inventory, ItemTileToolPack.ToolPackInventory inv, ItemStack stack){
		super(inventory.field_70458_d, inv.func_70302_i_());
		item = stack;
		this.inv = inv;
	    player = inventory.field_70458_d;
	    
	    func_75146_a(new SlotToolPack(inv, 0, 43, 21));
	    func_75146_a(new SlotToolPack(inv, 1, 115, 21));
	    
	    // The six lower slots use indices 2 to 7, spaced 18 pixels apart from x = 35 to x = 125.
	    for(int i = 0; i < 6; i++) {
	    	func_75146_a(new SlotToolPack(inv, 2 + i, 35 + 18 * i, 46));
	    }
	    
	    addDefaultPlayerInv(inventory, 8, 71);
	}
	
	public boolean func_75145_c(EntityPlayer player){
		return (this.player.field_71071_by.func_70448_g() != null) && (this.player.field_71071_by.func_70448_g().func_77969_a(item));
	}
	
	public void func_75142_b(){
	    super.func_75142_b();
	    // Charging runs once per listener, so with no listeners nothing is charged during that
	    // pass.
	    for (int i = 0; i < this.field_75149_d.size(); i++) {
	        inv.charge();
	        inv.func_70296_d();
	     }
	}
	
	public void func_75134_a(EntityPlayer player){
	    inv.onInventoryClosed();
	    super.func_75134_a(player);
	}
	
	public static class SlotToolPack extends Slot {
		 
	  public SlotToolPack(IInventory inventory, int id, int x, int y) {
	    super(inventory, id, x, y);
	  }
	 
	  public boolean func_75214_a(ItemStack stack)
	  {
	    if (!ChargeUtil.isChargeable(stack))
	      return false;
	    // A chargeable ItemSpecial with damage value 0 is still refused.
	    if (((stack.func_77973_b() instanceof ItemSpecial)) && (stack.func_77960_j() == 0))
	      return false;
	    return true;
	  }
	}
}
