/*
 * Lays out a TileHeatPress: slot 0 on the left, a 2x2 grid holding indices 1 to 4, an output slot
 * at the index from getInventoryOutputID, and then the player inventory. ContainerProcessor
 * supplies the rest.
 */
package cynono.bcTools.inventory;

import cynono.bcTools.tileentity.TileHeatPress;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;

public class ContainerHeatPress extends ContainerProcessor {

	public ContainerHeatPress(InventoryPlayer inventory, TileHeatPress heatPress)
	{
		super(inventory, heatPress);

		this.func_75146_a(new Slot(heatPress, 0, 17, 28));

		// k starts at 1 and fills the grid row by row: 1 and 2 on top, 3 and 4 below.
		int k = 1;
		for (int i = 0; i < 2; i++)
		{
			for (int j = 0; j < 2; j++)
			{
				this.func_75146_a(new Slot(heatPress, k, 38 + j * 18, 20 + i * 18));
				k++;
			}
		}

		this.func_75146_a(new ContainerBCT.SlotOutput(heatPress, heatPress.getInventoryOutputID(), 116, 29));

		this.addDefaultPlayerInv(inventory, 8, 71);
	}

}
