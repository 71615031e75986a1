/*
 * Registers the mod's gate triggers with BuildCraft and gives each one a fixed numeric id.
 */
package cynono.bcTools.lib;

import buildcraft.api.gates.ActionManager;

import cynono.bcTools.triggers.BCTtrigger;
import cynono.bcTools.triggers.TriggerCharged;

public enum Triggers
{
    CHARGER_INVENTORY_FULLY_CHARGED(new TriggerCharged());

    public final int ID;
    public final BCTtrigger trigger;

    Triggers(BCTtrigger t)
    {
        // Ids are 420 plus the ordinal, so reordering or inserting constants changes the existing
        // ids.
        this.ID = Numbers.TRIGGER_RANGE_START + ordinal();
        this.trigger = t;
        this.trigger.legacyId = ID;
    }

    public static void init()
    {
        for (Triggers t : values())
        {
            ActionManager.registerTrigger(t.trigger);
        }
    }
}
