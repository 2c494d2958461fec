/*
 * Backs one row of a video list: the constructor copies a list entry into observable fields for
 * data binding, and three listener objects handed to the player view drive everything after that.
 * A like tap or a play start calls refreshStatus, which sends an option request and, on success,
 * updates the shown counts and the like icon, rebuilds the entry, and broadcasts the new state. A
 * retry tap fetches the video details, checks the returned URL on a worker thread, and routes the
 * outcome through the handler, which either restarts the player or shows a warning. Player state
 * callbacks only log and record start, pause, resume and stop events keyed by the video id. The
 * player, the detail response and the tap lock are shared between these paths as fields.
 */
package com.gt.module_video.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import cn.jzvd.utlis.DigitalUtils;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module_video.R;
import com.gt.module_video.entites.ListVideoEntity;
import com.gt.module_video.entites.RetryVideoEntity;
import com.gt.module_video.listener.VideoStateCallBack;
import com.gt.module_video.model.SynVideoState;
import com.gt.module_video.utlis.GTVideoRecordUtils;
import com.gt.module_video.utlis.VideoDataUtils;
import com.gt.module_video.view.JzvdStdHydrogen;
import com.gt.module_video.view.OptionType;
import com.gt.xutil.tip.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class ItemHyrogenViewModel extends MultiItemViewModel<HydrogenViewModel> {
    /**
     * Player passed in by the last retry tap; the handler reads it, so it stays null until
     * VideoDetailsData has run.
     */
    private JzvdStdHydrogen stdHydrogen;
    /**
     * Detail response of the last retry request; message 2000 reads its snapshot and original
     * URLs.
     */
    private RetryVideoEntity videoEntity;
    /**
     * Set together with obsIntroduceLayout, always to the same value, by onLikesAndTitles.
     */
    public ObservableField<Boolean> obsFabulousLayout = new ObservableField<>();
    public ObservableField<Boolean> obsIntroduceLayout = new ObservableField<>();
    public ObservableField<String> obsVideoTitle = new ObservableField<>("");
    public ObservableField<Integer> obsPosition = new ObservableField<>();
    public ObservableField<String> obsVideoHeight = new ObservableField<>();
    public ObservableField<String> obsVideoWidth = new ObservableField<>();
    public ObservableField<String> obsVideoPalyFlowSize = new ObservableField<>("");
    public ObservableField<String> obsDepartment = new ObservableField<>("");
    public ObservableField<Drawable> obsPlaceholderImage = new ObservableField<>();
    public ObservableField<String> obsVideoFabulousSize = new ObservableField<>();
    public ObservableField<String> obsVideoTime = new ObservableField<>("");
    public ObservableField<String> obsVideoPlaySize = new ObservableField<>();
    public ObservableField<Drawable> obsVideoGivethumbsUp = new ObservableField<>();
    public ObservableField<Integer> obsVideoCoverType = new ObservableField<>();//进行赋值 0 网络链接  1本地资源文件
    public ObservableField<String> obsVideoCoverUrl = new ObservableField<>();
    public ObservableField<String> obsVideoUrl = new ObservableField<>();
    public ObservableField<Activity> obsVideoActivity = new ObservableField<>();
    /**
     * The list entry shown by this row. Like responses change its thumbsUp and thumbs in place,
     * and every callback reads its id or video id from it.
     */
    public ObservableField<ListVideoEntity.DataBean> obsItem = new ObservableField<>();
    /**
     * Listener handed to the player view: a retry tap goes to VideoDetailsData, and a play start
     * reports optionType_4 through refreshStatus as "VideoPlay".
     */
    public ObservableField<JzvdStdHydrogen.VideoClickListener> onfabulousCommand = new ObservableField<>(new JzvdStdHydrogen.VideoClickListener() {

        @Override
        public void onRetryVideoClick(JzvdStdHydrogen standardVideoPlayer) {
            VideoDetailsData(obsItem.get().getVideoInfo().getVid(), standardVideoPlayer);
        }

        @Override
        public void onStartVideoPlayClick() {
            HashMap<String, Object> map = new HashMap<>();
            map.put("infoId", obsItem.get().getId());
            map.put("optionType", OptionType.optionType_4.getType());
            // The last argument is read only for "Fabulous", so false here has no effect.
            refreshStatus(map, "VideoPlay", false);
        }

        @Override
        public void onLikesAndTitles(boolean onLikes) {
            // Both branches store onLikes in both flags, so the two layouts always share one
            // visibility value.
            if (onLikes) {
                obsFabulousLayout.set(onLikes);
                obsIntroduceLayout.set(onLikes);
            } else {
                obsFabulousLayout.set(onLikes);
                obsIntroduceLayout.set(onLikes);
            }
        }
    });
    /**
     * Blocks repeated taps while a like request is in flight. A "Fabulous" response, successful
     * or failed, sets it back to true.
     */
    boolean onFabulous = true;
    /**
     * Picks the request from the entry's current like state: liked sends optionType_6 and records
     * "unlikeVideo", not liked sends optionType_1 and records "likeVideo".
     */
    public BindingCommand onFabulousClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            if (onFabulous) {
                // Locks further taps before sending; only the response callbacks in refreshStatus
                // unlock it.
                onFabulous = false;
                HashMap<String, Object> map = new HashMap<>();
                map.put("infoId", obsItem.get().getId());
                // The prior state is read before the request and passed on; the entry and icon are
                // flipped only after a successful response, not here.
                boolean thumbsUp = obsItem.get().isThumbsUp();
                if (thumbsUp){
                    ConcurrentHashMap<String, Object> mapT = new ConcurrentHashMap<>();
                    mapT.put("videoId",obsItem.get().getVideoInfo().getVid());
                    GTRecordEventManager.instance(APP.INSTANCE).getBuild().setSource("HotMedia").setOpType("unlikeVideo").sethashMapParam(mapT).call();
                    map.put("optionType", OptionType.optionType_6.getType());
                }else {
                    map.put("optionType", OptionType.optionType_1.getType());
                    ConcurrentHashMap<String, Object> mapT = new ConcurrentHashMap<>();
                    mapT.put("videoId",obsItem.get().getVideoInfo().getVid());
                    GTRecordEventManager.instance(APP.INSTANCE).getBuild().setSource("HotMedia").setOpType("likeVideo").sethashMapParam(mapT).call();
                }
                refreshStatus(map, "Fabulous", thumbsUp);
            }
        }
    });
    /**
     * Codes posted by VideoDetailsData. The handler switches on the literals 1000 and 2000, so
     * changing these values alone would stop any case from matching.
     */
    public int HYROGENVIDEO_ONE = 1000;
    public int HYROGENVIDEO_TWO = 2000;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * messages sent from the worker thread in VideoDetailsData are handled on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    ToastUtils.showControlToast("视频链接异常", ToastUtils.ToastType.WARNING);
                    // Code 1000 covers every retry failure: no data, an entry that fails to parse,
                    // a failed request, or a URL that does not exist.
                    stdHydrogen.lineView.setVisibility(View.GONE);
                    break;
                case 2000:
                    // Switches the cover to the network type and uses the detail URLs as they are,
                    // without the getArticleUrlFull step the constructor applies, and then
                    // restarts the player.
                    obsVideoCoverType.set(0);
                    obsVideoCoverUrl.set(videoEntity.getSnapshotUrl());
                    obsVideoUrl.set(videoEntity.getOrigUrl());
                    stdHydrogen.startVideo();
                    break;
            }

        }
    };

    /**
     * Callbacks from the player. Start, pause, resume and stop are recorded with the video id, and
     * stop, pause and completion also carry the time string. Start and resume post "true" on
     * "post_voice_control".
     */
    public ObservableField<VideoStateCallBack> obsViewStateCallBack = new ObservableField<>(new VideoStateCallBack() {
        @Override
        public void startVideo() {
           GTEventBus.post("post_voice_control","true");
            KLog.d(">>>>>>>startVideo>>>>>>>");
            ConcurrentHashMap<String, String> paramMap = new ConcurrentHashMap<>();
            paramMap.put("videoId", obsItem.get().getVideoInfo().getVid());
            GTVideoRecordUtils.INSTANCE.recordPlayState(GTVideoRecordUtils.RecordType.START_VIDEO, paramMap);
        }
        @Override
        public void onStatePreparing() {
            KLog.d(">>>>>>>onStatePreparing>>>>>>>");
        }

        @Override
        public void onStatePlaying() {
            KLog.d(">>>>>>>onStatePlaying>>>>>>>");
        }

        @Override
        public void onStop(String time) {
            KLog.d(">>>>>>>onStop>>>>>>vid===>" + obsItem.get().getVideoInfo().getVid());
            ConcurrentHashMap<String, String> paramMap = new ConcurrentHashMap<>();
            paramMap.put("videoId", obsItem.get().getVideoInfo().getVid());
            paramMap.put("time", time);
            GTVideoRecordUtils.INSTANCE.recordPlayState(GTVideoRecordUtils.RecordType.STOP_VIDEO, paramMap);
        }

        @Override
        public void onGoPlaying(String time) {
            KLog.d(">>>>>>>onGoPlaying>>>>>>>" + time);
            ConcurrentHashMap<String, String> paramMap = new ConcurrentHashMap<>();
            paramMap.put("videoId", obsItem.get().getVideoInfo().getVid());
            // Unlike pause and stop, the resume record carries no time.
            GTVideoRecordUtils.INSTANCE.recordPlayState(GTVideoRecordUtils.RecordType.RESUME_VIDEO, paramMap);
            GTEventBus.post("post_voice_control","true");
        }

        @Override
        public void onStatePause(String time) {
            KLog.d(">>>>>>>onStatePause>>>>>>>" + time);
            ConcurrentHashMap<String, String> paramMap = new ConcurrentHashMap<>();
            paramMap.put("videoId", obsItem.get().getVideoInfo().getVid());
            paramMap.put("time", time);
            GTVideoRecordUtils.INSTANCE.recordPlayState(GTVideoRecordUtils.RecordType.PAUSE_VIDEO, paramMap);
        }

        @Override
        public void onStateError() {
            KLog.d(">>>>>>>onStateError>>>>>>>");
        }

        @Override
        public void onStateAutoComplete(String time) {
            KLog.d(">>>>>>>onStateAutoComplete>>>>>>>");
            ConcurrentHashMap<String, String> paramMap = new ConcurrentHashMap<>();
            paramMap.put("videoId", obsItem.get().getVideoInfo().getVid());
            paramMap.put("time", time);
            // Natural completion is recorded with the same STOP_VIDEO type as a manual stop.
            GTVideoRecordUtils.INSTANCE.recordPlayState(GTVideoRecordUtils.RecordType.STOP_VIDEO, paramMap);
        }
    });
    /**
     * Parent model that supplies the activity, the network model and the list used to find this
     * row's index.
     */
    private HydrogenViewModel viewModel;

    /**
     * Fills every bound field once from videoData. posterUrl becomes the playable URL, and the
     * cover comes from the entry's snapshot URL.
     */
    public ItemHyrogenViewModel(HydrogenViewModel viewModel, int position, ListVideoEntity.DataBean videoData, String posterUrl) {
        super(viewModel);
        this.viewModel = viewModel;
        obsVideoActivity.set(viewModel.activity);
        obsItem.set(videoData);
        obsVideoTitle.set(videoData.getTitle());
        obsVideoPlaySize.set(DigitalUtils.isJudgeVideoPaly(videoData.getPlays()));
        obsDepartment.set(videoData.getGtidName());
        // The byte size is turned into display text with the activity as context.
        obsVideoPalyFlowSize.set(VideoDataUtils.formatSize(viewModel.activity, videoData.getVideoInfo().getVideoSize()));
        String s = videoData.getPublishDate();
        if (!TextUtils.isEmpty(s)) {
            try {
                // Parsing and then formatting keeps only the date part, because parse ignores any
                // text after the pattern, such as a time. On a ParseException obsVideoTime keeps
                // its initial "".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String date = sdf.format(sdf.parse(s));
                obsVideoTime.set(date);
            } catch (ParseException e) {
            }
        }
        if (videoData.isThumbsUp()) {
            obsVideoGivethumbsUp.set(ContextCompat.getDrawable(viewModel.activity, R.mipmap.icon_liked));
        } else {
            obsVideoGivethumbsUp.set(ContextCompat.getDrawable(viewModel.activity, R.mipmap.icon_fabulous));
        }
        int thumbs = videoData.getThumbs();
        // A count of zero or less shows the word "赞" instead of a number; the "VideoPlay" branch
        // of refreshStatus reads that text back as 0.
        if (thumbs <= 0) {
            obsVideoFabulousSize.set("赞");
        } else {
            obsVideoFabulousSize.set(DigitalUtils.isGiveLikePaly(thumbs));
        }
        String snapshotUrl = videoData.getVideoInfo().getSnapshotUrl();
        // With a snapshot the cover type is 0 and the URL is made full; without one the type is 1
        // and a default drawable is used.
        if (!TextUtils.isEmpty(snapshotUrl)) {
            obsVideoCoverType.set(0);
            obsVideoCoverUrl.set(HttpResourceConfig.getArticleUrlFull(snapshotUrl));
        } else {
            obsVideoCoverType.set(1);
            obsPlaceholderImage.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.icon_default_img));
        }
        // An empty posterUrl replaces the placeholder set above with the connection-failed
        // drawable, but obsVideoUrl is still set from it.
        if (TextUtils.isEmpty(posterUrl)) {
            obsPlaceholderImage.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.icon_connection_failed));
        }
        obsVideoUrl.set(HttpResourceConfig.getArticleUrlFull(posterUrl));
    }

    /**
     * type is "Fabulous" or "VideoPlay", and thumbsUps is the like state from before the tap. On
     * success the method copies the entry into a fresh DataBean, applies the type's changes, posts
     * the result on the event bus, and passes the copy to updateBeanList at this row's index.
     */
    public void refreshStatus(HashMap<String, Object> map, String type, boolean thumbsUps) {
        viewModel.modelNet.setApiRequest2("API_CODE_EMP_FORE_SERVICE_INFOOPTION", map, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String result, Result<String> entity) {
                if (TextUtils.equals(type, "Fabulous")) {
                    // The lock is released before the early returns below, so an empty response
                    // still lets the user tap again.
                    onFabulous = true;
                }
                if (entity.getData() == null) {
                    return;
                }
                JSONObject object = JSONObject.parseObject(entity.getData());
                // Both counts must be present. If either is missing, nothing is updated.
                if (object.getString("thumbs") == null || object.getString("plays") == null) {
                    return;
                }
                // indexOf returns -1 if this row is no longer in the parent list; that value is
                // passed on unchanged.
                int indexOf = viewModel.observableListData.indexOf(ItemHyrogenViewModel.this);
                // The copy takes every field except thumbs and plays; each branch below fills
                // those from the server or the current display.
                ListVideoEntity.DataBean dataBeans = new ListVideoEntity.DataBean();
                dataBeans.setThumbsUp(obsItem.get().isThumbsUp());
                dataBeans.setViews(obsItem.get().getViews());
                dataBeans.setId(obsItem.get().getId());
                dataBeans.setCoverLayout(obsItem.get().getCoverLayout());
                dataBeans.setCoverImages(obsItem.get().getCoverImages());
                dataBeans.setFavorite(obsItem.get().isFavorite());
                dataBeans.setGtidName(obsItem.get().getGtidName());
                dataBeans.setLabels(obsItem.get().getLabels());
                dataBeans.setLinkUrl(obsItem.get().getLinkUrl());
                dataBeans.setPublishDate(obsItem.get().getPublishDate());
                dataBeans.setResume(obsItem.get().getResume());
                dataBeans.setTitle(obsItem.get().getTitle());
                dataBeans.setTopFlag(obsItem.get().isTopFlag());
                dataBeans.setUrl(obsItem.get().getUrl());
                dataBeans.setVideoInfo(obsItem.get().getVideoInfo());
                dataBeans.setVideoList(obsItem.get().getVideoList());
                if (TextUtils.equals(type, "Fabulous")) {
                    // Inverts the prior state: a liked video becomes unliked with the plain icon,
                    // and the reverse.
                    if (thumbsUps) {
                        obsItem.get().setThumbsUp(false);
                        obsVideoGivethumbsUp.set(ContextCompat.getDrawable(viewModel.activity, R.mipmap.icon_fabulous));
                    } else {
                        obsItem.get().setThumbsUp(true);
                        obsVideoGivethumbsUp.set(ContextCompat.getDrawable(viewModel.activity, R.mipmap.icon_liked));

                    }
                    dataBeans.setThumbsUp(obsItem.get().isThumbsUp());
                    dataBeans.setPlays(obsItem.get().getPlays());
                    String thumbs = object.getString("thumbs");
                    // An empty count leaves thumbs unset on the copy and the display unchanged.
                    // For "7" both the entry and the copy store 7 and the text comes from
                    // isGiveLikePaly(7); "0" or a negative value stores 0 and shows "赞".
                    if (!TextUtils.isEmpty(thumbs)) {
                        int videoThumbs = Integer.parseInt(thumbs);
                        if (videoThumbs > 0) {
                            obsVideoFabulousSize.set(DigitalUtils.isGiveLikePaly(videoThumbs));
                            dataBeans.setThumbs(videoThumbs);
                            obsItem.get().setThumbs(videoThumbs);
                        } else {
                            dataBeans.setThumbs(0);
                            obsItem.get().setThumbs(0);
                            obsVideoFabulousSize.set("赞");
                        }
                    }
                    onFabulous = true;
                }
                // A play report keeps the like state and the shown count, and replaces the play
                // count with the server's value.
                if (TextUtils.equals(type, "VideoPlay")) {
                    dataBeans.setThumbsUp(obsItem.get().isThumbsUp());
                    // Recovers the like count from the displayed text. Digits-only text such as
                    // "12" gives 12, "赞" gives 0 and other text the item's stored count.
                    if (!TextUtils.isEmpty(obsVideoFabulousSize.get()) && TextUtils.isDigitsOnly(obsVideoFabulousSize.get())) {
                        int videoThumbs = Integer.parseInt(obsVideoFabulousSize.get());
                        dataBeans.setThumbs(videoThumbs);
                    } else {
                        dataBeans.setThumbs("赞".equals(obsVideoFabulousSize.get()) ? 0 : obsItem.get().getThumbs());
                    }
                    // The same "plays" string is parsed twice, once for the text and once for the
                    // copy; a non-numeric value throws NumberFormatException here.
                    obsVideoPlaySize.set(DigitalUtils.isJudgeVideoPaly(Integer.parseInt(object.getString("plays"))));
                    dataBeans.setPlays(Integer.parseInt(object.getString("plays")));
                }
                // Carries the display strings for count and plays, not the numbers, together with
                // the video id and like flag.
                SynVideoState synVideoState = new SynVideoState();
                synVideoState.setCount(obsVideoFabulousSize.get());
                synVideoState.setPlays(obsVideoPlaySize.get());
                synVideoState.setVideoId(obsItem.get().getVideoInfo().getVid());
                synVideoState.setThumbsUp(obsItem.get().isThumbsUp());
                GTEventBus.post("local_refresh_notice", synVideoState);
                VideoDataUtils.updateBeanList(indexOf, dataBeans);
            }

            @Override
            public void onFail(String s, Result<String> t) {
                // A failed request only releases the tap lock; the icon and counts stay as they
                // were.
                if (TextUtils.equals(type, "Fabulous")) {
                    onFabulous = true;
                }
            }
        });
    }

    /**
     * 重试播放一次接口
     */
    private void VideoDetailsData(String vid, JzvdStdHydrogen standardVideoPlayer) {
        // Saved before the request so the handler can reach this player once the reply arrives.
        stdHydrogen = standardVideoPlayer;
        HashMap<String, Object> map = new HashMap<>();
        map.put("vid", vid);
        viewModel.modelNet.setApiRequest2("API_CODE_EMP_FORE_SERVICE_VIDEODETAILS",
                map, new IResponseCallback<String>() {
                    @Override
                    public void onSuccess(String result, Result<String> entity) {
                        if (entity.getData() != null) {
                            videoEntity = JSONObject.parseObject(entity.getData(), RetryVideoEntity.class);
                            if (videoEntity != null) {
                                // The existence check runs on a new thread and reports only
                                // through the handler: 2000 if the original URL exists, 1000
                                // otherwise.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (VideoDataUtils.checkIfUrlExists(videoEntity.getOrigUrl())) {
                                            handler.sendEmptyMessage(HYROGENVIDEO_TWO);
                                        } else {
                                            handler.sendEmptyMessage(HYROGENVIDEO_ONE);
                                        }
                                    }
                                }).start();
                            } else {
                                handler.sendEmptyMessage(HYROGENVIDEO_ONE);
                            }
                        } else {
                            handler.sendEmptyMessage(HYROGENVIDEO_ONE);
                        }
                    }

                    @Override
                    public void onFail(String s, Result<String> t) {
                        handler.sendEmptyMessage(HYROGENVIDEO_ONE);
                    }
                });
    }
}
