package cn.gt.igt.library_wxshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void shareSheetAsksForWeChatWhenItIsNotInstalled() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertNotNull(activity.findViewById(android.R.id.content));

        ShareEntity entity = new ShareEntity();
        entity.shareType = "web";
        entity.shareTitle = "Weekly report";
        activity.openShareSheet(entity);

        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        TextView title = sheet.getContentView().findViewById(R.id.share_sheet_title);
        assertEquals("Weekly report", title.getText().toString());

        sheet.getContentView().findViewById(R.id.share_sheet_wechat).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
