/*
 * Tracks key bindings and their repeat flags in two static lists that the add methods create on
 * first use, and the getters turn into arrays. handleKeyDown routes a pressed key by its
 * description string: the armor key activates armor for a non-null player, the scope key raises a
 * render flag, and any other key (or the armor key itself) goes on to the held item if that item
 * implements IKeyBound.
 */
package cynono.bcTools.core.helper;

import java.util.ArrayList;

import cynono.bcTools.core.handler.RenderEventHandler;
import cynono.bcTools.item.IKeyBound;
import cynono.bcTools.lib.Ref;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;

public class KeyBindingHelper
{
    /**
     * Parallel to listRepeatings by index, so the nth flag belongs to the nth binding; callers
     * must pair addNewKeyBinding and addNewIsRepeating calls in the same order.
     */
    public static ArrayList<KeyBinding> listKeyBinds;
    public static ArrayList<Boolean> listRepeatings;

    public static void addNewKeyBinding(String name, int value)
    {
        if (listKeyBinds == null)
            listKeyBinds = new ArrayList<KeyBinding>();
        listKeyBinds.add(new KeyBinding(name, value));
    }

    public static void addNewIsRepeating(boolean value)
    {
        if (listRepeatings == null)
            listRepeatings = new ArrayList<Boolean>();
        listRepeatings.add(value);
    }

    public static KeyBinding[] getAllKeybindings()
    {
        // Throws NullPointerException if addNewKeyBinding was never called, because the list is
        // only created there.
        return listKeyBinds.toArray(new KeyBinding[listKeyBinds.size()]);
    }

    public static boolean[] getAllRepeatings()
    {
        // Same null rule as getAllKeybindings; each Boolean is unboxed, so a null entry would
        // throw here.
        boolean[] isRepeating = new boolean[listRepeatings.size()];
        for (int x = 0; x < isRepeating.length; x++)
            isRepeating[x] = listRepeatings.get(x);
        return isRepeating;
    }

    public static boolean isClientOnly(String kb)
    {
        return Ref.KEY_SCOPE.equals(kb);
    }

    public static void handleKeyDown(EntityPlayer player, String keyDescription)
    {
        // The armor branch does not return, so the armor key is also tested below and can reach
        // the held item's onKeyPress too.
        if (player != null)
            if (keyDescription.equals(Ref.KEY_ARMOR))
                ArmorHelper.activateArmor(player);
        if (keyDescription.equals(Ref.KEY_SCOPE))
        {
            // Handled even with a null player, and the return keeps the held item from seeing the
            // scope key.
            RenderEventHandler.scopeKeyDown = true;
            return;
        }
        else if (player != null && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof IKeyBound)
        {

            ((IKeyBound) player.func_71045_bC().func_77973_b()).onKeyPress(player, keyDescription);
        }

    }
}
