package components;

import inject.Provider;

import java.util.HashMap;
import java.util.Map;

/**
 * The instances that components are built from, filled by the caller: by class or by Key.
 */
public final class Container {
    public final Map<Object, Object> instances = new HashMap<>();

    public Object getInstance(Class<?> type) {
        return instances.get(type);
    }

    public Provider getProvider(Class<?> type) {
        return () -> getInstance(type);
    }

    public Object getByKey(Key key) {
        return instances.get(key);
    }
}
