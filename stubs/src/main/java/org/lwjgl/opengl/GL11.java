// Stand-in for org.lwjgl.opengl.GL11 (LWJGL 2): no display here, so GL calls draw nothing; the modelview matrix calls
// keep their matrix and stack, read through the stand-in helper origin(); constants keep their GL values.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;

public final class GL11 {

	public static final int GL_ONE_MINUS_SRC_COLOR = 0x0301;
	public static final int GL_SRC_ALPHA = 0x0302;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
	public static final int GL_ONE_MINUS_DST_COLOR = 0x0307;
	public static final int GL_CULL_FACE = 0x0B44;
	public static final int GL_LIGHTING = 0x0B50;
	public static final int GL_DEPTH_TEST = 0x0B71;
	public static final int GL_BLEND = 0x0BE2;
	public static final int GL_ENABLE_BIT = 0x00002000;

	/** The modelview matrix, column-major as GL keeps it, and the pushed ones. */
	private static float[] matrix = { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };
	private static final Deque<float[]> stack = new ArrayDeque<float[]>();

	private GL11() {
	}

	/** Stand-in helper: where the modelview matrix puts the origin. */
	public static float[] origin() {
		return new float[] { matrix[12], matrix[13], matrix[14] };
	}

	/** Multiplies the matrix by the one of columns a (3x3, column-major) and translation x, y, z. */
	private static void multiply(float[] a, float x, float y, float z) {
		float[] m = matrix.clone();
		for (int r = 0; r < 4; r++) {
			for (int c = 0; c < 3; c++)
				matrix[c * 4 + r] = m[r] * a[c * 3] + m[4 + r] * a[c * 3 + 1] + m[8 + r] * a[c * 3 + 2];
			matrix[12 + r] = m[r] * x + m[4 + r] * y + m[8 + r] * z + m[12 + r];
		}
	}

	public static void glBlendFunc(int sfactor, int dfactor) {
	}

	public static void glClearColor(float red, float green, float blue, float alpha) {
	}

	public static void glColor3f(float red, float green, float blue) {
	}

	public static void glColor4f(float red, float green, float blue, float alpha) {
	}

	public static void glDisable(int cap) {
	}

	public static void glEnable(int cap) {
	}

	public static void glNormal3f(float nx, float ny, float nz) {
	}

	public static void glPopAttrib() {
	}

	public static void glPushAttrib(int mask) {
	}

	/** An empty stack leaves the matrix as it is (GL_STACK_UNDERFLOW). */
	public static void glPopMatrix() {
		if (!stack.isEmpty())
			matrix = stack.pop();
	}

	public static void glPushMatrix() {
		stack.push(matrix.clone());
	}

	/** About the axis x, y, z, normalized; a zero axis leaves the matrix as it is. */
	public static void glRotatef(float angle, float x, float y, float z) {
		float len = (float) Math.sqrt(x * x + y * y + z * z);
		if (len == 0)
			return;
		x /= len;
		y /= len;
		z /= len;
		float c = (float) Math.cos(Math.toRadians(angle)), s = (float) Math.sin(Math.toRadians(angle)), d = 1 - c;
		multiply(new float[] { x * x * d + c, y * x * d + z * s, x * z * d - y * s, x * y * d - z * s, y * y * d + c,
				y * z * d + x * s, x * z * d + y * s, y * z * d - x * s, z * z * d + c }, 0, 0, 0);
	}

	public static void glScalef(float x, float y, float z) {
		multiply(new float[] { x, 0, 0, 0, y, 0, 0, 0, z }, 0, 0, 0);
	}

	public static void glTranslatef(float x, float y, float z) {
		multiply(new float[] { 1, 0, 0, 0, 1, 0, 0, 0, 1 }, x, y, z);
	}
}
