/*
 * Stand-in for net.minecraft.world.World (Minecraft 1.6.4, with Forge's isBlockSolidOnSide). One flat store of
 * block ids, metadata and tile entities by position (y 0..255, every position loaded), a list of entities and one
 * of players. Nothing runs by itself: tick() advances the world one tick. Stand-in helpers (not in the real
 * World): tick(), setPowered(x, y, z, on) for the redstone power func_72864_z answers from, and playedSounds.
 */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3Pool;
import net.minecraftforge.common.ForgeDirection;

public class World {
	public final boolean field_72995_K;
	public WorldProvider field_73011_w = new WorldProvider();
	public Random field_73012_v = new Random();
	/** loadedEntityList */
	@SuppressWarnings("rawtypes")
	public List field_72996_f = new ArrayList();
	/** playerEntities */
	@SuppressWarnings("rawtypes")
	public List field_73010_i = new ArrayList();
	/** skylightSubtracted: 0 day .. 11 night */
	public int field_73008_k;
	/** Stand-in helper: every sound name played in this world, in order. */
	public final List<String> playedSounds = new ArrayList<String>();

	private final Map<Long, Integer> ids = new HashMap<Long, Integer>();
	private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
	private final Map<Long, TileEntity> tiles = new LinkedHashMap<Long, TileEntity>();
	private final Set<Long> powered = new HashSet<Long>();
	private final GameRules gameRules = new GameRules();
	private final Vec3Pool vecPool = new Vec3Pool();

	public World(boolean remote) {
		field_72995_K = remote;
	}

	private static long key(int x, int y, int z) {
		return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
	}

	/** getBlockId */
	public int func_72798_a(int x, int y, int z) {
		Integer id = ids.get(key(x, y, z));
		return id == null ? 0 : id;
	}

	/** getBlockMetadata */
	public int func_72805_g(int x, int y, int z) {
		Integer m = metas.get(key(x, y, z));
		return m == null ? 0 : m;
	}

	/** blockExists */
	public boolean func_72899_e(int x, int y, int z) {
		return y >= 0 && y < 256;
	}

	/**
	 * setBlock: the old block's breakBlock runs (server) when the id changes; its tile entity goes when id or
	 * metadata changes; the new block gets its tile entity (Forge hasTileEntity/createTileEntity) and, on the
	 * server, onBlockAdded. Flag 1 notifies the neighbours. False when out of range or nothing changed.
	 */
	public boolean func_72832_d(int x, int y, int z, int id, int meta, int flags) {
		if (y < 0 || y >= 256)
			return false;
		long k = key(x, y, z);
		int oldId = func_72798_a(x, y, z), oldMeta = func_72805_g(x, y, z);
		if (oldId == id && oldMeta == meta)
			return false;
		Block old = Block.field_71973_m[oldId];
		if (old != null && oldId != id && !field_72995_K)
			old.func_71852_a(this, x, y, z, oldId, oldMeta);
		if (id == 0) {
			ids.remove(k);
			metas.remove(k);
		} else {
			ids.put(k, id);
			metas.put(k, meta);
		}
		func_72932_q(x, y, z);
		Block block = Block.field_71973_m[id];
		if (block != null && block.hasTileEntity(meta)) {
			TileEntity te = block.createTileEntity(this, meta);
			if (te != null)
				func_72837_a(x, y, z, te);
		}
		if (block != null && oldId != id && !field_72995_K)
			block.func_71861_g(this, x, y, z);
		if ((flags & 1) != 0)
			func_72898_h(x, y, z, id);
		return true;
	}

	/** setBlock(x, y, z, id): metadata 0, neighbours notified */
	public boolean func_94575_c(int x, int y, int z, int id) {
		return func_72832_d(x, y, z, id, 0, 3);
	}

	/** setBlockToAir */
	public boolean func_94571_i(int x, int y, int z) {
		return func_72832_d(x, y, z, 0, 0, 3);
	}

	/** getBlockTileEntity: null when none or invalid */
	public TileEntity func_72796_p(int x, int y, int z) {
		TileEntity te = tiles.get(key(x, y, z));
		return te == null || te.func_70320_p() ? null : te;
	}

	/** setBlockTileEntity: the tile takes this world and position; an old one there is invalidated */
	public void func_72837_a(int x, int y, int z, TileEntity te) {
		te.func_70308_a(this);
		te.field_70329_l = x;
		te.field_70330_m = y;
		te.field_70327_n = z;
		TileEntity old = tiles.put(key(x, y, z), te);
		if (old != null && old != te)
			old.func_70313_j();
		te.func_70312_q();
	}

	/** removeBlockTileEntity: invalidates and drops it */
	public void func_72932_q(int x, int y, int z) {
		TileEntity te = tiles.remove(key(x, y, z));
		if (te != null)
			te.func_70313_j();
	}

	/** markBlockForUpdate: the real host re-sends the block to clients; both worlds share nothing here */
	public void func_72845_h(int x, int y, int z) {}

