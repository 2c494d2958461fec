/*
 * Backs one row of a video list by copying a ListVideoEntity.DataBean into observable fields for
 * data binding (title, play count, traffic size, department, like icon, colour and count, cover),
 * and it wires the row's click commands and player callbacks. A like tap or a play start goes
 * through refreshStatus. That method posts an option request, and when the reply carries both
 * thumbs and plays it updates the fields and the shared item, then hands a rebuilt bean to
 * VideoDataUtils.updateBeanList at the row's current index in the parent's observableListData. A
 * retry requests video details again and checks the returned address on a worker thread. The
 * result comes back through handler, which either shows a warning toast or sets the new source on
 * the player and starts it. Like and play display also follow SynVideoState events on
 * "local_refresh_notice" whose video id matches this row.
 */
package com.gt.module_video.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import cn.jzvd.CustomMedia.JZMediaAliyun;
import cn.jzvd.Jzvd;
import cn.jzvd.utlis.DigitalUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.config.HttpResourceConfig;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module_video.R;
import com.gt.module_video.databinding.ActivityListvideoBinding;
import com.gt.module_video.entites.ListVideoEntity;
import com.gt.module_video.entites.RetryVideoEntity;
import com.gt.module_video.listener.VideoStateCallBack;
import com.gt.module_video.model.SynVideoState;
import com.gt.module_video.utlis.GTVideoRecordUtils;
import com.gt.module_video.utlis.VideoDataUtils;
import com.gt.module_video.view.JzvdStdVideo;
import com.gt.module_video.view.OptionType;
import com.gt.xutil.tip.ToastUtils;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each row reads its parent ListVideoViewModel throughout for activity, owner, modelNet and
 * observableListData, so the parent must have these set before rows are built.
 */
public class ItemVideoViewModel extends MultiItemViewModel<ListVideoViewModel> {
    //标题
    public ObservableField<String> obsVideoTitle = new ObservableField<>("");
    //点击first对应的position
    public ObservableField<Integer> obsPosition=new ObservableField<>();
    //播放布局是否显示
    public ObservableField<Boolean> obsPlaysIsVisible = new ObservableField<>(true);
    //播放次数
    public ObservableField<String> obsVideoPalySize = new ObservableField<>("");
    //消耗流量
    public ObservableField<String> obsVideoPalyFlowSize = new ObservableField<>("");
    //所属部门
    public ObservableField<String> obsDepartment = new ObservableField<>("");
    //默认图标
    public ObservableField<Drawable> obsPlaceholderImage = new ObservableField<>();
    //点赞
    public ObservableField<String> obsFabulous = new ObservableField<>();
    //点赞颜色
    public ObservableField<Integer> obsFabulousColoer = new ObservableField<>();
    //是否点赞
    public ObservableField<Drawable> obsWhetherFabulous = new ObservableField<>();
    //视频显示类型
    public ObservableField<Integer> obsVideoCoverType = new ObservableField<>();
    //视频封面
    public ObservableField<String> obsVideoCoverUrl = new ObservableField<>();
    //视频地址
    public ObservableField<String> obsVideoUrl = new ObservableField<>();
    //Activity实体
    public ObservableField<Activity> obsVideoActivity = new ObservableField<>();
    //item父容器宽
    public ObservableField<Integer> obsWidth = new ObservableField<>(UiUtil.getScreenWidth(APP.INSTANCE) - UiUtil.getDimens(R.dimen.margin_page)*2);
    //实体
    public ObservableField<ListVideoEntity.DataBean> obsItem = new ObservableField<>();
    //视频暂停状态
    public ObservableField<Integer> obsVideoImgPause = new ObservableField<>();
    //视频重播状态
    public ObservableField<Integer> obsVideoImgReplay = new ObservableField<>();
    //视频开始状态
    public ObservableField<Integer> obsVideoImgStart = new ObservableField<>();


    private ListVideoViewModel viewModel;
    private ActivityListvideoBinding binding;
    //进入视频播放详情
    public BindingCommand onEntryCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            //跳转前释放当前视频
            if (null != Jzvd.CURRENT_JZVD && Jzvd.CURRENT_JZVD.state == 1) {

                // A current player is released before navigation only when its state field equals
                // 1; in any other state it is left as is.
                Jzvd.releaseAllVideos();
            }

