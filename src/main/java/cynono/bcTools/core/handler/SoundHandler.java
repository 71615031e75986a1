/*
 * Registers each Sound constant's file (its name plus ".ogg") with the sound manager when sounds
 * load; a file that fails only logs a warning, and the loop moves on.
 */
package cynono.bcTools.core.handler;

import cynono.bcTools.core.helper.LogHelper;
import cynono.bcTools.lib.Sound;

import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.event.ForgeSubscribe;

public class SoundHandler {

    @ForgeSubscribe
    public void onSoundLoad(SoundLoadEvent event) {

        for (int i = 0; i < Sound.values().length; i++) {
            String sound = Sound.values()[i].soundName + ".ogg";
            try {
                event.manager.func_77372_a(sound);
            } catch (Exception e) {
                LogHelper.warn("Failed loading a sound file: " + sound);
            }
        }

    }

}
