/*
 * Shows a list of items in a ListView through ListAdapter. The items come from the global tips
 * list stored under key "2". When that list is null or empty, they are parsed from the Ramadan
 * amal index file with RamadanAmalItemParser under the same key. The list is loaded once per view
 * creation, and the adapter is attached right away.
 */
package ralnonex.ralnonex.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import java.util.List;

import ralnonex.ralnonex.Adapter.ListAdapter;
import ralnonex.ralnonex.Advertisement.AddDisplay;
import ralnonex.ralnonex.Globals.GlobalVariables;
import ralnonex.ralnonex.InputOutput.FileRead;
import ralnonex.ralnonex.Item.ItemInterface;
import ralnonex.ralnonex.Parser.IParser;
import ralnonex.ralnonex.Parser.RamadanAmalItemParser;
import ralnonex.ralnonex.R;
import ralnonex.ralnonex.WebView.CustomWebView;


public class FragmentListDisplay extends Fragment {


    AddDisplay mAddDisplay;
    CustomWebView mCustomWebView;
    WebView webView;
    AdView adView;
    Activity activity;
    ViewGroup root;

    /**
     * Set by setDisplayItem; stays null until the host calls it.
     */
    ItemInterface displayItem = null;
    View view;
    final String mimeType  = "text/html";
    final String encoding  = "UTF-8";
    FileRead mFileRead;
    Button btnClearSearchField;
    Button btngooglesearch;
    String searchHint;
    Button btnexitApp;
    private ListView mListView;
    ListAdapter listAdapter;
    DrawerLayout drawer;
    public Resources resource;
    Context context;
    List<ItemInterface> mItemList = null;
    IParser mIParser = null;
    private String fragmentTag = null;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        root = (ViewGroup) inflater.inflate(R.layout.layout_fragment_list_display, null);

        view = inflater.inflate(R.layout.layout_fragment_list_display, null);
        //Show title in action bar

        getActivity().setTitle("title");
        // A cached list is preferred, and a null or empty result falls through to parsing.
        mItemList = GlobalVariables.getTipsList("2");
        if(mItemList == null || mItemList.size() ==0)
        {
            // The parser gets the index file and the same key "2", and its parsed list replaces
            // the empty one.
            mIParser = new RamadanAmalItemParser(GlobalVariables.RAMADAN_AMAL_LIST_INDEX_INFO_FILE, "2");

            mItemList = mIParser.getParsedItemList();
        }



        // ====================== Display and ActionBar =====================================
        mListView = (ListView) root.findViewById(R.id.fragment_list_display_listview);

        // Rows use the custom_main_drawer_item layout and are bound to mItemList, so the adapter
        // shows whichever list won above.
        listAdapter = new ListAdapter(this.getContext(), R.layout.custom_main_drawer_item, mItemList);

        mListView.setAdapter(listAdapter);

        if(savedInstanceState != null && webView != null)
        {
            webView.restoreState(savedInstanceState);
        }
        // A FileRead helper is created here, after the list is set up.
        mFileRead = new FileRead();

        return root;
    }
    public void  setDisplayItem(ItemInterface displayItem)
    {
        this.displayItem = displayItem;
    }


}
