/*
 * Sends mod messages through a named java.util.logging logger whose parent becomes FML's logger
 * once init runs; warn and inform map to WARNING and INFO.
 */
package cynono.bcTools.core.helper;

import cpw.mods.fml.common.FMLLog;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogHelper
{
    private static Logger bctLogger = Logger.getLogger("Buildcraft-Tools");

    public static void init()
    {
        bctLogger.setParent(FMLLog.getLogger());
    }

    public static void log(Level logLevel, String message)
    {
        bctLogger.log(logLevel, message);
    }

    public static void warn(String message)
    {
        log(Level.WARNING, message);
    }

    public static void inform(String message)
    {
        log(Level.INFO, message);
    }

    public static void debug(Object... message)
    {
        // Prints to System.out, bypassing the logger, with no separator or trailing newline
        // between arguments.
        for (Object msg : message)
            System.out.print(msg);
    }

    public static String getPrefix()
    {
        return "[Buildcraft-Tools] ";
    }
}
