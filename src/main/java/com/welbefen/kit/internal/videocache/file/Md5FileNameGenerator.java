package com.welbefen.kit.internal.videocache.file;

import android.text.TextUtils;

import com.gt.library_videocache.ProxyCacheUtils;

/**
 * 生成文件 名称
 */

public class Md5FileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = getExtension(url);// 获取 extension -> e.g. mkv
        String name = ProxyCacheUtils.computeMD5(url);// 计算 md5

        // 如果 extension 不为空则拼接上，返回拼接后的名字
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private String getExtension(String url) {
        // The extension is kept only if the last dot follows the last slash and at most 4 chars
        // follow it: "/v.mp4" gives "mp4", "/v.mp4?t=1" gives "".
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // 如果 url 中存在 . 并且 . 是在最后一个 / 出现的位置之后 并且 扩展名长度不超过 4
        return dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length() ?
                url.substring(dotIndex + 1, url.length()) : "";
    }

}
