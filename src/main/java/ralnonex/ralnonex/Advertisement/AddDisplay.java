/*
 * Builds and loads AdMob interstitial and banner ads for an activity. Ad unit ids come from string
 * resources, or from a global test unit while the static testAd flag is on. Each display method
 * creates a new InterstitialAd, loads one AdRequest into both the given AdView and the
 * interstitial, and then attaches a listener. Most listeners show the interstitial as soon as it
 * loads, through displayInterstitial. The full-screen methods attach an AdListenerImpl instead,
 * which records loaded and closed state in this object and in the shared static flag rather than
 * showing the ad. Each call replaces interstitial, so later calls act on the newest request.
 */
package ralnonex.ralnonex.Advertisement;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import ralnonex.ralnonex.AppInfo.AppInfo;
import ralnonex.ralnonex.Globals.GlobalVariables;
import ralnonex.ralnonex.RalnoNexMainActivity;
import ralnonex.ralnonex.R;

public class AddDisplay {
    InterstitialAd interstitial;
    String full_screen_ad_unit_id;
    String bangla_search_interstitial_ad_unit_id;
    String bangla_search_banner_ad_unit_id;
    /**
     * Starts true, meaning no ad is on screen. AdListenerImpl sets it false on load or open and
     * true on close.
     */
    private boolean adClosedStatus= true;
    private boolean adLoadedStatus= false;
    AdView adView;
    private Activity activity;
    /**
     * Static, so it is shared by every instance. AdListenerImpl.onAdLoaded sets it true through
     * the static setter.
     */
    private static boolean fullScreenAdLoadedStatus;
    RalnoNexMainActivity mRalnoNexMainActivity;

    // When true, test ad units and test devices are used
    private static boolean testAd= true;

    /**
     * A shared scratch value that each unit-id getter overwrites before returning it.
     */
    String addUnit = "";

    public String getBannerAdUnitId(){

        // In test mode this also sets the banner size on adView, so adView must already be
        // assigned. displayAdvertisement assigns it before calling here.
        if(testAd){
            addUnit = GlobalVariables.testInterstitialAdUnit;
            adView.setAdSize(AdSize.BANNER);
        }
        else{
            // The resource is read through the activity field on the first call and cached, so
            // activity must be set by then.
            if(bangla_search_banner_ad_unit_id==null){
                bangla_search_banner_ad_unit_id =  activity.getResources().getString(R.string.banner_adunit_for_ramadanamal);
            }
            addUnit = bangla_search_banner_ad_unit_id;
        }
        return addUnit;
    }

    /**
     * With testAd off, the unit is read from the resources on the first call and kept.
     */
    public String getInterstitialAdUnitId(){
        // In test mode the global test unit is returned on every call, and the resource cache
        // below is left untouched.
        if(testAd){
            addUnit = GlobalVariables.testInterstitialAdUnit;
            System.out.println("Getting test ad unit");
        }
        else{
            if(full_screen_ad_unit_id==null) {
                if(GlobalVariables.isPaidApp){
                    full_screen_ad_unit_id = activity.getResources().getString(R.string.PAID_FULL_SCREEN_AD_UNIT);
                }
                else{
                    full_screen_ad_unit_id =  activity.getResources().getString(R.string.PAID_FULL_SCREEN_AD_UNIT);
                }
            }
            addUnit = full_screen_ad_unit_id;
        }
        return addUnit;
    }
    public static String getBannerAdUnitIdForBanglaGoogle(Activity activity){
        return activity.getResources().getString(R.string.banner_adunit_for_ramadanamal);
    }
    public static String getBannerAdUnitIdForYouTube(Activity activity){
        return activity.getResources().getString(R.string.banner_adunit_for_ramadanamal);
    }

    /**
     * 5 selects the banner id; 6 and every other value select the interstitial id. For example,
     * getAdUnitId(3) returns the same id as getAdUnitId(6).
     */
    public String getAdUnitId(int adType){
        if(adType==5)
            return getBannerAdUnitId();
        else if(adType==6)
            return getInterstitialAdUnitId();
        else
            return getInterstitialAdUnitId();
    }


