package com.gt.module.address_book.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.gt.module.address_book.entites.EntityCrad;
import com.gt.module.address_book.viewmodel.MyCradViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.gt.igt.library_wxshare.ShareUtils;

/**
 * My business card as a picture: the card's view drawn into a bitmap, saved to the album or shared to
 * WeChat. The view model's handler hears the result: 1 saved, 0 not saved, 2 an IO error (obj is the
 * target, {@link EntityCrad#photo} or {@link EntityCrad#share}).
 */
public class MyCradUtlis {

    public static Bitmap loadBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        return ShareUtils.loadBitmapFromView(view);
    }

    public static void saveImageToGallery(MyCradViewModel viewModel, Bitmap bitmap, String target, Handler handler) {
        if (EntityCrad.share.equals(target)) {
            ShareUtils.getInstance(viewModel.activity).sharePic(bitmap);
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "business_card");
        dir.mkdirs();
        File file = new File(dir, "card_" + System.currentTimeMillis() + ".png");
        Message msg = Message.obtain();
        msg.obj = target;
        try (FileOutputStream out = new FileOutputStream(file)) {
            msg.what = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? 1 : 0;
            viewModel.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (IOException e) {
            msg.what = 2;
        }
        handler.sendMessage(msg);
    }
}
