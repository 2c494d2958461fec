/*
 * Wraps the WeChat open SDK and Android sharing: it builds SendMessageToWX requests for text,
 * images, music, video, web pages and mini programs, asks for invoice cards, and also downloads,
 * saves and shares bitmaps through the system chooser. getInstance or openShareSheet must run
 * first, because they fill the static api, mActivity and shareEntity that the share methods read;
 * calling a share method before that dereferences null. Image, video and web shares may first
 * download the main picture or the thumbnail with OkGo and then finish inside the download
 * callback, so their ShareWXCallback fires asynchronously. Every thumbnail passes through
 * comBitmapOption, which brings it to 32 KB or less and recycles the bitmap it is given.
 */
package cn.gt.igt.library_wxshare;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.gt.config.net.BuildConfigLocal;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.tencent.mm.opensdk.modelbiz.ChooseCardFromWXCardPackage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 微信调用
 */
public class ShareUtils {
    /**
     * 微信格式0
     */
    public static final int WECHAT = 0;
    /**
     * 微信格式1
     */
    public static final int TIMELINE = 1;

    /**
     * Message.what codes posted by the Handler overload of saveImageToGallery and turned into
     * toasts by the handler field; cycleType, dataRefresh and showButton use 3 to 5, so they never
     * collide with these.
     */
    public static final int error = 0;
    public static final int success = 1;
    public static final int exception = 2;
    /**
     * Read by the share methods. It is set by getInstance(Activity, ShareEntity) or openShareSheet
     * and left unchanged by getInstance(Activity), so a later share after the single-argument
     * getInstance reuses the previously set entity.
     */
    public static ShareEntity shareEntity;
    /**
     * Recreated and registered with the configured app id on each getInstance or openShareSheet
     * call; the instance methods read this static handle, not a per-instance copy.
     */
    public static IWXAPI api;
    /**
     * Last activity passed in; it supplies resources for the bundled thumbnails, the context for
     * toasts in handler, and the context for the gallery save after a download.
     */
    public static Activity mActivity;


    /**
     * Lazily created singleton; it holds only imageWxType, the downloaded bitmaps and the handler,
     * while the SDK state stays static.
     */
    private static ShareUtils shareThis;


