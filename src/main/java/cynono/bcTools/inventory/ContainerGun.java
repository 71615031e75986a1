/*
 * Container for a gun's own inventory. A top row of display slots shows each ammo stack listed by
 * the gun's item tile, a column of GunInventory slots sits at x 134, and the player inventory
 * follows. The container stays usable only while the player's held stack matches the gun it was
 * opened for, and the gun inventory's func_70296_d runs when it closes.
 */
package cynono.bcTools.inventory;

import java.util.List;

import cynono.bcTools.inventory.slot.SlotDisplay;
import cynono.bcTools.item.itemtile.ITiledItem;
import cynono.bcTools.item.itemtile.ItemTileGun;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerGun extends ContainerBCT {
	
	public ItemStack item;
	ItemTileGun.GunInventory inv;
	EntityPlayer player;
	InventoryBase shootables;
	
	public ContainerGun(InventoryPlayer inventory, ItemTileGun.GunInventory inv, ItemStack gun) {
		super(inventory.field_70458_d, inv.func_70302_i_());

		item = gun;
		this.inv = inv;
		player = inventory.field_70458_d;
		// Reaches the gun's item tile through the ITiledItem on the stack. The ammo stacks go into
		// a separate InventoryBase, so the display slots never point at the gun's own slots.
		List<ItemStack> ammoList = ((ItemTileGun)(((ITiledItem)gun.func_77973_b()).getItemTile(gun))).getAmmoList();
		shootables = new InventoryBase("shootables",false, ammoList.toArray(new ItemStack[ammoList.size()]));

		// One display slot per ammo type, spaced 16 pixels apart.
		for(int i = 0; i < ammoList.size(); i++)
		this.func_75146_a(new SlotDisplay(shootables, i, 10 + 16 * i, 20));
		
		for(int i = 0; i < ItemTileGun.GunInventory.INV_SIZE; i++)
			this.func_75146_a(new Slot(inv, i, 134, 10+ 18 * i));	
		this.addDefaultPlayerInv(inventory, 8, 71);
		
	}
	
	 @Override
	    public boolean func_75145_c(EntityPlayer player)
	    {
		 	// Checked against the player who opened the container, not the argument; an empty hand
		 	// ends it.
		 	return ((this.player.field_71071_by.func_70448_g() != null) && (this.player.field_71071_by.func_70448_g().func_77969_a(item)) );
	    }

	   @Override
	   public void func_75134_a(EntityPlayer player)
	   {
	      super.func_75134_a(player);
	      inv.func_70296_d();
	   }

}
