/*
 * Adds nothing to ListAdapter and passes the context, row layout and items straight through, so
 * each drawer row shows its item's Bangla name.
 */
package ralnonex.ralnonex.Adapter;

import android.content.Context;

import java.util.List;

import ralnonex.ralnonex.Item.ItemInterface;

/**
 * List adapter for flat drawer lists.
 */
public class DrawerAdapter extends ListAdapter {

    public DrawerAdapter(Context context, int layout, List<ItemInterface> items) {
        super(context, layout, items);
    }
}
