/*
 * Holds one shared MapEntryLite that describes map entries with string keys and EntryValue message
 * values, built once when the class loads.
 */
package app.field;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class FieldMetadata
{
  // Default map entry: string keys mapped to EntryValue messages
  public static final MapEntryLite<String, EntryValue> metadata;
  
  static
  {
    // These wire types tell MapEntryLite how to encode and decode each key and value.
    WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
    WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
    EntryValue defaultValue = EntryValue.getDefaultInstance();
    metadata = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
  }
}
