/*
 * Gives audible alerts for service messages and reports them back as read or broadcast. showPupop
 * shows a dialog and loops the default notification ringtone until the dialog is cancelled, then
 * marks that item read. VoicePlayback speaks message texts one at a time, marking each as
 * broadcast when speech begins. When the voice_playback preference is off, it marks them broadcast
 * in one batch instead. All updates go through the view model's modelNet.
 */
package com.gt.module_smart_screen.model;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.gt.base.utils.SPUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.module_smart_screen.databinding.ActivityMeetingBinding;
import com.gt.module_smart_screen.dialog.RingTipsDialog;
import com.gt.module_smart_screen.view.MeetingState;
import com.gt.module_smart_screen.viewmodel.MainViewModel;
import com.gt.speech.SpeechUtils;
import com.iflytek.cloud.SpeechError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class VoiceModel {

    private Activity activity;
    private MainViewModel viewModel;
    /**
     * Busy flag: false from the start of an utterance until onCompleted, so VoicePlayback calls
     * made in between speak nothing.
     */
    private boolean voivePaly = true;
    private ActivityMeetingBinding binding;
    /**
     * The current ringtone player, or null. playRing and stopPlay release any existing player, so
     * at most one plays at a time.
     */
    MediaPlayer mediaPlayer;
    public VoiceModel(MainViewModel mViewModel){
        activity = mViewModel.activity;
        viewModel = mViewModel;
    }

    public void showPupop(final String itemID, String title){
        final RingTipsDialog dialog = new RingTipsDialog(activity, title, new RingTipsDialog.ClickCallBack() {
            @Override
            public void onCancel() {
                viewModel.setOpType("callReceived");
                stopPlay();
                UpdateRead(MeetingState.UpdateRead,itemID);
            }
        });
        dialog.setCanceledOnTouchOutside(true);// 点击外部可关闭
        dialog.setCancelable(false);// false,不能通过back键退出
        dialog.show();
        // Ringtone failures are caught and printed, so the dialog stays up without sound.
        try {
            playRing();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * voiceMap maps message id to text and is used up as entries are handled. Only the first entry
     * is spoken per call, and onCompleted calls this method again. A three-entry map is therefore
     * read as three chained utterances. The preference defaults to true when unset.
     */
    public void VoicePlayback(final HashMap voiceMap){
        if (SPUtils.getInstance().getBoolean("voice_playback",true)){
            //播放文字消息
            if (voivePaly&&voiceMap.size()>0){
                Iterator iterator = voiceMap.entrySet().iterator();
                if (iterator.hasNext()){
                    Map.Entry next = (Map.Entry) iterator.next();
                    voivePaly = false;
                    SpeechUtils.startSpeaking((String) next.getValue(), new SpeechUtils.SpeechDateStateListener() {
                        @Override
                        public void onSpeakBegin() {
                            voivePaly = false;
                            //更新已读
                            UpdateRead(MeetingState.UpdateReadPlay,(String)next.getKey());
                        }
                        @Override
                        public void onSpeakProgress(int p, int p1, int p2) {
                            voivePaly = false;
                        }
                        @Override
                        public void onCompleted(SpeechError mError) {
                            // Removing the entry before recursing means the next call takes a
                            // different one, and speaking stops once the map is empty.
                            voiceMap.remove(next.getKey());
                            voivePaly = true;
                            VoicePlayback(voiceMap);
                        }
                    });
                }
            }
        }else {
            //不播放文字消息修改已读未读
            if (voiceMap.size()>0){
                Iterator iterator = voiceMap.entrySet().iterator();
                // Collects id/isBroadcast=1 items into one batch and removes those entries from
                // the map, so a later call will not send them again.
                ArrayList mArrayList = new ArrayList();
                while (iterator.hasNext()) {
                    Map.Entry next = (Map.Entry) iterator.next();
                    HashMap paramMap = new HashMap<String, Object>();
                    paramMap.put("id", next.getKey());
                    paramMap.put("isBroadcast", 1);
                    if (!paramMap.containsKey(next.getKey())) {
                        mArrayList.add(paramMap);
                        iterator.remove();
                    }
                }
                UpdateRead(mArrayList);
            }
        }
    }

    /**
     * Returns the started player. Because it loops, it keeps ringing until stopPlay is called.
     */
    public MediaPlayer playRing() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        Uri uri = getSystemDefultRingtoneUri();
        mediaPlayer = MediaPlayer.create(activity, uri);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        return mediaPlayer;
    }

    /**
     * 获取系统默认通知铃声的Uri
     */
    private Uri getSystemDefultRingtoneUri() {
        return RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION);
    }

    /**
     * 停止播放铃声
     */
    public void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /*修改已读 未读*/
    private void UpdateRead(final ArrayList mArrayList){
         // Items are wrapped under the list key, the same shape the single-item overload sends. On
         // success the caller's list is cleared; a failure leaves it unchanged.
         HashMap<String, Object> mChange = new HashMap<String, Object>();
         mChange.put("list",mArrayList);
         viewModel.modelNet.setApiRequest2("API_CODE_UPDATESERVICEMESSAGE", mChange, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String apiCode, Result<String> response) {
              mArrayList.clear();
            }

            @Override
            public void onFail(String apiCode, Result<String> baseResponse) {
            }
        });
    }
    /**
     * Sends a one-item update for itemID. UpdateRead sets isRead=1, UpdateReadPlay sets
     * isBroadcast=1, and any other state sends only the id. Responses are ignored.
     */
    private void UpdateRead(int state,String itemID){
        ArrayList mArrayList = new ArrayList();
        HashMap paramMap = new HashMap<String, Object>();
        paramMap.put("id", itemID);
        if (state == MeetingState.UpdateRead) {
            paramMap.put("isRead", 1);
        } else if (state == MeetingState.UpdateReadPlay) {
            paramMap.put("isBroadcast", 1);
        }
        mArrayList.add(paramMap);
        HashMap<String, Object> mChange = new HashMap<String, Object>();
        mChange.put("list", mArrayList);
        viewModel.modelNet.setApiRequest2("API_CODE_UPDATESERVICEMESSAGE", mChange, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String apiCode, Result<String> response) {
            }

            @Override
            public void onFail(String apiCode, Result<String> baseResponse) {
            }
        });
    }
}
