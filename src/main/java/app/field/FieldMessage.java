package app.field;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import enums.EnumSwitch;

public final class FieldMessage
  extends GeneratedMessageLite
{
  public static final int FIELD_FIELD_NUMBER = 1;
  
  private int bitField0_;
  private static final FieldMessage DEFAULT_INSTANCE;
  private Field field_;
  private static volatile Parser PARSER;
  
  static
  {
    DEFAULT_INSTANCE = new FieldMessage();
    registerDefaultInstance(FieldMessage.class, DEFAULT_INSTANCE);
  }
  
  public static void setField(FieldMessage message, Field field)
  {
    message.getClass();
    message.field_ = field;
    message.bitField0_ |= 0x1;
  }
  
  public static FieldMessageBuilder newBuilder()
  {
    return (FieldMessageBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1)
  {
    switch (EnumSwitch.ordinal(operation))
    {
    default: 
      throw new UnsupportedOperationException();
    case 0: 
      return Byte.valueOf((byte)1);
    case 1: 
      return null;
    case 2: 
      Object[] objects = { "bitField0_", "field_" };
      return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
    case 3: 
      return new FieldMessage();
    case 4: 
      return new FieldMessageBuilder(DEFAULT_INSTANCE);
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      // Lazily create the shared parser (double-checked locking)
      Parser currentParser = PARSER;
      if (currentParser == null) {
        Parser parser;
        synchronized (FieldMessage.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
        return parser;
      }
      return currentParser;
    }
  }
}
