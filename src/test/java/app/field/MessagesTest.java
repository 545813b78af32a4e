/*
 * Tests this package's generated lite protobuf messages by reading their private fields through
 * reflection. Setters change the builder's own message and leave the default instance untouched.
 * Repeated fields keep their order and can't be changed through the returned list. Each message
 * round-trips through its bytes. dynamicMethod and the map-entry defaults answer as the runtime
 * expects.
 */
package app.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.util.List;

import org.junit.Test;

public class MessagesTest {
    /**
     * Looks only at the message's own class, so the name must be declared there and not in a
     * superclass; setAccessible lets it read private fields.
     */
    private static Object read(Object message, String name) throws Exception {
        java.lang.reflect.Field field = message.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(message);
    }

    // The message that a builder changes, which the runtime keeps to its builders.
    private static Object built(GeneratedMessageLite.Builder builder) throws Exception {
        java.lang.reflect.Field field = GeneratedMessageLite.Builder.class.getDeclaredField("instance");
        field.setAccessible(true);
        return field.get(builder);
    }

    @Test
    public void builtFieldHoldsItsData() throws Exception {
        FieldBuilder builder = Field.newBuilder();
        FieldData data = new FieldData();
        // The static setter changes the builder's message directly. The has-bit in bitField0_
        // becomes 1, while the default instance keeps a null field_, so the builder's message is a
        // separate object.
        Field field = (Field) built(builder);
        Field.setField(field, data);
        assertSame(data, read(field, "field_"));
        assertEquals(1, read(field, "bitField0_"));
        assertNull(read(builder.getDefaultInstanceForType(), "field_"));

        // The same check one level up: a FieldMessage holds the Field built above.
        FieldMessageBuilder messageBuilder = FieldMessage.newBuilder();
        FieldMessage.setField((FieldMessage) built(messageBuilder), field);
        assertSame(field, read(built(messageBuilder), "field_"));
        assertNull(read(messageBuilder.getDefaultInstanceForType(), "field_"));

        // The message info lets the runtime write the nested messages and read them back.
        FieldMessage built = (FieldMessage) messageBuilder.build();
        // Parsing the serialized bytes rebuilds both nesting levels, so the inner field_ is again
        // a FieldData.
        FieldMessage parsed = (FieldMessage) built.getParserForType().parseFrom(built.toByteArray());
        assertTrue(read(read(parsed, "field_"), "field_") instanceof FieldData);
    }

    @Test
    public void itemListKeepsEntriesInOrderAndHidesItsList() throws Exception {
        ItemListBuilder builder = ItemList.newBuilder();
        Entry first = new Entry();
        Entry second = new Entry();
        builder.addItems(first);
        builder.addItems(second);
        // Entries come back in insertion order, first then second. The default instance's list
        // stays empty, and adding through the returned list throws UnsupportedOperationException.
        List<Entry> items = builder.getItemsList();
        assertEquals(List.of(first, second), items);
        assertTrue(((ItemList) builder.getDefaultInstanceForType()).getItemsList().isEmpty());
        try {
            items.add(first);
            throw new AssertionError("list changed from outside");
        } catch (UnsupportedOperationException expected) {
        }

        ItemList built = (ItemList) builder.build();
        // Both entries survive a round trip through the bytes.
        ItemList parsed = (ItemList) built.getParserForType().parseFrom(built.toByteArray());
        assertEquals(2, parsed.getItemsList().size());
    }

    @Test
    public void dynamicMethodAnswersEachCase() {
        // The default instance reports itself initialized and returns null for the
        // memoized-initialized case. It answers NEW_MUTABLE_INSTANCE with a new Field distinct
        // from itself.
        Field defaultInstance = (Field) Field.newBuilder().getDefaultInstanceForType();
        assertTrue(defaultInstance.isInitialized());
        assertNull(defaultInstance.dynamicMethod(MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED, null, null));
        Object fresh = defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        assertTrue(fresh instanceof Field);
        assertNotSame(defaultInstance, fresh);
        assertTrue(defaultInstance.newBuilderForType() instanceof FieldBuilder);
        // The default instance is its own default, and the parser is the same object on each call.
        assertSame(defaultInstance, defaultInstance.getDefaultInstanceForType());
        assertSame(defaultInstance.getParserForType(), defaultInstance.getParserForType());
        FieldMessage message = (FieldMessage) FieldMessage.newBuilder().getDefaultInstanceForType();
        assertSame(message, message.getDefaultInstanceForType());
    }

    @Test
    public void mapEntryDefaultsCarryTheirTypes() {
        // The map-entry defaults carry string keys and values, except that FieldMetadata's value
        // defaults to EntryValue's default instance.
        assertEquals("", FieldDefaults.defaultField.getKey());
        assertEquals("", FieldDefaults.defaultField.getValue());
        assertEquals("", FieldMetadata.metadata.getKey());
        assertSame(EntryValue.getDefaultInstance(), FieldMetadata.metadata.getValue());
    }
}
