/*
 * Source info storage that keeps nothing: get always returns null, and put and release do nothing.
 */
package com.welbefen.kit.internal.videocache.sourcestorage;

import com.gt.library_videocache.SourceInfo;

//空的实现
public class NoSourceInfoStorage implements SourceInfoStorage {

    @Override
    public SourceInfo get(String url) {
        return null;
    }

    @Override
    public void put(String url, SourceInfo sourceInfo) {
        //do nothing
    }

    @Override
    public void release() {
        //do nothing
    }
}
