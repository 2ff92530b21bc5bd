/*
 * Answers licensing questions about the running app: whether it is the paid build, whether an
 * installer package is recorded, and whether a paid build has passed the expiry date held in
 * string resources. Expiry is checked only when the package name matches one of two paid ids in
 * GlobalVariables. For those, today's date, truncated to the day, is compared with the resource
 * date. GlobalVariables.context and GlobalVariables.resources must be set before the expiry
 * methods are called.
 */
package ralnonex.ralnonex.AppInfo;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ralnonex.ralnonex.Globals.GlobalVariables;
import ralnonex.ralnonex.R;

//Here we will determine whether the application is paid/free
public class AppInfo {
    public static String FREE = "free";
    public static String PAID = "paid";

    public static boolean isPaidApp() {
        // The literal is compared with the public, non-final PAID field, ignoring case. The result
        // follows whatever PAID holds, and with its initial value it is true.
        if ("paid".equalsIgnoreCase(PAID)) {
            return true;
        } else {
            return false;
        }
    }
    public static boolean isDownloadedFromStore(Context context) {
        boolean flagDownloadedFromStore = false;
        try {
            // A null or empty installer name gives false, and so does any exception thrown while
            // asking the package manager.
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (!TextUtils.isEmpty(installer)) {
                flagDownloadedFromStore = true;
            }
        }
        catch (Throwable e) {
            flagDownloadedFromStore = false;
        }
        return flagDownloadedFromStore;
    }

    public static boolean isApplicationExpired(){
        Context context = GlobalVariables.context;
        // Any package name other than the two paid ids never expires.
        String packageName = context.getPackageName();
        if(GlobalVariables.GENERAL_MATH_PAID_APP_ID.equalsIgnoreCase(packageName)){
            return expired();
        }
        else if (GlobalVariables.JSC_MATH_PAID_APP_ID.equalsIgnoreCase(packageName)) {
            return expired();
        }

        else return false;
    }

    public static boolean expired() {
        Date currentDate = getCurrentDate();
        Date expiryDate = getExpiryDate();
        // An expiry date that cannot be parsed arrives as null and counts as not expired.
        if(expiryDate==null) return false;
        // Both dates fall at midnight, so on the expiry day itself after() is false. The app
        // counts as expired only from the following day.
        if(currentDate.after(expiryDate)){
            return true;
        }
        else{
            return false;
        }
    }

    public static Date getCurrentDate(){
        Calendar calendar = Calendar.getInstance();
        // Formatting and then parsing drops the time of day, giving midnight in the default time
        // zone, so dates are compared by calendar day.
        String currentDate =  new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        Date date= null;
            try {
                date= new SimpleDateFormat("yyyy-MM-dd").parse(currentDate);//catch exception
                return date;
            }catch(Exception e){
            }
        return date;
    }
    public static Date getExpiryDate(){
        Resources resources = GlobalVariables.resources;
        // The resource must be in yyyy-MM-dd form. A parse failure falls through to return null.
        String expiryDate = resources.getString(R.string.EXPIRY_DATE);
        Date date= null;
        try {
            date= new SimpleDateFormat("yyyy-MM-dd").parse(expiryDate);//catch exception
            return date;
        }catch(Exception e){
        }
        return date;
    }
}
