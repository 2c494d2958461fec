package com.gt.cards.ui.view.menumore;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.gt.cards.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopTabMoreTest {

    @Test
    public void emptyListHidesThePositionList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View content = View.inflate(activity, R.layout.genertec_contact_pop_center_layout, null);
        PopTabMore pop = new PopTabMore(activity, content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.fillContent(new JSONArray());

        assertEquals(View.GONE, content.findViewById(R.id.all_position_scroll).getVisibility());
    }
}
