// Stand-in for the protobuf-lite runtime that app.field was generated against: the parser type.
package com.google.protobuf;

public interface k0_2 {
}
