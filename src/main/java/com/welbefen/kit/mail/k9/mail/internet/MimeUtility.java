package com.welbefen.kit.mail.k9.mail.internet;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.welbefen.kit.mail.k9.mail.Message;
import com.welbefen.kit.mail.k9.mail.MessagingException;
import com.welbefen.kit.mail.k9.mail.Part;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * MIME helpers: MIME type lookup by file extension, header parameters, RFC 2047 decoding and the
 * attachments of a message.
 */
public class MimeUtility {
    public static final String DEFAULT_ATTACHMENT_MIME_TYPE = "application/octet-stream";

    /** Extension to MIME type; the first extension listed for a type is its preferred one. */
    private static final Map<String, String> MIME_TYPE_BY_EXTENSION = new LinkedHashMap<String, String>();

    static {
        String[][] table = {
                {"txt", "text/plain"}, {"log", "text/plain"}, {"htm", "text/html"}, {"html", "text/html"},
                {"xml", "text/xml"}, {"csv", "text/csv"}, {"css", "text/css"}, {"vcf", "text/x-vcard"},
                {"ics", "text/calendar"}, {"eml", "message/rfc822"},
                {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
                {"bmp", "image/bmp"}, {"webp", "image/webp"}, {"tif", "image/tiff"}, {"tiff", "image/tiff"},
                {"svg", "image/svg+xml"}, {"ico", "image/x-icon"}, {"heic", "image/heic"},
                {"mp3", "audio/mpeg"}, {"wav", "audio/x-wav"}, {"amr", "audio/amr"}, {"aac", "audio/aac"},
                {"m4a", "audio/mp4"}, {"ogg", "audio/ogg"}, {"wma", "audio/x-ms-wma"},
                {"mp4", "video/mp4"}, {"3gp", "video/3gpp"}, {"avi", "video/x-msvideo"}, {"mov", "video/quicktime"},
                {"wmv", "video/x-ms-wmv"}, {"mkv", "video/x-matroska"}, {"flv", "video/x-flv"}, {"rmvb", "application/vnd.rn-realmedia-vbr"},
                {"pdf", "application/pdf"}, {"doc", "application/msword"},
                {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                {"xls", "application/vnd.ms-excel"},
                {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
                {"ppt", "application/vnd.ms-powerpoint"},
                {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
                {"wps", "application/vnd.ms-works"}, {"rtf", "application/rtf"},
                {"zip", "application/zip"}, {"rar", "application/x-rar-compressed"}, {"7z", "application/x-7z-compressed"},
                {"gz", "application/x-gzip"}, {"tar", "application/x-tar"}, {"apk", "application/vnd.android.package-archive"},
                {"jar", "application/java-archive"}, {"js", "application/javascript"}, {"json", "application/json"},
                {"dat", "application/ms-tnef"},
        };
        for (String[] entry : table) {
            MIME_TYPE_BY_EXTENSION.put(entry[0], entry[1]);
        }
    }

    private static final Pattern ENCODED_WORD = Pattern.compile("=\\?([^?]+)\\?([bBqQ])\\?([^?]*)\\?=");

    /** Bytes written so far by the attachment copy that is running; drives the download progress bar. */
    private static volatile int sFilledBytes;

    /**
     * The MIME type for a file name or a bare extension, "application/octet-stream" when unknown.
     */
    public static String getMimeTypeByExtension(String filename) {
        String extension = extensionOf(filename);
        if (extension != null) {
            String type = MIME_TYPE_BY_EXTENSION.get(extension);
            if (type != null) {
                return type;
            }
        }
        return DEFAULT_ATTACHMENT_MIME_TYPE;
    }

    /** The preferred extension of a MIME type (parameters ignored), or null when unknown. */
    public static String getExtensionByMimeType(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return null;
        }
        String type = canonicalizeMimeType(getHeaderParameter(mimeType, null));
        for (Map.Entry<String, String> entry : MIME_TYPE_BY_EXTENSION.entrySet()) {
            if (entry.getValue().equals(type)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * The type to hand a viewer: the declared type, unless it is missing or generic, in which case
     * the file name's extension decides.
     */
    public static String getMimeTypeForViewing(String mimeType, String name) {
        if (TextUtils.isEmpty(mimeType) || DEFAULT_ATTACHMENT_MIME_TYPE.equalsIgnoreCase(mimeType)
                || "application/force-download".equalsIgnoreCase(mimeType)) {
            return getMimeTypeByExtension(name);
        }
        return mimeType;
    }

    /**
     * The most specific type known for a file: the content resolver's answer for the uri, then the
     * given type when it is specific, then the name's extension.
     */
    public static String getQualityContentType(Context context, Uri uri, String mimeType, String name) {
        if (uri != null && context != null) {
            String resolved = context.getContentResolver().getType(uri);
            if (!TextUtils.isEmpty(resolved) && !DEFAULT_ATTACHMENT_MIME_TYPE.equalsIgnoreCase(resolved)) {
                return resolved;
            }
        }
        return getMimeTypeForViewing(mimeType, name);
    }

    /** Lower-cases a MIME type and maps common aliases onto their standard names. */
    public static String canonicalizeMimeType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String type = mimeType.trim().toLowerCase(Locale.US);
        if ("image/jpg".equals(type) || "image/pjpeg".equals(type)) {
            return "image/jpeg";
        }
        if ("application/x-zip-compressed".equals(type)) {
            return "application/zip";
        }
        if ("application/vnd.ms-tnef".equals(type)) {
            return "application/ms-tnef";
        }
        return type;
    }

    /**
     * A parameter of a structured header such as Content-Type or Content-Disposition; a null name
     * gives the header's main value ("text/plain" of "text/plain; charset=utf-8").
     */
    public static String getHeaderParameter(String header, String name) {
        if (header == null) {
            return null;
        }
        List<String> parts = splitOutsideQuotes(header.replaceAll("\r|\n", ""), ';');
        if (name == null) {
            return parts.get(0).trim();
        }
        for (int i = 1; i < parts.size(); i++) {
            String part = parts.get(i).trim();
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String value = part.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    /** Unfolds a header (drops the CRLF before folded whitespace) and decodes RFC 2047 words. */
    public static String unfoldAndDecode(String s) {
        if (s == null) {
            return null;
        }
        String unfolded = s.replaceAll("\r?\n(?=[ \t])", "");
        // whitespace between two adjacent encoded words is not displayed
        unfolded = unfolded.replaceAll("(\\?=)\\s+(=\\?)", "$1$2");
        Matcher matcher = ENCODED_WORD.matcher(unfolded);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String decoded;
            try {
                decoded = decodeWord(matcher.group(1), matcher.group(2), matcher.group(3));
            } catch (RuntimeException e) {
                decoded = matcher.group(0);
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(decoded));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    private static String decodeWord(String charset, String encoding, String text) {
        int star = charset.indexOf('*'); // RFC 2231 language suffix
        Charset cs = Charset.forName(star > 0 ? charset.substring(0, star) : charset);
        byte[] bytes;
        if ("B".equalsIgnoreCase(encoding)) {
            bytes = android.util.Base64.decode(text, android.util.Base64.DEFAULT);
        } else {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c == '_') {
                    bos.write(' ');
                } else if (c == '=' && i + 2 < text.length()) {
                    bos.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                    i += 2;
                } else {
                    bos.write(c);
                }
            }
            bytes = bos.toByteArray();
        }
        return new String(bytes, cs);
    }

    /** The transfer encoding used for a content type: quoted-printable for text, base64 otherwise. */
    public static String getEncodingforType(String type) {
        String mimeType = getHeaderParameter(type, null);
        if (mimeType != null && mimeType.toLowerCase(Locale.US).startsWith("text/")) {
            return "quoted-printable";
        }
        return "base64";
    }

    /**
     * Size of an attachment as the user will get it. Before download the size known is that of the
     * base64 text, which is 4/3 of the file; once downloaded the stored size is the file's.
     */
    public static long getAttachmentOriginalSize(boolean downloaded, String encoding, long size) {
        if (!downloaded && "base64".equalsIgnoreCase(encoding)) {
            return size * 3 / 4;
        }
        return size;
    }

    public static int getFilledBytes() {
        return sFilledBytes;
    }

    public static void setFilledBytes(int filledBytes) {
        sFilledBytes = filledBytes;
    }

    /** The attachment parts of a message, in the order the message holds them. */
    public static List<Part> collectAttachments(Message message) throws MessagingException {
        List<Part> attachments = new ArrayList<Part>();
        if (message != null) {
            attachments.addAll(message.getAttachments());
        }
        return attachments;
    }

    /** Position of the part among the message's attachments, -1 when it is not one of them. */
    public static int getPartIndex(Message message, Part part) throws MessagingException {
        return collectAttachments(message).indexOf(part);
    }

    /** True when the text is made of CJK ideographs only. */
    public static boolean isChinese(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(text.charAt(i));
            if (block != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    && block != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    && block != Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) {
                return false;
            }
        }
        return true;
    }

    /** True when the text is made of ASCII digits only. */
    public static boolean isNumeric(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    private static String extensionOf(String filename) {
        if (filename == null) {
            return null;
        }
        String name = filename.trim();
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot + 1) : name;
        return extension.isEmpty() ? null : extension.toLowerCase(Locale.US);
    }

    private static List<String> splitOutsideQuotes(String s, char separator) {
        List<String> parts = new ArrayList<String>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            }
            if (c == separator && !quoted) {
                parts.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        parts.add(current.toString());
        return parts;
    }
}
