package com.welbefen.kit.internal.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.GalleryItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Editing a picture before sending it: crop (turned once) hands its file back, and save returns the edited file. */
@RunWith(RobolectricTestRunner.class)
public class ConversationEditImageActivityTest {

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void cropsAndSavesPicture() throws Exception {
        Application app = KitTestSupport.setUp();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File picture = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Intent intent = new Intent(app, ConversationEditImageActivity.class)
                .putExtra("image_edit", picture.getPath()).putExtra("image_edit_id", "77");
        Activity edit = Robolectric.buildActivity(ConversationEditImageActivity.class, intent).setup().get();
        edit.findViewById(R.id.edit_pic_crop).performClick();
        Intent toCrop = shadowOf(edit).getNextStartedActivity();
        assertEquals(ConversationCropActivity.class.getName(), toCrop.getComponent().getClassName());
        assertTrue(new File(toCrop.getStringExtra("photoedit_path")).exists());

        Activity crop = Robolectric.buildActivity(ConversationCropActivity.class, toCrop).setup().get();
        crop.findViewById(R.id.btn_edit_rotate).performClick();
        crop.findViewById(R.id.btn_edit_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        String cropped = shadowOf(crop).getResultIntent().getStringExtra("photoedit_path");
        assertTrue(new File(cropped).exists());

        shadowOf(edit).receiveResult(toCrop, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        edit.findViewById(R.id.title_save_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        GalleryItem item = (GalleryItem) shadowOf(edit).getResultIntent().getSerializableExtra("recent_image");
        assertEquals(cropped, item.getSdcardPath());
        assertEquals("77", item.getId());
        assertTrue(item.getLength() > 0);
    }
}
