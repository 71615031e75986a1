/*
 * Assembles a machine model from eighteen ModelRenderer parts, all built in the constructor. It
 * can be drawn two ways. The overridden func_78088_a first runs the base class method and
 * setRotationAngles. renderModel draws the same eighteen parts in the same order with no steps
 * before them. setRotation is called once per part and writes three fields with fixed values.
 */
package cynono.bcTools.client.model;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

@SideOnly(Side.CLIENT)
public class ModelMachine extends ModelBase {

    // fields
    ModelRenderer part1;
    ModelRenderer part2;
    ModelRenderer part3;
    ModelRenderer part4;
    ModelRenderer part5;
    ModelRenderer part7;
    ModelRenderer part8;
    ModelRenderer part9;
    ModelRenderer part10;
    ModelRenderer part11;
    ModelRenderer part12;
    ModelRenderer part13;
    ModelRenderer part14;
    ModelRenderer part15;
    ModelRenderer part16;
    ModelRenderer part17;
    ModelRenderer part18;
    ModelRenderer part19;

    public ModelMachine() {
        super();

        // These two values equal the pair that every part passes to func_78787_b below, so they
        // must change together.
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        // part1, part3, part5 and part19 are built identically, differing only in the second
        // argument of func_78793_a: 11, 14, 0 and 3.
        part1 = new ModelRenderer(this, 0, 10);
        part1.field_78809_i = true;
        part1.func_78789_a(-8F, 0F, -8F, 16, 1, 16);
        part1.func_78793_a(8F, 11F, 8F);
        part1.func_78787_b(64, 32);
        part1.field_78809_i = true;
        setRotation(part1, 0F, 0F, 0F);
        part1.field_78809_i = true;

        // part2 and part12 through part18 share texture offset (8, 0) and identical func_78789_a
        // arguments. Their func_78793_a triples take each combination of 0 or 14, then 1 or 12,
        // then 0 or 14 exactly once, eight in all.
        part2 = new ModelRenderer(this, 8, 0);
        part2.field_78809_i = true;
        part2.func_78789_a(0F, 0F, 0F, 2, 2, 2);
        part2.func_78793_a(14F, 12F, 0F);
        part2.func_78787_b(64, 32);
        part2.field_78809_i = true;
        setRotation(part2, 0F, 0F, 0F);
        // field_78809_i is written several times per part, and the last write counts. This one
        // leaves part2 as the only part ending with false; every other part ends true.
        part2.field_78809_i = false;

        part3 = new ModelRenderer(this, 0, 10);
        part3.field_78809_i = true;
        part3.func_78789_a(-8F, 0F, -8F, 16, 1, 16);
        part3.func_78793_a(8F, 14F, 8F);
        part3.func_78787_b(64, 32);
        part3.field_78809_i = true;
        setRotation(part3, 0F, 0F, 0F);
        part3.field_78809_i = true;

        // part4 and part7 match in every call except the second func_78793_a argument, which is 12
        // here and 1 for part7.
        part4 = new ModelRenderer(this, 32, 0);
        part4.field_78809_i = true;
        part4.func_78789_a(0F, 0F, 0F, 8, 2, 8);
        part4.func_78793_a(2F, 12F, 8F);
        part4.func_78787_b(64, 32);
        part4.field_78809_i = true;
        // part4 and part7 are the only parts given a non-zero setRotation value: 0.7853982, which
        // is π/4, in the middle slot.
        setRotation(part4, 0F, 0.7853982F, 0F);
        part4.field_78809_i = true;

        part5 = new ModelRenderer(this, 0, 10);
        part5.field_78809_i = true;
        part5.func_78789_a(-8F, 0F, -8F, 16, 1, 16);
        part5.func_78793_a(8F, 0F, 8F);
        part5.func_78787_b(64, 32);
        part5.field_78809_i = true;
        setRotation(part5, 0F, 0F, 0F);
        part5.field_78809_i = true;

        part7 = new ModelRenderer(this, 32, 0);
        part7.field_78809_i = true;
        part7.func_78789_a(0F, 0F, 0F, 8, 2, 8);
        part7.func_78793_a(2F, 1F, 8F);
        part7.func_78787_b(64, 32);
        part7.field_78809_i = true;
        setRotation(part7, 0F, 0.7853982F, 0F);
        part7.field_78809_i = true;

        // part8 to part11 share texture offset (0, 0) and the same func_78789_a arguments. The
        // first and third func_78793_a arguments run through (14, 0), (14, 14), (0, 14) and (0,
        // 0), each pairing of 0 and 14 once.
        part8 = new ModelRenderer(this, 0, 0);
        part8.field_78809_i = true;
        part8.func_78789_a(0F, 0F, 0F, 2, 7, 2);
        part8.func_78793_a(14F, 4F, 0F);
        part8.func_78787_b(64, 32);
        part8.field_78809_i = true;
        setRotation(part8, 0F, 0F, 0F);
        part8.field_78809_i = true;

        part9 = new ModelRenderer(this, 0, 0);
        part9.func_78789_a(0F, 0F, 0F, 2, 7, 2);
        part9.func_78793_a(14F, 4F, 14F);
        part9.func_78787_b(64, 32);
        part9.field_78809_i = true;
        setRotation(part9, 0F, 0F, 0F);


        part10 = new ModelRenderer(this, 0, 0);
        part10.field_78809_i = true;
        part10.func_78789_a(0F, 0F, 0F, 2, 7, 2);
        part10.func_78793_a(0F, 4F, 14F);
        part10.func_78787_b(64, 32);
        part10.field_78809_i = true;
        setRotation(part10, 0F, 0F, 0F);
        part10.field_78809_i = true;

        part11 = new ModelRenderer(this, 0, 0);
        part11.field_78809_i = true;
        part11.func_78789_a(0F, 0F, 0F, 2, 7, 2);
        part11.func_78793_a(0F, 4F, 0F);
        part11.func_78787_b(64, 32);
        part11.field_78809_i = true;
        setRotation(part11, 0F, 0F, 0F);
        part11.field_78809_i = true;

        part12 = new ModelRenderer(this, 8, 0);
        part12.func_78789_a(0F, 0F, 0F, 2, 2, 2);
        part12.func_78793_a(0F, 12F, 0F);
        part12.func_78787_b(64, 32);
        part12.field_78809_i = true;
        setRotation(part12, 0F, 0F, 0F);


        part13 = new ModelRenderer(this, 8, 0);
        part13.func_78789_a(0F, 0F, 0F, 2, 2, 2);
        part13.func_78793_a(0F, 12F, 14F);
        part13.func_78787_b(64, 32);
        part13.field_78809_i = true;
        setRotation(part13, 0F, 0F, 0F);


        part14 = new ModelRenderer(this, 8, 0);
        part14.func_78789_a(0F, 0F, 0F, 2, 2, 2);
        part14.func_78793_a(14F, 12F, 14F);
        part14.func_78787_b(64, 32);
        part14.field_78809_i = true;
        setRotation(part14, 0F, 0F, 0F);


        part15 = new ModelRenderer(this, 8, 0);
        part15.func_78789_a(0F, 0F, 0F, 2, 2, 2);
        part15.func_78793_a(14F, 1F, 0F);
        part15.func_78787_b(64, 32);
        part15.field_78809_i = true;
        setRotation(part15, 0F, 0F, 0F);


        part16 = new ModelRenderer(this, 8, 0);
        part16.func_78789_a(0F, 0F, 0F, 2, 2, 2);
        part16.func_78793_a(14F, 1F, 14F);
        part16.func_78787_b(64, 32);
        part16.field_78809_i = true;
        setRotation(part16, 0F, 0F, 0F);


        part17 = new ModelRenderer(this, 8, 0);
        part17.func_78789_a(0F, 0F, 0F, 2, 2, 2);
        part17.func_78793_a(0F, 1F, 14F);
        part17.func_78787_b(64, 32);
        part17.field_78809_i = true;
        setRotation(part17, 0F, 0F, 0F);


        part18 = new ModelRenderer(this, 8, 0);
        part18.field_78809_i = true;
        part18.func_78789_a(0F, 0F, 0F, 2, 2, 2);
        part18.func_78793_a(0F, 1F, 0F);
        part18.func_78787_b(64, 32);
        part18.field_78809_i = true;
        setRotation(part18, 0F, 0F, 0F);
        part18.field_78809_i = true;

        part19 = new ModelRenderer(this, 0, 10);
        part19.field_78809_i = true;
        part19.func_78789_a(-8F, 0F, -8F, 16, 1, 16);
        part19.func_78793_a(8F, 3F, 8F);
        part19.func_78787_b(64, 32);
        part19.field_78809_i = true;
        setRotation(part19, 0F, 0F, 0F);
        part19.field_78809_i = true;
    }

