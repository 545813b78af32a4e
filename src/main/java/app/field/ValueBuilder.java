package app.field;

public final class ValueBuilder extends
        com.google.protobuf.A_2 {

    public ValueBuilder(com.google.protobuf.C_2 message) {
        super(message);
    }
}
