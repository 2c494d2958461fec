/*
 * Serves a fixed byte array as a source: open(offset) creates a stream positioned at offset and
 * must come before read(), and each later open() restarts from the given offset.
 */
package com.welbefen.kit.internal.videocache;

import java.io.ByteArrayInputStream;

/**
 * {@link Source} that reads data from byte array.
 *
 */
public class ByteArraySource implements Source {

    private final byte[] data;
    private ByteArrayInputStream arrayInputStream;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }

    @Override
    public int read(byte[] buffer) throws ProxyCacheException {
        // Returns -1 once the stream is past the last byte.
        return arrayInputStream.read(buffer, 0, buffer.length);
    }

    @Override
    public void close() throws ProxyCacheException {
    }

    @Override
    public long length() throws ProxyCacheException {
        return data.length;
    }

    @Override
    public void open(long offset) throws ProxyCacheException {
        this.arrayInputStream = new ByteArrayInputStream(data);
        this.arrayInputStream.skip(offset);
    }
}
