/*
 * Reads and writes values on data streams in a fixed binary format, chosen by UpdateClass tags
 * that each map one Java class to one encoding. writeToDataByType and readDataByType mirror each
 * other, so a reader must request the same tags in the same order the writer used. Arrays and
 * item-stack arrays carry an int length, and item stacks and NBT compounds a short header, with -1
 * standing for null in each case. Primitive arrays become object arrays for writing and are
 * rebuilt into primitive arrays when read.
 */
package cynono.bcTools.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cynono.bcTools.inventory.InventoryBase;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.ForgeDirection;

public class DataStreamUtil {

    /**
     * Each constant holds the exact class it encodes; primitives use the TYPE classes such as
     * int.class, not the wrapper classes.
     */
    public enum UpdateClass {

        BYTE(Byte.TYPE), BYTE_ARRAY(byte[].class),
        INTEGER(Integer.TYPE), INTEGER_ARRAY(int[].class),
        FLOAT(Float.TYPE), FLOAT_ARRAY(float[].class),
        DOUBLE(Double.TYPE), DOUBLE_ARRAY(double[].class),
        BOOLEAN(Boolean.TYPE), BOOLEAN_ARRAY(boolean[].class),
        STRING(String.class), STRING_ARRAY(String[].class),
        ITEMSTACK(ItemStack.class), ITEMSTACK_ARRAY(ItemStack[].class),
        INVENTORY(InventoryBase.class),
        DIRECTION(ForgeDirection.class);

        public Class c;

        private UpdateClass(Class c) {
            this.c = c;
        }

        public static UpdateClass fromClass(Class clazz) {
            // Matches by identity, so a wrapper such as Integer.class, a subclass of InventoryBase
            // or any unlisted class gives null.
            for (UpdateClass value : UpdateClass.values()) if (value.c == clazz) return value;
            return null;
        }

        public Class getC() {
            return c;
        }
    }

    /**
     * Writes an int length, then each element with the given element tag; the reader must know
     * that tag to decode the elements.
     */
    public static <T> void writeArray(T[] array, UpdateClass type, DataOutputStream data)
            throws IOException {
        if (array == null) {
            // A null array writes -1, while an empty array writes 0 and reads back as an empty
            // array.
            data.writeInt(-1);
        } else {
            data.writeInt(array.length);
            for (T obj : array) writeToDataByType(obj, type, data);
        }
    }

    public static void writeItemStack(ItemStack itemstack, DataOutputStream data)
            throws IOException {
        if (itemstack == null) {
            data.writeShort(-1);
        } else {
            // Layout: a short field_77993_c, one byte of field_77994_a, a short func_77960_j(),
            // then an NBT block. The count must stay within -128..127 to survive writeByte
            // unchanged.
            data.writeShort(itemstack.field_77993_c);
            data.writeByte(itemstack.field_77994_a);
            data.writeShort(itemstack.func_77960_j());
            NBTTagCompound tag = null;
            // The compound is sent only when the item's func_77645_m() or func_77651_p() is true.
            // Otherwise a -1 marks no tag, and the reader sets field_77990_d to null.
            if (itemstack.func_77973_b().func_77645_m() || itemstack.func_77973_b().func_77651_p()) {
                tag = itemstack.field_77990_d;
            }
            writeNBTTagCompound(tag, data);
        }
    }

    public static ItemStack readItemStack(DataInputStream data)
            throws IOException {
        ItemStack itemstack = null;
        short id = data.readShort();
        // A negative id, as written for a null stack, consumes nothing further and returns null.
        if (id >= 0) {
            byte stacksize = data.readByte();
            short damagevalue = data.readShort();
            itemstack = new ItemStack(id, stacksize, damagevalue);
            itemstack.field_77990_d = readNBTTagCompound(data);
        }
        return itemstack;
    }

    public static NBTTagCompound readNBTTagCompound(DataInputStream data)
            throws IOException {
        short length = data.readShort();
        // A negative length means null; otherwise exactly that many bytes are read with readFully,
        // which throws EOFException if the stream ends first.
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        data.readFully(bytes);
        return CompressedStreamTools.func_74792_a(bytes);
    }

