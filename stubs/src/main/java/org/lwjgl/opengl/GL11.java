// Stand-in for org.lwjgl.opengl.GL11 (LWJGL 2): no display here, so every GL call does nothing; constants keep their GL values.
package org.lwjgl.opengl;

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

	private GL11() {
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

	public static void glPopMatrix() {
	}

	public static void glPushMatrix() {
	}

	public static void glRotatef(float angle, float x, float y, float z) {
	}

	public static void glScalef(float x, float y, float z) {
	}

	public static void glTranslatef(float x, float y, float z) {
	}
}
