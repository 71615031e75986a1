/*
 * Runs a recipe machine on each server update in four steps: look up a candidate recipe while
 * idle, finish and reset a job whose energy is spent and whose result fits, feed stored power into
 * the running recipe, or start the candidate. Ticks share curRecipeIndex with its cached
 * curRecipe, possibleRecipeIndex, isProcessing and energyUsed. Only the index, the flag and the
 * energy are written to NBT.
 */
package cynono.bcTools.tileentity;

import buildcraft.api.power.PowerHandler;
import buildcraft.api.transport.IPipeConnection;
import buildcraft.api.transport.IPipeTile;

import java.util.Arrays;

import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.network.Synchronize;
import cynono.bcTools.network.packet.PacketTileUpdate;
import cynono.bcTools.recipe.IMachineRecipe;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.ForgeDirection;

public abstract class TileProcessor extends TileMachine implements IProcessor {

    // SERVERSIDE
    @Synchronize
    public int curRecipeIndex = -1;
    public IMachineRecipe curRecipe = null;
    @Synchronize
    public int possibleRecipeIndex = -1;
    @Synchronize
    public boolean isProcessing = false;
    @Synchronize
    public int energyUsed = 0;
    // GUI
    public int energyGui = 0;
    /**
     * These and energyGui feed only the scaled getters below; curRecipeGui must index a valid
     * recipe.
     */
    public int progressGui = 0;
    public int curRecipeGui = 0;
    public int possibleRecipeGui = 0;

    @Override
    public void func_70310_b(NBTTagCompound nbt) {
        super.func_70310_b(nbt);
        nbt.func_74768_a(NBTKey.ENERGY_USED.getKey(), energyUsed);
        nbt.func_74757_a(NBTKey.MACHINE_ACTIVE.getKey(), isProcessing);
        nbt.func_74768_a(NBTKey.PROCESS_RECIPE_INDEX.getKey(), curRecipeIndex);
    }

    @Override
    public void func_70307_a(NBTTagCompound nbt) {
        super.func_70307_a(nbt);
        energyUsed = nbt.func_74762_e(NBTKey.ENERGY_USED.getKey());
        isProcessing = nbt.func_74767_n(NBTKey.MACHINE_ACTIVE.getKey());
        curRecipeIndex = nbt.func_74762_e(NBTKey.PROCESS_RECIPE_INDEX.getKey());
        // A stored -1 leaves curRecipe null; any other index must still exist in getRecipes() when
        // the tile is read.
        sendUpdate();
        setProcessedRecipe(curRecipeIndex);
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return slot != getInventoryOutputID();
    }

    @Override
    protected void updateTile() {
        super.updateTile();
        // On the client the method stops after super.updateTile(), so recipe and energy state
        // change only on the server.
        if (WorldUtil.isClient(field_70331_k)) return;

        //FindRecipe
        if (!isProcessing) {
            // The candidate is looked up again on every idle tick, and a found index can start in
            // this same tick below.
            possibleRecipeIndex = getPossibleRecipe();
            sendUpdate();
        }

        //Output
        if (canOutput()) {
            // Output is checked before processing. If the result cannot fit, neither later branch
            // fires for the running job: energyUsed already meets the requirement, and
            // possibleRecipeIndex was cleared at start. The machine then waits with its energy
            // spent.
            output();
            curRecipe = null;
            curRecipeIndex = -1;
            possibleRecipeIndex = -1;
            energyUsed = 0;
            isProcessing = false;
            func_70296_d();
            sendUpdate();
            return;
        }

        //Process
        if (isProcessing && powerHandler.getEnergyStored() > powerHandler.getMinEnergyReceived() && curRecipe != null &&
                energyUsed < curRecipe.getRequiredEnergy()) {
            // Reached only when stored energy exceeds the handler's minimum. energyUsed may
            // overshoot, e.g. 90 + 25 = 115 of a 100 requirement, and output then happens on the
            // next tick because this branch returns.
            int energy = getEnergyUsage();
            powerHandler.setEnergy(getEnergyStored() - energy);
            energyUsed += energy;
            process();
            sendUpdate();
            return;
        }

        //StartProcess
        if (possibleRecipeIndex != -1) {
            if (canStartProcess()) {
                curRecipeIndex = possibleRecipeIndex;
                possibleRecipeIndex = -1;
                curRecipe = (IMachineRecipe) getRecipes().get(curRecipeIndex);
                startProcess();
                isProcessing = true;
                func_70296_d();
                sendUpdate();
                return;
            }
        }
    }

