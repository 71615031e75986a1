/*
 * Loads a custom model from the file named by Model.BULLET once per instance, then each render
 * call draws only its group named "Cylinder".
 */
package cynono.bcTools.client.model;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.lib.Model;

import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

@SideOnly(Side.CLIENT)
public class ModelBullet {

    private IModelCustom modelBullet;

    public ModelBullet() {
        modelBullet = AdvancedModelLoader.loadModel(Model.BULLET.getFile());
    }

    public void render() {
        modelBullet.renderPart("Cylinder");
    }

}
