/*
 * Stand-in for FML's KeyBindingRegistry (cpw.mods.fml.client.registry): keeps key handlers, which run as client
 * tick handlers and read the key state from the LWJGL Keyboard stand-in.
 */
package cpw.mods.fml.client.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class KeyBindingRegistry {
	public static final List<KeyHandler> keyHandlers = new ArrayList<KeyHandler>();

	public static void registerKeyBinding(KeyHandler handler) {
		keyHandlers.add(handler);
		TickRegistry.registerTickHandler(handler, Side.CLIENT);
	}

	public abstract static class KeyHandler implements ITickHandler {
		protected KeyBinding[] keyBindings;
		protected boolean[] repeatings;
		private boolean[] keyDown;

		public KeyHandler(KeyBinding[] keyBindings, boolean[] repeatings) {
			this.keyBindings = keyBindings;
			this.repeatings = repeatings;
			this.keyDown = new boolean[keyBindings.length];
		}

		public KeyBinding[] getKeyBindings() {
			return keyBindings;
		}

		@Override
		public final void tickStart(EnumSet<TickType> type, Object... tickData) {
			keyTick(type, false);
		}

		@Override
		public final void tickEnd(EnumSet<TickType> type, Object... tickData) {
			keyTick(type, true);
		}

		/** Calls keyDown when a key goes down (or stays down on a repeating binding) and keyUp when it goes up. */
		public void keyTick(EnumSet<TickType> type, boolean tickEnd) {
			for (int i = 0; i < keyBindings.length; i++) {
				KeyBinding kb = keyBindings[i];
				boolean state = Keyboard.isKeyDown(kb.field_74512_d);
				if (state != keyDown[i] || (state && repeatings[i])) {
					if (state)
						keyDown(type, kb, tickEnd, state == keyDown[i]);
					else
						keyUp(type, kb, tickEnd);
					if (tickEnd)
						keyDown[i] = state;
				}
			}
		}

		public abstract void keyDown(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd, boolean isRepeat);

		public abstract void keyUp(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd);
	}
}
