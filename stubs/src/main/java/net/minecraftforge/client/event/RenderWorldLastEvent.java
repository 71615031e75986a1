/* Stand-in for Forge's RenderWorldLastEvent (net.minecraftforge.client.event): posted after the world has been drawn. */
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.RenderGlobal;
import net.minecraftforge.event.Event;

public class RenderWorldLastEvent extends Event {
	public final RenderGlobal context;
	public final float partialTicks;

	public RenderWorldLastEvent(RenderGlobal context, float partialTicks) {
		this.context = context;
		this.partialTicks = partialTicks;
	}
}
