package cynono.bcTools.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cynono.bcTools.lib.Textures;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

/**
 * One item id with a sub-item per damage value. Damage n is subNames[n]: it names the stack
 * ("item.<name>.<subName>") and its icon (Textures.ITEM_PREFIX + subName). Recipes and the ore
 * dictionary rely on that order.
 */
public class MultiItem extends BCTitem {
    protected final String[] subNames;
    @SideOnly(Side.CLIENT)
    protected Icon[] icons;

    public MultiItem(int id, String[] subNames, String name) {
        super(id);
        this.subNames = subNames;
        func_77627_a(true);
        func_77656_e(0);
        func_77655_b(name);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return func_77658_a() + "." + subNames[stack.func_77960_j()];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister register) {
        icons = new Icon[subNames.length];
        for (int i = 0; i < subNames.length; i++)
            icons[i] = register.func_94245_a(Textures.ITEM_PREFIX + subNames[i]);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_77617_a(int damage) {
        return icons[damage];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77633_a(int id, CreativeTabs tab, List list) {
        for (int i = 0; i < subNames.length; i++)
            list.add(new ItemStack(this, 1, i));
    }
}
