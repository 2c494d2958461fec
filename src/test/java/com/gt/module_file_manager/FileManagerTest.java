package com.gt.module_file_manager;

import static com.gt.module.webview.GTWebTestSupport.answer;
import static com.gt.module.webview.GTWebTestSupport.inDialog;
import static com.gt.module.webview.GTWebTestSupport.open;
import static com.gt.module.webview.GTWebTestSupport.pageLoaded;
import static com.gt.module.webview.GTWebTestSupport.row;
import static com.gt.module.webview.GTWebTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.library.widget.search.SearchLayout;
import com.gt.library.widget.view.AppFileManagerTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.webview.GTCommonWebActivity;
import com.gt.module.webview.jsbridge.WebViewJsBridge;
import com.gt.module_file_manager.helper.DocumentCheckHelper;
import com.gt.module_file_manager.ui.activity.FileGtCategoryActivity;
import com.gt.module_file_manager.ui.activity.FileManagerGtMainActivity;
import com.gt.module_file_manager.ui.activity.FileSearchActivity;
import com.welbefen.kit.KitTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServerRule;

/**
 * The file manager over a phone folder the test fills: the page of an H5 app opens it,
 * the files are shown by type, searched and one is picked, and the page gets the picked file.
 */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;
    private File download;

    @Before
    public void setUp() throws Exception {
        app = KitTestSupport.setUp();
        LeafTestSupport.signIn(app, "alice", "alice123");
        download = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        assertTrue(download.isDirectory() || download.mkdirs());
        for (String name : new String[]{"plan.docx", "minutes.doc", "budget.xlsx", "photo.jpg"}) {
            Files.write(new File(download, name).toPath(), ("content of " + name).getBytes());
        }
    }

    @After
    public void tearDown() {
        DocumentCheckHelper.INSTANCE.clearAll();
        LeafTestSupport.tearDown();
    }

    @Test
    public void thePageGetsAFilePickedFromThePhonesFolder() throws Exception {
        GTCommonWebActivity web = open(app);
        WebViewJsBridge.Native page = pageLoaded(web);
        // what the app's main screen does (MainViewModel) when a page asks for the file manager
        GTEventBus.observeBase(web, String.class, "GTCOMMONWEB_OPEN_FILE_MANAGER",
                s -> web.startActivity(new Intent(web, FileManagerGtMainActivity.class)));
        page.invoke("GTCommon", "openFileManager", "{}", "cb1");

        FileManagerGtMainActivity manager = LeafTestSupport.startedActivity(app, FileManagerGtMainActivity.class);
        View screen = manager.getWindow().getDecorView();
        // the files of the phone, from the sources under the title
        ((AppFileManagerTitleBar) manager.findViewById(R.id.titleBar)).iv_title_spinner.performClick();
        assertTrue(LeafTestSupport.await(() -> withText(screen, "手机文件") != null));
        row(withText(screen, "手机文件")).performClick();
        assertTrue(LeafTestSupport.await(() -> "手机文件".equals(((TextView) manager.findViewById(R.id.tv_title)).getText().toString())));

        // by type: the DOC files of the phone's folders
        row(withText(screen, "DOC")).performClick();
        FileGtCategoryActivity category = LeafTestSupport.startedActivity(app, FileGtCategoryActivity.class);
        View docs = category.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> withText(docs, "plan.docx") != null && withText(docs, "minutes.doc") != null));
        assertEquals(null, withText(docs, "budget.xlsx"));
        category.finish();

        // the folder, from the phone's root, and a file of it picked
        assertTrue(LeafTestSupport.await(() -> withText(screen, Environment.DIRECTORY_DOWNLOADS) != null));
        row(withText(screen, Environment.DIRECTORY_DOWNLOADS)).performClick();
        assertTrue(LeafTestSupport.await(() -> withText(screen, "budget.xlsx") != null));
        row(withText(screen, "plan.docx")).findViewById(R.id.llCheck).performClick();
        assertEquals("plan.docx", DocumentCheckHelper.INSTANCE.getListFile().get(0).getFileName());

        // the picked files, confirmed: back to the page
        manager.findViewById(R.id.file_float).performClick();
        assertTrue(LeafTestSupport.await(() -> inDialog(R.id.gt_tag) != null));
        inDialog(R.id.gt_tag).performClick();
        JSONObject answer = answer(web, "cb1");
        assertEquals(0, answer.getIntValue("code"));
        JSONArray files = answer.getJSONArray("data");
        assertEquals(1, files.size());
        assertEquals("plan.docx", files.getJSONObject(0).getString("name"));
        assertEquals(new File(download, "plan.docx").getAbsolutePath(), files.getJSONObject(0).getString("localUrl"));
        assertEquals(String.valueOf(new File(download, "plan.docx").length()), files.getJSONObject(0).getString("size"));
        assertTrue(LeafTestSupport.await(manager::isFinishing));
    }

    @Test
    public void theSearchFindsThePhonesFilesByNameAndAnEmptySearchAsksNothing() throws Exception {
        ARouter.getInstance().build("/filemanagermain/gtFileSearchActivity").withString("categoryType", "ZFILE_ALL_FILE_PATH").navigation();
        FileSearchActivity search = LeafTestSupport.startedActivity(app, FileSearchActivity.class);
        View screen = search.getWindow().getDecorView();
        SearchLayout box = search.findViewById(R.id.search);

        box.editextView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) search.findViewById(R.id.tvFileCount)).getText().toString());

        box.editextView.setText("budget");
        box.editextView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(LeafTestSupport.await(() -> withText(screen, "budget.xlsx") != null));
        assertEquals("找到1项文件", ((TextView) search.findViewById(R.id.tvFileCount)).getText().toString());
        assertFalse(LeafTestSupport.shownTexts(screen).contains("plan.docx"));
    }
}
