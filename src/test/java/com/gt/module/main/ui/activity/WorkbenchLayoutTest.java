package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.library.widget.text.GTMsgView;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.module.main_home_tabs.LeafTestSupport;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The 工作 tab's title bar (her name, her post and its pop-up, whose pick the label tells); its pages' tabs as a column beside the
 * page; the 公文 page's 待办 and 待阅, worded and readable, in one row; 督办's 筛选, word and icon, readable once a filter is picked;
 * the 会议 rows' state as words. The count beside 待办 holds its number. 待阅's count shows before 待阅 is opened.
 */
@Config(qualifiers = "w360dp-h640dp")
public class WorkbenchLayoutTest extends WorkbenchTestBase {

    @Test
    public void theTitleBarShowsHerNameAndPostWhosePopUpListsHerPosts() throws Exception {
        GTMainActivity main = openTab("工作");
        View root = main.getWindow().getDecorView();
        AppMainTitleBar bar = find(main.findViewById(com.gt.module.main_workbench.R.id.toolbar), AppMainTitleBar.class);
        assertNotNull(bar);
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(bar, "Alice Wang") != null && shownOnScreen(bar, "主岗") != null));
        // her posts in the pop-up; 兼岗 picked, the label tells it
        AppCenterTabJobsTest.switchAlicesPostInThePopUp(bar);
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(root, "Approve the travel budget") != null));
    }

    @Test
    public void thePagesTabsStandBesideThePageWhoseChoicesReadInOneRow() throws Exception {
        View root = openTab("工作").getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(root, "Approve the travel budget") != null));
        int[] tab = at(shownOnScreen(root, "公文"));
        int[] item = at(shownOnScreen(root, "Approve the travel budget"));
        int[] next = at(shownOnScreen(root, "事务"));
        // a column: the next tab below, the page on its right and level with its top, not under the tabs
        assertTrue(next[1] > tab[1] && next[0] < item[0] && tab[0] + shownOnScreen(root, "公文").getWidth() <= item[0]);
        assertTrue("the page starts at " + item[1] + ", its tab at " + tab[1], item[1] < tab[1] + dp(root, 100));

        TextView pending = (TextView) shownOnScreen(root, "待办");
        TextView read = (TextView) shownOnScreen(root, "待阅");
        assertEquals("in one row", at(pending)[1] + pending.getHeight() / 2, at(read)[1] + read.getHeight() / 2, dp(root, 4));
        readable(pending);
        tap(root, "待阅");
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(root, "Read the new expense rules") != null));
        readable((TextView) shownOnScreen(root, "待阅"));
        readable((TextView) shownOnScreen(root, "待办"));

        tap(root, "会议");
        assertTrue(LeafTestSupport.shownTexts(root).toString(), LeafTestSupport.await(() -> shownOnScreen(root, "【待召开】") != null));
    }

    @Test
    public void theCountBesidePendingHoldsItsNumber() throws Exception {
        View root = openTab("工作").getWindow().getDecorView();
        for (String page : new String[]{"公文", "事务"}) {
            tap(root, page);
            assertTrue(page, LeafTestSupport.await(() -> shownOnScreen(root, "1") instanceof GTMsgView));
            TextView count = (TextView) shownOnScreen(root, "1");
            // a box as tall and wide as its text's size, the digit in it
            assertTrue(page + ": " + count.getWidth() + "x" + count.getHeight(), Math.min(count.getWidth(), count.getHeight()) >= count.getTextSize());
            readable(count);
        }
    }

    @Test
    public void theCountBesideToReadShowsBeforeItIsOpened() throws Exception {
        View root = openTab("工作").getWindow().getDecorView();
        for (String page : new String[]{"公文", "事务"}) {
            tap(root, page);
            assertTrue(page, LeafTestSupport.await(() -> {
                View toRead = shownOnScreen(root, "待阅");
                ViewGroup row = toRead == null ? null : (ViewGroup) toRead.getParent();
                View count = row == null ? null : row.getChildAt(row.indexOfChild(toRead) + 1);
                return count instanceof GTMsgView && count.isShown() && count.getWidth() > 0 && "1".equals(((TextView) count).getText().toString());
            }));
        }
    }

    @Test
    public void theSupervisionFilterReadsOnceADateRangeIsPicked() throws Exception {
        View root = openTab("工作").getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> shownOnScreen(root, "Approve the travel budget") != null));
        tap(root, "督办");
        assertTrue(LeafTestSupport.await(() -> filter(root) != null));
        int unfiltered = filter(root).getCurrentTextColor();
        tap(root, "筛选");
        for (String bound : new String[]{"请选择开始时间", "请选择结束时间"}) {
            tap(root, bound);
            // the calendar over the filter: today as it picks it
            tap(topPopUp(root), "确定");
        }
        tap(root, "确定");
        // the filter tells that it is set
        assertTrue(LeafTestSupport.await(() -> topPopUp(root) == null && filter(root).getCurrentTextColor() != unfiltered));
        readable(filter(root));
        ImageView icon = (ImageView) ((ViewGroup) filter(root).getParent()).getChildAt(0);
        readable(icon, "the filter's icon", icon.getImageTintList().getColorForState(icon.getDrawableState(), 0));
    }

    private static TextView filter(View root) {
        return (TextView) shownOnScreen(root, "筛选");
    }

    private static int dp(View v, int dp) {
        return Math.round(dp * v.getResources().getDisplayMetrics().density);
    }

    /** The pop-up shown last over the screen, or null. */
    private static View topPopUp(View root) {
        ViewGroup decor = (ViewGroup) root;
        View last = decor.getChildAt(decor.getChildCount() - 1);
        return last instanceof com.lxj.xpopup.core.BasePopupView ? last : null;
    }

    /** The text stands out from what is behind it (the first coloured background under it, else the white page). */
    private static void readable(TextView text) {
        readable(text, text.getText(), text.getCurrentTextColor());
    }

    /** What the view draws in the colour stands out from what is behind it. */
    private static void readable(View text, CharSequence what, int colour) {
        int behind = Color.WHITE;
        for (View v = text; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable d = v.getBackground() == null ? null : v.getBackground().getCurrent();
            if (d instanceof ColorDrawable && Color.alpha(((ColorDrawable) d).getColor()) > 0) behind = ((ColorDrawable) d).getColor();
            else if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null) behind = ((GradientDrawable) d).getColor().getDefaultColor();
            else continue;
            break;
        }
        double a = Color.luminance(colour) + 0.05, b = Color.luminance(behind) + 0.05;
        assertTrue(what + ": " + Integer.toHexString(colour) + " on " + Integer.toHexString(behind),
                Math.max(a, b) / Math.min(a, b) >= 3);
    }
}
