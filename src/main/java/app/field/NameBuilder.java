package app.field;

public final class NameBuilder extends
        com.google.protobuf.A_2 {

  public NameBuilder(com.google.protobuf.C_2 message) {
    super(message);
  }
}
