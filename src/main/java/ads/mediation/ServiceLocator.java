package ads.mediation;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the single instance registered for a class, else a new instance of that class on each
 * call.
 */
public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public <T> void register(Class<T> type, T service) {
        // Registering the same class again replaces the earlier instance.
        services.put(type, service);
    }

    public <T> T get(Class<T> type) {
        Object service = services.get(type);
        if (service != null) return type.cast(service);
        try {
            // An unregistered class needs a public no-argument constructor, and each call makes a
            // new, unshared instance; interfaces fail here.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No service for " + type.getName(), e);
        }
    }
}
