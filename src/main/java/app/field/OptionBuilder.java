package app.field;

public final class OptionBuilder extends
        com.google.protobuf.A_2 {

  public OptionBuilder(com.google.protobuf.C_2 message) {
    super(message);
  }

}