            // The index is looked up at tap time rather than read from obsPosition, so it matches
            // the row's place in the list now; indexOf gives -1 for a row no longer in the list,
            // and that is sent as "-1".
            int i = viewModel.observableListData.indexOf(ItemVideoViewModel.this);

            // Position and the list flag go to the detail route as strings, so the receiving side
            // must parse the position back to a number.
            ARouter.getInstance().build("/module_video/videodetails").withString("position", i + "").withString("isList", "true").navigation();

        }
    });

    /**
     * Gate for the like button: it is cleared when a request starts and set back only after a like
     * response is handled or the request fails, so taps in between send nothing.
     */
    boolean onFabulous =true;
    //点赞监听
    public BindingCommand onfabulousCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {


            if(onFabulous){

                onFabulous=false;

                HashMap<String, Object> params = new HashMap<>();

                params.put("infoId",obsItem.get().getId());


                // The like state is read before the request and passed to refreshStatus, so the
                // reply toggles from this value and not from whatever the item holds when the
                // reply arrives.
                boolean thumbsUp = obsItem.get().isThumbsUp();
                // An item already liked sends optionType_6 and records an "unlikeVideo" event;
                // otherwise it sends optionType_1 and records "likeVideo", both under source
                // "HotMedia" with the video id.
                if(thumbsUp){

                    params.put("optionType",OptionType.optionType_6.getType());

                    //点赞和取消点赞埋点
                    ConcurrentHashMap<String, Object> param2 = new ConcurrentHashMap<>();
                    param2.put("videoId",obsItem.get().getVideoInfo().getVid());
                    GTRecordEventManager.instance(APP.INSTANCE).getBuild().setSource("HotMedia").setOpType("unlikeVideo").sethashMapParam(param2).call();



                }else {

                    params.put("optionType",OptionType.optionType_1.getType());

                    //点赞和取消点赞埋点
                    ConcurrentHashMap<String, Object> param2 = new ConcurrentHashMap<>();
                    param2.put("videoId",obsItem.get().getVideoInfo().getVid());
                    GTRecordEventManager.instance(APP.INSTANCE).getBuild().setSource("HotMedia").setOpType("likeVideo").sethashMapParam(param2).call();




                }


                // The tracking event above is recorded before the request is sent, so it is logged
                // even when the request later fails.
                refreshStatus(params,"Fabulous",thumbsUp);
            }

        }
    });

    //视频点击监听
    public ObservableField<JzvdStdVideo.VideoClickListener> onVideoPlay = new ObservableField<>(new JzvdStdVideo.VideoClickListener() {
        @Override
        public void onShowPlaysLayout() {

            // The play overlay comes back whenever the player asks for it, which undoes the hiding
            // done when playback starts.
            obsPlaysIsVisible.set(true);

        }

        @Override
        public void onStartVideoPlayClick() {

            obsPlaysIsVisible.set(false);

            // Jzvd.listVideoPosition is a static shared by all rows, so it always holds the index
            // of the row that started playing most recently.
            Jzvd.listVideoPosition = viewModel.observableListData.indexOf(ItemVideoViewModel.this);

            HashMap<String, Object> params = new HashMap<>();

            params.put("infoId",obsItem.get().getId());
            params.put("optionType",OptionType.optionType_4.getType());

            // A play start is reported as optionType_4; the false passed as thumbsUp is only read
            // on the "Fabulous" branch of refreshStatus.
            refreshStatus(params,"VideoPlay",false);

        }

        @Override
        public void onRetryVideoClick(JzvdStdVideo video) {

            // Retry looks the video up again by the item's vid and keeps the tapped player so
            // handler can restart it.
            VideoDetailsData(obsItem.get().getVideoInfo().getVid(), video);

        }
    });

    //播放状态回调
    public ObservableField<VideoStateCallBack> obsViewStateCallBack = new ObservableField<>();




    /**
     * position is only stored in obsPosition, and palyUrl may be empty, which switches the cover
     * to the connection-failed placeholder below.
     */
    public ItemVideoViewModel(ListVideoViewModel viewModel, int position, ListVideoEntity.DataBean item, String palyUrl, ActivityListvideoBinding topViewBinding) {

        super(viewModel);

        this.viewModel=viewModel;
        this.binding=topViewBinding;
        obsItem.set(item);

        obsVideoActivity.set(viewModel.activity);

        //设置标题排版（根据是否置顶）
        if (item.isTopFlag()){

            obsVideoTitle.set(item.getTitle());

        }else {

            obsVideoTitle.set(item.getTitle());

        }

        obsPosition.set(position);


        //设置视频播放次数
        obsVideoPalySize.set(DigitalUtils.isJudgeVideoPaly(item.getPlays()));

        //设置视频消耗流量
        obsVideoPalyFlowSize.set(VideoDataUtils.formatSize(viewModel.activity, item.getVideoInfo().getVideoSize()));


        //设置所属部门
        obsDepartment.set(item.getGtidName());

        //设置是否点赞及颜色
        if (item.isThumbsUp()){

            obsWhetherFabulous.set(ContextCompat.getDrawable(viewModel.activity,R.mipmap.icon_cancel_like));

            obsFabulousColoer.set(ContextCompat.getColor(viewModel.activity,R.color.color_F04142));

        }else {

            obsWhetherFabulous.set(ContextCompat.getDrawable(viewModel.activity,R.mipmap.icon_spot_fabulous));

            obsFabulousColoer.set(ContextCompat.getColor(viewModel.activity,R.color.color_262626));

        }


        //设置点赞数
        int plays = item.getThumbs();

        // A count of zero or below shows the word "赞" instead of a number; for example, 0 shows
        // "赞" and 12 shows isGiveLikePaly(12).
        if (plays<=0){

            obsFabulous.set("赞");

        }else {

            obsFabulous.set(DigitalUtils.isGiveLikePaly(plays));

        }



        // Cover type 0 means a remote snapshot URL is shown; type 1 means a local placeholder
        // drawable is shown.
        String snapshotUrl = item.getVideoInfo().getSnapshotUrl();

        if (!TextUtils.isEmpty(snapshotUrl)){

            obsVideoCoverType.set(0);

            //设置视频封面
            obsVideoCoverUrl.set(HttpResourceConfig.getArticleUrlFull(snapshotUrl));

        }else {

            obsVideoCoverType.set(1);

            obsPlaceholderImage.set(ContextCompat.getDrawable(viewModel.activity,R.drawable.icon_default_img));
        }

        // An empty play address wins over the snapshot check: with snapshot "a.jpg" and palyUrl
        // "", the type ends as 1 with the connection-failed image, though obsVideoCoverUrl stays
        // set.
        if(TextUtils.isEmpty(palyUrl)){

          obsVideoCoverType.set(1);

          obsPlaceholderImage.set(ContextCompat.getDrawable(viewModel.activity,R.drawable.icon_connection_failed));

        }

        //设置播放地址
        obsVideoUrl.set(palyUrl);


        // The sync observer is only registered when the parent has an owner, so rows built without
        // one never receive like updates from other places.
        if (viewModel.owner != null) {
            GTEventBus.observeBase(viewModel.owner, SynVideoState.class, "local_refresh_notice", new Observer<SynVideoState>() {
                @Override
                public void onChanged(SynVideoState synVideoState) {
                    //视频点赞同步
                    if (synVideoState.getVideoId().equals(obsItem.get().getVideoInfo().getVid())) {

                        obsFabulous.set(synVideoState.getCount());


                        // Only the displayed icon and colour change here, and obsItem's liked flag
                        // is not updated, so the next tap still chooses like or unlike from the
                        // stored item.
                        if (synVideoState.isThumbsUp()) {


                            obsWhetherFabulous.set(ContextCompat.getDrawable(viewModel.activity, R.mipmap.icon_cancel_like));

                            obsFabulousColoer.set(ContextCompat.getColor(viewModel.activity, R.color.color_F04142));


                        } else {


                            obsWhetherFabulous.set(ContextCompat.getDrawable(viewModel.activity, R.mipmap.icon_spot_fabulous));

                            obsFabulousColoer.set(ContextCompat.getColor(viewModel.activity, R.color.color_262626));

                        }
                        obsVideoPalySize.set(synVideoState.getPlays());




                    }
                }
            });
        }






        //播放状态回调：开始、继续播放、暂停、停止、结束、播放错误、加载中
        VideoStateCallBack videoStateCallBack=new VideoStateCallBack() {

            @Override
            public void startVideo() {

                // Each start posts "true" on "post_voice_control" and records START_VIDEO with
                // only the video id, because there is no elapsed time yet.
                GTEventBus.post("post_voice_control","true");

                KLog.d(">>>>>>>startVideo>>>>>>vid===>"+obsItem.get().getVideoInfo().getVid());

                ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();

                map.put("videoId",obsItem.get().getVideoInfo().getVid());


                GTVideoRecordUtils.INSTANCE.recordPlayState(GTVideoRecordUtils.RecordType.START_VIDEO,map);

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
            public void onGoPlaying(String time) {

                // A resume after a pause records RESUME_VIDEO first and then posts the same
                // voice-control signal as a fresh start.
                KLog.d(">>>>>>>onGoPlaying>>>>>>>"+time);


                //暂停 然后重播 埋点



                ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();

                map.put("videoId",obsItem.get().getVideoInfo().getVid());

                GTVideoRecordUtils.INSTANCE.recordPlayState(GTVideoRecordUtils.RecordType.RESUME_VIDEO,map);


                GTEventBus.post("post_voice_control","true");


            }

            @Override
            public void onStatePause(String time) {
                KLog.d(">>>>>>>onStatePause>>>>>>>"+time);



                ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();

                map.put("videoId",obsItem.get().getVideoInfo().getVid());
                // Pause, stop and completion records carry the time string the player hands to the
                // callback.
                map.put("time",time);

                GTVideoRecordUtils.INSTANCE.recordPlayState(GTVideoRecordUtils.RecordType.PAUSE_VIDEO,map);

            }

            @Override
            public void onStateError() {

                KLog.d(">>>>>>>onStateError>>>>>>>");

            }

            @Override
            public void onStop(String time) {

                KLog.d(">>>>>>>onStop>>>>>>vid===>"+obsItem.get().getVideoInfo().getVid());


                ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();

                map.put("videoId",obsItem.get().getVideoInfo().getVid());
                map.put("time",time);

                GTVideoRecordUtils.INSTANCE.recordPlayState(GTVideoRecordUtils.RecordType.STOP_VIDEO,map);


            }

            @Override
            public void onStateAutoComplete(String time) {

                KLog.d(">>>>>>>onStateAutoComplete>>>>>>>");


                ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();

                map.put("videoId",obsItem.get().getVideoInfo().getVid());
                map.put("time",time);

                // Natural completion is recorded with the same STOP_VIDEO type as a manual stop,
                // so the records can tell them apart only by the time value.
                GTVideoRecordUtils.INSTANCE.recordPlayState(GTVideoRecordUtils.RecordType.STOP_VIDEO,map);

            }
        };

        // The player receives its callbacks through this observable, so it must be set in the
        // constructor before the row is bound.
        this.obsViewStateCallBack.set(videoStateCallBack);




    }



    //点赞或播放后刷新状态
    public void refreshStatus(HashMap<String, Object> params, final String type, boolean thumbsUp){



        // type is either "Fabulous" or "VideoPlay", and thumbsUp is the like state from before the
        // tap; one option API code serves both kinds.
        viewModel.modelNet.setApiRequest2("API_CODE_EMP_FORE_SERVICE_INFOOPTION", params, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String api, Result<String> result) {

                if (result.getData()!=null){

                    // Nothing changes unless the data parses and both "thumbs" and "plays" are
                    // present, but the like gate is still reopened further down.
                    JSONObject jsonObject = JSONObject.parseObject(result.getData());

                    if(jsonObject.getString("thumbs") != null && jsonObject.getString("plays")!= null ){

                        // The index is taken when the reply arrives, so rows that moved while the
                        // request was in flight are still updated at their current slot.
                        int i = viewModel.observableListData.indexOf(ItemVideoViewModel.this);

                        // The bean copies the item's current fields, while thumbs and plays are
                        // filled by the branch below that matches the type.
                        ListVideoEntity.DataBean bean = new ListVideoEntity.DataBean();
                        bean.setThumbsUp(obsItem.get().isThumbsUp());
                        bean.setViews(obsItem.get().getViews());
                        bean.setId(obsItem.get().getId());
                        bean.setCoverLayout(obsItem.get().getCoverLayout());
                        bean.setCoverImages(obsItem.get().getCoverImages());
                        bean.setFavorite(obsItem.get().isFavorite());
                        bean.setGtidName(obsItem.get().getGtidName());
                        bean.setLabels(obsItem.get().getLabels());
                        bean.setLinkUrl(obsItem.get().getLinkUrl());
                        bean.setPublishDate(obsItem.get().getPublishDate());
                        bean.setResume(obsItem.get().getResume());
                        bean.setTitle(obsItem.get().getTitle());
                        bean.setTopFlag(obsItem.get().isTopFlag());
                        bean.setUrl(obsItem.get().getUrl());
                        bean.setVideoInfo(obsItem.get().getVideoInfo());
                        bean.setVideoList(obsItem.get().getVideoList());


                        if (TextUtils.equals(type,"Fabulous")){

                            // The new state is the inverse of the pre-tap value: true becomes
                            // unliked with the spot icon, and false becomes liked with the
                            // cancel-like icon.
                            if (thumbsUp){

                                obsItem.get().setThumbsUp( false);

                                obsWhetherFabulous.set(ContextCompat.getDrawable(viewModel.activity,R.mipmap.icon_spot_fabulous));

                                obsFabulousColoer.set(ContextCompat.getColor(viewModel.activity,R.color.color_262626));

                            }else {

                                obsItem.get().setThumbsUp( true);

                                obsWhetherFabulous.set(ContextCompat.getDrawable(viewModel.activity,R.mipmap.icon_cancel_like));

                                obsFabulousColoer.set(ContextCompat.getColor(viewModel.activity,R.color.color_F04142));

                            }

                            bean.setThumbsUp(obsItem.get().isThumbsUp());
                            bean.setPlays(obsItem.get().getPlays());
                            // The server count replaces the local one. For example, "12" shows
                            // isGiveLikePaly(12) and stores 12, while "0" stores 0 and shows "赞".
                            // A non-numeric value makes Integer.parseInt throw
                            // NumberFormatException.
                            String thumbs = jsonObject.getString("thumbs");

                            if (!TextUtils.isEmpty(thumbs)){

                                int i1 = Integer.parseInt(thumbs);

                                if (i1>0){
                                    obsFabulous.set(DigitalUtils.isGiveLikePaly(i1));
                                    bean.setThumbs(i1);
                                    obsItem.get().setThumbs(i1);
                                }else {
                                    bean.setThumbs(0);
                                    obsItem.get().setThumbs(0);
                                    obsFabulous.set("赞");
                                }

                            }

                            // The gate reopens here after a handled like, and again below for
                            // every like reply, including ones without usable data.
                            onFabulous=true;

                        }
                        if  (TextUtils.equals(type ,"VideoPlay")){

                            bean.setThumbsUp(obsItem.get().isThumbsUp());

                            // obsFabulous may hold "赞" or text formatted by DigitalUtils. Only an
                            // all-digit value is parsed back into the bean; "赞" is recorded as
                            // 0 likes and anything else as the item's stored count.
                            if (!TextUtils.isEmpty(obsFabulous.get()) && TextUtils.isDigitsOnly(obsFabulous.get())){

                                bean.setThumbs(Integer.parseInt(obsFabulous.get()));
                            }else {
                                bean.setThumbs("赞".equals(obsFabulous.get()) ? 0 : obsItem.get().getThumbs());
                            }
                            // Plays come from the reply and are parsed twice, once for display and
                            // once for the bean; for example, "3" is shown through
                            // isJudgeVideoPaly(3) and stored as 3.
                            obsVideoPalySize.set(DigitalUtils.isJudgeVideoPaly(Integer.parseInt(jsonObject.getString("plays"))));
                            bean.setPlays(Integer.parseInt(jsonObject.getString("plays")));

                        }
                        // The rebuilt bean is handed on with the index found above.
                        VideoDataUtils.updateBeanList(i,bean);

                    }


                }
                // The like gate reopens even when data is null or a key is missing, so the button
                // cannot stay locked after an empty reply.
                if (TextUtils.equals(type,"Fabulous")){
                    onFabulous=true;
                }
            }

            @Override
            public void onFail(String api, Result<String> result) {

                // On failure only the like gate is reopened; neither type changes any displayed
                // field.
                if (TextUtils.equals(type,"Fabulous")){

                    onFabulous=true;
                }


            }
        });


    }





    /**
     * The detail reply is kept in a field so handler can read it on its own thread after the
     * worker's check; each retry overwrites it.
     */
    private RetryVideoEntity videoEntity;

    /**
     * These values match the literal 1000 and 2000 cases in handler, so changing a field here
     * without changing the switch would leave a message unhandled.
     */
    public int STDVIDEO_ONE=1000;
    public int STDVIDEO_TWO=2000;
    /**
     * stdVideo holds the player from the latest retry and is the one handler restarts.
     */
    public JzvdStdVideo stdVideo;
    //重新获取视频详情，地址可用时重新播放
    private void VideoDetailsData(String vid, JzvdStdVideo video) {


        // The player is stored before the request starts, so handler can reach it whichever path
        // ends the request.
        stdVideo=video;

        HashMap<String, Object> params = new HashMap<>();

        params.put("vid",vid);

        viewModel.modelNet.setApiRequest2("API_CODE_EMP_FORE_SERVICE_VIDEODETAILS", params, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String api, Result<String> result) {

                if (result.getData()!=null){

                    videoEntity = JSONObject.parseObject(result.getData(), RetryVideoEntity.class);

                    if (videoEntity!=null){

                        // The address check runs on a separate thread and reports back only
                        // through handler, which is where fields and the player are touched.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if(VideoDataUtils.checkIfUrlExists(videoEntity.getOrigUrl())){

                                    handler.sendEmptyMessage(STDVIDEO_TWO);

                                }else {

                                    handler.sendEmptyMessage(STDVIDEO_ONE);

                                }
                            }
                        }).start();


                    }else {

                        // A reply that parses to null, no data, or a failed request all end as
                        // STDVIDEO_ONE and the warning toast.
                        handler.sendEmptyMessage(STDVIDEO_ONE);
                    }

                }else {

                    handler.sendEmptyMessage(STDVIDEO_ONE);
                }


            }

            @Override
            public void onFail(String api, Result<String> result) {

                handler.sendEmptyMessage(STDVIDEO_ONE);

            }
        });


    }

    //1000：视频出错提示；2000：设置新地址并开始播放
    public final Handler handler = new Handler() {
        // The no-argument Handler constructor binds to the Looper of the thread that builds this
        // view model, so messages from the worker thread are handled there.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Only 1000 and 2000 are handled; any other code is ignored.
            switch (msg.what) {
                case 1000:

                    ToastUtils.showControlToast(APP.INSTANCE.getResources().getString(R.string.video_error), ToastUtils.ToastType.WARNING);


                    break;

                case 2000:

                    // A successful retry switches to the returned snapshot as cover, then sets up
                    // the original address with the item title and formatted size on the
                    // JZMediaAliyun engine before starting playback.
                    obsVideoCoverType.set(0);

                    obsVideoCoverUrl.set(HttpResourceConfig.getArticleUrlFull(videoEntity.getSnapshotUrl()));

                    stdVideo.setUp(videoEntity.getOrigUrl(), obsItem.get().getTitle(), VideoDataUtils.formatSize(viewModel.activity,videoEntity.getVideoSize()), JZMediaAliyun.class);

                    stdVideo.startVideo();
                    break;
            }
        }

    };




}
