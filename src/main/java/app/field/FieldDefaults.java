package app.field;

public abstract class FieldDefaults {
    public static final com.google.protobuf.Z_2 defaultField = new com.google.protobuf.Z_2(
            com.google.protobuf.S0_2.STRING, com.google.protobuf.S0_2.STRING, ""
    );
}
