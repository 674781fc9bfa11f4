// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the event bus that calls @SubscribeEvent handlers by reflection.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private static class Listener {
		final Object owner;
		final Object target; // null for static handlers
		final Method method;
		final Class<?> eventType;
		final Type genericType; // null: any
		final EventPriority priority;

		Listener(Object owner, Object target, Method method, Class<?> eventType, Type genericType, EventPriority priority) {
			this.owner = owner;
			this.target = target;
			this.method = method;
			this.eventType = eventType;
			this.genericType = genericType;
			this.priority = priority;
		}
	}

	// kept sorted by priority, registration order within one priority
	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public synchronized void register(Object target) {
		for (Listener l : listeners)
			if (l.owner == target)
				return;
		boolean statics = target instanceof Class;
		List<Method> methods = new ArrayList<>();
		Set<String> seen = new HashSet<>(); // a method overridden in a subclass is called once
		for (Class<?> c = statics ? (Class<?>) target : target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods())
				if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics
						&& seen.add(m.getName() + Arrays.toString(m.getParameterTypes())))
					methods.add(m);
			if (statics)
				break;
		}
		for (Method m : methods) {
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
			m.setAccessible(true);
			Class<?> eventType = m.getParameterTypes()[0];
			Type genericType = null;
			Type param = m.getGenericParameterTypes()[0];
			if (GenericEvent.class.isAssignableFrom(eventType) && param instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
				if (arg instanceof ParameterizedType)
					arg = ((ParameterizedType) arg).getRawType();
				if (arg instanceof Class)
					genericType = arg;
			}
			Listener l = new Listener(target, statics ? null : target, m, eventType, genericType, m.getAnnotation(SubscribeEvent.class).priority());
			int at = 0;
			while (at < listeners.size() && listeners.get(at).priority.ordinal() <= l.priority.ordinal())
				at++;
			listeners.add(at, l);
		}
	}

	@Override
	public synchronized void unregister(Object target) {
		listeners.removeIf(l -> l.owner == target);
	}

	@Override
	public boolean post(Event event) {
		List<Listener> snapshot;
		synchronized (this) {
			snapshot = new ArrayList<>(listeners);
		}
		for (Listener l : snapshot) {
			if (event.isCanceled())
				break;
			if (!l.eventType.isInstance(event))
				continue;
			if (l.genericType != null && !l.genericType.equals(((GenericEvent<?>) event).getGenericType()))
				continue;
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				if (cause instanceof Error)
					throw (Error) cause;
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
