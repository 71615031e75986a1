/*
 * Entry point NEI calls to set up this mod's plugin. It registers material and heat-press handlers
 * for both recipe and usage lookups, and reports the name and version NEI shows.
 */
package cynono.bcTools.plugin.nei;

import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;

import cynono.bcTools.core.helper.LogHelper;

public class NEIbctoolsConfig implements IConfigureNEI {

		@Override
        public void loadConfig() {
		try{
	            // Each handler type is registered as a separate instance for recipe lookups and
	            // usage lookups.
	            API.registerRecipeHandler(new MaterialRecipeHandler());
	            API.registerUsageHandler(new MaterialRecipeHandler());
	            API.registerRecipeHandler(new HeatPressRecipeHandler());
	            API.registerUsageHandler(new HeatPressRecipeHandler());
	            
	            LogHelper.inform("Successfully loaded NEI Plugin");
	    	}catch(Exception e){
	    		LogHelper.inform("Couldn't load NEI Plugin");
	    	}
        }

        @Override
        public String getName() {
        	return "Buildcraft-Tools NEI Plugin";
        }

        @Override
        public String getVersion() {
                return "1.4-a-16";
        }
}
