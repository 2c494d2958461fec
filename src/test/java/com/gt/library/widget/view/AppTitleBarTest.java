package com.gt.library.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.library.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTitleBarTest {

    @Test
    public void attributesFillTitleAndRightButtonAndBackFinishes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titleContentName, "消息")
                .addAttribute(R.attr.rightButtonName, "保存")
                .addAttribute(R.attr.rightButtonVisible, "true")
                .build();

        AppTitleBar bar = new AppTitleBar(activity, attrs);
        activity.setContentView(bar);

        assertEquals("消息", ((TextView) bar.findViewById(R.id.tv_title)).getText().toString());
        TextView right = bar.findViewById(R.id.tv_right_content);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("保存", right.getText().toString());

        // the left button closes the hosting activity
        bar.findViewById(R.id.fl_icon_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rightIconShowsOnTheRightButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AppTitleBar bar = new AppTitleBar(activity, null);
        bar.setIvIconRight(R.mipmap.address_tree);
        assertNotNull(((ImageView) bar.findViewById(R.id.iv_right)).getDrawable());

        AIMedicalTitleBar medicalBar = new AIMedicalTitleBar(activity, null);
        medicalBar.setIvIconRight(R.mipmap.address_tree);
        assertNotNull(((ImageView) medicalBar.findViewById(R.id.iv_right)).getDrawable());
    }
}
