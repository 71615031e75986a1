/*
 * Fills in the client-side hooks of CommonProxy by registering item, entity and tile renderers, a
 * key binding handler, event bus listeners and a client tick handler with FML and Forge. The mod's
 * setup code calls each hook once. registerRenderer must assign the IDs.RENDER_* values before
 * anything reads them, and each overriding method calls the empty base version first where it does
 * so.
 */
package cynono.bcTools.core.proxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import cynono.bcTools.client.renderer.BCTRenderHelper;
import cynono.bcTools.client.renderer.entity.EntityBulletRenderer;
import cynono.bcTools.client.renderer.entity.EntityLaserRenderer;
import cynono.bcTools.client.renderer.entity.EntityWaterWheelRenderer;
import cynono.bcTools.client.renderer.inventory.EngineInventoryRenderer;
import cynono.bcTools.client.renderer.inventory.MachineInventoryRenderer;
import cynono.bcTools.client.renderer.inventory.PlannerInventoryRenderer;
import cynono.bcTools.client.renderer.inventory.SpecialItemInventoryRenderer;
import cynono.bcTools.client.renderer.tileentity.TileChargeShaperRenderer;
import cynono.bcTools.client.renderer.tileentity.TileChargerRenderer;
import cynono.bcTools.client.renderer.tileentity.TileEngineRenderer;
import cynono.bcTools.client.renderer.tileentity.TileHeatPressRenderer;
import cynono.bcTools.client.renderer.tileentity.TileMetalManipulatorRenderer;
import cynono.bcTools.client.renderer.tileentity.TilePlannerRenderer;
import cynono.bcTools.client.renderer.tileentity.TileRecyclerRenderer;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.core.handler.IconEventHandler;
import cynono.bcTools.core.handler.KeyBindingHandler;
import cynono.bcTools.core.handler.RenderEventHandler;
import cynono.bcTools.core.handler.SoundHandler;
import cynono.bcTools.core.handler.VersionTickHandler;
import cynono.bcTools.core.helper.KeyBindingHelper;
import cynono.bcTools.entity.EntityBullet;
import cynono.bcTools.entity.EntityLaser;
import cynono.bcTools.entity.EntityPotato;
import cynono.bcTools.entity.EntityWaterWheel;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.lib.Textures;
import cynono.bcTools.tileentity.TileChargeShaper;
import cynono.bcTools.tileentity.TileChargerT1;
import cynono.bcTools.tileentity.TileChargerT2;
import cynono.bcTools.tileentity.TileChargerT3;
import cynono.bcTools.tileentity.TileHeatPress;
import cynono.bcTools.tileentity.TileKineticEngine;
import cynono.bcTools.tileentity.TileMetalManipulator;
import cynono.bcTools.tileentity.TilePlanner;
import cynono.bcTools.tileentity.TileRecycler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {

	/**
	 * These static instances exist from class load. iconProvider is the same object registered on
	 * the event bus in registerEventHandler, so code reaching it through this field reaches the
	 * registered listener.
	 */
	public static BCTRenderHelper bCTRenderHelper = new BCTRenderHelper();
	public static IconEventHandler iconProvider = new IconEventHandler();

	/**
	 * Renderer caller-method
	 */
	@Override
	public void registerRenderer() {
		// assigning render "ids" first, then assigning renders to them
		super.registerRenderer();

		// Each call hands out a fresh id, so these three fields hold distinct values, valid only
		// after this method has run.
		IDs.RENDER_MACHINE = RenderingRegistry.getNextAvailableRenderId();
		IDs.RENDER_ENGINE = RenderingRegistry.getNextAvailableRenderId();
		IDs.RENDER_PLANNER = RenderingRegistry.getNextAvailableRenderId();

		// Register Item-Renders

		MinecraftForgeClient.registerItemRenderer(IDs.BLOCK_MACHINE, new MachineInventoryRenderer());
		MinecraftForgeClient.registerItemRenderer(IDs.BLOCK_ENGINE, new EngineInventoryRenderer());
		MinecraftForgeClient.registerItemRenderer(IDs.BLOCK_PLANNER, new PlannerInventoryRenderer());
		// The key is read from the ModItem.specialItem instance, so that item must already exist
		// or this line throws NullPointerException.
		MinecraftForgeClient.registerItemRenderer(ModItem.specialItem.field_77779_bT, new SpecialItemInventoryRenderer());

		// Register Entity Renders
		RenderingRegistry.registerEntityRenderingHandler(EntityWaterWheel.class, new EntityWaterWheelRenderer());
		RenderingRegistry.registerEntityRenderingHandler(EntityLaser.class, new EntityLaserRenderer());
		RenderingRegistry.registerEntityRenderingHandler(EntityBullet.class, new EntityBulletRenderer());
		// Potatoes get no renderer of their own and reuse RenderSnowball, given
		// Item.field_82794_bL and 0.
		RenderingRegistry.registerEntityRenderingHandler(EntityPotato.class, new RenderSnowball(Item.field_82794_bL, 0));

	}

	/**
	 * TileEntitySpecial-Renderers
	 */
	@Override
	public void registerTileEntityRenderers() {
		super.registerTileEntityRenderers();

		// Charger  - Renderers
		ClientRegistry.bindTileEntitySpecialRenderer(TileChargerT1.class, new TileChargerRenderer(Textures.MODEL_CHARGER_T1));
		// All three tiers share one renderer class, and each instance is built with its own model
		// texture from Textures.
		ClientRegistry.bindTileEntitySpecialRenderer(TileChargerT2.class, new TileChargerRenderer(Textures.MODEL_CHARGER_T2));
		ClientRegistry.bindTileEntitySpecialRenderer(TileChargerT3.class, new TileChargerRenderer(Textures.MODEL_CHARGER_T3));

		ClientRegistry.bindTileEntitySpecialRenderer(TileHeatPress.class, new TileHeatPressRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileMetalManipulator.class, new TileMetalManipulatorRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileRecycler.class, new TileRecyclerRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileChargeShaper.class, new TileChargeShaperRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileKineticEngine.class, new TileEngineRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TilePlanner.class, new TilePlannerRenderer());

	}

	/**
	 * KeyBinding handler
	 */
	@Override
	public void registerKeyHandler() {
		super.registerKeyHandler();
		// A single KeyBindingHandler instance is registered for every binding.
		KeyBindingRegistry.registerKeyBinding(new KeyBindingHandler());
	}

	/**
	 * Each added name and value is followed by exactly one repeat flag, always false, so the two
	 * KeyBindingHelper additions stay paired.
	 */
	@Override
	public void setKeyBinding(String name, int value) {
		KeyBindingHelper.addNewKeyBinding(name, value);
		KeyBindingHelper.addNewIsRepeating(false);
	}


	/**
	 * Event Handler
	 */
	@Override
	public void registerEventHandler() {
		// A new SoundHandler and RenderEventHandler are created on each call. Calling this more
		// than once would register duplicate listeners.
		MinecraftForge.EVENT_BUS.register(new SoundHandler());
		MinecraftForge.EVENT_BUS.register(new RenderEventHandler());
		MinecraftForge.EVENT_BUS.register(iconProvider);

	}

	/**
	 * Tick handler
	 */
	@Override
	public void registerTickHandler(){
		// register version tick handler
		TickRegistry.registerScheduledTickHandler(new VersionTickHandler(), Side.CLIENT);
	}


	@Override
	public String getCurrentLanguage() {
		// Returns the string at the end of this call chain on the client, while CommonProxy
		// returns null for the same call.
		return Minecraft.func_71410_x().func_135016_M().func_135041_c().func_135034_a();
	}
}
