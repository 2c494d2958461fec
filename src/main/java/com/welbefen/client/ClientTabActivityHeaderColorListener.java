/*
 * Forwards the circle manager's header colour change to a static method on ClientTabActivity. The
 * header's two image buttons, image view, two text views and int array are captured once by the
 * constructor, so that method can recolour them.
 */
package com.welbefen.client;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.ui.circle.CircleManager;

public final class ClientTabActivityHeaderColorListener implements CircleManager.OnHeaderColorChangedListener {
    public final ImageButton imageButton;
    public final ImageButton imageButton2;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView textView2;
    public final int[] values;

    @Override
    public final void onColorChanged(int first, int second) {
        // Each change passes every captured field and then both colour ints, in order. The
        // listener keeps no state of its own beyond what the constructor set.
        ClientTabActivity._lambda$initCircleHeaderView$2(this.imageButton, this.imageButton2, this.imageView, this.textView, this.textView2, this.values, first, second);
    }

    public ClientTabActivityHeaderColorListener(ImageButton imageButton, ImageButton imageButton2, ImageView imageView, TextView textView, TextView textView2, int[] values) {
        this.imageButton = imageButton;
        this.imageButton2 = imageButton2;
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.values = values;
    }
}
