// Stand-in for the protobuf-lite runtime that app.field was generated against: the message type.
package com.google.protobuf;

public final class Q0_2 extends S0_2 {
}
