package com.gt.lx5webviewlib.inter;

/**
 * What an X5WebView's clients tell its screen: loading progress, the page title and errors.
 */
public interface InterWebListener {

    void hindProgressBar();

    /** type is the web view's error code. */
    void showErrorView(int type);

    void startProgress(int newProgress);

    void showTitle(String title);
}
