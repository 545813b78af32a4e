package app.field;

public final class EntryValue extends
        com.google.protobuf.GeneratedMessageLite {

  public static EntryValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches on the protobuf runtime's method index.
  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (enums.EnumSwitch.ordinal(method)) {
      case 3: {
        return new EntryValue();
      }
      case 4: {
        return new ValueBuilder2(DEFAULT_INSTANCE);
      }
      case 2: {
          Object[] objects = new Object[] {
          };
          String info =
              "\u0000\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (EntryValue.class) {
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


  private static final EntryValue DEFAULT_INSTANCE;
  static {
    EntryValue defaultInstance = new EntryValue();
    registerDefaultInstance(
      EntryValue.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile com.google.protobuf.Parser PARSER;
}
