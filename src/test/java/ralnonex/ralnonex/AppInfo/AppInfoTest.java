/*
 * Checks AppInfo's two rules under Robolectric. Expiry depends on the package name read through
 * GlobalVariables.context: both paid ids count as expired and the free id does not. A store
 * install depends only on whether an installer package is recorded for the app.
 */
package ralnonex.ralnonex.AppInfo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ralnonex.ralnonex.Globals.GlobalVariables;

/** The copy and expiry rules. */
@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Wraps the real application so that only the package name changes, letting a test pose as any
     * app id while resources and services stay real.
     */
    private static ContextWrapper installedAs(Application app, final String packageName) {
        return new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    @Test
    public void paidIdsPastTheExpiryDateAreExpiredAndOtherIdsNever() {
        // Both globals are filled before the first call, because isApplicationExpired takes no
        // arguments and the test can only steer it through them.
        GlobalVariables.resources = app.getResources();
        GlobalVariables.context = installedAs(app, GlobalVariables.GENERAL_MATH_PAID_APP_ID);
        assertTrue(AppInfo.isApplicationExpired());
        GlobalVariables.context = installedAs(app, GlobalVariables.JSC_MATH_PAID_APP_ID);
        assertTrue(AppInfo.isApplicationExpired());
        GlobalVariables.context = installedAs(app, GlobalVariables.GENERAL_MATH_FREE_APP_ID);
        assertFalse(AppInfo.isApplicationExpired());
    }

    @Test
    public void onlyAnInstallerMakesAStoreInstall() {
        // A null installer stands for a copy installed from outside any store, so the check must
        // say false.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), null);
        assertFalse(AppInfo.isDownloadedFromStore(app));
        // Any recorded installer name turns the answer to true.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        assertTrue(AppInfo.isDownloadedFromStore(app));
    }
}
