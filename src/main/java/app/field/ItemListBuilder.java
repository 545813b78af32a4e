/*
 * Builds ItemList messages: it exposes the items as a read-only view and adds entries to the
 * wrapped instance through ItemList.
 */
package app.field;

public final class ItemListBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder implements
    ItemListOwner {

    @Override
    public final java.util.List<Entry> getItemsList() {
        return java.util.Collections.unmodifiableList(
                ((ItemList) instance).getItemsList());
    }

    public final void addItems(Entry value) {
        // Copies the instance first, so messages already built from this builder stay unchanged.
        copyOnWrite();
        ItemList.addItems(
                (ItemList) instance, value);
    }

  public ItemListBuilder(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }

}
