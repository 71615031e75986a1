/*
 * Stand-in for FML's TickRegistry (cpw.mods.fml.common.registry): keeps tick handlers per side; tick(side, n)
 * runs n game ticks of them (scheduled handlers every nextTickSpacing() ticks).
 */
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IScheduledTickHandler;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TickRegistry {
	private static final Map<Side, List<ITickHandler>> handlers = new EnumMap<Side, List<ITickHandler>>(Side.class);
	private static final Map<ITickHandler, Integer> ticksLeft = new HashMap<ITickHandler, Integer>();

	static {
		handlers.put(Side.CLIENT, new ArrayList<ITickHandler>());
		handlers.put(Side.SERVER, new ArrayList<ITickHandler>());
	}

	public static void registerTickHandler(ITickHandler handler, Side side) {
		handlers.get(side).add(handler);
	}

	public static void registerScheduledTickHandler(IScheduledTickHandler handler, Side side) {
		ticksLeft.put(handler, handler.nextTickSpacing());
		registerTickHandler(handler, side);
	}

	public static List<ITickHandler> getTickHandlers(Side side) {
		return handlers.get(side);
	}

	/** Each tick calls tickStart, then tickEnd, of every handler due that asks for this side's tick type. */
	public static void tick(Side side, int ticks) {
		// FML ticks handlers from the game loop with more tick types, such as WORLD, PLAYER and
		// RENDER; here handlers run only when tick() is called, and only as CLIENT or SERVER.
		TickType type = side == Side.CLIENT ? TickType.CLIENT : TickType.SERVER;
		EnumSet<TickType> types = EnumSet.of(type);
		for (int i = 0; i < ticks; i++) {
			List<ITickHandler> due = new ArrayList<ITickHandler>();
			for (ITickHandler h : handlers.get(side))
				if (h.ticks().contains(type) && isDue(h))
					due.add(h);
			for (ITickHandler h : due)
				h.tickStart(types);
			for (ITickHandler h : due) {
				h.tickEnd(types);
				if (h instanceof IScheduledTickHandler)
					ticksLeft.put(h, ((IScheduledTickHandler) h).nextTickSpacing());
			}
		}
	}

	private static boolean isDue(ITickHandler h) {
		if (!(h instanceof IScheduledTickHandler))
			return true;
		int left = ticksLeft.get(h) - 1;
		ticksLeft.put(h, left);
		return left <= 0;
	}
}
