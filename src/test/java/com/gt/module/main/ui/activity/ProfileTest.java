package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.view.person.MessageNoticeActivity;
import com.gt.view.person.PersonSettingActivity;
import com.welbefen.client.ClientTestSupport;
import com.welbefen.kit.internal.person.CurrentUserProfileActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile, reached from the main screen's title bar (the user's photo): log out, change the photo,
 * check for a new version, the settings and their message notices; the photo is the user's, and the
 * profile's title bar goes back; at a phone's size the page scrolls to its last rows; the cache
 * screen's sizes, each beside its label; the app grid's rows, the settings' title; the grid's names on two lines.
 */
public class ProfileTest extends MainScreenTestBase {

    /** The main screen's title bar photo tapped: the profile (its first visit's guide still over it). */
    private static CurrentUserProfileActivity openProfile(GTMainActivity main) throws Exception {
        AppMainTitleBar bar = find(main.getWindow().getDecorView(), AppMainTitleBar.class);
        assertNotNull(bar);
        ImageView photo = (ImageView) ((LinearLayout) bar.getChildAt(bar.getChildCount() - 2)).getChildAt(0);
        assertNotNull("the photo shows no image", photo.getDrawable());
        ClientTestSupport.tap(photo);
        CurrentUserProfileActivity profile = ClientTestSupport.open(ClientTestSupport.nextStarted());
        settle();
        return profile;
    }

    /** The profile with its first visit's guide put away (知道了). */
    private static CurrentUserProfileActivity openProfileAfterGuide(GTMainActivity main) throws Exception {
        CurrentUserProfileActivity profile = openProfile(main);
        tapText(profile.getWindow().getDecorView(), "知道了");
        return profile;
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) { // the top-most first
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the shown text (or the row holding it, where the row takes the tap). */
    private static void tapText(View root, String text) throws InterruptedException {
        LeafTestSupport.shownTexts(root);
        View v = findText(root, text);
        assertNotNull(text + " not shown in " + LeafTestSupport.shownTexts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        ClientTestSupport.tap(v);
    }

    @Test
    public void logOutEndsTheServerSessionAndReturnsToSignIn() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        settle();
        // what every start asks for (departments' titles, app launches, the card holder) answers
        assertFalse(shownToasts().toString(), shownToasts().contains("服务器错误"));
        CurrentUserProfileActivity profile = openProfileAfterGuide(main);
        tapText(profile.getWindow().getDecorView(), "退出");
        Dialog quit = ShadowDialog.getLatestDialog();
        tapText(quit.getWindow().getDecorView(), "退出");
        settle();
        assertFalse(SERVER.store().hasLiveSession("alice"));
        boolean[] signIn = {false};
        assertTrue("no sign-in screen", LeafTestSupport.await(() -> {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                signIn[0] |= String.valueOf(next.getComponent()).contains("com.welbefen.client");
            }
            return signIn[0];
        }));
    }

    @Test
    public void theMessagesTabShowsAlicesPhotoAndTheProfilesArrowGoesBack() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        tapShown(main.getWindow().getDecorView(), "即时通");
        AppMainTitleBar bar = find(main.getWindow().getDecorView(), AppMainTitleBar.class);
        ImageView photo = (ImageView) ((LinearLayout) bar.getChildAt(bar.getChildCount() - 2)).getChildAt(0);
        // the picture the server answered for alice, not the placeholder shown while none is known
        assertTrue(LeafTestSupport.await(() -> photo.getDrawable() != null
                && shadowOf(photo.getDrawable()).getCreatedFromResId() != com.welbefen.kit.R.mipmap.icon_titlebar_photo));
        CurrentUserProfileActivity profile = openProfileAfterGuide(main);
        ImageView back = profile.findViewById(com.welbefen.kit.R.id.mx_header_back);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        assertTrue("the title bar stands at " + at[1], at[1] < back.getHeight());
        assertNotNull(back.getDrawable());
        ClientTestSupport.tap(back);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void theGuideOnThePhotoOpensTheChangeOfPhoto() throws Exception {
        CurrentUserProfileActivity profile = openProfile(openMainScreenOf("alice"));
        // the first visit's guide rings the photo: the user taps it there
        View photo = profile.findViewById(com.welbefen.kit.R.id.current_user_professional_name_big);
        ViewGroup content = profile.findViewById(android.R.id.content);
        View guide = content.getChildAt(content.getChildCount() - 1);
        int[] at = new int[2];
        photo.getLocationInWindow(at);
        float x = at[0] + photo.getWidth() / 2f, y = at[1] + photo.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(ClientTestSupport.routeAskedFor("/personal/updatePhoto"));
    }

