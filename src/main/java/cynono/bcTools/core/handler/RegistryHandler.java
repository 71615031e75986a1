package cynono.bcTools.core.handler;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.lang.reflect.Field;

import cynono.bcTools.BCTools;
import cynono.bcTools.block.IItemBlock;
import cynono.bcTools.core.ModBlock;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.core.helper.LootHelper;
import cynono.bcTools.core.helper.RegistryHelper;
import cynono.bcTools.entity.EntityBullet;
import cynono.bcTools.entity.EntityLaser;
import cynono.bcTools.entity.EntityPotato;
import cynono.bcTools.entity.EntityWaterWheel;
import cynono.bcTools.lib.Numbers;
import cynono.bcTools.lib.Ref;
import cynono.bcTools.lib.Triggers;
import cynono.bcTools.tileentity.TileChargeShaper;
import cynono.bcTools.tileentity.TileChargerT1;
import cynono.bcTools.tileentity.TileChargerT2;
import cynono.bcTools.tileentity.TileChargerT3;
import cynono.bcTools.tileentity.TileHeatPress;
import cynono.bcTools.tileentity.TileKineticEngine;
import cynono.bcTools.tileentity.TileMetalManipulator;
import cynono.bcTools.tileentity.TilePlanner;
import cynono.bcTools.tileentity.TileRecycler;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.oredict.OreDictionary;

/** Handles mod registrations */
public class RegistryHandler {

    /** Proxy method to initiate all registration methods at once */
    public static void init() {
        // Blocks
        registerBlocks();

        // Items
        registerItems();

        // Tools
        registerTools();

        // OreDictionnary
        registerOreDictionary();

        // Dungeon Loot
        registerDungeonLoot();

        // Tile Entities
        registerTileEntities();

        // Entities
        registerEntities();

        // Language
        registerLocalization();

        // GUI Handler
        registerHandler();

        // Misc
        registerMisc();
    }

    /** Registers all mod blocks specified in the field array */
    private static void registerBlocks() {
        // Only public fields of ModBlock are scanned and read statically via get(null). A null or
        // non-Block field fails both instanceof checks and is skipped.
        Field[] fields = ModBlock.class.getFields();
        for (Field field : fields) {
            // A failing field read is printed and the loop moves on, so one bad entry does not
            // stop the other blocks from registering.
            try {
                // Item Block
                if (field.get(null) instanceof IItemBlock && field.get(null) instanceof Block)
                    RegistryHelper.registerBlock((Block) field.get(null), ((IItemBlock) field.get(null)).getItemBlock());
                // No Item Block
                else if (field.get(null) instanceof Block && !(field.get(null) instanceof IItemBlock))
                    RegistryHelper.registerBlock((Block) field.get(null));
            }
            catch (Exception e) { e.printStackTrace(); }
        }
    }

    /** Registers all mod items specified in the field array */
    private static void registerItems() {
        // Same reflection scan as for blocks. Public fields that are null or not an Item are
        // skipped.
        Field[] fields = ModItem.class.getFields();
        for (Field field : fields) {
            try {
                if (field.get(null) instanceof Item)
                    RegistryHelper.registerItem((Item) field.get(null));
            }
            catch (Exception e) { e.printStackTrace(); }
        }
    }

    /** Registers mod tools (currently none) */
    private static void registerTools() { }

    /** Registers Dungeon Loot */
    private static void registerDungeonLoot() {
        // Each stack goes to every table LootHelper.addToAll covers. The three numbers are passed
        // through unchanged, and the big waterwheel gets the smallest values.
        LootHelper.addToAll(RecipeHandler.nailRusty, 1, 9, 9);

        LootHelper.addToAll(RecipeHandler.waterwheelSmall, 1, 1, 3);
        LootHelper.addToAll(RecipeHandler.waterwheelBig, 1, 1, 1);
    }

    /** Registers the mod items in the Ore Dictionary */
    private static void registerOreDictionary() {
        // Normal Items
        OreDictionary.registerOre("gearElectrum", RecipeHandler.gearElectrum);

        // Energized Items
        OreDictionary.registerOre("ingotEnergized", RecipeHandler.poweredIngot);
        // These ore names are the keys that name-based recipes match on, so renaming one breaks
        // every recipe that looks it up.
        OreDictionary.registerOre("alloyPlateEnergized", RecipeHandler.poweredPlate);
        OreDictionary.registerOre("gearEnergized", RecipeHandler.gearEnergized);

        // Hardened Energized Items
        OreDictionary.registerOre("alloyPlateEnergizedHardened", RecipeHandler.hardenedPlate);

    }

    /** Registers all Tile Entities */
    private static void registerTileEntities() {
        // Each tile entity class must be registered here or Forge cannot save and reload it with
        // the world. A new machine needs its own line.
        RegistryHelper.registerTileEntity(TileChargerT1.class);         // BCT Itemcharger Tier 1
        RegistryHelper.registerTileEntity(TileChargerT2.class);         // BCT Itemcharger Tier 2
        RegistryHelper.registerTileEntity(TileChargerT3.class);         // BCT Itemcharger Tier 3
        RegistryHelper.registerTileEntity(TileHeatPress.class);         // BCT Heatpress
        RegistryHelper.registerTileEntity(TileMetalManipulator.class);  // BCT Metalmanipulator
        RegistryHelper.registerTileEntity(TileRecycler.class);          // BCT Recycler
        RegistryHelper.registerTileEntity(TileChargeShaper.class);      // BCT Charge Shaper
        RegistryHelper.registerTileEntity(TileKineticEngine.class);     // BCT Kinetic Engine
        RegistryHelper.registerTileEntity(TilePlanner.class);           // BCT Planner
    }

    /** Registers all mod entities */
    private static void registerEntities() {
        RegistryHelper.registerEntity(EntityWaterWheel.class);
        RegistryHelper.registerEntity(EntityLaser.class);
        RegistryHelper.registerEntity(EntityPotato.class);

        // The bullet uses the overload with two explicit values, and the other entities take
        // RegistryHelper's defaults.
        RegistryHelper.registerEntity(EntityBullet.class, Numbers.ENTITY_UPDATE_RANGE, 1);
    }

    /** Registers the localization files */
    private static void registerLocalization() { LanguageHandler.addLocalization(Ref.LANG_FOLDER, "en_US"); }

    /** Registers the mod GUI Handler */
    private static void registerHandler() { NetworkRegistry.instance().registerGuiHandler(BCTools.instance, new GuiHandler()); }

    /** Some misc registrations, e.g. triggers */
    private static void registerMisc() { Triggers.init(); }
}
