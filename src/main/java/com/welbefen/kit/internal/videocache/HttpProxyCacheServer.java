package com.welbefen.kit.internal.videocache;

import android.content.Context;
import android.net.Uri;

import com.welbefen.kit.internal.videocache.file.FileNameGenerator;
import com.welbefen.kit.internal.videocache.file.Md5FileNameGenerator;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local caching proxy for media played from the web: getProxyUrl gives a loopback url; a player
 * reading it gets the source streamed while the bytes are written to the cache folder, and the
 * next time (isCached) the cached file itself. Listeners hear how much of a url is cached.
 */
public class HttpProxyCacheServer {
    private static final String PROXY_HOST = "127.0.0.1";
    private static final int BUFFER_SIZE = 8 * 1024;

    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final Map<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();
    private final ExecutorService requests = Executors.newCachedThreadPool();
    private ServerSocket serverSocket;
    private int port;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName(PROXY_HOST));
            port = serverSocket.getLocalPort();
            Thread waiter = new Thread(new Runnable() {
                @Override
                public void run() {
                    waitForRequests();
                }
            }, "video-cache-proxy");
            waiter.setDaemon(true);
            waiter.start();
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
            serverSocket = null;
        }
    }

    /** The cached file's uri when url is cached, the proxy url otherwise (url itself when the proxy could not start). */
    public String getProxyUrl(String url) {
        if (isCached(url)) {
            return Uri.fromFile(getCacheFile(url)).toString();
        }
        if (serverSocket == null) {
            return url;
        }
        try {
            return "http://" + PROXY_HOST + ":" + port + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    public boolean isCached(String url) {
        return getCacheFile(url).exists();
    }

    public void registerCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(url, list);
        }
        list.add(listener);
    }

    public void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    private File getCacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    private void waitForRequests() {
        while (serverSocket != null && !serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                requests.execute(new Runnable() {
                    @Override
                    public void run() {
                        serve(socket);
                    }
                });
            } catch (IOException e) {
                MXLog.e("mx_app_warning", e);
            }
        }
    }

    /** Answers one GET of the proxy url with the whole source, cached or fetched. */
    private void serve(Socket socket) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2 || parts[1].length() < 2) {
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            OutputStream out = socket.getOutputStream();
            File cacheFile = getCacheFile(url);
            if (cacheFile.exists()) {
                writeHeaders(out, cacheFile.length(), null);
                copy(new FileInputStream(cacheFile), out, null, cacheFile.length(), url, cacheFile);
            } else {
                fetch(url, out, cacheFile);
            }
            out.flush();
        } catch (IOException e) {
            MXLog.e("mx_app_warning", e);
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void fetch(String url, OutputStream out, File cacheFile) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(20 * 1000);
        connection.setReadTimeout(20 * 1000);
        int code = connection.getResponseCode();
        if (code >= 400) {
            out.write(("HTTP/1.1 " + code + " Error\r\nContent-Length: 0\r\n\r\n").getBytes("UTF-8"));
            connection.disconnect();
            return;
        }
        long length = connection.getContentLength();
        writeHeaders(out, length, connection.getContentType());
        cacheRoot.mkdirs();
        File temp = File.createTempFile(cacheFile.getName(), ".download", cacheRoot);
        FileOutputStream cache = new FileOutputStream(temp);
        boolean complete;
        try {
            complete = copy(connection.getInputStream(), out, cache, length, url, cacheFile);
        } finally {
            cache.close();
            connection.disconnect();
        }
        if (complete && temp.renameTo(cacheFile)) {
            notifyListeners(cacheFile, url, 100);
        } else {
            temp.delete();
        }
    }

    private static void writeHeaders(OutputStream out, long length, String mime) throws IOException {
        StringBuilder headers = new StringBuilder("HTTP/1.1 200 OK\r\n");
        if (length >= 0) {
            headers.append("Content-Length: ").append(length).append("\r\n");
        }
        if (mime != null) {
            headers.append("Content-Type: ").append(mime).append("\r\n");
        }
        headers.append("Connection: close\r\n\r\n");
        out.write(headers.toString().getBytes("UTF-8"));
    }

    /** Copies in to out (and to cache when given); true when the whole source went through. */
    private boolean copy(InputStream in, OutputStream out, OutputStream cache, long length, String url, File cacheFile) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long done = 0;
        int lastPercent = -1;
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                if (cache != null) {
                    cache.write(buffer, 0, read);
                }
                done += read;
                if (cache != null && length > 0) {
                    int percent = (int) (done * 100 / length);
                    if (percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        notifyListeners(cacheFile, url, percent);
                    }
                }
            }
        } finally {
            in.close();
        }
        return length < 0 || done == length;
    }

    private void notifyListeners(File cacheFile, String url, int percent) {
        List<CacheListener> list = listeners.get(url);
        if (list != null) {
            for (CacheListener listener : list) {
                listener.onCacheAvailable(cacheFile, url, percent);
            }
        }
    }

    public static final class Builder {
        private File cacheRoot;
        private FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();

        public Builder(Context context) {
            this.cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            this.cacheRoot = Preconditions.checkNotNull(file);
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
