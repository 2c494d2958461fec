/*
 * Declares get and put of SourceInfo keyed by URL, plus release.
 */
package com.gt.library_videocache.sourcestorage;

import com.gt.library_videocache.SourceInfo;

public interface SourceInfoStorage {
    SourceInfo get(String url);

    void put(String url, SourceInfo sourceInfo);

    void release();
}
