package com.gt.xutil.file;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Reading streams into text.
 */
public final class FileIOUtils {
    private FileIOUtils() {
    }

    /**
     * The whole text of input in charsetName (UTF-8 when empty), lines joined with '\n'; the
     * stream is closed. Null when it cannot be read.
     */
    public static String readInputStreamReader2String(InputStream input, String charsetName) {
        if (input == null) {
            return null;
        }
        Charset charset = charsetName == null || charsetName.trim().isEmpty() ? Charset.forName("UTF-8") : Charset.forName(charsetName);
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(input, charset))) {
            String line;
            boolean first = true;
            while ((line = reader.readLine()) != null) {
                if (!first) {
                    sb.append('\n');
                }
                sb.append(line);
                first = false;
            }
            return sb.toString();
        } catch (IOException e) {
            return null;
        }
    }

    /** The whole text the reader gives (it already has its charset); the reader is closed. */
    public static String readInputStreamReader2String(InputStreamReader input, String charsetName) {
        if (input == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(input)) {
            String line;
            boolean first = true;
            while ((line = reader.readLine()) != null) {
                if (!first) {
                    sb.append('\n');
                }
                sb.append(line);
                first = false;
            }
            return sb.toString();
        } catch (IOException e) {
            return null;
        }
    }
}
