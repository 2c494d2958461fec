package com.gt.module_smart_screen.view;

import android.content.Context;
import android.view.Gravity;

/**
 * A tab title of the meeting pad's home: MagicIndicator's simple title, centred on one line.
 */
public class SimplePagerTitleView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView {

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }
}
