/*
 * Builds storage paths for downloaded files and runs file downloads through OkGo. getFilePath
 * picks the folder "gt", or "gt_Dev" when BuildConfigLocal reports a test build, under external
 * storage, or under the data directory when external storage isn't mounted. getFileDir tries to
 * create that folder and falls back to the app cache dir, and createTinkerFileDir ensures the
 * result exists. downloadFile builds a fresh OkHttpClient and re-initialises the OkGo singleton on
 * every call before sending the GET. The path and download methods are all synchronized on the
 * class.
 */
package com.gt.base.utils;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.gt.config.net.BuildConfigLocal;

import com.gt.library.net.intercepter.DownloadNetWorkInterceptor;
import com.gt.library.net.intercepter.HttpLoggingInterceptor;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

/**
 * describe： 专门用来 处理 文件
 */

public class FileDownLoadUtils {
	private static final String TAG = "FileDownLoadUtils";

    public synchronized static String createTinkerFileDir(Context context , String dir){
        File file = new File(getFileDir(context,dir));
        if(!file.exists()){
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    private synchronized static String getFileDir(Context context ,String dir){
        String cachePath = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String filePath = getFilePath(dir);
            File f = new File(filePath);
            // When the folder can't be made, cachePath stays null and the internal cache dir is
            // returned instead.
            if (f != null && (f.exists() || f.mkdirs())) {
                cachePath = f.getAbsolutePath();
            }
        }

        if (cachePath == null) {
            cachePath = context.getCacheDir().getAbsolutePath();
        }
        return cachePath;
    }
    public synchronized static String getFilePath(String dir) {
    	String name = "gt";
        if (BuildConfigLocal.getInstance().isTest()) {
            name = "gt_Dev";
        }
        String cachePath = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // For example, dir "patch" on a test build gives the external storage root followed by
            // /gt_Dev/patch.
            cachePath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                    File.separator + name + File.separator +dir;
        } else {
            cachePath = Environment.getDataDirectory().getAbsolutePath() +
                    File.separator + name + File.separator +dir;
        }
        KLog.d("sdcard patch " + cachePath);
        return cachePath;
    }
	/**
	 * This one timeout is used for read, write and connect: 60000 ms is 60 seconds.
	 */
	public static final long GE_TIME_OUT = 60000;
    public synchronized static void downloadFile(Application application, String downloadUrl, FileCallback callback) {

        KLog.d(TAG, " downloadUrl " + downloadUrl);
        //以下设置的所有参数是全局参数,同样的参数可以在请求的时候再设置一遍,那么对于该请求来讲,请求中的参数会覆盖全局参数
        //好处是全局参数统一,特定请求可以特别定制参数
        //以下部分设置的是Okgo的全局参数
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo-Download");     //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        // Interceptors run in the order they are added, so logging sees the request before
        // DownloadNetWorkInterceptor does.
        builder.addInterceptor(new DownloadNetWorkInterceptor());
        //超时时间设置，默认60秒
        builder.readTimeout(GE_TIME_OUT, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        builder.writeTimeout(GE_TIME_OUT, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(GE_TIME_OUT, TimeUnit.MILLISECONDS);   //全局的连接超时时间

        //自动管理cookie（或者叫session的保持）
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(application.getApplicationContext())));         //使用sp保持cookie，如果cookie不过期，则一直有效

        // This client and the global settings below are installed on every call, replacing any
        // OkGo configuration made earlier in the process.
        OkHttpClient client = builder.build();
        //以下设置的是所有请求的全局参数,具体参数含义看该方法的说明

        OkGo.getInstance().init(application)
                .setOkHttpClient(client)
                //全局统一请求缓存模式
                .setCacheMode(CacheMode.NO_CACHE)

                //全局统一缓存时间
                .setCacheTime(-1L)

                //全局统一超时重连次数，默认为三次，那么最差的情况会请求 4 次(一次原始请求，三次重连请求)，不需要可以设置为0
                .setRetryCount(3);

        //需要设置 Cache 模式为 CacheMode.NO_CACHE , 使用Callback 作为 tag
        ((GetRequest<File>) ((GetRequest<File>) OkGo.
                <File>get(downloadUrl)
                .cacheMode(CacheMode.NO_CACHE))
                .tag(callback))
                .execute(callback);
    }

    /**
     * Returns quietly for null, missing or non-directory input; otherwise it deletes files,
     * recurses into subfolders, and then deletes the folder itself.
     */
    public static void deleteDirWithFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete(); // 删除所有文件
            else if (file.isDirectory())
                deleteDirWithFile(file); // 递规的方式删除文件夹
        }
        // The folder is deleted last because File.delete fails on a non-empty directory; a failed
        // delete is not reported.
        dir.delete();// 删除目录本身
    }
}
