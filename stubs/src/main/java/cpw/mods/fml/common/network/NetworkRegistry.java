/*
 * Stand-in for FML's NetworkRegistry (cpw.mods.fml.common.network): keeps the GUI handler of each mod and the
 * packet handler of each channel, opens GUIs and hands packets to their channel's handler.
 */
package cpw.mods.fml.common.network;

import cpw.mods.fml.launcher.Host;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.World;

public class NetworkRegistry {
	private static final NetworkRegistry INSTANCE = new NetworkRegistry();

	public final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<Object, IGuiHandler>();
	public final Map<String, IPacketHandler> packetHandlers = new LinkedHashMap<String, IPacketHandler>();

	public static NetworkRegistry instance() {
		return INSTANCE;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	public void registerChannel(IPacketHandler handler, String channel) {
		packetHandlers.put(channel, handler);
	}

	/**
	 * Server world: the handler's container becomes the player's open container and, when a client world
	 * exists, the client screen for the same GUI is shown; a listening player then gets the container's
	 * contents. Client world: only the screen.
	 */
	public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = guiHandlers.get(mod);
		if (!world.field_72995_K) {
			Object container = handler.getServerGuiElement(id, player, world, x, y, z);
			if (container == null)
				return;
			player.field_71070_bA = (Container) container;
			if (Host.clientWorld != null)
				show(handler.getClientGuiElement(id, Host.clientPlayer, Host.clientWorld, x, y, z));
			if (player instanceof ICrafting)
				((Container) container).func_75132_a((ICrafting) player);
		} else {
			show(handler.getClientGuiElement(id, player, world, x, y, z));
		}
	}

	private static void show(Object screen) {
		if (screen != null)
			Minecraft.func_71410_x().func_71373_a((GuiScreen) screen);
	}

	/** Delivers a copy of the packet to the handler of its channel, as received from the given player. */
	public void handlePacket(Packet250CustomPayload packet, Player player) {
		IPacketHandler handler = packetHandlers.get(packet.field_73630_a);
		if (handler != null)
			handler.onPacketData(null, new Packet250CustomPayload(packet.field_73630_a, packet.field_73629_c.clone()), player);
	}
}
