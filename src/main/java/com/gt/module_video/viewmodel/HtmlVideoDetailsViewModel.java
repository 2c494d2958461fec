/*
 * Holds the state a video details screen binds to, as ObservableFields for text, cover, URL and
 * layout visibility. setHtml5Date copies values from a JSON object into private fields, then
 * formats them into those fields. On a retry click the player listener either fetches details
 * again by video id, checking the returned URL on a background thread, or replays the stored URL
 * directly. Every outcome is sent to the Handler as message code 1000, 2000 or 3000, so view
 * updates and startVideo run on the Handler's thread. Playback callbacks post a voice-control
 * event and record start, pause, resume and stop events keyed by video id.
 */
package com.gt.module_video.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.utils.KLog;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_video.databinding.ActivityHtmlvideoactivityBinding;
import com.gt.module_video.entites.ListVideoEntity;
import com.gt.module_video.entites.RetryVideoEntity;
import com.gt.module_video.listener.VideoStateCallBack;
import com.gt.module_video.model.HtmlVideoModel;
import com.gt.module_video.utlis.GTVideoRecordUtils;
import com.gt.module_video.utlis.VideoDataUtils;
import com.gt.module_video.view.JzvdStdHydrogen;
import com.gt.xutil.tip.ToastUtils;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class HtmlVideoDetailsViewModel extends BaseNetViewModel<HtmlVideoModel> implements IConveyParam<ActivityHtmlvideoactivityBinding> {
    /**
     * Both layout flags start null and are only ever set together, to the same value, by
     * onLikesAndTitles.
     */
    public ObservableField<Boolean> obsFabulousLayout = new ObservableField<>();
    public ObservableField<Boolean> obsIntroduceLayout = new ObservableField<>();
    public ObservableField<String> obsVideoTitle = new ObservableField<>("");
    public ObservableField<String> obsVideoPalyFlowSize = new ObservableField<>("");
    public ObservableField<String> obsDepartment = new ObservableField<>("");

    public ObservableField<String> obsVideoFabulousSize = new ObservableField<>();
    public ObservableField<String> obsVideoTime = new ObservableField<>("");
    public ObservableField<String> obsVideoPlaySize = new ObservableField<>();
    public ObservableField<Drawable> obsVideoGivethumbsUp = new ObservableField<>();
    public ObservableField<String> obsVideoCoverUrl = new ObservableField<>();
    public ObservableField<String> obsVideoUrl = new ObservableField<>();
    public ObservableField<Activity> obsVideoActivity = new ObservableField<>();
    /**
     * Set to 0 whenever a cover or video URL is applied, both in setHtml5Date and in the Handler.
     */
    public ObservableField<Integer> obsVideoCoverType = new ObservableField<>();
    public ObservableField<ListVideoEntity.DataBean> obsItem = new ObservableField<>();

    /**
     * Filled from the details response in VideoDetailsData. Message 2000 reads it and is only sent
     * after a non-null parse.
     */
    private RetryVideoEntity videoEntity;
    /************************** H5参数 start ********************/
    private String videoId;// 视频id
    private String videoSnapshotUrl;// 视频封面地址
    private String videoUrl;// 视频地址
    private String videoDuration;// 视频时长
    private String videoTitle;// 视频标题
    private String videoName;// 部门名称
    private String videoPublishDate;// 视频发布时间
    private String videoSizeKB;// 视频大小
    /**
     * The player to start or update. It must be stored before any 1000, 2000 or 3000 message is
     * handled, because every case dereferences it.
     */
    private JzvdStdHydrogen stdHydrogen;
    /************************** H5参数 end ********************/

    // 重试视频
    public ObservableField<JzvdStdHydrogen.VideoClickListener> onfabulousCommand = new ObservableField<>(new JzvdStdHydrogen.VideoClickListener() {
        @Override
        public void onStartVideoPlayClick() {

        }

        @Override
        public void onLikesAndTitles(boolean isHindShow) {//是否隐藏点赞和标题布局
            // Both branches store the flag unchanged in both fields, so the two layouts always
            // follow the same value.
            if (isHindShow){
                obsFabulousLayout.set(isHindShow);
                obsIntroduceLayout.set(isHindShow);
            }else {
                obsFabulousLayout.set(isHindShow);
                obsIntroduceLayout.set(isHindShow);
            }
        }

        @Override
        public void onRetryVideoClick(JzvdStdHydrogen stdHydrogen) {
            // The id takes priority over the URL. With an id the details are fetched again and the
            // URL is checked; with only a URL it is replayed through message 3000 without any
            // check.
            if (!TextUtils.isEmpty(videoId)){
                VideoDetailsData(videoId,stdHydrogen);
            }else  if (!TextUtils.isEmpty(videoUrl)){
                // Stored before sending 3000, since that handler case calls startVideo on this
                // field.
                HtmlVideoDetailsViewModel.this.stdHydrogen = stdHydrogen;
                handler.sendEmptyMessage(HYROGENVIDEO_Three);
            }else {
                ToastUtils.showControlToast("视频链接异常", ToastUtils.ToastType.WARNING);
            }
        }
    });

    /**
     * The switch below matches the literal values 1000, 2000 and 3000, so reassigning these public
     * fields would not change which case runs.
     */
    public int HYROGENVIDEO_ONE = 1000;
    public int HYROGENVIDEO_TWO = 2000;
    public int HYROGENVIDEO_Three = 3000;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs it, so messages
     * sent from the background thread in VideoDetailsData are handled there.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what){
                case 1000://网络链接异常
                    ToastUtils.showControlToast("视频链接异常", ToastUtils.ToastType.WARNING);
                    // Failure hides the player's lineView and leaves the current cover and URL as
                    // they were.
                    stdHydrogen.lineView.setVisibility(View.GONE);
                    break;
                case 2000:
                    // The fetched snapshot and original URL are used as returned, not passed
                    // through getArticleUrlFull as in setHtml5Date and case 3000.
                    obsVideoCoverType.set(0);
                    obsVideoCoverUrl.set(videoEntity.getSnapshotUrl());
                    obsVideoUrl.set(videoEntity.getOrigUrl());
                    stdHydrogen.startVideo();
                    break;
                case 3000:
                    obsVideoCoverType.set(0);
                    // Replays the URL taken from the H5 data, expanded again by getArticleUrlFull.
                    obsVideoUrl.set(HttpResourceConfig.getArticleUrlFull(videoUrl));
                    stdHydrogen.startVideo();
                    break;
            }
        }
    };

    public HtmlVideoDetailsViewModel(Application application) {
        super(application);
    }

    public HtmlVideoDetailsViewModel(Application application, HtmlVideoModel model) {
        super(application, model);
    }

    /**
     * 参数传递
     */
    @Override
    public void conveyParam(ActivityHtmlvideoactivityBinding viewBinding) {
        // Stores the inherited activity field; the binding argument is not read.
        obsVideoActivity.set(activity);
    }

    /**
     * 设置H5视频数据
     * @param videoActivity
     * @param jsonObject
     */
    public void setHtml5Date(Activity videoActivity, JSONObject jsonObject) {
        // Each key is copied only when present and the fields are never reset, so a key missing
        // from a later call keeps the earlier value. jsonObject must be non-null.
        if (jsonObject.containsKey("vid")) {
            videoId = jsonObject.getString("vid");
        }
        if (jsonObject.containsKey("gtidName")) {
            videoName = jsonObject.getString("gtidName");
        }
        if (jsonObject.containsKey("title")) {
            videoTitle = jsonObject.getString("title");
        }
        if (jsonObject.containsKey("publishDate")) {
            videoPublishDate = jsonObject.getString("publishDate");
        }
        if (jsonObject.containsKey("videoSize")) {
            videoSizeKB = jsonObject.getString("videoSize");
        }
        if (jsonObject.containsKey("origUrl")) {
            videoUrl = jsonObject.getString("origUrl");
        }
        if (jsonObject.containsKey("snapshotUrl")) {
            videoSnapshotUrl = jsonObject.getString("snapshotUrl");
        }
        if (jsonObject.containsKey("duration")) {
            videoDuration = jsonObject.getString("duration");
        }
        obsVideoTitle.set(videoTitle);
        obsDepartment.set(videoName);
        // A null or empty size is formatted as "0", so the size field always gets a formatted
        // string.
        if (!TextUtils.isEmpty(videoSizeKB)){
            obsVideoPalyFlowSize.set(VideoDataUtils.formatSize(videoActivity,videoSizeKB));
        }else {
            obsVideoPalyFlowSize.set(VideoDataUtils.formatSize(videoActivity,"0"));
        }
        // The publish date is shown as received, without formatting.
        obsVideoTime.set(videoPublishDate);
        // The cover and URL are replaced only when non-empty; otherwise any earlier values stay
        // bound.
        if (!TextUtils.isEmpty(videoSnapshotUrl)){
            obsVideoCoverType.set(0);
            obsVideoCoverUrl.set(HttpResourceConfig.getArticleUrlFull(videoSnapshotUrl));
        }
        if (!TextUtils.isEmpty(videoUrl)){
            obsVideoUrl.set(HttpResourceConfig.getArticleUrlFull(videoUrl));
        }
    }

    @Override
    public HtmlVideoModel initModel() {
        return new HtmlVideoModel();
    }

    /**
     * 视频详情信息
     */
    private void VideoDetailsData(String videoId, JzvdStdHydrogen stdHydrogen) {
        // Stored first because every result below leads to a Handler message that uses this
        // player.
        this.stdHydrogen = stdHydrogen;
        HashMap<String, Object> param = new HashMap<>();
        param.put("vid", videoId);
        // Requests details for the single parameter "vid". The result arrives in onSuccess or
        // onFail.
        modelNet.setApiRequest2("API_CODE_EMP_FORE_SERVICE_VIDEODETAILS", param, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String tag, Result<String> result) {//请求成功
                 if (result.getData()!=null){
                     // The response data is a JSON string parsed into RetryVideoEntity; a null
                     // result falls through to message 1000.
                     videoEntity = com.alibaba.fastjson.JSONObject.parseObject(result.getData(), RetryVideoEntity.class);
                     if (videoEntity != null) {
                         // The URL check does network I/O, so it runs on a new thread and reports
                         // back only through the Handler.
                         new Thread(new Runnable() {
                             @Override
                             public void run() {
                                 // 在这里执行耗时操作（例如，网络访问）
                                 if (VideoDataUtils.checkIfUrlExists(videoEntity.getOrigUrl())) {
                                     handler.sendEmptyMessage(HYROGENVIDEO_TWO);
                                 } else {
                                     handler.sendEmptyMessage(HYROGENVIDEO_ONE);
                                 }
                             }
                        }).start();
                     }else {
                         // A response that parses to null is treated the same as a failed request.
                         handler.sendEmptyMessage(HYROGENVIDEO_ONE);
                     }
                 }else {
                     handler.sendEmptyMessage(HYROGENVIDEO_ONE);
                 }
            }

            @Override
            public void onFail(String tag, Result<String> result) {//请求失败
                // A request failure ends in the same 1000 path as a bad response or an unreachable
                // URL.
                handler.sendEmptyMessage(HYROGENVIDEO_ONE);
            }
        });
    }

    /**
     * 播放监听
     */
    public ObservableField<VideoStateCallBack> obsViewStateCallBack = new ObservableField<>(new VideoStateCallBack(){
        @Override
        public void startVideo() {
            // Posts the voice-control event before recording; onGoPlaying posts it after
            // recording, and it is posted even without an id.
            GTEventBus.post("post_voice_control","true");
            KLog.d(">>>>>>>startVideo>>>>>>>");
            if (!TextUtils.isEmpty(videoId)){
                ConcurrentHashMap<String, String> params = new ConcurrentHashMap<>();
                params.put("videoId", videoId);
                GTVideoRecordUtils.INSTANCE.recordPlayState(GTVideoRecordUtils.RecordType.START_VIDEO, params);
            }
        }

        @Override
        public void onStatePreparing() {
            KLog.d(">>>>>>>onStatePreparing>>>>>>>");
        }

        @Override
        public void onStatePlaying() {
            KLog.d(">>>>>>>onStatePlaying>>>>>>>");
        }

        // Records STOP_VIDEO with the time reported by the player.
        @Override
        public void onStop(String time) { // 当前播放url或者时间
            if (!TextUtils.isEmpty(videoId)){
                ConcurrentHashMap<String, String> params = new ConcurrentHashMap<>();
                params.put("videoId", videoId);
                params.put("time",time);
                GTVideoRecordUtils.INSTANCE.recordPlayState(GTVideoRecordUtils.RecordType.STOP_VIDEO, params);
            }
        }

        @Override
        public void onGoPlaying(String time) {
            if (!TextUtils.isEmpty(videoId)){
                ConcurrentHashMap<String, String> params = new ConcurrentHashMap<>();
                params.put("videoId", videoId);
                // The resume record carries only the id, unlike the pause and stop records, which
                // include the time.
                GTVideoRecordUtils.INSTANCE.recordPlayState(GTVideoRecordUtils.RecordType.RESUME_VIDEO, params);
            }
            GTEventBus.post("post_voice_control","true");
        }

        @Override
        public void onStatePause(String time) { // 当前播放url或者时间
            if (!TextUtils.isEmpty(videoId)){
                ConcurrentHashMap<String, String> params = new ConcurrentHashMap<>();
                params.put("videoId", videoId);
                params.put("time",time);
                GTVideoRecordUtils.INSTANCE.recordPlayState(GTVideoRecordUtils.RecordType.PAUSE_VIDEO, params);
            }
        }

        @Override
        public void onStateError() {
            KLog.d(">>>>>>>onStateError>>>>>>>");
        }

        @Override
        public void onStateAutoComplete(String time) {
            if (!TextUtils.isEmpty(videoId)){
                ConcurrentHashMap<String, String> params = new ConcurrentHashMap<>();
                params.put("videoId", videoId);
                params.put("time",time);
                GTVideoRecordUtils.INSTANCE.recordPlayState(GTVideoRecordUtils.RecordType.STOP_VIDEO, params);
            }
        }
    });
}
