/*
 * Checks the mod's packets end to end between the client and server worlds. PacketType.fillPacket
 * wraps a packet into a custom payload on the BCTools channel, with the type's ordinal as the
 * first byte, and createPacket reads that byte back to build the matching class. A block update
 * sent from the client is asserted on the server right after sendPacketToServer returns. Sounds
 * played on the server are counted in the client world's played list only when in range.
 */
package cynono.bcTools.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Collections;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.launcher.Host;
import cynono.bcTools.Play;
import cynono.bcTools.core.helper.SoundHelper;
import cynono.bcTools.network.packet.PacketBlockUpdate;
import cynono.bcTools.network.packet.PacketKeyPress;
import net.minecraft.block.Block;
import net.minecraft.network.packet.Packet250CustomPayload;

/** A packet of the mod goes through the "BCTools" channel and acts on the other side. */
class PacketDispatchTest {
	@BeforeAll
	static void load() {
		Play.load();
	}

	@Test
	void blockUpdateFromTheClientSetsTheBlockOnTheServer() {
		// The block is set on the client world only; the packet has to carry it to the server.
		Host.clientWorld.func_72832_d(3, 70, 4, Block.field_71981_t.field_71990_ca, 0, 3);
		PacketDispatcher.sendPacketToServer(BCTPacketHandler.PacketType.fillPacket(new PacketBlockUpdate(3, 70, 4, Host.clientWorld)));
		assertEquals(Block.field_71981_t.field_71990_ca, Host.serverWorld.func_72798_a(3, 70, 4));
	}

	@Test
	void firstByteIsTheTypeAndSelectsTheClass() {
		Packet250CustomPayload packet = (Packet250CustomPayload) BCTPacketHandler.PacketType.fillPacket(new PacketKeyPress("BCTools Scope Activation"));
		assertEquals("BCTools", packet.field_73630_a);
		assertEquals(BCTPacketHandler.PacketType.KEY_PRESS.ordinal(), packet.field_73629_c[0]);
		assertInstanceOf(PacketKeyPress.class, BCTPacketHandler.PacketType.createPacket(packet.field_73629_c));
	}

	@Test
	void soundReachesTheClientOnlyWithin64Blocks() {
		// With the player at x = 0, y = 64, a sound at x = 100 is farther than 64 blocks and not
		// heard, while one at x = 10 is.
		Host.serverPlayer.func_70107_b(0, 64, 0);
		// Cleared first so only sounds from this test are counted.
		Host.clientWorld.playedSounds.clear();
		SoundHelper.playSound("bctools:gunPotatoShot", Host.serverWorld, 100, 64, 0, 1F, 1F);
		assertTrue(Host.clientWorld.playedSounds.isEmpty());
		SoundHelper.playSound("bctools:gunPotatoShot", Host.serverWorld, 10, 64, 0, 1F, 1F);
		assertEquals(Collections.singletonList("bctools:gunPotatoShot"), Host.clientWorld.playedSounds);
	}
}
