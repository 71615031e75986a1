// Stand-in for org.lwjgl.input.Keyboard (LWJGL 2): no keyboard device here; the host or a test sets which keys are down.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public final class Keyboard {

	public static final int KEY_BACK = 14;
	public static final int KEY_RETURN = 28;
	public static final int KEY_LSHIFT = 42;

	private static final Set<Integer> keysDown = new HashSet<Integer>();

	private Keyboard() {
	}

	public static void setKeyDown(int key, boolean down) {
		if (down)
			keysDown.add(key);
		else
			keysDown.remove(key);
	}

	public static boolean isKeyDown(int key) {
		return keysDown.contains(key);
	}
}
