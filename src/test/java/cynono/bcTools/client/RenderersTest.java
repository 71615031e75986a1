/*
 * Checks the mod's client rendering after Play.load() has run the mod's start. It first checks
 * that the client proxy put every entity, tile, item and key renderer, and each event and tick
 * handler, into its registry. It then calls each renderer and checks the texture it binds, the
 * label it draws or the point where it places its model. renderTile and renderEntity fetch the
 * renderer registered for the object's class. bound() reads and clears the texture the client
 * recorded, so each assertion sees only what was bound since the last read. The tests share one
 * client world and player and place their blocks at different x coordinates.
 */
package cynono.bcTools.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.launcher.Host;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;

import cynono.bcTools.Play;
import cynono.bcTools.client.renderer.entity.EntityWaterWheelRenderer;
import cynono.bcTools.core.ModBlock;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.core.handler.KeyBindingHandler;
import cynono.bcTools.core.handler.RenderEventHandler;
import cynono.bcTools.core.handler.SoundHandler;
import cynono.bcTools.core.handler.VersionTickHandler;
import cynono.bcTools.core.proxy.ClientProxy;
import cynono.bcTools.entity.EntityBullet;
import cynono.bcTools.entity.EntityLaser;
import cynono.bcTools.entity.EntityWaterWheel;
import cynono.bcTools.item.ItemAmmo;
import cynono.bcTools.item.ItemWaterwheel;
import cynono.bcTools.item.itemtile.ITiledItem;
import cynono.bcTools.item.itemtile.ItemTileGun;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.lib.Textures;
import cynono.bcTools.tileentity.TileEngine;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The client renderers, run from where ClientProxy registered them. */
class RenderersTest {

	/**
	 * Runs once for the class: Play.load() starts the mod with its client proxy, and then the
	 * client player is stored in field_78734_h of RenderManager.field_78727_a before any renderer
	 * runs.
	 */
	@BeforeAll
	static void load() {
		Play.load();
		RenderManager.field_78727_a.field_78734_h = Host.clientPlayer;
	}

	@BeforeEach
	void unbind() {
		// Clears the recorded texture before each test, so a bound() call or a null check never
		// sees a texture left by an earlier test; the recorded label is not cleared here.
		Minecraft.func_71410_x().field_71446_o.boundTexture = null;
	}

	/** The texture bound last since the previous call, which must exist as art. */
	private static ResourceLocation bound() {
		ResourceLocation texture = Minecraft.func_71410_x().field_71446_o.boundTexture;
		// Resetting here means two bound() calls in a row fail on the second unless something was
		// bound between them.
		Minecraft.func_71410_x().field_71446_o.boundTexture = null;
		assertNotNull(texture, "nothing bound");
		// The string from func_110623_a, such as textures/models/bullet/bullet_2.png, is looked up
		// as a classpath resource under /assets/bctools/, so a texture constant naming a file with
		// no art fails here even though the renderer bound it.
		assertNotNull(RenderersTest.class.getResource("/assets/bctools/" + texture.func_110623_a()), "no art for " + texture);
		return texture;
	}

	private static String label() {
		// Reads lastDrawn from the client's field_71466_p object; unlike the texture, it survives
		// between tests unless a test sets it to null itself.
		return Minecraft.func_71410_x().field_71466_p.lastDrawn;
	}

	private static void renderTile(TileEntity tile) {
		// The renderer is fetched by the tile's class and given the tile's coordinates minus the
		// three static RenderManager offsets, with 0F as the last argument.
		ClientRegistry.tileEntityRenderers.get(tile.getClass()).func_76894_a(tile, tile.field_70329_l - RenderManager.field_78725_b,
				tile.field_70330_m - RenderManager.field_78726_c, tile.field_70327_n - RenderManager.field_78723_d, 0F);
	}

	private static void renderEntity(Entity entity) {
		// Same pattern as renderTile for entities: coordinates minus the RenderManager offsets,
		// and two trailing 0F arguments.
		RenderingRegistry.entityRenderers.get(entity.getClass()).func_76986_a(entity, entity.field_70165_t - RenderManager.field_78725_b,
				entity.field_70163_u - RenderManager.field_78726_c, entity.field_70161_v - RenderManager.field_78723_d, 0F, 0F);
	}

