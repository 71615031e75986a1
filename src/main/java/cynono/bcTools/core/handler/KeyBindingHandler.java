/*
 * Connects the mod's key bindings to its actions on each client tick. When a key is pressed at
 * tick end, a binding not flagged client-only is sent to the server as a key-press packet carrying
 * the binding's description string, while a client-only binding is handled locally by the helper.
 * Releasing the scope key clears a static flag shared with the render handler. The bindings and
 * their repeat flags come from the helper when the handler is built.
 */
package cynono.bcTools.core.handler;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.PacketDispatcher;

import java.util.EnumSet;

import cynono.bcTools.core.helper.KeyBindingHelper;
import cynono.bcTools.lib.Ref;
import cynono.bcTools.network.BCTPacketHandler;
import cynono.bcTools.network.packet.PacketKeyPress;

import net.minecraft.client.settings.KeyBinding;

public class KeyBindingHandler extends KeyBindingRegistry.KeyHandler
{
	public KeyBindingHandler()
	{
		// The binding array and the repeat-flag array are passed together, so they must match
		// index for index.
		super(KeyBindingHelper.getAllKeybindings(), KeyBindingHelper.getAllRepeatings());
	}

	@Override
	public String getLabel()
	{
		return "BCTKeys";
	}

	@Override
	public void keyDown(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd, boolean isRepeat)
	{
		// Only react while the game window has input focus
		if (tickEnd && FMLClientHandler.instance().getClient().field_71415_G)
		{
			// Server-side keys are forwarded as a packet, client-only keys are handled locally
			if (!KeyBindingHelper.isClientOnly(kb.field_74515_c))
			{
				PacketDispatcher.sendPacketToServer(BCTPacketHandler.PacketType.fillPacket(new PacketKeyPress(kb.field_74515_c)));
			}
			else
			{
				KeyBindingHelper.handleKeyDown(FMLClientHandler.instance().getClient().field_71439_g, kb.field_74515_c);
			}
		}
	}

	@Override
	public void keyUp(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd)
	{
		// Only the scope key has a release action; releases of any other binding are ignored.
		if (tickEnd && FMLClientHandler.instance().getClient().field_71415_G && kb.field_74515_c.equals(Ref.KEY_SCOPE))
		{
			RenderEventHandler.scopeKeyDown = false;
		}
	}

	@Override
	public EnumSet<TickType> ticks()
	{
		return EnumSet.of(TickType.CLIENT);
	}
}
