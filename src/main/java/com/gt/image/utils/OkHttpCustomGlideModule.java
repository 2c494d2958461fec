/*
 * Configures Glide for the app. Network loads of GlideUrl models go through an OkHttp client from
 * ImageOkHttpUtils. Memory and disk caches, thread pools, the bitmap pool and the default decode
 * format are all set on the builder. Manifest module lookup is turned off, so this class is the
 * only configuration applied.
 */
package com.gt.image.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

@GlideModule
public final class OkHttpCustomGlideModule extends AppGlideModule {


    // source线程(实际就是处理网络请求的线程)

    public static final String sourceExecutorName = "custom-source-limit";
    public static final int sourceThreadNum = 20;

    /**
     * The replace call swaps out Glide's default URL loader, so every GlideUrl-to-InputStream
     * fetch uses this client and whatever timeouts or interceptors it carries.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Register OkHttpUrlLoader提供的网络请求方式;
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(ImageOkHttpUtils.getOkHttpClient(context)));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 默认情况下, 图片像素配置使用的是ARGB_8888, 在这里进行修改为RGB_565

        // 传入自定义参数，实现自定义内存缓存
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();

        // For example, with a 256 MB heap limit the memory cache gets 32 MB; this replaces the
        // size the calculator would suggest.
        final long memoryCacheSize = Runtime.getRuntime().maxMemory() / 8;//最大内存的1/8
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));

        // Writes to the app's internal cache directory at the library's default size.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context));//若把图片加载到外部存储显示需要android.permission.WRITE_EXTERNAL_STORAGE权限,内部存储无需动态权限
        builder.setSourceExecutor(GlideExecutor.newSourceExecutor());//网络请求的线程池
        builder.setDiskCacheExecutor(GlideExecutor.newDiskCacheExecutor());//磁盘加载的线程池
        // PREFER_RGB_565 is a preference, and RGB_565 takes 2 bytes per pixel instead of 4; images
        // needing transparency may still decode as ARGB_8888.
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));//默认Bitmap.Config参数

        // 可缓存的PoolSixe 大小bytes
        int bitmapPoolSize = calculator.getBitmapPoolSize();
        // The pool size comes from the calculator, which derives it from screen size and device
        // memory.
        builder.setBitmapPool(new LruBitmapPool(bitmapPoolSize));

        super.applyOptions(context, builder);
    }

    /**
     * 禁用清单中的外部配置
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from also loading GlideModule entries declared in the
        // manifest.
        return false;
    }

}
