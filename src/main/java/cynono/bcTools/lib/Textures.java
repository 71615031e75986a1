/*
 * Builds the mod's texture path strings and ResourceLocation constants when the class is first
 * initialized. The item path and item prefix switch between the regular folder and an alt folder
 * according to ConfigHandler.hdTextures, and TRIGGER_PATH inherits that choice. The other paths
 * are fixed and relative to textures/. Each ResourceLocation is made by passing one of these
 * paths, plus a file name and PNG, to ResourceHelper.getResourceLoc.
 */
package cynono.bcTools.lib;

import cynono.bcTools.core.handler.ConfigHandler;
import cynono.bcTools.core.helper.ResourceHelper;

import net.minecraft.util.ResourceLocation;

public final class Textures
{
    public static final String PNG = ".png";

    //Paths
    public static final String BASE_PATH = "assets" + "/" + Ref.MOD_ID_LC + "/";

    public static final String IMG_PATH = "textures/";
    /**
     * hdTextures is read only once, during class initialization. ConfigHandler must therefore set
     * it before anything touches Textures, and later changes have no effect. With the flag true
     * the results are "assets/bctools/textures/items/" and "bctools:"; with it false they are
     * ".../items/alt/" and "bctools:alt/".
     */
    public static final String ITEM_PATH = ConfigHandler.hdTextures ? BASE_PATH + IMG_PATH + "items/" : BASE_PATH + IMG_PATH + "items/alt/";
    public static final String ITEM_PREFIX = ConfigHandler.hdTextures ? Ref.MOD_ID_LC.toLowerCase() + ":" : Ref.MOD_ID_LC.toLowerCase() + ":" + "alt/";
    public static final String BLOCK_PATH = IMG_PATH + "blocks/";
    public static final String GUI_PATH = IMG_PATH + "guis/";
    public static final String MODEL_PATH = IMG_PATH + "models/";
    public static final String ARMOR_PATH = MODEL_PATH + "armor/";
    public static final String ENGINE_PATH = MODEL_PATH + "engine/";
    public static final String MACHINE_PATH = MODEL_PATH + "machine/";
    public static final String WATERWHEEL_PATH = MODEL_PATH + "waterwheels/";
    /**
     * This stays a prefix ending in "bullet_", and callers append the rest of the file name.
     */
    public static final String MODEL_BULLET_PREFIX = MODEL_PATH + "bullet/" + "bullet_";
    public static final String OVERLAY_PATH = IMG_PATH + "overlays/";
    /**
     * This is not a constant, because ITEM_PATH depends on config. It resolves to the triggers/
     * folder inside whichever item folder was chosen.
     */
    public static final String TRIGGER_PATH = ITEM_PATH + "triggers/";

    //Background Images

    public static final ResourceLocation GUI_BIG = ResourceHelper.getResourceLoc(GUI_PATH + "GuiBig" + PNG);
    public static final ResourceLocation GUI_BASE = ResourceHelper.getResourceLoc(GUI_PATH + "GuiBase" + PNG);
    public static final ResourceLocation GUI_ELEMENTS = ResourceHelper.getResourceLoc(GUI_PATH + "elements" + PNG);
    public static final ResourceLocation GUI_BLANK = ResourceHelper.getResourceLoc(GUI_PATH + "GuiBlank" + PNG);

    //Vanilla override
    public static final ResourceLocation GUI_CRAFTING = ResourceHelper.getResourceLoc("/gui/" + "crafting" + PNG);

    //Blocks
    public static final ResourceLocation BLOCK_RESERVE = ResourceHelper.getResourceLoc(BLOCK_PATH + "BlockReserve" + PNG);

    //Models

    public static final ResourceLocation MODEL_MACHINE = ResourceHelper.getResourceLoc(MACHINE_PATH + "Machine" + PNG);
    public static final ResourceLocation MODEL_CHARGER_T1 = ResourceHelper.getResourceLoc(MACHINE_PATH + "ChargerT1" + PNG);
    public static final ResourceLocation MODEL_CHARGER_T2 = ResourceHelper.getResourceLoc(MACHINE_PATH + "ChargerT2" + PNG);
    public static final ResourceLocation MODEL_CHARGER_T3 = ResourceHelper.getResourceLoc(MACHINE_PATH + "ChargerT3" + PNG);
    public static final ResourceLocation MODEL_HEAT_PRESS = ResourceHelper.getResourceLoc(MACHINE_PATH + "HeatPress" + PNG);
    public static final ResourceLocation MODEL_METAL_MANIPULATOR = ResourceHelper.getResourceLoc(MACHINE_PATH + "MetalManipulator" + PNG);

    public static final ResourceLocation MODEL_ENGINE_BASE = ResourceHelper.getResourceLoc(ENGINE_PATH + "EngineKineticBase" + PNG);
    public static final ResourceLocation MODEL_ENGINE_TRUNK = ResourceHelper.getResourceLoc(ENGINE_PATH + "trunk_white" + PNG);
    public static final ResourceLocation MODEL_ENGINE_CHAMBER = ResourceHelper.getResourceLoc(ENGINE_PATH + "chamber" + PNG);

    public static final ResourceLocation MODEL_WATERWHEEL_SMALL = ResourceHelper.getResourceLoc(WATERWHEEL_PATH + "waterwheel_small" + PNG);
    public static final ResourceLocation MODEL_WATERWHEEL_BIG = ResourceHelper.getResourceLoc(WATERWHEEL_PATH + "waterwheel_big" + PNG);
    public static final ResourceLocation MODEL_WATERWHEEL_HUGE = ResourceHelper.getResourceLoc(WATERWHEEL_PATH + "waterwheel_huge" + PNG);

    public static final ResourceLocation MODEL_PLANNER = ResourceHelper.getResourceLoc(MODEL_PATH + "planner_base" + PNG);
    public static final ResourceLocation MODEL_GUN_PNEUMATIC = ResourceHelper.getResourceLoc(MODEL_PATH + "gun/gunPneumatic" + PNG);
    public static final ResourceLocation MODEL_GUN_PNEUMATIC_NO_AMMO = ResourceHelper.getResourceLoc(MODEL_PATH + "gun/gunPneumaticNoAmmo" + PNG );
    
    public static final ResourceLocation MODEL_GUN_POTATO = ResourceHelper.getResourceLoc(MODEL_PATH + "gun/gunPotato" + PNG);
    public static final ResourceLocation MODEL_GUN_POTATO_NO_AMMO = ResourceHelper.getResourceLoc(MODEL_PATH + "gun/gunPotatoNoAmmo" + PNG );
    
    //Overlays
    public static final ResourceLocation CROSSHAIR = ResourceHelper.getResourceLoc(OVERLAY_PATH + "crosshair" + PNG);

    //Armor Assets
    public static final String ARMOR_PREFIX_T1 = Ref.MOD_REC + ARMOR_PATH + "tierone" + "_";
    public static final String ARMOR_PREFIX_T2 = Ref.MOD_REC + ARMOR_PATH + "tiertwo" + "_";
    public static final String ARMOR_PREFIX_T3 = Ref.MOD_REC + ARMOR_PATH + "tierthree" + "_";
    //Buildcraft Assets
    public static final String BC_PATH = "/mods/buildcraft/textures/";
    public static final String BC_LANDMARK = BC_PATH + "blocks/blockMarker.png";
}
