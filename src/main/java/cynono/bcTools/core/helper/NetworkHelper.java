/*
 * On the server, hands a packet to each player in the world whose position lies inside a cube of
 * half-width maxDistance around x, y, z.
 */
package cynono.bcTools.core.helper;

import cynono.bcTools.util.WorldUtil;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.packet.Packet;
import net.minecraft.world.World;

public class NetworkHelper
{
    public static void sendToPlayers(Packet packet, World world, int x, int y, int z, int maxDistance)
    {
        if (WorldUtil.isClient(world))
            return;
        if (packet != null)
        {
            for (int j = 0; j < world.field_73010_i.size(); ++j)
            {
                // The cast holds because client worlds returned above.
                EntityPlayerMP player = (EntityPlayerMP) world.field_73010_i.get(j);

                // Checked per axis, so the range is a cube: with maxDistance 16, a player offset
                // by 16 on all three axes still receives the packet.
                if (Math.abs(player.field_70165_t - x) <= maxDistance && Math.abs(player.field_70163_u - y) <= maxDistance && Math.abs(player.field_70161_v - z) <= maxDistance)
                    player.field_71135_a.func_72567_b(packet);
            }
        }
    }
}
