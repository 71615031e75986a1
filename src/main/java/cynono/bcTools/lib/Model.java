/*
 * Builds model file paths; BULLET resolves to /assets/bctools/models/obj/bullet.obj, since the mod
 * folder name is lower-cased before joining.
 */
package cynono.bcTools.lib;

public enum Model
{	
	BULLET(ModelPath.OBJ_PATH + "bullet.obj");
	
	private String filePath;
	
	private Model(String filePath)
	{
		this.filePath = filePath;
	}
	
	public String getFile()
	{
		return filePath;
	}
	
	public static class ModelPath
	{
		public static final String DEFAULT_PATH = "/assets/" + "BCTools".toLowerCase() + "/models/";
		public static final String OBJ_PATH = DEFAULT_PATH + "obj/";
		public static final String MODEL_PATH = DEFAULT_PATH + "model/";
	}
}
