/*
 * Gathers the mod's identity strings, its version parts, the dependency list, proxy class names,
 * key binding names with their defaults and the language folder, and builds two Version objects
 * from them.
 */
package cynono.bcTools.lib;

public class Ref
{
    public static final String MOD_NAME = "Buildcraft-Tools";
    public static final String MOD_ID = "BCTools";
    public static final String MOD_ID_LC = "bctools";
    /**
     * Evaluates to "bctools:", the prefix that Sound and Textures put before resource names.
     */
    public static final String MOD_REC = MOD_ID_LC + ":";
    public static final String MINECRAFT_VERSION = "1.6.4";

    public static final String MOD_VERSION = "1.4-a-16";
    public static final String MOD_VERSION_MAJOR = "1";
    public static final String MOD_VERSION_MINOR = "4";
    public static final String MOD_VERSION_SUB = "a";
    public static final String MOD_VERSION_BUILD = "16";

    public static final String DEPENDENCIES = "required-after:Forge@[9.10.0.800,);" +
            "required-after:BuildCraft|Core;" +
            "required-after:BuildCraft|Builders;" +
            "required-after:BuildCraft|Energy;" +
            "required-after:BuildCraft|Factory;" +
            "required-after:BuildCraft|Silicon;" +
            "required-after:BuildCraft|Transport;";

    public static final String COMMON_PROXY = "cynono.bcTools.core.proxy.CommonProxy";
    public static final String CLIENT_PROXY = "cynono.bcTools.core.proxy.ClientProxy";

    //Key Bindings
    public static final String KEY_ARMOR = MOD_ID + " Armor Activation";
    public static final int KEY_ARMOR_DEFAULT = 33;
    public static final String KEY_SCOPE = MOD_ID + " Scope Activation";
    public static final int KEY_SCOPE_DEFAULT = 219;

    public static final String LANG_FOLDER = "/assets/" + MOD_ID_LC + "/lang/";
    public static final String DEFAULT_LANGUAGE = "en_US";
    /**
     * Built from the four MOD_VERSION_* parts, so getVersionName() yields "1.4-a-16". That matches
     * MOD_VERSION only while the two are kept in step.
     */
    public static final Version CUR_VERSION = Version.getCurVersion();
    public static final Version DEV_VERSION = new Version("0", "0", "a", "0");//Current Development Version
}
