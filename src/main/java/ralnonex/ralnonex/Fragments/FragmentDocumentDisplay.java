/*
 * Shows one item's HTML document from the app assets in a WebView and lets the page open videos.
 * The host sets the item with setDisplayItem before the view is created, because onCreateView
 * calls displayDocument, which reads it straight away. displayDocument picks the file from the
 * paid flag and the item's evaluation flag, and serves a fixed free-version info page in the
 * remaining case. A JavaScript bridge registered as "Android" exposes performClick, which shows
 * the video id and starts YouTubePlayerActivity with it.
 */
package ralnonex.ralnonex.Fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import ralnonex.ralnonex.Activity.YouTubePlayerActivity;
import ralnonex.ralnonex.Advertisement.AddDisplay;
import ralnonex.ralnonex.Globals.GlobalVariables;
import ralnonex.ralnonex.InputOutput.FileRead;
import ralnonex.ralnonex.Item.ItemInterface;
import ralnonex.ralnonex.R;
import ralnonex.ralnonex.WebView.CustomWebView;


public class FragmentDocumentDisplay extends Fragment {



    AddDisplay mAddDisplay;
    CustomWebView mCustomWebView;
    WebView webView;
    AdView adView;
    Activity activity;
    ViewGroup root;

    /**
     * Stays null until setDisplayItem is called; while null, displayDocument returns without
     * loading anything.
     */
    ItemInterface displayItem = null;
    View view;
    /**
     * MIME type and encoding passed to every loadDataWithBaseURL call in displayDocument.
     */
    final String mimeType  = "text/html";
    final String encoding  = "UTF-8";
    FileRead mFileRead;
    Context context;
    Button watchVideoButton;
    String searchHint;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // root is the view this method returns, and the WebView is looked up inside it.
        root = (ViewGroup) inflater.inflate(R.layout.layout_document_display_for_fragment, null);

        // A second inflation of the same layout; in this class it is only used to obtain the
        // context.
        view = inflater.inflate(R.layout.layout_document_display_for_fragment, null);
        //Show title in action bar
        getActivity().setTitle(R.string.main_activity_title);
        // ====================== Display and ActionBar =====================================
        webView = (WebView)root.findViewById(R.id.fragment_document_display_webview);
        // A saved WebView state is restored before the settings and bridge are applied and before
        // displayDocument loads content.
        if(savedInstanceState != null)
        {
            webView.restoreState(savedInstanceState);
        }
        setJavaScriptToWebView(webView);
        // The button is built in code rather than taken from the layout, and its listener is the
        // inner ButtonOnClickListener.
        watchVideoButton  = new Button(activity);
        watchVideoButton.setOnClickListener(new ButtonOnClickListener());

        mFileRead = new FileRead();
        displayDocument();
        // The context must be set before setButtonClickToWebView runs, because that method passes
        // it to JavaScriptInterface for its toasts. If the two lines were swapped, the bridge
        // would hold a null context.
        context = view.getContext();
        setButtonClickToWebView(webView);

