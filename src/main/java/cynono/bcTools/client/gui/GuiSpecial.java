package cynono.bcTools.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cynono.bcTools.client.gui.element.Background;
import cynono.bcTools.client.gui.element.Button;
import cynono.bcTools.client.gui.element.GuiElementHelper;
import cynono.bcTools.client.gui.element.TextField;
import cynono.bcTools.lib.ElementTexture;
import cynono.bcTools.lib.Textures;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Base screen of the mod: drawing helpers for the element sheet, tooltips, and the backgrounds
 * and text fields a screen adds in func_73866_w_. mouseX and mouseY are relative to the screen's
 * top left corner, so tooltip areas are given in the same coordinates as the slots.
 */
@SideOnly(Side.CLIENT)
public abstract class GuiSpecial extends GuiContainer {

    /**
     * Fill height of the default energy bar (ElementTexture.ENERGY_BAR).
     */
    public int DEFAULT_BAR_HEIGHT = ElementTexture.ENERGY_BAR.getH();
    public ResourceLocation ELEMENT_SHEET = Textures.GUI_ELEMENTS;

    public List<Background> backgroundList = new ArrayList<Background>();
    public List<GuiTextField> textFieldList = new ArrayList<GuiTextField>();

    public int mouseX;
    public int mouseY;

    public GuiSpecial(Container container) {
        super(container);
    }

    /**
     * Screens add their backgrounds and text fields after calling this, so each init starts with
     * empty lists.
     */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        backgroundList.clear();
        textFieldList.clear();
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        mouseX = x - xDraw();
        mouseY = y - yDraw();
        super.func_73863_a(x, y, partialTicks);
        // Drawn last, so tooltips lie over everything else.
        drawTooltips();
    }

    @Override
    protected void func_74185_a(float partialTicks, int x, int y) {
        for (Background background : backgroundList)
            background.draw(field_73882_e.field_71446_o);
        for (GuiTextField field : textFieldList)
            field.func_73795_f();
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        for (GuiTextField field : textFieldList)
            field.func_73780_a();
    }

    /**
     * A key taken by a focused text field goes no further, so typing cannot close the screen.
     */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        for (GuiTextField field : textFieldList)
            if (field.func_73806_l() && field.func_73802_a(typedChar, keyCode))
                return;
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int x, int y, int button) {
        super.func_73864_a(x, y, button);
        for (GuiTextField field : textFieldList)
            field.func_73793_a(x, y, button);
    }

    /**
     * Tooltips of the hovered buttons (the alternative one while shift is held) and text fields.
     * Screens add their own areas.
     */
    protected void drawTooltips() {
        int x = mouseX + xDraw();
        int y = mouseY + yDraw();
        for (Object element : field_73887_h) {
            if (element instanceof Button && ((Button) element).field_73748_h && ((Button) element).isHovering(x, y)) {
                Button button = (Button) element;
                if (func_73877_p() && button.alternativeTooltip != null && !button.alternativeTooltip.isEmpty())
                    drawTooltip(button.alternativeTooltip);
                else if (button.tooltip != null && !button.tooltip.isEmpty())
                    drawTooltip(button.tooltip);
            }
        }
        for (GuiTextField field : textFieldList) {
            if (field instanceof TextField && ((TextField) field).isMouseHovering(x, y) && ((TextField) field).tooltip != null)
                drawTooltip(((TextField) field).tooltip);
        }
    }

    public void drawTooltip(String text) {
        drawTooltip(Arrays.asList(text));
    }

    protected void drawTooltip(List<String> lines) {
        func_102021_a(lines, mouseX + xDraw(), mouseY + yDraw());
    }

    public int xDraw() {
        return field_74198_m;
    }

    public int yDraw() {
        return field_74197_n;
    }

    public int getXCenter(int width) {
        return width / 2;
    }

    public void drawDefaultBackground(ResourceLocation texture) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_73882_e.field_71446_o.func_110577_a(texture);
        func_73729_b(xDraw(), yDraw(), 0, 0, field_74194_b, field_74195_c);
    }

    public void drawDefaultSlot(int x, int y) {
        GuiElementHelper.drawDefaultSlot(x, y);
    }

    public void drawDarkSlot(int x, int y) {
        GuiElementHelper.drawDarkSlot(x, y);
    }

    public void drawDefaultBigSlot(int x, int y) {
        drawDefaultGuiElement(x, y, ElementTexture.SLOT_BIG);
    }

    public void drawDefaultGuiElement(int x, int y, ElementTexture element) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_73882_e.field_71446_o.func_110577_a(element.getTexture());
        func_73729_b(x, y, element.getX(), element.getY(), element.getW(), element.getH());
    }

    /**
     * The empty arrow, then filledWidth pixels of the full arrow beside it on the sheet.
     */
    public void drawDefaultProgressArrow(int x, int y, int filledWidth) {
        ElementTexture arrow = ElementTexture.ARROW_PROGRESS;
        drawDefaultGuiElement(x, y, arrow);
        if (filledWidth > 0)
            func_73729_b(x, y, arrow.getAltX(), arrow.getY(), Math.min(filledWidth, arrow.getW()), arrow.getH());
    }

    /**
     * The energy bar at the right edge (x 163, y 6), filled from the bottom up by fillHeight
     * pixels in the colour picked by variant (0, 1, 2).
     */
    public void drawDefaultEnergySlot(int fillHeight, int variant) {
        ElementTexture bar = ElementTexture.ENERGY_BAR;
        drawDefaultGuiElement(xDraw() + 163, yDraw() + 6, ElementTexture.SLOT_ENERGY_BAR);
        if (fillHeight > 0)
            func_73729_b(xDraw() + 164, yDraw() + 7 + bar.getH() - fillHeight, bar.getNAltX(variant), bar.getY() + bar.getH() - fillHeight, bar.getW(), fillHeight);
    }

    /**
     * A bar of length pixels, 2 high, in bgColor, with its first value pixels in fgColor on the
     * top row.
     */
    public void drawDefaultDamageBar(int x, int y, int value, int length, int bgColor, int fgColor) {
        func_73734_a(x, y, x + length, y + 2, bgColor);
        func_73734_a(x, y, x + value, y + 1, fgColor);
    }

    /**
     * The durability bar under an item drawn at x, y, as the host draws it for damaged items.
     */
    public void drawDefaultItemDamageColored(int x, int y, int cur, int max, int color) {
        drawDefaultDamageBar(x + 2, y + 13, Math.round(13 - cur * 13f / max), 13, 0xff000000, 0xff000000 | color);
    }

    /**
     * Centres the string on a width starting at x 0.
     */
    public void drawCentralizedString(String text, int width, int y, int color) {
        drawString(text, (width - field_73886_k.func_78256_a(text)) / 2, y, color, false);
    }

    public void drawString(String text, int x, int y, int color, boolean shadow) {
        field_73886_k.func_85187_a(text, x, y, color, shadow);
    }

    public void drawSplitString(String text, int x, int y, int wrapWidth, int color) {
        field_73886_k.func_78279_b(text, x, y, wrapWidth, color);
    }

    public void drawLine(int x, int y, int length, boolean horizontal, int color) {
        drawLine(x, y, length, 1, horizontal, color);
    }

    public void drawLine(int x, int y, int length, int thickness, boolean horizontal, int color) {
        if (horizontal)
            func_73734_a(x, y, x + length, y + thickness, color);
        else
            func_73734_a(x, y, x + thickness, y + length, color);
    }
}
