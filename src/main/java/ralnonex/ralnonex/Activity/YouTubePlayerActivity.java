/*
 * Fills the screen with a WebView and loads the YouTube embed address for the video id in the
 * launching intent's "videoId" extra, with JavaScript on so the embedded player can run.
 */
package ralnonex.ralnonex.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Plays the video named by the "videoId" extra in its YouTube embed page.
 */
public class YouTubePlayerActivity extends AppCompatActivity {

    /**
     * The video id is appended directly after this prefix, so the prefix keeps its trailing slash.
     */
    static final String EMBED_URL = "https://www.youtube.com/embed/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        setContentView(webView);
        webView.loadUrl(EMBED_URL + getIntent().getStringExtra("videoId"));
    }
}
