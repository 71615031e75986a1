/*
 * Stand-in for net.minecraft.block.Block (Minecraft 1.6.4), with the Forge-added members the mod uses.
 * new Block(id, material) takes slot id of field_71973_m; the vanilla blocks the mod names exist under their ids.
 */
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class Block {
	public static final Block[] field_71973_m = new Block[4096];
	/** lightValue per block id, 0..15 */
	public static final int[] field_71984_q = new int[4096];

	/**
	 * Minecraft also calls setResistance(10) on stone and on the iron and redstone blocks, which
	 * gives 30. Here only the hardness sets resistance: stone gets 1.5 × 5 = 7.5 and the other two
	 * get 25.
	 */
	public static final Block field_71981_t = new Block(1, Material.field_76246_e).func_71848_c(1.5F).func_71864_b("stone");
	public static final Block field_71980_u = new Block(2, Material.field_76247_b).func_71848_c(0.6F).func_71864_b("grass");
	public static final Block field_71979_v = new Block(3, Material.field_76248_c).func_71848_c(0.5F).func_71864_b("dirt");
	public static final Block field_71988_x = new Block(5, Material.field_76245_d).func_71848_c(2.0F).func_71864_b("wood");
	/**
	 * Minecraft sets bedrock's resistance to 6000000, stored as 18000000. Here it stays 0, because
	 * hardness -1 × 5 never exceeds it.
	 */
	public static final Block field_71986_z = new Block(7, Material.field_76246_e).func_71848_c(-1.0F).func_71864_b("bedrock");
	public static final Block field_71952_K = new Block(18, Material.field_76257_i).func_71848_c(0.2F).func_71864_b("leaves");
	public static final Block field_71955_W = new Block(30, new Material(false, false, false)).func_71848_c(4.0F).func_71864_b("web");
	public static final Block field_71943_B = new BlockFluid(8, Material.field_76244_g).func_71848_c(100.0F).func_71864_b("water");
	/**
	 * Minecraft gives both lava blocks and fire a light value of 1.0, which stores 15 in
	 * field_71984_q. None is set here, so ids 10, 11 and 51 read 0.
	 */
	public static final Block field_71938_D = new BlockFluid(10, Material.field_76256_h).func_71848_c(0.0F).func_71864_b("lava");
	public static final Block field_71944_C = new BlockFluid(11, Material.field_76256_h).func_71848_c(100.0F).func_71864_b("lava");
	public static final Block field_71963_Z = new Block(33, Material.field_76246_e).func_71848_c(0.5F).func_71864_b("pistonBase");
	public static final Block field_72101_ab = new Block(35, Material.field_76262_s).func_71848_c(0.8F).func_71864_b("cloth");
	public static final Block field_72083_ai = new Block(42, Material.field_76243_f).func_71848_c(5.0F).func_71864_b("blockIron");
	public static final Block field_72067_ar = new Block(51, new Material(false, false, true)).func_71848_c(0.0F).func_71864_b("fire");
	public static final Block field_72065_as = new BlockMobSpawner(52).func_71848_c(5.0F).func_71864_b("mobSpawner");
	public static final Block field_72077_au = new Block(54, Material.field_76245_d).func_71848_c(2.5F).func_71864_b("chest");
	public static final Block field_72050_aA = new Block(60, Material.field_76248_c).func_71848_c(0.6F).func_71864_b("farmland");
	public static final Block field_72034_aR = new Block(76, Material.field_76246_e).func_71848_c(0.0F).func_71864_b("notGate");
	public static final Block field_72015_be = new Block(90, Material.field_76237_B).func_71848_c(-1.0F).func_71864_b("portal");
	public static final Block field_72003_bq = new Block(102, Material.field_76264_q).func_71848_c(0.3F).func_71864_b("thinGlass");
	public static final Block field_72102_bH = new Block(119, Material.field_76237_B).func_71848_c(-1.0F).func_71864_b("endPortal");
	public static final Block field_94339_ct = new Block(152, Material.field_76243_f).func_71848_c(5.0F).func_71864_b("blockRedstone");

	static {
		for (int i = 0; i < 256; i++)
			if (field_71973_m[i] != null && Item.field_77698_e[i] == null)
				new ItemBlock(i - 256);
	}

	public final int field_71990_ca;
	public final Material field_72018_cp;
	public float field_71989_cb;
	public float field_72029_cc;
	public double field_72026_ch, field_72023_ci, field_72024_cj, field_72021_ck = 1, field_72022_cl = 1, field_72019_cm = 1;
	private String unlocalizedName;
	private CreativeTabs tab;

	public Block(int id, Material material) {
		if (field_71973_m[id] != null)
			throw new IllegalArgumentException("Slot " + id + " is already occupied by " + field_71973_m[id] + " when adding " + this);
		field_71990_ca = id;
		field_72018_cp = material;
		field_71973_m[id] = this;
	}

	/** setHardness */
	public Block func_71848_c(float hardness) {
		field_71989_cb = hardness;
		if (field_72029_cc < hardness * 5.0F)
			field_72029_cc = hardness * 5.0F;
		return this;
	}

	/** setResistance */
	public Block func_71894_b(float resistance) {
		field_72029_cc = resistance * 3.0F;
		return this;
	}

	/** setLightValue */
	public Block func_71900_a(float light) {
		field_71984_q[field_71990_ca] = (int) (15.0F * light);
		return this;
	}

	/** setCreativeTab */
	public Block func_71849_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	/** getCreativeTabToDisplayOn */
	public CreativeTabs func_71882_w() {
		return tab;
	}

	/** setUnlocalizedName */
	public Block func_71864_b(String name) {
		unlocalizedName = name;
		return this;
	}

	/** getUnlocalizedName */
	public String func_71917_a() {
		return "tile." + unlocalizedName;
	}

	/** setBlockBounds */
	public void func_71905_a(float x1, float y1, float z1, float x2, float y2, float z2) {
		field_72026_ch = x1;
		field_72023_ci = y1;
		field_72024_cj = z1;
		field_72021_ck = x2;
		field_72022_cl = y2;
		field_72019_cm = z2;
	}

	/** getBlockHardness */
	public float func_71934_m(World world, int x, int y, int z) {
		return field_71989_cb;
	}

	/** isOpaqueCube */
	public boolean func_71926_d() {
		return true;
	}

	/** renderAsNormalBlock */
	public boolean func_71886_c() {
		return true;
	}

	/** getRenderType */
	public int func_71857_b() {
		return 0;
	}

	/** onBlockAdded */
	public void func_71861_g(World world, int x, int y, int z) {}

	/** breakBlock: the block at x, y, z is being replaced */
	public void func_71852_a(World world, int x, int y, int z, int id, int meta) {}

	/** onNeighborBlockChange */
	public void func_71863_a(World world, int x, int y, int z, int neighborId) {}

	/** onBlockPlacedBy */
	public void func_71860_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}

	/** onPostBlockPlaced */
	public void func_85105_g(World world, int x, int y, int z, int meta) {}

	/** onBlockPlaced: the metadata to place */
	public int func_85104_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		return meta;
	}

	/** onBlockHarvested: before a player breaks it */
	public void func_71846_a(World world, int x, int y, int z, int meta, EntityPlayer player) {}

	/** onBlockActivated: right click */
	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** canPlaceBlockAt */
	public boolean func_71930_b(World world, int x, int y, int z) {
		Block b = field_71973_m[world.func_72798_a(x, y, z)];
		return b == null || b.field_72018_cp.func_76222_j();
	}

	/** quantityDropped */
	public int func_71925_a(Random random) {
		return 1;
	}

	/** quantityDroppedWithBonus */
	public int func_71910_a(int fortune, Random random) {
		return func_71925_a(random);
	}

	/** idDropped */
	public int func_71885_a(int meta, Random random, int fortune) {
		return field_71990_ca;
	}

	/** damageDropped */
	public int func_71899_b(int meta) {
		return 0;
	}

	/** Forge: the stacks this block drops */
	public ArrayList<ItemStack> getBlockDropped(World world, int x, int y, int z, int meta, int fortune) {
		ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
		int count = func_71910_a(fortune, world.field_73012_v);
		for (int i = 0; i < count; i++) {
			int id = func_71885_a(meta, world.field_73012_v, fortune);
			if (id > 0)
				ret.add(new ItemStack(id, 1, func_71899_b(meta)));
		}
		return ret;
	}

	/** harvestBlock: a player broke it and may have its drops */
	public void func_71893_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
		// Minecraft's harvestBlock also counts the mining statistic, adds hunger exhaustion, drops
		// the block itself under silk touch and passes the tool's fortune level. This stub skips
		// all of that and always uses fortune 0.
		func_71897_c(world, x, y, z, meta, 0);
	}

	/** dropBlockAsItem: each stack of getBlockDropped as an item entity in the block (server) */
	public void func_71897_c(World world, int x, int y, int z, int meta, int fortune) {
		// Minecraft also drops nothing when the doTileDrops game rule is off. This stub checks
		// only for the client side.
		if (world.field_72995_K)
			return;
		for (ItemStack stack : getBlockDropped(world, x, y, z, meta, fortune)) {
			EntityItem item = new EntityItem(world, x + 0.15D + world.field_73012_v.nextFloat() * 0.7D, y + 0.15D + world.field_73012_v.nextFloat() * 0.7D,
					z + 0.15D + world.field_73012_v.nextFloat() * 0.7D, stack);
			item.field_70293_c = 10;
			world.func_72838_d(item);
		}
	}

	/** Forge: whether the given side is solid */
	public boolean isBlockSolidOnSide(World world, int x, int y, int z, ForgeDirection side) {
		// The side is ignored here. Forge answers per side for slabs, stairs and some other
		// blocks, and otherwise tests for a normal cube.
		return field_72018_cp.func_76220_a() && func_71926_d() && func_71886_c();
	}

	/** Forge */
	public boolean hasTileEntity(int meta) {
		return this instanceof ITileEntityProvider;
	}

	/** Forge */
	public TileEntity createTileEntity(World world, int meta) {
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_72274_a(world) : null;
	}

	/** velocityToAddToEntity: nothing for solid blocks (fluids push) */
	public void func_71901_a(World world, int x, int y, int z, Entity entity, Vec3 vec) {}

	/** getSubBlocks */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void func_71879_a(int id, CreativeTabs tab, List list) {
		list.add(new ItemStack(id, 1, 0));
	}

	/**
	 * Minecraft's Block keeps Object's toString. This one prints, for example, Block[1, stone],
	 * and the constructor's clash message shows the new block as Block[1, null] because its name
	 * is set only after construction.
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + field_71990_ca + ", " + unlocalizedName + "]";
	}
}
