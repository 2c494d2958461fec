package com.welbefen.kit.internal.videocache.file;

/**
 * Abstraction for any algorithm to generate {@link String} file name for source by its url.
 * 生成 file name 文件名
 */
public interface FileNameGenerator {

    /**
     * Returns name for cache file for source with specified {@code url}.
     * 针对特定的 url 生成特定的 file name
     * @param url url of source file.
     * @return {@link String} name of cache file.
     */
    String generate(String url);

}
