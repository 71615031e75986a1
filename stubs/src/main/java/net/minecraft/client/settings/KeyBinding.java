/*
 * Stand-in for net.minecraft.client.settings.KeyBinding: a named key with its key code and pressed state; every binding
 * made is kept in the static list.
 */
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	/** keybindArray */
	public static List<KeyBinding> field_74516_a = new ArrayList<KeyBinding>();

	/** keyDescription */
	public String field_74515_c;
	/** keyCode */
	public int field_74512_d;

	public KeyBinding(String description, int keyCode) {
		field_74515_c = description;
		field_74512_d = keyCode;
		field_74516_a.add(this);
	}
}
