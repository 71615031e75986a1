// Stand-in for codechicken.nei.api.IConfigureNEI (NEI API): a mod's NEI plugin; NEIConfigLoader finds it by its name.
package codechicken.nei.api;

public interface IConfigureNEI {

	void loadConfig();

	String getName();

	String getVersion();
}