    /**
     * Refreshes the static SDK handle, activity and entity on every call, then returns the one
     * shared instance, creating it under the class lock only the first time (double-checked).
     */
    public static ShareUtils getInstance(Activity activity, ShareEntity shareEntity) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(activity, BuildConfigLocal.getInstance().getWxAppid(), true);
        api.registerApp(BuildConfigLocal.getInstance().getWxAppid());
        ShareUtils.mActivity = activity;
        ShareUtils.shareEntity = shareEntity;
        if (shareThis == null) {
            synchronized (ShareUtils.class) {
                if (shareThis == null) {
                    shareThis = new ShareUtils();
                }
            }
        }
        return shareThis;

    }

    /**
     * Static check that does not depend on getInstance: it builds its own IWXAPI and, if the SDK
     * reports WeChat missing, falls back to scanning the installed packages for the WeChat package
     * name; any exception during the scan yields false.
     */
    public static boolean isWeixinAvilible(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, BuildConfigLocal.getInstance().getWxAppid());
        if (api.isWXAppInstalled()) {
            return true;
        } else {
            final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
            List<PackageInfo> pinfo = null;
            try {
                pinfo = packageManager.getInstalledPackages(0);

                if (pinfo != null) {
                    for (int i = 0; i < pinfo.size(); i++) {
                        String pn = pinfo.get(i).packageName;
                        if (pn.equals("com.tencent.mm")) {
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }


    /**
     * Same as the two-argument overload, but it keeps whatever shareEntity was set before, which
     * may still be null.
     */
    public static ShareUtils getInstance(Activity activity) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(activity, BuildConfigLocal.getInstance().getWxAppid(), true);
        api.registerApp(BuildConfigLocal.getInstance().getWxAppid());
        ShareUtils.mActivity = activity;
        if (shareThis == null) {
            synchronized (ShareUtils.class) {
                if (shareThis == null) {
                    shareThis = new ShareUtils();
                }
            }
        }
        return shareThis;
    }

    /**
     * Sets the same static state as getInstance without touching the singleton; the share methods
     * are instance methods, so an instance from getInstance is still needed.
     */
    public static void openShareSheet(Activity activity, ShareEntity entityShare) {
        api = WXAPIFactory.createWXAPI(activity, BuildConfigLocal.getInstance().getWxAppid(), true);
        api.registerApp(BuildConfigLocal.getInstance().getWxAppid());
        ShareUtils.mActivity = activity;
        ShareUtils.shareEntity = entityShare;
    }

    /**
     * Uses the static api, so getInstance or openShareSheet must have run first.
     */
    public boolean isWXAppInstalled() {
        if (api.isWXAppInstalled()) {
            return true;
        }
        return false;
    }

    /**
     * 分享文字
     *
     * @param scene
     */
    public void shareText(int scene, ShareWXCallback shareWXCallback) {
        // The title is used both as the text object and as the description; the callback's
        // onSuccess runs right after sendReq, without waiting for any result from WeChat.
        WXTextObject textObj = new WXTextObject();
        textObj.text = shareEntity.shareTitle;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = shareEntity.shareTitle;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
        shareWXCallback.onSuccess();
    }


    /**
     * 分享图片
     *
     * @param bmp
     */
    public void sharePic(Bitmap bmp) {
        // A null bitmap returns silently, with no request sent and no callback.
        if (null == bmp) {
            return;
        }
        //创建对象，并把图片对象传进去
        WXImageObject imageObject = new WXImageObject(bmp);
        //创建消息对象，并把前面创建好的图片对象传进去
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //缩略图
        Bitmap createBitmap = Bitmap.createScaledBitmap(bmp, 120, 120, true);
        // 释放bmp原画内存  ,回收位图
        bmp.recycle();
        // The original is recycled after the 120x120 copy is made, so the caller must not reuse
        // bmp; comBitmapOption then recycles the scaled copy as well.
        msg.thumbData = comBitmapOption(createBitmap);
        //创建请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        // The scene comes from imageWxType, the last scene given to shareImage on this instance;
        // before any shareImage call it is 0, the WECHAT value.
        req.message = msg;
        //发送对象  WXSceneSession表示微信好友，WXSceneTimeline表示微信朋友圈
        req.scene = imageWxType;

        api.sendReq(req);
    }

    /**
     * Same as sharePic, except that the scene is fixed to the timeline and imageWxType is ignored.
     */
    public void sharePicForWechatMoments(Bitmap bmp) {
        if (null == bmp) {
            return;
        }
        //创建对象，并把图片对象传进去
        WXImageObject imageObject = new WXImageObject(bmp);
        //创建消息对象，并把前面创建好的图片对象传进去
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //缩略图
        Bitmap createBitmap = Bitmap.createScaledBitmap(bmp, 120, 120, true);
        // 释放bmp原画内存  ,回收位图
        bmp.recycle();
        msg.thumbData = comBitmapOption(createBitmap);
        //创建请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        //发送对象  WXSceneSession表示微信好友，WXSceneTimeline表示微信朋友圈
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        api.sendReq(req);
    }


    /**
     * Written by shareImage and read only by sharePic.
     */
    private int imageWxType;

    /**
     * Picks the main image by priority: a non-empty sharePic URL is downloaded first; otherwise a
     * non-recycled sharePicBase64 bitmap is used; otherwise onError is reported and nothing is
     * sent. The request is built up front and completed in handleThumbData, which also sends it.
     * With a URL the whole path is asynchronous, so the callback fires after the download ends.
     */
    public void shareImage(int scene, ShareWXCallback shareWXCallback) {
        this.imageWxType = scene;
        WXMediaMessage msg = new WXMediaMessage();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        if (!TextUtils.isEmpty(shareEntity.sharePic)) {
            UrlTurnBitmap(shareEntity.sharePic, new ShareUtils.DownloadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    msg.mediaObject = new WXImageObject(bitmap);
                    handleThumbData(msg, bitmap, shareWXCallback, req);
                }

                @Override
                public void onError(Object error) {
                    shareWXCallback.onError(error.toString());
                }
            });

        } else {
            // The isRecycled check matters because comBitmapOption recycles this bitmap when it
            // doubles as the thumbnail, so sharing the same entity again without a thumbnail
            // source falls through to onError.
            if (shareEntity.sharePicBase64 != null && !shareEntity.sharePicBase64.isRecycled()) {
                msg.mediaObject = new WXImageObject(shareEntity.sharePicBase64);
                handleThumbData(msg, shareEntity.sharePicBase64, shareWXCallback, req);
            } else {
                shareWXCallback.onError("url或base64为空");
            }
        }
    }

    /**
     * 处理缩略图
     *
     * @param msg
     * @param mediaBitmap
     * @param shareWXCallback
     * @param req
     */
    private void handleThumbData(WXMediaMessage msg, Bitmap mediaBitmap, ShareWXCallback shareWXCallback, SendMessageToWX.Req req) {
        // Thumbnail choice: with neither a thumbUrl nor a usable thumbBase64, the main image
        // itself is compressed as the thumbnail and recycled. A non-empty thumbUrl wins over
        // thumbBase64. When thumbUrl is empty here, the outer condition has already ensured that
        // thumbBase64 is non-null and not recycled, so the inner null check passes.
        if (TextUtils.isEmpty(shareEntity.thumbUrl) && (shareEntity.thumbBase64 == null || shareEntity.thumbBase64.isRecycled())) {
            msg.thumbData = comBitmapOption(mediaBitmap);
            api.sendReq(req);
            shareWXCallback.onSuccess();
        } else {
            if (!TextUtils.isEmpty(shareEntity.thumbUrl)) {
                // A download failure is reported through onError, and the request is never sent.
                thumbUrlBitmap(shareEntity.thumbUrl, new ShareUtils.DownloadCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        msg.thumbData = ShareUtils.comBitmapOption(bitmap);
                        api.sendReq(req);
                        shareWXCallback.onSuccess();
                    }

                    @Override
                    public void onError(Object error) {
                        shareWXCallback.onError(error.toString());
                    }
                });
            } else {
                if (shareEntity.thumbBase64 != null) {
                    msg.thumbData = comBitmapOption(shareEntity.thumbBase64);
                    api.sendReq(req);
                    shareWXCallback.onSuccess();
                }

            }
        }
    }


    private static Bitmap map;

    /**
     * Downloads to a timestamped .jpg in the external storage root, decodes it, then writes a
     * second JPEG copy into DownloadedImages through saveImageToGallery, which reports the result;
     * a file that cannot be decoded reports an error instead. It uses mActivity as the context, so
     * getInstance must have run.
     */
    public void DownloadBitmapAndSaveToGallery(String urlText, DownloadCallback shareWXCallback) {
        final String fileName = System.currentTimeMillis() + ".jpg";
        //下载图片
        GetRequest request = OkGo.<File>get(urlText)
                .tag(urlText);
        request.getHeaders();
        request.execute(new FileCallback(Environment.getExternalStorageDirectory().getAbsolutePath(), fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                File file = response.body();
                String filePath = file.getAbsolutePath();
                Bitmap map = BitmapFactory.decodeFile(filePath);
                if (map != null) {
                    // 保存图片
                    saveImageToGallery(mActivity, map, shareWXCallback);
                } else {
                    shareWXCallback.onError("保存图片失败");
                }
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                shareWXCallback.onError("图片下载失败");
            }

        });
    }

    /**
     * Creates the DownloadedImages folder if needed and names each file by the millisecond clock,
     * so saves overwrite each other only if two land in the same millisecond. Only when the JPEG
     * compression succeeds does it broadcast a media scan and call onSuccess with the same bitmap;
     * a failed compress or an IOException calls onError and returns false.
     */
    public static boolean saveImageToGallery(Activity context, Bitmap bitmap, DownloadCallback shareWXCallback) {
        // 保存的文件夹路径
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "DownloadedImages";
        File saveDir = new File(path);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }

        // 答应的命名文件名
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(saveDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            if (isSuccess) {
                // 设置一下相册不显示为新图片的问题
                Uri uri = Uri.fromFile(file);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                shareWXCallback.onSuccess(bitmap);
                return true;
            } else {
                shareWXCallback.onError("保存图片失败");
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            shareWXCallback.onError("IOException:" + e.getMessage().toString());
            return false;
        }
    }

    /**
     * Same download flow as thumbUrlBitmap, but keeps the decoded bitmap in picBitmap; a file that
     * BitmapFactory cannot decode is reported as a download failure.
     */
    public void UrlTurnBitmap(final String urlText, DownloadCallback downloadCallback) {
        final String fileName = System.currentTimeMillis() + ".jpg";
        //下载图片
        GetRequest request = OkGo.<File>get(urlText)
                .tag(urlText);
        request.getHeaders();
        request.execute(new FileCallback(Environment.getExternalStorageDirectory().getAbsolutePath(), fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                File file = response.body();
                String filePath = file.getAbsolutePath();
                picBitmap = BitmapFactory.decodeFile(filePath);
                if (picBitmap != null) {
                    downloadCallback.onSuccess(picBitmap);
                } else {
                    downloadCallback.onError("图片下载失败");
                }
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                downloadCallback.onError("图片下载失败");
            }

        });
    }

    /**
     * Thumbnail counterpart of UrlTurnBitmap that stores into thumbBitmap; the file name is the
     * millisecond clock, so each call creates a new file in the external storage root.
     */
    public void thumbUrlBitmap(final String urlText, DownloadCallback downloadCallback) {
        final String fileName = System.currentTimeMillis() + ".jpg";
        //下载图片
        GetRequest request = OkGo.<File>get(urlText)
                .tag(urlText);
        request.getHeaders();
        request.execute(new FileCallback(Environment.getExternalStorageDirectory().getAbsolutePath(), fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                File file = response.body();
                String filePath = file.getAbsolutePath();
                thumbBitmap = BitmapFactory.decodeFile(filePath);
                if (thumbBitmap != null) {
                    downloadCallback.onSuccess(thumbBitmap);
                } else {
                    downloadCallback.onError("缩略图下载失败！");
                }
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                downloadCallback.onError("缩略图下载失败！");
            }

        });
    }

    /**
     * Hold the most recent decoded downloads; each new download replaces the previous bitmap.
     */
    private Bitmap thumbBitmap;
    private Bitmap picBitmap;

    /**
     * 分享音乐
     *
     * @param scene
     */
    public void shareMusic(int scene) {
        // Plays from shareMineURL and always uses the bundled ic_igt resource as the thumbnail; it
        // takes no callback.
        WXMusicObject music = new WXMusicObject();
        //设置音乐文件的播放链接
        music.musicUrl = shareEntity.shareMineURL;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = music;
        msg.title = shareEntity.shareTitle;  //标题
        msg.description = this.shareEntity.shareTitletextContent;  //描述

        //缩略图
        Bitmap thumb = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.ic_igt);
        msg.thumbData = ShareUtils.comBitmapOption(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("music");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 分享视频
     *
     * @param wxType
     * @param shareWXCallback
     */
    public void shareVideo(final int wxType, final ShareWXCallback shareWXCallback) {
        // The video URL and text are set first, and the request is built only once a thumbnail
        // exists: a non-empty thumbUrl is downloaded, else a non-recycled thumbBase64 is used,
        // else onError is raised and nothing is sent. Because comBitmapOption recycles
        // thumbBase64, a second video share with the same entity and no thumbUrl ends in onError.
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = shareEntity.shareMineURL;
        final WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = shareEntity.shareTitle;  //标题
        msg.description = this.shareEntity.shareTitletextContent;  //描述
        if (!TextUtils.isEmpty(shareEntity.thumbUrl)) {
            thumbUrlBitmap(shareEntity.thumbUrl, new ShareUtils.DownloadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    msg.thumbData = ShareUtils.comBitmapOption(bitmap);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("video");
                    req.message = msg;
                    req.scene = wxType;
                    api.sendReq(req);
                    shareWXCallback.onSuccess();
                }

                @Override
                public void onError(Object error) {
                    shareWXCallback.onError(error.toString());
                }
            });
        } else {
            if (shareEntity.thumbBase64 != null && !shareEntity.thumbBase64.isRecycled()) {
                msg.thumbData = ShareUtils.comBitmapOption(this.shareEntity.thumbBase64);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("video");
                req.message = msg;
                req.scene = wxType;
                api.sendReq(req);
                shareWXCallback.onSuccess();
            } else {
                shareWXCallback.onError("thumbUrl或thumbBase64为空");
            }
        }
    }

    /**
     * 分享网络地址
     *
     * @param scene
     */
    public void shareWeb(int scene) {
        //初始化一个 WXWebPageObject对象
        WXWebpageObject webPage = new WXWebpageObject();
        // Variant without a callback that always uses the bundled icon_cloudvideo thumbnail,
        // whatever the entity's thumbUrl or thumbBase64 hold.
        webPage.webpageUrl = shareEntity.shareWebPage;
        //通过WXWebp ageObject构造一个 WXMediaMessag对象
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = shareEntity.shareTitle;
        msg.description = this.shareEntity.shareTitletextContent;
        Bitmap thumb = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.icon_cloudvideo);
        msg.thumbData = ShareUtils.comBitmapOption(thumb);

        //调用api接口分享到微信
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 分享网络地址
     *
     * @param wxType
     * @param shareWXCallback
     */
    public void shareWeb(int wxType, final ShareWXCallback shareWXCallback) {
        //初始化一个 WXWebPageObject对象
        WXWebpageObject webPage = new WXWebpageObject();
        // Same thumbnail priority as shareVideo (thumbUrl, then a non-recycled thumbBase64, else
        // onError); both branches send through sendWebpageRequest.
        webPage.webpageUrl = shareEntity.shareWebPage;
        //通过WXWebp ageObject构造一个 WXMediaMessag对象
        final WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = shareEntity.shareTitle;
        msg.description = this.shareEntity.shareTitletextContent;


        if (!TextUtils.isEmpty(shareEntity.thumbUrl)) {
            thumbUrlBitmap(shareEntity.thumbUrl, new ShareUtils.DownloadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    msg.thumbData = ShareUtils.comBitmapOption(bitmap);
                    sendWebpageRequest(msg, wxType, shareWXCallback);
                }

                @Override
                public void onError(Object error) {
                    shareWXCallback.onError(error.toString());
                }
            });
        } else {
            if (shareEntity.thumbBase64 != null && !shareEntity.thumbBase64.isRecycled()) {
                msg.thumbData = ShareUtils.comBitmapOption(this.shareEntity.thumbBase64);
                sendWebpageRequest(msg, wxType, shareWXCallback);
            } else {
                shareWXCallback.onError("thumbUrl或thumbBase64为空");
            }
        }
    }

    /**
     * 发送Web请求的辅助方法
     */
    private void sendWebpageRequest(WXMediaMessage msg, int wxType, ShareWXCallback shareWXCallback) {
        // Shared by both thumbnail branches of the callback overload of shareWeb, so the
        // synchronous path and the download path send an identical request.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = wxType;
        api.sendReq(req);
        shareWXCallback.onSuccess();
    }

    /**
     * 小程序分享
     *
     * @param swiche   朋友与朋友圈标识
     * @param bitImage 网络图片
     */
    public void shareMiniGroup(int swiche, Bitmap bitImage) {
        // 初始化分享对象
        WXMiniProgramObject minProgramObj = new WXMiniProgramObject();
        // URL适配低版本的微信
        minProgramObj.webpageUrl = shareEntity.shareMineURL;
        // 0-正式版  1-开发版  2-体验版
        minProgramObj.miniprogramType = 0;
        // 小程序id
        minProgramObj.userName = WXAPPID.WechatappletsAppId;
        // 小程序路径
        minProgramObj.path = "pages/index/index?userName=" + shareEntity.userName + "&postType=" + shareEntity.postType + "&endDate=" + shareEntity.shareEndDate + "&sign=" + shareEntity.shareSign;
        //初始化 WxMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(minProgramObj);
        // The caller's bitImage becomes the thumbnail and is recycled by comBitmapOption; the path
        // query carries userName, postType, shareEndDate and shareSign from the entity,
        // concatenated as given.
        msg.title = shareEntity.shareTitle;
        msg.description = this.shareEntity.shareTitletextContent;
        msg.thumbData = ShareUtils.comBitmapOption(bitImage);

        // 将消息对象转换请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = swiche;
        // 发送
        api.sendReq(req);
    }

    /**
     * 小程序分享
     *
     * @param swiche
     */
    public void shareGTMiniGroup(int swiche) {
        // 初始化分享对象
        WXMiniProgramObject minProgramObj = new WXMiniProgramObject();
        // URL适配低版本的微信
        minProgramObj.webpageUrl = shareEntity.shareMineURL;
        // 0-正式版  1-开发版  2-体验版
        minProgramObj.miniprogramType = 0;
        // 小程序id
        minProgramObj.userName = WXAPPID.WechatappletsAppId;
        // 小程序路径
        minProgramObj.path = "pages/index/index?";
        //初始化 WxMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(minProgramObj);
        // Unlike shareMiniGroup, the path carries no query values, and the thumbnail is the
        // bundled icon_wechat_applets resource.
        msg.title = shareEntity.shareTitle;
        msg.description = this.shareEntity.shareTitletextContent;
        Bitmap thumb = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.icon_wechat_applets);
        msg.thumbData = ShareUtils.comBitmapOption(thumb);

        // 将消息对象转换请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = swiche;
        // 发送
        api.sendReq(req);
    }


    /**
     * 构造一个唯一标志
     *
     * @param type
     * @return
     */
    private String buildTransaction(final String type) {
        // Prefixes the millisecond clock with the type, giving "img" followed by the digits; a
        // null type yields only the digits. Two requests of one type within the same millisecond
        // get the same value.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 压缩图片
     *
     * @param bitmap
     * @return
     */
    public static byte[] comBitmapOption(Bitmap bitmap) {
        // Encodes the bitmap as PNG into outputStream, whose bytes the loop later decodes again.
        // PNG at quality 100 is lossless, so the size drops only through downsampling.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // bmpToByteArray is told to recycle, so the caller's bitmap is unusable after this call;
        // the size check uses this byte count.
        byte[] bitmapBytes = bmpToByteArray(bitmap, true);
        int i = 1;
        ByteArrayInputStream inputStream = null;
        // The cap is 32 * 1024 = 32768 bytes. Each pass raises inSampleSize by one (2, 3, 4 and so
        // on) and re-decodes from outputStream's bytes, which begin with the original PNG. A
        // 120x120 image decoded with inSampleSize 2 comes out at about 60x60, roughly a quarter of
        // the pixels, and its PNG is measured again until it fits.
        while (bitmapBytes.length > 32 * 1024) {
            i++;
            inputStream = new ByteArrayInputStream(outputStream
                    .toByteArray());
            options.inSampleSize = i;
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            bitmapBytes = bmpToByteArray(bitmap, true);
        }
        try {
            outputStream.close();
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmapBytes;
    }

    /**
     * 转换为 压缩后的byte[]
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // Encodes as PNG at quality 100 and, if asked, recycles the bitmap after encoding but
        // before returning, so the returned array stays valid.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 选择微信卡包共享出来的卡券的界面(发票)
     */
    public void getInvoice(String cardSign, String nonceStr, String timeStamp) {
        // Does nothing when WeChat is not installed; otherwise it builds a multi-select invoice
        // card request and sends it only if the SDK's checkArgs accepts it. No callback or return
        // value reports either outcome.
        if (!api.isWXAppInstalled()) {
        } else {
            String cardList = "";
            ChooseCardFromWXCardPackage.Req localReq = new ChooseCardFromWXCardPackage.Req();
            localReq.appId = BuildConfigLocal.getInstance().getWxAppid();
            localReq.cardType = "INVOICE";//发票的卡券类型
            localReq.nonceStr = nonceStr;//随机字符串，必须和cardSign中的一致
            localReq.timeStamp = nonceStr;//时间戳，必须和cardSign中的一致
            localReq.signType = "SHA1";//签名方式，默认SHA1
            localReq.locationId = "";
            localReq.cardId = cardList;//不填写，或填空字符串均可
            localReq.canMultiSelect = "1";//0为单选，1为多选
            localReq.cardSign = cardSign;//前面的参数生成的签名
            if (localReq.checkArgs()) {
                api.sendReq(localReq);
            }
        }
    }

    /**
     * 卡券签名，以此生成 cardSign
     *
     * @return
     */
    private static String createSign(String appid, String nonce_str, String time_stamp, String cardType, String api_key) {
        SortedMap<String, Object> parameters = new TreeMap<>();
        parameters.put("app_id", appid); //公众号的APPID
        parameters.put("nonce_str", nonce_str);
        parameters.put("card_type", cardType); //卡券类型
        parameters.put("time_stamp", time_stamp);
        StringBuffer sb = new StringBuffer();
        Set<Map.Entry<String, Object>> es = parameters.entrySet();
        Iterator<Map.Entry<String, Object>> it = es.iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            String k = entry.getKey();
            Object v = entry.getValue();
            if (null != v && !"".equals(v) && !"sign".equals(k)
                    && !"key".equals(k)) {
                sb.append(k + "=" + v + "&");
            }
        }
        String temp = shaEncode(sb.toString()).toUpperCase();
        return temp;
    }

    /**
     * 字符串SHA加密
     * @param info
     * @return
     */
    public static String shaEncode(String info) {
        // Under the standard Java security providers, "SHA" selects SHA-1, which gives 20 bytes
        // and so 40 hex characters. If the algorithm is unavailable, the method returns an empty
        // string; if UTF-8 encoding fails, the digest is taken over an empty array.
        String algorithm = "SHA";//使用SHA算法进行加密

        byte[] digesta = new byte[0];
        MessageDigest sha1 = null;
        try {
            sha1 = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        try {
            digesta = info.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        byte[] digestb = sha1.digest(digesta);
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < digestb.length; i++) {
            // Masks each byte to 0..255 and pads values below 16 with a zero, so byte 0x0a becomes
            // "0a" and every byte contributes exactly two characters.
            int digestInt = digestb[i] & 0xff;
            if (digestInt < 16)
                buf.append("0");
            buf.append(Integer.toHexString(digestInt));
        }
        return buf.toString();
    }

    /**
     * 获取支持分享的应用List
     *
     * @param mContext
     * @return
     */
    public static ArrayList<ShareEntity> getShareAppList(Activity mContext) {
        ArrayList<ShareEntity> mArray = new ArrayList<ShareEntity>();
        ShareEntity shareApp = null;

        PackageManager pm = mContext.getPackageManager();
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        List<ResolveInfo> resInfo = pm.queryIntentActivities(shareIntent, 0);
        if (resInfo != null) {
            for (int i = 0; i < resInfo.size(); i++) {
                ResolveInfo ri = resInfo.get(i);
                shareApp = new ShareEntity();
                String pkgname = ri.activityInfo.packageName;
                // 排除本应用
                if (!pkgname.equals("cn.gt.igt.test") && !pkgname.equals("cn.gt.igt")) {
                    shareApp.setPkgName(pkgname);
                    shareApp.setLaunchClassName(ri.activityInfo.name);
                    shareApp.setAppName(ri.loadLabel(pm).toString());
                    shareApp.setAppIcon(ri.loadIcon(pm));
                    mArray.add(shareApp);
                }
            }
        }
        return mArray;
    }


    /**
     * 与 getShareAppList 都是获取可分享应用列表
     * 应用市场,微信,第三方分享应用,直接打开填写分享内容的后续界面(也有费出现的)
     *
     * @param context
     * @param share
     * @return
     */
    public static List<ResolveInfo> getShareApps(Context context, Intent share) {
        // Queries ACTION_SEND for any MIME type in the default category. The given Intent is
        // attached as EXTRA_TEXT, but it does not change which activities match, because intent
        // resolution looks at action, category and type, not at extras.
        List<ResolveInfo> resInfo = new ArrayList<ResolveInfo>();
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_TEXT, share);
        PackageManager pManager = context.getPackageManager();
        resInfo = pManager.queryIntentActivities(intent, 0);
        return resInfo;
    }

    public static Bitmap loadBitmapFromView(View view) {
        // Needs a laid-out view: a width or height of 0 makes Bitmap.createBitmap throw
        // IllegalArgumentException. White is painted first, so transparent parts of the view come
        // out white.
        Bitmap mbitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mbitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return mbitmap;
    }

    /**
     * Handler variant: it writes a PNG named after imgType into group_code, so the same imgType
     * overwrites the earlier file. It posts one Message, whose what is success or error according
     * to the compress result, whose arg1 carries shareType and whose obj carries the file Uri; any
     * exception posts the bare exception code and returns false. The media scan broadcast is sent
     * even when compression failed.
     */
    public static boolean saveImageToGallery(Activity context, Bitmap bitmap, int imgType, int shareType, Handler handler) {
        // 保存的文件夹路径
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "group_code";
        File saveDir = new File(path);
        if (!saveDir.exists()) {
            saveDir.mkdir();
        }

        // 答应的命名文件名
        String fileName = imgType + ".png";
        File file = new File(saveDir, fileName);
        boolean isSuccess;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Message msg = Message.obtain();
            Uri uri = Uri.fromFile(file);
            // 设置一下相册不显示为新图片的问题
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (uri != null) {
                msg.obj = uri;
            }
            msg.arg1 = shareType;
            msg.what = isSuccess ? success : error;
            handler.sendMessage(msg);

        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(exception);
            return false;
        }
        if (isSuccess) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * Writes a JPEG at quality 50 into the app cache under moudle + ".png", overwriting an earlier
     * file with the same moudle. The path is returned even if writing threw, so callers always get
     * a non-empty string.
     */
    public static String saveTitmapToCache(Context context, Bitmap mbitmap, int moudle) {
        File file = new File(context.getCacheDir(), moudle + ".png");

        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            mbitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }

    /**
     * 分享图片
     *
     * @param activity
     * @param bitmap
     * @return
     */
    public static boolean sharePictureFile(Activity activity, Bitmap bitmap, int moudle) {
        // On API 23 and above, a missing storage permission of either kind triggers a request with
        // code 10005 and returns false without sharing; the caller has to call again once the
        // result arrives in the activity. A recycled bitmap also returns false.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int locationPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED || locationPermission != PackageManager.PERMISSION_GRANTED) {// 没有权限。
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 10005);// 申请权限
                return false;

            }
        }
        if (bitmap.isRecycled()) {
            return false;
        }
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Uri uri;
        String imagePath = saveTitmapToCache(activity.getApplicationContext(), bitmap, moudle);
        if (!TextUtils.isEmpty(imagePath)) {
            File imageFile = new File(imagePath);
            // The authority is the package name plus ".fileProvider" and must match a FileProvider
            // declared in the manifest, or getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", imageFile);

            String type = "image/*";
            sharingIntent.setDataAndType(uri, type);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sharingIntent.setType("image/*");
            // saveTitmapToCache never returns an empty path, so once the earlier checks pass the
            // chooser is started here and the method returns true.
            activity.startActivity(Intent.createChooser(sharingIntent, "Share to..."));

        }
        return true;
    }


    /**
     * 中文字符串长度
     * 统计字符串中汉字的个数，判断是否超过最大长度
     *
     * @param str
     * @param maxLen
     * @return
     */
    public static boolean validateChineseTextLength(String str, int maxLen) {
        if (str == null) {
            return false;
        }
        int value = 0;
        for (int i = 0; i < str.length(); i++) {
            String s = String.valueOf(str.charAt(i));
            if (s.matches("[\\u4e00-\\u9fa5]")) {
                value++;
            }
        }
        if (value <= maxLen) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Turns the what codes posted by the Handler overload of saveImageToGallery into toasts on
     * mActivity and ignores other codes. It uses the no-argument Handler constructor, so it binds
     * to the looper of the thread that creates the instance.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case error:
                    Toast.makeText(mActivity, "保存图片失败", Toast.LENGTH_SHORT).show();
                    break;
                case success:
                    Toast.makeText(mActivity, "图片已保存至图库", Toast.LENGTH_SHORT).show();
                    break;
                case exception:
                    Toast.makeText(mActivity, "发生错误", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


    public static final int cycleType = 4;

    public static final int dataRefresh = 3;
    public static final int showButton = 5;


    public static String photo = "Entity_photo";
    public static String share = "Entity_share";

    /**
     * Result of the bitmap downloads and gallery saves; in this file, onError receives a message
     * String.
     */
    public interface DownloadCallback {

        public void onSuccess(Bitmap response);

        public void onError(Object response);

    }

    /**
     * Result of the share methods; onSuccess fires once the request has been passed to
     * api.sendReq, and onError carries a message String.
     */
    public interface ShareWXCallback {

        public void onSuccess();

        public void onError(Object response);

    }

}
