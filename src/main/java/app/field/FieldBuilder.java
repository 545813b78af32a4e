/*
 * Protobuf lite builder for Field messages; Field constructs one around its default instance.
 */
package app.field;

public final class FieldBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder {

  // Use Field.newBuilder() to construct.
  public FieldBuilder(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }

}
