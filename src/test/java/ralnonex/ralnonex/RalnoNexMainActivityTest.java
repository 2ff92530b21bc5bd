/*
 * Drives the main activity under Robolectric as a user would: each test launches it, taps drawer
 * rows through the ExpandableListView, and then inspects the fragment in R.id.fragment_contents,
 * tab titles, the HTML each tab's WebView loaded, started intents, toasts and dialogs. State that
 * outlives one activity is reset before each test (the copy flag, the list cache, the AdScheduler
 * singleton through reflection, the recorded installer) and the ad runner is stopped after each.
 * Work posted to the main looper runs only when it is idled, so every launch and click ends with
 * an idle. Positions and page text come from the app's bundled assets.
 */
package ralnonex.ralnonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.ads.AdView;

import ralnonex.ralnonex.Activity.YouTubePlayerActivity;
import ralnonex.ralnonex.Advertisement.AddDisplay;
import ralnonex.ralnonex.Fragments.FragmentDocumentDisplay;
import ralnonex.ralnonex.Fragments.FragmentListDisplay;
import ralnonex.ralnonex.Fragments.FragmentMathEditor;
import ralnonex.ralnonex.Fragments.SwipeTabFragment;
import ralnonex.ralnonex.Globals.GlobalVariables;
import ralnonex.ralnonex.Item.Group;
import ralnonex.ralnonex.Item.ItemInterface;
import ralnonex.ralnonex.Scheduler.AdScheduler;
import ralnonex.ralnonex.SplashScreen.SplashWelcomeScreen;

