/*
 * Protobuf lite builder that wraps the given message through the base class.
 */
package app.field;

public final class ValueBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder {

    public ValueBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
