// Stand-in for the protobuf-lite runtime that app.field was generated against: the wire field
// types that map entries use.
package com.google.protobuf;

public abstract class S0_2 {
    public static final O0_2 STRING = new O0_2();
    public static final Q0_2 MESSAGE = new Q0_2();
}
