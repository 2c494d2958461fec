/*
 * Shows a share sheet and turns the current ShareEntity into a WeChat OpenSDK request for chat or
 * timeline. openShareSheet registers the app id, stores the entity and opens ShareActionSheet. Its
 * click comes back through onSnsClick, which checks that WeChat is installed and passes the scene
 * to shareWechat, which picks a builder by shareType. Text, web, video, music and mini program
 * messages are sent at once, while images are first downloaded with OkGo and sent later from the
 * handler. Thumbnails are PNG bytes shrunk by comBitmapOption.
 */
package cn.gt.igt.library_wxshare;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gt.config.net.BuildConfigLocal;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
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

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

public class ShareActivity extends AppCompatActivity implements ShareActionSheet.OnShareSnsClickListener {

    private static Bitmap map;
    /**
     * Set by openShareSheet and read by every share builder, so none of them may run before that
     * call.
     */
    private ShareEntity shareEntity;
    public static final int WECHAT = 0;
    public static final int TIMELINE = 1;
    /**
     * Created and registered in openShareSheet and null until then, so onSnsClick and the share
     * methods depend on that call coming first.
     */
    public IWXAPI api;
    /**
     * Written by the download callback and read by the handler when it sends the image, so the two
     * steps share it.
     */
    private Bitmap picBitmap;
    private int imageWxType;     //分享图片时，记录分享到的平台（0是微信，1是朋友圈）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
    }

    private static ShareActivity shareThis;

    /**
     * Lazily builds one shared instance under a class lock, checking for null again inside the
     * lock so two threads cannot both create it.
     */
    public static ShareActivity getInstance() {
        if (shareThis == null) {
            synchronized (ShareActivity.class) {
                if (shareThis == null) {
                    shareThis = new ShareActivity();
                }
            }
        }
        return shareThis;
    }

    public void openShareSheet(ShareEntity entity) {
        api = WXAPIFactory.createWXAPI(this, BuildConfigLocal.getInstance().getWxAppid(), true);
        api.registerApp(BuildConfigLocal.getInstance().getWxAppid());
        this.shareEntity = entity;

        // The decor view is only the anchor for the popup, which is placed at the bottom centre
        // with no offset.
        View parent = getWindow().getDecorView();
        ShareActionSheet actionSheet = new ShareActionSheet(ShareActivity.this, shareEntity);
        // Clicks in the sheet call back into onSnsClick on this activity.
        actionSheet.setOnShareSnsClickListener(this);
        actionSheet.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /*
     *   根据不同的数据类型，分别调用不同的分享代码
     *
     * */

    public void shareWechat(int type) {
        // type is already the scene value (0 for chat, 1 for timeline). An unknown shareType
        // matches no case and sends nothing, and a null one throws NullPointerException from the
        // string switch.
        switch (shareEntity.shareType) {
            case "mini":
                shareMiniGroup(type);
                break;
            case "web":
                shareWeb(type);
                break;
            case "video":
                shareVideo(type);
                break;
            case "music":
                shareMusic(type);
                break;
            case "image":
                shareImage(type);
                break;
            case "text":
                shareText(type);
                break;
        }
    }


    public void shareText(int type) {
        WXTextObject textObject = new WXTextObject();
        // Text shares put the title, not the content field, into the text object; the content goes
        // into the description.
        textObject.text = shareEntity.shareTitle;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = shareEntity.shareTitletextContent;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = type;
        api.sendReq(req);
    }


    public void shareImage(int type) {
        // The scene is saved in a field because the request is sent later from the handler, after
        // the download finishes; a second image share before then overwrites it.
        imageWxType = type;
        UrlTurnBitmap(shareEntity.sharePic);
    }


    public void UrlTurnBitmap(String path) {
        final GetRequest<File> request = OkGo.get(path);
        request.tag(path).getHeaders();
        request.execute(new FileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                 /*下载文件成功*/
                String result = response.body().getAbsolutePath();
                // The file is read from the path OkGo reports and the bitmap is stored for the
                // handler; 2 is the only what value the handler acts on.
                picBitmap = BitmapFactory.decodeFile(result);
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                // On failure no message reaches the handler, so no request is sent and the user
                // only sees the toast.
                Toast.makeText(ShareActivity.this, "图片下载失败，无法分享", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Bound to the looper of the thread that constructed the activity; it finishes the image share
     * with the bitmap and scene saved earlier.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 2) {
                WXImageObject imgObj = new WXImageObject(picBitmap);
                WXMediaMessage mediaMsg = new WXMediaMessage();
                mediaMsg.mediaObject = imgObj;
                // Every share type uses the same bundled icon as its thumbnail, shrunk by
                // comBitmapOption, rather than a thumbnail of the shared image.
                mediaMsg.thumbData = comBitmapOption(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_rest_check));
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = mediaMsg;
                req.scene = imageWxType;
                api.sendReq(req);
            }
        }
    };


    public void shareMusic(int type) {
        WXMusicObject music = new WXMusicObject();
        // Music and video use shareMineURL as the media link, the same field mini program shares
        // use for their web link.
        music.musicUrl = shareEntity.shareMineURL;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = music;
        msg.title = shareEntity.shareTitle;
        msg.description = shareEntity.shareTitletextContent;
        msg.thumbData = comBitmapOption(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_rest_check));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("music");
        req.message = msg;
        req.scene = type;
        api.sendReq(req);
    }


    public void shareVideo(int type) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = shareEntity.shareMineURL;
        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = shareEntity.shareTitle;
        msg.description = shareEntity.shareTitletextContent;
        msg.thumbData = comBitmapOption(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_rest_check));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        req.scene = type;
        api.sendReq(req);
    }


    public void shareWeb(int type) {
        WXWebpageObject web = new WXWebpageObject();
        web.webpageUrl = shareEntity.shareWebPage;
        WXMediaMessage msg = new WXMediaMessage(web);
        msg.title = shareEntity.shareTitle;
        msg.description = shareEntity.shareTitletextContent;
        msg.thumbData = comBitmapOption(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_rest_check));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = type;
        api.sendReq(req);

    }

    public void shareMiniGroup(int type) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = shareEntity.shareMineURL; // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = "pages/indexApp/indexApp";            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        msg.title = shareEntity.shareTitle;                    // 小程序消息title
        msg.description = shareEntity.shareTitletextContent;          // 小程序消息desc
        msg.thumbData = comBitmapOption(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_rest_check));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = type;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Appends the current millisecond count to the type, so "img" gives "img" followed by that
        // number; with null only the number is returned. Two calls with the same type in the same
        // millisecond give the same string.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    public void onSnsClick(int type) {
        // WECHAT and TIMELINE are passed on unchanged as req.scene, so their values 0 and 1 must
        // keep matching the SDK's chat and timeline scenes. Any other type is ignored.
        switch (type) {
            case WECHAT:
                if (api.isWXAppInstalled()) {
                    shareWechat(WECHAT);
                } else {
                    Toast.makeText(ShareActivity.this, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case TIMELINE:
                if (api.isWXAppInstalled()) {
                    shareWechat(TIMELINE);
                } else {
                    Toast.makeText(ShareActivity.this, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    //图片压缩
    public static byte[] comBitmapOption(Bitmap bmpOrg) {
        // The original is encoded into output first because the next call recycles bmpOrg; later
        // passes decode from these bytes, not from the bitmap. Callers must not use bmpOrg after
        // this method.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmpOrg.compress(Bitmap.CompressFormat.PNG, 100, output);
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        byte[] result = bmpToByteArray(bmpOrg, true);
        int upSampleSize = 1;
        ByteArrayInputStream isBm = null;
        // 逐步加大采样率，直到结果不超过 32768 字节
        while (result.length > 32768) {
            // Each pass raises the sample size by one and decodes again; inSampleSize 2 gives half
            // the width and height, so a 400x400 icon decodes at 200x200. The loop stops at the
            // first pass whose PNG is 32768 bytes or less.
            upSampleSize++;
            isBm = new ByteArrayInputStream(output.toByteArray());
            newOpts.inSampleSize = upSampleSize;
            Bitmap bmp = BitmapFactory.decodeStream(isBm, null, newOpts);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
            // bmpToByteArray recycles each scaled bitmap after encoding it, so only the byte array
            // outlives a pass.
            result = bmpToByteArray(bmp, true);
        }
        try {
            output.close();
            // isBm stays null when the first encoding is already small enough, so it is only
            // closed if a loop pass ran.
            if (isBm != null) {
                isBm.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * PNG is lossless and ignores the quality value. When needRecycle is true the bitmap is
     * recycled after encoding and the caller must not use it again.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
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
}
