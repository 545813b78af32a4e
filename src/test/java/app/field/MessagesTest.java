package app.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.C_2;
import com.google.protobuf.S0_2;
import com.google.protobuf.o0_2;

import java.util.List;

import org.junit.Test;

public class MessagesTest {
    private static Object read(Object message, String name) throws Exception {
        java.lang.reflect.Field field = message.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(message);
    }

    @Test
    public void builtFieldHoldsItsData() throws Exception {
        FieldBuilder builder = Field.newBuilder();
        FieldData data = new FieldData();
        Field.setField((Field) builder.b, data);
        assertSame(data, read(builder.b, "field_"));
        assertEquals(1, read(builder.b, "bitField0_"));
        assertNull(read(builder.a, "field_"));

        FieldMessageBuilder messageBuilder = FieldMessage.newBuilder();
        FieldMessage.setField((FieldMessage) messageBuilder.b, (Field) builder.b);
        assertSame(builder.b, read(messageBuilder.b, "field_"));
        assertNull(read(messageBuilder.a, "field_"));
    }

    @Test
    public void itemListKeepsEntriesInOrderAndHidesItsList() {
        ItemListBuilder builder = ItemList.newBuilder();
        Entry first = new Entry();
        Entry second = new Entry();
        builder.addItems(first);
        builder.addItems(second);
        List<Entry> items = builder.getItemsList();
        assertEquals(List.of(first, second), items);
        assertTrue(((ItemList) builder.a).getItemsList().isEmpty());
        try {
            items.add(first);
            throw new AssertionError("list changed from outside");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void dynamicMethodAnswersEachCase() {
        C_2 defaultInstance = Field.newBuilder().a;
        assertEquals((byte) 1, defaultInstance.h(1));
        assertNull(defaultInstance.h(2));
        assertSame(defaultInstance, ((o0_2) defaultInstance.h(3)).defaultInstance);
        Object fresh = defaultInstance.h(4);
        assertTrue(fresh instanceof Field);
        assertNotSame(defaultInstance, fresh);
        assertTrue(defaultInstance.h(5) instanceof FieldBuilder);
        assertSame(defaultInstance, defaultInstance.h(6));
        assertSame(defaultInstance.h(7), defaultInstance.h(7));
        assertSame(FieldMessage.newBuilder().a, FieldMessage.newBuilder().a.h(6));
    }

    @Test
    public void mapEntryDefaultsCarryTheirTypes() {
        assertSame(S0_2.STRING, FieldDefaults.defaultField.keyType);
        assertSame(S0_2.STRING, FieldDefaults.defaultField.valueType);
        assertEquals("", FieldDefaults.defaultField.defaultValue);
        assertSame(S0_2.MESSAGE, FieldMetadata.metadata.valueType);
        assertSame(EntryValue.getDefaultInstance(), FieldMetadata.metadata.defaultValue);
    }
}
