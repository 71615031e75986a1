/*
 * Draws the screen for a metal manipulator tile: a title or help text, input and output slots, an
 * energy bar, a progress arrow and a gauge of input count against recipe input count. Two header
 * buttons either send METAL_LIST_UPDATE through func_74191_a or toggle the help text. On every
 * func_73876_c call, OUTPUT_DISPLAY_UPDATE goes out the same way. The nested GuiMetalList spans
 * the whole screen, and its single button sends CLOSE_UPDATE.
 */
package cynono.bcTools.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.client.gui.element.Button;
import cynono.bcTools.inventory.ContainerMetalManipulator;
import cynono.bcTools.lib.ElementTexture;
import cynono.bcTools.lib.ExtStrings;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.Textures;
import cynono.bcTools.recipe.MetalManipulatorRecipe;
import cynono.bcTools.tileentity.TileMetalManipulator;
import cynono.bcTools.util.CollectionUtil;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public class GuiMetalManipulator extends GuiSpecial {
	
	/**
	 * Negative codes passed to func_74191_a with a null first argument, so they stay apart from
	 * the button ids 0 and 1.
	 */
	public static final int OUTPUT_DISPLAY_UPDATE = -1011;
	public static final int METAL_LIST_UPDATE = -1012;
	
	private final TileMetalManipulator tile;
	private boolean helpActive = false;

	public GuiMetalManipulator(InventoryPlayer inv, TileMetalManipulator tile) {
		super(new ContainerMetalManipulator(inv, tile));
		this.tile = tile;
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		
		// Puts the "M" button just left of the centred title: with width 176 and a 100-pixel title
		// this gives 88 - 50 - 12 = 26, and the button is drawn 5 further left.
		int metalsX = field_74194_b / 2 - (field_73886_k.func_78256_a(LangKey.GUI_TITLE_METALMANIPULATOR.localize()) / 2) - 12;
		field_73887_h.add(new Button(0, xDraw() + metalsX - 5, yDraw() + 4, 12, 12, "M",
				field_73886_k.field_78288_b, CollectionUtil.toList(LangKey.GUI_TOOLTIP_METALMANIPULATOR_METALLIST.localize())));
		// Right edge of the centred title (88 + 50 = 138 in the same example); the "?" button sits
		// 4 pixels past it.
		int helpX = field_74194_b / 2 + field_73886_k.func_78256_a(LangKey.GUI_TITLE_METALMANIPULATOR.localize()) / 2;
		field_73887_h.add(new Button(1, xDraw() + helpX + 4, yDraw() + 4, 12, 12, "?",
				field_73886_k.field_78288_b, CollectionUtil.toList(LangKey.GUI_TOOLTIP_HELP.localize())));
	}

	@Override
	protected void func_74189_g(int mouseX, int mouseY) {
		super.func_74189_g(mouseX, mouseY);
		
		if (!helpActive) {
            drawCentralizedString(LangKey.GUI_TITLE_METALMANIPULATOR.localize(), field_74194_b, 6, 0x404040);
		} else {
        	// In help mode the title is replaced by a divider and wrapped help text, whose wrap
        	// width grows with xDraw().
        	drawLine(100, -yDraw() + 10, yDraw() + 25, false, 0xff404040);
        	int textColor = 16777215;
        	drawSplitString(ExtStrings.GUI_METALMANIPULATOR_HELP_OUTPUT.value(), 110, -yDraw() + 10, field_74194_b - 130 + xDraw(), textColor);
        }
	}

	@Override
	protected void func_74185_a(float partialTicks, int mouseX, int mouseY) {
		drawDefaultBackground(Textures.GUI_BASE);

		drawDarkSlot(xDraw() + 91, yDraw() + 27);
		drawDefaultSlot(xDraw() + 33, yDraw() + 27);
		drawDefaultBigSlot(xDraw() + 111, yDraw() + 23);
		// power bar
        func_73729_b(xDraw() + 163, yDraw() + 6, 0, 80, 6, DEFAULT_BAR_HEIGHT);
        int energy = (int)tile.getEnergyStoredScaled(DEFAULT_BAR_HEIGHT);
        if (energy > 0) {
            // Fills the bar from the bottom up: both the screen y and the texture v start at bar
            // height minus energy, so only the lower energy pixels show.
            func_73729_b(xDraw() + 164, yDraw() + 7 + DEFAULT_BAR_HEIGHT - energy, 10, 81 + DEFAULT_BAR_HEIGHT - energy, 4, energy);
        }
        
        // The arrow stays empty when no recipe is chosen or possibleRecipeIndex() finds one; it
        // fills only while progress is above zero and the tile is processing.
        if (tile.curRecipeGui == -1 || tile.possibleRecipeIndex() != -1) {
        	drawDefaultProgressArrow(xDraw() + 64, yDraw() + 29, 0);
        } else if (tile.progressGui > 0 && tile.isProcessing()) {
        	drawDefaultProgressArrow(xDraw() + 64, yDraw() + 29, (int)(tile.getProgressScaled(ElementTexture.ARROW_PROGRESS.getW())));
        } else {
        	drawDefaultProgressArrow(xDraw() + 64, yDraw() + 29, 0);
        }
    
    	drawMetalometer();
        
		super.func_74185_a(partialTicks, mouseX, mouseY);
	}

	@Override
	public void func_73876_c() {
		func_74191_a(null, OUTPUT_DISPLAY_UPDATE, 0, 0);
	}
	
    public void func_73875_a(GuiButton button) {
		switch (button.field_73741_f) {
		case 0:
			func_74191_a(null, METAL_LIST_UPDATE, 0, 0);
			break;
		case 1:
			helpActive = !helpActive;
			break;
			
		default:
		}
	}
	
	@Override
	protected void drawTooltips() {
		super.drawTooltips();
		// The hover box covers the bar drawn at x 163 with width 6.
		if (mouseX >= 163 && mouseX < 169 && mouseY >= 6 && mouseY < 68) {
			drawTooltip(tile.energyGui + "/" + (int)tile.powerHandler.getMaxEnergyStored() + " MJ");
		}
	}
	
	private void drawMetalometer() {
		int height = 22;
		drawLine(xDraw() + 56, yDraw() + 25, height, 1, false, 0xff404040);
		
		// The recipe index comes from slot 0 of the tile and slot 0 of fakeInv, and the bounds
		// check keeps a -1 or stale index from reaching get().
		int index = tile.getRecipeIndexFromStacks(tile.func_70301_a(0), tile.fakeInv.func_70301_a(0), false);
		if (index >= 0 && index < tile.getRecipes().size()) {
			MetalManipulatorRecipe recipe = tile.getRecipes().get(index);
			if (recipe == null) {
				return;
			}

			ItemStack realInput = tile.func_70301_a(0);
			ItemStack recipeInput = recipe.input;
			if (realInput != null && recipeInput != null) {
				// Integer arithmetic runs before the float store: 5 items against a recipe input
				// of 8 give 5 * 22 / 8 = 13.
				float ratio = realInput.field_77994_a * height / recipeInput.field_77994_a;
				// Clamps to the 22-pixel gauge, so 16 items against 8 (44) draws a full bar.
				ratio = MathHelper.func_76131_a(Math.round(ratio), 0, height);
				
				drawLine(xDraw() + 55, yDraw() + 25 + height - (int)ratio, (int)ratio, 3, false, 0xff245096);
				String printRatio = realInput.field_77994_a + "/" + recipeInput.field_77994_a;
				drawString(printRatio, xDraw() + 55 - field_73886_k.func_78256_a(printRatio) / 2, yDraw() + 25 + height + 3, 0x404040, false);
			}
		}
	}
	
    public static class GuiMetalList extends GuiSpecial {
		
		public static final int CLOSE_UPDATE = -11;

		public GuiMetalList(InventoryPlayer inv, TileMetalManipulator tile) {
			super(new ContainerMetalManipulator.ContainerMetalList(inv, tile));
		}
		
		@Override
		public void func_73866_w_() {
			// Sets the size fields to the full screen before super runs, so the screen lays out
			// across the whole window.
			field_74194_b = field_73880_f;
			field_74195_c = field_73881_g;
			super.func_73866_w_();

			// Both offsets are overwritten after super, so the screen origin becomes 0, 0.
			field_74198_m = 0;
			field_74197_n = 0;
			// A 20-by-20 close button at the top-right corner.
			field_73887_h.add(new Button(0, field_73880_f - 20, 0, 20, 20, "X",
					field_73886_k.field_78288_b, CollectionUtil.toList(LangKey.GUI_TOOLTIP_METALMANIPULATOR_METALLIST_CLOSE.localize())));
		}
		
		
	    public void func_73875_a(GuiButton button) {
			switch (button.field_73741_f) {
			case 0:
				func_74191_a(null, CLOSE_UPDATE, 0, 0);
				break;
				
			default:
			}
		}
		
	}

}
