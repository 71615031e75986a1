/*
 * Builds a nine-part gun model whose shapes, positions and setRotation values are all fixed in the
 * constructor. render draws the parts at the caller's scale. Every part ends with field_78809_i
 * set to true, and the model-wide 64 and 32 match the pair each part passes to func_78787_b.
 */
package cynono.bcTools.client.model;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

@SideOnly(Side.CLIENT)
public class ModelPneumaticGun extends ModelBase {

    ModelRenderer Barrel;
    ModelRenderer Back;
    ModelRenderer Aim;
    ModelRenderer Left;
    ModelRenderer Handle;
    ModelRenderer Top;
    ModelRenderer Stock;
    ModelRenderer Body;
    ModelRenderer Right;

    public ModelPneumaticGun() {
        super();

        this.field_78090_t = 64;
        this.field_78089_u = 32;
        Barrel = new ModelRenderer(this, 0, 0);
        Barrel.func_78789_a(-0.5F, -0.5F, -0.5F, 1, 5, 1);
        Barrel.func_78793_a(-6F, -1F, -13F);
        Barrel.func_78787_b(64, 32);
        Barrel.field_78809_i = true;
        // Seven parts start setRotation with -1.570796, about -π/2. Barrel adds 0.7853982 (π/4) in
        // the third slot. Aim and Handle differ, with -1.48353 and -1.117011.
        setRotation(Barrel, -1.570796F, 0F, 0.7853982F);
        Back = new ModelRenderer(this, 16, 12);
        Back.func_78789_a(-3F, -2F, -2F, 2, 1, 2);
        Back.func_78793_a(-4F, 0F, -6.6F);
        Back.func_78787_b(64, 32);
        Back.field_78809_i = true;
        setRotation(Back, -1.570796F, 0F, 0F);
        Aim = new ModelRenderer(this, 33, 0);
        Aim.func_78789_a(-3F, -2F, -2F, 1, 4, 1);
        Aim.func_78793_a(-3.5F, -0.5F, -8F);
        Aim.func_78787_b(64, 32);
        Aim.field_78809_i = true;
        setRotation(Aim, -1.48353F, 0F, 0F);
        // Left and Right share func_78789_a arguments and differ only in the first func_78793_a
        // value, -2.6 versus -4.4. These sit 0.9 either side of Aim's -3.5.
        Left = new ModelRenderer(this, 9, 0);
        Left.func_78789_a(-3F, -2F, -2F, 1, 6, 2);
        Left.func_78793_a(-2.6F, 0F, -7F);
        Left.func_78787_b(64, 32);
        Left.field_78809_i = true;
        setRotation(Left, -1.570796F, 0F, 0F);
        Handle = new ModelRenderer(this, 0, 26);
        Handle.func_78789_a(-2.5F, -2F, -2F, 1, 2, 4);
        Handle.func_78793_a(-4F, 1F, -8F);
        Handle.func_78787_b(64, 32);
        Handle.field_78809_i = true;
        setRotation(Handle, -1.117011F, 0F, 0F);
        Top = new ModelRenderer(this, 27, 0);
        Top.func_78789_a(-3F, -2F, -2F, 2, 6, 1);
        Top.func_78793_a(-4F, -0.4F, -7F);
        Top.func_78787_b(64, 32);
        Top.field_78809_i = true;
        setRotation(Top, -1.570796F, 0F, 0F);
        Stock = new ModelRenderer(this, 8, 12);
        Stock.func_78789_a(-3F, -2F, -2F, 3, 4, 1);
        Stock.func_78793_a(-2.4F, 0.7F, -9.7F);
        Stock.func_78787_b(64, 32);
        Stock.field_78809_i = true;
        // Stock alone gets non-zero second and third values: -0.0872665 (π/36) and 0.0698132
        // (π/45).
        setRotation(Stock, -1.570796F, -0.0872665F, 0.0698132F);
        Body = new ModelRenderer(this, 0, 7);
        Body.func_78789_a(-3F, -2F, -2F, 2, 8, 2);
        Body.func_78793_a(-4F, 0F, -7F);
        Body.func_78787_b(64, 32);
        Body.field_78809_i = true;
        setRotation(Body, -1.570796F, 0F, 0F);
        Right = new ModelRenderer(this, 16, 0);
        Right.func_78789_a(-3F, -2F, -2F, 1, 6, 2);
        Right.func_78793_a(-4.4F, 0F, -7F);
        Right.func_78787_b(64, 32);
        Right.field_78809_i = true;
        setRotation(Right, -1.570796F, 0F, 0F);
    }

    /**
     * Each part applies its own fixed values, so the scale is the only thing a caller controls.
     */
    public void render(float scale) {
        Barrel.func_78785_a(scale);
        Back.func_78785_a(scale);
        Aim.func_78785_a(scale);
        Left.func_78785_a(scale);
        Handle.func_78785_a(scale);
        Top.func_78785_a(scale);
        Stock.func_78785_a(scale);
        Body.func_78785_a(scale);
        Right.func_78785_a(scale);
    }

    /**
     * Overwrites the part's three fields with x, y and z. This private copy is separate from
     * ModelMachine's identical helper.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
