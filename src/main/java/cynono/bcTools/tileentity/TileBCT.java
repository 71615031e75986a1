/*
 * Base tile entity that keeps an owner name, saves it to NBT and pushes synchronised fields to
 * nearby clients. All instances of a concrete class share one ClassUpdateBundle, built when the
 * first instance is constructed and cached in the static updateMap. The final tick method forwards
 * to updateTile, which on its first run sends an update and then calls worldInitActions.
 */
package cynono.bcTools.tileentity;

import java.util.HashMap;

import cynono.bcTools.core.helper.NetworkHelper;
import cynono.bcTools.lib.Numbers;
import cynono.bcTools.network.BCTPacketHandler;
import cynono.bcTools.network.ClassUpdateBundle;
import cynono.bcTools.network.ISynchedTile;
import cynono.bcTools.network.Synchronize;
import cynono.bcTools.network.packet.PacketTileUpdate;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public abstract class TileBCT extends TileEntity implements ISynchedTile {

    @Synchronize
    public String ownerName = " ";

    public static HashMap<Class, ClassUpdateBundle> updateMap = new HashMap<Class, ClassUpdateBundle>();
    protected final ClassUpdateBundle updateBundle;
    
    private boolean worldInitialized = false;

    public TileBCT()
    {
        // The key is the runtime class, so each subclass gets its own bundle while later instances
        // reuse it.
        if (! updateMap.containsKey(this.getClass()))
            updateMap.put(this.getClass(), new ClassUpdateBundle(this.getClass()));
        this.updateBundle = updateMap.get(this.getClass());
    }

    @Override
    public void func_70310_b(NBTTagCompound tagCompound)
    {
        super.func_70310_b(tagCompound);
        tagCompound.func_74778_a("ownerName", ownerName);
    }

    @Override
    public void func_70307_a(NBTTagCompound tagCompound)
    {
        super.func_70307_a(tagCompound);
        ownerName = tagCompound.func_74779_i("ownerName");
    }

    @Override
    public final void func_70316_g()
    {
    	super.func_70316_g();
    	updateTile();
    }
    
    protected void updateTile()
    {
    	// The flag makes the first tick send an update and run worldInitActions only once; a
    	// subclass that overrides updateTile skips this unless it calls super.
    	if(!worldInitialized)
    	{
    		worldInitialized = true;
    		sendUpdate();
    		worldInitActions();
    	}
    }
    
    @Override
    public void handlePacketIssuing()
    {
        // Only the server sends, to players within 128 of the tile's position, and nothing is sent
        // while the world is null.
        if (field_70331_k != null && WorldUtil.isServer(field_70331_k))
            NetworkHelper.sendToPlayers(BCTPacketHandler.PacketType.fillPacket(
                    new PacketTileUpdate(this, new ClassUpdateBundle.UpdatePacketIssuer(updateBundle, this))),
                    field_70331_k, field_70329_l, field_70330_m, field_70327_n, Numbers.NETWORK_UPDATE_RANGE);
    }

    public void sendUpdate()
    {
        handlePacketIssuing();
    }

    @Override
    public void handlePacketReception(PacketTileUpdate pUpdate) {

    }


    /**
     * Called on the first activity of the TileEntity, once.
     */
    protected void worldInitActions()
    {

    }



}
