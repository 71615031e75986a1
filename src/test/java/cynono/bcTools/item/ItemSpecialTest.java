/*
 * Tests the special item, whose damage value picks the item tile. As the tests use it, 0 is the
 * tool pack, 1 the pneumatic gun, 2 the vacuum cleaner, 3 the EMP orb, 4 the spawner wrench and 5
 * the potato gun. The bullets the guns fire are tested too. Each test builds a stack with charged,
 * holds it with Play.hold, uses it on the shared server world, and checks entities, blocks and
 * stored energy. reset puts the player back at the origin facing 0 and removes every other entity.
 * A Forge listener, registered once, cancels each ArrowLooseEvent while cancelShots is set.
 */
package cynono.bcTools.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.launcher.Host;
import cynono.bcTools.Play;
import cynono.bcTools.api.API;
import cynono.bcTools.api.IAmmunition;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.entity.EntityBullet;
import cynono.bcTools.entity.EntityPotato;
import cynono.bcTools.inventory.ContainerGun;
import cynono.bcTools.inventory.ContainerToolPack;
import cynono.bcTools.item.itemtile.ItemTileEmpOrb;
import cynono.bcTools.item.itemtile.ItemTileGun;
import cynono.bcTools.item.itemtile.ItemTileToolPack;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.lib.Ref;
import cynono.bcTools.util.StackUtil;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;

/** ItemSpecial with its item tiles (tool pack, vacuum cleaner, EMP orb, spawner wrench, guns), and the nails. */
class ItemSpecialTest {
	static World world;
	static EntityPlayerMP player;
	static ItemSpecial special;
	/**
	 * Read by ShotListener on every ArrowLooseEvent; only cancelledArrowLooseEventStopsTheShot
	 * sets it, and it clears it again in a finally.
	 */
	static boolean cancelShots;

	@BeforeAll
	static void load() {
		Play.load();
		world = Host.serverWorld;
		player = Host.serverPlayer;
		special = (ItemSpecial) ModItem.specialItem;
		// Registered once for the whole class and never removed; while cancelShots is false, it
		// leaves each event uncancelled.
		MinecraftForge.EVENT_BUS.register(new ShotListener());
	}

	public static class ShotListener {
		@ForgeSubscribe
		public void onShot(ArrowLooseEvent event) {
			event.setCanceled(cancelShots);
		}
	}

	@BeforeEach
	void reset() {
		player.func_70095_a(false);
		player.func_70107_b(0, 0, 0);
		player.field_70177_z = 0;
		player.field_70125_A = 0;
		// Every entity but the player is marked dead, and the tick after that lets the world drop
		// them before the test begins.
		for (Object o : world.field_72996_f)
			if (o != player)
				((Entity) o).func_70106_y();
		world.tick();
	}

	/** The special item of that damage, charged with that energy. */
	static ItemStack charged(int damage, int energy) {
		// charge adds the given energy to the new stack; for example, charged(1, 100) is a
		// pneumatic gun with 100 stored.
		ItemStack stack = new ItemStack(special, 1, damage);
		special.charge(stack, energy);
		return stack;
	}

	static ItemTileGun gun(ItemStack stack) {
		return (ItemTileGun) special.getItemTile(stack);
	}

	/**
	 * Keeps entities of the given class and skips those whose field_70128_L is set, so entities
	 * killed but not yet removed are not counted.
	 */
	static <T> List<T> entities(Class<T> type) {
		List<T> result = new ArrayList<T>();
		for (Object o : world.field_72996_f)
			if (type.isInstance(o) && !((Entity) o).field_70128_L)
				result.add(type.cast(o));
		return result;
	}

	/**
	 * A plain mob at the given position; the tests expect it to start with 20 health.
	 */
	static EntityLiving mob(double x, double y, double z) {
		EntityLiving mob = new EntityLiving(world);
		mob.func_70107_b(x, y, z);
		world.func_72838_d(mob);
		return mob;
	}

