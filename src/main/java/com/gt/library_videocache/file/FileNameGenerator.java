/*
 * Declares one mapping from a URL string to a file name string.
 */
package com.gt.library_videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
