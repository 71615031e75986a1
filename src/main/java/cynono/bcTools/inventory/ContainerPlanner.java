/*
 * Lays out the planner screen with one input slot and one output slot above the player's
 * inventory.
 */
package cynono.bcTools.inventory;

import cynono.bcTools.tileentity.TilePlanner;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;

public class ContainerPlanner extends ContainerBCT {
	TilePlanner tile;
	
	public ContainerPlanner(InventoryPlayer inventory, TilePlanner tile) {
		super(tile, tile.inventory.length);
		this.tile = tile;
		//Input
		func_75146_a(new Slot(tile, 0, 180, 28));
		//Output
		func_75146_a(new Slot(tile, 1, 180, 49));
		
		addDefaultPlayerInv(inventory, 8, 103);
	}
}
