/*
 * Callback that hands a view to code that customizes it.
 */
package com.gt.base.binding.viewadapter;

import android.view.View;

public interface OnCallBackView<T extends View> {

    //可选的返回数据
    void onCallBackView(T view);

}
