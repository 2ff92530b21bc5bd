/*
 * Sends e-mails by building ACTION_SEND intents of type message/rfc822 and opening a chooser from
 * the given activity, so the user picks the mail app. The class is used as a lazily created
 * singleton through getInstance. The two share methods build an HTML body with
 * getMailSubjectAndDownLoadLink, which appends a localized label and a link from
 * Rating.getDownLoadLink(), then convert it with Html.fromHtml. The feedback and question methods
 * address the mail to the developer address from string resources. Every method swallows any
 * exception thrown while starting the chooser, so a failure leaves the user on the current screen
 * with no message.
 */
package ralnonex.ralnonex.Communication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;

import ralnonex.ralnonex.Globals.GlobalVariables;
import ralnonex.ralnonex.R;
import ralnonex.ralnonex.Rating.Rating;

public class ShareLink {

    /**
     * Created on the first getInstance call and then kept in this static field for as long as the
     * class stays loaded.
     */
    private   static  ShareLink instance = null;
    /**
     * Platform line separator, used to space out the mail body. Inside the HTML given to
     * Html.fromHtml these separators count as whitespace, not line breaks.
     */
    static String  newLine = System.getProperty("line.separator");

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public  static ShareLink getInstance()
    {
        if(instance == null)
        {
            instance = new ShareLink();
        }
        return  instance;
    }
    /**
     * No recipient is set, so the user fills one in. The subject comes from the caller, and the
     * body is the caller's message followed by the download link.
     */
    public void shareTheLink(Context context, Activity activity, String subject, String message) {

        //Launching link using email
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // Html.fromHtml turns the body's anchor tag into a clickable link.
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(getMailSubjectAndDownLoadLink(message)));
        // The message/rfc822 type limits the chooser to apps that accept e-mail content.
        emailIntent.setType("message/rfc822");

        // If no app can handle the intent, or starting it fails, the exception is dropped and
        // nothing is shown.
        try {
            activity.startActivity(Intent.createChooser(emailIntent, "Select your Email Provider :"));
        } catch (Exception E) {
        }
    }

    /**
     * Unlike shareTheLink, the subject is read from the SUBJECT_APP_DOWNLOAD_LINK string resource
     * rather than taken from the subject parameter.
     */
    public void shareAppDownloadTheLink(Context context, Activity activity, String subject, String message) {
        //Launching link using email
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, GlobalVariables.resources.getString(R.string.SUBJECT_APP_DOWNLOAD_LINK));
        // Html.fromHtml turns the anchor into a clickable link, as in shareTheLink.
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(getMailSubjectAndDownLoadLink(message)));
        emailIntent.setType("message/rfc822");
        try {
            activity.startActivity(Intent.createChooser(emailIntent, "Select your Email Provider :"));
        } catch (Exception E) {
        }
    }
    /**
     * Sends the subject argument as plain body text under the fixed subject "Url link".
     * Html.fromHtml is not used here, so any markup stays literal.
     */
    public void sendBanglaEmail(Context context, Activity activity, String emailid, String subject) {
        //Launching link using email
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Url link");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,  subject);
        emailIntent.setType("message/rfc822");


        try {
            activity.startActivity(Intent.createChooser(emailIntent, "Select your Email Provider :"));
        } catch (Exception E) {
        }
    }


    /**
     * EXTRA_EMAIL takes a String array, so the single developer address is wrapped in one. The
     * subject and body template come from string resources.
     */
    public void sendFeedbackEmail(Context context, Activity activity, String emailid, String subject) {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{GlobalVariables.resources.getString(R.string.DEVELOPER_EMAIL)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, GlobalVariables.resources.getString(R.string.COMMENT_SUBJECT));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, GlobalVariables.resources.getString(R.string.USER_COMMENT));
        emailIntent.setType("message/rfc822");
        try {
            activity.startActivity(Intent.createChooser(emailIntent, "Select your Email Provider :"));
        } catch (Exception E) {
        }

    }

    /**
     * Same shape as sendFeedbackEmail, but it uses the question subject and request text
     * resources.
     */
    public void sendQuestionEmail(Context context, Activity activity, String emailid, String subject) {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{GlobalVariables.resources.getString(R.string.DEVELOPER_EMAIL)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, GlobalVariables.resources.getString(R.string.QUESTION_SUBJECT));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, GlobalVariables.resources.getString(R.string.QUESTION_REQUEST));
        emailIntent.setType("message/rfc822");
        try {
            activity.startActivity(Intent.createChooser(emailIntent, "Select your Email Provider :"));
        } catch (Exception E) {
        }

    }



    /**
     * Example: subject "Hi" gives "Hi", two separators, one more separator, the DOWNLOAD_LINK
     * label, a separator and the anchor. A null or empty subject skips the first part, so the
     * result starts with a separator.
     */
    public static String getMailSubjectAndDownLoadLink(String subject) {
        StringBuffer message = new StringBuffer();
        if (subject != null && subject.length() > 0) {
            message.append(subject).append(newLine).append(newLine);
        }
        // The link is used both as the href and as the visible anchor text, so
        // Rating.getDownLoadLink() is called twice.
        String downloadLink = "<a href=\""
                + Rating.getDownLoadLink()
                + "\">" + Rating.getDownLoadLink() + "</a>";
        message.append(newLine).append(GlobalVariables.resources.getString(R.string.DOWNLOAD_LINK)).append(
                newLine).append(downloadLink);
        return message.toString();
    }
}
