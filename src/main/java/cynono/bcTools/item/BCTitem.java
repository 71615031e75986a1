package cynono.bcTools.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.BCTools;
import cynono.bcTools.lib.Textures;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.Item;

/**
 * Base item of the mod: it sits in the mod's creative tab and takes its icon from its unlocalized
 * name, e.g. "item.airCellItem" uses Textures.ITEM_PREFIX + "airCellItem".
 */
public class BCTitem extends Item {
    public BCTitem(int id) {
        super(id);
        func_77637_a(BCTools.creativeTabBCT);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister register) {
        field_77791_bV = register.func_94245_a(Textures.ITEM_PREFIX + func_77658_a().substring("item.".length()));
    }
}
