/*
 * Runs the app's main screen: a navigation drawer with an expandable list of grouped items, a
 * content area whose fragment is replaced to show the chosen item, a banner ad, and a full-screen
 * ad that can come between a click and its content. onCreate publishes resources through
 * GlobalVariables, loads and groups the drawer items, opens the first item, runs the store and
 * expiry checks and starts the banner. A child click goes through ChildClickListener, which shows
 * a block message, shows a loaded full-screen ad after storing the selection in currentgroup,
 * currentItem and currentchildPosition, or calls displayItem2 at once. When the ad closes,
 * openDocumentAfterAdClosing reads that stored selection and opens it. Other shared state lives in
 * GlobalVariables and in AdScheduler's full-screen status flags.
 */
package ralnonex.ralnonex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import ralnonex.ralnonex.Adapter.DrawerAdapter;
import ralnonex.ralnonex.Adapter.DrawerExpandableListAdapter;
import ralnonex.ralnonex.Advertisement.AdListenerImpl;
import ralnonex.ralnonex.Advertisement.AddDisplay;
import ralnonex.ralnonex.Advertisement.AdmobApplication;
import ralnonex.ralnonex.AppInfo.AppInfo;
import ralnonex.ralnonex.Communication.ShareLink;
import ralnonex.ralnonex.Fragments.FragmentDocumentDisplay;
import ralnonex.ralnonex.Fragments.FragmentListDisplay;
import ralnonex.ralnonex.Fragments.FragmentMathEditor;
import ralnonex.ralnonex.Fragments.SwipeTabFragment;
import ralnonex.ralnonex.Globals.GlobalVariables;
import ralnonex.ralnonex.Item.Group;
import ralnonex.ralnonex.Item.ItemInterface;
import ralnonex.ralnonex.Item.ListContainer;
import ralnonex.ralnonex.Message.MessageDisplay;
import ralnonex.ralnonex.Parser.GroupListLoader;
import ralnonex.ralnonex.Parser.IParser;
import ralnonex.ralnonex.Parser.MainDrawerItemParser;
import ralnonex.ralnonex.Rating.Rating;
import ralnonex.ralnonex.Scheduler.AdScheduler;
import ralnonex.ralnonex.SplashScreen.SplashWelcomeScreen;

