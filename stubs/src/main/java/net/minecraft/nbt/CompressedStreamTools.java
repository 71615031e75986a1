/* Stand-in for net.minecraft.nbt.CompressedStreamTools (Minecraft 1.6.4): named-tag streams, gzip for byte arrays. */
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
	/** decompress */
	public static NBTTagCompound func_74792_a(byte[] data) throws IOException {
		DataInputStream in = new DataInputStream(new GZIPInputStream(new ByteArrayInputStream(data)));
		try {
			return func_74794_a(in);
		} finally {
			in.close();
		}
	}

	/** compress */
	public static byte[] func_74798_a(NBTTagCompound tag) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(new GZIPOutputStream(bytes));
		try {
			func_74800_a(tag, out);
		} finally {
			out.close();
		}
		return bytes.toByteArray();
	}

	/** read */
	public static NBTTagCompound func_74794_a(DataInput in) throws IOException {
		NBTBase tag = NBTBase.func_74739_b(in);
		if (tag instanceof NBTTagCompound)
			return (NBTTagCompound) tag;
		throw new IOException("Root tag must be a named compound tag");
	}

	/** write */
	public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException {
		NBTBase.func_74731_a(tag, out);
	}
}