    public static void writeNBTTagCompound(NBTTagCompound nbt, DataOutputStream data)
            throws IOException {
        if (nbt == null) {
            data.writeShort(-1);
        } else {
            byte[] bytes = CompressedStreamTools.func_74798_a(nbt);
            // The length travels as a short, so the compressed bytes must stay at or below 32767
            // for the reader to get them back.
            data.writeShort((short) bytes.length);
            data.write(bytes);
        }
    }

    public static ItemStack[] readItemStackArray(DataInputStream data)
            throws IOException {
        int length = data.readInt();
        // Null entries stay null through readItemStack, so slot positions are preserved.
        if (length >= 0) {
            List<ItemStack> items = new ArrayList<ItemStack>();
            for (int i = 0; i < length; i++) {
                items.add(readItemStack(data));
            }
            return items.toArray(new ItemStack[items.size()]);
        }
        return null;
    }

    public static void writeItemStackArray(ItemStack[] itemstacks, DataOutputStream data)
            throws IOException {
        if (itemstacks == null) {
            data.writeInt(-1);
        } else {
            data.writeInt(itemstacks.length);
            // Each stack carries writeItemStack's own null marker, so a null slot costs two bytes.
            for (ItemStack itemstack : itemstacks) {
                writeItemStack(itemstack, data);
            }
        }
    }

