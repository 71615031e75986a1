/*
 * Client-side screen for a TilePlanner that edits the tile's laser mode, laser colour, six
 * per-direction distances and number display, and sends the whole state to the server after each
 * change. On setup it copies the tile's values into its own fields, then builds 22 buttons and
 * seven text fields. Each button press or Enter in a distance field changes those fields, writes
 * the distances back into the text fields and sends a PacketPlannerUpdate. Buttons are found by
 * their list index, so the order they are added in must match their ids, the indices used when a
 * button is pressed, and the per-tick enabling loop.
 */
package cynono.bcTools.client.gui;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import cynono.bcTools.client.gui.element.Background;
import cynono.bcTools.client.gui.element.Button;
import cynono.bcTools.client.gui.element.TextField;
import cynono.bcTools.entity.EntityLaser;
import cynono.bcTools.inventory.ContainerPlanner;
import cynono.bcTools.lib.FormatCode;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.Textures;
import cynono.bcTools.network.BCTPacketHandler;
import cynono.bcTools.network.packet.PacketPlannerUpdate;
import cynono.bcTools.tileentity.TilePlanner;
import cynono.bcTools.util.CollectionUtil;
import cynono.bcTools.util.StringUtil;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.common.ForgeDirection;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiPlanner extends GuiSpecial
{

    public EntityPlayer player;
    /**
     * Source of the initial state on setup and of the mode checked each tick; landmark buttons
     * also ask it for distances or to place landmarks.
     */
    private final TilePlanner tile;

    /**
     * Shown in modeTextField; recomputed from DisplayMode whenever laserMode changes.
     */
    private String laserModeName = " ";
    public byte laserMode;
    public byte laserColor;
    /**
     * Assigned straight from the tile's arrays on setup, so, as Java arrays are shared by
     * reference, edits here also change the tile's arrays on the client before any packet is sent;
     * index 0 is the negative direction and index 1 the positive one.
     */
    public int[] distX;
    public int[] distY;
    public int[] distZ;
    public boolean displayNumbers;

    public TextField modeTextField;
    public TextField northField;
    public TextField southField;
    public TextField westField;
    public TextField eastField;
    public TextField upField;
    public TextField downField;


    /**
     * Extra width of the side panel, matching the 27-wide Background added at posX + 176;
     * subtracted again wherever the title or slots need the width without it.
     */
    public int plusX = 27;

    public GuiPlanner(InventoryPlayer player_inventory, TilePlanner tilePlanner) {
        super(new ContainerPlanner(player_inventory, tilePlanner));
        tile = tilePlanner;
        // Grows the two size fields by 19 and plusX so the side panel and extra rows fit.
        field_74195_c += 19;
        field_74194_b += plusX;
        player = player_inventory.field_70458_d;
    }

    @Override
    protected void func_74189_g(int mouseX, int mouseY) {
        super.func_74189_g(mouseX, mouseY);
        // Centres the title on field_74194_b - plusX so it stays over the main area and not over
        // the side panel.
        drawCentralizedString(LangKey.GUI_TITLE_PLANNER.localize(), field_74194_b - plusX, 5, 0x404040);
        // Uses this screen's laserMode, so the label changes as soon as the mode buttons are
        // pressed, before the tile reports the new mode.
        if(laserMode == 1) drawCentralizedString("[WIP]", field_74194_b - plusX, 50, 0x404040);
    }

    @Override
    protected void func_74185_a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_73882_e.field_71446_o.func_110577_a(Textures.GUI_BIG);

        int x = xDraw();
        int y = yDraw();

        // The base texture is drawn first so the base class and the two slots below draw on top of
        // it.
        func_73729_b(x, y, 0, 0, field_74194_b, field_74195_c);

        super.func_74185_a(partialTicks, mouseX, mouseY);

        // Two slots stacked 21 pixels apart in the side panel; drawTooltips uses the same 27 and
        // 48 vertical offsets.
        drawDefaultSlot(x + field_74194_b + 3 - plusX, y + 27);
        drawDefaultSlot(x + field_74194_b + 3 - plusX, y + 48);
    }

    @Override
    public void func_73866_w_()
    {
        // The state is copied before super.func_73866_w_() and before any button is built, because
        // the colour button's texture offset and the mode name depend on it.
        laserMode = tile.laserMode;
        laserColor = tile.laserColor;
        distX = tile.distX;
        distY = tile.distY;
        distZ = tile.distZ;
        displayNumbers = tile.displayNumbers;
        super.func_73866_w_();
        // Emptying the list makes each button's index equal its id (0 to 21), which the casts to
        // Button and get(2) / get(3) rely on.
        field_73887_h.clear();

        int posX = xDraw();
        int posY = yDraw();

        // Panel behind the two slots, sized to plusX in width.
        backgroundList.add(new Background(0, posX + 176, posY + 21, 27, 52));

        //Tooltip strings
        ArrayList<String> markTxt = StringUtil.splitStringAtChar(LangKey.GUI_TOOLTIP_PLANNER_LANDMARK_0.localize(), ":", 1);
        // set(1) needs the localized text to split at ':' into at least two parts; the part after
        // it is styled grey and italic.
        markTxt.set(1, StringUtil.addFormats(markTxt.get(1), new char[]{FormatCode.GREY.key, FormatCode.ITALIC.key}));

        ArrayList<String> markTxt2 = CollectionUtil.toList(new String[]{LangKey.GUI_TOOLTIP_PLANNER_LANDMARK_1.localize()});

        ArrayList<String> minusTxt = CollectionUtil.toList(new String[]{LangKey.GUI_TOOLTIP_PLANNER_MINUSLASER.localize()});
        ArrayList<String> plusTxt = CollectionUtil.toList(new String[]{LangKey.GUI_TOOLTIP_PLANNER_PLUSLASER.localize()});

        field_73887_h.add(new Button(0, posX + 32, posY + 21, 12, 12, "<", 5, CollectionUtil.toList(new String[]{LangKey.GUI_TOOLTIP_PLANNER_SWITCHMODE.localize()})));
        field_73887_h.add(new Button(1, posX + 132, posY + 21, 12, 12, ">", 5, CollectionUtil.toList(new String[]{LangKey.GUI_TOOLTIP_PLANNER_SWITCHMODE.localize()})));
        // Texture x offset is 213 + 12 per colour, so colour 0 uses 213, colour 1 uses 225 and
        // colour 2 uses 237; the press handler steps this offset together with laserColor.
        field_73887_h.add(new Button(2, posX + 159, posY + 21, 213 + laserColor * 12, 0, 12, 12, Textures.GUI_ELEMENTS, 12, 12, "", 5, CollectionUtil.toList(new String[]{LangKey.GUI_TOOLTIP_PLANNER_SWITCHLASERCOLOR.localize()}), null));
        // Shows "1" or "0" for the tile's number flag, and a second tooltip line with the flag as
        // grey text.
        field_73887_h.add(new Button(3, posX + 5, posY + 21, 12, 12, tile.displayNumbers ? "1" : "0", 5, CollectionUtil.toList(new String[]{LangKey.GUI_TOOLTIP_PLANNER_ENABLENUMBERS.localize(), StringUtil.addFormat(String.valueOf(tile.displayNumbers), FormatCode.GREY.key)})));
        // Ids 4 to 9 are minus buttons and 10 to 15 are plus buttons; each pair covers one of the
        // -X/+X, -Z/+Z and -Y/+Y rows at y offsets 40, 60 and 80.
        field_73887_h.add(new Button(4, posX + 18, posY + 40, 12, 12, "-", 5, minusTxt));
        field_73887_h.add(new Button(5, posX + 90, posY + 40, 12, 12, "-", 5, minusTxt));
        field_73887_h.add(new Button(6, posX + 18, posY + 60, 12, 12, "-", 5, minusTxt));
        field_73887_h.add(new Button(7, posX + 90, posY + 60, 12, 12, "-", 5, minusTxt));
        field_73887_h.add(new Button(8, posX + 18, posY + 80, 12, 12, "-", 5, minusTxt));
        field_73887_h.add(new Button(9, posX + 90, posY + 80, 12, 12, "-", 5, minusTxt));
        field_73887_h.add(new Button(10, posX + 74, posY + 40, 12, 12, "+", 5, plusTxt));
        field_73887_h.add(new Button(11, posX + 146, posY + 40, 12, 12, "+", 5, plusTxt));
        field_73887_h.add(new Button(12, posX + 74, posY + 60, 12, 12, "+", 5, plusTxt));
        field_73887_h.add(new Button(13, posX + 146, posY + 60, 12, 12, "+", 5, plusTxt));
        field_73887_h.add(new Button(14, posX + 74, posY + 80, 12, 12, "+", 5, plusTxt));
        field_73887_h.add(new Button(15, posX + 146, posY + 80, 12, 12, "+", 5, plusTxt));
        // Landmark buttons 16 to 21 sit at the outer ends of the same three rows, in the same
        // west, east, north, south, down, up order.
        field_73887_h.add(new Button(16, posX + 5, posY + 40, 201, 0, 12, 12, Textures.GUI_ELEMENTS, 12, 12, "", 5, markTxt, markTxt2));
        field_73887_h.add(new Button(17, posX + 159, posY + 40, 201, 0, 12, 12, Textures.GUI_ELEMENTS, 12, 12, "", 5, markTxt, markTxt2));
        field_73887_h.add(new Button(18, posX + 5, posY + 60, 201, 0, 12, 12, Textures.GUI_ELEMENTS, 12, 12, "", 5, markTxt, markTxt2));
        field_73887_h.add(new Button(19, posX + 159, posY + 60, 201, 0, 12, 12, Textures.GUI_ELEMENTS, 12, 12, "", 5, markTxt, markTxt2));
        field_73887_h.add(new Button(20, posX + 5, posY + 80, 201, 0, 12, 12, Textures.GUI_ELEMENTS, 12, 12, "", 5, markTxt, markTxt2));
        field_73887_h.add(new Button(21, posX + 159, posY + 80, 201, 0, 12, 12, Textures.GUI_ELEMENTS, 12, 12, "", 5, markTxt, markTxt2));

        // Textfields
        String lengthTip = LangKey.GUI_TOOLTIP_PLANNER_DEFINELENGTH.localize() + " ";
        // tile.laserMode is used as an index into DisplayMode.values(), so it must be a valid
        // ordinal.
        laserModeName = TilePlanner.DisplayMode.getName(TilePlanner.DisplayMode.values()[tile.laserMode]);

        modeTextField = new TextField(field_73886_k, posX + getXCenter(field_74194_b - 27) - 38, posY + 21, 76, 12, LangKey.INFO_TOOL_MODE.localize() + ": ", 15, null);
        textFieldList.add(modeTextField);
        modeTextField.func_73782_a(laserModeName);

        westField = new TextField(field_73886_k, posX + 32, posY + 40, 40, 12, "-X: ", 6, CollectionUtil.toList(new String[]{lengthTip, LangKey.INFO_DIRECTION_WEST.localize().toUpperCase()}));
        textFieldList.add(westField);
        // Each distance field gets its starting value from the tile's arrays and is added to
        // textFieldList, which the key handler scans.
        westField.setText(tile.distX[0]);
        eastField = new TextField(field_73886_k, posX + 104, posY + 40, 40, 12, "+X: ", 6, CollectionUtil.toList(new String[]{lengthTip, LangKey.INFO_DIRECTION_EAST.localize().toUpperCase()}));
        textFieldList.add(eastField);
        eastField.setText(tile.distX[1]);

        northField = new TextField(field_73886_k, posX + 32, posY + 60, 40, 12, "-Z: ", 6, CollectionUtil.toList(new String[]{lengthTip, LangKey.INFO_DIRECTION_NORTH.localize().toUpperCase()}));
        textFieldList.add(northField);
        northField.setText(tile.distZ[0]);
        southField = new TextField(field_73886_k, posX + 104, posY + 60, 40, 12, "+Z: ", 6, CollectionUtil.toList(new String[]{lengthTip, LangKey.INFO_DIRECTION_SOUTH.localize().toUpperCase()}));
        textFieldList.add(southField);
        southField.setText(tile.distZ[1]);

        downField = new TextField(field_73886_k, posX + 32, posY + 80, 40, 12, "-Y: ", 6, CollectionUtil.toList(new String[]{lengthTip, LangKey.INFO_DIRECTION_DOWN.localize().toUpperCase()}));
        textFieldList.add(downField);
        downField.setText(tile.distY[0]);
        upField = new TextField(field_73886_k, posX + 104, posY + 80, 40, 12, "+Y: ", 6, CollectionUtil.toList(new String[]{lengthTip, LangKey.INFO_DIRECTION_UP.localize().toUpperCase()}));
        textFieldList.add(upField);
        upField.setText(tile.distY[1]);
    }

    /**
     * Handles a button by id, then always rewrites all six distance fields and sends a full
     * update, even when the id matches no case.
     */
    @Override
    public void func_73875_a(GuiButton button) {
        switch (button.field_73741_f) {
            case 0:
                // Mode buttons change only this screen's laserMode and the mode text;
                // tile.laserMode, which drives the per-tick enabling, changes only after the
                // update reaches the tile.
                laserMode = (byte) TilePlanner.DisplayMode.getPrev(laserMode);
                laserModeName = TilePlanner.DisplayMode.getName(TilePlanner.DisplayMode.values()[laserMode]);
                modeTextField.func_73782_a(laserModeName);
                break;
            case 1:
                laserMode = (byte) TilePlanner.DisplayMode.getNext(laserMode);
                laserModeName = TilePlanner.DisplayMode.getName(TilePlanner.DisplayMode.values()[laserMode]);
                modeTextField.func_73782_a(laserModeName);
                break;
            case 2:
                // Wraps laserColor back to 0 after the last LaserColor value.
                laserColor = (byte) ((laserColor + 1) % EntityLaser.LaserColor.values().length);
                // Steps the texture offset by 12 and wraps it from 237 to 213: 213 goes to 225,
                // 225 goes to 237, and 237 goes back to 213.
                final int texOffsetX = ((Button) field_73887_h.get(2)).texOffsetX;
                ((Button) field_73887_h.get(2)).texOffsetX = texOffsetX < 237 ? texOffsetX + 12 : 213;
                break;
            case 3:
                // Flips the local flag and rebuilds the button's tooltip and "1"/"0" label so they
                // show the new value.
                displayNumbers = !displayNumbers;
                ((Button) field_73887_h.get(3)).tooltip = CollectionUtil.toList(new String[]{LangKey.GUI_TOOLTIP_PLANNER_ENABLENUMBERS.localize(), StringUtil.addFormat(String.valueOf(displayNumbers), FormatCode.GREY.key)});
                ((Button) field_73887_h.get(3)).field_73744_e = displayNumbers ? "1" : "0";
                break;

            // Minus buttons lower the chosen distance through getChange, which never goes below 0.
            case 4: // West -X
                distX[0] = getChange(distX[0], '-');
                break;
            case 5: // East +X
                distX[1] = getChange(distX[1], '-');
                break;
            case 6: // North -Z
                distZ[0] = getChange(distZ[0], '-');
                break;
            case 7: // South +Z
                distZ[1] = getChange(distZ[1], '-');
                break;
            case 8: // Down -Y
                distY[0] = getChange(distY[0], '-');
                break;
            case 9: // Up +Y
                distY[1] = getChange(distY[1], '-');
                break;
            // Plus buttons raise the chosen distance through getChange, which never goes above 64.
            case 10: // West -X
                distX[0] = getChange(distX[0], '+');
                break;
            case 11: // East +X
                distX[1] = getChange(distX[1], '+');
                break;
            case 12: // North -Z
                distZ[0] = getChange(distZ[0], '+');
                break;
            case 13: // South +Z
                distZ[1] = getChange(distZ[1], '+');
                break;
            case 14: // Down -Y
                distY[0] = getChange(distY[0], '+');
                break;
            case 15: // Up +Y
                distY[1] = getChange(distY[1], '+');
                break;

            case 16: // West -X
                // When func_73877_p() is false, the distance is read from the tile for that
                // direction; when it is true, the tile places a landmark for the player and no
                // distance is changed here.
                if (!func_73877_p()) distX[0] = tile.getDistToMark(ForgeDirection.WEST);
                else tile.placeLandmarkAtLaserEnd(ForgeDirection.WEST, player);
                break;
            case 17: // East +X
                if (!func_73877_p()) distX[1] = tile.getDistToMark(ForgeDirection.EAST);
                else tile.placeLandmarkAtLaserEnd(ForgeDirection.EAST, player);
                break;
            case 18: // North -Z
                if (!func_73877_p()) distZ[0] = tile.getDistToMark(ForgeDirection.NORTH);
                else tile.placeLandmarkAtLaserEnd(ForgeDirection.NORTH, player);
                break;
            case 19: // South +Z
                if (!func_73877_p()) distZ[1] = tile.getDistToMark(ForgeDirection.SOUTH);
                else tile.placeLandmarkAtLaserEnd(ForgeDirection.SOUTH, player);
                break;
            case 20: // Down -Y
                if (!func_73877_p()) distY[0] = tile.getDistToMark(ForgeDirection.DOWN);
                else tile.placeLandmarkAtLaserEnd(ForgeDirection.DOWN, player);
                break;
            case 21: // Up +Y
                if (!func_73877_p()) distY[1] = tile.getDistToMark(ForgeDirection.UP);
                else tile.placeLandmarkAtLaserEnd(ForgeDirection.UP, player);
                break;

            default: break;
        }
        // Change content
        westField.setText(distX[0]);
        eastField.setText(distX[1]);
        northField.setText(distZ[0]);
        southField.setText(distZ[1]);
        downField.setText(distY[0]);
        upField.setText(distY[1]);
        sendUpdate();
    }

    /**
     * Returns current moved by 10 when func_73877_p() is true, otherwise by 1, clamped to 0..64;
     * for example 60 with '+' and a step of 10 gives 64, and 3 with '-' gives 0; any other sign
     * returns current unchanged.
     */
    private int getChange(int current, char sign) {
        final int increase = GuiScreen.func_73877_p() ? 10 : 1;
        switch (sign) {
            case '+': return current + increase <= 64 ? current + increase : 64;
            case '-': return current - increase >= 0 ? current - increase : 0;
            default: return current;
        }
    }

    /**
     * Sends all six distances, mode, colour and flag at once, so each update carries the whole
     * state, not just the change.
     */
    private void sendUpdate()
    {
        PacketDispatcher.sendPacketToServer(BCTPacketHandler.PacketType.fillPacket(new PacketPlannerUpdate(
                tile, laserMode, laserColor, distX, distY, distZ, displayNumbers
        )));
    }

    /**
     * Runs each tick; enabling follows tile.laserMode, not this screen's laserMode.
     */
    @Override
    public void func_73876_c()
    {
        super.func_73876_c();

        // Text fields
        modeTextField.func_73796_b(false);

        // In mode 0 the six distance fields and buttons 4 to 21 are enabled, while buttons 0 to 3
        // are left out of the loop; in mode 1 the same ones are disabled, and any other mode
        // leaves them as they were.
        if (tile.laserMode == 0) {
            eastField.func_73790_e(true);
            westField.func_73790_e(true);
            northField.func_73790_e(true);
            southField.func_73790_e(true);
            upField.func_73790_e(true);
            downField.func_73790_e(true);
            //List of buttons
            for (Object element : field_73887_h.subList(4, field_73887_h.size())) ((Button) element).field_73748_h = true;
        }
        if (tile.laserMode == 1) {
            eastField.func_73790_e(false);
            westField.func_73790_e(false);
            northField.func_73790_e(false);
            southField.func_73790_e(false);
            upField.func_73790_e(false);
            downField.func_73790_e(false);
            //List of buttons
            for (Object element : field_73887_h.subList(4, field_73887_h.size())) ((Button) element).field_73748_h = false;
        }
    }

    /**
     * Is used whenever enter is pressed in a textField
     * @param field Fields triggered
     */
    private void onEnter(TextField field)
    {
        // Text that is not an integer returns at once, so nothing is stored and no update is sent.
        if (StringUtil.isStringInteger(field.getTextWithoutDefault()))
        {
            int value = Integer.valueOf(field.getTextWithoutDefault());
            if (value > 64 || value < 0)
            {
                // Out-of-range input is written back clamped, so entering 100 gives 64 and
                // entering -5 gives 0.
                field.setText(value > 64 ? 64 : value < 0 ? 0 : 0);
            }
        }
        else
        {
            return;
        }

        // The text is read again after clamping, so the stored value is the clamped one.
        String text = field.getTextWithoutDefault();

             // A field that is none of the six, such as modeTextField, changes no distance but
             // still sends an update.
             if (field == westField)  distX[0] = Integer.valueOf(text);
        else if (field == eastField)  distX[1] = Integer.valueOf(text);
        else if (field == northField) distZ[0] = Integer.valueOf(text);
        else if (field == southField) distZ[1] = Integer.valueOf(text);
        else if (field == downField)  distY[0] = Integer.valueOf(text);
        else if (field == upField)    distY[1] = Integer.valueOf(text);
        sendUpdate();
    }

    /**
     * Every TextField for which func_73806_l() is true handles Enter, then the key is always
     * passed to the base class too.
     */
    @Override
    protected void func_73869_a(char typedChar, int keyCode)
    {
        for (GuiTextField field : textFieldList)
        {
            if (field instanceof TextField)
                if (field.func_73806_l())
                {
                    switch (keyCode)
                    {
                        case Keyboard.KEY_RETURN:
                            onEnter((TextField) field);
                            break;
                        default: break;
                    }
                }
        }

        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void drawTooltips() {
        super.drawTooltips();
        // Slot hints show only while the slot is empty; the 18-pixel hover areas start at the same
        // 27 and 48 vertical offsets the slots are drawn at.
        if (mouseX >= 179 && mouseX < 197 && mouseY >= 27 && mouseY < 45 && tile.inventory[0] == null) drawTooltip(LangKey.GUI_TOOLTIP_PLANNER_LANDMARKSLOT.localize());
        if (mouseX >= 179 && mouseX < 197 && mouseY >= 48 && mouseY < 66 && tile.inventory[1] == null) drawTooltip(LangKey.GUI_TOOLTIP_PLANNER_BLOCKSLOT.localize());
    }

}
