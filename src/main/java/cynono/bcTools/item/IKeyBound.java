package cynono.bcTools.item;

import net.minecraft.entity.player.EntityPlayer;

/**
 * An item that reacts to the mod's key presses while held; KeyBindingHelper hands it every key
 * but the client-only scope key, on the server.
 */
public interface IKeyBound {
    public void onKeyPress(EntityPlayer player, String keyDescription);
}
