package app.field;

public final class FieldBuilder extends
    com.google.protobuf.A_2 {

  // Use Field.newBuilder() to construct.
  public FieldBuilder(com.google.protobuf.C_2 message) {
    super(message);
  }

}
