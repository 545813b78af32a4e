// Stand-in for the protobuf-lite runtime that app.field was generated against: the default entry
// of a map field.
package com.google.protobuf;

public final class Z_2 {
    public final S0_2 keyType;
    public final S0_2 valueType;
    public final Object defaultValue;

    public Z_2(S0_2 keyType, S0_2 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
