/*
 * Protobuf lite builder that hands its wrapped message to the base class.
 */
package app.field;

public final class ItemBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder {

    public ItemBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }

}
