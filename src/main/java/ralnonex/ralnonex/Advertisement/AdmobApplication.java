/*
 * Wraps one interstitial ad. createWallAd builds it for the public activity field using a unit id
 * from string resources. requestNewInterstitial loads it with a plain request, and isAdLoaded and
 * displayLoadedAd check it and show it. activity must be assigned before createWallAd, and
 * createWallAd must run before the other methods.
 */
package ralnonex.ralnonex.Advertisement;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ralnonex.ralnonex.R;

public class AdmobApplication {
    public InterstitialAd mInterstitialAd;
    public Activity activity;

    public void createWallAd() {
        mInterstitialAd = new InterstitialAd(this.activity);
        mInterstitialAd.setAdUnitId(activity.getResources().getString(R.string.PAID_FULL_SCREEN_AD_UNIT));
    }

    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    public boolean isAdLoaded() {
        if (mInterstitialAd.isLoaded()) {
            return true;
        }
        return  false;
    }

    public void displayLoadedAd(){
        mInterstitialAd.show();
    }
}
