package com.gt.module_smart_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseApplication;
import com.gt.base.utils.APP;
import com.gt.config.net.ClientConfig;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module_smart_screen.adapter.TabAdapter;
import com.gt.module_smart_screen.entites.MenuEntity;
import com.gt.module_smart_screen.ui.DocumentFragment;
import com.gt.module_smart_screen.viewmodel.MainViewModel;
import com.lzy.okgo.OkGo;
import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.MXKit;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import stubserver.StubServerRule;

/**
 * On the meeting pad (client id 9) alice's home shows today's appointment and the tabs from the server;
 * the documents tab lists her documents, each with the tags that apply to it. At the pad's size the
 * selected 公文 title and the selected 待办 tab read on what is drawn under them.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartScreenTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        ShadowBuild.setModel("Lenovo YT-K606F"); // the meeting pad
        app = KitTestSupport.setUp();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LeafTestSupport.signIn(app, "alice", "alice123");
        BaseApplication.setApplication(app);
        APP.External_State = "ok";
    }

    @After
    public void tearDown() {
        APP.External_State = "null";
        LeafTestSupport.tearDown();
    }

    private static List<String> texts(Activity a) {
        return LeafTestSupport.shownTexts(a.getWindow().getDecorView());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeShowsTodaysAppointmentsAndDocuments() throws Exception {
        assertEquals("9", ClientConfig.getClientId());
        // the secretary booked alice a visit for today
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JSONObject visit = new JSONObject();
        visit.put("id", 9001);
        visit.put("owner", "alice");
        visit.put("appointmentStartTime", today + " 10:00:00");
        visit.put("appointmentFinishTime", today + " 10:30:00");
        visit.put("visitor", "[{\"name\":\"王经理\",\"company\":\"外部公司\",\"isExternal\":true,\"isImportant\":false}]");
        visit.put("matter", "季度汇报");
        visit.put("type", "1");
        for (String flag : new String[]{"state", "isArrive", "isTop", "isUrgent", "isDelete"}) visit.put(flag, 0);
        SERVER.store().seedObject("commandRoom").getJSONArray("appointments").add(visit);

        ARouter.getInstance().build("/module_smart_screen/meeting").navigation();
        MeetingActivity home = LeafTestSupport.startedActivity(app, MeetingActivity.class);
        assertTrue("no tabs", LeafTestSupport.await(() -> texts(home).contains("会见") && texts(home).contains("公文")));
        assertTrue("no appointment", LeafTestSupport.await(() -> texts(home).contains("王经理") && texts(home).contains("季度汇报")));
        // 置顶 pins the visit: the pad sends the appointment's fields as they are, not wrapped
        View top = holderOf(home.getWindow().getDecorView(), "置顶");
        while (!top.isClickable()) top = (View) top.getParent();
        top.performClick();
        assertTrue("not pinned", LeafTestSupport.await(() -> visit.getIntValue("isTop") == 1));

        holderOf(home.findViewById(R.id.magic_indicator), "公文").performClick();
        assertTrue("no documents", LeafTestSupport.await(() -> texts(home).contains("Approve the travel budget")));
        // the seeded items are urgent (importantLevel 1) and none is overdue
        assertTrue("urgent tag", texts(home).contains("加急"));
        assertFalse("an item not overdue reads 逾期", texts(home).contains("逾期"));
        readsOnWhatIsUnder(holderOf(home.findViewById(R.id.magic_indicator), "公文"));
        readsOnWhatIsUnder(holderOf(home.findViewById(R.id.stl_tab), "待办(1)"));
    }

    /** A later menu (公文 alone) brings its own pages: its one title opens the documents. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void aLaterMenuBringsItsPages() throws Exception {
        ARouter.getInstance().build("/module_smart_screen/meeting").navigation();
        MeetingActivity home = LeafTestSupport.startedActivity(app, MeetingActivity.class);
        assertTrue("no tabs", LeafTestSupport.await(() -> texts(home).contains("会见") && texts(home).contains("公文")));
        pagesLoaded();
        List<MenuEntity> later = JSONArray.parseArray("[{\"menu\":\"公文\",\"appid\":\"gtpad_official_document\",\"url\":\"\"}]", MenuEntity.class);
        new ViewModelProvider(home).get(MainViewModel.class).slEvent.setValue(later);
        shadowOf(Looper.getMainLooper()).idle();
        holderOf(home.findViewById(R.id.magic_indicator), "公文").performClick();
        ViewPager pager = home.findViewById(R.id.viewpager);
        assertTrue(((TabAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof DocumentFragment);
    }

    /** The user opens a web tab that asks for its app code and leaves before the code comes: nothing breaks. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void leavingBeforeAWebTabsAppCodeComes() throws Exception {
        JSONArray menu = SERVER.store().seedObject("smartScreen").getJSONArray("menu");
        menu.add(JSONObject.parseObject("{\"menu\":\"企业地图\",\"appid\":\"gtpad_qiyeditu\",\"is_getway\":1,\"url\":\""
                + MXKit.getInstance().getKitConfiguration().getServerHost() + "/h5/gtdemo/index.html\"}"));
        try {
            ARouter.getInstance().build("/module_smart_screen/meeting").navigation();
            Intent[] started = {null};
            assertTrue(LeafTestSupport.await(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null));
            ActivityController<MeetingActivity> home = Robolectric.buildActivity(MeetingActivity.class, started[0]).setup();
            assertTrue("no tabs", LeafTestSupport.await(() -> texts(home.get()).contains("企业地图")));
            pagesLoaded();
            holderOf(home.get().findViewById(R.id.magic_indicator), "企业地图").performClick();
            home.pause().stop().destroy();
            ThreadPoolExecutor requests = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
            assertTrue(LeafTestSupport.await(() -> requests.getActiveCount() == 0 && SERVER.store().records().stream()
                    .anyMatch(r -> r.getString("kind").equals("appCode:gtpad_qiyeditu"))));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            menu.remove(menu.size() - 1);
        }
    }

    /** The pages' requests answered and their answers handled. */
    private static void pagesLoaded() throws InterruptedException {
        assertTrue(LeafTestSupport.await(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view under root whose whole text is the text. */
    private static TextView holderOf(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : views) if (v.isShown() && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        throw new AssertionError("no " + text + " shown");
    }

    /** As the screen draws it, the lightest and darkest pixels of the text's box stand apart (contrast 3 or more). */
    private static void readsOnWhatIsUnder(TextView text) {
        View root = text.getRootView();
        root.requestLayout(); // at the window's size again
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2];
        text.getLocationInWindow(at);
        double lightest = 0, darkest = 1;
        for (int x = at[0] + text.getTotalPaddingLeft(); x < at[0] + text.getWidth() - text.getTotalPaddingRight(); x++) {
            for (int y = at[1]; y < at[1] + text.getHeight(); y++) {
                double l = Color.luminance(screen.getPixel(x, y));
                lightest = Math.max(lightest, l);
                darkest = Math.min(darkest, l);
            }
        }
        double contrast = (lightest + 0.05) / (darkest + 0.05);
        assertTrue(text.getText() + ": " + contrast, contrast >= 3);
    }
}
