/*
 * Callback receiving a view whose type T is bounded to android.view.View.
 */
package com.gt.base.binding.command;

import android.view.View;

/**
 * View 回调
 */
public interface ViewCallBack<T extends View> {
    void onViewCallBack(T v);
}
