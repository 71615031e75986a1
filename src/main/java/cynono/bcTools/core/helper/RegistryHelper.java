/*
 * Wraps FML and Forge registration of blocks, items, tile entities and mod entities, and records
 * each registered object or class in a public static list. addName attaches a display name in the
 * language LanguageHandler reports as current.
 */
package cynono.bcTools.core.helper;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.ArrayList;
import java.util.List;

import cynono.bcTools.BCTools;
import cynono.bcTools.core.handler.LanguageHandler;
import cynono.bcTools.lib.Numbers;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class RegistryHelper
{
    public static List<Block> Blocks = new ArrayList<Block>();
    public static List<Item> Items = new ArrayList<Item>();
    public static List<Class<? extends Entity>> Entities = new ArrayList<Class<? extends Entity>>();
    public static List<Class<? extends TileEntity>> Tiles = new ArrayList<Class<? extends TileEntity>>();

    public static void registerBlock(Block block, Class<? extends ItemBlock> itemclass)
    {
        // The registry name is the block's name string with every "tile." removed, e.g.
        // "tile.press" becomes "press"; an inner "tile." would be removed too.
        GameRegistry.registerBlock(block, itemclass, block.func_71917_a().replace("tile.", ""), "BCTools");
        Blocks.add(block);
    }

    public static void registerBlock(Block block)
    {
        // Same name rule, but no ItemBlock class or mod id is passed.
        GameRegistry.registerBlock(block, block.func_71917_a().replace("tile.", ""));
        Blocks.add(block);
    }

    public static void registerItem(Item item)
    {
        // Strips "item." the same way, e.g. "item.wrench" becomes "wrench".
        GameRegistry.registerItem(item, item.func_77658_a().replace("item.", ""), "BCTools");
        Items.add(item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
    {
        TileEntity.func_70306_a(tileEntityClass, id);
        Tiles.add(tileEntityClass);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass)
    {
        // Uses the class's simple name as id, so two tile classes with the same simple name in
        // different packages would get the same id.
        TileEntity.func_70306_a(tileEntityClass, tileEntityClass.getSimpleName());
        Tiles.add(tileEntityClass);
    }

    public static void registerEntity(Class<? extends Entity> entity)
    {
        // The mod entity id is Entities.size() read before the add, so ids run 0, 1, 2 in
        // registration order; the add after the call is what advances the next id.
        EntityRegistry.registerModEntity(entity, entity.getSimpleName(), Entities.size(), BCTools.instance, Numbers.ENTITY_UPDATE_RANGE, Numbers.ENTITY_UPDATE_FREQUENCY, true);
        Entities.add(entity);
    }

    public static void registerEntity(Class<? extends Entity> entity, int updateRange, int updateFreq)
    {
        // Same id scheme as the overload above, with caller-supplied tracking range and update
        // frequency.
        EntityRegistry.registerModEntity(entity, entity.getSimpleName(), Entities.size(), BCTools.instance, updateRange, updateFreq, true);
        Entities.add(entity);
    }

    public static void addName(Object target, String name)
    {
        LanguageRegistry.instance().addNameForObject(target, LanguageHandler.getCurrentLanguage(), name);
    }
}