	@Test
	void clientProxyWiresEveryRendererAndHandler() {
		assertInstanceOf(EntityWaterWheelRenderer.class, RenderingRegistry.entityRenderers.get(EntityWaterWheel.class));
		// The counts pin the whole registry, so adding or dropping an entity renderer or a tile
		// renderer means changing 4 or 9 here.
		assertEquals(4, RenderingRegistry.entityRenderers.size());
		assertEquals(9, ClientRegistry.tileEntityRenderers.size());
		// Item renderers are keyed by item id: the three block ids from IDs and the special item's
		// field_77779_bT; containsAll still allows other keys.
		assertTrue(MinecraftForgeClient.itemRenderers.keySet().containsAll(
				Arrays.asList(IDs.BLOCK_MACHINE, IDs.BLOCK_ENGINE, IDs.BLOCK_PLANNER, ModItem.specialItem.field_77779_bT)));
		assertTrue(KeyBindingRegistry.keyHandlers.stream().anyMatch(h -> h instanceof KeyBindingHandler));
		// The icon provider is checked by identity, the other listeners and handlers only by type.
		assertTrue(MinecraftForge.EVENT_BUS.getListeners().contains(ClientProxy.iconProvider));
		assertTrue(MinecraftForge.EVENT_BUS.getListeners().stream().anyMatch(l -> l instanceof SoundHandler));
		assertTrue(MinecraftForge.EVENT_BUS.getListeners().stream().anyMatch(l -> l instanceof RenderEventHandler));
		assertTrue(TickRegistry.getTickHandlers(Side.CLIENT).stream().anyMatch(h -> h instanceof VersionTickHandler));
	}

	@Test
	void machinesDrawTheirModelsAndWorkInProgressLabel() {
		// The machine's metadata picks what is drawn: 1 binds the tier-2 charger model and 3 the
		// heat press model.
		renderTile(Play.place(Host.clientWorld, ModBlock.machine, 1, 20, 64, 20));
		assertEquals(Textures.MODEL_CHARGER_T2, bound());
		renderTile(Play.place(Host.clientWorld, ModBlock.machine, 3, 22, 64, 20));
		assertEquals(Textures.MODEL_HEAT_PRESS, bound());
		// func_70107_b with (24, 64, 30) leaves a z gap of 10 from the meta-5 machine at z 20;
		// that machine draws the work-in-progress label, so the label is checked instead of a
		// texture.
		Host.clientPlayer.func_70107_b(24, 64, 30);
		renderTile(Play.place(Host.clientWorld, ModBlock.machine, 5, 24, 64, 20));
		assertEquals("[WORK IN PROGRESS]", label());
	}

	@Test
	void labelBeyondItsDistanceIsSkipped() {
		TileEntity recycler = Play.place(Host.clientWorld, ModBlock.machine, 5, 26, 64, 20);
		// Cleared by hand because unbind leaves the label alone, and a label drawn by an earlier
		// test would otherwise still be there and fail assertNull.
		Minecraft.func_71410_x().field_71466_p.lastDrawn = null;
		// func_70107_b with (26, 64, 81) leaves a z gap of 61 from the recycler at z 20; with that
		// gap no label may be drawn, where the gap of 10 in the previous test gives one.
		Host.clientPlayer.func_70107_b(26, 64, 81);
		renderTile(recycler);
		assertNull(label());
	}

	@Test
	void enginePistonMovesWhilePumping() {
		TileEngine idle = (TileEngine) Play.place(Host.clientWorld, ModBlock.engine, 0, 30, 64, 20);
		TileEngine pumping = (TileEngine) Play.place(Host.clientWorld, ModBlock.engine, 0, 32, 64, 20);
		// Only the second engine pumps: after three Play.tick steps its progress must be above
		// zero, while the idle engine's progress stays exactly 0.
		pumping.isPumping = true;
		Play.tick(3);
		assertEquals(0F, idle.progress);
		assertTrue(pumping.progress > 0F);
		renderTile(pumping);
		assertEquals(Textures.MODEL_ENGINE_TRUNK, bound());
	}

	@Test
	void plannerAndLaserDrawInTheLaserColourWithDistanceNumbers() {
		renderTile(Play.place(Host.clientWorld, ModBlock.planner, 0, 34, 64, 20));
		// The planner tile draws with the texture of laser colour 0.
		assertEquals(EntityLaser.LaserColor.getTexture(0), bound());
		Host.clientPlayer.func_70107_b(36, 64, 20);
		// A laser starting at (36, 64, 20) pointing east, with 3 as the second argument; with
		// colour 1 and number drawing on, it binds colour 1's texture and draws the label "3".
		EntityLaser laser = new EntityLaser(Host.clientWorld, 3, ForgeDirection.EAST, 36, 64, 20);
		laser.color = 1;
		laser.enableNumberDrawing = true;
		renderEntity(laser);
		assertEquals(EntityLaser.LaserColor.getTexture(1), bound());
		assertEquals("3", label());
	}

	@Test
	void downLaserPointsDownWithANumberOnEachBlock() {
		Host.clientPlayer.func_70107_b(38, 64, 20);
		// Starting at y 64 and pointing down with 2, the last model segment is drawn at y 63.5,
		// the centre of the block below, and the last number at y 62.5, half a block further down;
		// x and z stay at the block centres 38.5 and 20.5.
		EntityLaser laser = new EntityLaser(Host.clientWorld, 2, ForgeDirection.DOWN, 38, 64, 20);
		laser.enableNumberDrawing = true;
		renderEntity(laser);
		assertArrayEquals(new float[] { 38.5F, 63.5F, 20.5F }, ModelRenderer.lastRenderedAt, 1e-4F, "the second segment, below the first");
		assertEquals("2", label());
		assertArrayEquals(new float[] { 38.5F, 62.5F, 20.5F }, Minecraft.func_71410_x().field_71466_p.lastDrawnAt, 1e-4F, "the last number, at the beam's end");
	}

