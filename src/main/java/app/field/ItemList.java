package app.field;

public final class ItemList extends
        com.google.protobuf.GeneratedMessageLite implements
        ItemListOwner {
  private com.google.protobuf.Internal.ProtobufList<Entry> items_ = emptyProtobufList();

  @Override
  public java.util.List<Entry> getItemsList() {
    return items_;
  }

  // Adds the value to the message's list, which starts out empty and unchangeable.
  public static void addItems(ItemList message, Entry value) {
    value.getClass();
    if (!message.items_.isModifiable()) {
      message.items_ = mutableCopy(message.items_);
    }
    message.items_.add(value);
  }

  public static ItemListBuilder newBuilder() {
    return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Dispatches on the protobuf runtime's method index.
  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (enums.EnumSwitch.ordinal(method)) {
      case 3: {
        return new ItemList();
      }
      case 4: {
        return new ItemListBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
          Object[] objects = new Object[] {
            "items_",
            Entry.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (ItemList.class) {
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


  private static final ItemList DEFAULT_INSTANCE;
  static {
    ItemList defaultInstance = new ItemList();
    registerDefaultInstance(
      ItemList.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile com.google.protobuf.Parser PARSER;
}
