/*
 * Turns interstitial ad events into shared status flags and hands control back to the main
 * activity. A load sets the static full-screen-loaded flag in AddDisplay, the scheduler's
 * initialized flag, and the owning AddDisplay's loaded and closed flags. A close or a failed load
 * calls back into the static main activity, if one is set. Clicking through to leave the app
 * clears the scheduler's initialized flag.
 */
package ralnonex.ralnonex.Advertisement;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import ralnonex.ralnonex.RalnoNexMainActivity;
import ralnonex.ralnonex.Scheduler.AdScheduler;

public class AdListenerImpl extends AdListener {
    AdView adView;
    AddDisplay adDisplay;
    Activity activity;

    /**
     * Static, so every listener shares the activity set last by the main activity's onCreate or
     * displayFullScreenAdForAdmobPolicy; that activity clears it when it is destroyed.
     */
    public static  RalnoNexMainActivity mainactivity;
    /**
     * The activity field stays null until setActivity is called, because the constructor does not
     * set it.
     */
    public AdListenerImpl(AddDisplay adDisplay,AdView adView) {
        this.adView= adView;
        this.adDisplay=adDisplay;

    }
    @Override
    public void onAdLoaded() {
        // Three state holders are updated on each load: the static flag shared by all AddDisplay
        // instances, the scheduler's flag, and this listener's own AddDisplay.
        AddDisplay.setFullScreenadLoadedStatus(true);
        AdScheduler.setFullscreenAdInitializedStatus(true);
        adDisplay.setAdLoadedStatus(true);
        adDisplay.setAdCloseStatus(false);
    }

    @Override
    public void  onAdClosed() {
        adDisplay.setAdCloseStatus(true);
        adDisplay.setAdLoadedStatus(false);

        // The static reference can be null before it is set or after the activity clears it. The
        // check skips the callback in that case instead of failing.
        if (mainactivity!=null) {
            mainactivity.openDocumentAfterAdClosing();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failed load takes the same path as a close, so the follow-up step in the activity
        // still runs when no ad could be shown.
        if(mainactivity!=null) {
            mainactivity.openDocumentAfterAdClosing();
        }
    }

    @Override
    public void onAdOpened() {
        //如果使用者開啟廣告，則廣告將不會被關閉
        adDisplay.setAdCloseStatus(false);
    }

    @Override
    public void onAdLeftApplication() {
        //透過點擊廣告離開應用程式後，需要釋放廣告
        AdScheduler.setFullscreenAdInitializedStatus(false);
    }

    public void setActivity(Activity activity){
        this.activity= activity;
    }
}
