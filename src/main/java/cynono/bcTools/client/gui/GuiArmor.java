/*
 * Shows a screen for a player's armor inventory, built on a ContainerArmor made from the player
 * and the given inventory. The background pass draws one slot frame per slot, and the foreground
 * pass draws the title and a damage bar over each slot that holds an armor module. Both passes
 * walk inv.sizes row by row for inv.playerInvSize rows, so the frames and the bars follow the same
 * flat slot order.
 */
package cynono.bcTools.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.core.helper.ArmorHelper;
import cynono.bcTools.inventory.ContainerArmor;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.Textures;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Gui for armor
 */
@SideOnly(Side.CLIENT)
public class GuiArmor extends GuiSpecial {

    public EntityPlayer player;
    public ContainerArmor.ArmorInventory inv;
    public ContainerArmor container;

    public GuiArmor(EntityPlayer player, ContainerArmor.ArmorInventory inv) {
        super(new ContainerArmor(player, inv));
        this.inv = inv;
        this.player = player;
        field_74195_c += 19;
        // The cast throws ClassCastException if field_74193_d holds anything other than a
        // ContainerArmor.
        container = (ContainerArmor) field_74193_d;
    }

    protected void func_74185_a(float partialTicks, int mouseX, int mouseY) {
        drawDefaultBackground(Textures.GUI_BIG);
        for (int i = 0; i < inv.playerInvSize; ++i) {
            for (int j = 0; j < inv.sizes[i]; ++j) {
                // Rows are placed by (3 - i) * 20, so row 0 sits lowest at yDraw() + 80 and row 3
                // at yDraw() + 20; column j is at xDraw() + 29 + 18 * j.
                drawDefaultSlot(xDraw() + 29 + j * 18, yDraw() + 20 + (3 - i) * 20);
            }
        }
        super.func_74185_a(partialTicks, mouseX, mouseY);
    }

    protected void func_74189_g(int par1, int par2) {
        super.func_74189_g(par1, par2);
        drawCentralizedString(LangKey.GUI_TITLE_ARMOR.localize(), field_74194_b, 5, 0x404040);
        // index walks inv.inventory in the same row-then-column order as the frames, so it must
        // advance for every slot, filled or empty.
        int index = 0;
        for (int i = 0; i < inv.playerInvSize; ++i) {
            for (int j = 0; j < inv.sizes[i]; ++j) {
                if (inv.inventory[index] != null && ArmorHelper.ArmorModule.isStackArmorModule(inv.inventory[index])) {
                    // The bar sits one pixel right of and below its frame (30/21 against 29/20)
                    // and carries no xDraw() or yDraw() offset, unlike the background pass.
                    drawDefaultItemDamageColored(30 + j * 18, 21 + (3 - i) * 20, ArmorHelper.ArmorModule.getCurDamage(inv.inventory[index]), ArmorHelper.ArmorModule.getMaxDamage(inv.inventory[index]), 0xc7d9);
                }
                ++index;
            }
        }
    }

}