        return root;
    }
    public void  setDisplayItem(ItemInterface displayItem)
    {
        this.displayItem = displayItem;
    }

    /**
     * Each branch reads an asset file into a string and loads it with a base URL of that file's
     * folder, so relative image or script paths in the HTML resolve next to the file. Example:
     * class group "A", folder "B", file "c.html" reads "A/B/c.html" with base asset root + "A/B/".
     */
    private void displayDocument()
    {
        // Nothing is loaded when there is no item or it has no file name, and the WebView stays
        // blank.
        if (displayItem == null  || displayItem.getBanglaFile() == null) return;
        String contentString = null;
        // ============================================================= Evaluation item in free version
        if(! GlobalVariables.isPaidApp && displayItem.getEvaluationDisplay())
        {
            String fileNameWithExt = displayItem.getBanglaFile();
            String folderName = displayItem.getBanglaFolderName();
            String classNameOfFolderName = displayItem.getClassGroup();

            String fileNameWithPath = classNameOfFolderName + "/" + folderName + "/" + fileNameWithExt;
            String ROOT_URI = "file:///android_asset/";
            String dynamicallySetFolderName = ROOT_URI + classNameOfFolderName + "/" + folderName + "/";
            contentString = mFileRead.readFromFile(activity.getApplicationContext(),
                    fileNameWithPath);
            webView.loadDataWithBaseURL(dynamicallySetFolderName, contentString, mimeType, encoding, "");


        }
        // ============================================================= Paid version
        else if (GlobalVariables.isPaidApp)
        {
            String fileNameWithExt = displayItem.getBanglaFile();
            String folderName = displayItem.getBanglaFolderName();
            String classNameOfFolderName = displayItem.getClassGroup();

            String fileNameWithPath = classNameOfFolderName + "/" + folderName + "/" + fileNameWithExt;
            String ROOT_URI = "file:///android_asset/";
            String dynamicallySetFolderName = ROOT_URI + classNameOfFolderName + "/" + folderName + "/";
            contentString = mFileRead.readFromFile(activity.getApplicationContext(),
                    fileNameWithPath);
            webView.loadDataWithBaseURL(dynamicallySetFolderName, contentString, mimeType, encoding, "");
        }
        // Loading free version for math book
        // ============================================================= Free version
        else
        {
            // Free app and a non-evaluation item: a fixed free-version info page from the math
            // content folder is shown, whatever item was set.
            String workSheetWithExt = "Math_class_Nine_ten_Introduction";
            String freeVersionBanglaFileNameWithExt = "Math_class_Nine_Ten_free_Version_info.html";
            String contentFolderName = "classNine_Ten_math";
            String fileNameWithPath = contentFolderName + "/" + workSheetWithExt +"/" + freeVersionBanglaFileNameWithExt;
            String ROOT_URI = "file:///android_asset/";
            String dynamicallySetFolderName = ROOT_URI + contentFolderName + "/" + workSheetWithExt + "/";
            contentString = mFileRead.readFromFile(activity.getApplicationContext(),
                    fileNameWithPath);
            webView.loadDataWithBaseURL(dynamicallySetFolderName, contentString, mimeType, encoding, "");
        }

    }

    /**
     * Turns on JavaScript so the page's scripts and the bridge calls run, and turns on the
     * built-in pinch zoom controls.
     */
    private void setJavaScriptToWebView(WebView webView)
    {
        webView.getSettings().setJavaScriptEnabled(true);
        //Allow user to zoom
        webView.getSettings().setBuiltInZoomControls(true);
    }

    private class ButtonOnClickListener implements android.view.View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            if (v.equals(watchVideoButton))
            {
                Toast.makeText(activity, "watch vide0", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(activity, "watch vide0", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The annotation silences the lint warning that addJavascriptInterface raises.
     */
    @SuppressLint("JavascriptInterface")
    public void setButtonClickToWebView(WebView webView)
    {
        webView.getSettings().setJavaScriptEnabled(true);

        // A default WebChromeClient handles browser-UI callbacks from the page, such as JavaScript
        // alerts.
        webView.setWebChromeClient(new WebChromeClient());


        // Bind javascript with java
        webView.addJavascriptInterface(new JavaScriptInterface(context), "Android");
    }
    public class JavaScriptInterface {
        Context mContext;

        /** Instantiate the interface and set the context */
        JavaScriptInterface(Context c) {
            mContext = c;
        }

        /** Show the video id as a toast and open the video player */
        @JavascriptInterface
        public void performClick(String videoId)
        {
            Toast.makeText(mContext, videoId, Toast.LENGTH_SHORT).show();
            displayVideo(videoId);
        }
    }

    /**
     * Starts YouTubePlayerActivity with the id stored under the extra key "videoId".
     */
    private void displayVideo(String videoId)
    {
        Intent intent = new Intent(getActivity(), YouTubePlayerActivity.class);
        intent.putExtra("videoId", videoId);
        startActivity(intent);

    }
}