    @Test
    public void checkingForUpdatesTellsTheVersionIsTheLatest() throws Exception {
        CurrentUserProfileActivity profile = openProfileAfterGuide(openMainScreenOf("alice"));
        tapText(profile.getWindow().getDecorView(), "检查更新");
        assertTrue(LeafTestSupport.await(() -> "已是最新版本".equals(LeafTestSupport.latestToast())));
    }

    @Test
    public void theSettingsShowTheirRowsAndOpenTheMessageNotices() throws Exception {
        CurrentUserProfileActivity profile = openProfileAfterGuide(openMainScreenOf("alice"));
        tapText(profile.getWindow().getDecorView(), "账号设置");
        Activity settings = ClientTestSupport.open(ClientTestSupport.nextStarted());
        assertEquals(PersonSettingActivity.class, settings.getClass());
        assertTrue(LeafTestSupport.shownTexts(settings.getWindow().getDecorView()).containsAll(java.util.List.of("账号与安全", "听筒模式", "清除缓存")));
        // its title bar names it
        assertNotNull("no title", findText(find(settings.getWindow().getDecorView(), com.gt.library.widget.view.AppTitleBar.class), "账号设置"));
        tapText(settings.getWindow().getDecorView(), "新消息通知");
        Activity notices = ClientTestSupport.open(ClientTestSupport.nextStarted());
        assertEquals(MessageNoticeActivity.class, notices.getClass());
        assertTrue(LeafTestSupport.shownTexts(notices.getWindow().getDecorView()).contains("新消息通知"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCacheScreenShowsEachSizeBesideItsLabelAndClearsTheCache() throws Exception {
        java.io.File junk = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        java.nio.file.Files.write(junk.toPath(), new byte[5540]);
        CurrentUserProfileActivity profile = openProfileAfterGuide(openMainScreenOf("alice"));
        tapText(profile.getWindow().getDecorView(), "账号设置");
        Activity settings = ClientTestSupport.open(ClientTestSupport.nextStarted());
        tapText(settings.getWindow().getDecorView(), "清除缓存");
        Activity cache = ClientTestSupport.open(ClientTestSupport.nextStarted());
        assertEquals(com.gt.view.person.ClearCacheActivity.class, cache.getClass());
        View root = cache.getWindow().getDecorView();
        assertTrue("no title", findText(find(root, com.gt.library.widget.view.AppTitleBar.class), "清除缓存") != null);
        View label = findText(root, "全部缓存");
        ViewGroup row = (ViewGroup) label.getParent();
        TextView size = (TextView) row.getChildAt(row.indexOfChild(label) + 1);
        assertTrue(size.getText() + " not beside its label", size.getText().toString().endsWith("KB") && size.getLeft() >= label.getRight());
        assertTrue("the two sizes share a row", findText(root, "已下载文件").getParent() != row);
        TextView clear = null;
        for (String t : LeafTestSupport.shownTexts(root)) if (t.startsWith("清除缓存(")) clear = (TextView) findText(root, t);
        assertTrue(clear.getText().toString(), !"清除缓存(0.00KB)".contentEquals(clear.getText()));
        ClientTestSupport.tap(clear);
        assertFalse(junk.exists());
        assertEquals("0.00KB", size.getText().toString());
    }

    /** A finger drawn up the view: the page under it scrolls on. */
    private static void swipeUp(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, from = v.getHeight() * 0.8f, to = v.getHeight() * 0.2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void atAPhonesSizeThePageScrollsToLogOutAndTheAccountSettings() throws Exception {
        CurrentUserProfileActivity profile = openProfileAfterGuide(openMainScreenOf("alice"));
        relaid(profile); // the phone's window again, its next frame
        View page = profile.findViewById(com.welbefen.kit.R.id.scroll_view);
        View settings = profile.findViewById(com.welbefen.kit.R.id.account_settings);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertFalse("账号设置 below the fold at first", settings.getGlobalVisibleRect(seen) && seen.height() == settings.getHeight());
        for (int i = 0; i < 5 && !(settings.getGlobalVisibleRect(seen) && seen.height() == settings.getHeight() && seen.height() > 0); i++) {
            swipeUp(page);
        }
        assertTrue("账号设置 not scrolled into view: " + seen + " of " + settings.getHeight(), seen.height() == settings.getHeight() && seen.height() > 0);
        for (int row : new int[]{com.welbefen.kit.R.id.exit_btn, com.welbefen.kit.R.id.ll_card}) {
            View v = profile.findViewById(row);
            assertTrue(((TextView) v).getText() + " hidden", v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight() && seen.height() > 0);
        }
        ClientTestSupport.tap(settings);
        assertEquals(PersonSettingActivity.class, ClientTestSupport.open(ClientTestSupport.nextStarted()).getClass());
    }

    /** At a phone's size the app grid shows all its rows, each icon over its name, and its twelfth app is reached and opens. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void atAPhonesSizeTheAppGridShowsEveryRowAndItsTwelfthAppOpens() throws Exception {
        CurrentUserProfileActivity profile = openProfileAfterGuide(openMainScreenOf("alice"));
        android.widget.GridView grid = profile.findViewById(com.welbefen.kit.R.id.mx_service_gridview);
        assertTrue(LeafTestSupport.await(() -> grid.getCount() >= 12));
        relaid(profile); // the phone's window again, its next frame
        int rows = (grid.getCount() + grid.getNumColumns() - 1) / grid.getNumColumns();
        assertEquals("the grid's rows don't all show", rows * grid.getChildAt(0).getHeight(), grid.getHeight());
        assertEquals(grid.getCount(), grid.getChildCount());
        View twelfth = grid.getChildAt(11);
        android.graphics.Rect seen = new android.graphics.Rect();
        for (int i = 0; i < 5 && !(twelfth.getGlobalVisibleRect(seen) && seen.height() == twelfth.getHeight()); i++) {
            swipeUp(profile.findViewById(com.welbefen.kit.R.id.scroll_view));
        }
        assertTrue("the twelfth app not scrolled into view: " + seen, seen.height() == twelfth.getHeight() && seen.height() > 0);
        View icon = twelfth.findViewById(com.welbefen.kit.R.id.service_icon);
        TextView name = twelfth.findViewById(com.welbefen.kit.R.id.service_name);
        assertEquals("Command Room", name.getText().toString());
        assertTrue("no room for a second line", name.getHeight() >= 2 * name.getLineHeight()); // a long name takes two lines
        assertTrue("the name not under its icon", icon.getHeight() > 0 && name.getTop() >= icon.getBottom() && name.getHeight() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the page comes to rest
        twelfth.getGlobalVisibleRect(seen);
        long t = SystemClock.uptimeMillis();
        View window = profile.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0));
        settle();
        // the plugin not yet on the phone: its launch offers to install it
        Dialog install = ShadowDialog.getLatestDialog();
        assertTrue(install.isShowing() && LeafTestSupport.shownTexts(install.getWindow().getDecorView()).toString().contains("Appointments and service messages"));
    }
}
