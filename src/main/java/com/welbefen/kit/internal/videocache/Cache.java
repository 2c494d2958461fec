package com.welbefen.kit.internal.videocache;

/**
 * Storage a proxied source is cached in while it is read: bytes are appended as they arrive and
 * read back from any offset; complete marks the whole source stored.
 */
public interface Cache {

    long available() throws ProxyCacheException;

    int read(byte[] buffer, long offset, int length) throws ProxyCacheException;

    void append(byte[] data, int length) throws ProxyCacheException;

    void close() throws ProxyCacheException;

    void complete() throws ProxyCacheException;

    boolean isCompleted();
}
