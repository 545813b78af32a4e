package app.field;

public final class Field extends
        com.google.protobuf.GeneratedMessageLite {
  private int bitField0_;
  public static final int FIELD_FIELD_NUMBER = 1;
  private FieldData field_;

  // Stores the value on the given message and marks the field as present.
  public static void setField(Field message, FieldData value) {
    message.getClass();
    message.field_ = value;
    message.bitField0_ |= 0x00000001;
    }

  public static FieldBuilder newBuilder() {
    return (FieldBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Dispatches on the protobuf runtime's method index.
  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (enums.EnumSwitch.ordinal(method)) {
      case 3: {
        return new Field();
      }
      case 4: {
        return new FieldBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
          Object[] objects = new Object[] {
            "bitField0_",
            "field_",
          };
          String info =
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (Field.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Field DEFAULT_INSTANCE;
  static {
    Field defaultInstance = new Field();
    registerDefaultInstance(
      Field.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile com.google.protobuf.Parser PARSER;
}
