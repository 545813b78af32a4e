package app.field;

public final class Field extends
        com.google.protobuf.C_2 {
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
    return (FieldBuilder) DEFAULT_INSTANCE.g();
  }

  // Dispatches on the protobuf runtime's method index.
  @Override
  public final Object h(int method) {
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
              "";
          return new com.google.protobuf.o0_2(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.k0_2 parser = PARSER;
        if (parser == null) {
          synchronized (Field.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.B_2(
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
    com.google.protobuf.C_2.r(
      Field.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile com.google.protobuf.k0_2 PARSER;
}
