/*
 * Stand-in for net.minecraft.client.renderer.RenderGlobal: the world renderer, here only its client.
 */
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class RenderGlobal {
	/** mc */
	public Minecraft field_72777_q;

	public RenderGlobal(Minecraft mc) {
		field_72777_q = mc;
	}
}
