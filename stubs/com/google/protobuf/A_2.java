// Stand-in for the protobuf-lite runtime that app.field was generated against: the builder base.
package com.google.protobuf;

public abstract class A_2 {
    public final C_2 a;
    // The message being built.
    public C_2 b;

    public A_2(C_2 defaultInstance) {
        a = defaultInstance;
        b = (C_2) defaultInstance.h(C_2.NEW_MUTABLE_INSTANCE);
    }

    // Copy-on-write before a change: the shared default instance is never changed. It holds no
    // values, so a fresh instance is its copy.
    protected final void d() {
        if (b == a) {
            b = (C_2) a.h(C_2.NEW_MUTABLE_INSTANCE);
        }
    }
}
