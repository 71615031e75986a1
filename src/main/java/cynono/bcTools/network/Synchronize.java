package cynono.bcTools.network;

import cpw.mods.fml.relauncher.Side;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Define fields that are to be synchronized with the client. Only fields
 * marked with {@link Side#CLIENT} are picked up by {@link ClassUpdateBundle}.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Synchronize
{
	Side value() default Side.CLIENT;
}
