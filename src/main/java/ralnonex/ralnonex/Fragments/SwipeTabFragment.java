/*
 * Hosts a TabLayout over a ViewPager where each page is a new FragmentDocumentDisplay for one item
 * of the current Group. Tab titles come from the group, and evaluation items in the free app get a
 * "***" suffix. A static instance is reused unless the caller asks for a fresh one on a new
 * selection. setGroup must be called before the view is created, because the pager adapter reads
 * group for its count, pages and titles. The selected tab index is saved with the instance state
 * and selected again after the tabs are set up.
 */
package ralnonex.ralnonex.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ralnonex.ralnonex.Globals.GlobalVariables;
import ralnonex.ralnonex.Item.Group;
import ralnonex.ralnonex.Item.ItemInterface;
import ralnonex.ralnonex.R;

public class SwipeTabFragment extends Fragment
{

    /**
     * Shared instance handed out by getInstance.
     */
    private static SwipeTabFragment instance = null;
    private static final String GROUP_STORE ="groupstore";
    /**
     * This fragment's own views, set each time its view is created.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;
    ItemInterface displayItem = null;
    Group group = null;
    /**
     * Tab to select once the tabs are built. It starts at 0, can be set by setCurrentTab, and is
     * restored from saved state.
     */
    public int currentTabIndex = 0;

    /**
     * With fromSelection false, the existing instance is returned, or one is created on the first
     * call. With fromSelection true, the stored instance is always replaced by a new one.
     */
    public static SwipeTabFragment getInstance(boolean fromSelection)
    {
        if(instance == null) {
            instance = new SwipeTabFragment();

        }
        //a new selection always gets a fresh instance
        if(fromSelection) instance = new SwipeTabFragment();
        return instance;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);




        View v = inflater.inflate(R.layout.tab_layout, null);
        tabLayout = (TabLayout) v.findViewById(R.id.tabs);
        viewPager = (ViewPager) v.findViewById(R.id.viewpager);

        if(savedInstanceState != null) {
            // Restores the tab that was shown when onSaveInstanceState ran.
            currentTabIndex = savedInstanceState.getInt("currentTabIndex");
        }

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));

        // The work is posted so it runs after the current layout pass. The tabs are built from the
        // pager's titles, and then currentTabIndex is selected, which must be below the group's
        // size.
        tabLayout.post(new Runnable() {
                           @Override
                           public void run() {

                               tabLayout.setupWithViewPager(viewPager);
                               tabLayout.getTabAt(currentTabIndex).select();
                           }
                       });


        // A retained instance survives configuration changes, so group and the other fields stay
        // set when the view is recreated.
        setRetainInstance(true);
        return v;
    }



    @Override

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the pager's current page under the same key that onCreateView reads back.
        outState.putInt("currentTabIndex", viewPager.getCurrentItem());
    }

    public void setDisplayItem(ItemInterface displayItem) {
        this.displayItem = displayItem;
    }

    public void setGroup(Group group) {
        this.group = group;

    }

    /**
     * Only stores the index; it takes effect the next time onCreateView sets up the tabs. Use
     * selectTab to change a tab that is already showing.
     */
    public void setCurrentTab(int currentTab)
    {
        this.currentTabIndex = currentTab;
    }

    /**
     * Does nothing before the view exists. Otherwise it posts the selection so it runs after any
     * pending tab setup.
     */
    public  void selectTab(int index)
    {
        if (tabLayout == null) return;
        tabLayout.post(new Runnable(){
            @Override
            public void run() {

                tabLayout.getTabAt(index).select();
            }
        });
    }
    /**
     * FragmentPagerAdapter calls getItem only for positions it has no fragment for yet. Each new
     * page gets its item before it is attached, which FragmentDocumentDisplay needs before its
     * view is created.
     */
    class MyAdapter extends FragmentPagerAdapter
    {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position)
        {
            FragmentDocumentDisplay fragmentDocumentDisplay = new  FragmentDocumentDisplay();
            fragmentDocumentDisplay.setDisplayItem(group.getItem(position));
            return fragmentDocumentDisplay;
        }

        @Override
        public int getCount() {
            // The page count equals the group size, so an empty group shows no pages and no tabs.
            return group.getSize();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Example: an evaluation item titled "Algebra" shows as "Algebra***" in the free app
            // and as "Algebra" in the paid app.
            if(group.getItem(position).getEvaluationDisplay() && ! GlobalVariables.isPaidApp)
            {
                return  group.getItemTitle(position) + "***";
            }
            else
            {
                return  group.getItemTitle(position);
            }

        }
    }
}
