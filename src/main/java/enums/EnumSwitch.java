package enums;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Maps a method that the protobuf runtime asks a message's dynamicMethod for to the message's
 * switch case: the method's ordinal.
 */
public final class EnumSwitch {
    public static int ordinal(GeneratedMessageLite.MethodToInvoke method) {
        return method.ordinal();
    }
}
