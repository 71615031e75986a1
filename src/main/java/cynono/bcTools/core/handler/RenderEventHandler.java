package cynono.bcTools.core.handler;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.core.ModItem;
import cynono.bcTools.lib.ElementTexture;

import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.ForgeSubscribe;

import org.lwjgl.opengl.GL11;

/** Handles render events for the scope zoom and crosshair */
@SideOnly(Side.CLIENT)
public class RenderEventHandler {

    // Screen Resolution
    ScaledResolution res;

    // Variables for Screen Resolution [GUI]
    int screenWidth, screenHeight;

    // Zoom
    private static float defaultFov, defaultSensitivity;
    /**
     * This value is written in place of the setting defaultFov is read from, and only while the
     * scope key is held with the gun equipped.
     */
    private static final float zoomFactor = -1.5F;
    private static final float sensitivityChange = 0.4F;

    // Default constructor
    public RenderEventHandler() {
        // The settings in effect at construction become the first values restored after zooming.
        defaultFov = FMLClientHandler.instance().getClient().field_71474_y.field_74334_X;
        defaultSensitivity = FMLClientHandler.instance().getClient().field_71474_y.field_74341_c;

        // This resolution is only a starting value; onRenderOverlay replaces the size on every
        // overlay event, so window resizes are picked up.
        res = new ScaledResolution(FMLClientHandler.instance().getClient().field_71474_y,
                FMLClientHandler.instance().getClient().field_71443_c,
                FMLClientHandler.instance().getClient().field_71440_d);
        screenWidth = res.func_78326_a();
        screenHeight = res.func_78328_b();
    }

    /**
     * Static and set from outside this class, so every instance sees the same key state.
     */
    public static boolean scopeKeyDown = false;

    /** Called whenever the world renders, used for zoom */
    @ForgeSubscribe public void onRenderWorld(RenderWorldLastEvent event) {
        ItemStack equipped = FMLClientHandler.instance().getClient().field_71439_g.func_71045_bC();
        // The gun is ModItem.specialItem with func_77960_j equal to 1. Any other value of that
        // item does not zoom.
        boolean gunEquipped = (equipped != null && equipped.func_77973_b() == ModItem.specialItem && equipped.func_77960_j() == 1);

        if (gunEquipped) {
            if (scopeKeyDown) {
                // apply zoom
                event.context.field_72777_q.field_71474_y.field_74334_X = zoomFactor;
                // Example: remembered sensitivity 0.5 gives 0.1 while zoomed.
                event.context.field_72777_q.field_71474_y.field_74341_c = defaultSensitivity - sensitivityChange;
            }
            // This can overwrite the zoom from the block above in the same frame.
            if (!scopeKeyDown || !event.context.field_72777_q.field_71415_G)
                rememberSettings(event.context.field_72777_q.field_71474_y);
        }
        else {
            // A zoom left from a gun put away while the scope key was held is undone here too.
            rememberSettings(event.context.field_72777_q.field_71474_y);
        }
    }

    /**
     * Undoes a zoom still in place, then remembers the live settings, changed by the player or
     * not, as the defaults.
     */
    private void rememberSettings(GameSettings settings) {
        if (settings.field_74334_X == zoomFactor) {
            settings.field_74334_X = defaultFov;
            settings.field_74341_c = defaultSensitivity;
        }
        defaultFov = settings.field_74334_X;
        defaultSensitivity = settings.field_74341_c;
    }

    /** Called whenever the overlay renders, used for the scope crosshair */
    @ForgeSubscribe public void onRenderOverlay(RenderGameOverlayEvent.Pre event) {
        screenWidth = event.resolution.func_78326_a();
        screenHeight = event.resolution.func_78328_b();

        // Variables
        EntityPlayer player = FMLClientHandler.instance().getClient().field_71439_g;
        ItemStack equipped = player.func_71045_bC();

        // No rendering if the Render Type is null
        if (event.type == null) return;

        // Switch the Render Type
        switch(event.type) {

            // Change the Crosshairs
            case CROSSHAIRS:
                // If the equipped item is the scoped special item and the scope key is down
                if (equipped != null && equipped.func_77973_b() == ModItem.specialItem && equipped.func_77960_j() == 1 && scopeKeyDown && FMLClientHandler.instance().getClient().field_71456_v != null) {
                    renderCrosshair(FMLClientHandler.instance().getClient().field_71456_v, screenWidth, screenHeight);
                    // Cancelling the Pre event makes Forge skip the vanilla crosshair, so only the
                    // scope crosshair shows.
                    event.setCanceled(true);
                }
                break;
            default: break;
        }
    }

    /** Renders a custom crosshair */
    private void renderCrosshair(GuiIngame gui, int width, int height) {
        // Centred on screen: a width of 320 and a texture width of 16 give x = 160 - 8 = 152.
        ElementTexture crosshair = ElementTexture.CROSSHAIR;
        // bind texture
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(crosshair.getTexture());
        // enable opacity
        GL11.glEnable(GL11.GL_BLEND);
        // This blend mode makes the result depend on the colour behind it, so the crosshair
        // contrasts with both light and dark backgrounds, as the vanilla crosshair does.
        GL11.glBlendFunc(GL11.GL_ONE_MINUS_DST_COLOR, GL11.GL_ONE_MINUS_SRC_COLOR);
        // render
        gui.func_73729_b(width / 2 - crosshair.getW() / 2, height / 2 - crosshair.getH() / 2, crosshair.getX(), crosshair.getY(), crosshair.getW(), crosshair.getH());
        // disable opacity
        GL11.glDisable(GL11.GL_BLEND);
    }
}
