/*
 * Exposes four window and title actions to page script, passing each call and its String argument
 * unchanged to the GTWebUICallBack supplied at construction; it keeps no other state and returns
 * nothing to the page.
 */
package com.gt.module.webview.plugin;

import android.webkit.JavascriptInterface;

public class GTWebUIAPI {
    private GTWebUICallBack gtWebUICallBack;

    public GTWebUIAPI(GTWebUICallBack gtWebUICallBack){
        this.gtWebUICallBack = gtWebUICallBack;
    }

    /**
     * Takes a plain String rather than a JSONObject, so any parsing of obj is up to the callback.
     */
    @JavascriptInterface
    public void showWebViewTitle(String obj){
        gtWebUICallBack.showWebViewTitle(obj);
    }

    @JavascriptInterface
    public void setWebViewTitle(String obj){
        gtWebUICallBack.setWebViewTitle(obj);
    }

    @JavascriptInterface
    public void hideWebViewTitle(){
        gtWebUICallBack.hideWebViewTitle();
    }

    @JavascriptInterface
    public void closeWindow(){
        gtWebUICallBack.closeWindow();
    }

    public interface GTWebUICallBack{
        void showWebViewTitle(String title);

        void setWebViewTitle(String title);

        void hideWebViewTitle();

        void closeWindow();
    }
}
