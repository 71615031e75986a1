/*
 * Base for machine containers that keep four processor values in sync between server and client.
 * On the server, detectAndSendChanges compares energy, progress and the two recipe indices with
 * cached copies and sends ids 0 to 3 to every listener. On the client, updateProgressBar writes
 * those ids into the processor's GUI fields.
 */
package cynono.bcTools.inventory;

import cynono.bcTools.tileentity.TileProcessor;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;

abstract public class ContainerProcessor extends ContainerBCT {
	public TileProcessor processor;
	int lastKnownEnergy, lastKnownProgress, lastKnownRecipeIndex, lastKnownPossibleRecipeIndex;
	
	public ContainerProcessor(InventoryPlayer inv, TileProcessor tile) {
		super(inv.field_70458_d, tile.inventory.length);
		processor = tile;
	}
	
	public void func_75137_b(int id, int value)
	  {
	    // Ids other than 0 to 3 are left to the superclass only.
	    super.func_75137_b(id, value);
	    switch (id) {
	    case 0: processor.energyGui = value; break;
	    case 1: processor.progressGui = value; break;
	    case 2: processor.curRecipeGui = value; break;
	    case 3: processor.possibleRecipeGui = value; break;
	    }
	  }
	
	public void func_75142_b() {
	    super.func_75142_b();
	    for (int i = 0; i < this.field_75149_d.size(); i++) {
	      ICrafting icrafting = (ICrafting)field_75149_d.get(i);
	      if (lastKnownEnergy != processor.getEnergyStored())
	        icrafting.func_71112_a(this, 0, (int)processor.getEnergyStored());
	      if (lastKnownProgress != processor.energyUsed())
	        icrafting.func_71112_a(this, 1, processor.energyUsed());
	      if (lastKnownRecipeIndex != processor.curRecipeIndex())
	    	  icrafting.func_71112_a(this, 2, processor.curRecipeIndex());
	      if (lastKnownPossibleRecipeIndex != processor.possibleRecipeIndex())
	    	  icrafting.func_71112_a(this, 3, processor.possibleRecipeIndex());
	    }
	    // The energy cache is only refreshed when a power handler exists, so without one the
	    // energy value is sent again on every pass.
	    if (processor.powerHandler != null) {
	      lastKnownEnergy = (int)processor.getEnergyStored();
	    }
	    lastKnownProgress = processor.energyGui;
	    lastKnownRecipeIndex = processor.curRecipeIndex();
	    lastKnownPossibleRecipeIndex = processor.possibleRecipeIndex();
	  }
}
