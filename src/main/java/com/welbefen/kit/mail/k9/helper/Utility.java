package com.welbefen.kit.mail.k9.helper;

import android.text.TextUtils;
import android.widget.TextView;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small helpers of the mail screens: field checks, file names and subjects.
 */
public class Utility {
    /** Reply and forward prefixes, also in brackets ("[Fwd: ...]") and the Chinese forms. */
    private static final Pattern RESPONSE_PREFIX = Pattern.compile(
            "^\\s*(\\[?(re|fw|fwd|aw|wg|sv|vs|答复|回复|转发)\\s*(\\[\\d+\\])?\\s*[:：]\\s*)+", Pattern.CASE_INSENSITIVE);
    private static final Pattern DOMAIN = Pattern.compile(
            "([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?\\.)*[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?");
    private static final Pattern IP_ADDRESS = Pattern.compile("(\\d{1,3}\\.){3}\\d{1,3}");
    private static final Pattern INVALID_FILENAME_CHARS = Pattern.compile("[\\\\/:*?\"<>|\\x00-\\x1f]");

    /** True when the field holds some non-blank text. */
    public static boolean requiredFieldValid(TextView view) {
        return view.getText() != null && view.getText().toString().trim().length() > 0;
    }

    /** True when the field holds a host name or an IPv4 address. */
    public static boolean domainFieldValid(TextView view) {
        if (view.getText() == null) {
            return false;
        }
        String s = view.getText().toString().trim();
        return s.length() > 0 && (DOMAIN.matcher(s).matches() || IP_ADDRESS.matcher(s).matches());
    }

    /** The subject without its reply and forward prefixes. */
    public static String stripSubject(String subject) {
        if (subject == null) {
            return null;
        }
        Matcher matcher = RESPONSE_PREFIX.matcher(subject);
        if (matcher.find()) {
            String rest = subject.substring(matcher.end());
            if (matcher.group().trim().startsWith("[") && rest.endsWith("]")) {
                rest = rest.substring(0, rest.length() - 1);
            }
            return rest.trim();
        }
        return subject.trim();
    }

    /** The file name with the characters file systems refuse replaced by '_'. */
    public static String sanitizeFilename(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return filename;
        }
        return INVALID_FILENAME_CHARS.matcher(filename).replaceAll("_");
    }

    /**
     * A file in the directory with this name, or, when that exists, "name-1.ext", "name-2.ext"...
     * up to the first free one.
     */
    public static File createUniqueFile(File directory, String filename) {
        File file = new File(directory, filename);
        if (!file.exists()) {
            return file;
        }
        int dot = filename.lastIndexOf('.');
        String base = dot > 0 ? filename.substring(0, dot) : filename;
        String extension = dot > 0 ? filename.substring(dot) : "";
        for (int i = 1; i < Integer.MAX_VALUE; i++) {
            file = new File(directory, base + "-" + i + extension);
            if (!file.exists()) {
                return file;
            }
        }
        return null;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }
}
