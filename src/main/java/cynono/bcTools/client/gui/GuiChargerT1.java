/*
 * Screen for the first charger tier. On top of the shared charger background it draws one slot
 * frame and an energy bar, and it shows stored over maximum energy while the mouse is over the
 * bar.
 */
package cynono.bcTools.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.inventory.ContainerChargerT1;
import cynono.bcTools.tileentity.TileChargerT1;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Gui for ChargerT1
 */
@SideOnly(Side.CLIENT)
public class GuiChargerT1 extends GuiCharger {

    private final TileChargerT1 tile;

    public GuiChargerT1(InventoryPlayer player_inventory, TileChargerT1 tileCharger) {
        super(new ContainerChargerT1(player_inventory, tileCharger), tileCharger);
        tile = tileCharger;
    }

    protected void func_74185_a(float partialTicks, int mouseX, int mouseY) {
        // super runs first so the background and the element sheet are in place before the slot
        // and the bar are drawn.
        super.func_74185_a(partialTicks, mouseX, mouseY);
        drawDefaultSlot(xDraw() + 79, yDraw() + 27);
        // The scaled value is cut to an int, so 61.7 becomes 61 pixels.
        int energyBarVal = (int) tile.getEnergyStoredScaled(DEFAULT_BAR_HEIGHT);
        drawDefaultEnergySlot(energyBarVal, 2);
    }

    @Override
    protected void drawTooltips() {
        //mouse over for energyBar
        if (mouseX >= 163 && mouseX < 169 && mouseY >= 6 && mouseY < 68) {
            // energyGui is printed as it is, while the maximum is cast to int first, so a capacity
            // of 1000.5 shows as 1000.
            drawTooltip(tile.energyGui + "/" + (int) tile.powerHandler.getMaxEnergyStored() + " MJ");
        }
    }
}
