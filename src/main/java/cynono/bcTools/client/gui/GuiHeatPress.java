/*
 * Screen for the heat press. It draws a single slot, a 2-by-2 slot grid, one big slot, an energy
 * bar that fills from the bottom and a progress arrow, then the title and an energy tooltip.
 * Energy and progress are read each frame from the tile's fields (energyGui, curRecipeGui,
 * progressGui), so the screen keeps no state of its own beyond the tile reference.
 */
package cynono.bcTools.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.inventory.ContainerHeatPress;
import cynono.bcTools.lib.ElementTexture;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.Textures;
import cynono.bcTools.tileentity.TileHeatPress;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Gui for HeatPress
 */
@SideOnly(Side.CLIENT)
public class GuiHeatPress extends GuiSpecial {

    private final TileHeatPress tile;
    /**
     * Bar height used both for the empty bar and for scaling the fill; it is 60 here.
     */
    protected int DEFAULT_BAR_HEIGHT = 60;

    public GuiHeatPress(InventoryPlayer player_inventory, TileHeatPress tileMachine) {
        super(new ContainerHeatPress(player_inventory, tileMachine));
        tile = tileMachine;
    }

    protected void func_74189_g(int par1, int par2) {
        super.func_74189_g(par1, par2);
        drawCentralizedString(LangKey.GUI_TITLE_HEATPRESS.localize(), field_74194_b, 6, 0x404040);

    }

    @Override
    protected void func_74185_a(float partialTicks, int mouseX, int mouseY) {
        drawDefaultBackground(Textures.GUI_BASE);
        field_73882_e.field_71446_o.func_110577_a(ELEMENT_SHEET);
        drawDefaultSlot(xDraw() + 16, yDraw() + 27);
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                // Grid cells sit at x 37 and 55 and at y 19 and 37.
                drawDefaultSlot(xDraw() + 37 + 18 * j, yDraw() + 19 + 18 * i);
            }
        }
        drawDefaultBigSlot(xDraw() + 111, yDraw() + 24);
        // The empty bar is placed at offset 163, 6, 6 wide and DEFAULT_BAR_HEIGHT tall, taken from
        // 0, 80 on the bound sheet.
        func_73729_b(xDraw() + 163, yDraw() + 6, 0, 80, 6, DEFAULT_BAR_HEIGHT);
        int energyBarVal = (int) tile.getEnergyStoredScaled(DEFAULT_BAR_HEIGHT);
        if (energyBarVal > 0) {
            //draw energy bar basing on height
            func_73729_b(xDraw() + 164, yDraw() + 7 + DEFAULT_BAR_HEIGHT - energyBarVal, 10, 81 + DEFAULT_BAR_HEIGHT - energyBarVal, 4, energyBarVal);
        }
        // The arrow advances only while curRecipeGui is set, possibleRecipeIndex() returns -1,
        // progressGui is positive and the tile is processing. In every other case it is drawn at
        // width 0.
        if (tile.curRecipeGui != -1 && tile.possibleRecipeIndex() == -1 && tile.progressGui > 0 && tile.isProcessing()) {
            // Progress is scaled to the arrow texture's width, so a full cycle fills the whole
            // arrow.
            drawDefaultProgressArrow(xDraw() + 82, yDraw() + 29, (int) tile.getProgressScaled(ElementTexture.ARROW_PROGRESS.getW()));
        } else {
            drawDefaultProgressArrow(xDraw() + 82, yDraw() + 29, 0);
        }
        super.func_74185_a(partialTicks, mouseX, mouseY);
    }

    @Override
    protected void drawTooltips() {
        //mouse over for energyBar
        if (mouseX >= 163 && mouseX < 169 && mouseY >= 6 && mouseY < 68) {
            drawTooltip(tile.energyGui + "/" + (int) tile.powerHandler.getMaxEnergyStored() + " MJ");
        }
    }
}
