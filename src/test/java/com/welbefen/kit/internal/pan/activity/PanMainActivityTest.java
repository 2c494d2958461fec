package com.welbefen.kit.internal.pan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.GalleryActivity;
import com.welbefen.kit.internal.pan.panBean.PanDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/**
 * Browsing the cloud drive (PanMainActivity): a pull to refresh syncs alice's files from the stand-in
 * server (/api/v2/pan/syncV3) into the kit's pan store (PanStoreProvider), the root lists its folder and
 * file, and opening the folder lists what is inside it.
 */
@RunWith(RobolectricTestRunner.class)
public class PanMainActivityTest {

    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        if (com.welbefen.kit.MXApplication.getAppContext() != null) KitTestSupport.tearDown(); // a previous class's background work may have reopened the kit's engines on its own data folder
        app = KitTestSupport.setUp();
        KitTestSupport.signIn(app, "alice", "alice123");
    }

    @After
    public void tearDown() throws InterruptedException {
        Thread.sleep(1000); // the kit's background work on this test's data ends before it is closed
        KitTestSupport.tearDown();
    }

    /** The names the list shows, in its order (its header rows left out). */
    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            out.add(((PanDetails) adapter.getItem(i)).getName());
        }
        return out;
    }

    @Test
    public void refreshSyncsTheDriveAndAFolderOpens() throws InterruptedException {
        PanMainActivity pan = Robolectric.buildActivity(PanMainActivity.class).setup().get();
        ListView list = pan.findViewById(R.id.pan_list);
        assertTrue(KitTestSupport.await(() -> names(list).isEmpty()));

        pan.onRefresh(); // what pulling the list down calls
        assertTrue("drive not synced", KitTestSupport.await(() -> names(list).size() == 2));
        assertTrue(names(list).contains("Reports"));
        assertTrue(names(list).contains("handbook.pdf"));

        int folder = list.getHeaderViewsCount() + names(list).indexOf("Reports");
        list.performItemClick(null, folder, list.getAdapter().getItemId(folder));
        assertTrue("folder not opened", KitTestSupport.await(() -> names(list).size() == 1));
        assertEquals("q3.xlsx", names(list).get(0));
        assertEquals("Reports", ((TextView) pan.findViewById(R.id.title)).getText().toString());
    }

    /** Without mounted storage, choosing photos from the album for an upload still opens the album. */
    @Test
    public void theAlbumOpensForAnUploadWithoutMountedStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        PanMainActivity pan = Robolectric.buildActivity(PanMainActivity.class).setup().get();
        View add = pan.findViewById(R.id.add_btn);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        choose(app.getString(R.string.mx_pan_upload_files_from_album));
        choose(app.getString(R.string.mx_pan_upload_photos));
        assertEquals(GalleryActivity.class.getName(), shadowOf(pan).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the entry with this label in the list dialog shown. */
    private static void choose(String label) {
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        for (int i = 0; i < items.getCount(); i++) {
            if (label.equals(items.getItemAtPosition(i).toString())) {
                items.performItemClick(items.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }
}
