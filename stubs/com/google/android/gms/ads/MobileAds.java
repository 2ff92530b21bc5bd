// Stand-in for the Google Mobile Ads SDK (not served by the registries here): there is no ad
// service to set up, so initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
