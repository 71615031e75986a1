// Stand-in for uristqwerty.CraftGuide.api.CraftGuideAPIObject (CraftGuide API): every object built from a subclass is
// handed to CraftGuide, which later asks the recipe providers among them for their recipes.
package uristqwerty.CraftGuide.api;

import uristqwerty.CraftGuide.CraftGuide;

public abstract class CraftGuideAPIObject {

	public CraftGuideAPIObject() {
		CraftGuide.registerAPIObject(this);
	}
}
