package ralnonex.ralnonex.Parser;

import java.util.ArrayList;
import java.util.List;

import ralnonex.ralnonex.Item.ItemInterface;

public class GroupListLoader {
    /**
     * Items are returned in group order, and within a group in file order.
     */
    public static List<ItemInterface> getAllGroupListItem(List<ItemInterface> items){// parse each group's index list file and collect all child items into one list
        List<ItemInterface>  list = new ArrayList<ItemInterface>();
        for(int i=0; i<items.size(); i++){
            ItemInterface ii = items.get(i);
            // Each group gets a new parser, so index and keys restart at 0 for every group.
            GroupItemParser gParser = new GroupItemParser(ii.getIndexListFile(), ii.getIndexListType());
            gParser.setGroup(ii);
            list.addAll(gParser.getParsedItemList());
        }
        return list;
    }
}
