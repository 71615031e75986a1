package cynono.bcTools.network;

import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;

import cynono.bcTools.util.DataStreamUtil;

/**
 * Scans a class for public fields marked with {@link Synchronize} for the
 * client and bundles their names and types for serialization.
 */
public class ClassUpdateBundle
{
	public Class										clazz;
	public short										fieldAmount	= 0;
	/**
	 * The list of all synchronized fields in the given class.
	 */
	public ArrayList<Field>								fieldList	= new ArrayList<Field>();
	/**
	 * The list of all update Types as {@link DataStreamUtil.UpdateClass#ordinal()}. So they
	 * can be identified when read from the stream
	 */
	public ArrayList<Byte>								updateTypes	= new ArrayList<Byte>();
	/**
	 * The list of the names of all fields that are updateable.
	 */
	public ArrayList<String>							fieldNames	= new ArrayList<String>();
	/**
	 * The send-optimized array of types(ordinal of {@link DataStreamUtil.UpdateClass})
	 */
	public byte[]										updateTypesArray;
	
	/**
	 * Creates all necessary fields and scans the class.
	 */
	public ClassUpdateBundle(final Class c)
	{
		clazz = c;
		final Field[] fields = c.getFields();
		for (final Field f : fields)
		{
			final Annotation a = f.getAnnotation(Synchronize.class);
			if (a == null || ((Synchronize) a).value() != Side.CLIENT)
			{
				continue;
			}
			
			fieldAmount++;
			final Class fieldClass = (Class) f.getGenericType();
			fieldList.add(f);
			updateTypes.add((byte) DataStreamUtil.UpdateClass.fromClass(fieldClass).ordinal());
			fieldNames.add(f.getName());
		}
		
		updateTypesArray = new byte[updateTypes.size()];
		for (int i = 0; i < updateTypesArray.length; i++)
		{
			updateTypesArray[i] = updateTypes.get(i);
		}
	}
	
	public static class UpdatePacketIssuer
	{
		public final ClassUpdateBundle	bundle;
		public final Object				target;
		
		public UpdatePacketIssuer(final ClassUpdateBundle bundle, final Object target)
		{
			this.bundle = bundle;
			this.target = target;
		}
		
		/**
		 * Only for internal use inside {@link #writeToPacket(DataOutputStream)}
		 */
		private void writeValues(final DataOutputStream data) throws IOException
		{
			for (int i = 0; i < bundle.fieldAmount; i++)
			{
				final Field f = bundle.fieldList.get(i);
				final byte type = bundle.updateTypes.get(i);
				
				try
				{
					DataStreamUtil.writeToDataByType(f.get(target), DataStreamUtil.UpdateClass.values()[type], data);
				} catch (final Exception e)
				{
					e.printStackTrace();
				}
				
			}
		}
		
		/**
		 * The way the fields of the class are serialized is as follows:<br>
		 * <li>Name of the Class</li>
		 * <li>Amount of fields(short)</li>
		 * <li>Array of types</li>
		 * <li>Array of names</li>
		 * <li>Field contents</li>
		 */
		public void writeToPacket(final DataOutputStream data) throws IOException
		{
			data.writeUTF(bundle.clazz.getName());
			data.writeShort(bundle.fieldAmount);
			data.write(bundle.updateTypesArray);
			
			for (final String s : bundle.fieldNames)
			{
				data.writeUTF(s);
			}
			
			writeValues(data);
		}
		
	}
	
	public static class UpdatePacketReceiver
	{
		public String		className;
		public short		fieldAmount;
		/**
		 * Ordinals of the {@link DataStreamUtil.UpdateClass} instances. Can be used like this:<br>
		 * <code>UpdateClass type = UpdateClass.values()[updateType[i]];</code>
		 */
		public byte[]		updateTypes;
		public String[]		fieldNames;
		/**
		 * The array of values that need to be set in the field that
		 * is defined at position i in the fieldNames-Array
		 */
		public Object[]		values;
		
		public UpdatePacketReceiver(final String className, final short fieldAmount, final byte[] updateTypes, final String[] fieldNames, final Object[] values)
		{
			super();
			this.className = className;
			this.fieldAmount = fieldAmount;
			this.updateTypes = updateTypes;
			this.fieldNames = fieldNames;
			this.values = values;
		}
		
		public static UpdatePacketReceiver readFromPacket(final DataInputStream data) throws IOException
		{
			final String className = data.readUTF();
			final short fieldAmount = data.readShort();
			final byte[] updateTypes = new byte[fieldAmount];
			for (int i = 0; i < fieldAmount; i++)
			{
				updateTypes[i] = data.readByte();
			} // read the updateTypes
			final String[] fieldNames = new String[fieldAmount];
			for (int i = 0; i < fieldAmount; i++)
			{
				fieldNames[i] = data.readUTF();
			} // read the names
			final Object[] values = new Object[fieldAmount];
			for (int i = 0; i < fieldAmount; i++)
			{
				values[i] = DataStreamUtil.readDataByType(DataStreamUtil.UpdateClass.values()[updateTypes[i]], data); // read the values
			}
			return new UpdatePacketReceiver(className, fieldAmount, updateTypes, fieldNames, values);
		}
		
		public void update(final Object target)
		{
			final Class<?> c = target.getClass();
			for (int i = 0; i < fieldAmount; i++)
			{
				try
				{
					final Field f = c.getField(fieldNames[i]);
					f.set(target, values[i]);
				} catch (final Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	
}
