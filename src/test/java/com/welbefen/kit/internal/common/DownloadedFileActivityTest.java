package com.welbefen.kit.internal.common;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.service.FileDBService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

/**
 * The downloaded-files screen (MXInternalService.viewDownloadedFile starts it without extras): it
 * lists the current user's downloads from the file table, and typing in its search box narrows
 * them by name.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadedFileActivityTest {

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void listsDownloadsAndFindsOneByName() throws IOException, InterruptedException {
        Application app = KitTestSupport.setUp();
        UserIdentity identity = new UserIdentity();
        identity.setId(101);
        UserAccount user = new UserAccount();
        user.setAccount_id(1001);
        user.setCurrentIdentity(identity);
        MXCacheManager.getInstance().cacheUser(user);
        FileDBService files = FileDBService.getInstance(app);
        files.saveDownloadedFile(download(app, "Budget 2026.xlsx", 1));
        files.saveDownloadedFile(download(app, "Meeting minutes.docx", 2));

        DownloadedFileActivity activity = Robolectric.buildActivity(DownloadedFileActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.xlist);
        assertTrue(KitTestSupport.await(() -> rows(list).getCount() == 2));
        assertTrue(MXCollectionActivityTest.texts(rows(list).getView(0, null, list)).contains("Meeting minutes.docx"));
        // its title bar reads in the app's language; "批量删除" turns to deleting, with "取消" back
        TextView title = activity.findViewById(R.id.title_name);
        TextView batch = activity.findViewById(R.id.title_right_save_button);
        assertEquals("已下载文件", title.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.title_left_cancel).getVisibility());
        assertEquals("批量删除", batch.getText().toString());
        batch.performClick();
        assertEquals("批量删除文件", title.getText().toString());
        assertEquals("取消", ((TextView) activity.findViewById(R.id.title_left_cancel)).getText().toString());
        assertTrue(activity.findViewById(R.id.title_left_cancel).isShown());
        activity.findViewById(R.id.title_left_cancel).performClick();
        assertEquals("已下载文件", title.getText().toString());

        // the box's first (empty) text is not a search; the user types after it has settled
        Thread.sleep(600);
        KitTestSupport.await(() -> true);
        ((EditText) activity.findViewById(R.id.searchName)).setText("Budget");
        assertTrue(KitTestSupport.await(() -> rows(list).getCount() == 1));
        assertTrue(MXCollectionActivityTest.texts(rows(list).getView(0, null, list)).contains("Budget 2026.xlsx"));
    }

    private static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static FilePO download(Application app, String name, long at) throws IOException {
        File file = new File(app.getFilesDir(), name);
        assertTrue(file.exists() || file.createNewFile());
        FilePO po = new FilePO();
        po.setName(name);
        po.setSize(1024);
        po.setDownload_url("/api/v1/uploaded_files/" + at + "/download");
        po.setLocal_file_path(file.getAbsolutePath());
        po.setDownload_at(at);
        return po;
    }
}
