/*
 * Sets up an activity's WebView and keeps the activity's title and progress in step with page
 * loading. setWebView stores the activity, view and both titles, then turns on JavaScript and zoom
 * and installs inner clients that read those fields on each callback. While loading, the title
 * shows the progress title; once progress hits 100 or the page finishes, it shows the window
 * title. setWebView must run before goBackOrStopLoading or stopLoading, which use the stored view.
 */
package ralnonex.ralnonex.WebView;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebView {

    WebView webView;
    Activity activity;
    String progressTitle;
    String windowsTitle;

    public void setWebView(Activity activity,WebView webView, String progressTitle, String windowsTitle)
    {
        this.activity               = activity;
        this.webView                = webView;
        this.windowsTitle           = windowsTitle;
        this.progressTitle          = progressTitle;
        setJavaScriptToWebView(webView);
    }

    private void setJavaScriptToWebView(WebView wv)
    {
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.setWebChromeClient(new CustomWebChromeClient());
        wv.setWebViewClient(new CustomWebViewClient());

    }

    /**
     * Returns true only when the view has no history left, and false after stepping back one page.
     */
    public boolean goBackOrStopLoading(final KeyEvent event) {
        webView.stopLoading();
        webView.dispatchKeyEvent(event);
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            return true;
        }
        return false;
    }

    private class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //show the progress title while the page is loading
            activity.setTitle(progressTitle);
            // For example, 45 becomes 4500.
            activity.setProgress(newProgress * 100); //activity progress runs from 0 to 10000
            if (newProgress == 100) {
                activity.setTitle(windowsTitle);
            }
        }
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView wv, String url) {
            return super.shouldOverrideUrlLoading(wv, url);
        }
        @Override
        public void onPageFinished(WebView wv, String url) {
            activity.setTitle(windowsTitle);
        }
    }


    public void  setProgressiveTitle(String progressTitle){ this.progressTitle = progressTitle; }
    public void setWindowTitle(String windowTitle) { this.windowsTitle = windowTitle; }

    public void stopLoading() {

        webView.stopLoading();
        // Besides stopping the load, this pauses the WebView, which stays paused until its
        // onResume is called.
        webView.onPause();
    }
}
