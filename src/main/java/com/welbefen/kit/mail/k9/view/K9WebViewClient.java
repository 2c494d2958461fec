package com.welbefen.kit.mail.k9.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welbefen.kit.utils.logutils.MXLog;

public class K9WebViewClient extends WebViewClient {

    private final String IOS_X_MAILCORE_MSGVIEWLOADED =  "x-mailcore-msgviewloaded";

    private K9WebViewClient() {
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static WebViewClient newInstance() {
        return new K9WebViewClient();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
        // The message-view-loaded callback is left to the WebView itself
        if(!TextUtils.isEmpty(urlString) && urlString.contains(IOS_X_MAILCORE_MSGVIEWLOADED)) {
            MXLog.log("mxmail","[K9WebViewClient] [shouldOverrideUrlLoading] url:{}", urlString);
            return false;
        }



        Uri uri = Uri.parse(urlString);
        Context context = view.getContext();
        // Create an intent that will start a new activity
        Intent intent = createBrowserViewIntent(uri, context);
        addActivityFlags(intent);
        try {
            // Try to load the URI
            context.startActivity(intent);
            // True tells the WebView not to load the URL, since another activity now shows it.
            return true;
        } catch (ActivityNotFoundException e) {
            // With no activity able to take the URI, returning false lets the WebView load it
            // itself instead of dropping the click.
            return false;
        }
    }

    /**
     * @param uri
     *         Data that will be sent with the intent
     * @param context
     *
     * @return an intent that can be used by
     * {@link Context#startActivity(android.content.Intent)} to open the given URI.
     */
    private Intent createBrowserViewIntent(Uri uri, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
        // Give the browser an empty window to work with (rather than reusing the one from the
        // message viewer).
        intent.putExtra(Browser.EXTRA_CREATE_NEW_TAB, true);
        return intent;
    }

    /**
     * Give an intent a set of flags, or perhaps call {@link Intent#addFlags(int)} on it to add a single
     * flag.
     *
     * @param intent
     */
    protected void addActivityFlags(Intent intent) {
        // Subclasses may override this to set other flags on the outgoing intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }
}