    /**
     * Runs the base class method and then setRotationAngles before any part is drawn. Anything
     * those calls change on the parts therefore applies to this draw.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        // This draw order matches renderModel. A part added to one list has to be added to the
        // other as well, or the two paths draw different models.
        part1.func_78785_a(scale);
        part2.func_78785_a(scale);
        part3.func_78785_a(scale);
        part4.func_78785_a(scale);
        part5.func_78785_a(scale);
        part7.func_78785_a(scale);
        part8.func_78785_a(scale);
        part9.func_78785_a(scale);
        part10.func_78785_a(scale);
        part11.func_78785_a(scale);
        part12.func_78785_a(scale);
        part13.func_78785_a(scale);
        part14.func_78785_a(scale);
        part15.func_78785_a(scale);
        part16.func_78785_a(scale);
        part17.func_78785_a(scale);
        part18.func_78785_a(scale);
        part19.func_78785_a(scale);
    }


    /**
     * Draws the same eighteen parts as func_78088_a, but skips the base call and
     * setRotationAngles, so only a scale is needed.
     */
    public void renderModel(float scale) {
        part1.func_78785_a(scale);
        part2.func_78785_a(scale);
        part3.func_78785_a(scale);
        part4.func_78785_a(scale);
        part5.func_78785_a(scale);
        part7.func_78785_a(scale);
        part8.func_78785_a(scale);
        part9.func_78785_a(scale);
        part10.func_78785_a(scale);
        part11.func_78785_a(scale);
        part12.func_78785_a(scale);
        part13.func_78785_a(scale);
        part14.func_78785_a(scale);
        part15.func_78785_a(scale);
        part16.func_78785_a(scale);
        part17.func_78785_a(scale);
        part18.func_78785_a(scale);
        part19.func_78785_a(scale);
    }

    /**
     * Replaces the three fields with x, y and z rather than adding to them, so each call discards
     * the part's previous values.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Passes its six floats to the base func_78087_a in the same order, with null as the entity
     * argument.
     */
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, null);
    }
}
