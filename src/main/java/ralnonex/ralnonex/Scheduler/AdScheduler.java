package ralnonex.ralnonex.Scheduler;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

import ralnonex.ralnonex.Advertisement.AdListenerImpl;
import ralnonex.ralnonex.Advertisement.AddDisplay;
import ralnonex.ralnonex.Globals.GlobalVariables;
import ralnonex.ralnonex.RalnoNexMainActivity;

/**
 * Lazily created singleton that repeatedly tries to show a full-screen ad on a timer; the regular
 * and the AdMob-policy schedules use separate timers and separate AddDisplay instances.
 */
public class AdScheduler {

    private static AdScheduler instance;
    //** CONSTANTS ******************/
    private int INITIAL_TIME = 100;//100 ms
    /**
     * Both factors are 20, so paid and free builds both repeat every 20 minutes (60000 ms * 20 =
     * 1200000 ms).
     */
    private int PAID_INTERVAL_FACTOR=20;
    private int FREE_INTERVAL_FACTOR=20;
    private int INTERVAL_TIME = 1000*60;// one minute
    /**
     * These two lowercase factors are not read by the scheduling code below; the uppercase ones
     * are.
     */
    private int freeIntervalFactor=10;
    private int paidIntervalFactor=60;
    AdView adView;

    //**** TIMER VARIABLES ****/
    Timer timer;
    TimerTask timerTask;
    /**
     * Created on the thread that first calls getInstance, so posted work runs on that thread's
     * looper, which is the UI thread when first used from an activity.
     */
    final Handler handler = new Handler();

    //**** BANNER AD SHOW STATUS ****/
    private boolean isBannerAdRunning = false;
    private boolean bannerAdRequest = false;
    private Activity activity;
    AddDisplay mAddDisplay = new AddDisplay();
    private static boolean  fullscreenAdInitializedStatus=false;
    private int addViewId;

    RalnoNexMainActivity mRalnoNexMainActivity;
    Timer admobPolicyTimer;
    TimerTask admobPolicyTimerTask;
    final Handler adMobPolicyHandler = new Handler();
    AdListenerImpl listenerforAdmobPolicy;


    /**** SCHEDULING VALUES ****/
    int adType=0;


    /**
     * Not synchronized; the first call should come from the UI thread so the Handlers bind to the
     * main looper.
     */
    public static AdScheduler getInstance() {
        if(instance==null)
        {
            instance = new AdScheduler();
        }
        return instance;
    }

    /**
     * Cancels any running timer first so repeated calls never leave two timers firing.
     */
    public void scheduleAdRunner(Activity activity, AdView adView, int adType) {
        this.adType = adType;
        this.activity = activity;
        this.adView = adView;
        bannerAdRequest = true;
        //** Cancel timer if already running. **/
        stoptimertask();

        /** Start ad Runner **********/
        startTimer();
    }

    /**
     * First run comes after 100 ms, then every INTERVAL_TIME times the factor.
     */
    public void startTimer() {
        //set a new Timer
        timer = new Timer();

        //initialize the TimerTask's job
        initializeAdTimerTask();
        /****  repeat every INTERVAL_TIME multiplied by the paid or free factor *****/
        if(GlobalVariables.isPaidApp == true)
            timer.schedule(timerTask, INITIAL_TIME, INTERVAL_TIME*PAID_INTERVAL_FACTOR);
        else
            timer.schedule(timerTask, INITIAL_TIME, INTERVAL_TIME*FREE_INTERVAL_FACTOR);

    }

    public void stoptimertask() {
        //stop the timer, if it's not already null

       if (timer != null) {
           // A cancelled Timer cannot be rescheduled, so startTimer always builds a new one.
           timer.cancel();
           timer = null;
       }
    }

