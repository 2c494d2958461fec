/*
 * Implements SourceInfoStorage as a no-op: get always returns null whatever was put, and put and
 * release do nothing.
 */
package com.gt.library_videocache.sourcestorage;

import com.gt.library_videocache.SourceInfo;

@SuppressWarnings("WeakerAccess")
public class NoSourceInfoStorage implements SourceInfoStorage {

    @Override
    public SourceInfo get(String url) {
        return null;
    }

    @Override
    public void put(String url, SourceInfo sourceInfo) {

    }

    @Override
    public void release() {

    }
}
