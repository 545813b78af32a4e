// Stand-in for the protobuf-lite runtime that app.field was generated against: the parser over a
// message's default instance.
package com.google.protobuf;

public class B_2 implements k0_2 {
    public final C_2 defaultInstance;

    public B_2(C_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
