package com.gt.library.widget.text;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.gt.library.widget.R;
import com.gt.library.widget.text.dark.TitleTextViewBgDarkOne;
import com.gt.library.widget.text.entites.TextStyleEntity;
import com.gt.library.widget.text.entites.Types;
import com.gt.library.widget.text.light.TitleTextViewBgLightOne;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseDarkLightTextViewTest {

    @Test
    public void modelPicksColoursAndDefaultSizeFillsUnsetSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.tvType, "sub_normal").build();

        TitleTextViewBgLightOne light = new TitleTextViewBgLightOne(activity, attrs);
        TitleTextViewBgDarkOne dark = new TitleTextViewBgDarkOne(activity, attrs);

        assertEquals(ContextCompat.getColor(activity, R.color.col_tv_light_sub_normal), light.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.col_tv_dark_sub_normal), dark.getCurrentTextColor());
        float expected = activity.getResources().getDimensionPixelSize(R.dimen.ts_title_one);
        assertEquals(expected, light.getTextSize(), 0.01f);
        assertEquals(expected, dark.getTextSize(), 0.01f);
    }

    @Test
    public void backgroundTypePaintsTheBackgroundAndKeepsTheTextColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.tvType, "main").build();
        TitleTextViewBgLightOne view = new TitleTextViewBgLightOne(activity, attrs);
        int text = view.getCurrentTextColor();
        Types types = new Types();
        types.setBgColor(3);
        TextStyleEntity entity = new TextStyleEntity();
        entity.setBgSeat("#112233");

        view.setBgType(types, entity);

        assertEquals(0xFF112233, ((ColorDrawable) view.getBackground()).getColor());
        assertEquals(text, view.getCurrentTextColor());
    }
}
