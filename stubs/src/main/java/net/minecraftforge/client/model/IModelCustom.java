/* Stand-in for Forge's IModelCustom (net.minecraftforge.client.model): a loaded model whose named parts can be drawn. */
package net.minecraftforge.client.model;

public interface IModelCustom {
	void renderPart(String partName);
}