    /**
     * Timer threads cannot touch views, so the task only posts work to the Handler.
     */
    public void initializeAdTimerTask() {

        timerTask = new TimerTask() {
            public void run() {

                //use a handler to run the ad display on the handler's thread
                handler.post(new Runnable() {
                    public void run() {
                        //this runs every interval time
                        if(mAddDisplay.getAdCloseStatus())//ad is closed so display full screen ad
                        {
                            // Reset before displaying so loaded status reflects the new request.
                            mAddDisplay.setAdLoadedStatus(false);
                            mAddDisplay.displayFullScreenAd(activity, adView);
                        }
                    }
                });
            }

        };
    }

    /**
     * Static accessors route to the singleton's main AddDisplay, not the AdMob-policy one.
     */
    public static void setFullscreenAdClosedStatus(boolean status)
    {
        AdScheduler mAdScheduler = AdScheduler.getInstance();
        mAdScheduler.mAddDisplay.setAdCloseStatus(status);
    }
    public static boolean getFullscreenAdClosedStatus()
    {
        AdScheduler mAdScheduler = AdScheduler.getInstance();
        return mAdScheduler.mAddDisplay.getAdCloseStatus();
    }
    public static boolean getFullscreenAdInitializedStatus()
    {
        return fullscreenAdInitializedStatus;
    }
    public static boolean getFullscreenAdLoadedStatus()
    {
        AdScheduler mAdScheduler = AdScheduler.getInstance();
        return mAdScheduler.mAddDisplay.getAdLoadedStatus();
    }

    public static void showFullscreenAd()
    {
        AdScheduler mAdScheduler = AdScheduler.getInstance();
        mAdScheduler.mAddDisplay.displayInterstitial();
    }
    public static void setFullscreenAdInitializedStatus(boolean status)
    {
        fullscreenAdInitializedStatus = status;
    }

    //===============================AdMob Policy ==============================================
    public void scheduleAdRunnerForAdmobPolicy(RalnoNexMainActivity activity, AdView adView, AdListenerImpl listener, int adType) {
        this.adType = adType;
        this.mRalnoNexMainActivity = activity;
        this.adView = adView;
        this.listenerforAdmobPolicy = listener;
        bannerAdRequest = true;
        //** Cancel timer if already running. **/
        stopAdmobPolicyTimertask();

        /** Start ad Runner **********/
        startTimerforAdmobPolicy();
    }

    public void startTimerforAdmobPolicy() {
        //set a new Timer
        admobPolicyTimer = new Timer();

        //initialize the TimerTask's job
        initializeAdMobPolicyTimerTask();
        /****  repeat every INTERVAL_TIME multiplied by the paid or free factor *****/
        if(GlobalVariables.isPaidApp == true)
            admobPolicyTimer.schedule(admobPolicyTimerTask, INITIAL_TIME, INTERVAL_TIME*PAID_INTERVAL_FACTOR);
        else
            admobPolicyTimer.schedule(admobPolicyTimerTask, INITIAL_TIME, INTERVAL_TIME*FREE_INTERVAL_FACTOR);
    }

    public void stopAdmobPolicyTimertask() {
        //stop the timer, if it's not already null
        if (admobPolicyTimer != null) {
            admobPolicyTimer.cancel();
            admobPolicyTimer = null;
        }
    }

    /**
     * Kept separate from mAddDisplay so the two schedules track their close and loaded status
     * independently.
     */
    AddDisplay mAdMobPolicyAddDisplay = new AddDisplay();

    public void initializeAdMobPolicyTimerTask() {

        admobPolicyTimerTask = new TimerTask() {
            public void run() {

                //use a handler to run the ad display on the handler's thread
                adMobPolicyHandler.post(new Runnable() {
                    public void run() {
                        //this runs every interval time
                        if(mAdMobPolicyAddDisplay.getAdCloseStatus())//ad is closed so display full screen ad
                        {
                            mAdMobPolicyAddDisplay.setAdLoadedStatus(false);
                            mAdMobPolicyAddDisplay.displayFullScreenAdForAdmobPolicy(mRalnoNexMainActivity, adView, listenerforAdmobPolicy);
                        }
                    }
                });
            }

        };
    }
}
