package cynono.bcTools;

import cpw.mods.fml.launcher.Host;
import cpw.mods.fml.launcher.Launcher;
import cpw.mods.fml.relauncher.Side;

import cynono.bcTools.core.helper.KeyBindingHelper;
import cynono.bcTools.lib.Ref;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.minecraft.block.Block;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

/**
 * Starts the mod once on the client side (a server and a client world, as single player) and acts
 * as the player in both worlds.
 */
public final class Play {
	/** The mod's log messages from the load on. */
	public static final List<String> log = new ArrayList<String>();

	private Play() {}

	public static void load(String... mods) {
		// The version check reads a local file, so no test reaches the internet.
		File config = new File(Launcher.CONFIG_DIR, "BCTools.cfg");
		if (!config.exists()) {
			config.getParentFile().mkdirs();
			try (FileWriter w = new FileWriter(config)) {
				w.write("version.fileURL=file:target/config/version.xml\n");
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		Logger.getLogger(Ref.MOD_NAME).addHandler(new Handler() {
			@Override public void publish(LogRecord r) { log.add(r.getMessage()); }
			@Override public void flush() {}
			@Override public void close() {}
		});
		Launcher.load(Side.CLIENT, mods);
	}

	public static EntityPlayer player(World world) {
		return world == Host.serverWorld ? Host.serverPlayer : Host.clientPlayer;
	}

	/** Puts the stack in the player's hand (hotbar slot 0); the server player's hand reaches the client, as the game syncs it. */
	public static ItemStack hold(EntityPlayer player, ItemStack stack) {
		player.field_71071_by.field_70461_c = 0;
		player.field_71071_by.func_70299_a(0, stack);
		if (player == Host.serverPlayer && Host.clientPlayer != null)
			hold(Host.clientPlayer, stack == null ? null : stack.func_77946_l());
		return stack;
	}

	/** The player places the block with this metadata at x, y, z of one world, clicking the top of the block below. */
	public static TileEntity place(World world, Block block, int meta, int x, int y, int z) {
		ItemStack stack = hold(player(world), new ItemStack(block, 1, meta));
		stack.func_77973_b().func_77648_a(stack, player(world), world, x, y - 1, z, 1, 0.5F, 1F, 0.5F);
		return world.func_72796_p(x, y, z);
	}

	/** Places the block in both worlds, as the server's chunk update would on the client; returns the server tile. */
	public static TileEntity placeBoth(Block block, int meta, int x, int y, int z) {
		place(Host.clientWorld, block, meta, x, y, z);
		return place(Host.serverWorld, block, meta, x, y, z);
	}

	/** The player right-clicks the block at x, y, z with an empty hand. */
	public static boolean rightClick(World world, int x, int y, int z) {
		hold(player(world), null);
		return Block.field_71973_m[world.func_72798_a(x, y, z)].func_71903_a(world, x, y, z, player(world), 1, 0.5F, 0.5F, 0.5F);
	}

	/** Runs game ticks: both worlds, the entity tracker and the tick handlers. */
	public static void tick(int times) {
		for (int i = 0; i < times; i++)
			Host.tick();
	}

	/** The player presses (down) or lets go of the key bound to that name; one game tick passes. */
	public static void key(String name, boolean down) {
		for (KeyBinding kb : KeyBindingHelper.listKeyBinds)
			if (kb.field_74515_c.equals(name))
				Keyboard.setKeyDown(kb.field_74512_d, down);
		tick(1);
	}
}
