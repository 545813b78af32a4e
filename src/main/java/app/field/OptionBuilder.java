/*
 * Protobuf lite builder that only forwards its message to the base constructor.
 */
package app.field;

public final class OptionBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder {

  public OptionBuilder(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }

}