    public void displayAdvertisement(Activity activity, AdView adview, int adType){
        // Both fields are stored first because getAdUnitId reads them: activity for resources and
        // adView for the banner size.
        this.activity=activity;
        this.adView= adview;

        interstitial = new InterstitialAd(activity);

        String unitId= getAdUnitId(adType);
        interstitial.setAdUnitId(unitId);

        // This request always carries the emulator and one fixed test device, whatever testAd is
        // set to.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("23C75CDDE3F6D0845F73EBE5394DC166")
                .build();
        adview.loadAd(adRequest);
        interstitial.loadAd(adRequest);

        // Once loaded, the ad is shown at once. The other callbacks only write to the console.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

            @Override
            public void onAdClosed(){
                System.out.println("keno-- Ad closed");
            }

            @Override
            public void onAdOpened(){
                System.out.println("keno-- Ad opened");
            }

            @Override
            public void onAdLeftApplication(){
                System.out.println("keno-- User has clicked the add");
            }

        });
    }

    /**
     * Neither activity nor the AdView is kept in fields. id must name an AdView in the activity's
     * current layout, or the cast or loadAd fails.
     */
    public void displayAdd(Activity activity,int id){
        interstitial = new InterstitialAd(activity);

        // This local variable shadows the field of the same name, so the field stays unchanged.
        String bangla_search_interstitial_ad_unit_id = activity.getResources().getString(R.string.PAID_FULL_SCREEN_AD_UNIT);
        interstitial.setAdUnitId(bangla_search_interstitial_ad_unit_id);

        AdView adView = (AdView)activity.findViewById(id);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("CC5F2C72DF2B356BBF0DA198")
                .build();
        adView.loadAd(adRequest);
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
            @Override
            public void onAdClosed(){
                System.out.println("keno-- Ad closed");
            }

        });
    }

    public void displayAdd2(Activity activity,AdView adView){

        // Returns before creating or loading any ad while AppInfo.isPaidApp() is true.
        if(AppInfo.isPaidApp())
            return;
        interstitial = new InterstitialAd(activity);

        String bangla_search_interstitial_ad_unit_id = activity.getResources().getString(R.string.PAID_FULL_SCREEN_AD_UNIT);
        interstitial.setAdUnitId(bangla_search_interstitial_ad_unit_id);

        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("CC5F2C72DF2B356BBF0DA198")
                .build();
        adView.loadAd(adRequest);
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

        });
    }

    /**
     * The caller-supplied unit is applied to the interstitial. The request comes from
     * getAdRequest, so it follows testAd.
     */
    public void displayBannerAd(Activity activity,AdView adView,
                                String adUnitId){

        interstitial = new InterstitialAd(activity);

        interstitial.setAdUnitId(adUnitId);

        AdRequest adRequest = getAdRequest();
        adView.loadAd(adRequest);
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

        });
    }

    public void displayFullScreenAd(Activity activity,  AdView adView ){
        // Stored before getInterstitialAdUnitId, which reads activity for resources when testAd is
        // off.
        this.activity=activity;
        this.adView= adView;

        interstitial = new InterstitialAd(activity);

        String unitId= getInterstitialAdUnitId();
        interstitial.setAdUnitId(unitId);

        AdRequest adRequest = getFullScreenAdRequest();

        adView.loadAd(adRequest);
        interstitial.loadAd(adRequest);

        // This listener does not show the ad on load; it only records state. Showing is left to a
        // later displayInterstitial call.
        AdListenerImpl adListener= new AdListenerImpl(this,adView);
        adListener.setActivity(this.activity);
        interstitial.setAdListener(adListener);
    }

    public void displayInterstitial() {
       // Does nothing until the current interstitial has loaded. interstitial is null until one of
       // the display methods has run.
       if (interstitial.isLoaded()) {
           interstitial.show();
       }
    }
    public void setAdCloseStatus(boolean status){
        adClosedStatus= status;
    }
    public boolean getAdCloseStatus(){
        return adClosedStatus;
    }
    // 如果廣告載入完整則回覆真
    public void setAdLoadedStatus(boolean status){
        adLoadedStatus=status;
    }
    public boolean getAdLoadedStatus(){
        return adLoadedStatus;
    }

    /**
     * Test mode adds the emulator and a fixed test device; otherwise the request is a plain
     * default one.
     */
    private AdRequest getAdRequest(){
        AdRequest adRequest;
        if(testAd){
            adRequest= new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("57EC38FD3651F106C8F66EC35F72EF6D")
                    .build();
        }
        else{
            adRequest= new AdRequest.Builder().build();
        }
        return adRequest;
    }

    private AdRequest getFullScreenAdRequest(){
        AdRequest adRequest;
        if(testAd){
            // Builds the same requests as getAdRequest; this one also prints a console line in
            // test mode.
            adRequest= new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("57EC38FD3651F106C8F66EC35F72EF6D")
                    .build();
            System.out.println(" Test device");
        }
        else{
            adRequest= new AdRequest.Builder().build();
        }
        return adRequest;
    }

    /**
     * Static, so the switch affects every instance. An id cached from resources stays cached while
     * test mode is on.
     */
    public static void activeTestAdd(boolean status) {
        testAd= status;
    }

    public static boolean getFullScreenadLoadedStatus(){
        return fullScreenAdLoadedStatus;
    }
    public static void setFullScreenadLoadedStatus(boolean status){
         fullScreenAdLoadedStatus=status;
    }

    public void displayFullScreenAdForAdmobPolicy(
            RalnoNexMainActivity mRalnoNexMainActivity,
            AdView adView, AdListenerImpl adListener) {
        // Unlike displayFullScreenAd, this method leaves the activity field unset. With testAd
        // off, getInterstitialAdUnitId needs activity from an earlier call, or an already cached
        // id.
        this.mRalnoNexMainActivity=mRalnoNexMainActivity;
        this.adView= adView;

        interstitial = new InterstitialAd(mRalnoNexMainActivity);

        String unitId= getInterstitialAdUnitId();
        interstitial.setAdUnitId(unitId);

        AdRequest adRequest = getFullScreenAdRequest();

        adView.loadAd(adRequest);
        interstitial.loadAd(adRequest);

        // Publishing the activity before the listener is attached lets close and failure callbacks
        // reach it. The caller supplies the listener instead of one being created here.
        AdListenerImpl.mainactivity= mRalnoNexMainActivity;
        interstitial.setAdListener(adListener);
    }
}
