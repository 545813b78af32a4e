package enums;

/**
 * Maps the method number that the protobuf runtime passes to a message's h(int) to the method's
 * ordinal, which is the message's switch case. The runtime numbers its methods from 1, keeping 0
 * for none.
 */
public final class EnumSwitch {
    public static int ordinal(int method) {
        return method - 1;
    }
}
