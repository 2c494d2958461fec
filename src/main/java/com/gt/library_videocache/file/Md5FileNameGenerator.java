/*
 * Builds a name from ProxyCacheUtils.computeMD5 of the URL, adding a dot and the URL's extension
 * when getExtension finds one.
 */
package com.gt.library_videocache.file;

import android.text.TextUtils;

import com.gt.library_videocache.ProxyCacheUtils;

@SuppressWarnings("WeakerAccess")
public class Md5FileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        String name = ProxyCacheUtils.computeMD5(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private String getExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // Text after the last dot is kept only when that dot follows the last slash and at most
        // four characters follow it: "a/b.mp4" gives 3+2+4=9 > 7, so "mp4"; "a/b.mpeg4" gives 9 >
        // 9 false, so "".
        String extension = dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length() ? url.substring(dotIndex + 1, url.length()) : "";
        return extension;
    }
}
