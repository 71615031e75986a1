/*
 * Container for a TileChargerT1, with one tile slot above the player inventory. On the sending
 * side, func_75142_b pushes the stored energy as an int under id 0 to every listener whenever it
 * differs from the last value seen. On the receiving side, func_75137_b writes id 0 into the
 * tile's energyGui and ignores other ids.
 */
package cynono.bcTools.inventory;

import cynono.bcTools.tileentity.TileChargerT1;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;

public class ContainerChargerT1 extends ContainerBCT {
	
	TileChargerT1 tile;

	private float lastKnownEnergy;
	
	public ContainerChargerT1(InventoryPlayer inventory, TileChargerT1 tile) {
		super(tile, tile.inventory.length);

		this.tile = tile;
		
		this.func_75146_a(new Slot(tile, 0, 80, 28));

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
	         
	         // The value sent is read from powerHandler and cast to int, so any fraction is
	         // dropped.
	         if(this.lastKnownEnergy != tile.getEnergyStored())
	            icrafting.func_71112_a(this, 0, (int)tile.powerHandler.getEnergyStored());
	      }
	    	      
	         // lastKnownEnergy only updates while powerHandler exists.
	         if(tile.powerHandler != null)
	         this.lastKnownEnergy = tile.powerHandler.getEnergyStored();
	   }

}
