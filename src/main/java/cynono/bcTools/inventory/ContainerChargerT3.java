/*
 * Container for a TileChargerT3, with twelve tile slots in two rows of six starting at x 35:
 * indices 0 to 5 on top and 6 to 11 below, followed by the player inventory. Stored energy is sent
 * to listeners as id 0 whenever it changes, and func_75137_b writes it into the tile's energyGui.
 */
package cynono.bcTools.inventory;

import cynono.bcTools.tileentity.TileChargerT3;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;

public class ContainerChargerT3 extends ContainerBCT {
	
	TileChargerT3 tile;
	/**
	 * Kept as an int, so the saved value drops any fraction of the stored energy.
	 */
	private int lastKnownEnergy;
	
	public ContainerChargerT3(InventoryPlayer inventory, TileChargerT3 tile) {
		super(tile, tile.inventory.length);

		this.tile = tile;
		
		for(int i = 0; i < 6; i++)
		this.func_75146_a(new Slot(tile, i, 35 + 18*i, 22));

		for(int i = 0; i < 6; i++)
		this.func_75146_a(new Slot(tile, 6 + i, 35 + 18*i, 40));

		
		this.addDefaultPlayerInv(inventory, 8, 71);
		
	}

	   @Override
	   public void func_75137_b(int id, int value)
	   {  
		   switch (id) {
		   	case 0: tile.energyGui = value;break;
			default:
				break;
		}

	   }
	   
	   @Override
	   public void func_75142_b()
	   {
	      super.func_75142_b();

	      for (int i = 0; i < this.field_75149_d.size(); i++)
	      {
	         ICrafting icrafting = (ICrafting) this.field_75149_d.get(i);
	         
	         // The comparison uses the stored energy without rounding, while the value sent is
	         // cast to int.
	         if(this.lastKnownEnergy != tile.getEnergyStored())
	            icrafting.func_71112_a(this, 0, (int)tile.getEnergyStored());
	      }
	    	      
	         if(tile.powerHandler != null)
	         this.lastKnownEnergy = (int)tile.getEnergyStored();
	   }

}
