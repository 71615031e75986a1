package cynono.bcTools.core.handler;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.IScheduledTickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import cynono.bcTools.core.helper.LogHelper;
import cynono.bcTools.core.helper.VersionHelper;
import cynono.bcTools.lib.Ref;

/** Handles mod version information */
public class VersionTickHandler implements IScheduledTickHandler {

    /** Stores if the version message has already been displayed */
    public static boolean messageDisplayed = false;

    @Override public void tickStart(EnumSet<TickType> type, Object... tickData) { }

    @Override public void tickEnd(EnumSet<TickType> type, Object... tickData) {
        // If the message has already been displayed, stop
        if (messageDisplayed) return;

        // If the version message or newest version are null
        if (VersionHelper.VERSION_MESSAGE == null || VersionHelper.NEWEST_VERSION == null) return;

        // Already on the newest version
        if (Ref.CUR_VERSION.equals(VersionHelper.NEWEST_VERSION)) return;

        // Only client ticks count. The message waits until field_71462_r is null and is shown at
        // most once per run.
        for (TickType tickType : type) {
            if (tickType == TickType.CLIENT) {
                if (FMLClientHandler.instance().getClient().field_71462_r == null) {
                    FMLClientHandler.instance().getClient().field_71456_v.func_73827_b().func_73765_a(LogHelper.getPrefix() + VersionHelper.VERSION_MESSAGE);
                    messageDisplayed = true;
                }
            }
        }
    }

    @Override public EnumSet<TickType> ticks() { return EnumSet.of(TickType.CLIENT); }

    @Override public String getLabel() { return "BCTools Version Tick Handler"; }

    /**
     * Intervals are in ticks at 20 per second. Once the message is shown, tickEnd returns at once
     * anyway.
     */
    @Override public int nextTickSpacing() {
        // 5 second delay
        // 12 minute delay if already displayed
        return (!messageDisplayed) ? 100 : 14400;
    }
}
