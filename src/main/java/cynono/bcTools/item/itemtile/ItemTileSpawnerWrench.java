/*
 * Lifts a mob spawner out of the world into the stack's NBT and later puts it back. A click on a
 * spawner stores the spawner's mob id and a full flag in the stack tag, removes the block and
 * takes 1000 energy. This happens only when func_70093_af is true for the player, the wrench is
 * empty and it holds at least 1000 energy. When func_70093_af is false and the flag is set, a
 * click places a new spawner in the cell beside the clicked face, writes the stored id into it and
 * clears the flag. The tooltip and the icon read the same flag, so these NBT keys must stay in
 * step across all three methods.
 */
package cynono.bcTools.item.itemtile;

import java.util.List;

import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.core.helper.SoundHelper;
import cynono.bcTools.item.ItemSpecial;
import cynono.bcTools.lib.FormatCode;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.lib.Sound;
import cynono.bcTools.util.StackUtil;
import cynono.bcTools.util.StringUtil;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class ItemTileSpawnerWrench extends ItemTile
{

    public ItemTileSpawnerWrench()
    {
        super();
    }

    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List<String> list, boolean shareTag)
    {
        // StackUtil.getNbt gives the same tag compound that onItemUse writes, so the tooltip shows
        // the state left by the last click.
        NBTTagCompound nbt = StackUtil.getNbt(stack);
        String mobName;
        // An empty wrench shows the localized nothing text, and a full one shows the stored mob id
        // in dark red.
        if(!nbt.func_74767_n(NBTKey.SPAWNER_WRENCH_FULL.getKey()))
            mobName = LangKey.INFO_NOTHING.localize();
        else
            mobName = StringUtil.addFormat(nbt.func_74779_i(NBTKey.SPAWNER_WRENCH_MOBKEY.getKey()), FormatCode.DARK_RED.key);

        list.add(LangKey.INFO_TOOL_SPAWNERWRENCH_ABSORBED.localize() + ": " + mobName);
    }

    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int sideHit, float hitVecX, float hitVecY, float hitVecZ)
    {
        // Computed before either branch but used only when placing, as the target cell for the new
        // spawner.
        int[] placingSide = WorldUtil.moveForward(world, x, y, z, ForgeDirection.getOrientation(sideHit), 1);
        // The cast assumes the stack's item implements IBctChargeable; energy is both checked and
        // drained through it.
        IBctChargeable item = (IBctChargeable) stack.func_77973_b();
        NBTTagCompound nbt = StackUtil.getNbt(stack);

        /* ------[ Wrench absorbs the spawner's monster ]------ */
        if (player.func_70093_af() && !nbt.func_74767_n(NBTKey.SPAWNER_WRENCH_FULL.getKey()))
        {
            // Absorbing needs a spawner tile at the clicked cell and at least 1000 stored energy;
            // otherwise the method falls through to return false.
            if (world.func_72796_p(x, y, z) instanceof TileEntityMobSpawner && item.getEnergyStored(stack) >= 1000)
            {
                // The mob id is read from the tile before removeBlock runs, and it is stored
                // together with the full flag.
                String mobID = ((TileEntityMobSpawner)world.func_72796_p(x, y, z)).func_98049_a().func_98276_e();
                nbt.func_74778_a(NBTKey.SPAWNER_WRENCH_MOBKEY.getKey(), mobID);
                nbt.func_74757_a(NBTKey.SPAWNER_WRENCH_FULL.getKey(), true);

                WorldUtil.removeBlock(world, x, y, z);

                // The same 1000 that gated this branch is passed as a negative charge.
                item.charge(stack, -1000);

                SoundHelper.playSoundAtEntity(Sound.SPAWNER_WRENCH_ABSORB.soundName, player, 0.2F, 1.0F);

                return true;
            }
        }

        /* ------[ Monster is placed back as a spawner ]------ */
        else if (!player.func_70093_af() && nbt.func_74767_n(NBTKey.SPAWNER_WRENCH_FULL.getKey()) && nbt.func_74779_i(NBTKey.SPAWNER_WRENCH_MOBKEY.getKey()) != null)
        {
            // Only a cell with block id 0 is filled, so an occupied target leaves the wrench full
            // and returns false.
            if (world.func_72798_a(placingSide[0], placingSide[1], placingSide[2]) == 0)
            {
                world.func_94575_c(placingSide[0], placingSide[1], placingSide[2], Block.field_72065_as.field_71990_ca);
                // The cast relies on the block just placed having created a TileEntityMobSpawner
                // at that cell.
                TileEntityMobSpawner tile = (TileEntityMobSpawner)world.func_72796_p(placingSide[0], placingSide[1], placingSide[2]);
                tile.func_98049_a().func_98272_a(nbt.func_74779_i(NBTKey.SPAWNER_WRENCH_MOBKEY.getKey()));

                // Overwriting the id and clearing the flag lets the next click with func_70093_af
                // true absorb again.
                nbt.func_74778_a(NBTKey.SPAWNER_WRENCH_MOBKEY.getKey(), "/n");
                nbt.func_74757_a(NBTKey.SPAWNER_WRENCH_FULL.getKey(), false);

                world.func_72956_a(player, "dig.stone", 0.5F, 0.5F);

                return true;
            }
        }
        return false;
    }

    @Override
    public Icon getIcon(ItemStack stack, List<Icon> choice)
    {
        NBTTagCompound nbt = StackUtil.getNbt(stack);
        ItemSpecial item = (ItemSpecial) stack.func_77973_b();

        // Index 2 is used for a full wrench, 1 for an empty one with at least 1000 energy, and 0
        // otherwise; for example, an empty wrench at 999 energy shows index 0.
        return nbt.func_74767_n(NBTKey.SPAWNER_WRENCH_FULL.getKey()) ? choice.get(2) : item.getEnergyStored(stack) >= 1000 ? choice.get(1) : choice.get(0);
    }
}
