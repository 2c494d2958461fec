/*
 * Polls the service-message API every three seconds for up to a day and spreads the results over
 * the event bus. initRequest starts the timer, and each tick runs requestNewsApi while
 * InterViewisRun is true. Each successful poll publishes the full list, counts unread messages for
 * the tab badge, and raises a ringing dialog once per unread type-2 message id. It also signals an
 * interview refresh when the newest message of type -1 or 1 has a new id. Closing a dialog stops
 * the ring and vibration and marks that message read through the interview model, while lifecycle
 * callbacks toggle isPlay and onDestroy cancels polling.
 */
package com.gt.command_room_mobile.main.viewmodel;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.CountDownTimer;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SPUtils;
import com.gt.command_room_mobile.dialog.RingTipsDialog;
import com.gt.command_room_mobile.entites.NewsItemEntity;
import com.gt.command_room_mobile.main.model.CommandRoomMobileInterviewModel;
import com.gt.command_room_mobile.news.model.CommandRoomMobileNewsModel;
import com.gt.command_room_mobile.utils.TipHelper;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.tablayoutlib.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class CommandRoomMobileMainViewModel extends BaseNetViewModel<CommandRoomMobileInterviewModel> {
    /**
     * Holds at most one looping player: playRing releases any earlier one before creating another,
     * and stopPlay releases it.
     */
    MediaPlayer mediaPlayer;
    /**
     * Carries tab positions from obsOnTabSelectListener to the activity's observer.
     */
    public SingleLiveEvent<Integer> liveEventPosition = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showDotEvent = new SingleLiveEvent<>();
    /**
     * Gates both polling ticks and popups; only onDestroy sets it false.
     */
    public boolean InterViewisRun = true;
    /**
     * Cleared by the background bus event and by onDestroy, set again by onResume; it gates only
     * sound and vibration, not the dialog.
     */
    public boolean isPlay = true;
    /**
     * Ids already handled as call popups, so each id raises at most one dialog across polls; it
     * lives in memory only.
     */
    ArrayList<String> bassList = new ArrayList<>();

    public ObservableField<OnTabSelectListener> obsOnTabSelectListener = new ObservableField<>(new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            liveEventPosition.setValue(position);
        }

        @Override
        public void onTabReselect(int position) {

        }
    });

    /**
     * 60 * 60 * 24 = 86,400 s, times 1000 is 86,400,000 ms, which fits in an int; at one tick per
     * 3,000 ms that is about 28,800 polls.
     */
    private int countSeconds = 60 * 60 * 24; // 倒计时秒数
    private CountDownTimer timer = new CountDownTimer(countSeconds * 1000, 3000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks keep arriving after InterViewisRun turns false, until cancel; they just skip
            // the request.
            if (InterViewisRun) {
                requestNewsApi(false);
            }

        }

        @Override
        public void onFinish() {
        }
    };

    public CommandRoomMobileMainViewModel(Application application) {
        super(application);
    }

    @Override
    public CommandRoomMobileInterviewModel initModel() {
        return new CommandRoomMobileInterviewModel();
    }


    @Override
    protected void initRequest() {
        super.initRequest();
        // onDestroy nulls the timer, hence the check.
        if (timer != null) {
            timer.start();
        }
    }

    public void requestNewsApi(boolean isFirst) {
        KLog.d("调用消息寻轮API_CODE_QUERYSERVICEMESSAGE");
        new CommandRoomMobileNewsModel().setApiRequest2("API_CODE_QUERYSERVICEMESSAGE", new HashMap<String, Object>(), new IResponseCallback<List<NewsItemEntity>>() {
            @Override
            public void onSuccess(String code, Result<List<NewsItemEntity>> model) {
                // A null payload or an empty list clears the badge by posting 0.
                if (model.getData() == null) {
                    GTEventBus.post("SET_NEWS_DOT_EVENT", 0);
                } else {
                    List<NewsItemEntity> newsItemEntityList = model.getData();
                    if (newsItemEntityList == null || newsItemEntityList.isEmpty()) {
                        GTEventBus.post("SET_NEWS_DOT_EVENT", 0);
                    } else {
                        // The whole list is posted before any filtering.
                        GTEventBus.post("GET_NEWS_EVENT", JSON.toJSONString(newsItemEntityList));
                        List<NewsItemEntity> newsItemEntityList2 = new ArrayList<>();
                        int count = 0;
                        for (NewsItemEntity k : newsItemEntityList) {
                            if (k != null) {
                                // Badge count: unread messages not of type -1 or 2 and not from
                                // device type 0. Example: type 1 unread from device 3 counts, type
                                // 2 unread does not, type 1 already read does not, giving 1.
                                if (k.messageType != -1 && k.messageType != 2 && k.isRead == 0
                                        && k.fromDeviceType != 0) {//0为智慧屏推送方
                                    count++;
                                }
                                // Types -1 and 1 from non-zero device types are collected and
                                // re-sorted by createTime descending after each add, so index 0 is
                                // the latest.
                                if ((k.messageType == -1 || k.messageType == 1) && k.fromDeviceType != 0) {
                                    newsItemEntityList2.add(k);

                                    Collections.sort(newsItemEntityList2, new Comparator<NewsItemEntity>() {
                                        @Override
                                        public int compare(NewsItemEntity o1, NewsItemEntity o2) {
                                            return o2.createTime.compareTo(o1.createTime);
                                        }
                                    });
                                }
                                // The id is recorded even when InterViewisRun is false, so that
                                // message never pops up later; the receiveCall event is logged
                                // once per id.
                                if (k.messageType == 2 && k.isRead == 0) {//打电话
                                    if (!bassList.contains(k.id)) {
                                        bassList.add(k.id);
                                        if (InterViewisRun) {
                                            showPupop(k.id, k.message);
                                        }
                                        GTRecordEventManager.instance(context).getBuild().setSource("SmartScreenAdmin").setOpType("receiveCall").call();
                                    }
                                }
                            }
                        }
                        GTEventBus.post("SET_NEWS_DOT_EVENT", count);
                        //请求会见 是否
                        try {
                            // The stored value is a JSON array, but each write replaces it with
                            // only the newest id. Example: stored ["a"], newest "b" stores ["b"]
                            // and posts a refresh; the next poll with "b" newest posts nothing.
                            String iv = "COMMONROOM_REFRESH_INTER_VIEW";
                            List<String> jlist = JSONObject.parseArray(SPUtils.getInstance().getString(iv), String.class);
                            List<String> list = new ArrayList<>();
                            if (newsItemEntityList2.size() > 0) {
                                String id = newsItemEntityList2.get(0).id;
                                if (jlist != null) {
                                    if (!jlist.contains(id)) {
                                        list.add(id);
                                        SPUtils.getInstance().put(iv, JSONObject.toJSONString(list));
                                        GTEventBus.post("REFRESH_INTER_VIEW_EVENT", true);
                                    }
                                } else {
                                    list.add(id);
                                    SPUtils.getInstance().put(iv, JSONObject.toJSONString(list));
                                    GTEventBus.post("REFRESH_INTER_VIEW_EVENT", true);
                                }
                            }
                        } catch (JSONException e) {
                            if (SPUtils.getInstance().contains("COMMONROOM_REFRESH_INTER_VIEW")) {
                            }
                        }

                    }
                }
            }

            // A failed poll changes no state; the next tick retries.
            @Override
            public void onFail(String code, Result<List<NewsItemEntity>> model) {

            }
        });
    }

    private void showPupop(String id, String s) {
        try {
            // Playback errors are printed, and the dialog still shows.
            if (isPlay) {
                playRing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RingTipsDialog dialog = new RingTipsDialog(activity, s,
                new RingTipsDialog.ClickCallBack() {
                    @Override
                    public void onCancel() {
                        // Stops the ring first, then marks the id read.
                        stopPlay();
                        sendMes22sageRead(id);
                    }
                });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void sendMes22sageRead(String id) {
        // Builds the body {"list":[{"id":id,"isRead":1}]} with a single entry.
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("id", id);
        stringObjectHashMap.put("isRead", 1);
        list.add(stringObjectHashMap);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("list", list);
        // The result is ignored; bassList still prevents a repeat popup even if the update fails.
        modelNet.setApiRequest2("API_CODE_UPDATESERVICEMESSAGE", hashMap, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String code, Result<String> model) {
            }

            @Override
            public void onFail(String code, Result<String> model) {

            }
        });
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // After this event, later popups show without sound or vibration until onResume.
        GTEventBus.observeBase(owner, Boolean.class, "ON_BECAME_BACKGROUND_SMARTSCREEN", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                KLog.d("切换到后台了");
                isPlay = false;
            }
        });
    }

    //播放铃周工具
    private MediaPlayer playRing() {
        // Releasing the previous player first prevents two loops playing at once.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        TipHelper.Vibrate(activity, true);//true 表示震动

        // Plays the default notification sound on loop until stopPlay.
        mediaPlayer = MediaPlayer.create(activity, getSystemDefultRingtoneUri());
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        return mediaPlayer;
    }

    /**
     * 获取系统默认通知铃声的Uri
     *
     * @return 系统默认通知铃声的Uri
     */
    private Uri getSystemDefultRingtoneUri() {
        return RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION);
    }

    public void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Vibration is cancelled even when no player exists.
        TipHelper.VibrateCancel();
    }


    @Override
    public void onPause() {
        super.onPause();
        KLog.d("onPause");
        // Leaving the screen silences any ring, though an open dialog stays.
        stopPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        KLog.d("onStop");
    }

    @Override
    public void onResume() {
        super.onResume();
        isPlay = true;
        KLog.d("onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.d("onDestroy");
        // Cancelling the timer ends polling; clearing InterViewisRun also keeps a response still
        // in flight from raising popups.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        isPlay = false;
        InterViewisRun = false;
        stopPlay();
        GTRecordEventManager.instance(context).getBuild().setSource("SmartScreenAdmin").setOpType("closeApp").call();

    }
}
