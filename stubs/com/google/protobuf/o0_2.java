// Stand-in for the protobuf-lite runtime that app.field was generated against: a message's info.
package com.google.protobuf;

public final class o0_2 {
    public final C_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public o0_2(C_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
