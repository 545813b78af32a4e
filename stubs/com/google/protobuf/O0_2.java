// Stand-in for the protobuf-lite runtime that app.field was generated against: the string type.
package com.google.protobuf;

public final class O0_2 extends S0_2 {
}
