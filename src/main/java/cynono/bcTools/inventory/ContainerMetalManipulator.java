/*
 * Builds the slot layout and click handling for the metal manipulator screen and for the metal
 * list screen nested inside it. The main container adds an input slot, an output slot and an
 * editable display slot backed by the tile's fake inventory. It remembers the last stack returned
 * by a display-slot click, and on a display-update click it copies the matching recipe's output
 * size onto that slot. Special click numbers from the GUI switch between the two screens by
 * reopening the other GUI at the tile's coordinates.
 */
package cynono.bcTools.inventory;

import cynono.bcTools.BCTools;
import cynono.bcTools.client.gui.GuiMetalManipulator;
import cynono.bcTools.core.helper.LogHelper;
import cynono.bcTools.inventory.slot.SlotDisplay;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.recipe.MetalManipulatorRecipe;
import cynono.bcTools.tileentity.TileMetalManipulator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerMetalManipulator extends ContainerProcessor {
	TileMetalManipulator tile;
	int displayID;
	ItemStack displayStack = null;
	
	public ContainerMetalManipulator(InventoryPlayer inv, TileMetalManipulator tile) {
		super(inv, tile);
		this.tile = tile;
		
		func_75146_a(new Slot(tile, 0, 34, 28));
		func_75146_a(new SlotOutput(tile, 1, 116, 28));
		SlotDisplay output = new SlotDisplay(tile.fakeInv(), 0, 92, 28).setChangeable(true).setCanPutStack(true);
		func_75146_a(output);
		// The display slot's index in the container's slot list is kept so updateDisplaySlot can
		// find the slot again later.
		displayID = output.field_75222_d;
		
		addDefaultPlayerInv(inv, 8, 71);
	}
	
	@Override
	protected ItemStack handleOddClick(int number, int mouseButton, int modifier, EntityPlayer player) {
		switch (number) {
		case GuiMetalManipulator.METAL_LIST_UPDATE:
			player.openGui(BCTools.instance, IDs.GuiIDs.METAL_LIST.ordinal(), tile.field_70331_k, tile.field_70329_l, tile.field_70330_m, tile.field_70327_n);
			break;
		case GuiMetalManipulator.OUTPUT_DISPLAY_UPDATE:
			System.out.println("update!");
			updateDisplaySlot();
			break;
		default: LogHelper.inform("Error when handling odd click - wrong number argument: " + number);
		}
		// The base handler runs after every branch, including unknown numbers, and its result is
		// what the client receives.
		return super.handleOddClick(number, mouseButton, modifier, player);
	}
	
	protected ItemStack displaySlotClick(SlotDisplay slot, int mouseButton, int modifier, EntityPlayer player){
		// Stores each click result so a later display update can compare against what the player
		// last set.
		return displayStack = super.displaySlotClick(slot, mouseButton, modifier, player); 
	}
	
	private void updateDisplaySlot() {
		// The recipe is looked up from the real input slot and the fake display slot; -1 or an
		// out-of-range index means no recipe and nothing changes.
		int index = tile.getRecipeIndexFromStacks(tile.func_70301_a(0), tile.fakeInv.func_70301_a(0), false);
		if(index > -1 && index < tile.getRecipes().size()) {
			MetalManipulatorRecipe recipe = tile.getRecipes().get(index);
			if(recipe != null) {
				ItemStack out = recipe.output;
				// Only when the recipe output has the same item id and damage as the last clicked
				// stack is the display slot's stack size replaced with the output amount.
				if(displayStack != null && out.field_77993_c == displayStack.field_77993_c && out.func_77960_j() == displayStack.func_77960_j())
					((Slot)(field_75151_b.get(displayID))).func_75211_c().field_77994_a = out.field_77994_a;
			}
		}
	}
	
	public static class ContainerMetalList extends ContainerBCT {
		
		private final TileMetalManipulator tile;
		
		public ContainerMetalList(InventoryPlayer inv, TileMetalManipulator tile) {
			super(tile, TileMetalManipulator.metalInv.func_70302_i_());
			this.tile = tile;
			
			ItemStack[] metals = tile.metalInv.getContents();
			
			int yAmount = 9;
			// Rounds up so a partial column still gets drawn; for example, 20 metals gives
			// (20+8)/9 = 3 columns, the last holding 2.
			int xAmount = (metals.length + yAmount - 1)/yAmount;
			int counter = 0;
			// Fills each column top to bottom, 18 pixels per slot starting at 20,20, and stops as
			// soon as every metal has a slot.
			for(int x = 0; x < xAmount; x++)
				for(int y = 0; y < yAmount && counter < metals.length; y++, counter++)
					func_75146_a(new SlotDisplay(TileMetalManipulator.metalInv, counter, x*18+20, y*18+20));
		}
		
		@Override
		protected ItemStack handleOddClick(int number, int mouseButton, int modifier, EntityPlayer player) {
			switch (number) {
			case GuiMetalManipulator.GuiMetalList.CLOSE_UPDATE:
				player.openGui(BCTools.instance, IDs.GuiIDs.METAL_MANIPULATOR.ordinal(), tile.field_70331_k, tile.field_70329_l, tile.field_70330_m, tile.field_70327_n);
				break;
			default: LogHelper.inform("Error when handling odd click - wrong number argument: " + number);
			}
			return super.handleOddClick(number, mouseButton, modifier, player);
		}
	}
}
