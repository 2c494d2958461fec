/*
 * Keeps cached bytes in memory as one array that grows by copying on each append. Because append()
 * swaps in a new array, a read already under way keeps working on the array it started with.
 * completed is only a flag set by complete(), and close() does nothing.
 */
package com.welbefen.kit.internal.videocache;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

/**
 * {@link Cache} that stores bytes in byte array.
 *
 */
public class ByteArrayCache implements Cache {

    private volatile byte[] data;
    private volatile boolean completed;

    public ByteArrayCache() {
        this(new byte[0]);
    }

    public ByteArrayCache(byte[] data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public int read(byte[] buffer, long offset, int length) throws ProxyCacheException {
        // Offsets at or past the end give -1; otherwise up to length bytes are copied into buffer
        // from index 0, fewer near the end, e.g. 10 bytes at offset 8 with length 5 returns 2.
        if (offset >= data.length) {
            return -1;
        }
        if (offset > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Too long offset for memory cache " + offset);
        }
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        in.skip(offset);
        return in.read(buffer, 0, length);
    }

    @Override
    public long available() throws ProxyCacheException {
        return data.length;
    }

    @Override
    public void append(byte[] newData, int length) throws ProxyCacheException {
        Preconditions.checkNotNull(data);
        Preconditions.checkArgument(length >= 0 && length <= newData.length);
        byte[] appendedData = Arrays.copyOf(data, data.length + length);
        System.arraycopy(newData, 0, appendedData, data.length, length);
        this.data = appendedData;
    }

    @Override
    public void close() throws ProxyCacheException {
    }

    @Override
    public void complete() {
        completed = true;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }
}
