package cynono.bcTools.lib;

/**
 * Minecraft's text formatting codes. key is the character that follows the section sign.
 */
public enum FormatCode
{
	DARK_RED('4'),
	GREY('7'),
	AQUA('b'),
	RED('c'),
	YELLOW('e'),
	ITALIC('o');
	
	public final char key;
	
	FormatCode(char key)
	{
		this.key = key;
	}
}
