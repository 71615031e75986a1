/* Stand-in for FML's EntityRegistry (cpw.mods.fml.common.registry): keeps mod entities with id, tracking range and update frequency. */
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class EntityRegistry {
	public static final List<EntityRegistration> registrations = new ArrayList<EntityRegistration>();

	public static class EntityRegistration {
		public final Class<? extends Entity> entityClass;
		public final String entityName;
		public final int modId;
		public final int trackingRange, updateFrequency;

		EntityRegistration(Class<? extends Entity> entityClass, String entityName, int modId, int trackingRange, int updateFrequency) {
			this.entityClass = entityClass;
			this.entityName = entityName;
			this.modId = modId;
			this.trackingRange = trackingRange;
			this.updateFrequency = updateFrequency;
		}
	}

	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		registrations.add(new EntityRegistration(entityClass, entityName, id, trackingRange, updateFrequency));
	}

	/** Whether the class was registered as a mod entity (the entity tracker follows those). */
	public static boolean isRegistered(Class<?> entityClass) {
		for (EntityRegistration r : registrations)
			if (r.entityClass == entityClass)
				return true;
		return false;
	}
}
