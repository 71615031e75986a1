/*
 * Stand-in for Forge's EventBus (net.minecraftforge.event): register(Object) takes the object's public
 * @ForgeSubscribe methods with one Event parameter; post(Event) calls those whose parameter type the event is.
 */
package net.minecraftforge.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object> targets = new ArrayList<Object>();
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	public void register(Object target) {
		targets.add(target);
		for (Method m : target.getClass().getMethods())
			if (m.isAnnotationPresent(ForgeSubscribe.class) && m.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				listeners.add(new Object[] {target, m});
	}

	/** The registered listener objects, in order. */
	public List<Object> getListeners() {
		return targets;
	}

	/** Calls every listener for the event's type; true when the event ends up canceled. */
	public boolean post(Event event) {
		for (Object[] l : new ArrayList<Object[]>(listeners)) {
			Method m = (Method) l[1];
			if (!m.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				m.invoke(l[0], event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				if (e.getCause() instanceof Error)
					throw (Error) e.getCause();
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
