package app.field;

import com.google.protobuf.O0_2;
import com.google.protobuf.Q0_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.Z_2;

public abstract class FieldMetadata
{
  // Default map entry: string keys mapped to EntryValue messages
  public static final Z_2 metadata;
  
  static
  {
    O0_2 keyType = S0_2.STRING;
    Q0_2 valueType = S0_2.MESSAGE;
    EntryValue defaultValue = EntryValue.getDefaultInstance();
    metadata = new Z_2(keyType, valueType, defaultValue);
  }
}
