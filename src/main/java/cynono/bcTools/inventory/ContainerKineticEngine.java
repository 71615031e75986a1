/*
 * Container for a TileKineticEngine, with one tile slot (slot 0, which EntityWaterWheel reads as
 * the wheel item) above the player inventory. Stored energy goes to listeners as id 0 and lands in
 * the tile's energyGui through func_75137_b.
 */
package cynono.bcTools.inventory;

import cynono.bcTools.tileentity.TileKineticEngine;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;

public class ContainerKineticEngine extends ContainerBCT {
	
	TileKineticEngine tile;

	private float lastKnownEnergy;
	
	public ContainerKineticEngine(InventoryPlayer inventory, TileKineticEngine tileEngine) {
		super(tileEngine, tileEngine.inventory.length);

		this.tile = tileEngine;
		 
		this.func_75146_a(new Slot(tile, 0, 11, 30));
		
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
	         
	         // The current energy is cast to int before it is compared with the saved float value.
	         if(this.lastKnownEnergy != (int)tile.getEnergyStored())
	            icrafting.func_71112_a(this, 0, (int)tile.getEnergyStored());
	      }
	      
	         // Saved without rounding on every call, with no check on powerHandler.
	         this.lastKnownEnergy = tile.getEnergyStored();
	   }

}
