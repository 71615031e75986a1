/*
 * Screen for a gun item's own inventory. It builds a ContainerGun from the player inventory, the
 * gun's inventory and the gun stack, then uses the stack's own name as the title. It draws a
 * column of three slot frames and an energy bar, and it shows stored/maximum energy on hover.
 * Unlike the chargers, the energy values come straight from the gun inventory rather than from a
 * tile.
 */
package cynono.bcTools.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.inventory.ContainerGun;
import cynono.bcTools.item.itemtile.ItemTileGun;
import cynono.bcTools.lib.Textures;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

/**
 * Gui for Gun
 */
@SideOnly(Side.CLIENT)
public class GuiGun extends GuiSpecial {

    public ItemTileGun.GunInventory inv;
    public ItemStack gun;

    public GuiGun(InventoryPlayer inventory, ItemTileGun.GunInventory inv, ItemStack gun) {
        super(new ContainerGun(inventory, inv, gun));
        this.inv = inv;
        this.gun = gun;
    }

    protected void func_74189_g(int par1, int par2) {
        super.func_74189_g(par1, par2);
        // The title follows the gun stack itself, not a fixed language key.
        drawCentralizedString(gun.func_82833_r(), field_74194_b, 6, 0x404040);
    }

    protected void func_74185_a(float partialTicks, int mouseX, int mouseY) {
        drawDefaultBackground(Textures.GUI_BASE);
        field_73882_e.field_71446_o.func_110577_a(ELEMENT_SHEET);
        for (int i = 0; i < 3; i++) {
            // The frames stack in one column at x + 133, at y 9, 27 and 45.
            drawDefaultSlot(xDraw() + 133, yDraw() + 9 + 18 * i);
        }
        drawDefaultEnergySlot((int) inv.getEnergyStoredScaled(DEFAULT_BAR_HEIGHT), 0);
        super.func_74185_a(partialTicks, mouseX, mouseY);
    }

    @Override
    protected void drawTooltips() {
        // The inherited tooltips are drawn before the energy tooltip.
        super.drawTooltips();
        //mouse over for energyBar
        if (mouseX >= 163 && mouseX < 169 && mouseY >= 6 && mouseY < 68) {
            drawTooltip(inv.getEnergyStored() + "/" + inv.getMaxEnergyStored() + " MJ");
        }
    }
}