    public static boolean[] readBooleanArray(DataInputStream data)
            throws IOException {
        // The byte, short, int, double and float readers below share this shape: an int length,
        // negative for null, then that many values copied into a primitive array.
        int length = data.readInt();
        if (length < 0) return null;
        List<Boolean> values = new ArrayList<Boolean>();
        for (int i = 0; i < length; i++) {
            values.add(data.readBoolean());
        }
        boolean[] result = new boolean[length];
        for (int i = 0; i < length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    public static byte[] readByteArray(DataInputStream data)
            throws IOException {
        int length = data.readInt();
        if (length < 0) return null;
        List<Byte> values = new ArrayList<Byte>();
        for (int i = 0; i < length; i++) {
            values.add(data.readByte());
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    public static short[] readShortArray(DataInputStream data)
            throws IOException {
        int length = data.readInt();
        if (length < 0) return null;
        List<Short> values = new ArrayList<Short>();
        for (int i = 0; i < length; i++) {
            values.add(data.readShort());
        }
        short[] result = new short[length];
        for (int i = 0; i < length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    public static int[] readIntArray(DataInputStream data)
            throws IOException {
        int length = data.readInt();
        if (length < 0) return null;
        List<Integer> values = new ArrayList<Integer>();
        for (int i = 0; i < length; i++) {
            values.add(data.readInt());
        }
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    public static double[] readDoubleArray(DataInputStream data)
            throws IOException {
        int length = data.readInt();
        if (length < 0) return null;
        List<Double> values = new ArrayList<Double>();
        for (int i = 0; i < length; i++) {
            values.add(data.readDouble());
        }
        double[] result = new double[length];
        for (int i = 0; i < length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    public static float[] readFloatArray(DataInputStream data)
            throws IOException {
        int length = data.readInt();
        if (length < 0) return null;
        List<Float> values = new ArrayList<Float>();
        for (int i = 0; i < length; i++) {
            values.add(data.readFloat());
        }
        float[] result = new float[length];
        for (int i = 0; i < length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    public static String[] readStringArray(DataInputStream data)
            throws IOException {
        int length = data.readInt();
        if (length < 0) return null;
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < length; i++) {
            // readUTF pairs with writeUTF, whose modified UTF-8 limits each string to 65535
            // encoded bytes.
            values.add(data.readUTF());
        }
        return values.toArray(new String[values.size()]);
    }

    public static void writeToDataByType(Object o, UpdateClass type, DataOutputStream data)
            throws IOException {
        // The object's runtime type must fit the tag's cast, e.g. INTEGER needs an Integer; a
        // mismatch throws ClassCastException.
        switch (type) {
            case BYTE:
                data.writeByte((Byte) o);
                break;
            case BYTE_ARRAY:
                // NumberUtil turns primitive arrays into object arrays so writeArray can send each
                // element with the scalar tag; the matching reader takes the same int length.
                writeArray(NumberUtil.arrayFromByte((byte[]) o), UpdateClass.BYTE, data);
                break;
            case INTEGER:
                data.writeInt((Integer) o);
                break;
            case INTEGER_ARRAY:
                writeArray(NumberUtil.arrayFromInt((int[]) o), UpdateClass.INTEGER, data);
                break;
            case FLOAT:
                data.writeFloat((Float) o);
                break;
            case FLOAT_ARRAY:
                writeArray(NumberUtil.arrayFromFloat((float[]) o), UpdateClass.FLOAT, data);
                break;
            case DOUBLE:
                data.writeDouble((Double) o);
                break;
            case DOUBLE_ARRAY:
                writeArray(NumberUtil.arrayFromDouble((double[]) o), UpdateClass.DOUBLE, data);
                break;
            case BOOLEAN:
                data.writeBoolean((Boolean) o);
                break;
            case BOOLEAN_ARRAY:
                writeArray(NumberUtil.arrayFromBoolean((boolean[]) o), UpdateClass.BOOLEAN, data);
                break;
            case STRING:
                data.writeUTF((String) o);
                break;
            case STRING_ARRAY:
                // String arrays need no conversion and go straight through writeArray with the
                // STRING tag.
                writeArray((String[]) o, UpdateClass.STRING, data);
                break;
            case ITEMSTACK:
                writeItemStack((ItemStack) o, data);
                break;
            case ITEMSTACK_ARRAY:
                writeItemStackArray((ItemStack[]) o, data);
                break;
            case INVENTORY:
                // Writes func_70303_b() as UTF, then func_94042_c(), then the contents array;
                // readDataByType reads the three parts in this order.
                InventoryBase inv = (InventoryBase) o;
                data.writeUTF(inv.func_70303_b());
                data.writeBoolean(inv.func_94042_c());
                writeItemStackArray(inv.getContents(), data);
                break;
            case DIRECTION:
                // Only the ordinal is sent, so both sides need the same ForgeDirection ordering.
                data.writeInt(((ForgeDirection) o).ordinal());
                break;
        }
    }

    public static Object readDataByType(UpdateClass type, DataInputStream data)
            throws IOException {
        // Primitive tags come back boxed, e.g. INTEGER as an Integer, and callers must cast to the
        // class in the tag.
        switch (type) {
            case BYTE:
                return data.readByte();
            case BYTE_ARRAY:
                return readByteArray(data);
            case INTEGER:
                return data.readInt();
            case INTEGER_ARRAY:
                return readIntArray(data);
            case FLOAT:
                return data.readFloat();
            case FLOAT_ARRAY:
                return readFloatArray(data);
            case DOUBLE:
                return data.readDouble();
            case DOUBLE_ARRAY:
                return readDoubleArray(data);
            case BOOLEAN:
                return data.readBoolean();
            case BOOLEAN_ARRAY:
                return readBooleanArray(data);
            case STRING:
                return data.readUTF();
            case STRING_ARRAY:
                return readStringArray(data);
            case ITEMSTACK:
                return readItemStack(data);
            case ITEMSTACK_ARRAY:
                return readItemStackArray(data);
            case INVENTORY:
                // Java evaluates constructor arguments left to right, which keeps these reads in
                // the same order as the write of name, flag and contents.
                return new InventoryBase(data.readUTF(), data.readBoolean(), readItemStackArray(data));
            case DIRECTION:
                int ordinal = data.readInt();
                ForgeDirection[] directions = ForgeDirection.values();
                // An ordinal outside ForgeDirection's range becomes an IOException instead of an
                // array index error.
                if (ordinal < 0 || ordinal >= directions.length) {
                    throw new IOException("Invalid direction ordinal: " + ordinal);
                }
                return directions[ordinal];
            default:
                break;
        }
        return null;
    }
}
