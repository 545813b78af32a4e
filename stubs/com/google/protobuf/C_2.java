// Stand-in for the protobuf-lite runtime that app.field was generated against: the message base.
package com.google.protobuf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class C_2 {
    // The runtime's methods, as h receives them: the method's ordinal plus one.
    static final int NEW_MUTABLE_INSTANCE = 4;
    static final int NEW_BUILDER = 5;

    private static final Map<Class<?>, C_2> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object h(int method);

    public final A_2 g() {
        return (A_2) h(NEW_BUILDER);
    }

    public static void r(Class<?> type, C_2 defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }
}
