package com.gt.xutil.file;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * File helpers: names, sizes, deletion, base64, and small objects kept as files of the app.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** The last part of a path ("a/b/c.png" gives "c.png"). */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int sep = path.lastIndexOf(File.separatorChar);
        return sep < 0 ? path : path.substring(sep + 1);
    }

    /** Deletes dir with everything in it (or a single file). True when it is gone. */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    public static boolean deleteDir(String path) {
        return !TextUtils.isEmpty(path) && deleteDir(new File(path));
    }

    /** A byte count in the largest unit that keeps it at least 1 (B, KB, MB, GB), with precision decimals. */
    public static String byte2FitMemorySize(long byteNum, int precision) {
        if (byteNum < 0) {
            return "";
        }
        String[] units = {"B", "KB", "MB", "GB"};
        double size = byteNum;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(precision, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }

    /** A byte count for people: "512 B", "1.5 KB", "2.0 MB"... */
    public static String bytesToHuman(long size) {
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        if (size < kb) {
            return size + " B";
        }
        if (size < mb) {
            return String.format(Locale.ROOT, "%.1f KB", size / (double) kb);
        }
        if (size < gb) {
            return String.format(Locale.ROOT, "%.1f MB", size / (double) mb);
        }
        return String.format(Locale.ROOT, "%.1f GB", size / (double) gb);
    }

    /** The content of file as base64 (no line breaks); "" when it cannot be read. */
    public static String encodeBase64File(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[(int) file.length()];
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(buffer, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }

    /** Keeps object in the app's file key (serialised). False if it cannot be written. */
    public static boolean saveObject(Context context, String key, Serializable object) {
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(key, Context.MODE_PRIVATE))) {
            out.writeObject(object);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The object saveObject kept under key, null when there is none. */
    public static Object getObject(Context context, String key) {
        if (!new File(context.getFilesDir(), key).exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(key))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /** Removes what saveObject kept under key. */
    public static boolean delObject(Context context, String key) {
        return context.deleteFile(key);
    }
}
