package com.welbefen.kit.internal.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking one photo from the phone's gallery (as the work circle asks for a cover: single choice,
 * no editing): the photos the media store lists show in the grid, and a tap hands the photo's path
 * back.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /** The phone's media store with two photos. */
    public static class Photos extends ContentProvider {
        static String beach;
        static String office;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
            MatrixCursor c = new MatrixCursor(columns);
            c.addRow(row(columns, beach, "2", 2048L));
            c.addRow(row(columns, office, "1", 1024L));
            return c;
        }

        private static Object[] row(String[] columns, String path, String id, long size) {
            Map<String, Object> values = new HashMap<>();
            values.put(MediaStore.Images.Media.DATA, path);
            values.put(MediaStore.Images.Media._ID, id);
            values.put(MediaStore.Images.Media.SIZE, size);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.BUCKET_ID, "camera");
            values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
            values.put(MediaStore.Images.Media.DATE_ADDED, 1700000000L);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) row[i] = values.get(columns[i]);
            return row;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void listsPhotosAndReturnsTheTappedOne() throws InterruptedException, IOException {
        Application app = KitTestSupport.setUp();
        Photos.beach = photo(app, "beach.jpg");
        Photos.office = photo(app, "office.jpg");
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        Intent intent = new Intent(app, GalleryActivity.class).putExtra("is_multi_select", false).putExtra("MX_NO_IMAGEEDIT", true);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        GridView grid = gallery.findViewById(R.id.media_in_folder_gv);
        assertTrue(KitTestSupport.await(() -> grid.getAdapter().getCount() == 2));

        grid.getAdapter().getView(0, null, grid).performClick();
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertEquals(Photos.beach, shadowOf(gallery).getResultIntent().getStringExtra("single_path"));
    }

    /** With no cap on the count (IS_MAX_SIZE_ENABLE false), a photo's box takes its tick. */
    @Test
    public void aPhotosBoxChecksWithTheCapOff() throws InterruptedException, IOException {
        Application app = KitTestSupport.setUp();
        Photos.beach = photo(app, "beach.jpg");
        Photos.office = photo(app, "office.jpg");
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        Intent intent = new Intent(app, GalleryActivity.class).putExtra(GalleryActivity.IS_MAX_SIZE_ENABLE, false);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        GridView grid = gallery.findViewById(R.id.media_in_folder_gv);
        assertTrue(KitTestSupport.await(() -> grid.getAdapter().getCount() == 2));

        android.widget.CheckBox box = grid.getAdapter().getView(0, null, grid).findViewById(R.id.media_cbx);
        box.performClick();
        assertTrue("the box is cleared", box.isChecked());
    }

    private static String photo(Application app, String name) throws IOException {
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return file.getAbsolutePath();
    }
}