	@Test
	void toolPackChargesToolsInside() {
		// Using the tool pack opens its container as the player's open screen.
		Play.hold(player, charged(0, 0)).func_77957_a(world, player);
		ContainerToolPack pack = (ContainerToolPack) player.field_71070_bA;
		ItemStack saw = new ItemStack(ModItem.chainsaw, 1, ModItem.chainsaw.func_77612_l());
		pack.func_75141_a(0, new ItemStack(ModItem.batpack));
		pack.func_75141_a(1, saw);
		// Slot 2 refuses a tool pack, so the pack cannot be put inside itself.
		assertFalse(pack.func_75139_a(2).func_75214_a(new ItemStack(special, 1, 0)));
		// One tick moves CHARGE_AMOUNT from the batpack in slot 0 into the chainsaw in slot 1,
		// which starts empty because its damage equals its maximum.
		world.tick();
		assertEquals(ItemTileToolPack.ToolPackInventory.CHARGE_AMOUNT, ModItem.chainsaw.getEnergyStored(saw));
		// Closed so the tool pack screen does not stay open into later tests.
		player.func_71053_j();
	}

	@Test
	void vacuumCleanerPullsItems() {
		ItemStack vacuum = Play.hold(player, charged(2, 100));
		vacuum.func_77957_a(world, player);
		// The item is dropped 4 blocks along x; after one tick it must be nearer the player at x =
		// 0, and the vacuum must have spent 1 energy, going from 100 to 99.
		EntityItem item = new EntityItem(world, 4, 1, 0, new ItemStack(Block.field_71981_t));
		world.func_72838_d(item);
		world.tick();
		assertTrue(item.field_70165_t < 4, "pulled toward the player at x=0");
		assertEquals(99, special.getEnergyStored(vacuum));
	}

	@Test
	void empOrbHurtsMobsAround() {
		ItemStack orb = Play.hold(player, charged(3, ItemTileEmpOrb.EMP_MAX));
		EntityLiving target = mob(5, 0, 5);
		orb.func_77957_a(world, player);
		// The mob at (5, 0, 5) loses 6 of its 20 health; the orb also gives the player an effect
		// and spends a quarter of EMP_MAX, leaving three quarters.
		assertEquals(20 - 6, target.func_110143_aJ(), 0.001);
		assertTrue(player.func_82165_m(Potion.field_76431_k.field_76415_H));
		assertEquals(ItemTileEmpOrb.EMP_MAX * 3 / 4, special.getEnergyStored(orb));
		List<String> tooltip = new ArrayList<String>();
		special.func_77624_a(orb, Host.clientPlayer, tooltip, false);
		// The expected line is the localized label, a colon, the stored amount and the localized
		// unit, separated by spaces.
		assertTrue(tooltip.contains(LangKey.INFO_ENERGY_STORED.localize() + ": " + ItemTileEmpOrb.EMP_MAX * 3 / 4 + " "
				+ LangKey.INFO_ENERGY_UNIT.localize()), tooltip.toString());
		// Used while sneaking, the orb sets its mode byte to 1 and spends no energy.
		player.func_70095_a(true);
		orb.func_77957_a(world, player);
		assertEquals(1, StackUtil.getNbt(orb).func_74771_c(NBTKey.EMP_ORB_MODE.getKey()));
		assertEquals(ItemTileEmpOrb.EMP_MAX * 3 / 4, special.getEnergyStored(orb));
	}

	@Test
	void spawnerWrenchMovesSpawners() {
		// A Zombie spawner stands at (30, 20, 0), and a stone block at (40, 20, 0) serves as the
		// place to move it to.
		world.func_94575_c(30, 20, 0, Block.field_72065_as.field_71990_ca);
		((TileEntityMobSpawner) world.func_72796_p(30, 20, 0)).func_98049_a().func_98272_a("Zombie");
		world.func_94575_c(40, 20, 0, Block.field_71981_t.field_71990_ca);
		ItemStack wrench = Play.hold(player, charged(4, 1000));
		player.func_70095_a(true);
		// A sneaking use on the spawner removes it and spends all 1000 stored energy, leaving 0.
		assertTrue(wrench.func_77943_a(player, world, 30, 20, 0, 1, 0.5F, 1.0F, 0.5F));
		assertEquals(0, world.func_72798_a(30, 20, 0));
		assertEquals(0, special.getEnergyStored(wrench));
		player.func_70095_a(false);
		// A normal use on the top face (side 1) of the stone places the spawner one block up at
		// (40, 21, 0), and it keeps its Zombie entry.
		assertTrue(wrench.func_77943_a(player, world, 40, 20, 0, 1, 0.5F, 1.0F, 0.5F));
		assertEquals("Zombie", ((TileEntityMobSpawner) world.func_72796_p(40, 21, 0)).func_98049_a().func_98276_e());
	}

