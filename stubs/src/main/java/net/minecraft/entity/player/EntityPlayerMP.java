/*
 * Stand-in for net.minecraft.entity.player.EntityPlayerMP (Minecraft 1.6.4): the server-side player. As a
 * container listener it hands slot contents and progress bars to the client player's open container of the same
 * class (Host.clientPlayer), which stands in for the network. Each tick its open container sends its changes.
 */
package net.minecraft.entity.player;

import java.util.List;

import cpw.mods.fml.launcher.Host;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemInWorldManager;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetServerHandler;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements ICrafting {
	public NetServerHandler field_71135_a;
	public ItemInWorldManager field_71134_c;

	public EntityPlayerMP(World world, String name) {
		super(world, name);
		field_71135_a = new NetServerHandler(this);
		field_71134_c = new ItemInWorldManager(world);
		field_71134_c.field_73090_b = this;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		field_71070_bA.func_75142_b();
	}

	/** the client's view of a server container: the client player's open container of the same class */
	private Container clientView(Container container) {
		EntityPlayer client = Host.clientPlayer;
		if (client == null || client == this || client.field_71070_bA == null || client.field_71070_bA == container)
			return null;
		return client.field_71070_bA.getClass() == container.getClass() ? client.field_71070_bA : null;
	}

	@Override
	public void func_71110_a(Container container, List<ItemStack> stacks) {
		for (int i = 0; i < stacks.size(); i++)
			func_71111_a(container, i, stacks.get(i));
	}

	@Override
	public void func_71111_a(Container container, int slot, ItemStack stack) {
		Container view = clientView(container);
		if (view != null && slot < view.field_75151_b.size())
			view.func_75141_a(slot, stack == null ? null : stack.func_77946_l());
	}

	@Override
	public void func_71112_a(Container container, int id, int value) {
		Container view = clientView(container);
		if (view != null)
			view.func_75137_b(id, value);
	}
}
