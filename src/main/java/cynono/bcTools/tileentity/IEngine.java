/*
 * Lets an engine report its piston speed as a float.
 */
package cynono.bcTools.tileentity;

public interface IEngine {

	float getPistonSpeed();

}