	@Test
	void pneumaticGunFiresNails() {
		ItemStack gunStack = Play.hold(player, charged(1, 100));
		// Slot 1 holds five ammo items with damage 2, which the bullet then reports as NAIL_FIERY.
		gun(gunStack).setInv(gunStack, new ItemStack[] {null, new ItemStack(ModItem.ammoItem, 5, 2), null});
		gunStack.func_77957_a(world, player);
		assertEquals(ItemAmmo.AmmoType.NAIL_FIERY, entities(EntityBullet.class).get(0).getAmmoType());
		// One shot costs 20 energy, so 100 leaves 80, and the nails in slot 1 go from 5 to 4.
		assertEquals(80, special.getEnergyStored(gunStack));
		assertEquals(4, ItemTileGun.getInv(gunStack, player).func_70301_a(1).field_77994_a);
	}

	@Test
	void nailsHitByTheirType() {
		EntityLiving target = mob(0, 0, 4);
		// The bullet starts at the player at the origin, and the mob at z = 4 is in its path
		// within the five ticks below.
		world.func_72838_d(new EntityBullet(world, player, ItemAmmo.AmmoType.NAIL_FIERY));
		for (int i = 0; i < 5; i++)
			world.tick();
		// Health drops by the fiery nail's damage, the mob is burning, and no live bullet remains.
		assertEquals(20 - ItemAmmo.AmmoType.NAIL_FIERY.damage, target.func_110143_aJ(), 0.001);
		assertTrue(target.func_70027_ad());
		assertTrue(entities(EntityBullet.class).isEmpty());

		// The first mob is removed, and a tick passes before the next bullet so that mob cannot be
		// hit again.
		target.func_70106_y();
		world.tick();
		// After the ender nail's tick, this mob's field_70161_v equals the player's, and its
		// health is still 20.
		EntityLiving near = mob(1.5, 1.5, 3);
		world.func_72838_d(new EntityBullet(world, player, ItemAmmo.AmmoType.NAIL_ENDER));
		world.tick();
		assertEquals(near.field_70161_v, player.field_70161_v, 0.001);
		assertEquals(20, near.func_110143_aJ(), 0.001);
	}

	@Test
	void potatoGunFiresPotatoes() {
		ItemStack gunStack = Play.hold(player, charged(5, 100));
		// Two items of field_82794_bL in the first slot; one use fires one potato and costs 20, so
		// 100 becomes 80.
		gun(gunStack).setInv(gunStack, new ItemStack[] {new ItemStack(Item.field_82794_bL, 2), null, null});
		gunStack.func_77957_a(world, player);
		assertEquals(1, entities(EntityPotato.class).size());
		assertEquals(80, special.getEnergyStored(gunStack));
	}

	@Test
	void sneakingOpensTheGunAmmoScreenAndShiftClickLoadsIt() {
		ItemStack gunStack = Play.hold(player, charged(1, 100));
		player.func_70095_a(true);
		gunStack.func_77957_a(world, player);
		ContainerGun screen = (ContainerGun) player.field_71070_bA;
		// Slot 0 of the gun screen shows the first registered ammunition, compared by item.
		assertEquals(IAmmunition.ammunitions.get(0).func_77973_b(), screen.func_75139_a(0).func_75211_c().func_77973_b());
		player.field_71071_by.field_70462_a[9] = new ItemStack(ModItem.ammoItem, 3, 0);
		// Slot size - 36 is taken as the one showing player inventory index 9, where the ammo was
		// put; mode 1 loads it into the gun, so the held gun's inventory is no longer empty.
		screen.func_75144_a(screen.field_75151_b.size() - 36, 0, 1, player);
		player.func_71053_j();
		assertTrue(gun(gunStack).isInvNotEmpty(player.func_71045_bC()));
	}

