package cynono.bcTools.core.helper;

import java.util.List;

import cynono.bcTools.lib.Numbers;
import cynono.bcTools.util.PlayerUtil;
import cynono.bcTools.util.Util;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class ToolHelper
{
    /**
     * Decides which neighbouring blocks an area tool may break, by comparing them with the block
     * originally hit.
     */
    public enum BreakCondition
    {
        SAME_BLOCK, SIMILAR_BLOCK, SAME_MATERIAL, SAME_HARDNESS, SIMILAR_HARDNESS, ANY;

        /**
         * The hardness difference must be strictly below this value.
         */
        public static final float SIMILAR_HARDNESS_MAX_DIFF = 0.35f;

        /**
         * Checks whether a Block can be broken by the given Condition
         * @param id id of Source (original) Block
         * @param meta meta of Source (original) Block (ignored in the Conditions {@link BreakCondition#SAME_MATERIAL}, {@link BreakCondition#SAME_HARDNESS}, {@link BreakCondition#SIMILAR_HARDNESS}, {@link BreakCondition#ANY})
         * @param id2 id of target Block
         * @param meta2 meta of target Block (ignored in the Conditions {@link BreakCondition#SAME_MATERIAL}, {@link BreakCondition#SAME_HARDNESS}, {@link BreakCondition#SIMILAR_HARDNESS}, {@link BreakCondition#ANY})
         * @return true if Block can be broken; otherwise false
         */
        public boolean canBreak(int id, int meta, int id2, int meta2)
        {
            switch (this)
            {
                case SAME_BLOCK:
                    return (id == id2 && meta == meta2);
                case SIMILAR_BLOCK:
                    // The union of the four narrower checks. The id checks reject air, so air only
                    // matches air, through SAME_BLOCK.
                    return SAME_BLOCK.canBreak(id, meta, id2, meta2) || SAME_MATERIAL.canBreak(id, meta, id2, meta2) || SAME_HARDNESS.canBreak(id, meta, id2, meta2)
                            || SIMILAR_HARDNESS.canBreak(id, meta, id2, meta2);
                case SAME_MATERIAL:
                    // Id 0 is air, and there is no block in the list at index 0 to read.
                    if (id == 0 || id2 == 0)
                        return false;
                    return Block.field_71973_m[id].field_72018_cp == Block.field_71973_m[id2].field_72018_cp;
                case SAME_HARDNESS:
                    if (id == 0 || id2 == 0)
                        return false;
                    return Block.field_71973_m[id].field_71989_cb == Block.field_71973_m[id2].field_71989_cb;
                case SIMILAR_HARDNESS:
                    if (id == 0 || id2 == 0)
                        return false;
                    return Util.diff(Block.field_71973_m[id].field_71989_cb, Block.field_71973_m[id2].field_71989_cb) < SIMILAR_HARDNESS_MAX_DIFF;
                case ANY:
                    return true;
                default:
                    return false;
            }
        }
    }

    public static void breakcheckBlock(World world, int x, int y, int z, ItemStack stack)
    {
        if (!ToolHelper.unbreakableBlock(world, x, y, z))
        {
            // 6000 ticks is five minutes at 20 ticks per second.
            ToolHelper.breakBlock(world, x, y, z, Numbers.ITEM_LIFESPAN, stack);
        }
    }

    /**
     * Breaks the 3x1 area around x, y, z where the condition allows it
     *
     * @param stack the tool used to break the blocks
     * @param condition condition the broken blocks must fulfil compared to the original block
     */
    public static void break3x1(World world, int x, int y, int z, ItemStack stack, ToolHelper.BreakCondition condition)
    {
        // The original block is read once, before anything breaks. Every neighbour is compared
        // against it, not against blocks already broken.
        int originalID = world.func_72798_a(x, y, z);
        int originalMeta = world.func_72805_g(x, y, z);
        for (int[] i : WorldUtil.worldMatrix311)
        {
            int targetID = world.func_72798_a(x + i[0], y + i[1], z + i[2]);
            int targetMeta = world.func_72805_g(x + i[0], y + i[1], z + i[2]);
            if (condition.canBreak(originalID, originalMeta, targetID, targetMeta))
                breakcheckBlock(world, x + i[0], y + i[1], z + i[2], stack);
        }
    }

    /**
     * Breaks the 3x3 area around x, y, z facing the player where the condition allows it
     *
     * @param player the player whose held item is used as tool
     * @param direction Direction the Player is facing
     * @param condition condition the broken blocks must fulfil compared to the original block
     */
    public static void break3x3(World world, int x, int y, int z, EntityPlayer player, int direction, ToolHelper.BreakCondition condition)
    {
        ItemStack stack = player.func_71045_bC();
        ForgeDirection dir = PlayerUtil.getDirFromPlayer(direction);
        // order permutes the axes of the matrix offsets so the flat 3x3 layer faces dir.
        int[] order = WorldUtil.getOrder(world, dir);
        int originalID = world.func_72798_a(x, y, z);
        int originalMeta = world.func_72805_g(x, y, z);
        for (int[] i : WorldUtil.worldMatrix331)
        {
            int targetID = world.func_72798_a(x + i[order[0]], y + i[order[1]], z + i[order[2]]);
            int targetMeta = world.func_72805_g(x + i[order[0]], y + i[order[1]], z + i[order[2]]);
            if (condition.canBreak(originalID, originalMeta, targetID, targetMeta))
                breakcheckBlock(world, x + i[order[0]], y + i[order[1]], z + i[order[2]], stack);
        }
    }

    /**
     * Checks whether the block at x, y, z must not be broken
     *
     * @return true if the block is unbreakable or air
     */
    public static boolean unbreakableBlock(World world, int x, int y, int z)
    {
        int blockid = world.func_72798_a(x, y, z);
        // Air counts as unbreakable, so breakcheckBlock never calls breakBlock on air.
        return blockid == Block.field_71986_z.field_71990_ca || blockid == Block.field_71938_D.field_71990_ca || blockid == Block.field_71944_C.field_71990_ca
                || blockid == Block.field_72102_bH.field_71990_ca || blockid == Block.field_72015_be.field_71990_ca || blockid == 0;
    }

    /**
     * Destroys a Block at x, y, z
     *
     * @param forcedLifespan the lifespan of the dropped item
     * @param equipped the tool used; its fortune or silk touch enchantment affects the drops
     */
    public static void breakBlock(World world, int x, int y, int z, int forcedLifespan, ItemStack equipped)
    {
        int blockId = world.func_72798_a(x, y, z);
        // Drops are only spawned on the server and only when the doTileDrops rule is on.
        if (blockId != 0 && !world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops"))
        {
            List<ItemStack> items = Block.field_71973_m[blockId].getBlockDropped(world, x, y, z, world.func_72805_g(x, y, z), 0);
            // The first enchantment checked wins: a tool with both gets fortune-style drops. The
            // second branch replaces the drops with the block itself.
            if (equipped != null)
                if (hasEnchant(equipped, (short) Enchantment.field_77346_s.field_77352_x))
                {
                    int enchantLevel = getEnchantLevel(equipped, (short) Enchantment.field_77346_s.field_77352_x);
                    items = Block.field_71973_m[blockId].getBlockDropped(world, x, y, z, world.func_72805_g(x, y, z), enchantLevel);
                } else if (hasEnchant(equipped, (short) Enchantment.field_77348_q.field_77352_x))
                {
                    // Relies on getBlockDropped returning a mutable list.
                    items.clear();
                    // One of the block itself, keeping its metadata.
                    items.add(new ItemStack(world.func_72798_a(x, y, z), 1, world.func_72805_g(x, y, z)));
                }
            for (ItemStack item : items)
            {
                float spread = 0.7F;
                // Each offset is 0.7 * rand + 0.15, so drops land between 0.15 and 0.85 inside the
                // block.
                double dx = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5D;
                double dy = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5D;
                double dz = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5D;
                EntityItem entityitem = new EntityItem(world, x + dx, y + dy, z + dz, item);
                entityitem.lifespan = forcedLifespan;
                entityitem.field_70293_c = 10;
                world.func_72838_d(entityitem);
            }
        }
        // The block is removed even when no drops were spawned (client side or doTileDrops off).
        world.func_94571_i(x, y, z);
    }

    /**
     * Tills the tillable blocks of the 3x3 area around x, y, z
     *
     * @param sideHit the side of the block that was clicked
     */
    public static void till3x3(World world, int x, int y, int z, int sideHit)
    {
        int targetBlock = Block.field_72050_aA.field_71990_ca;
        // If the clicked block can't be tilled, nothing in the area changes.
        if (isBlockNotTillable(world, x, y, z, sideHit))
            return;
        // DOWN lays the 3x3 matrix flat, horizontally around the clicked block.
        int[] order = WorldUtil.getOrder(world, ForgeDirection.DOWN);
        for (int[] i : WorldUtil.worldMatrix331)
            if (!isBlockNotTillable(world, x + i[order[0]], y + i[order[1]], z + i[order[2]], sideHit))
                world.func_94575_c(x + i[order[0]], y + i[order[1]], z + i[order[2]], targetBlock);
    }

    public static boolean isBlockNotTillable(World world, int x, int y, int z, int sideHit)
    {
        int blockID = world.func_72798_a(x, y, z);
        int blockTopID = world.func_72798_a(x, y + 1, z);
        // Side 0 is the bottom face. The first id is tillable only with air above and a non-bottom
        // side. The second id is always tillable, whatever the side or the block above.
        return (sideHit == 0 || blockTopID != 0 || blockID != Block.field_71980_u.field_71990_ca) && blockID != Block.field_71979_v.field_71990_ca;
    }

    /**
     * Scans the enchantment tag list by id. Returns false for an unenchanted stack.
     */
    public static boolean hasEnchant(ItemStack stack, short enchantID)
    {
        if ((!stack.func_77948_v()))
            return false;
        NBTTagList tags = stack.func_77986_q();
        for (int i = 0; i < tags.func_74745_c(); i++)
        {
            short id = ((NBTTagCompound) tags.func_74743_b(i)).func_74765_d("id");
            if (id == enchantID)
                return true;
        }
        return false;
    }

    /**
     * Returns the level of the first entry with this id, or 0 if there is none.
     */
    public static short getEnchantLevel(ItemStack stack, short enchantID)
    {
        if ((!stack.func_77948_v()))
            return 0;
        NBTTagList tags = stack.func_77986_q();
        for (int i = 0; i < tags.func_74745_c(); i++)
        {
            short id = ((NBTTagCompound) tags.func_74743_b(i)).func_74765_d("id");
            if (id == enchantID)
                return ((NBTTagCompound) tags.func_74743_b(i)).func_74765_d("lvl");
        }
        return 0;
    }
}
