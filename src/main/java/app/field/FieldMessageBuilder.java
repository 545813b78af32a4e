package app.field;

public final class FieldMessageBuilder extends
    com.google.protobuf.A_2 {

  // Use FieldMessage.newBuilder() to construct.
  public FieldMessageBuilder(com.google.protobuf.C_2 message) {
    super(message);
  }

}
