package app.field;

public final class ItemBuilder extends
        com.google.protobuf.A_2 {

    public ItemBuilder(com.google.protobuf.C_2 message) {
        super(message);
    }

}
