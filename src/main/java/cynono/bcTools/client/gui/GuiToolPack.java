/*
 * Client-side screen for a ContainerToolPack over a ToolPackInventory. It draws a base background,
 * an energy bar, two slots joined by line, energy and arrow icons, and a row of six slots, then
 * lets the base class draw on top. The energy level comes from the inventory, scaled to the bar
 * height for drawing and shown as stored/max MJ on hover.
 */
package cynono.bcTools.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.inventory.ContainerToolPack;
import cynono.bcTools.item.itemtile.ItemTileToolPack;
import cynono.bcTools.lib.ElementTexture;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.Textures;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

@SideOnly(Side.CLIENT)
public class GuiToolPack extends GuiSpecial
{

    public ItemTileToolPack.ToolPackInventory inv;

    public GuiToolPack(InventoryPlayer inventory, ItemTileToolPack.ToolPackInventory inv, ItemStack bag) {
        super(new ContainerToolPack(inventory, inv, bag));
        this.inv = inv;
    }

    @Override
    protected void func_74189_g(int i, int j) {
        super.func_74189_g(i, j);
        // The title is centred on field_74194_b.
        drawCentralizedString(LangKey.GUI_TITLE_TOOLPACK.localize(), field_74194_b, 6, 0x404040);
    }

    @Override
    protected void func_74185_a(float f, int i, int j) {

        drawDefaultBackground(Textures.GUI_BASE);

        // The element sheet is bound once here, before the bar, slot and icon draws that follow.
        field_73882_e.field_71446_o.func_110577_a(ELEMENT_SHEET);

        // Energy bar
        func_73729_b(xDraw() + 163, yDraw() + 6, 0, 80, 6, DEFAULT_BAR_HEIGHT + 1);

        // Slots
        drawDefaultSlot(xDraw() + 42, yDraw() + 20);
        drawDefaultSlot(xDraw() + 114, yDraw() + 20);

        // Six slots 18 pixels apart, starting at x offset 34; slot 5 sits at 124.
        for (int slot = 0; slot < 6; slot++)
            drawDefaultSlot(xDraw() + 34 + 18 * slot, yDraw() + 45);

        // Arrows
        drawDefaultGuiElement(getXCenter(field_73880_f), yDraw() + 21, ElementTexture.ARROW_RIGHT);
        // The line, energy and arrow icons sit 16, 8 and 0 pixels left of the centre, between the
        // two slots.
        drawDefaultGuiElement(getXCenter(field_73880_f) - 16, yDraw() + 21, ElementTexture.LINE);
        drawDefaultGuiElement(getXCenter(field_73880_f) - 8, yDraw() + 21, ElementTexture.ENERGY_THUNDER);

        // Bar drawing
        drawDefaultEnergySlot((int) inv.getEnergyStoredScaled(DEFAULT_BAR_HEIGHT), 2);

        super.func_74185_a(f, i, j);
    }

    @Override
    protected void drawTooltips() {
        // Covers the energy bar's column from offset 163 to 168; only this tooltip is drawn, as
        // super.drawTooltips() is not called.
        if (mouseX >= 163 && mouseX < 169 && mouseY >= 6 && mouseY < 68) drawTooltip(inv.getEnergyStored() + "/" + inv.getMaxEnergyStored() + " MJ");
    }

}
