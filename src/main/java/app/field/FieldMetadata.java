package app.field;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class FieldMetadata
{
  // Default map entry: string keys mapped to EntryValue messages
  public static final MapEntryLite<String, EntryValue> metadata;
  
  static
  {
    metadata = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, EntryValue.getDefaultInstance());
  }
}
