/*
 * Contract shared by the item parsers: item factory, parsed items, item keys.
 */
package ralnonex.ralnonex.Parser;

import java.util.List;

import ralnonex.ralnonex.Item.ItemInterface;

public interface IParser {
    ItemInterface getNewItem();
    List<ItemInterface> getParsedItemList();
    List<String> getItemListString();
}
