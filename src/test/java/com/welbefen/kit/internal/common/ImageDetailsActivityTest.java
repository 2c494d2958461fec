package com.welbefen.kit.internal.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welbefen.kit.KitTestSupport;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.ImageUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The image viewer opened on the second of two images (as the collection and chat screens open it
 * with "image_position" and "image_urls"): it shows that image's place, and paging back updates it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageDetailsActivityTest {

    @After
    public void tearDown() {
        KitTestSupport.tearDown();
    }

    @Test
    public void pagesThroughTheImages() {
        Application app = KitTestSupport.setUp();
        ArrayList<ImageUrl> urls = new ArrayList<>();
        for (String name : new String[]{"a", "b"}) {
            ImageUrl url = new ImageUrl();
            url.setThumbnailUrl("http://127.0.0.1:18080/img/" + name);
            url.setNormalUrl("http://127.0.0.1:18080/img/" + name + "/1280x1280");
            url.setOrignalUrl("http://127.0.0.1:18080/img/" + name + "/1280x1280");
            urls.add(url);
        }
        Intent intent = new Intent(app, ImageDetailsActivity.class).putExtra("image_position", 1).putExtra("image_urls", urls);
        ImageDetailsActivity activity = Robolectric.buildActivity(ImageDetailsActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.mx_title_name);
        assertEquals("2 of 2", title.getText().toString());

        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals("1 of 2", title.getText().toString());
    }
}
