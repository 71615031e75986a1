/*
 * Screen for the second charger tier. On the shared charger background it draws a 3-by-2 grid of
 * slot frames and an energy bar, and it shows a stored/maximum energy tooltip over the bar.
 */
package cynono.bcTools.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.inventory.ContainerChargerT2;
import cynono.bcTools.tileentity.TileChargerT2;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Gui for ChargerT2
 */
@SideOnly(Side.CLIENT)
public class GuiChargerT2 extends GuiCharger {

    private final TileChargerT2 tile;

    public GuiChargerT2(InventoryPlayer player_inventory, TileChargerT2 tileCharger) {
        super(new ContainerChargerT2(player_inventory, tileCharger), tileCharger);
        tile = tileCharger;
    }

    protected void func_74185_a(float partialTicks, int mouseX, int mouseY) {
        super.func_74185_a(partialTicks, mouseX, mouseY);
        for (int i = 0; i < 3; i++) {
            // Columns step 18 pixels from x + 61, giving 61, 79 and 97.
            drawDefaultSlot(xDraw() + 61 + 18 * i, yDraw() + 21);
        }
        for (int i = 0; i < 3; i++) {
            // Same three columns, one row lower at y + 39.
            drawDefaultSlot(xDraw() + 61 + 18 * i, yDraw() + 21 + 18);
        }
        int energyBarVal = (int) tile.getEnergyStoredScaled(DEFAULT_BAR_HEIGHT);
        // The second argument is 1 here, where T1 passes 2 and T3 passes 0.
        drawDefaultEnergySlot(energyBarVal, 1);
    }

    @Override
    protected void drawTooltips() {
        //mouse over for energyBar
        if (mouseX >= 163 && mouseX < 169 && mouseY >= 6 && mouseY < 68) {
            // The hover box covers x 163 to 168 and y 6 to 67, the same area the heat press screen
            // uses for its bar at offset 163, 6.
            drawTooltip(tile.energyGui + "/" + (int) tile.powerHandler.getMaxEnergyStored() + " MJ");
        }
    }
}
