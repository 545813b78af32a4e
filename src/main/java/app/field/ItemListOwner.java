/*
 * Read access to an entry list; ItemListBuilder implements it.
 */
package app.field;

import java.util.List;

public interface ItemListOwner {
    List<Entry> getItemsList();
}
