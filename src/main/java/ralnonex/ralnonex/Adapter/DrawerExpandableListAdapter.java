/*
 * Feeds an ExpandableListView from a list of Group objects. Group and child counts and lookups go
 * straight to the list and to each Group's getSize and getItem. Ids are plain positions and are
 * declared unstable. Both kinds of row are single TextViews filled by one shared helper.
 */
package ralnonex.ralnonex.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import ralnonex.ralnonex.Item.Group;
import ralnonex.ralnonex.Item.ItemInterface;
import ralnonex.ralnonex.R;

/**
 * Drawer rows: one row per group showing its title, and under it one row per item showing the
 * item's Bangla name, the same text as its tab title.
 */
public class DrawerExpandableListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * Kept by reference as passed in, not copied, so later changes to the caller's list are what
     * this adapter reads.
     */
    private final ArrayList<Group> groups;

    public DrawerExpandableListAdapter(Context context, ArrayList<Group> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getSize();
    }

    @Override
    public Group getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public ItemInterface getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getItem(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * The id is only the child's position, so children in different groups share ids; hasStableIds
     * returning false keeps the view from relying on them.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The platform layout used here has a TextView as its root, which the cast in row needs.
        return row(android.R.layout.simple_expandable_list_item_1, convertView, parent,
                getGroup(groupPosition).getGroupTitle());
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The custom child layout must also have a TextView root, or the cast in row fails with a
        // ClassCastException.
        return row(R.layout.custom_main_drawer_item, convertView, parent,
                getGroup(groupPosition).getItemTitle(childPosition));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets clicks on child rows reach the list's child click handling.
        return true;
    }

    /**
     * Reuses the recycled view when one is given, and otherwise inflates the layout without
     * attaching it because the list attaches rows itself; either way the root is cast to TextView
     * and its text replaced.
     */
    private View row(int layout, View convertView, ViewGroup parent, String text) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        row.setText(text);
        return row;
    }
}
