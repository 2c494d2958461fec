package com.welbefen.kit.internal.common.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.GifInfo;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The kit's file helpers: sizes for display, copying, deleting and zipping, file kinds by name
 * or MIME type (and their icons), reading and writing, and the encrypted camera cache. The
 * size text and office-type checks are those of the upgrade module's FileUtils, which this class
 * hands on to.
 */
public class FileUtils {

    private static final int BUFFER_SIZE = 8192;
    /**
     * Camera cache files are kept AES-encrypted on the device; the key only has to match between
     * cameraFileAesEncrypt and the decrypting methods of this class.
     */
    private static final String CAMERA_CACHE_KEY_SEED = "com.welbefen.kit.camera.cache";

    private FileUtils() {
    }

    // ---- sizes -------------------------------------------------------------------------------

    public static String bytesToHuman(long size) {
        return com.welbefen.kit.internal.person.upgrade.FileUtils.bytesToHuman(size);
    }

    /**
     * Like bytesToHuman with upper-case units and no space: 1536 gives "1.5KB", 10 gives "10B".
     */
    public static String bytesToHuman2(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("#.##").format(value) + units[unit];
    }

    /**
     * A size for the cache screens with two decimals: "0.00B", "1.50KB", "2.00MB", "1.00GB".
     */
    public static String byteConvert(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return df.format((double) size) + "B";
        } else if (size < 1024L * 1024) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format((double) size / (1024 * 1024)) + "MB";
        }
        return df.format((double) size / (1024L * 1024 * 1024)) + "GB";
    }

    /**
     * Total bytes of the files under the folder (or of the file itself); 0 when it does not exist.
     */
    public static long getFloderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFloderSize(child);
            }
        }
        return size;
    }

    /**
     * Bytes taken by recorded voice messages (the app's "voice" and "appVoice" folders).
     */
    public static long getAudioFileSize(Context context) {
        return getFloderSize(context.getDir("voice", Context.MODE_PRIVATE))
                + getFloderSize(context.getDir("appVoice", Context.MODE_PRIVATE));
    }

    public static void deleteAudioFiles(Context context) {
        deleteFloderFile(context.getDir("voice", Context.MODE_PRIVATE));
        deleteFloderFile(context.getDir("appVoice", Context.MODE_PRIVATE));
    }

    // ---- copy, delete, make ------------------------------------------------------------------

    public static boolean exists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (path.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        return new File(path).exists();
    }

    public static boolean makeDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Copies one file, creating the target's folder. Returns whether it was copied.
     */
    public static boolean copyFile(File source, File target) {
        if (source == null || !source.isFile() || target == null) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
            copy(in, out);
            return true;
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Copies a file, or a folder with everything in it, to the target path.
     */
    public static void copyFileOrDir(File source, File target) {
        if (source == null || !source.exists()) {
            return;
        }
        if (source.isDirectory()) {
            if (!target.exists()) {
                target.mkdirs();
            }
            File[] children = source.listFiles();
            if (children != null) {
                for (File child : children) {
                    copyFileOrDir(child, new File(target, child.getName()));
                }
            }
        } else {
            copyFile(source, target);
        }
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static boolean deleteFileOrDirectory(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFileOrDirectory(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * Empties the folder but keeps the folder itself.
     */
    public static void deleteFloderFile(File folder) {
        if (folder == null || !folder.isDirectory()) {
            return;
        }
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFileOrDirectory(child);
            }
        }
    }

    // ---- names and kinds ---------------------------------------------------------------------

    /**
     * The last path segment of an address or path, without its query: ".../a/b.pdf?x=1" gives
     * "b.pdf".
     */
    public static String getFileNameByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int slash = path.lastIndexOf('/');
        return slash >= 0 ? path.substring(slash + 1) : path;
    }

    /**
     * The lower-case suffix of a file name without the dot ("a.PDF" gives "pdf"); "" when none.
     */
    public static String getFileNameSuffixType(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot == fileName.length() - 1) {
            return "";
        }
        return fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * The file name without its last suffix: "skin.zip" gives "skin".
     */
    public static String getFileNameWithoutType(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return fileName;
        }
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /**
     * The MIME type for a file name or path, from its suffix; "application/octet-stream" when
     * unknown.
     */
    public static String guessContentTypeFromName(String name) {
        String type = null;
        if (!TextUtils.isEmpty(name)) {
            String suffix = getFileNameSuffixType(getFileNameByUrl(name));
            if (suffix.length() == 0 && name.indexOf('.') < 0) {
                suffix = name.toLowerCase(Locale.ROOT);
            }
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
            if (type == null) {
                type = URLConnection.guessContentTypeFromName(name);
            }
        }
        return type == null ? "application/octet-stream" : type;
    }

    public static boolean isPicture(String contentType) {
        return contentType != null && contentType.startsWith("image/");
    }

    public static boolean isVideo(String contentType) {
        return contentType != null && contentType.startsWith("video/");
    }

    public static boolean isAudio(String contentType) {
        return contentType != null && contentType.startsWith("audio/");
    }

    /**
     * Whether the file at the path is a GIF picture, judged by its first bytes ("GIF8").
     */
    public static boolean isGif(String path) {
        return getGifInfo(path).isGif;
    }

    /**
     * Whether the file is a GIF and, when it is, its width and height.
     */
    public static GifInfo getGifInfo(String path) {
        GifInfo info = new GifInfo();
        if (TextUtils.isEmpty(path)) {
            return info;
        }
        if (path.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            byte[] head = new byte[4];
            if (in.read(head) == 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
                info.isGif = true;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                info.width = options.outWidth;
                info.height = options.outHeight;
            }
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
        } finally {
            closeQuietly(in);
        }
        return info;
    }

    public static boolean isMsExcel(String fileName, String fileType) {
        return com.welbefen.kit.internal.person.upgrade.FileUtils.isMsExcel(fileName, fileType);
    }

    public static boolean isTxt(String fileName, String fileType) {
        return com.welbefen.kit.internal.person.upgrade.FileUtils.isTxt(fileName, fileType);
    }

    public static boolean isMsPPT(String fileName, String fileType) {
        return com.welbefen.kit.internal.person.upgrade.FileUtils.isMsPPT(fileName, fileType);
    }

    public static boolean isMsWord(String fileName, String fileType) {
        return com.welbefen.kit.internal.person.upgrade.FileUtils.isMsWord(fileName, fileType);
    }

    public static boolean isPDF(String fileName, String fileType) {
        return com.welbefen.kit.internal.person.upgrade.FileUtils.isPDF(fileName, fileType);
    }

    /**
     * The server's file catalog for a MIME type: "image", "video", "audio" or "file".
     */
    public static String getCatalogFromContentType(String contentType) {
        if (isPicture(contentType)) {
            return "image";
        } else if (isVideo(contentType)) {
            return "video";
        } else if (isAudio(contentType)) {
            return "audio";
        }
        return "file";
    }

    /**
     * The server path of the default thumbnail for a MIME type, to be put after the server host.
     */
    public static String getDefaultThumbnailFromContentType(String contentType) {
        return "/images/file_icons/" + getCatalogFromContentType(contentType) + ".png";
    }

    public static int getFileIconByContentType(String contentType) {
        if (isPicture(contentType)) {
            return R.drawable.mx_file_image_90x90;
        } else if (isVideo(contentType)) {
            return R.drawable.mx_file_video_90x90;
        } else if (isAudio(contentType)) {
            return R.drawable.mx_file_audio_90x90;
        } else if (contentType != null && contentType.length() > 0) {
            return R.drawable.mx_file_file_90x90;
        }
        return R.drawable.mx_file_attach_90x90;
    }

    /**
     * The icon for the file kind the net disk server names ("image", "video", "audio", ...).
     */
    public static int getFileIconByServerType(String serverType) {
        String type = serverType == null ? "" : serverType.toLowerCase(Locale.ROOT);
        if (type.contains("image") || type.contains("picture") || type.contains("jpg") || type.contains("png")) {
            return R.drawable.mx_file_image_90x90;
        } else if (type.contains("video")) {
            return R.drawable.mx_file_video_90x90;
        } else if (type.contains("audio") || type.contains("music")) {
            return R.drawable.mx_file_audio_90x90;
        } else if (type.length() > 0) {
            return R.drawable.mx_file_file_90x90;
        }
        return R.drawable.mx_file_attach_90x90;
    }

    /**
     * A file path for a video the picker handed back: a content:// address is looked up in the
     * media store, a path is taken as it is when the file exists. Null when neither works.
     */
    public static String getVideoFilePath(Context context, String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return null;
        }
        if (videoPath.startsWith("content://")) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(Uri.parse(videoPath),
                        new String[]{MediaStore.Video.Media.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }
        String path = videoPath.startsWith("file://") ? videoPath.substring("file://".length()) : videoPath;
        return new File(path).exists() ? path : null;
    }

    // ---- read, write, zip --------------------------------------------------------------------

    /**
     * The file's text (UTF-8), or null when it cannot be read.
     */
    public static String loadFileContent(String path) {
        try {
            return new String(readAll(new FileInputStream(path)), Charset.forName("UTF-8"));
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
            return null;
        }
    }

    /**
     * Writes the stream to the file (replacing it) and closes the stream.
     */
    public static boolean writeToLocalFile(File file, InputStream in) {
        if (file == null || in == null) {
            closeQuietly(in);
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            copy(in, out);
            return true;
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Zips a file, or a folder with its content, into the zip file at zipPath.
     */
    public static void zip(String srcPath, String zipPath) throws IOException {
        File source = new File(srcPath);
        ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipPath));
        try {
            zipEntry(zos, source, source.getName());
        } finally {
            zos.close();
        }
    }

    private static void zipEntry(ZipOutputStream zos, File file, String name) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            zos.putNextEntry(new ZipEntry(name + "/"));
            zos.closeEntry();
            if (children != null) {
                for (File child : children) {
                    zipEntry(zos, child, name + "/" + child.getName());
                }
            }
            return;
        }
        zos.putNextEntry(new ZipEntry(name));
        InputStream in = new FileInputStream(file);
        try {
            copy(in, zos);
        } finally {
            in.close();
        }
        zos.closeEntry();
    }

    /**
     * Unpacks the zip file into the folder. Entries that would land outside the folder are
     * refused.
     */
    public static void unzipFile(String zipPath, String folderPath) throws IOException {
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String root = folder.getCanonicalPath() + File.separator;
        ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath));
        try {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(folder, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("zip entry outside target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    File parent = out.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    OutputStream os = new FileOutputStream(out);
                    try {
                        copy(zis, os);
                    } finally {
                        os.close();
                    }
                }
                zis.closeEntry();
            }
        } finally {
            zis.close();
        }
    }

    /**
     * The text (UTF-8) of one entry of a zip file, found by its name at any depth; null when the
     * entry is not there or the file cannot be read.
     */
    public static String readZipFile(File zipFile, String entryName) {
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipFile);
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (!entry.isDirectory() && (name.equals(entryName) || name.endsWith("/" + entryName))) {
                    return new String(readAll(zip.getInputStream(entry)), Charset.forName("UTF-8"));
                }
            }
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Installs a downloaded web app package: the package (a zip) is unpacked into the app's folder
     * under the web app install root, replacing the version there, and the temporary download
     * folder is removed.
     */
    public static void installAppPackage(String packagePath, String tempPath, String appId, int versionCode) {
        File target = new File(AppcenterUtils.getWebAppInstallRoot() + appId);
        File staging = new File(target.getAbsolutePath() + ".v" + versionCode);
        try {
            deleteFileOrDirectory(staging);
            unzipFile(packagePath, staging.getAbsolutePath());
            deleteFileOrDirectory(target);
            if (!staging.renameTo(target)) {
                copyFileOrDir(staging, target);
                deleteFileOrDirectory(staging);
            }
            if (!TextUtils.isEmpty(tempPath)) {
                deleteFileOrDirectory(new File(tempPath));
            }
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
            deleteFileOrDirectory(staging);
        }
    }

    // ---- encrypted camera cache --------------------------------------------------------------

    /**
     * Writes an encrypted copy of the source file to outPath.
     */
    public static boolean cameraFileAesEncrypt(String sourcePath, String outPath) {
        try {
            byte[] plain = readAll(new FileInputStream(sourcePath));
            byte[] encrypted = cameraCipher(Cipher.ENCRYPT_MODE).doFinal(plain);
            return writeToLocalFile(new File(outPath), new ByteArrayInputStream(encrypted));
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            return false;
        }
    }

    /**
     * The plain bytes of a file written by cameraFileAesEncrypt, or null when it cannot be read or
     * decrypted.
     */
    public static byte[] getDecryptByteData(String path) {
        try {
            byte[] encrypted = readAll(new FileInputStream(path));
            return cameraCipher(Cipher.DECRYPT_MODE).doFinal(encrypted);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            return null;
        }
    }

    public static InputStream cameraFileAesDecrypt(String path) {
        byte[] plain = getDecryptByteData(path);
        return plain == null ? null : new ByteArrayInputStream(plain);
    }

    private static Cipher cameraCipher(int mode) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(CAMERA_CACHE_KEY_SEED.getBytes("UTF-8"));
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        System.arraycopy(digest, 0, key, 0, 16);
        System.arraycopy(digest, 16, iv, 0, 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    // ---- streams -----------------------------------------------------------------------------

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        out.flush();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
    /**
     * Writes the queued byte chunks, in queue order, into the file name under dir (created if
     * missing), replacing it. Returns the file, or null when it could not be written.
     */
    public static File bytesToFile(java.util.concurrent.LinkedBlockingQueue<byte[]> bytesList, String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, name);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            for (byte[] bytes : bytesList) {
                out.write(bytes);
            }
            return file;
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
