/*
 * Holds one shared default map entry whose key and value are both typed as protobuf strings.
 */
package app.field;

public abstract class FieldDefaults {
    public static final com.google.protobuf.MapEntryLite<String, String> defaultField = com.google.protobuf.MapEntryLite.newDefaultInstance(
            com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""
    );
}
