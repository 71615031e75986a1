/*
 * Gate-trigger base that stores the legacy numeric ID and unique tag passed to its constructor and
 * returns them unchanged through the getters; client-side icon registration does nothing.
 */
package cynono.bcTools.triggers;

import buildcraft.api.gates.ITrigger;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;

public abstract class BCTtrigger implements ITrigger {

    public BCTtrigger(int legacyID, String uniqueTag) {
        this.uniqueTag = uniqueTag;
        this.legacyId = legacyID;
    }

    public int getLegacyId() {
        return legacyId;
    }

    public String getUniqueTag() {
        return uniqueTag;
    }

    @SideOnly(Side.CLIENT)
    public void registerIcons(IconRegister iconRegister) {
    }

    public String uniqueTag;
    public int legacyId;
}