    public int getEnergyUsage() {
        // The int cast truncates, e.g. a max of 25 with 10.7 stored gives 10, and less than 1
        // stored gives 0.
        return (int) Math.min(powerHandler.getMaxEnergyReceived(), getEnergyStored());
    }

    @Override
    public boolean canStartProcess() {
        if (possibleRecipeIndex == -1 || isProcessing) return false;
        if (!isProcessing) return true;
        return false;
    }

    @Override
    public boolean canOutput() {
        if (curRecipe == null || energyUsed < curRecipe.getRequiredEnergy()) return false;
        IMachineRecipe cur = curRecipe;

        if (inventory[getInventoryOutputID()] == null) {
            return true;
        }
        // Otherwise the summed field_77994_a counts must not exceed the smaller of func_70297_j_()
        // and the result's func_77976_d(), e.g. 60 + 8 = 68 against limits of 64 fails. The two
        // stacks must also match by func_77969_a.
        if (inventory[getInventoryOutputID()].field_77994_a + cur.func_77571_b().field_77994_a > Math.min(func_70297_j_(), cur.func_77571_b().func_77976_d())) {
            return false;
        }
        return cur.func_77571_b().func_77969_a(inventory[getInventoryOutputID()]);
    }

    public void doWork(PowerHandler workProvider) {
    }

    public boolean isActive() {
        return isProcessing;
    }

    @Override
    public IMachineRecipe getProcessedRecipe() {
        return curRecipeIndex >= 0 ? (IMachineRecipe) getRecipes().get(curRecipeIndex) : null;
    }

    @Override
    public void setProcessedRecipe(int index) {
        curRecipe = index >= 0 ? (IMachineRecipe) getRecipes().get(index) : null;
    }

    @Override
    public int getUsedEnergy() {
        return energyUsed;
    }

    public boolean isProcessing() {
        return isProcessing;
    }

    public void setIsProcessing(boolean isProcessing) {
        this.isProcessing = isProcessing;
    }

    public int possibleRecipeIndex() {
        return possibleRecipeIndex;
    }

    public void setPossibleRecipeIndex(int possibleRecipeIndex) {
        this.possibleRecipeIndex = possibleRecipeIndex;
        sendUpdate();
    }

    public int curRecipeIndex() {
        return curRecipeIndex;
    }

    public void setCurRecipeIndex(int curRecipeIndex) {
        this.curRecipeIndex = curRecipeIndex;
        sendUpdate();
    }

    public int energyUsed() {
        return energyUsed;
    }

    public void setEnergyUsed(int energyUsed) {
        this.energyUsed = energyUsed;
    }

    @Override
    public boolean defaultlyWriteInvToNBT() {
        return true;
    }

    @Override
    public boolean defaultlyReadInvFromNBT() {
        return true;
    }

    public float getEnergyStoredScaled(final float scale) {
        return Math.round(energyGui * scale / powerHandler.getMaxEnergyStored());
    }

    @Override
    public float getProgressScaled(final int iScale) {
        // e.g. progressGui 50 at scale 24 with 200 required gives 6.
        return Math.round(progressGui * iScale / ((IMachineRecipe) getRecipes().get(curRecipeGui)).getRequiredEnergy());
    }

    @Override
    public void handlePacketReception(PacketTileUpdate packet) {
        super.handlePacketReception(packet);
        // curRecipe is rebuilt whenever a packet names curRecipeIndex, matched by its exact field
        // name.
        if (Arrays.asList(packet.receiver.fieldNames).contains("curRecipeIndex")) {
            setProcessedRecipe(curRecipeIndex);
        }
    }

    @Override
    public IPipeConnection.ConnectOverride overridePipeConnection(IPipeTile.PipeType type, ForgeDirection with) {
        return IPipeConnection.ConnectOverride.DEFAULT;
    }
}
