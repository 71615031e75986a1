/*
 * Shared base for the charger screens: the foreground pass draws the charger title, and the
 * background pass draws the base background and binds ELEMENT_SHEET.
 */
package cynono.bcTools.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.Textures;
import cynono.bcTools.tileentity.TileCharger;

import net.minecraft.inventory.Container;

/**
 * Base Gui for all chargers
 */
@SideOnly(Side.CLIENT)
public abstract class GuiCharger extends GuiSpecial {

    public GuiCharger(Container container, TileCharger tile) {
        super(container);
    }

    protected void func_74189_g(int par1, int par2) {
        super.func_74189_g(par1, par2);
        drawCentralizedString(LangKey.GUI_TITLE_CHARGER.localize(), field_74194_b, 6, 0x404040);

    }

    protected void func_74185_a(float partialTicks, int mouseX, int mouseY) {
        drawDefaultBackground(Textures.GUI_BASE);
        // The tier subclasses call this method first and then draw their slots and bars, so the
        // sheet must be bound before super returns.
        field_73882_e.field_71446_o.func_110577_a(ELEMENT_SHEET);
        super.func_74185_a(partialTicks, mouseX, mouseY);
    }
}