/**
 * Each job of the main screen, driven as a user would: the activity is launched by Robolectric as
 * an app installed from a store, unless a test says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class RalnoNexMainActivityTest {
    /**
     * Package id expected in the free version's store links.
     */
    static final String FREE_APP_ID = "ralnonex.ralnonex.freermathsolution.free";
    /**
     * Titles of the first drawer group's tabs, in tab order.
     */
    static final String[] FIRST_GROUP_TABS = {"ভূমিকা", "সেট ও ফাংশন", "বীজগাণিতিক রাশি"};

    private final Application app = RuntimeEnvironment.getApplication();
    private RalnoNexMainActivity activity;

    @Before
    public void installFromStore() throws Exception {
        // Static fields survive from test to test in one process, so the copy flag is cleared by
        // hand.
        GlobalVariables.unAuthorizedCopy = false;
        GlobalVariables.alltipslist.clear();
        // Nulls the private singleton so each test gets a fresh AdScheduler with no loaded or
        // closed ad flags left over.
        Field scheduler = AdScheduler.class.getDeclaredField("instance");
        scheduler.setAccessible(true);
        scheduler.set(null, null);
        // Recording an installer makes the launch count as a store install, which the copy check
        // needs before any item opens.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
    }

    @After
    public void stopAdRunner() {
        // Stops the scheduler's timer so it does not keep firing into later tests.
        AdScheduler.getInstance().stoptimertask();
    }

    private void start() {
        // setup runs create, start, resume and makes the activity visible; the idle then runs
        // posted work such as pending fragment transactions.
        activity = Robolectric.buildActivity(RalnoNexMainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task now due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int group, int child) {
        ExpandableListView list = activity.listView;
        // Expanding first is required because a child of a collapsed group has no flat position;
        // groups stay expanded between clicks.
        list.expandGroup(group);
        // Worked example: with group 0 expanded showing three children, click(1, 0) packs group 1
        // child 0, which flattens to row 5 (group 0 at 0, its children at 1 to 3, group 1 at 4).
        long packed = ExpandableListView.getPackedPositionForChild(group, child);
        // The child position is passed as the id, matching the adapter's child ids.
        list.performItemClick(null, list.getFlatListPosition(packed), child);
        idle();
    }

    /** Lets the drawer's slide finish: the host draws no frames, so its scroll is stepped here. */
    private static void settle(DrawerLayout drawer) {
        // Advancing the clock a second lets the drawer's settle animation run out before its
        // scroll is computed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
    }

    private Fragment content() {
        // Whatever fragment the last launch or click put in the content container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_contents);
    }

    private SwipeTabFragment tabs() {
        return (SwipeTabFragment) content();
    }

    private List<String> tabTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs().tabLayout.getTabCount(); i++) {
            titles.add(tabs().tabLayout.getTabAt(i).getText().toString());
        }
        return titles;
    }

    /** The page that the tab at this position loaded into its WebView. */
    private String tabPage(int position) {
        // FragmentPagerAdapter tags each page "android:switcher:" plus the pager id and position,
        // so the tab's fragment is found without the adapter.
        Fragment tab = content().getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
        WebView webView = (WebView) tab.getView();
        // Base URL and data are joined so one string shows both the asset folder and the HTML
        // loaded there.
        return shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl
                + shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    private Intent emailIn(Intent chooser) {
        // The app wraps its mail intent in a chooser; this unwraps it and checks it is a send with
        // the mail MIME type.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        return email;
    }

    private String latestDialogTitle() {
        // Title of the most recent alert, which may be one from an earlier step unless
        // ShadowAlertDialog was reset.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void startShowsTheDrawerAndTheFirstDocumentInTabs() {
        start();
        System.out.println("Toolbar: " + activity.getSupportActionBar().getTitle());
        ExpandableListAdapter drawer = activity.listView.getExpandableListAdapter();
        for (int g = 0; g < drawer.getGroupCount(); g++) {
            List<String> items = new ArrayList<>();
            for (int c = 0; c < drawer.getChildrenCount(g); c++) {
                items.add(((ItemInterface) drawer.getChild(g, c)).getNameBangla());
            }
            System.out.println("Drawer: " + ((Group) drawer.getGroup(g)).getGroupTitle() + " " + items);
        }
        System.out.println("Tabs: " + tabTitles());

        assertEquals(app.getString(R.string.main_activity_title), activity.getSupportActionBar().getTitle());
        // Two drawer groups, the second with nine children; the first group's three items appear
        // as the opening tabs.
        assertEquals(2, drawer.getGroupCount());
        assertEquals("নবম-দশম শ্রেণির গণিত", ((Group) drawer.getGroup(0)).getGroupTitle());
        assertEquals(9, drawer.getChildrenCount(1));
        assertEquals(Arrays.asList(FIRST_GROUP_TABS), tabTitles());
        // The first tab is selected and its page comes from the introduction folder with its
        // heading in the HTML.
        assertEquals(0, tabs().viewPager.getCurrentItem());
        assertTrue(tabPage(0).startsWith("file:///android_asset/classNine_Ten_math/Math_class_Nine_ten_Introduction/"));
        assertTrue(tabPage(0).contains("<h2>ভূমিকা</h2>"));
    }

    @Test
    public void drawerChildOpensItsGroupAtThatTabAndFreeVersionShowsOnlyEvaluationItems() {
        start();
        // Child 2 of group 0 opens that group's tabs at index 2, whose page holds the squared
        // binomial.
        click(0, 2);
        assertEquals(2, tabs().viewPager.getCurrentItem());
        assertTrue(tabPage(2).contains("(a + b)<sup>2</sup>"));

        // Switching to the free version affects only later clicks: the evaluation item keeps its
        // real page and gains "***" in its title, while the other tabs load the free-version page.
        GlobalVariables.isPaidApp = false;
        click(0, 1);
        assertEquals(Arrays.asList(FIRST_GROUP_TABS[0], FIRST_GROUP_TABS[1] + "***", FIRST_GROUP_TABS[2]), tabTitles());
        assertTrue(tabPage(1).startsWith("file:///android_asset/classNine_Ten_math/chapter_sets/"));
        assertTrue(tabPage(1).contains("<h2>সেট ও ফাংশন</h2>"));
        assertTrue(tabPage(0).contains("<h2>Free version</h2>"));
        assertTrue(tabPage(2).contains("<h2>Free version</h2>"));
    }

    @Test
    public void listItemListsTheListFile() {
        start();
        // Child 0 of group 1 is a list item; its list file gives three rows, and row 1 shows its
        // Bangla name.
        click(1, 0);
        assertTrue(content() instanceof FragmentListDisplay);
        ListView list = (ListView) content().getView().findViewById(R.id.fragment_list_display_listview);
        assertEquals(3, list.getAdapter().getCount());
        TextView row = (TextView) list.getAdapter().getView(1, null, list);
        assertEquals("বীজগণিতের অনুশীলনী", row.getText().toString());
    }

    @Test
    public void mathEditorPutsTheTypedEquationIntoThePage() {
        start();
        // Child 1 of group 1 opens the math editor.
        click(1, 1);
        assertTrue(content() instanceof FragmentMathEditor);
        View root = content().getView();
        ((EditText) root.findViewById(R.id.mathEquationEditText)).setText("$$x^2+1$$");
        Button show = (Button) root.findViewById(R.id.btnShowEquation);
        // The typed text is expected in a page loaded with the asset root as base, just before the
        // closing tags, and the button label then changes.
        show.performClick();
        WebView webView = (WebView) root.findViewById(R.id.mathEditorWebView);
        assertEquals("file:///android_asset/", shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("\n$$x^2+1$$\n</head></body></html>"));
        assertEquals("Show WebView", show.getText().toString());
    }

    @Test
    public void storeItemsOpenStorePagesOrToastWithoutAStore() {
        start();
        // Children 2 to 4 of group 1 open the free app's store page, the paid app's store page and
        // a store web search.
        click(1, 2);
        assertEquals("market://details?id=" + FREE_APP_ID, shadowOf(app).getNextStartedActivity().getDataString());
        click(1, 3);
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("market://details?id=" + GlobalVariables.GENERAL_MATH_PAID_APP_ID, download.getDataString());
        click(1, 4);
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/search?q="));

        // With activity checking on, a start with no activity to handle it throws, and the app is
        // expected to answer with a toast naming the app id.
        shadowOf(app).checkActivities(true);
        click(1, 2);
        assertEquals(" unable to find market app " + FREE_APP_ID, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emailItemsOpenAChooserWithTheEmail() {
        start();
        // Children 5 to 7 send feedback, a question and a share; the first two go to
        // FEEDBACK_EMAIL with subject and text from resources.
        click(1, 5);
        Intent feedback = emailIn(shadowOf(activity).getNextStartedActivity());
        assertEquals(GlobalVariables.FEEDBACK_EMAIL, feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(app.getString(R.string.COMMENT_SUBJECT), feedback.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(app.getString(R.string.USER_COMMENT), feedback.getStringExtra(Intent.EXTRA_TEXT));

        click(1, 6);
        Intent question = emailIn(shadowOf(activity).getNextStartedActivity());
        assertEquals(GlobalVariables.FEEDBACK_EMAIL, question.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(app.getString(R.string.QUESTION_SUBJECT), question.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(app.getString(R.string.QUESTION_REQUEST), question.getStringExtra(Intent.EXTRA_TEXT));

        click(1, 7);
        Intent share = emailIn(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.SUBJECT_APP_DOWNLOAD_LINK), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text must hold both the download text and the free app's store web link.
        String text = share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        assertTrue(text.contains(app.getString(R.string.DOWNLOAD_LINK)));
        assertTrue(text.contains("http://play.google.com/store/apps/details?id=" + FREE_APP_ID));
    }

    @Test
    public void doBkashOpensTheFirstGroupsThirdTabAndTheShownTabIsSaved() {
        start();
        // Child 8 of group 1 opens the first group's tabs at index 2.
        click(1, 8);
        assertTrue(content() instanceof SwipeTabFragment);
        assertEquals(Arrays.asList(FIRST_GROUP_TABS), tabTitles());
        assertEquals(2, tabs().viewPager.getCurrentItem());

        // After the user moves to tab 1, the saved state records that tab and not the one it
        // opened on.
        tabs().viewPager.setCurrentItem(1);
        Bundle saved = new Bundle();
        content().onSaveInstanceState(saved);
        assertEquals(1, saved.getInt("currentTabIndex"));
    }

    @Test
    public void sideloadedCopyShowsTheVerificationErrorAndOpensNothing() {
        // No installer recorded, so the launch counts as a copy from outside a store.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), null);
        start();
        assertEquals(app.getString(R.string.VERIFICATION_ERROR), latestDialogTitle());
        // Clears recorded dialogs so the next check sees a dialog raised by the click and not the
        // one from launch.
        ShadowAlertDialog.reset();
        Fragment shown = content();
        click(0, 2);
        assertEquals(app.getString(R.string.VERIFICATION_ERROR), latestDialogTitle());
        // The blocked click leaves the same fragment on its first tab.
        assertSame(shown, content());
        assertEquals(0, tabs().viewPager.getCurrentItem());
    }

    @Test
    public void expiredPaidIdShowsTheExpiryMessageOnClickAndOpensNothing() {
        start();
        // The context is replaced after launch, so only checks made at click time see the paid id,
        // which the expiry rule treats as expired.
        GlobalVariables.context = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return GlobalVariables.GENERAL_MATH_PAID_APP_ID;
            }
        };
        Fragment shown = content();
        click(0, 2);
        assertEquals(app.getString(R.string.APP_EXPIRED_TITLE), latestDialogTitle());
        assertSame(shown, content());
    }

    /** Starts the app, clicks once so that the ad runner is set up, and waits for its ad. */
    private void startAndLoadAFullScreenAd() throws InterruptedException {
        start();
        // This click sets up the ad runner without any ad shown.
        click(0, 0);
        // Polls up to 100 times at 50 ms, five seconds in all, idling the looper between sleeps
        // until the scheduler reports a loaded ad.
        for (int i = 0; i < 100 && !AdScheduler.getFullscreenAdLoadedStatus(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(AdScheduler.getFullscreenAdLoadedStatus());
    }

    @Test
    public void loadedFullScreenAdShowsOnTheNextClickAndTheItemOpensWhenItCloses() throws Exception {
        startAndLoadAFullScreenAd();
        Fragment before = content();
        // With an ad loaded, the click shows it and clears the loaded flag; the closed flag and
        // the new tabs at index 2 show the item opened once the ad closed.
        click(0, 2);
        assertFalse(AdScheduler.getFullscreenAdLoadedStatus());
        assertTrue(AdScheduler.getFullscreenAdClosedStatus());
        assertTrue(content() != before && content() instanceof SwipeTabFragment);
        assertEquals(2, tabs().viewPager.getCurrentItem());

        // A second round checks the same for a list item.
        startAndLoadAFullScreenAd();
        click(1, 0);
        assertTrue(content() instanceof FragmentListDisplay);

        AddDisplay ads = new AddDisplay();
        ads.displayFullScreenAd(activity, (AdView) activity.findViewById(R.id.adView));
        // After getAdUnitId is given 5, the interstitial unit is expected to be the paid one from
        // resources.
        ads.getAdUnitId(5);
        assertEquals(app.getString(R.string.PAID_FULL_SCREEN_AD_UNIT), ads.getInterstitialAdUnitId());
    }

    @Test
    public void backClosesTheDrawerElseAsksToQuit() {
        start();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // Opened without animation so the drawer is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        // Back with the drawer open closes it and raises no dialog.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        // With the drawer closed, back shows a quit dialog; cancel dismisses it and the activity
        // keeps running.
        activity.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        quit.findViewById(R.id.buttonCancel).performClick();
        assertFalse(quit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // OK in a new quit dialog finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOK).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuAndNavigationSelection() {
        start();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // The settings item is reported as handled.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // Handling a navigation item also closes an open drawer.
        assertTrue(activity.onNavigationItemSelected(menu.findItem(R.id.action_settings)));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void pageVideoButtonOpensThePlayerOnThatVideo() {
        start();
        click(0, 1);
        Fragment tab = content().getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":1");
        FragmentDocumentDisplay.JavaScriptInterface bridge = (FragmentDocumentDisplay.JavaScriptInterface)
                shadowOf((WebView) tab.getView()).getJavascriptInterface("Android");
        // The page script calls the bridge registered as "Android" with a video id; a toast of
        // that id and a player start carrying it as "videoId" are expected.
        bridge.performClick("setsLesson01");
        assertEquals("setsLesson01", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YouTubePlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("setsLesson01", started.getStringExtra("videoId"));

        // Launching the player with that intent loads the embed address for the id with JavaScript
        // on.
        YouTubePlayerActivity player = Robolectric.buildActivity(YouTubePlayerActivity.class, started).setup().get();
        WebView playerView = (WebView) ((android.view.ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/setsLesson01", shadowOf(playerView).getLastLoadedUrl());
        assertTrue(playerView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void restartShowsTheSplashScreen() {
        start();
        // Restarting is expected to start the splash screen, whose content is a TextView showing
        // the main title.
        activity.restartActivity(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashWelcomeScreen.class.getName(), started.getComponent().getClassName());
        SplashWelcomeScreen splash = Robolectric.buildActivity(SplashWelcomeScreen.class, started).setup().get();
        TextView welcome = (TextView) ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.main_activity_title), welcome.getText().toString());
    }
}
