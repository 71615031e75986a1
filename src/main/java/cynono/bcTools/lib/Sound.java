/*
 * Maps each sound to a prefixed sound name and an .ogg file path.
 */
package cynono.bcTools.lib;

public enum Sound
{
    EMP_ACTIVATE("empOrbActivate"),

    SPAWNER_WRENCH_ABSORB("spawnerWrenchAbsorb"),

    GUN_PNEUMATIC_SHOT("gunPneumaticShot"),
    GUN_POTATO_SHOT("gunPotatoShot");

    public static final String SOUND_PATH = "assets/" + Ref.MOD_ID_LC + "/sounds/";
    public static final String SOUND_PRE = Ref.MOD_REC;
    public static final String SUFFIX = ".ogg";

    public String soundName;
    public String soundPath;

    /**
     * EMP_ACTIVATE gets "bctools:empOrbActivate" and "assets/bctools/sounds/empOrbActivate.ogg".
     * The constructor can read these static fields only because they are compile-time constants.
     */
    Sound(String name)
    {
        this.soundName = SOUND_PRE + name;
        this.soundPath = SOUND_PATH + name + SUFFIX;
    }
}
