// Stand-in for the game: Forge's event bus, calling each listener whose parameter fits the event.
package net.minecraftforge.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> targets = new ArrayList<>();
    private final List<Method> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(ForgeSubscribe.class) && method.getParameterTypes().length == 1) {
                targets.add(target);
                listeners.add(method);
            }
        }
    }

    /**
     * Listeners run in the order they were registered, without Forge's priorities or cancelling.
     */
    public void post(Event event) {
        for (int i = 0; i < listeners.size(); i++) {
            if (listeners.get(i).getParameterTypes()[0].isInstance(event)) {
                try {
                    listeners.get(i).invoke(targets.get(i), event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
