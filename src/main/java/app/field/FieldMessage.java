package app.field;

import com.google.protobuf.B_2;
import com.google.protobuf.C_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.o0_2;
import enums.EnumSwitch;

public final class FieldMessage
  extends C_2
{
  public static final int FIELD_FIELD_NUMBER = 1;
  
  private int bitField0_;
  private static final FieldMessage DEFAULT_INSTANCE;
  private Field field_;
  private static volatile k0_2 PARSER;
  
  static
  {
    DEFAULT_INSTANCE = new FieldMessage();
    C_2.r(FieldMessage.class, DEFAULT_INSTANCE);
  }
  
  public static void setField(FieldMessage message, Field field)
  {
    message.getClass();
    message.field_ = field;
    message.bitField0_ |= 0x1;
  }
  
  public static FieldMessageBuilder newBuilder()
  {
    return (FieldMessageBuilder)DEFAULT_INSTANCE.g();
  }
  
  @Override
  public final Object h(int operation)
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
      return new o0_2(DEFAULT_INSTANCE, "", (Object[])objects);
    case 3: 
      return new FieldMessage();
    case 4: 
      return new FieldMessageBuilder(DEFAULT_INSTANCE);
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      // Lazily create the shared parser (double-checked locking)
      k0_2 currentParser = PARSER;
      if (currentParser == null) {
        k0_2 parser;
        synchronized (FieldMessage.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new B_2(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
        return parser;
      }
      return currentParser;
    }
  }
}
