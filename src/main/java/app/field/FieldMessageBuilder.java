/*
 * Lite protobuf builder that passes the given message to the runtime's Builder and adds nothing.
 */
package app.field;

public final class FieldMessageBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder {

  // Use FieldMessage.newBuilder() to construct.
  public FieldMessageBuilder(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }

}
