package ralnonex.ralnonex.Rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import ralnonex.ralnonex.Globals.GlobalVariables;

/**
 * Opens Play Store pages for rating, downloading and browsing apps; every launcher falls back to a
 * toast when no activity can handle the intent.
 */
public class Rating {

    /**
     * The market scheme is handled by the store app; if none is installed, startActivity throws
     * ActivityNotFoundException.
     */
    static String marketUri         = "market://details?id=";
    /**
     * Plain web form of the store link, used where a shareable URL is needed rather than an
     * intent.
     */
    static String marketWebUri      = "http://play.google.com/store/apps/details?id=";
    static String allAppListPage    = "https://play.google.com/store/search?q=sampledeveloper&hl=en";

    /**
     * Opens this app's own store page so the user can rate it; the package name comes from the
     * given context.
     */
    public static void giveRatingToApp(Context mContext) {
        //getting app package peer with the context given
        final String appPackage = mContext.getPackageName();// this will point to app /me to rate
        final Uri marketUriPath = Uri.parse(marketUri + mContext.getPackageName());
        final Intent apprateIntent = new Intent(Intent.ACTION_VIEW, marketUriPath);
        try {
            // Needed because the context may not be an Activity; starting an activity from a
            // non-Activity context without this flag throws.
            apprateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(apprateIntent);
        } catch (ActivityNotFoundException anfe) {
            // Market/PlayStore not available in the system
            Toast.makeText(mContext, " unable to find market app " + appPackage, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * downloadLink is appended directly after "id=", so it must be a bare package name, not a full
     * URL.
     */
    public static void executeAppDownloadLink(Context mContext,String downloadLink) {
        //getting app package peer with the context given
        final String appPackage = mContext.getPackageName();
        final Uri marketUriPath = Uri.parse(marketUri + downloadLink);
        final Intent apprateIntent = new Intent(Intent.ACTION_VIEW, marketUriPath);
        try {
            apprateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(apprateIntent);
        } catch (ActivityNotFoundException anfe) {
            // Market/PlayStore not available in the system
            Toast.makeText(mContext, " unable to find market app " + appPackage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same target as giveRatingToApp: the store page of the calling context's package.
     */
    public static void executeCurrentAppDownloadLink(Context mContext) {
        //getting app package peer with the context given
        final String appPackage = mContext.getPackageName();// this will point to app /me to rate
        final Uri marketUriPath = Uri.parse(marketUri + appPackage);
        final Intent apprateIntent = new Intent(Intent.ACTION_VIEW, marketUriPath);
        try {
            apprateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(apprateIntent);
        } catch (ActivityNotFoundException anfe) {
            // Market/PlayStore not available in the system
            Toast.makeText(mContext, " unable to find market app " + appPackage, Toast.LENGTH_LONG).show();
        }
    }

    public static String getDownLoadLink() {
        Context mContext = GlobalVariables.context;
        final String appPackage = mContext.getPackageName();// this will point to app /me to rate
        return marketWebUri + appPackage;
    }

    /**
     * The package name is used only in the failure toast; the page opened is the fixed search URL.
     */
    public static void showAllAppList(Context context)
    {
        final String appPackage = context.getPackageName();
        final Uri marketUriPath = Uri.parse(allAppListPage);
        final Intent apprateIntent = new Intent(Intent.ACTION_VIEW, marketUriPath);
        try {
            apprateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(apprateIntent);
        } catch (ActivityNotFoundException anfe) {
            // Market/PlayStore not available in the system
            Toast.makeText(context, " unable to find market app " + appPackage, Toast.LENGTH_LONG).show();
        }
    }
}
