package com.welbefen.kit.internal.common.bean;

import android.view.View;

/**
 * An entry of a centred pop-up menu: the text it shows and what a click on it does.
 */
public class PopCenterEntity {

    private String name;
    private View.OnClickListener clickListener;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
