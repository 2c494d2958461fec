package com.gt.library.widget.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.library.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UniteUiActivityTest {

    @Test
    public void demoOpensAndButtonStartsViewGroupDemo() {
        UniteUiActivity activity = Robolectric.buildActivity(UniteUiActivity.class).setup().get();

        TextView title = activity.findViewById(R.id.tv_demo_title);
        assertEquals(activity.getString(R.string.unite_demo_title), title.getText().toString());
        // tvType="main" on a light background picks the light main colour
        assertEquals(ContextCompat.getColor(activity, R.color.col_tv_light_main), title.getCurrentTextColor());
        // assistColor="assist_error" picks the error colour
        TextView assist = activity.findViewById(R.id.tv_demo_assist);
        assertEquals(ContextCompat.getColor(activity, R.color.col_warning_error), assist.getCurrentTextColor());

        activity.findViewById(R.id.gt_click_to_combination).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CustomViewGroupActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void viewGroupDemoAppliesStyleAttributes() {
        CustomViewGroupActivity activity = Robolectric.buildActivity(CustomViewGroupActivity.class).setup().get();

        assertEquals(ContextCompat.getColor(activity, R.color.col_bg_default), backgroundOf(activity, R.id.gt_demo_linear));
        assertEquals(ContextCompat.getColor(activity, R.color.col_brand_main), backgroundOf(activity, R.id.gt_demo_frame));
        assertEquals(ContextCompat.getColor(activity, R.color.col_warning_notice), backgroundOf(activity, R.id.gt_demo_relative));
        assertEquals(ContextCompat.getColor(activity, R.color.col_brand_assist_green), backgroundOf(activity, R.id.gt_demo_constraint));
    }

    private static int backgroundOf(CustomViewGroupActivity activity, int id) {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }
}
