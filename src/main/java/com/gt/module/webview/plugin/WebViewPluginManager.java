/*
 * Downloads the plugin archive at each URL in pluginUrls, extracts its entries into pluginDir, and
 * then loads pluginDir/index.html in the WebView. Every URL gets its own asynchronous request, so
 * downloads run concurrently, finish in any order and write into the same directory, and each
 * successful one ends by loading index.html again.
 */
package com.gt.module.webview.plugin;

import android.webkit.WebView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WebViewPluginManager {

    private WebView webView;
    private String[] pluginUrls = new String[] {"https://example.com/plugin1.zip", "https://example.com/plugin2.zip"};
    private String pluginDir = "/path/to/plugin/dir";

    public WebViewPluginManager(WebView webView) {
        this.webView = webView;
    }

    // 下载更新插件并安装
    public void downloadUpdateAndInstallPlugins() {
        for (String pluginUrl : pluginUrls) {
            downloadUpdateAndInstallPlugin(pluginUrl);
        }
    }

    private void downloadUpdateAndInstallPlugin(String pluginUrl) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(pluginUrl)
                .build();

        // enqueue returns at once and runs these callbacks on an OkHttp worker thread, which is
        // why the WebView is touched later only through post.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 处理下载插件更新失败的情况
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only 2xx responses are extracted; any other status ends here with no further
                // action.
                if (response.isSuccessful()) {
                    InputStream inputStream = response.body().byteStream();
                    if (isPluginUpdated(inputStream)) { // 检查插件是否更新
                        unzipAndInstallPlugin(inputStream);
                    }
                }
            }
        });
    }

    private boolean isPluginUpdated(InputStream inputStream) {
        // 检查插件是否需要更新
        return true;
    }

    private void unzipAndInstallPlugin(InputStream inputStream) {
        // Entries are read in order straight from the network body, so no temporary archive file
        // is written; closing the zip stream also closes the response stream beneath it.
        try (ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream))) {
            byte[] buffer = new byte[1024];
            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                // Before anything is written, the entry's canonical path must start with the
                // directory's canonical path plus a separator. For example, an entry named ../x
                // resolves outside and is skipped, and the separator keeps a sibling such as dirX
                // from passing as inside dir.
                File entryFile = new File(pluginDir, zipEntry.getName());
                // 跳过会解压到插件目录之外的条目
                if (!entryFile.getCanonicalPath().startsWith(new File(pluginDir).getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    entryFile.mkdirs();
                    continue;
                }
                // 解压到插件目录中
                entryFile.getParentFile().mkdirs();
                try (FileOutputStream outputStream = new FileOutputStream(entryFile)) {
                    int len;
                    while ((len = zipInputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // post queues the load on the WebView's UI thread because this method runs on the OkHttp
        // callback thread; it runs after extraction finishes or an IOException is caught.
        webView.post(() -> webView.loadUrl("file://" + pluginDir + "/index.html"));
    }

}
