package com.gt.module_document;

import static com.gt.module.webview.GTWebTestSupport.answer;
import static com.gt.module.webview.GTWebTestSupport.inDialog;
import static com.gt.module.webview.GTWebTestSupport.open;
import static com.gt.module.webview.GTWebTestSupport.pageLoaded;
import static com.gt.module.webview.GTWebTestSupport.row;
import static com.gt.module.webview.GTWebTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.gt.module.webview.GTCommonWebActivity;
import com.gt.module.webview.jsbridge.WebViewJsBridge;
import com.gt.module_document.helper.DocumentCheckHelper;
import com.gt.module_document.ui.activity.DocumentGtCategoryActivity;
import com.gt.module_document.ui.activity.DocumentGtMainActivity;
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

/** A page asks for a document; the picker lists the phone's documents by type and the picked one reaches the page. */
@RunWith(RobolectricTestRunner.class)
public class DocumentPickerTest {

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
        for (String name : new String[]{"plan.docx", "minutes.doc", "budget.xlsx"}) {
            Files.write(new File(download, name).toPath(), ("content of " + name).getBytes());
        }
    }

    @After
    public void tearDown() {
        DocumentCheckHelper.INSTANCE.clearAll();
        LeafTestSupport.tearDown();
    }

    @Test
    public void thePageGetsTheDocumentPickedByType() throws Exception {
        GTCommonWebActivity web = open(app);
        WebViewJsBridge.Native page = pageLoaded(web);
        page.invoke("GTCommon", "chooseCommonFile", "{\"maxSize\":10}", "cb1");

        DocumentGtMainActivity picker = LeafTestSupport.startedActivity(app, DocumentGtMainActivity.class);
        row(withText(picker.getWindow().getDecorView(), "DOC")).performClick();
        DocumentGtCategoryActivity docs = LeafTestSupport.startedActivity(app, DocumentGtCategoryActivity.class);
        View screen = docs.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> withText(screen, "plan.docx") != null && withText(screen, "minutes.doc") != null));
        assertNull(withText(screen, "budget.xlsx"));

        row(withText(screen, "plan.docx")).findViewById(R.id.llCheck).performClick();
        docs.findViewById(R.id.file_float).performClick();
        assertTrue(LeafTestSupport.await(() -> inDialog(R.id.gt_tag) != null));
        inDialog(R.id.gt_tag).performClick();

        JSONObject answer = answer(web, "cb1");
        assertEquals(0, answer.getIntValue("code"));
        JSONArray files = answer.getJSONArray("data");
        assertEquals(1, files.size());
        assertEquals("plan.docx", files.getJSONObject(0).getString("name"));
        assertEquals(new File(download, "plan.docx").getAbsolutePath(), files.getJSONObject(0).getString("localUrl"));
        assertTrue(LeafTestSupport.await(() -> docs.isFinishing() && picker.isFinishing()));
    }

    @Test
    public void aQuickSecondTapOnRemoveInThePickedFilesTakesOutOneFile() throws Exception {
        GTCommonWebActivity web = open(app);
        pageLoaded(web).invoke("GTCommon", "chooseCommonFile", "{\"maxSize\":10}", "cb1");
        DocumentGtMainActivity picker = LeafTestSupport.startedActivity(app, DocumentGtMainActivity.class);
        row(withText(picker.getWindow().getDecorView(), "DOC")).performClick();
        DocumentGtCategoryActivity docs = LeafTestSupport.startedActivity(app, DocumentGtCategoryActivity.class);
        View screen = docs.getWindow().getDecorView();
        assertTrue(LeafTestSupport.await(() -> withText(screen, "plan.docx") != null && withText(screen, "minutes.doc") != null));
        row(withText(screen, "plan.docx")).findViewById(R.id.llCheck).performClick();
        row(withText(screen, "minutes.doc")).findViewById(R.id.llCheck).performClick();
        docs.findViewById(R.id.file_float).performClick();
        assertTrue(LeafTestSupport.await(() -> inDialog(R.id.gt_tag) != null));

        // 删除 of the first row, tapped twice before the list is laid out again
        View sheet = inDialog(R.id.gt_tag).getRootView();
        View remove = ((View) withText(sheet, "plan.docx").getParent().getParent()).findViewById(R.id.tv_del);
        remove.performClick();
        remove.performClick();
        assertEquals(1, DocumentCheckHelper.INSTANCE.getListFile().size());
        assertEquals("minutes.doc", DocumentCheckHelper.INSTANCE.getListFile().get(0).getFileName());
        assertEquals("共1文件", ((TextView) inDialog(R.id.tv_dialog_title)).getText().toString());
    }
}
