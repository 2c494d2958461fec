/*
 * Keeps a page's content view sized to the part of the window left visible above the soft
 * keyboard. The constructor reads a full-screen flag from the page URL, caches the status and
 * navigation bar heights, and registers a global layout listener on the first child of the
 * activity's content frame. On each layout pass, that listener recomputes the usable height. When
 * the height has changed, it writes the new value into the child's layout height and requests a
 * layout.
 */
package org.apache.cordova.statusbar;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.gt.base.utils.UiUtil;
import com.gyf.immersionbar.ImmersionBar;

public class AndroidBug5497Workaround2 {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity (Activity activity, String url) {
        new AndroidBug5497Workaround2(activity,url);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private boolean isFullScreen;
    private int statusBarHeight;
    private int navigationBarHeight;
    private boolean isNavigationBarPresent;

    private AndroidBug5497Workaround2 (Activity activity, String url) {

        // 判断是否是全屏还是非全屏页面
        String urlParseParam = UiUtil.getUrlParseParam(url,"isFullScreenAndroid");
        // A missing or empty isFullScreenAndroid parameter leaves full-screen off; only the exact
        // value "1" turns it on.
        if (!TextUtils.isEmpty(urlParseParam)){
            if (urlParseParam.equals("1")){
                isFullScreen = true;
            }else {
                isFullScreen = false;
            }
        }else {
            isFullScreen = false;
        }
        statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        isNavigationBarPresent = ImmersionBar.hasNavigationBar(activity);
        if (isNavigationBarPresent) {
            navigationBarHeight = ImmersionBar.getNavigationBarHeight(activity);
        }
        // Heights of 100 or more keep only their last two digits, so 126 becomes 26.
        if (navigationBarHeight > 99){
            navigationBarHeight = navigationBarHeight%100;
        }

        // 获取content中的第一个子视图
        mChildOfContent = ((FrameLayout)activity.findViewById(android.R.id.content)).getChildAt(0);

        // 监听视图树中全局布局发生改变或者视图树中的某个视图的可视状况发生改变
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
            // 获取当前页面视图的可视区域高度
            int usableHeightNow = computeUsableHeight();
            // usableHeightPrevious starts at 0, so the first layout pass always applies a height,
            // while later passes reporting the same height skip requestLayout.
            if (usableHeightNow != usableHeightPrevious) {
                // 获取根视图的高度
                int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
                // 高度差
                int heightDifference = usableHeightSansKeyboard - usableHeightNow;
                // With a root height of 2000 and a usable height of 1200, the difference 800
                // exceeds 500 and the child height becomes 2000 - 800 = 1200, the usable height
                // itself.
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    // keyboard probably just became visible
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                } else {
                    // keyboard probably just became hidden
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                }
            if (isFullScreen){
                frameLayoutParams.height = frameLayoutParams.height;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        //computeUsableHeight方法计算当前页面视图可用区域高度原理：
        //当页面的高度没有被任何键盘挡住的时候mChildOfContent.getWindowVisibleDisplayFrame(r)为全屏,
        // 计算可用高度:r.bottom - r.top高度为屏幕高度，当键盘弹出时,r.bottom - r.top为键盘以上可见区域的高度
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // A frame from top 80 to bottom 1900, with status bar 80 and navigation bar 40, gives 1820
        // + 80 + 40 = 1940.
        if (isNavigationBarPresent){
            return (r.bottom - r.top + statusBarHeight) + navigationBarHeight;
        }else {
            return (r.bottom - r.top)+statusBarHeight;
        }


    }

    public static void checkScreenOrientation(Activity activity) {
        int activityOrientation = activity.getResources().getConfiguration().orientation;
    }

}
