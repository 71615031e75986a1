/*
 * Plays a sound for nearby clients by packing name, position, volume and pitch into a
 * PacketSoundEvent and sending it to players within Numbers.SOUND_RANGE of that point, in the
 * dimension given by the world.
 */
package cynono.bcTools.core.helper;

import cpw.mods.fml.common.network.PacketDispatcher;

import cynono.bcTools.lib.Numbers;
import cynono.bcTools.network.BCTPacketHandler;
import cynono.bcTools.network.packet.PacketSoundEvent;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class SoundHelper
{
    public static void playSound(String sound, World world, int x, int y, int z, float volume, float pitch)
    {
        // The int block coordinates are widened for the packet; field_76574_g of the world's
        // field_73011_w fills the dimension argument.
        PacketDispatcher.sendPacketToAllAround(x, y, z, Numbers.SOUND_RANGE, world.field_73011_w.field_76574_g, BCTPacketHandler.PacketType.fillPacket(new PacketSoundEvent(sound, x, y, z, volume, pitch)));
    }

    public static void playSoundAtEntity(String sound, Entity entity, float volume, float pitch)
    {
        // Uses the entity's own double coordinates and its world's dimension value, so the sound
        // sits at the entity rather than a block corner.
        PacketDispatcher.sendPacketToAllAround(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, Numbers.SOUND_RANGE, entity.field_70170_p.field_73011_w.field_76574_g,
                BCTPacketHandler.PacketType.fillPacket(new PacketSoundEvent(sound, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, volume, pitch)));
    }
}
