// Stand-in for org.lwjgl.opengl.GL12 (LWJGL 2): only the constant the mod reads, with its GL value.
package org.lwjgl.opengl;

public final class GL12 {

	public static final int GL_RESCALE_NORMAL = 0x803A;

	private GL12() {
	}
}
