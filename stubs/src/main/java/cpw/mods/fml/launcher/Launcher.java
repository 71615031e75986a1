/*
 * Stand-in for FML's loader (the part of FML that starts a mod): builds the host (Host), declares the loaded
 * mods, reads BCTools' @Mod, @NetworkMod, @SidedProxy and @Mod.Instance, runs its @Mod.EventHandler methods
 * for PreInit, Init and PostInit and, on the client, posts the start-up events. main() then prints what the mod
 * registered. Usage: Launcher [client|server] [other mod ids declared loaded...]
 */
package cpw.mods.fml.launcher;

import buildcraft.BuildCraftCore;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;

public final class Launcher {
	public static final String MOD_CLASS = "cynono.bcTools.BCTools";
	/**
	 * FML's config folder sits in the game directory, while this one is relative to the working
	 * directory.
	 */
	public static final File CONFIG_DIR = new File("target/config");
	/** The mod's instance once loaded. */
	public static Object mod;
	private static boolean loaded;

	private Launcher() {}

	public static void main(String[] args) {
		try {
			Side side = args.length > 0 && args[0].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT;
			load(side, args.length > 1 ? Arrays.copyOfRange(args, 1, args.length) : new String[0]);
			print(side);
		} catch (Throwable t) {
			t.printStackTrace();
			System.exit(1);
		}
		System.exit(0);
	}

	/** Loads the mod on that side once per JVM, with the other mods declared loaded; later calls return at once. */
	public static synchronized void load(Side side, String... mods) {
		if (loaded)
			return;
		loaded = true;
		try {
			start(side, mods);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void start(Side side, String... mods) throws ReflectiveOperationException {
		Host.side = side;
		Host.serverWorld = new World(false);
		Host.serverPlayer = new EntityPlayerMP(Host.serverWorld, "Player");
		Host.serverWorld.func_72838_d(Host.serverPlayer);
		if (side == Side.CLIENT) {
			Host.clientWorld = new World(true);
			Host.clientPlayer = new EntityPlayer(Host.clientWorld, "Player");
			Host.clientWorld.func_72838_d(Host.clientPlayer);
			Minecraft.func_71410_x().field_71439_g = Host.clientPlayer;
		}
		// FML declares as loaded the mods it has found, while here this fixed list and the ids
		// from the command line are declared, whether or not their code is present.
		Loader.declareLoaded("Forge", "BuildCraft|Core", "BuildCraft|Builders", "BuildCraft|Energy", "BuildCraft|Factory",
				"BuildCraft|Silicon", "BuildCraft|Transport");
		Loader.declareLoaded(mods);
		// BuildCraft loads before the mod and registers its gears as ores.
		OreDictionary.registerOre("gearWood", new ItemStack(BuildCraftCore.woodenGearItem));
		OreDictionary.registerOre("gearStone", new ItemStack(BuildCraftCore.stoneGearItem));
		OreDictionary.registerOre("gearIron", new ItemStack(BuildCraftCore.ironGearItem));
		OreDictionary.registerOre("gearGold", new ItemStack(BuildCraftCore.goldGearItem));
		OreDictionary.registerOre("gearDiamond", new ItemStack(BuildCraftCore.diamondGearItem));

		Class<?> modClass = Class.forName(MOD_CLASS);
		Mod info = modClass.getAnnotation(Mod.class);
		NetworkMod network = modClass.getAnnotation(NetworkMod.class);
		IPacketHandler packetHandler = network.packetHandler().newInstance();
		for (String channel : network.channels())
			NetworkRegistry.instance().registerChannel(packetHandler, channel);
		mod = modClass.newInstance();
		for (Field f : modClass.getDeclaredFields()) {
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null)
				f.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			if (f.isAnnotationPresent(Mod.Instance.class))
				f.set(mod, mod);
		}
		CONFIG_DIR.mkdirs();
		// FML also runs other lifecycle events, such as construction, inter-mod messages and
		// server start and stop, while this launcher fires only these three, once each, in this
		// order.
		fire(new FMLPreInitializationEvent(CONFIG_DIR, info.modid()));
		fire(new FMLInitializationEvent());
		fire(new FMLPostInitializationEvent());
		if (side == Side.CLIENT) {
			// Forge posts these while the client loads sounds and stitches each texture map, and
			// again on every resource reload, while here each goes out once, after PostInit.
			MinecraftForge.EVENT_BUS.post(new SoundLoadEvent(Minecraft.func_71410_x().field_71416_A));
			MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(new TextureMap(0, "textures/blocks")));
			MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(new TextureMap(1, "textures/items")));
		}
	}

	/** Runs the mod's @Mod.EventHandler methods that take this event. */
	private static void fire(Object event) throws ReflectiveOperationException {
		for (Method m : mod.getClass().getMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1
					&& m.getParameterTypes()[0].isInstance(event))
				m.invoke(mod, event);
	}

	private static void print(Side side) {
		System.out.println("Loaded " + MOD_CLASS + " on the " + side + " side; mods declared loaded: " + Loader.getLoadedMods());
		System.out.println("Blocks (" + GameRegistry.blocks.size() + "): " + GameRegistry.blocks.keySet());
		System.out.println("Items (" + GameRegistry.items.size() + "): " + GameRegistry.items.keySet());
		System.out.println("Tile entities (" + TileEntity.field_70326_a.size() + "): " + TileEntity.field_70326_a.keySet());
		StringBuilder entities = new StringBuilder();
		for (EntityRegistry.EntityRegistration r : EntityRegistry.registrations)
			entities.append(" ").append(r.entityName).append("#").append(r.modId).append("(range ").append(r.trackingRange)
					.append(", every ").append(r.updateFrequency).append(")");
		System.out.println("Entities (" + EntityRegistry.registrations.size() + "):" + entities);
		System.out.println("Recipes: " + CraftingManager.func_77594_a().func_77592_b().size());
		System.out.println("Ore names: " + Arrays.toString(OreDictionary.getOreNames()));
		for (String category : ChestGenHooks.getCategories())
			System.out.println("Loot " + category + ": " + ChestGenHooks.getItems(category).size() + " entries");
		System.out.println("GUI handlers: " + NetworkRegistry.instance().guiHandlers.values());
		System.out.println("Packet channels: " + NetworkRegistry.instance().packetHandlers.keySet());
		for (KeyBindingRegistry.KeyHandler h : KeyBindingRegistry.keyHandlers)
			for (KeyBinding kb : h.getKeyBindings())
				System.out.println("Key binding (" + h.getLabel() + "): " + kb.field_74515_c + " = key " + kb.field_74512_d);
		System.out.println("Event listeners: " + MinecraftForge.EVENT_BUS.getListeners());
		for (Side s : Side.values())
			for (ITickHandler h : TickRegistry.getTickHandlers(s))
				System.out.println("Tick handler (" + s + "): " + h.getLabel());
		if (side == Side.CLIENT) {
			System.out.println("Item renderers (by item id): " + MinecraftForgeClient.itemRenderers.keySet());
			System.out.println("Tile entity renderers: " + ClientRegistry.tileEntityRenderers.keySet());
			System.out.println("Entity renderers: " + RenderingRegistry.entityRenderers.keySet());
		}
	}
}
