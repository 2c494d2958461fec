/*
 * Logs the text the server sends on one socket until the socket closes, its input shuts down, the
 * server ends the stream, or release is called. The stop flag is checked only between reads, so
 * release also closes the socket to end a read that is blocked waiting for data.
 */
package com.welbefen.kit.plugin.android.dev.debug.wifi.socket;

import com.welbefen.kit.utils.logutils.MXLog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.Arrays;

public class ReadServerThread extends Thread {
    private static final String Tag = "app3c";

    private WeakReference<Socket> wSocket;
    private boolean stopReceice;

    public ReadServerThread(Socket socket) {
        this.wSocket = new WeakReference<Socket>(socket);
        this.stopReceice = false;
    }

    public void release() {
        stopReceice = true;
        try {
            if (wSocket != null) {
                Socket socket = wSocket.get();
                if (socket != null) {
                    if (!socket.isClosed()) {
                        socket.close();
                    }
                    wSocket = null;
                }
            }
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
        }
    }

    @Override
    public void run() {
        super.run();
        // If the socket has already been collected, the thread ends without reading.
        Socket socket = wSocket.get();
        if (socket != null) {
            try {
                InputStream is = socket.getInputStream();
                // it is a input stream to read to server message
                byte[] bs = new byte[4096];
                while (!socket.isClosed() && !socket.isInputShutdown() && !stopReceice) {
                    int len = is.read(bs, 0, bs.length);
                    if (len == -1)
                        return;

                    if (len > 0) {
                        // Each chunk is decoded and trimmed on its own, so a message split across
                        // two reads is logged as two pieces.
                        MXLog.d(Tag, new String(Arrays.copyOf(bs, len)).trim());
                    }
                }
            } catch (IOException e) {
                MXLog.e("mx_app_warning", e);
                MXLog.w(Tag, "读取线程出错....." + e.getMessage());
            }
        }
    }
}
