/*
 * Switches which fragment counts as shown. Each method acts only on a fragment already added to
 * its host. When a previous fragment is given, it records the previous and new fragments' hash
 * codes with TabPositionManager, then forwards the visibility change to a GTCommonWebFragment.
 */
package com.gt.module.webview.util;

import androidx.fragment.app.Fragment;

import com.gt.base.webview.GTWebviewUtils;
import com.gt.module.webview.GTCommonWebFragment;

public class FragmentUtils {

    /**
     * 设置可见页面
     */
    public static void setShowCurrentFragment(Fragment lastFragment, Fragment fragment, boolean isVisible, String functionName) {
        if (fragment.isAdded()) {

            if(lastFragment != null) {
                // 设置tab控制器
                TabPositionManager.getTabPositionManager().setCurrentVisibleFragmentHashCode(lastFragment.hashCode(), fragment.hashCode());
            }

            // 界面控制
            if(fragment instanceof GTCommonWebFragment) {
                GTCommonWebFragment webFragment = (GTCommonWebFragment)fragment;
                // Showing calls onFragmentVisible and, with a function name, passes onResume.
                // Hiding passes onPause only when a function name is given, so a hide without one
                // changes nothing on the fragment.
                if(isVisible){
                    webFragment.onFragmentVisible();
                    if(functionName != null){
                        webFragment.onAiAssistantFragmentVisible(GTWebviewUtils.onResume);
                    }
                }else {
                    if(functionName != null){
                        webFragment.onAiAssistantFragmentVisible(GTWebviewUtils.onPause);
                    }
                }
            }
        }
    }

    /**
     * 设置可见页面
     */
    public static void setShowAiAssistantFragment(Fragment lastFragment, Fragment fragment, String functionName) {
        if (fragment.isAdded()) {

            if(lastFragment != null) {
                // 设置tab控制器
                TabPositionManager.getTabPositionManager().setCurrentVisibleFragmentHashCode(lastFragment.hashCode(), fragment.hashCode());
            }

            // 界面控制
            if(fragment instanceof GTCommonWebFragment) {
                GTCommonWebFragment webFragment = (GTCommonWebFragment)fragment;
                // Here the function name itself is forwarded, so the caller chooses the state
                // string.
                webFragment.onAiAssistantFragmentVisible(functionName);
            }
        }
    }
}
