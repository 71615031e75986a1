/*
 * Builds a ResourceLocation in the lowercase "bctools" domain for a path.
 */
package cynono.bcTools.core.helper;

import net.minecraft.util.ResourceLocation;

public class ResourceHelper
{
    public static ResourceLocation getResourceLoc(String loc)
    {
        return new ResourceLocation("BCTools".toLowerCase(), loc);
    }
}
