package ralnonex.ralnonex.Message;

import android.app.Activity;
import android.app.AlertDialog;

import ralnonex.ralnonex.R;

/**
 * Single-button dialogs for the copy and expiry checks; a null title or message takes the text
 * from the resources, and OK only dismisses the dialog.
 */
public class MessageDisplay {

    public static void showVerificationError(Activity activity, String title, String message) {
        show(activity, title, message, R.string.VERIFICATION_ERROR, R.string.UNAUTHORIZED_DOWNLOAD_MESSAGE);
    }

    public static void showAppExpiryMessage(Activity activity, String title, String message) {
        show(activity, title, message, R.string.APP_EXPIRED_TITLE, R.string.APP_EXPIRED_MESSAGE);
    }

    /**
     * The dialog is built on the given activity and shown at once, so that activity must still
     * have a window.
     */
    private static void show(Activity activity, String title, String message, int titleId, int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title != null ? title : activity.getString(titleId));
        builder.setMessage(message != null ? message : activity.getString(messageId));
        // A null listener makes the button only dismiss the dialog. Nothing is blocked or finished
        // here.
        builder.setPositiveButton("OK", null);
        builder.create().show();
    }
}
