package cn.gt.igt.library_selector.utils;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import cn.gt.igt.library_selector.config.PictureMimeType;

public final class SandboxTransformUtils {

    /**
     * Copies url (a content uri or a file path) into the app's "Sandbox" files folder.
     *
     * @return the copy's path, or "" when it could not be read or written
     */
    public static String copyPathToSandbox(Context context, String url, String mimeType) {
        String ext = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File dir = new File(context.getExternalFilesDir(""), "Sandbox");
        dir.mkdirs();
        File out = new File(dir, DateUtils.getCreateFileName("SB_") + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = PictureMimeType.isContent(url)
                ? context.getContentResolver().openInputStream(Uri.parse(url))
                : new java.io.FileInputStream(url);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            out.delete();
            return "";
        }
    }
}
