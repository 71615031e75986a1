/*
 * Builds a fixed client-side model out of twenty box parts and draws them. The constructor creates
 * every part, sets its size, pivot and three angles once, and nothing else in the class changes
 * them afterwards. The two drawing methods walk the same twenty parts in the same order and scale
 * each one by the factor they are given. Only the full entity path calls the base class and
 * func_78087_a before drawing, so the standalone path needs no entity.
 */
package cynono.bcTools.client.model;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Under Forge's SideOnly the class exists only in the client build, so server-side code must not
 * refer to it.
 */
@SideOnly(Side.CLIENT)
public class ModelPotatoGun extends ModelBase {
	//fields
	ModelRenderer rightarm;
	ModelRenderer rightarm1;
	ModelRenderer rightarm2;
	ModelRenderer rightarm3;
	ModelRenderer rightarm4;
	ModelRenderer rightarm5;
	ModelRenderer rightarm6;
	ModelRenderer rightarm7;
	ModelRenderer rightarm8;
	ModelRenderer rightarm9;
	ModelRenderer rightarm10;
	ModelRenderer rightarm11;
	ModelRenderer rightarm12;
	ModelRenderer rightarm13;
	ModelRenderer rightarm14;
	ModelRenderer rightarm15;
	ModelRenderer rightarm16;
	ModelRenderer rightarm17;
	ModelRenderer rightarm18;
	ModelRenderer rightarm19;

