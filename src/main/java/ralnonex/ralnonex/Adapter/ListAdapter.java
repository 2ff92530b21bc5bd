package ralnonex.ralnonex.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ralnonex.ralnonex.Item.ItemInterface;

/**
 * Rows of the given layout, whose root is a TextView, each showing its item's Bangla name.
 */
public class ListAdapter extends ArrayAdapter<ItemInterface> {

    public ListAdapter(Context context, int layout, List<ItemInterface> items) {
        super(context, layout, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The super call inflates or reuses the row and sets the item's toString text, which is
        // then replaced. ArrayAdapter itself requires the layout root to be a TextView.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getNameBangla());
        return row;
    }
}