@SuppressWarnings("ALL")
public class RalnoNexMainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    private ListView mDrawerList;
    /**
     * Taken from getAssets in onCreate and copied into GlobalVariables.assetManager by
     * setResourceAndAssetManager.
     */
    private AssetManager assetManager;

    public Resources resource;
    /**
     * Holds the application context, not the activity; it is filled by setResourceAndAssetManager
     * and passed to the store check and to the sharing and app-list helpers.
     */
    Context context=null;
    Activity activity;
    List<ItemInterface> mainDrawerItemList=null;
    List<ItemInterface> groupItemList=null;
    IParser mIParser=null;
    private String fragmentTag=null;

    public ExpandableListView listView;
    DrawerExpandableListAdapter adapter;
    /**
     * Drawer groups built in onCreate; the same list is given to the expandable-list adapter, so a
     * groupPosition from a click indexes it directly.
     */
    ArrayList<Group> groups=null;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    DrawerAdapter mainDraweradapter;
    String currentGroupName=null;
    /**
     * The fragment most recently put in the content area by displayItem2 or an ad-close path;
     * action-only item types leave it unchanged.
     */
    Fragment currentFragment=null;

    AddDisplay mBannerAddDisplay;
    AddDisplay fullScreenAddDisplay;
    AdView adView;

    private AdmobApplication admobApp;
    /**
     * currentgroup, currentItem and currentchildPosition keep a child-click selection while a
     * full-screen ad is on screen, so the ad-close paths can open it afterwards; they stay null,
     * null and 0 until the first click that shows an ad.
     */
    Group currentgroup=null;
    ItemInterface currentItem =null;
    int currentchildPosition=0;

    /**
     * Built in setFullScreenAdForAdmobPolicy from the new full-screen AddDisplay and the adView
     * view.
     */
    AdListenerImpl listenerForAdmobPolicy=null;

    RalnoNexMainActivity mRalnoNexMainActivity=null;
    DrawerLayout drawer;
    AdView bannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.main_activity_title);
        setContentView(R.layout.activity_math_solution_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        assetManager=getAssets();
        // Besides resources and the asset manager, this fills the context field, which the store
        // check further down needs; onBackPressed also reads GlobalVariables.resources.
        setResourceAndAssetManager();//this should be set before accessing other resources;
        this.activity=this;
        // The global flags are fixed here on each create: ads, the expiry check and the security
        // check are switched on, and activeTestAdd is passed false.
        GlobalVariables.isPaidApp= AppInfo.isPaidApp();
        AddDisplay.activeTestAdd(false);
        GlobalVariables.addEnabled=true;
        GlobalVariables.checkExpiry=true;
        GlobalVariables.securityEnabled=true;
        // AdListenerImpl keeps this activity so that closing an ad can call
        // openDocumentAfterAdClosing.
        AdListenerImpl.mainactivity=this;
        mRalnoNexMainActivity=this;
        // Reuses a list already stored under the "mainDrawerItem" key; the drawer index file is
        // parsed only when that list is null or empty.
        mainDrawerItemList= GlobalVariables.getTipsList("mainDrawerItem");
        if(mainDrawerItemList==null||mainDrawerItemList.size()==0){
            mIParser=new MainDrawerItemParser(GlobalVariables.MAIN_DRAWER_LIST_INDEX_INFO_FILE,"mainDrawerItem");
            mainDrawerItemList=mIParser.getParsedItemList();
        }
        // The drawer items pass through GroupListLoader and ListContainer to become the Group list
        // that backs the expandable drawer.
        groupItemList= GroupListLoader.getAllGroupListItem(mainDrawerItemList);
        ListContainer lc= new ListContainer();
        lc.makeGroup(groupItemList);
        groups=lc.getGroups();
        listView = (ExpandableListView) findViewById(R.id.main_drawer_expandable_list_view);
        adapter = new DrawerExpandableListAdapter(this,groups);
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(new ChildClickListener());
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        //for action bar
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle links the toolbar's drawer icon to the drawer; syncState makes the icon match
        // the drawer's current open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        //initialize and display first item.
        Group g=groups.get(0);

        // Opens the first child of the first group as if it had been clicked, but without the ad
        // or block checks; this needs at least one group holding at least one item, or get(0)
        // throws.
        displayItem2(g.getItems().get(0),g,0);
        GlobalVariables.securityEnabled=true;
       // securityEnabled was set true on the line above, so the store check runs on every create;
       // a failed check sets unAuthorizedCopy, which then blocks later child clicks and the
       // ad-close path as well.
       if(GlobalVariables.securityEnabled){
                if (!AppInfo.isDownloadedFromStore(context)){

                    GlobalVariables.unAuthorizedCopy=true;
                 MessageDisplay.showVerificationError(activity,null,null);
                }



        }
       // An expired app only gets a message here; the activity stays open, and the click handlers
       // refuse content while AppInfo reports expiry.
       if(GlobalVariables.checkExpiry) {
           if (AppInfo.isApplicationExpired()) {
               MessageDisplay.showAppExpiryMessage(activity,null,null);
           }
       }

        // Clearing the full-screen initialized status lets the first child click schedule the
        // full-screen ad; the banner starts right away.
        if(GlobalVariables.addEnabled) {
            AdScheduler.setFullscreenAdInitializedStatus(false);
            setBannerAdUnit();


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A later ad callback must not reach this activity once it is gone.
        if (AdListenerImpl.mainactivity == this) AdListenerImpl.mainactivity = null;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer takes the back press; otherwise the quit dialog asks first, and only its
        // OK button lets the activity finish.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Reads the text through GlobalVariables.resources, which onCreate fills before any
            // back press can arrive.
            CharSequence quit= GlobalVariables.resources.getString(R.string.EXIT_APP);

            closeAppDialog(activity,"Quit",quit);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.math_solution_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no action taken.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Every navigation item, whatever its id, only closes the drawer; returning true shows the
        // item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Publishes this activity's Resources, the application context and the asset manager through
     * GlobalVariables, and keeps the context in the context field.
     */
    private void setResourceAndAssetManager(){
        resource = getResources();//need to call in OnCreate
        GlobalVariables.resources=resource;
        context=getApplicationContext();
        GlobalVariables.context=context;
        GlobalVariables.assetManager=assetManager;
    }

    /**
     * Looks the item up by position in the global "mainDrawerItem" list; a document opens in
     * FragmentDocumentDisplay with that item, a list opens in a FragmentListDisplay that gets no
     * item, and any other type leaves the content as it is before the drawer closes.
     */
    private void displayItem(int position)
    {
        Fragment fragment = null;
        ItemInterface mItem=null;
        fragmentTag=null;
        mItem=GlobalVariables.getItem(GlobalVariables.getTipsList("mainDrawerItem"),position);
        if(mItem.getDisplayType().equalsIgnoreCase(GlobalVariables.DOCUMENT_TYPE)){
            fragment = new FragmentDocumentDisplay();

            ((FragmentDocumentDisplay) fragment).setDisplayItem(mItem);
        }
        else if(mItem.getDisplayType().equalsIgnoreCase(GlobalVariables.LIST_TYPE)){
            fragment = new FragmentListDisplay();

        }
        else{fragment=null;}
        if (fragment != null){
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Uses commit, not commitAllowingStateLoss, so a call after the activity's state has
            // been saved throws an IllegalStateException.
            fragmentManager.beginTransaction().replace(R.id.fragment_contents, fragment).commit();



        }


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        drawer.closeDrawer(GravityCompat.START);

    }

    /**
     * Same dispatch as the position version, but it takes the item directly instead of looking it
     * up in the global list.
     */
    private void displayItem(ItemInterface mItem)
    {
        Fragment fragment = null;
        fragmentTag=null;
        if(mItem.getDisplayType().equalsIgnoreCase(GlobalVariables.DOCUMENT_TYPE)){
            fragment = new FragmentDocumentDisplay();

            ((FragmentDocumentDisplay) fragment).setDisplayItem(mItem);
        }
        else if(mItem.getDisplayType().equalsIgnoreCase(GlobalVariables.LIST_TYPE)){
            fragment = new FragmentListDisplay();

        }
        else{fragment=null;}
        if (fragment != null){
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.fragment_contents, fragment).commit();



        }


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        drawer.closeDrawer(GravityCompat.START);

    }

    /**
     * Chooses by the item's display type, compared ignoring case: document, list, math-editor and
     * one further type open a fragment, while the rating, download, feedback, question, share and
     * app-list types only run an action. A document opens a SwipeTabFragment over its whole group
     * with selectedChild as the starting tab, so the third child of a group opens on tab 2.
     * Unknown types only close the drawer.
     */
    private void displayItem2(ItemInterface mItem, Group selectedGroup,int selectedChild)//SwipeTabFragment
    {
        fragmentTag=null;
        String groupName;
        boolean fragmentAddable=false;

        if(mItem.getDisplayType().equalsIgnoreCase(GlobalVariables.DOCUMENT_TYPE)){

            currentFragment = new SwipeTabFragment();
            groupName = mItem.getGroupName();
            this.currentGroupName=groupName;
            ((SwipeTabFragment) currentFragment).setGroup(selectedGroup);
            ((SwipeTabFragment) currentFragment).setDisplayItem(mItem);
            ((SwipeTabFragment) currentFragment).setCurrentTab(selectedChild);
            fragmentAddable=true;

        }
        else if(mItem.getDisplayType().equalsIgnoreCase(GlobalVariables.LIST_TYPE)){
            currentFragment = new FragmentListDisplay();
            fragmentAddable=true;
        }
        else if(mItem.getDisplayType().equalsIgnoreCase(GlobalVariables.MATH_EDITOR_TYPE)){
            currentFragment = new FragmentMathEditor();
            fragmentAddable=true;
        }
        else if(mItem.getDisplayType().equalsIgnoreCase(GlobalVariables.APP_RATING)){
            // The rating and download helpers get the application context, not the activity.
            Rating.giveRatingToApp(getApplication().getApplicationContext());
        }
        else if(mItem.getDisplayType().equalsIgnoreCase(GlobalVariables.APP_DOWNLOAD)){
            Rating.executeAppDownloadLink(getApplication().getApplicationContext(),mItem.getBanglaFile());
        }
        else if(mItem.getDisplayType().equalsIgnoreCase(GlobalVariables.FEED_BACK)){

            // The sharing helpers get both the application context and this activity.
            ShareLink.getInstance().sendFeedbackEmail(context,this,null,null);
        }
        else if(mItem.getDisplayType().equalsIgnoreCase(GlobalVariables.SEND_QUESTION)){

            ShareLink.getInstance().sendQuestionEmail(context,this,null,null);
        }
        else if(mItem.getDisplayType().equalsIgnoreCase(GlobalVariables.SHARE_APP_DOWNLOAD_LINK)){

            ShareLink.getInstance().shareAppDownloadTheLink(context,this,null,null);
        }
        else if(mItem.getDisplayType().equalsIgnoreCase(GlobalVariables.OTHER_APP_LIST)){
            Rating.showAllAppList(context);
        }
        else if(mItem.getDisplayType().equalsIgnoreCase(GlobalVariables.DO_BKASH)){
            // Unlike the document case, this always opens the first group on tab 2 while passing
            // the clicked item as the display item, so the first group needs at least three items.
            Group g=groups.get(0);
            ItemInterface item=g.getItems().get(2);
            currentFragment = new SwipeTabFragment();
            groupName = item.getGroupName();
            this.currentGroupName=groupName;
            ((SwipeTabFragment) currentFragment).setGroup(g);
            ((SwipeTabFragment) currentFragment).setDisplayItem(mItem);
            ((SwipeTabFragment) currentFragment).setCurrentTab(2);
            fragmentAddable=true;
        }

        // Action-only types leave the current fragment in place. State loss is allowed because
        // openDocumentAfterAdClosing also comes here from ad callbacks.
        if (fragmentAddable){
            FragmentManager fragmentManager = getSupportFragmentManager();
               fragmentManager.beginTransaction().replace(R.id.fragment_contents, currentFragment).commitAllowingStateLoss();

        }


        // The drawer closes for every type, including unknown and action-only ones.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        drawer.closeDrawer(GravityCompat.START);

    }

    /**
     * Handles position clicks on a plain ListView through displayItem(int); the drawer's
     * expandable list uses ChildClickListener instead.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            displayItem(position);
        }
    }

    /**
     * Turns a drawer child click into content, a block message or a full-screen ad, in that order
     * of checks after the ad setup.
     */
    private class ChildClickListener implements ExpandableListView.OnChildClickListener {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            Group selectedGroup = groups.get(groupPosition);
            ItemInterface mitem=selectedGroup.getItems().get(childPosition);



            // Runs before the checks below, so the ad may be scheduled even for a click that ends
            // in a block message.
            setFullScreenAdForAdmobPolicy();

            if(GlobalVariables.unAuthorizedCopy){
                MessageDisplay.showVerificationError(activity,null,null);
            }
            else if( AppInfo.isApplicationExpired()){
                MessageDisplay.showAppExpiryMessage(activity,null,null);
            }

           else if(AdScheduler.getFullscreenAdLoadedStatus() == true) {
                // remember the selection so it can be opened once the ad is closed
                currentgroup= selectedGroup;
                currentItem =mitem;
                currentchildPosition=childPosition;
                // Nothing is displayed here; the previous content stays in place until the ad
                // closes.
                AdScheduler.showFullscreenAd();
            }else {
                // Without a loaded ad the click opens at once; setting the initialized status to
                // true then stops setFullScreenAdForAdmobPolicy from scheduling again on later
                // clicks, as long as nothing clears it.
                displayItem2(mitem, selectedGroup, childPosition);
                AdScheduler.setFullscreenAdInitializedStatus(true);
            }


            // Returning true tells the list that the click was handled.
            return true;
        }
    }
    /**
     * Shows a title and a message from resources with an OK button that only dismisses; the view
     * argument is not read, a signature that fits an XML onClick handler.
     */
    public void showVerificationError(View view) {



        CharSequence msg= GlobalVariables.resources.getString(R.string.VERIFICATION_ERROR);
        CharSequence text= GlobalVariables.resources.getString(R.string.UNAUTHORIZED_DOWNLOAD_MESSAGE);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(text);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked OK button
            }
        });
        builder.setTitle(msg);
        Dialog d=builder.create();
        d.show();
    }

    private void setAdUnit(){

            adView = (AdView) findViewById(R.id.adView);

            AdScheduler.getInstance().scheduleAdRunner(this,adView,0);


    }

    /**
     * Schedules the ad runner only when ads are on and the full-screen ad is not yet initialized,
     * then pauses the calling thread for 3000 ms; an exception from the pause is swallowed.
     */
    private void setFullScreenAd(){
        if(GlobalVariables.addEnabled) {
            if(!AdScheduler.getFullscreenAdInitializedStatus()) {
                adView = (AdView) findViewById(R.id.adView);
                AdScheduler.getInstance().scheduleAdRunner(this, adView, 0);
                try {
                    Thread.sleep(3000);

                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Builds its own AdmobApplication and requests an interstitial, then checks once, 5000 ms
     * later on a Handler bound to the calling thread's looper, whether it has loaded; if not,
     * nothing is shown and no retry follows.
     */
    private void setFullScreenAdForAdmobPolicy2(){
        admobApp= new AdmobApplication();
        admobApp.activity=activity;
        admobApp.createWallAd();
        admobApp.requestNewInterstitial();
        Handler mHandler = new Handler();

              mHandler.postDelayed(new Runnable() {
                                                                     @Override
                                                                     public void run() {
                                                                         if(admobApp.isAdLoaded()) {
                                                                             admobApp.displayLoadedAd();
                                                                           // The close listener is set after displayLoadedAd,
                                                                           // and on close it opens the stored selection as tabs
                                                                           // of its group, like the document branch of
                                                                           // openDocumentAfterAdClosing but without the copy or
                                                                           // expiry checks.
                                                                           admobApp.mInterstitialAd.setAdListener(new AdListener() {
                                                                               @Override
                                                                               public void onAdClosed() {

                                                                                   currentFragment = new SwipeTabFragment();

                                                                                      // Expects currentgroup and currentItem to
                                                                                      // be set by an earlier child click; a null item
                                                                                      // throws here.
                                                                                      currentGroupName = currentItem.getGroupName();
                                                                                       ((SwipeTabFragment) currentFragment).setGroup(currentgroup);
                                                                                       ((SwipeTabFragment) currentFragment).setDisplayItem(currentItem);
                                                                                       ((SwipeTabFragment) currentFragment).setCurrentTab(currentchildPosition);


                                                                                   DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

                                                                                   drawer.closeDrawer(GravityCompat.START);

                                                                                   FragmentManager fragmentManager = getSupportFragmentManager();
                                                                                   fragmentManager.beginTransaction().replace(R.id.fragment_contents, currentFragment).commitAllowingStateLoss();
                                                                               }
                                                                           });
                                                                         }

                                                                     }
                                                                 }, 5000);
        }

    /**
     * Does work only while ads are on and the initialized status is false; it then creates a fresh
     * AddDisplay and AdListenerImpl and schedules the ad runner on the adView view.
     */
    private void setFullScreenAdForAdmobPolicy(){
        if(GlobalVariables.addEnabled) {

            if(!AdScheduler.getFullscreenAdInitializedStatus()) {

                adView = (AdView) findViewById(R.id.adView);

                fullScreenAddDisplay = new AddDisplay();
                listenerForAdmobPolicy = new AdListenerImpl(fullScreenAddDisplay, adView);

                AdScheduler.getInstance().scheduleAdRunner(this, adView, 0);

            }
        }
    }

    /**
     * The ads library is initialized with the app id before the banner is requested, with the unit
     * id read from the BANNER_AD_UNIT string resource.
     */
    private void setBannerAdUnit(){

            bannerAdView=(AdView)findViewById(R.id.bannerAdView);
            mBannerAddDisplay= new AddDisplay();
            MobileAds.initialize(activity.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
            mBannerAddDisplay.displayBannerAd(activity,bannerAdView,activity.getResources().getString(R.string.BANNER_AD_UNIT));

    }

    /**
     * Shows a banner in the adView view using the unit id held in GlobalVariables.bannerAdUnit
     * instead of a resource.
     */
    private void setAdUnit2(){

        AddDisplay customAddDisplay= new AddDisplay();
        adView = (AdView) findViewById(R.id.adView);

        customAddDisplay.displayBannerAd(activity,adView,GlobalVariables.bannerAdUnit);


    }

    /**
     * Builds the dialog from the exit_app_dialog layout with a fixed "Quit" title; the title and
     * msg arguments are not used for it.
     */
    public void closeAppDialog(Activity activity,String title, final CharSequence msg) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.exit_app_dialog);
        dialog.setTitle("Quit");
        Button buttonOK = (Button) dialog.findViewById(R.id.buttonOK);
        buttonOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // Calls the superclass's onBackPressed because this class's override would only
                // open this dialog again; the default back handling finishes the activity.
                RalnoNexMainActivity.super.onBackPressed();
            }
        });

        Button buttonCancel=(Button) dialog.findViewById(R.id.buttonCancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }



    private final int SPLASH_DISPLAY_LENGTH = 5000;

    /**
     * Starts the splash screen as a new activity; the activity argument is not read and this
     * activity is not finished, so it stays in the back stack.
     */
    public void restartActivity(Activity activity){
        Intent mainIntent = new Intent(this, SplashWelcomeScreen.class);
        startActivity(mainIntent);
    }

    /**
     * Called after a full-screen ad closes. The copy and expiry checks run again, so a blocked app
     * never opens the stored selection; a document opens as tabs of its group.
     */
    public void openDocumentAfterAdClosing(){
        if(GlobalVariables.unAuthorizedCopy){
            MessageDisplay.showVerificationError(activity,null,null);
        }
        else if( AppInfo.isApplicationExpired()){
            MessageDisplay.showAppExpiryMessage(activity,null,null);
        }
        else if ((currentItem != null) && !currentItem.getDisplayType().equalsIgnoreCase(GlobalVariables.DOCUMENT_TYPE)) {
            // Other types open as a child click opens them: their fragment or their action.
            displayItem2(currentItem, currentgroup, currentchildPosition);
        }
        else {
            // The fragment is created before the guard, but it is committed only when a selection
            // is stored.
            currentFragment = new SwipeTabFragment();

            // With no stored selection, for example when an ad closes before any child click has
            // stored one, nothing opens; this class never sets currentchildPosition below zero.
            if ((currentItem != null) && (currentgroup != null) && (currentchildPosition >= 0)) {
                currentGroupName = currentItem.getGroupName();
                ((SwipeTabFragment) currentFragment).setGroup(currentgroup);
                ((SwipeTabFragment) currentFragment).setDisplayItem(currentItem);
                ((SwipeTabFragment) currentFragment).setCurrentTab(currentchildPosition);


                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

                drawer.closeDrawer(GravityCompat.START);

                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.fragment_contents, currentFragment).commitAllowingStateLoss();
            }
        }
    }

}
