// Stand-in for Forge 1.8.9's EventBus (stubs/): calls the @SubscribeEvent methods of registered objects by reflection, in priority order.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final class Handler {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final EventPriority priority;
        final boolean receiveCanceled;

        Handler(Object target, Method method, SubscribeEvent sub) {
            this.target = target;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
            this.priority = sub.priority();
            this.receiveCanceled = sub.receiveCanceled();
        }
    }

    private final List<Object> registered = new CopyOnWriteArrayList<Object>();
    private final List<Handler> handlers = new CopyOnWriteArrayList<Handler>();

    /**
     * Adds every public method of the object that is annotated @SubscribeEvent and takes one Event
     * parameter. Registering the same object twice does nothing.
     */
    public void register(Object target) {
        for (Object o : registered)
            if (o == target)
                return;
        List<Handler> found = new ArrayList<Handler>();
        for (Method m : target.getClass().getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null)
                continue;
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take exactly one Event parameter");
            try {
                m.setAccessible(true);
            } catch (RuntimeException ignored) {
                // A public method of a public class is callable without it.
            }
            found.add(new Handler(target, m, sub));
        }
        registered.add(target);
        handlers.addAll(found);
    }

    /**
     * Calls each handler whose parameter type accepts the event, HIGHEST priority first (in
     * registration order within a priority). Once the event is cancelled, only handlers with
     * receiveCanceled still get it. Returns whether the event ended cancelled.
     */
    public boolean post(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (Handler h : handlers) {
                if (h.priority != priority || !h.eventType.isInstance(event))
                    continue;
                if (event.isCanceled() && !h.receiveCanceled)
                    continue;
                try {
                    h.method.invoke(h.target, event);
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
        }
        return event.isCancelable() && event.isCanceled();
    }
}
