// Stand-in for Forge 1.8.9's EventBus (stubs/): calls the @SubscribeEvent methods of registered objects by reflection, in priority order.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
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

    private final List<Handler> handlers = new CopyOnWriteArrayList<Handler>();

    /** Adds every public method of the object that is annotated @SubscribeEvent (each takes one Event). */
    public void register(Object target) {
        for (Method m : target.getClass().getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub != null)
                handlers.add(new Handler(target, m, sub));
        }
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
        return event.isCanceled();
    }
}
