/* Stand-in for Forge's SoundLoadEvent (net.minecraftforge.client.event.sound): the client's sound manager is ready for sounds. */
package net.minecraftforge.client.event.sound;

import net.minecraft.client.audio.SoundManager;
import net.minecraftforge.event.Event;

public class SoundLoadEvent extends Event {
	public final SoundManager manager;

	public SoundLoadEvent(SoundManager manager) {
		this.manager = manager;
	}
}
