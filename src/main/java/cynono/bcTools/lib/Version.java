/*
 * Represents a version as four strings. It formats them as MAJOR.MINOR-SUB-BUILD or as a bcTools-v
 * zip name, parses them back from such a name, and compares two versions to report CURRENT or
 * OUTDATED. getCurVersion builds one from the Ref version parts.
 */
package cynono.bcTools.lib;

public class Version
{
    public final String MAJOR_VERSION;
    public final String MINOR_VERSION;
    public final String SUB_VERSION;
    public final String BUILD;

    public Version(String major, String minor, String sub, String build)
    {
        this.MAJOR_VERSION = major;
        this.MINOR_VERSION = minor;
        this.SUB_VERSION = sub;
        this.BUILD = build;
    }

    //FORMAT: MAJOR.MINOR-SUB-BUILD

    public String getVersionName()
    {
        return this.MAJOR_VERSION + "." + this.MINOR_VERSION + "-" + this.SUB_VERSION + "-" + this.BUILD;
    }


    public String getZipName()
    {
        return "bcTools-v" + getVersionName();
    }

    public static Version getCurVersion()
    {
        return new Version(Ref.MOD_VERSION_MAJOR, Ref.MOD_VERSION_MINOR, Ref.MOD_VERSION_SUB, Ref.MOD_VERSION_BUILD);
    }

    public VersionState getState(Version n)
    {
        // Integer.valueOf throws NumberFormatException on a non-numeric field. The sub field keeps
        // only its first character, and getNumericValue maps letters to 10 and up, so "a" becomes
        // 10 and "b" becomes 11.
        int n_major = Integer.valueOf(n.MAJOR_VERSION);
        int n_minor = Integer.valueOf(n.MINOR_VERSION);
        int n_sub = Character.getNumericValue(n.SUB_VERSION.charAt(0));
        int n_build = Integer.valueOf(n.BUILD);

        int major = Integer.valueOf(MAJOR_VERSION);
        int minor = Integer.valueOf(MINOR_VERSION);
        int sub = Character.getNumericValue(SUB_VERSION.charAt(0));
        int build =  Integer.valueOf(BUILD);

        // Returns OUTDATED if n is newer: major, minor, sub and build are compared in that order,
        // and a later field counts only when all earlier ones are equal.
        if(n_major > major || n_major == major && (n_minor > minor || n_minor == minor && (n_sub > sub || n_sub == sub && n_build > build)))
        {
            return VersionState.OUTDATED;
        }
        return VersionState.CURRENT;
    }

    /**
     * Overloads Object.equals rather than overriding it, so it is chosen only when the argument's
     * static type is Version. All four fields are compared ignoring case.
     */
    public boolean equals(Version v)
    {
        return v.MAJOR_VERSION.equalsIgnoreCase(this.MAJOR_VERSION) &&
                v.MINOR_VERSION.equalsIgnoreCase(this.MINOR_VERSION) &&
                v.SUB_VERSION.equalsIgnoreCase(this.SUB_VERSION) &&
                v.BUILD.equalsIgnoreCase(this.BUILD);
    }

    @Override
    public String toString()
    {
        return "VERSION:[major=" + MAJOR_VERSION + "; minor=" + MINOR_VERSION + "; sub=" + SUB_VERSION + "; build=" + BUILD + ";]";
    }

    public static Version getVersionFromFile(String fileName)
    {
        // For "bcTools-v1.4-a-16" the stripped text is "14a16", giving major 1, minor 4, sub a and
        // build 16. Only one character each is taken for major, minor and sub.
        String info = fileName.replaceAll("bcTools-v", "");
        info = info.replace(".", "");
        info = info.replace("-", "");

        String major = String.valueOf(info.charAt(0));
        String minor = String.valueOf(info.charAt(1));
        String sub = String.valueOf(info.charAt(2));
        String build = info.substring(3);//Cut of first three digits

        return new Version(major, minor, sub, build);
    }

    public static enum VersionState
    {
        CURRENT,
        OUTDATED;
    }
}
