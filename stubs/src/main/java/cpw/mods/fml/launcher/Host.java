/*
 * Stand-in for the running single-player game (the host itself, not an FML class) as one JVM holds it. One server world and one client
 * world, with the player in each; the launcher (or a test) fills these before the mod's events run. tick() runs one game tick, with
 * the entity tracker's part: each registered mod entity in the server world gets a copy in the client world.
 */
package cpw.mods.fml.launcher;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public final class Host {
	/** The side the launcher started: CLIENT holds both worlds, SERVER only the server world. */
	public static Side side = Side.CLIENT;
	public static World serverWorld;
	public static World clientWorld;
	public static EntityPlayerMP serverPlayer;
	public static EntityPlayer clientPlayer;

	/** The client copy of each tracked server entity. */
	private static final Map<Entity, Entity> tracked = new LinkedHashMap<Entity, Entity>();

	private Host() {}

	/** One game tick: the server world, the entity tracker, the client world, then the tick handlers of each side. */
	public static void tick() {
		serverWorld.tick();
		if (clientWorld != null) {
			track();
			clientWorld.tick();
		}
		TickRegistry.tick(Side.SERVER, 1);
		if (clientWorld != null)
			TickRegistry.tick(Side.CLIENT, 1);
	}

	/**
	 * A registered mod entity spawned in the server world gets a copy in the client world (same class, entity id and
	 * position); the copy takes the original's position and watched values each tick and dies with it.
	 */
	private static void track() {
		for (Object o : serverWorld.field_72996_f) {
			Entity e = (Entity) o;
			if (!e.field_70128_L && !tracked.containsKey(e) && EntityRegistry.isRegistered(e.getClass()))
				tracked.put(e, spawnCopy(e));
		}
		for (Map.Entry<Entity, Entity> t : new ArrayList<Map.Entry<Entity, Entity>>(tracked.entrySet())) {
			Entity e = t.getKey(), copy = t.getValue();
			if (e.field_70128_L) {
				copy.func_70106_y();
				tracked.remove(e);
				continue;
			}
			copy.func_70056_a(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A, 3);
			e.field_70180_af.copyTo(copy.field_70180_af);
		}
	}

	/** The copy, spawned where the original stands; track() then gives it the watched values in the same tick. */
	private static Entity spawnCopy(Entity e) {
		try {
			Entity copy = e.getClass().getConstructor(World.class).newInstance(clientWorld);
			copy.field_70157_k = e.field_70157_k;
			copy.func_70012_b(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A);
			clientWorld.func_72838_d(copy);
			return copy;
		} catch (ReflectiveOperationException ex) {
			throw new RuntimeException(ex);
		}
	}
}