	/**
	 * Each part goes through the same five steps: texture offset, func_78789_a, func_78793_a,
	 * func_78787_b, the mirror flag and then setRotation. The 64 and 32 set here match the values
	 * passed to every part's func_78787_b.
	 */
	public ModelPotatoGun() {
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		// This is the only part whose first angle is -1.326450; all nineteen others use -1.553343.
		// Its x of -4 is the axis that many later pairs mirror around.
		this.rightarm = new ModelRenderer(this, 0, 29);
		this.rightarm.func_78789_a(-3.0F, -1.0F, -2.0F, 1, 1, 2);
		this.rightarm.func_78793_a(-4.0F, 1.5F, -11.0F);
		this.rightarm.func_78787_b(64, 32);
		this.rightarm.field_78809_i = true;
		this.setRotation(this.rightarm, -1.326450F, 0.0F, 0.0F);
		// rightarm1 and rightarm3 share a texture offset and a 1x1x3 size, and their pivots differ
		// only in x (-5 and -3), which sits symmetric about x = -4.
		this.rightarm1 = new ModelRenderer(this, 6, 28);
		this.rightarm1.func_78789_a(-3.0F, -2.0F, -2.0F, 1, 1, 3);
		this.rightarm1.func_78793_a(-5.0F, 1.0F, 3.0F);
		this.rightarm1.func_78787_b(64, 32);
		this.rightarm1.field_78809_i = true;
		this.setRotation(this.rightarm1, -1.553343F, 0.0F, 0.0F);
		// This pairs with rightarm8: both are 1x16x3 with the same y and z, and x = -2.5 and -5.5
		// average to -4.
		this.rightarm2 = new ModelRenderer(this, 14, 0);
		this.rightarm2.func_78789_a(-3.0F, -2.0F, -2.0F, 1, 16, 3);
		this.rightarm2.func_78793_a(-2.5F, -2.0F, 2.0F);
		this.rightarm2.func_78787_b(64, 32);
		this.rightarm2.field_78809_i = true;
		this.setRotation(this.rightarm2, -1.553343F, 0.0F, 0.0F);
		this.rightarm3 = new ModelRenderer(this, 6, 28);
		this.rightarm3.func_78789_a(-3.0F, -2.0F, -2.0F, 1, 1, 3);
		this.rightarm3.func_78793_a(-3.0F, 1.0F, 3.0F);
		this.rightarm3.func_78787_b(64, 32);
		this.rightarm3.field_78809_i = true;
		this.setRotation(this.rightarm3, -1.553343F, 0.0F, 0.0F);
		// This pairs with rightarm7 (same offset 27,26 and size 1x5x1), with x = -3 and -5.
		this.rightarm4 = new ModelRenderer(this, 27, 26);
		this.rightarm4.func_78789_a(-3.0F, -2.0F, -2.0F, 1, 5, 1);
		this.rightarm4.func_78793_a(-3.0F, -0.8F, -14.0F);
		this.rightarm4.func_78787_b(64, 32);
		this.rightarm4.field_78809_i = true;
		this.setRotation(this.rightarm4, -1.553343F, 0.0F, 0.0F);
		// rightarm5 and rightarm6 differ only in y, 0.2 against -1.8, a gap of 2 units.
		this.rightarm5 = new ModelRenderer(this, 31, 26);
		this.rightarm5.func_78789_a(-3.0F, -2.0F, -2.0F, 3, 5, 1);
		this.rightarm5.func_78793_a(-5.0F, 0.2F, -14.0F);
		this.rightarm5.func_78787_b(64, 32);
		this.rightarm5.field_78809_i = true;
		this.setRotation(this.rightarm5, -1.553343F, 0.0F, 0.0F);
		this.rightarm6 = new ModelRenderer(this, 31, 26);
		this.rightarm6.func_78789_a(-3.0F, -2.0F, -2.0F, 3, 5, 1);
		this.rightarm6.func_78793_a(-5.0F, -1.8F, -14.0F);
		this.rightarm6.func_78787_b(64, 32);
		this.rightarm6.field_78809_i = true;
		this.setRotation(this.rightarm6, -1.553343F, 0.0F, 0.0F);
		this.rightarm7 = new ModelRenderer(this, 27, 26);
		this.rightarm7.func_78789_a(-3.0F, -2.0F, -2.0F, 1, 5, 1);
		this.rightarm7.func_78793_a(-5.0F, -0.8F, -14.0F);
		this.rightarm7.func_78787_b(64, 32);
		this.rightarm7.field_78809_i = true;
		this.setRotation(this.rightarm7, -1.553343F, 0.0F, 0.0F);
		this.rightarm8 = new ModelRenderer(this, 22, 0);
		this.rightarm8.func_78789_a(-3.0F, -2.0F, -2.0F, 1, 16, 3);
		this.rightarm8.func_78793_a(-5.5F, -2.0F, 2.0F);
		this.rightarm8.func_78787_b(64, 32);
		this.rightarm8.field_78809_i = true;
		this.setRotation(this.rightarm8, -1.553343F, 0.0F, 0.0F);
		this.rightarm9 = new ModelRenderer(this, 0, 0);
		this.rightarm9.func_78789_a(-3.0F, -2.0F, -2.0F, 2, 1, 2);
		this.rightarm9.func_78793_a(-4.5F, -1.2F, -19.0F);
		this.rightarm9.func_78787_b(64, 32);
		this.rightarm9.field_78809_i = true;
		this.setRotation(this.rightarm9, -1.553343F, 0.0F, 0.0F);
		// This pairs with rightarm19: same offset, size and y and z, with x = -2.5 and -5.5.
		this.rightarm10 = new ModelRenderer(this, 46, 0);
		this.rightarm10.func_78789_a(-3.0F, -2.0F, -2.0F, 1, 2, 3);
		this.rightarm10.func_78793_a(-2.5F, -1.7F, -19.0F);
		this.rightarm10.func_78787_b(64, 32);
		this.rightarm10.field_78809_i = true;
		this.setRotation(this.rightarm10, -1.553343F, 0.0F, 0.0F);
		// rightarm11 and rightarm12 are identical apart from y, -2.2 and 0.8, both at z = -19 like
		// rightarm9, rightarm10 and rightarm19.
		this.rightarm11 = new ModelRenderer(this, 46, 5);
		this.rightarm11.func_78789_a(-3.0F, -2.0F, -2.0F, 3, 2, 1);
		this.rightarm11.func_78793_a(-5.0F, -2.2F, -19.0F);
		this.rightarm11.func_78787_b(64, 32);
		this.rightarm11.field_78809_i = true;
		this.setRotation(this.rightarm11, -1.553343F, 0.0F, 0.0F);
		this.rightarm12 = new ModelRenderer(this, 46, 5);
		this.rightarm12.func_78789_a(-3.0F, -2.0F, -2.0F, 3, 2, 1);
		this.rightarm12.func_78793_a(-5.0F, 0.8F, -19.0F);
		this.rightarm12.func_78787_b(64, 32);
		this.rightarm12.field_78809_i = true;
		this.setRotation(this.rightarm12, -1.553343F, 0.0F, 0.0F);
		// This pairs with rightarm16: both are 3x16x1 at z = 2, with y = 0.5 and -2.5.
		this.rightarm13 = new ModelRenderer(this, 38, 0);
		this.rightarm13.func_78789_a(-3.0F, -2.0F, -2.0F, 3, 16, 1);
		this.rightarm13.func_78793_a(-5.0F, 0.5F, 2.0F);
		this.rightarm13.func_78787_b(64, 32);
		this.rightarm13.field_78809_i = true;
		this.setRotation(this.rightarm13, -1.553343F, 0.0F, 0.0F);
		this.rightarm14 = new ModelRenderer(this, 0, 13);
		this.rightarm14.func_78789_a(-3.0F, -2.0F, -2.0F, 3, 1, 3);
		this.rightarm14.func_78793_a(-5.0F, -2.0F, 3.0F);
		this.rightarm14.func_78787_b(64, 32);
		this.rightarm14.field_78809_i = true;
		this.setRotation(this.rightarm14, -1.553343F, 0.0F, 0.0F);
		this.rightarm15 = new ModelRenderer(this, 0, 24);
		this.rightarm15.func_78789_a(-3.0F, -2.0F, -2.0F, 4, 1, 3);
		this.rightarm15.func_78793_a(-5.5F, 2.0F, 2.5F);
		this.rightarm15.func_78787_b(64, 32);
		this.rightarm15.field_78809_i = true;
		this.setRotation(this.rightarm15, -1.553343F, 0.0F, 0.0F);
		this.rightarm16 = new ModelRenderer(this, 30, 0);
		this.rightarm16.func_78789_a(-3.0F, -2.0F, -2.0F, 3, 16, 1);
		this.rightarm16.func_78793_a(-5.0F, -2.5F, 2.0F);
		this.rightarm16.func_78787_b(64, 32);
		this.rightarm16.field_78809_i = true;
		this.setRotation(this.rightarm16, -1.553343F, 0.0F, 0.0F);
		this.rightarm17 = new ModelRenderer(this, 54, 27);
		this.rightarm17.func_78789_a(-3.0F, -2.0F, -2.0F, 3, 3, 2);
		this.rightarm17.func_78793_a(-5.0F, -5.0F, -1.0F);
		this.rightarm17.func_78787_b(64, 32);
		this.rightarm17.field_78809_i = true;
		this.setRotation(this.rightarm17, -1.553343F, 0.0F, 0.0F);
		this.rightarm18 = new ModelRenderer(this, 48, 29);
		this.rightarm18.func_78789_a(-3.0F, -2.0F, -2.0F, 2, 2, 1);
		this.rightarm18.func_78793_a(-4.5F, -3.0F, -1.5F);
		this.rightarm18.func_78787_b(64, 32);
		this.rightarm18.field_78809_i = true;
		this.setRotation(this.rightarm18, -1.553343F, 0.0F, 0.0F);
		this.rightarm19 = new ModelRenderer(this, 46, 0);
		this.rightarm19.func_78789_a(-3.0F, -2.0F, -2.0F, 1, 2, 3);
		this.rightarm19.func_78793_a(-5.5F, -1.7F, -19.0F);
		this.rightarm19.func_78787_b(64, 32);
		this.rightarm19.field_78809_i = true;
		this.setRotation(this.rightarm19, -1.553343F, 0.0F, 0.0F);
	}

