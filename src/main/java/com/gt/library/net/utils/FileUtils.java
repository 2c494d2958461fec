package com.gt.library.net.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Files of the net and log libraries: the event log (one file for the test server, one per app
 * otherwise, renamed to .tmp while it is uploaded) and small text files on external storage.
 */
public class FileUtils {
    private static final String LOG_DIR = "gtlog";
    private static final String LOG_NAME = "gt_event_log.txt";
    private static final String TEST_LOG_NAME = "gt_event_log_test.txt";

    /** A folder of that name under external storage. */
    public static String getFilePath(String dirName) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + dirName;
    }

    /** The public pictures folder (created if missing), ending in a separator, where saved images go. */
    public static String getImgPath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static File getFile(String path) {
        return new File(path);
    }

    /** The text of the file, or "" when it is missing or can't be read. */
    public static String readFile(String path) {
        File file = new File(path);
        if (!file.isFile()) return "";
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            int len;
            while (off < bytes.length && (len = in.read(bytes, off, bytes.length - off)) != -1) off += len;
            return new String(bytes, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** True when the file exists, creating it (and its folders) first if it does not. */
    public static boolean isExiectFile(File file) {
        if (file == null) return false;
        if (file.exists()) return true;
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /** Replaces the file's text. */
    public static void write(File file, String data) throws IOException {
        write(file, data, StandardCharsets.UTF_8, false);
    }

    public static void write(File file, CharSequence data, Charset charset, boolean append) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, append), charset)) {
            out.append(data);
        }
    }

    /** The event log used with the test server. */
    public static String getTestLogPath() {
        return getFilePath(LOG_DIR) + File.separator + TEST_LOG_NAME;
    }

    /** The event log of this app, in its own external files folder. */
    public static String getLogPath(Context context) {
        File dir = context.getExternalFilesDir(LOG_DIR);
        if (dir == null) dir = new File(context.getFilesDir(), LOG_DIR);
        return dir.getAbsolutePath() + File.separator + LOG_NAME;
    }

    /** Renames path to newPath and returns the renamed file, or null when there was nothing to rename. */
    public static File reName(String path, String newPath) {
        File from = new File(path);
        File to = new File(newPath);
        if (!from.exists()) return to.exists() ? to : null;
        if (to.exists()) to.delete();
        return from.renameTo(to) ? to : null;
    }

    public static void ClearTestLog() {
        clear(getTestLogPath());
    }

    public static void ClearLog(Context context) {
        clear(getLogPath(context));
    }

    /** Deletes the log and its .tmp copy taken for an upload. */
    private static void clear(String path) {
        new File(path + ".tmp").delete();
        new File(path).delete();
    }
}
