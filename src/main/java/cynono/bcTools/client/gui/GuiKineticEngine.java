/*
 * Screen for the kinetic engine. Two regulators set the tile's energyOutProp and pumpSpeedProp,
 * two '?' buttons carry help tooltips, and a slot shows the installed wheel with a durability bar.
 * The regulators' list positions are recorded when they are added, and the tick method uses them
 * to read both slider values. It then sends each value to the server every tick as a field update,
 * while the labels read the tile's fields.
 */
package cynono.bcTools.client.gui;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.client.gui.element.Button;
import cynono.bcTools.client.gui.element.Regulator;
import cynono.bcTools.inventory.ContainerKineticEngine;
import cynono.bcTools.item.ItemWaterwheel;
import cynono.bcTools.lib.FormatCode;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.lib.Textures;
import cynono.bcTools.network.BCTPacketHandler;
import cynono.bcTools.network.packet.PacketWorldObjFieldUpdate;
import cynono.bcTools.tileentity.TileKineticEngine;
import cynono.bcTools.util.DataStreamUtil;
import cynono.bcTools.util.StackUtil;
import cynono.bcTools.util.StringUtil;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Gui for KineticEngine
 */
@SideOnly(Side.CLIENT)
public class GuiKineticEngine extends GuiSpecial {

    private TileKineticEngine tile;

    /**
     * The regulators are found by the stored list positions, not by these ids.
     */
    private static final int ENERGY_REGULATOR_ID = 0;
    private static final int SPEED_REGULATOR_ID = 1;

    /**
     * Indices of the two regulators in field_73887_h, taken right after each add, since size() - 1
     * is then the element just appended.
     */
    private int energyRegulatorSpot;
    private int speedRegulatorSpot;

    /**
     * Horizontal shift taken off the regulators, the help buttons and the labels, so they all move
     * left together.
     */
    private int offset = 5;