	@Override
	public void func_78088_a(final Entity entity, final float f, final float f1, final float f2, final float f3, final float f4, final float f5) {
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		this.rightarm.func_78785_a(f5);
		this.rightarm1.func_78785_a(f5);
		this.rightarm2.func_78785_a(f5);
		this.rightarm3.func_78785_a(f5);
		this.rightarm4.func_78785_a(f5);
		this.rightarm5.func_78785_a(f5);
		this.rightarm6.func_78785_a(f5);
		this.rightarm7.func_78785_a(f5);
		this.rightarm8.func_78785_a(f5);
		this.rightarm9.func_78785_a(f5);
		this.rightarm10.func_78785_a(f5);
		this.rightarm11.func_78785_a(f5);
		this.rightarm12.func_78785_a(f5);
		this.rightarm13.func_78785_a(f5);
		this.rightarm14.func_78785_a(f5);
		this.rightarm15.func_78785_a(f5);
		this.rightarm16.func_78785_a(f5);
		this.rightarm17.func_78785_a(f5);
		this.rightarm18.func_78785_a(f5);
		this.rightarm19.func_78785_a(f5);
	}

	/**
	 * Draws the same twenty parts in the same order but skips the base call and func_78087_a. It
	 * therefore needs no entity and uses whatever angles the parts already hold, which are the
	 * constructor's values unless other code changed them.
	 */
	public void renderModel(final float scale) {
		this.rightarm.func_78785_a(scale);
		this.rightarm1.func_78785_a(scale);
		this.rightarm2.func_78785_a(scale);
		this.rightarm3.func_78785_a(scale);
		this.rightarm4.func_78785_a(scale);
		this.rightarm5.func_78785_a(scale);
		this.rightarm6.func_78785_a(scale);
		this.rightarm7.func_78785_a(scale);
		this.rightarm8.func_78785_a(scale);
		this.rightarm9.func_78785_a(scale);
		this.rightarm10.func_78785_a(scale);
		this.rightarm11.func_78785_a(scale);
		this.rightarm12.func_78785_a(scale);
		this.rightarm13.func_78785_a(scale);
		this.rightarm14.func_78785_a(scale);
		this.rightarm15.func_78785_a(scale);
		this.rightarm16.func_78785_a(scale);
		this.rightarm17.func_78785_a(scale);
		this.rightarm18.func_78785_a(scale);
		this.rightarm19.func_78785_a(scale);
	}

	/**
	 * Writes the three values straight onto the part's fields. The constructor calls it once per
	 * part, after that part's other setup.
	 */
	private void setRotation(final ModelRenderer model, final float x, final float y, final float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

}
