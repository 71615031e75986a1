/*
 * Holds the fixed name strings for item groups: two colour-formatted status labels built through
 * StringUtil.addFormat with a FormatCode, a plain "[WIP] " tag, arrays listing the sub-names
 * within each item group, and the key strings of the items themselves. Every field is a public
 * static final constant and the class has no methods, so other code reads these values directly.
 */
package cynono.bcTools.lib;

import cynono.bcTools.util.StringUtil;

public final class Names
{
    /*------------------INTERNAL NAMES-------------------*/

    public static final String WIP = "[WIP] ";
    /**
     * Unlike WIP, which is a bare literal ending in a space, these two labels are passed through
     * StringUtil.addFormat with a colour code at class initialization.
     */
    public static final String WIP_LONG = StringUtil.addFormat("[WORK IN PROGRESS]", FormatCode.RED);
    public static final String TEST = StringUtil.addFormat("WIP - Please Test!", FormatCode.YELLOW);

    /*SUB-NAMES*/
    public static final String[] SUB_NAMES_MACHINE_ITEM = {"charger.t1", "charger.t2", "charger.t3", "heatPress", "metalManipulator", "recycler", "chargeShaper"};
    public static final String[] SUB_NAMES_INGOT_ITEM = {"ingotPowered"};
    public static final String[] SUB_NAMES_PLATE_ITEM = {"platePowered", "plateHardened"};
    public static final String[] SUB_NAMES_MOTOR_ITEM = {"motorSmall", "motorEnhanced", "motorComplex"};
    public static final String[] SUB_NAMES_ARMOR_MODULE_ITEM = {"moduleT3", "moduleT2"};
    public static final String[] SUB_NAMES_AMMO_ITEM = {"nailPlain", "nailPercussive", "nailFiery", "nailHeavy", "nailRusty", "nailEnder"};
    public static final String[] SUB_NAMES_SPECIAL_ITEM = {"toolPack", "gunPneumatic", "vacuumCleaner", "empOrb", "spawnerWrench", "gunPotato"};
    public static final String[] SUB_NAMES_WATERWHEEL_ITEM = {"waterwheelSmall", "waterwheelBig", "waterwheelHuge"};
    public static final String[] SUB_NAMES_GEAR_ITEM = {"gearElectrum", "gearEnergized"};
    public static final String[] SUB_NAMES_FORM_ITEM = {"formNail", "formOreChunk", "formSpring"};

    /*ITEM KEYS*/
    public static final String NAME_ITEM_INGOT = "ingotItem";
    public static final String NAME_ITEM_PLATE = "plateItem";
    public static final String NAME_ITEM_MOTOR = "motorItem";
    public static final String NAME_ITEM_AIRCELL = "airCellItem";
    public static final String NAME_ITEM_INDUCTOR = "inductorItem";
    public static final String NAME_ITEM_AMMO = "ammoItem";
    public static final String NAME_ITEM_FORM = "formItem";
    public static final String NAME_ITEM_GEAR = "gearItem";
    public static final String NAME_ITEM_ARMOR_MODULE = "armorModuleItem";
    public static final String NAME_ITEM_SPRING_ITEM = "springItem";
    public static final String NAME_ITEM_SYRINGE_ITEM = "syringeItem";
}
