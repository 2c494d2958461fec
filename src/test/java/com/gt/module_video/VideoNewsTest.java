package com.gt.module_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.utils.FileUtils;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import cn.jzvd.Jzvd;

import stubserver.StubServerRule;

/** Alice lists the video news (the "rdsp" videos) and opens one in the video pages. */
@RunWith(RobolectricTestRunner.class)
public class VideoNewsTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        LeafTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() {
        LeafTestSupport.tearDown();
    }

    @Test
    public void listAndOpenAVideo() throws Exception {
        ARouter.getInstance().build("/module_video/listvideo").navigation();
        ListVideoActivity list = LeafTestSupport.startedActivity(app, ListVideoActivity.class);
        View screen = list.getWindow().getDecorView();
        assertTrue("no videos", LeafTestSupport.await(() -> LeafTestSupport.shownTexts(screen).contains("Safety training")));
        List<String> shown = LeafTestSupport.shownTexts(screen);
        assertTrue(shown.toString(), shown.contains("Spring product launch") && shown.contains("12次播放") && shown.contains("Engineering"));
        assertFalse(shown.toString(), shown.contains("Quarterly results (not a video)"));

        // the second row opens the video pages at that video
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        ((ViewGroup) rows.getChildAt(1)).performClick();
        VideoDetailsActivity details = LeafTestSupport.startedActivity(app, VideoDetailsActivity.class);
        RecyclerView pages = details.findViewById(R.id.recycler_view);
        assertTrue("video not shown", LeafTestSupport.await(() -> {
            LeafTestSupport.shownTexts(details.getWindow().getDecorView());
            return pages.getChildCount() > 0 && LeafTestSupport.shownTexts(pages.getChildAt(0)).contains("Safety training");
        }));
        assertEquals(1, pages.getChildAdapterPosition(pages.getChildAt(0)));
    }

    @Test
    public void tapsOnThePlayingVideoShowAndHideItsTitle() throws Exception {
        ARouter.getInstance().build("/module_video/listvideo").navigation();
        ListVideoActivity list = LeafTestSupport.startedActivity(app, ListVideoActivity.class);
        assertTrue("no videos", LeafTestSupport.await(() -> LeafTestSupport.shownTexts(list.getWindow().getDecorView()).contains("Safety training")));
        ((ViewGroup) ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(1)).performClick();
        VideoDetailsActivity details = LeafTestSupport.startedActivity(app, VideoDetailsActivity.class);
        RecyclerView pages = details.findViewById(R.id.recycler_view);
        assertTrue("not playing", LeafTestSupport.await(() -> {
            LeafTestSupport.shownTexts(details.getWindow().getDecorView());
            return pages.getChildCount() > 0 && ((Jzvd) pages.getChildAt(0).findViewById(R.id.videoplayer)).state == Jzvd.STATE_PLAYING;
        }));
        // the likes and the title come and go with taps on the playing video
        View title = pages.getChildAt(0).findViewById(R.id.ll_hydrogen_introduce_layout);
        View player = pages.getChildAt(0).findViewById(R.id.videoplayer);
        player.performClick();
        assertTrue("title not shown", LeafTestSupport.await(() -> {
            LeafTestSupport.shownTexts(details.getWindow().getDecorView());
            return title.isShown();
        }));
        player.performClick();
        assertTrue("title still shown", LeafTestSupport.await(() -> {
            LeafTestSupport.shownTexts(details.getWindow().getDecorView());
            return !title.isShown();
        }));
    }

    @Test
    public void likingAVideoIsRecordedAsALike() throws Exception {
        String log = BuildConfigLocal.getInstance().isTest() ? FileUtils.getTestLogPath() : FileUtils.getLogPath(app);
        new File(log).delete();
        ARouter.getInstance().build("/module_video/listvideo").navigation();
        ListVideoActivity list = LeafTestSupport.startedActivity(app, ListVideoActivity.class);
        assertTrue("no videos", LeafTestSupport.await(() -> LeafTestSupport.shownTexts(list.getWindow().getDecorView()).contains("Safety training")));
        ((ViewGroup) ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(1)).performClick();
        VideoDetailsActivity details = LeafTestSupport.startedActivity(app, VideoDetailsActivity.class);
        RecyclerView pages = details.findViewById(R.id.recycler_view);
        assertTrue("video not shown", LeafTestSupport.await(() -> pages.getChildCount() > 0));
        // alice has not liked "Safety training" yet, so the tap likes it
        pages.getChildAt(0).findViewById(R.id.ll_hydrogen_fabulous_layout).performClick();
        assertTrue("no like recorded", LeafTestSupport.await(() -> FileUtils.readFile(log).contains("likeVideo")));
        assertTrue(FileUtils.readFile(log), FileUtils.readFile(log).contains("\"opType\":\"likeVideo\""));
    }

    @Test
    public void likingAListedVideoIsRecordedAsALike() throws Exception {
        String log = BuildConfigLocal.getInstance().isTest() ? FileUtils.getTestLogPath() : FileUtils.getLogPath(app);
        new File(log).delete();
        ARouter.getInstance().build("/module_video/listvideo").navigation();
        ListVideoActivity list = LeafTestSupport.startedActivity(app, ListVideoActivity.class);
        assertTrue("no videos", LeafTestSupport.await(() -> LeafTestSupport.shownTexts(list.getWindow().getDecorView()).contains("Spring product launch")));
        // nobody has liked the first video yet, so the tap likes it
        ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.rl_fabulous).performClick();
        assertTrue("no like recorded", LeafTestSupport.await(() -> FileUtils.readFile(log).contains("likeVideo")));
        assertTrue(FileUtils.readFile(log), FileUtils.readFile(log).contains("\"opType\":\"likeVideo\""));
    }
}