	@Test
	void scopeKeyZoomsAndAimsWithThePneumaticGun() {
		Play.hold(player, charged(1, 0));
		Minecraft mc = Minecraft.func_71410_x();
		float fov = mc.field_71474_y.field_74334_X;
		// While the scope key is held, the next RenderWorldLastEvent sets the field-of-view option
		// to -1.5; releasing the key and posting again restores the value saved in fov.
		Play.key(Ref.KEY_SCOPE, true);
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(mc.field_71438_f, 0));
		assertEquals(-1.5F, mc.field_71474_y.field_74334_X);
		// the scope's crosshair takes the place of the game's
		assertTrue(MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(0, new ScaledResolution(mc.field_71474_y, 320, 240),
				RenderGameOverlayEvent.ElementType.CROSSHAIRS)));
		Play.key(Ref.KEY_SCOPE, false);
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(mc.field_71438_f, 0));
		assertEquals(fov, mc.field_71474_y.field_74334_X);
		// the gun put away while zoomed
		Play.key(Ref.KEY_SCOPE, true);
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(mc.field_71438_f, 0));
		Play.hold(player, new ItemStack(Block.field_71981_t));
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(mc.field_71438_f, 0));
		Play.key(Ref.KEY_SCOPE, false);
		assertEquals(fov, mc.field_71474_y.field_74334_X);
	}

	/** Another mod's ammunition, fired through an IAmmunition registered with the API. */
	static class ForeignAmmo extends Item {
		ForeignAmmo() {
			super(3001);
		}
	}

	@Test
	void ammunitionRegisteredThroughTheApiFires() {
		// Registered for the class, so a ForeignAmmo stack in the gun fires whatever projectile
		// this returns, here a potato.
		API.registerAmmunitionClass(ForeignAmmo.class, new IAmmunition() {
			public EntityThrowable getProjectile(EntityPlayer p, World w, ItemStack ammo) {
				return new EntityPotato(w, p);
			}
		});
		ItemStack gunStack = Play.hold(player, charged(1, 100));
		gun(gunStack).setInv(gunStack, new ItemStack[] {new ItemStack(new ForeignAmmo(), 2), null, null});
		gunStack.func_77957_a(world, player);
		assertEquals(1, entities(EntityPotato.class).size());
	}

	@Test
	void cancelledArrowLooseEventStopsTheShot() {
		ItemStack gunStack = Play.hold(player, charged(1, 100));
		gun(gunStack).setInv(gunStack, new ItemStack[] {new ItemStack(ModItem.ammoItem, 5, 0), null, null});
		// Set back to false in the finally, so later shots stay uncancelled even if the use
		// throws.
		cancelShots = true;
		try {
			gunStack.func_77957_a(world, player);
		} finally {
			cancelShots = false;
		}
		assertTrue(entities(EntityBullet.class).isEmpty());
		// A cancelled shot spends none of the 100 energy.
		assertEquals(100, special.getEnergyStored(gunStack));
	}

	@Test
	void emptyItemsDoNothing() {
		// 19 is one less than the 20 a shot costs, so nothing is fired even though ammo is loaded.
		ItemStack gunStack = Play.hold(player, charged(1, 19));
		gun(gunStack).setInv(gunStack, new ItemStack[] {new ItemStack(ModItem.ammoItem, 5, 0), null, null});
		gunStack.func_77957_a(world, player);
		assertTrue(entities(EntityBullet.class).isEmpty());
		ItemStack vacuum = Play.hold(player, charged(2, 0));
		vacuum.func_77957_a(world, player);
		// With no energy, using the vacuum does not set its active flag.
		assertFalse(StackUtil.getNbt(vacuum).func_74767_n(NBTKey.ITEM_ACTIVE.getKey()));
	}
}
