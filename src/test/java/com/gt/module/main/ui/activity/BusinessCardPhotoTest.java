package com.gt.module.main.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gt.module.address_book.ui.AddressBookAddCardActivity;
import com.gt.module.address_book.ui.AutomaticCardDetailActivity;
import com.gt.module.main_home_tabs.LeafTestSupport;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Alice adds a card from a photo she picks (相册选择); the recognition answers and the check screen opens. */
public class BusinessCardPhotoTest extends MainScreenTestBase {

    @Test
    public void aPickedPhotoIsRecognised() throws Exception {
        GTMainActivity main = openMainScreenOf("alice");
        View screen = main.getWindow().getDecorView();
        tapShown(screen, "通讯录");
        tapShown(screen, "名片夹");
        tapShown(screen, "添加名片");
        AddressBookAddCardActivity add = LeafTestSupport.startedActivity(main.getApplication(), AddressBookAddCardActivity.class);
        tapShown(add.getWindow().getDecorView(), "相册选择");

        // the album picker (a library's screen) hands back the photo picked
        Intent picker = shadowOf(add).getNextStartedActivity();
        File photo = new File(main.getCacheDir(), "card.jpg");
        ImageIO.write(new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        AutomaticCardDetailActivity check = LeafTestSupport.startedActivity(main.getApplication(), AutomaticCardDetailActivity.class);
        assertTrue(LeafTestSupport.shownTexts(check.getWindow().getDecorView()).toString(),
                LeafTestSupport.await(() -> LeafTestSupport.shownTexts(check.getWindow().getDecorView()).contains("核对名片信息")));
        // the recognition's answer opens the card's form to check (empty here: the stand-in reads no picture)
        View name = check.findViewById(com.gt.module.address_book.R.id.aced_type_name_value);
        assertTrue("no form to check", LeafTestSupport.await(() -> {
            LeafTestSupport.shownTexts(check.getWindow().getDecorView());
            return name.isShown() && name.getWidth() > 0;
        }));
    }
}
