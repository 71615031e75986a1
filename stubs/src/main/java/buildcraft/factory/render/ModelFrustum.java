// Stand-in for buildcraft.factory.render.ModelFrustum (BuildCraft factory renderer): a frustum-shaped model part;
// drawing does nothing here (no display).
package buildcraft.factory.render;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;

public class ModelFrustum {

	public ModelFrustum(ModelRenderer renderer, int textureOffsetX, int textureOffsetY, float originX, float originY,
			float originZ, int bottomWidth, int bottomDepth, int topWidth, int topDepth, int height, float scale) {
	}

	public void render(Tessellator tessellator, float scale) {
	}
}
