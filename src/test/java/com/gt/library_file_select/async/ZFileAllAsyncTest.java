package com.gt.library_file_select.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.gt.library_file_select.content.ZFileBean;
import com.gt.library_file_select.content.ZFileContentKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ZFileAllAsyncTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    private File file(String name, long modified) throws IOException {
        File f = new File(tmp.getRoot(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        assertTrue(f.setLastModified(modified));
        return f;
    }

    private List<ZFileBean> scan(String path, String search, String... filter) throws InterruptedException {
        AtomicReference<List<ZFileBean>> result = new AtomicReference<>();
        new ZFileAllAsync(path, -1, context, search, list -> {
            result.set(list == null ? new ArrayList<>() : list);
            return Unit.INSTANCE;
        }).start(filter);
        long end = System.currentTimeMillis() + 5000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNotNull("no result from the worker thread", result.get());
        return result.get();
    }

    private static List<String> names(List<ZFileBean> beans) {
        List<String> names = new ArrayList<>();
        for (ZFileBean bean : beans) names.add(bean.getFileName());
        return names;
    }

    @Test
    public void listsVisibleFilesOfTheFilteredTypesNewestFirst() throws Exception {
        file("old.pdf", 1_600_000_000_000L);
        file("new.DOC", 1_700_000_000_000L);
        file("mid.docx", 1_650_000_000_000L);
        file("notes.txt", 1_650_000_000_000L);
        file(".hidden.pdf", 1_650_000_000_000L);
        assertTrue(new File(tmp.getRoot(), "folder.pdf").mkdir());

        List<ZFileBean> beans = scan(tmp.getRoot().getPath(), "", "pdf", "doc");

        assertEquals(List.of("new.DOC", "old.pdf"), names(beans));
        ZFileBean newest = beans.get(0);
        assertTrue(newest.isFile());
        assertEquals(3L, newest.getOriginaSize());
        assertEquals("3B", newest.getSize());
        assertEquals("1700000000000", newest.getOriginalDate());
    }

    @Test
    public void searchKeepsNamesContainingTheTextCaseSensitively() throws Exception {
        file("report.pdf", 1_600_000_000_000L);
        file("Report2.pdf", 1_600_000_000_000L);
        file("memo.pdf", 1_600_000_000_000L);

        assertEquals(List.of("report.pdf"), names(scan(tmp.getRoot().getPath(), "rep", "pdf")));
    }

    @Test
    public void missingFolderGivesAnEmptyList() throws Exception {
        assertTrue(scan(new File(tmp.getRoot(), "absent").getPath(), "", "pdf").isEmpty());
    }

    @Test
    public void folderListingPutsFoldersFirstAndSkipsHiddenEntries() throws Exception {
        file("b.txt", 1_600_000_000_000L);
        file(".secret", 1_600_000_000_000L);
        assertTrue(new File(tmp.getRoot(), "z-folder").mkdir());

        List<ZFileBean> beans = ZFileContentKt.getZFileHelp().getFileLoadListener()
                .getFileList(context, tmp.getRoot().getPath());

        assertEquals(List.of("z-folder", "b.txt"), names(beans));
        assertEquals(tmp.getRoot().getPath(), beans.get(1).getParent());
    }
}
