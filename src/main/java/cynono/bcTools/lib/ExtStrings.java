/*
 * Maps each constant to a dotted lower-case key, such as GUI_METALMANIPULATOR_HELP_OUTPUT to
 * gui.metalmanipulator.help.output, and looks that key up in a properties file loaded once when
 * the enum initializes; value() yields null when the key is absent.
 */
package cynono.bcTools.lib;

import java.util.Properties;

import cynono.bcTools.util.FileUtil;

public enum ExtStrings
{
	GUI_METALMANIPULATOR_HELP_OUTPUT;
	
	private final String key = this.toString().toLowerCase().replace('_', '.');
	private static Properties propertiesFile = FileUtil.fileToProperty("/assets/bctools/lang/unlocalized/unlocalized.properties", true);
	
	public String getKey()
	{
		return key;
	}
	
	public String value()
	{
		String result = null;
		
		try
		{
			result = propertiesFile.getProperty(key);
		}
		catch(Exception e){System.out.println("Properties File Null: " + (propertiesFile == null) + " | Key null: " + (result == null));}
		
		return result;
	}
}
