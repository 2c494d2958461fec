/*
 * Shows a full-width bottom popup holding a font size slider whose labels and pixel sizes come
 * from two string arrays. The starting thumb position is the index of the current user's stored
 * web zoom level within mx_font_size_web. Each slider change posts a message carrying the matching
 * web font size string to the Handler given through setHandler.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.ui.widget.FontSliderBar;
import com.welbefen.kit.ui.widget.FontSliderBar.OnSliderBarChangeListener;
import com.welbefen.kit.ui.widget.FontSliderBar.Text;

public class WebviewBottomPopMenu extends PopupWindow {

    private Handler handler = null;
    private String[] webFontSizes;

    public WebviewBottomPopMenu(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.mx_webview_bottom_menu, null);
        // Indexed by the slider position, so it must line up entry for entry with the slider
        // labels.
        webFontSizes = context.getResources().getStringArray(R.array.mx_font_size_web);

        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // Together with focusable and a background drawable, this lets a tap outside the popup
        // dismiss it.
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.mx_webview_bottom_panel));

        FontSliderBar font_slider_bar = (FontSliderBar) rootView.findViewById(R.id.font_slider_bar);
        String[] font_leval = context.getResources().getStringArray(R.array.mx_seekbar_lable);
        String[] font_size = context.getResources().getStringArray(R.array.mx_seekbar_font_size);

        // font_leval is read at the same index as font_size, so it needs at least as many entries.
        Text[] texts = new Text[font_size.length];
        for (int i = 0; i < font_size.length; i++) {
            // Sizes are stored as whole dp values and converted to pixels; "16" becomes 16 dp in
            // pixels.
            texts[i] = new Text(font_leval[i], WindowUtils.dip2px(context, Integer.parseInt(font_size[i])));
        }

        OnSliderBarChangeListener fontListener = new OnSliderBarChangeListener() {

            @Override
            public void onIndexChanged(FontSliderBar BarItem, int index) {
                // 5: adjust web page font size
                Message msg = handler.obtainMessage(5, webFontSizes[index]);
                // setHandler must be called before the user moves the slider, because the handler
                // is used here without a check.
                handler.sendMessage(msg);
            }
        };

        String font_leval1 = MXPreferenceEngine.getInstance(context).getWebZoomLevel(MXCacheManager.getInstance().getCurrentUser());
        // Stays 0 when the stored level matches no entry; if several entries match, the last one
        // wins.
        int i_font_leval1 = 0;
        for (int i = 0; i < webFontSizes.length; i++) {
            if (webFontSizes[i].equals(font_leval1))
                i_font_leval1 = i;
        }

        font_slider_bar.setOnSliderBarChangeListener(fontListener).setTexts(texts).setScaleHeight(WindowUtils.dip2px(context, 10.0F)).setBarColor(Color.BLACK)
                .setDefaultTextColor(Color.BLACK).setTextPadding(WindowUtils.dip2px(context, 34.0F)).setThumbRadius(WindowUtils.dip2px(context, 15.0F)).setThumbIndex(i_font_leval1).withAnimation(true)
                .apply();
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
