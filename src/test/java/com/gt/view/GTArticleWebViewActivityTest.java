package com.gt.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** An article opened in the web screen: its page has the native bridge, a page on another host has not. */
@RunWith(RobolectricTestRunner.class)
public class GTArticleWebViewActivityTest {

    @Before
    public void setUp() {
        KitTestSupport.setUp();
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void theBridgeStaysWithTheArticlesHost() {
        String article = "http://127.0.0.1:18080/article?id=1";
        Intent intent = new Intent().putExtra("url", article);
        GTArticleWebViewActivity activity = Robolectric.buildActivity(GTArticleWebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(webView);
        web.pushEntryToHistory(article); // the pages shown, as the web view keeps them

        // the reader follows a link out of the article
        web.getWebViewClient().shouldOverrideUrlLoading(webView, "http://news.example.org/story");
        web.pushEntryToHistory("http://news.example.org/story");
        assertNull(web.getJavascriptInterface("MXCommon"));
        assertNull(web.getJavascriptInterface("MXWebui"));

        // and goes back to it
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNotNull(web.getJavascriptInterface("MXCommon"));
        assertNotNull(web.getJavascriptInterface("MXWebui"));
    }
}
