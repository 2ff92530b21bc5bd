/*
 * Renders a math expression the user types as formatted output in a WebView. The button's click
 * listener reads the text field, wraps the text in an HTML page with getWebViewContent, and loads
 * it with the asset folder as base URL. htmlJavaScriptInsert builds the page head. It pulls in a
 * jqMath stylesheet, jQuery and the jqMath scripts from the assets, plus a web font stylesheet,
 * and then opens the body where the expression goes.
 */
package ralnonex.ralnonex.Fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import ralnonex.ralnonex.R;
import ralnonex.ralnonex.WebView.CustomWebView;


public class FragmentMathEditor extends Fragment {



    CustomWebView mCustomWebView;
    WebView webView;
    Activity activity;
    ViewGroup root;

    private TextView textView;
    private Button btnChange;


    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // root is the returned view, and both the WebView and the input widgets are looked up in
        // it.
        root = (ViewGroup) inflater.inflate(R.layout.layout_for_fragment_math_editor, null);

        view = inflater.inflate(R.layout.layout_for_fragment_math_editor, null);
        //Show title in action bar
        getActivity().setTitle(R.string.main_activity_title);
        // ====================== Display and ActionBar =====================================
        webView = (WebView) root.findViewById(R.id.mathEditorWebView);
        mCustomWebView = new CustomWebView();
        mCustomWebView.setWebView(getActivity(), webView, "searching", "title");
        // A saved WebView state is restored once the WebView has been set up through
        // CustomWebView.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }
        // Setting a WebViewClient makes the WebView load navigated pages itself instead of handing
        // them to an external browser.
        webView.setWebViewClient(new WebViewClient());
//Locate textfield and button with their specific layout id
        textView = (TextView) root.findViewById(R.id.mathEquationEditText);
        btnChange = (Button) root.findViewById(R.id.btnShowEquation);
//btn, listener
        btnChange.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The expression is read when the button is clicked, so each click renders the
                // current text.
                String providedEquation = textView.getText().toString();
                String webViewContent  = getWebViewContent(providedEquation);
                // The asset root base URL lets relative references in the generated page resolve
                // inside the assets. The scripts themselves already use absolute asset paths.
                String baseUrl = "file:///android_asset/";
                String mime = "text/html";
                String encoding = "UTF-8";
                // The history URL is null, so no history entry is given for this generated page.
                webView.loadDataWithBaseURL(baseUrl, webViewContent, mime, encoding, null);
                webView.setVisibility(View.VISIBLE);

                    if (webView.getVisibility() == View.VISIBLE) {

                        textView.setVisibility(View.VISIBLE);

                        btnChange.setText("Show WebView");
                    } else {
                        webView.setVisibility(View.VISIBLE);
                        btnChange.setText("Show TextView");
                    }


            }

        });
        return root;
    }


    /**
     * Example: input "x^2" gives the head from htmlJavaScriptInsert, a separator, "x^2", a
     * separator, then the closing tags. The expression is appended as-is after the opening body
     * tag, so the jqMath script on the page processes it when the page loads.
     */
    public String getWebViewContent(String providedEquation)
    {
        StringBuffer contentBuffer = new StringBuffer();
        String NL = System.getProperty("line.separator");
        contentBuffer.append(htmlJavaScriptInsert()).append(NL).append(providedEquation).append(NL).append("</head></body></html>");

        return  contentBuffer.toString();
    }

    /**
     * The head lists the jQuery script before the jqMath script, because jqMath is built on jQuery
     * and needs it loaded first.
     */
    public String htmlJavaScriptInsert()
    {
        StringBuffer contentBuffer = new StringBuffer();
        String NL = System.getProperty("line.separator");
        // The html element declares the MathML namespace under prefix m, and the head sets a UTF-8
        // charset.
        contentBuffer.append("<!DOCTYPE html>").append(NL).append("<html lang=\"en\" xmlns:m=\"http://www.w3.org/1998/Math/MathML\">" ).append(NL).append(
                "<head>").append(NL ).append("<meta charset=\"utf-8\">").append(NL ).append(
                        "<link rel=\"stylesheet\" href=\"http://fonts.googleapis.com/css?family=UnifrakturMaguntia\">").append(NL )
                .append("<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/css/jqmath-0.4.3.css\">").append(NL).append(
                        "<script src=\"file:///android_asset/mathscribe/jquery-1.4.3.min.js\"></script>").append(NL)
                .append("<script src=\"file:///android_asset/mathscribe/jqmath-etc-0.4.4.min.js\" charset=\"utf-8\"></script>").append(NL)
                .append("<script>M.MathPlayer = false; M.trustHtml = true;</script>").append("</head><body>").append(NL);

        return contentBuffer.toString();
    }
}
