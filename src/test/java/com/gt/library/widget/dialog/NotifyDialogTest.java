package com.gt.library.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.gt.library.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotifyDialogTest {

    @Test
    public void buttonsReportToListenerAndLeftButtonCanBeHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        NotifyDialog dialog = new NotifyDialog(activity);
        dialog.showTitle(false);
        dialog.setScrollContent("是否确认删除");
        dialog.setConfirmBtnText("确认");
        dialog.setOnDialogButtonClickListener(new NotifyDialog.OnDialogButtonClickListener() {
            @Override
            public void onCancel(View view) {
                calls.add("cancel");
            }

            @Override
            public void onConfirm(View view) {
                calls.add("confirm");
            }
        });
        dialog.show();

        assertEquals(View.GONE, dialog.findViewById(R.id.title_text).getVisibility());
        assertEquals("是否确认删除", ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());
        assertEquals("确认", ((TextView) dialog.findViewById(R.id.dialog_right_button)).getText().toString());

        dialog.findViewById(R.id.dialog_right_button).performClick();
        assertEquals(1, calls.size());
        assertEquals("confirm", calls.get(0));
        assertFalse(dialog.isShowing());

        dialog.show();
        dialog.findViewById(R.id.dialog_left_button).performClick();
        assertEquals("cancel", calls.get(1));
        assertFalse(dialog.isShowing());

        dialog.showLeftBtn(false);
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_left_button).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.divider_v).getVisibility());
    }
}
