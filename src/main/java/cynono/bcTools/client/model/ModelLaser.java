/*
 * Builds one ModelRenderer from four calls sized by length, and draws it at a scale the caller
 * gives.
 */
package cynono.bcTools.client.model;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

@SideOnly(Side.CLIENT)
public class ModelLaser extends ModelBase {

    public ModelRenderer laser;
    public int length;

    public ModelLaser() {
        super();

        // length is read only while the constructor runs, so writing the public field later leaves
        // the built geometry unchanged.
        length = 16;
        laser = new ModelRenderer(this, 0, 0);
        laser.func_78793_a(0.0F, 0.0F, 0.0F);
        laser.func_78789_a(0, 0, 0, 1, length, 1);
        laser.func_78789_a(-1, 0, 0, 1, length, 1);
        laser.func_78789_a(0, 0, -1, 1, length, 1);
        laser.func_78789_a(-1, 0, -1, 1, length, 1);
    }

    /**
     * The argument is passed on as the render scale.
     */
    public void render(float scale) {
        laser.func_78785_a(scale);
    }

}
