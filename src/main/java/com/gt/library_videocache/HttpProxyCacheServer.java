package com.gt.library_videocache;

import android.content.Context;

import com.gt.library_videocache.file.FileNameGenerator;
import com.gt.library_videocache.file.Md5FileNameGenerator;

import java.io.File;

/**
 * The video cache: cached media goes to the app's cache folder, under "video-cache", one file per
 * url named by the FileNameGenerator. Built once per process with Builder.
 */
public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
    }

    /** The file that holds (or will hold) the cached copy of url. */
    public File getCacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    public static final class Builder {
        private final File cacheRoot;

        public Builder(Context context) {
            this.cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
