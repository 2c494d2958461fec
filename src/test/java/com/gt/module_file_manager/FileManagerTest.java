package com.gt.module_file_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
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
import com.welbefen.kit.MXKit;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServerRule;

/**
 * Issue 17: the file manager over a phone folder the test fills: the page of an H5 app opens it,
 * the files are shown by type, searched and one is picked, and the page gets the picked file.
 */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private static final Pattern CALLBACK = Pattern.compile("GTJsBridge._callback\\(\"(\\w+)\",(\".*\")\\)");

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
        String url = MXKit.getInstance().getKitConfiguration().getServerHost() + "/h5/gtdemo/index.html";
        ARouter.getInstance().build("/GTCommonWebview/CommonWebActivity").withString("url", url).navigation();
        GTCommonWebActivity web = LeafTestSupport.startedActivity(app, GTCommonWebActivity.class);
        WebView webView = web.findViewById(com.gt.module.webview.R.id.webview);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        // what the app's main screen does (MainViewModel) when a page asks for the file manager
        GTEventBus.observeBase(web, String.class, "GTCOMMONWEB_OPEN_FILE_MANAGER",
                s -> web.startActivity(new Intent(web, FileManagerGtMainActivity.class)));
        WebViewJsBridge.Native page = (WebViewJsBridge.Native) shadowOf(webView).getJavascriptInterface(WebViewJsBridge.NATIVE_NAME);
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
        assertTrue(LeafTestSupport.await(() -> dialogTag() != null));
        dialogTag().performClick();
        JSONObject answer = answer(webView, "cb1");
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
        LeafTestSupport.await(() -> false);
        assertEquals("", ((TextView) search.findViewById(R.id.tvFileCount)).getText().toString());

        box.editextView.setText("budget");
        box.editextView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(LeafTestSupport.await(() -> withText(screen, "budget.xlsx") != null));
        assertEquals("找到1项文件", ((TextView) search.findViewById(R.id.tvFileCount)).getText().toString());
        assertFalse(LeafTestSupport.shownTexts(screen).contains("plan.docx"));
    }

    /** The callback's data the bridge gave the page for the call callbackId. */
    private static JSONObject answer(WebView webView, String callbackId) throws InterruptedException {
        String[] data = new String[1];
        assertTrue("no answer to " + callbackId, LeafTestSupport.await(() -> {
            Matcher m = CALLBACK.matcher(String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()));
            if (m.find() && m.group(1).equals(callbackId)) data[0] = JSON.parseObject(m.group(2), String.class);
            return data[0] != null;
        }));
        return JSON.parseObject(data[0]);
    }

    /** The confirm tag of the selected-files sheet shown now. */
    private static View dialogTag() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.gt_tag);
    }

    /** The shown view (laid out at phone size) whose text is text, or null. */
    private static View withText(View root, String text) {
        LeafTestSupport.shownTexts(root);
        return find(root, text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The clickable row a text of a list sits in. */
    private static View row(View text) {
        View v = text;
        while (v.getParent() instanceof View && !v.hasOnClickListeners()) v = (View) v.getParent();
        assertNotNull(v);
        return v;
    }
}
