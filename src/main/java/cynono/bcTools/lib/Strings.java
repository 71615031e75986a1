/*
 * Holds resource file paths and ore-style name strings as constants, plus one helper that prepends
 * a space to a localized description.
 */
package cynono.bcTools.lib;

public class Strings
{
    /**
     * FILE_METAL_WEIGHT is a bare file name, while the other two are absolute paths under
     * /assets/bctools/.
     */
    public static final String FILE_METAL_WEIGHT = "MetalWeight.properties";
    public static final String FILE_METAL_WEIGHT_ORIGIN = "/assets/bctools/library/MetalWeight.properties";
    public static final String FILE_UNLOCALIZED_STRINGS = "/assets/bctools/lang/unlocalized/unlocalized.properties";

    // ORE STRINGS

    public static final String ORE_INGOT_ENERGIZED = "ingotEnergized";

    public static final String ORE_INGOT_BRONZE = "ingotBronze";

    public static final String ORE_INGOT_SILVER = "ingotSilver";

    public static final String ORE_PLATE_ENERGIZED = "alloyPlateEnergized";
    public static final String ORE_PLATE_HARDENED = "alloyPlateEnergizedHardened";

    public static final String ORE_GEAR_WOOD = "gearWood";
    public static final String ORE_GEAR_STONE = "gearStone";
    public static final String ORE_GEAR_IRON = "gearIron";
    public static final String ORE_GEAR_GOLD = "gearGold";
    public static final String ORE_GEAR_DIAMOND = "gearDiamond";

    public static final String ORE_GEAR_ENERGIZED = "gearEnergized";
    public static final String ORE_GEAR_ELECTRUM = "gearElectrum";

    public static final String ORE_GEAR_BRONZE = "gearBronze";
    public static final String ORE_GEAR_INVAR = "gearInvar";

    // String Modifiers

    public static String getDescCharged()
    {
        // Looks the text up again on every call instead of caching it. The leading space lets
        // callers append the result straight after a name.
        return " " + LangKey.DESCRIPTION_CHARGED.localize();
    }
}
