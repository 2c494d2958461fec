package com.welbefen.kit.internal.videocache;

/**
 * Contract and abstraction for any object which support cache algorithm.
 */
public interface Source {

    /**
     * Opens source for further {@link #read(byte[])} operations.
     * @param offset offset in bytes where stream should be started.
     */
    void open(long offset) throws ProxyCacheException;

    /**
     * Closes source and release any underlying resources.
     */
    void close() throws ProxyCacheException;

    /**
     * Return length of source in bytes.
     */
    long length() throws ProxyCacheException;

    /**
     * Read bytes from source to {@code buffer}.
     *
     * @param buffer to put read bytes.
     * @return number of read bytes or -1 if there is end of source.
     * 从buffer 0开始填充字节， return：读取了多少个字节 或者 -1，表示文件已读取完
     */
    int read(byte[] buffer) throws ProxyCacheException;
}