	/** notifyBlocksOfNeighborChange: the 6 neighbours' onNeighborBlockChange (server) */
	public void func_72898_h(int x, int y, int z, int id) {
		if (field_72995_K)
			return;
		int[][] n = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
		for (int[] d : n) {
			Block b = Block.field_71973_m[func_72798_a(x + d[0], y + d[1], z + d[2])];
			if (b != null)
				b.func_71863_a(this, x + d[0], y + d[1], z + d[2], id);
		}
	}

	/** isBlockIndirectlyGettingPowered: from the power set with setPowered */
	public boolean func_72864_z(int x, int y, int z) {
		return powered.contains(key(x, y, z));
	}

	/** Stand-in helper: redstone power at a position; a change tells the block there (server) as a neighbour change would. */
	public void setPowered(int x, int y, int z, boolean on) {
		boolean changed = on ? powered.add(key(x, y, z)) : powered.remove(key(x, y, z));
		Block b = Block.field_71973_m[func_72798_a(x, y, z)];
		if (changed && b != null && !field_72995_K)
			b.func_71863_a(this, x, y, z, 0);
	}

	/** Forge: isBlockSolidOnSide; no block is not solid */
	public boolean isBlockSolidOnSide(int x, int y, int z, ForgeDirection side, boolean def) {
		if (!func_72899_e(x, y, z))
			return def;
		Block b = Block.field_71973_m[func_72798_a(x, y, z)];
		return b != null && b.isBlockSolidOnSide(this, x, y, z, side);
	}

	/** getLightBrightness: the brighter of the block's own light and the sky light, 0..1 */
	public float func_72801_o(int x, int y, int z) {
		int light = Math.max(Block.field_71984_q[func_72798_a(x, y, z)], 15 - field_73008_k);
		return light / 15.0F;
	}

	/** spawnEntityInWorld */
	@SuppressWarnings("unchecked")
	public boolean func_72838_d(Entity e) {
		e.field_70170_p = this;
		if (e instanceof EntityPlayer && !field_73010_i.contains(e))
			field_73010_i.add(e);
		if (!field_72996_f.contains(e))
			field_72996_f.add(e);
		return true;
	}

	/** removeEntity: the entity is dead; the next tick drops it */
	public void func_72900_e(Entity e) {
		e.func_70106_y();
		if (e instanceof EntityPlayer)
			field_73010_i.remove(e);
	}

	/** getEntityByID */
	public Entity func_73045_a(int id) {
		for (Object o : field_72996_f)
			if (((Entity) o).field_70157_k == id)
				return (Entity) o;
		return null;
	}

	/** getPlayerEntityByName */
	public EntityPlayer func_72924_a(String name) {
		for (Object o : field_73010_i)
			if (((EntityPlayer) o).field_71092_bJ.equals(name))
				return (EntityPlayer) o;
		return null;
	}

	/** getEntitiesWithinAABBExcludingEntity */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List func_72839_b(Entity except, AxisAlignedBB box) {
		List list = new ArrayList();
		for (Object o : field_72996_f)
			if (o != except && ((Entity) o).field_70121_D.func_72326_a(box))
				list.add(o);
		return list;
	}

	/** getEntitiesWithinAABB */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List func_72872_a(Class<?> cls, AxisAlignedBB box) {
		List list = new ArrayList();
		for (Object o : field_72996_f)
			if (cls.isInstance(o) && ((Entity) o).field_70121_D.func_72326_a(box))
				list.add(o);
		return list;
	}

	/** getWorldVec3Pool */
	public Vec3Pool func_82732_R() {
		return vecPool;
	}

	/** getGameRules */
	public GameRules func_82736_K() {
		return gameRules;
	}

	/** playSoundEffect */
	public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) {
		playedSounds.add(name);
	}

	/** playSoundToNearExcept */
	public void func_72956_a(EntityPlayer player, String name, float volume, float pitch) {
		playedSounds.add(name);
	}

	/** playSound (client) */
	public void func_72980_b(double x, double y, double z, String name, float volume, float pitch, boolean delayed) {
		playedSounds.add(name);
	}

	/**
	 * Stand-in helper: one world tick. Every valid tile entity updates (func_70316_g), then every living entity
	 * (func_70071_h_); dead entities and invalid tile entities are dropped.
	 */
	public void tick() {
		for (TileEntity te : new ArrayList<TileEntity>(tiles.values()))
			if (!te.func_70320_p() && te.field_70331_k == this)
				te.func_70316_g();
		for (Object o : new ArrayList<Object>(field_72996_f)) {
			Entity e = (Entity) o;
			if (!e.field_70128_L)
				e.func_70071_h_();
		}
		for (Iterator<?> it = field_72996_f.iterator(); it.hasNext();) {
			Entity e = (Entity) it.next();
			if (e.field_70128_L) {
				it.remove();
				field_73010_i.remove(e);
			}
		}
		for (Iterator<TileEntity> it = tiles.values().iterator(); it.hasNext();)
			if (it.next().func_70320_p())
				it.remove();
	}
}
