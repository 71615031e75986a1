/*
 * Stand-in for net.minecraft.client.renderer.Tessellator: counts the vertices of the shape being drawn; draws nothing.
 */
package net.minecraft.client.renderer;

public class Tessellator {
	/** instance */
	public static Tessellator field_78398_a = new Tessellator();

	private int vertexCount;

	/** startDrawingQuads */
	public void func_78382_b() {
		vertexCount = 0;
	}

	/** addVertexWithUV */
	public void func_78374_a(double x, double y, double z, double u, double v) {
		vertexCount++;
	}

	/** draw: answers the vertices drawn */
	public int func_78381_a() {
		int count = vertexCount;
		vertexCount = 0;
		return count;
	}
}
