package com.welbefen.kit.internal.videocache.sourcestorage;

import com.gt.library_videocache.SourceInfo;

/**
 * Interface for storage and retrieve source info for url.
 */
public interface SourceInfoStorage {

    /**
     * Returns {@link SourceInfo} for source or null if there are no info for source in storage.
     *
     * @param url source url.
     * @return {@link SourceInfo}.
     */
    SourceInfo get(String url);

    /**
     * Stores information about source into storage.
     *
     * @param url        source url.
     * @param sourceInfo {@link SourceInfo}.
     */
    void put(String url, SourceInfo sourceInfo);

    /**
     * Release storage resources.
     */
    void release();
}
