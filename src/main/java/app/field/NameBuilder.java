/*
 * Protobuf lite builder whose constructor passes the message to its base class.
 */
package app.field;

public final class NameBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder {

  public NameBuilder(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
