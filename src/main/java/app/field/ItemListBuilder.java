package app.field;

public final class ItemListBuilder extends
    com.google.protobuf.A_2 implements
    ItemListOwner {

    @Override
    public final java.util.List<Entry> getItemsList() {
        return java.util.Collections.unmodifiableList(
                ((ItemList) b).getItemsList());
    }

    public final void addItems(Entry value) {
        d();
        ItemList.addItems(
                (ItemList) b, value);
    }

  public ItemListBuilder(com.google.protobuf.C_2 message) {
    super(message);
  }

}