	@Test
	void blockItemsDrawTheModelOfTheirDamage() {
		ItemStack heatPress = new ItemStack(ModBlock.machine, 1, 3);
		// The item renderer picks the model from the stack's damage, here 3, just as the placed
		// machine picks it from metadata 3.
		MinecraftForgeClient.getItemRenderer(heatPress, ItemRenderType.INVENTORY).renderItem(ItemRenderType.INVENTORY, heatPress);
		assertEquals(Textures.MODEL_HEAT_PRESS, bound());
		// For the inventory type the model's position ends at (1, 0.9, 1).
		assertArrayEquals(new float[] { 1F, 0.9F, 1F }, ModelRenderer.lastRenderedAt, 1e-4F, "drawn at the inventory's offset");
		ItemStack engine = new ItemStack(ModBlock.engine);
		MinecraftForgeClient.getItemRenderer(engine, ItemRenderType.ENTITY).renderItem(ItemRenderType.ENTITY, engine);
		assertEquals(Textures.MODEL_ENGINE_TRUNK, bound());
		ItemStack planner = new ItemStack(ModBlock.planner);
		MinecraftForgeClient.getItemRenderer(planner, ItemRenderType.INVENTORY).renderItem(ItemRenderType.INVENTORY, planner);
		// A planner item has no colour of its own and binds the texture of LaserColor.BLUE, picked
		// by its ordinal.
		assertEquals(EntityLaser.LaserColor.getTexture(EntityLaser.LaserColor.BLUE.ordinal()), bound());
	}

	@Test
	void gunInHandShowsWhetherItIsLoaded() {
		ItemStack gun = new ItemStack(ModItem.specialItem, 1, 1);
		// getItemRenderer returns null for the gun in the inventory type, so the model is checked
		// only in the equipped type.
		assertNull(MinecraftForgeClient.getItemRenderer(gun, ItemRenderType.INVENTORY));
		MinecraftForgeClient.getItemRenderer(gun, ItemRenderType.EQUIPPED).renderItem(ItemRenderType.EQUIPPED, gun, null, Host.clientPlayer);
		assertEquals(Textures.MODEL_GUN_PNEUMATIC_NO_AMMO, bound());
		// setInv writes the gun stack's three slots; ammo in the first slot switches the bound
		// texture from the empty-gun model to the loaded one.
		ItemTileGun tile = (ItemTileGun) ((ITiledItem) ModItem.specialItem).getItemTile(gun);
		tile.setInv(gun, new ItemStack[] { new ItemStack(ModItem.ammoItem, 1, 0), null, null });
		MinecraftForgeClient.getItemRenderer(gun, ItemRenderType.EQUIPPED).renderItem(ItemRenderType.EQUIPPED, gun, null, Host.clientPlayer);
		assertEquals(Textures.MODEL_GUN_PNEUMATIC, bound());
	}

	@Test
	void bulletDrawsTheModelInItsAmmoTexture() {
		// The third AmmoType, index 2, selects bullet_2.png, so the texture path follows the
		// type's index.
		renderEntity(new EntityBullet(Host.clientWorld, Host.clientPlayer, ItemAmmo.AmmoType.values()[2]));
		assertEquals("textures/models/bullet/bullet_2.png", bound().func_110623_a());
	}

	@Test
	void waterwheelDrawsItsTypeAndNothingWithoutAWheel() {
		EntityWaterWheel wheel = new EntityWaterWheel(Host.clientWorld);
		wheel.wheelType = ItemWaterwheel.WheelType.BIG;
		wheel.parentDir = ForgeDirection.EAST;
		wheel.wheelAngle = 30F;
		renderEntity(wheel);
		assertEquals(Textures.MODEL_WATERWHEEL_BIG, bound());
		wheel.wheelType = ItemWaterwheel.WheelType.NONE;
		// With type NONE nothing is bound, so the raw field is checked for null instead of calling
		// bound(), which would fail on null.
		renderEntity(wheel);
		assertNull(Minecraft.func_71410_x().field_71446_o.boundTexture);
	}

	@Test
	void everyIconTheModRegistersHasItsArt() {
		// A new texture map collects the icons of every registered item whose class name starts
		// with cynono. and that is not an ItemBlock, and then the pre-stitch event lets event
		// listeners add their own icons to the same map.
		TextureMap items = new TextureMap(1, "textures/items");
		for (Item item : Item.field_77698_e)
			if (item != null && !(item instanceof ItemBlock) && item.getClass().getName().startsWith("cynono."))
				item.func_94581_a(items);
		MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(items));
		// More than 60 entries means the loop and the event really found icons, so the art check
		// below cannot pass on an empty map.
		assertTrue(items.field_110574_e.size() > 60);
		for (String name : items.field_110574_e.keySet())
			assertNotNull(getClass().getResource("/assets/bctools/textures/items/" + name.substring("bctools:".length()) + ".png"), name);
	}
}
