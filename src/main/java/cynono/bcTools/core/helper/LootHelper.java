/*
 * When the class loads, collects the value of each public String field of ChestGenHooks as a chest
 * category; addToAll then adds one weighted entry for the item to every collected category.
 */
package cynono.bcTools.core.helper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;

public class LootHelper
{
    public static final List<String> categories = new ArrayList<String>();


    static
    {
        Field[] fields = ChestGenHooks.class.getFields();
        for(Field f : fields)
            if(f.getType() == String.class)
                try
                {
                    // get(null) reads a static field; a non-static String field would throw, and
                    // the catch prints it and skips that field.
                    categories.add((String) f.get(null));
                } catch(Exception e) {e.printStackTrace();}
    }

    public static void addToAll(ItemStack item, int min, int max, int weight)
    {
        for(String s : categories)
            ChestGenHooks.addItem(s, new WeightedRandomChestContent(item, min, max, weight));
    }
}
