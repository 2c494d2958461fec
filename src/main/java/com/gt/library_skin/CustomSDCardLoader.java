/*
 * Loads a skin package by first copying the skin1.skin asset into a per-skin storage directory,
 * then handing over to the skin-support SD-card loader. loadSkinInBackground writes to
 * FileUtils.getSkinFileDir plus ZIP_NAME, and getSkinPath builds that same path, so the two must
 * stay in step.
 */
package com.gt.library_skin;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import skin.support.load.SkinSDCardLoader;

public class CustomSDCardLoader extends SkinSDCardLoader {

    /**
     * Skin loader 策略：加载 sd 卡皮肤。
     */
    public static final int SKIN_LOADER_STRATEGY_SDCARD = Integer.MAX_VALUE;

    /**
     * The asset name and the file name on disk are both this fixed value for every skinName.
     * skinName only chooses the directory, so each skin's file is that directory's skin1.skin.
     */
    public static final String ZIP_NAME = "skin1.skin";

    /**
     * @param context
     * @param skinName sd卡对应的皮肤包名称
     * @return 皮肤包路径
     */
    @Override
    protected String getSkinPath(Context context, String skinName) {
        //自定义存放皮肤的路径

        String path = FileUtils.getSkinFileDir(context, skinName);
        File file = new File(path, ZIP_NAME);
        return file.getAbsolutePath();
    }

    @Override
    public int getType() {
        return SKIN_LOADER_STRATEGY_SDCARD;
    }

    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        String path = FileUtils.getSkinFileDir(context, skinName);
        File out = new File(path, ZIP_NAME);
        // 将 assets 中的皮肤包复制到皮肤目录
        try (InputStream inputStream = context.getAssets().open(ZIP_NAME);
             OutputStream outputStream = new FileOutputStream(out)) {
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
        } catch (IOException e) {
            // A failed copy is only printed. The base loader still runs on whatever file is at the
            // path.
            e.printStackTrace();
        }
        return super.loadSkinInBackground(context, skinName);
    }
}
