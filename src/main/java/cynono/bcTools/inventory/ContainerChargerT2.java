/*
 * Container for a TileChargerT2, with six tile slots in two rows of three: indices 0 to 2 on top
 * and 3 to 5 below, spaced 18 pixels apart, followed by the player inventory. Stored energy is
 * sent to listeners as id 0 whenever it changes, and func_75137_b writes it into the tile's
 * energyGui.
 */
package cynono.bcTools.inventory;

import cynono.bcTools.tileentity.TileChargerT2;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;

public class ContainerChargerT2 extends ContainerBCT {
	
	protected TileChargerT2 tile;
	/**
	 * Kept as an int, so the saved value drops any fraction of the stored energy.
	 */
	private int lastKnownEnergy;
	
	public ContainerChargerT2(InventoryPlayer inventory, TileChargerT2 tile) {
		super(tile, tile.inventory.length);

		this.tile = tile;
		
		for(int i = 0; i < 3; i++)
		this.func_75146_a(new Slot(tile, i, 62 + 18*i, 22));

		for(int i = 0; i < 3; i++)
		this.func_75146_a(new Slot(tile, 3 + i, 62 + 18*i, 40));

		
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
