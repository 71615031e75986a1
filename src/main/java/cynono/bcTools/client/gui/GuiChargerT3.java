/*
 * Screen for the third charger tier. On the shared charger background it draws two rows of six
 * slot frames and an energy bar, with a stored/maximum energy tooltip over the bar.
 */
package cynono.bcTools.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.inventory.ContainerChargerT3;
import cynono.bcTools.tileentity.TileChargerT3;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Gui for ChargerT3
 */
@SideOnly(Side.CLIENT)
public class GuiChargerT3 extends GuiCharger {

    TileChargerT3 tile;

    public GuiChargerT3(InventoryPlayer player_inventory, TileChargerT3 tileCharger) {
        super(new ContainerChargerT3(player_inventory, tileCharger), tileCharger);
        tile = tileCharger;
    }

    protected void func_74185_a(float partialTicks, int mouseX, int mouseY) {
        super.func_74185_a(partialTicks, mouseX, mouseY);
        for (int i = 0; i < 6; i++) {
            // Six columns 18 pixels apart start at x + 34, so the last frame begins at x + 124.
            drawDefaultSlot(xDraw() + 34 + 18 * i, yDraw() + 21);
        }
        for (int i = 0; i < 6; i++) {
            // The second row repeats the columns 18 pixels lower, at y + 39.
            drawDefaultSlot(xDraw() + 34 + 18 * i, yDraw() + 21 + 18);
        }
        int energyBarVal = (int) tile.getEnergyStoredScaled(DEFAULT_BAR_HEIGHT);
        // The second argument is 0 here, where T1 passes 2 and T2 passes 1.
        drawDefaultEnergySlot(energyBarVal, 0);
    }

    @Override
    protected void drawTooltips() {
        //mouse over for energyBar
        if (mouseX >= 163 && mouseX < 169 && mouseY >= 6 && mouseY < 68) {
            // The maximum is cast to int before it is joined into the text, so it shows without
            // decimals.
            drawTooltip(tile.energyGui + "/" + (int) tile.powerHandler.getMaxEnergyStored() + " MJ");
        }
    }
}
