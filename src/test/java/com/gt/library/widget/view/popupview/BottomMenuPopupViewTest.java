package com.gt.library.widget.view.popupview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.R;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomMenuPopupViewTest {

    @Test
    public void pickingARowChecksOnlyItAndReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<BottomMenuEntity> entities = Arrays.asList(new BottomMenuEntity(1, "优先"), new BottomMenuEntity(2, "删除"));
        entities.get(0).setChecked(true);
        final List<BottomMenuEntity> picked = new ArrayList<>();
        final BottomMenuPopupView popup = new BottomMenuPopupView(activity, entities);
        popup.setOnClickListener(new BottomMenuPopupView.OnClickListener() {
            @Override
            public void onCancel(View view) {
                popup.dismiss();
            }

            @Override
            public void onComplete(View view, BottomMenuEntity selectedEntity) {
                picked.add(selectedEntity);
            }
        });
        new XPopup.Builder(activity).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = popup.findViewById(R.id.recyclerView);
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("删除", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        list.getChildAt(1).performClick();
        assertEquals(1, picked.size());
        assertSame(entities.get(1), picked.get(0));
        assertFalse(entities.get(0).isChecked());
        assertTrue(entities.get(1).isChecked());

        popup.findViewById(R.id.tv_cancel).performClick();
        assertFalse(popup.isShow());
        assertNull(popup.getParent());
    }
}