    public GuiKineticEngine(InventoryPlayer player_inventory, TileKineticEngine tileEngine) {
        super(new ContainerKineticEngine(player_inventory, tileEngine));
        tile = tileEngine;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void func_73866_w_() {
        super.func_73866_w_();
        // Each regulator starts from the tile's current value, so reopening the screen shows the
        // tile's present setting.
        field_73887_h.add(new Regulator(ENERGY_REGULATOR_ID, xDraw() + field_74194_b / 2 - 36 - offset, yDraw() + 20, 70, 17, tile.energyOutProp));
        energyRegulatorSpot = field_73887_h.size() - 1;
        field_73887_h.add(new Regulator(SPEED_REGULATOR_ID, xDraw() + field_74194_b / 2 - 36 - offset, yDraw() + 40, 70, 17, tile.pumpSpeedProp));
        speedRegulatorSpot = field_73887_h.size() - 1;
        // The first help button has a three-line tooltip and an alternative tooltip, the engine
        // info text passed through clampStringLength with 40.
        field_73887_h.add(new Button(2, xDraw() + 40 + 87 + 23 - offset, yDraw() + 23, 10, 10, "?").setTooltip(LangKey.GUI_TOOLTIP_ENGINE_KINETIC_REGULATOR_ENERGY.localize(), StringUtil.addFormat(LangKey.GUI_TOOLTIP_ENGINE_KINETIC_REGULATOR_ENERGY_2.localize(), FormatCode.GREY), StringUtil.addFormats(LangKey.INFO_MOREINFO.localize(), new FormatCode[]{FormatCode.GREY, FormatCode.ITALIC})).setAlternativeTooltip(StringUtil.clampStringLength(LangKey.GUI_TOOLTIP_ENGINE_KINETIC_REGULATOR_ENERGY_INFO.localize(), 40)));
        field_73887_h.add(new Button(3, xDraw() + 40 + 87 + 23 - offset, yDraw() + 43, 10, 10, "?").setTooltip(LangKey.GUI_TOOLTIP_ENGINE_KINETIC_REGULATOR_PISTONSPEED.localize()));

    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        // The casts assume the recorded spots still hold Regulator instances; anything else there
        // throws ClassCastException.
        float energyValue = ((Regulator) field_73887_h.get(energyRegulatorSpot)).sliderValue;
        float pumpValue = ((Regulator) field_73887_h.get(speedRegulatorSpot)).sliderValue;
        // Both values are sent every tick, whether or not a slider moved, each naming its tile
        // field and tagged as FLOAT.
        PacketDispatcher.sendPacketToServer(BCTPacketHandler.PacketType.fillPacket(new PacketWorldObjFieldUpdate(tile, "energyOutProp", energyValue, DataStreamUtil.UpdateClass.FLOAT)));
        PacketDispatcher.sendPacketToServer(BCTPacketHandler.PacketType.fillPacket(new PacketWorldObjFieldUpdate(tile, "pumpSpeedProp", pumpValue, DataStreamUtil.UpdateClass.FLOAT)));
    }

    protected void func_74189_g(int par1, int par2) {
        super.func_74189_g(par1, par2);
        drawCentralizedString(LangKey.GUI_TITLE_ENGINEKINETIC.localize(), field_74194_b, 6, 0x404040);
        drawString("E:", 40 - offset, 25, 0x404040, false);
        drawString("S:", 40 - offset, 45, 0x404040, false);
        // Adding 0.5 before the int cast rounds non-negative values to the nearest whole number:
        // 12.5 becomes 13 and 12.4 becomes 12.
        drawString(String.valueOf((int) (tile.maxEnergyExtracted() + 0.5)), 125 - offset, 25, 0x404040, false);
        // pumpSpeedProp is shown as a percentage: 0.756 gives 75.6 + 0.5 = 76.1, so the label
        // reads 76%.
        drawString(String.valueOf((int) (tile.pumpSpeedProp * 100 + 0.5)) + "%", 125 - offset, 45, 0x404040, false);
    }

    @Override
    protected void func_74185_a(float partialTicks, int mouseX, int mouseY) {
        drawDefaultBackground(Textures.GUI_BASE);
        drawDefaultSlot(xDraw() + 10, yDraw() + 29);
        drawDefaultEnergySlot((int) tile.getEnergyStoredScaled(DEFAULT_BAR_HEIGHT), 2);
        // maxDur stays 0 when slot 0 holds no wheel, which skips the durability bar.
        int maxDur = ItemWaterwheel.WheelType.isItemWheel(tile.inventory[0]) ? ItemWaterwheel.WheelType.getWheelFromStack(tile.inventory[0]).max_damage : 0;
        if (maxDur > 0) {
            // Remaining durability is mapped onto 18 pixels and rounded. For example, max 100 with
            // 25 stored under ITEM_DAMAGE gives 75 * 18 / 100 + 0.5 = 14.0, so the bar is 14
            // pixels.
            int damage = (int) ((maxDur - StackUtil.getNbt(tile.inventory[0]).func_74762_e(NBTKey.ITEM_DAMAGE.getKey())) * 18.0F / maxDur + 0.5);
            drawDefaultDamageBar(xDraw() + 10, yDraw() + 48, damage, 18, 0xFF404040, 0xFF245096);
        }
        super.func_74185_a(partialTicks, mouseX, mouseY);
    }

    @Override
    protected void drawTooltips() {
        //mouse over for energyBar
        if (mouseX >= 163 && mouseX < 169 && mouseY >= 6 && mouseY < 68) {
            drawTooltip("Stored: " + tile.energyGui + "/" + (int) tile.powerHandler.getMaxEnergyStored() + " MJ");
        }
        if (mouseX >= 11 && mouseX < 28 && mouseY >= 29 && mouseY < 47) {
            // The module hint shows only while the wheel slot is empty.
            if (tile.inventory[0] == null) {
                drawTooltip(LangKey.GUI_TOOLTIP_ENGINE_KINETIC_SLOT_MODULE.localize());
            }
        }
        // Here the inherited tooltips come after this screen's own, the reverse of the order in
        // GuiGun.
        super.drawTooltips();
    }

}
