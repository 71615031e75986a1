/*
 * Stand-in for net.minecraft.client.Minecraft (the game client): one instance per JVM. The launcher fills
 * thePlayer from cpw.mods.fml.launcher.Host; everything else is created here.
 */
package net.minecraft.client;

import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
	private static Minecraft instance;

	/** thePlayer */
	public EntityPlayer field_71439_g;
	/** currentScreen */
	public GuiScreen field_71462_r;
	/** displayWidth, displayHeight */
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	/** inGameHasFocus */
	public boolean field_71415_G = true;
	public GameSettings field_71474_y = new GameSettings();
	public TextureManager field_71446_o = new TextureManager();
	public FontRenderer field_71466_p = new FontRenderer();
	public GuiIngame field_71456_v = new GuiIngame(this);
	/** playerController */
	public PlayerControllerMP field_71442_b = new PlayerControllerMP(this);
	/** sndManager */
	public SoundManager field_71416_A = new SoundManager();
	/** renderGlobal */
	public RenderGlobal field_71438_f = new RenderGlobal(this);
	private final LanguageManager languageManager = new LanguageManager();

	public static synchronized Minecraft func_71410_x() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	/** isFancyGraphicsEnabled */
	public static boolean func_71375_t() {
		return func_71410_x().field_71474_y.field_74347_j;
	}

	/** getLanguageManager */
	public LanguageManager func_135016_M() {
		return languageManager;
	}

	/** displayGuiScreen: closes the open screen, then shows the new one at the scaled size of the display. */
	public void func_71373_a(GuiScreen screen) {
		if (field_71462_r != null)
			field_71462_r.func_73874_b();
		field_71462_r = screen;
		if (screen != null) {
			ScaledResolution res = new ScaledResolution(field_71474_y, field_71443_c, field_71440_d);
			screen.func_73872_a(this, res.func_78326_a(), res.func_78328_b());
		}
	}
}
