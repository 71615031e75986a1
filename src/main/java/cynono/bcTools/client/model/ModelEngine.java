/*
 * Builds four ModelRenderer parts for an engine model. The class defines no render method, and its
 * four parts are public fields, so drawing them falls to the code that holds the model.
 */
package cynono.bcTools.client.model;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

@SideOnly(Side.CLIENT)
public class ModelEngine extends ModelBase {

    // fields
    public ModelRenderer box;
    public ModelRenderer trunk;
    public ModelRenderer movingBox;
    public ModelRenderer chamber;

    public ModelEngine() {
        super();

        // box and movingBox share texture offset (0, 1), while trunk and chamber share (1, 1).
        // Each part gets 8F written to the same three fields.
        box = new ModelRenderer(this, 0, 1);
        box.func_78789_a(-8F, -8F, -8F, 16, 4, 16);
        box.field_78800_c = 8F;
        box.field_78797_d = 8F;
        box.field_78798_e = 8F;

        trunk = new ModelRenderer(this, 1, 1);
        trunk.func_78789_a(-4F, -4F, -4F, 8, 12, 8);
        trunk.field_78800_c = 8F;
        trunk.field_78797_d = 8F;
        trunk.field_78798_e = 8F;

        movingBox = new ModelRenderer(this, 0, 1);
        movingBox.func_78789_a(-8F, -4F, -8F, 16, 4, 16);
        movingBox.field_78800_c = 8F;
        movingBox.field_78797_d = 8F;
        movingBox.field_78798_e = 8F;

        chamber = new ModelRenderer(this, 1, 1);
        chamber.func_78789_a(-5F, -4F, -5F, 10, 2, 10);
        chamber.field_78800_c = 8F;
        chamber.field_78797_d = 8F;
        chamber.field_78798_e = 8F;
    }
}
