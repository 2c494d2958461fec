/*
 * Plays one audio file at a time through a MediaPlayer, tracking a play status and the message id
 * the file belongs to. setAudioFile stores the file and id, setPlayVoiceMode routes output to
 * earpiece, headset or speaker, and playAudio then builds a new player for each run. The status
 * field, not the player, decides what stopAudio and pauseAudio act on. Completion is forwarded to
 * an outside listener, and checkOccupyAudio reports audio as busy while WindowManagerHelper holds
 * any floating view.
 */
package com.welbefen.kit.internal.common.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.widget.Toast;

import com.welbefen.kit.R;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.FileInputStream;

public class AudioMediaManager {

    public static int STATUS_PLAYING = 0x1;
    public static int STATUS_IDLE = 0x0;

    private static AudioMediaManager instance;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer mediaPlayer;
    private File audioFile;
    /**
     * Starts as STATUS_IDLE because an int field defaults to 0; stopAudio, pauseAudio, completion
     * and a failed start all set it back to idle.
     */
    private int status;
    /**
     * When true, playback is forced onto the voice-call stream and setPlayVoiceMode routes sound
     * to the earpiece.
     */
    private boolean backgroundPlayFlag = false;
    /**
     * Integer.MIN_VALUE marks a file with no message id; stopAudio puts this value back.
     */
    private int messageId = Integer.MIN_VALUE;

    public AudioMediaManager() {
        mediaPlayer = new MediaPlayer();
    }

    public static AudioMediaManager getInstance() {
        if (instance == null) {
            instance = new AudioMediaManager();
        }
        return instance;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setAudioFile(File audioFile) {
        setAudioFile(audioFile, Integer.MIN_VALUE);
    }

    public void setAudioFile(File audioFile, int messageId) {
        this.audioFile = audioFile;
        this.messageId = messageId;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Mute background music
     *
     * @param context
     * @param muteFlag If true, request background music mute focus
     */
    public void stopBackgroundAudioFocus(Context context, boolean muteFlag) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (muteFlag) {
            // Transient focus requested with no listener stays held until this method is called
            // with muteFlag false, which abandons it.
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            am.abandonAudioFocus(null);
        }
    }

    /**
     * play audio
     * 通过传递的音频类型和播发模式播放音频消息
     * 1. 当前处于后台模式时, 设置音频播放模式为STREAM_VOICE_CALL
     * 2. 其他模式, 默认以 预设置的方式 播放音频(不强制设置音频播放类型)
     *
     * @param streamType 音频类型(setPlayVoiceMode 时便设置了播发音频类型,如扬声器,耳机,蓝牙等等)
     * @param startAt
     */
    public void playAudio(int streamType, int startAt) {
        if (mediaPlayer != null && audioFile != null) {
            try {
                // The old player is released here or by stopAudio(), so a new MediaPlayer must exist
                // before the stream type is set. The stream type has to be set before prepare().
                if (status == STATUS_IDLE) {
                    mediaPlayer.release();
                }
                // stopAudio resets messageId to MIN_VALUE, so the id set by setAudioFile is saved
                // across the call and restored afterwards.
                int newMessageId = messageId;
                stopAudio();
                messageId = newMessageId;
                mediaPlayer = new MediaPlayer();
                // Status is set before starting so that a failure inside playAudio(int) can put it
                // back to idle.
                status = STATUS_PLAYING;
                mediaPlayer.setOnCompletionListener(mOnCompletionListener);
                if (backgroundPlayFlag) {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                } else {
                    mediaPlayer.setAudioStreamType(streamType);
                }
                playAudio(startAt);
            } catch (Exception e) {
                MXLog.e("mx_app_warning", e);
            }
        }
    }

    /**
     * Opens the file, hands its descriptor to the player, prepares synchronously, seeks to startAt
     * milliseconds only when it is positive, and starts; any exception leaves status idle and is
     * only logged.
     */
    private void playAudio(int startAt) {
        try {
            FileInputStream fis = new FileInputStream(audioFile);
            try {
                mediaPlayer.setDataSource(fis.getFD());
            } finally {
                // The stream is closed in finally, also when setDataSource throws.
                fis.close();
            }
            mediaPlayer.prepare();
            if (startAt > 0) {
                mediaPlayer.seekTo(startAt);
            }
            mediaPlayer.start();
        } catch (Exception e) {
            status = STATUS_IDLE;
            MXLog.e("mx_app_warning", e);
        }
    }

    public int getCurrentAudioPosition() {
        if (!isPlaying()) {
            // Paused or stopped playback reports -1, since pauseAudio also marks the status idle.
            return -1;
        }
        return mediaPlayer.getCurrentPosition();
    }

    public void stopAudio() {
        stopAudio(false);
    }

    /**
     * Does nothing while status is idle, so a paused player is not released here, which is why
     * playAudio releases it itself; deleteFile removes the file only when something was playing.
     */
    public void stopAudio(boolean deleteFile) {
        if (mediaPlayer != null && status != STATUS_IDLE) {
            status = STATUS_IDLE;
            messageId = Integer.MIN_VALUE;
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                //do nothing
            }
            try {
                mediaPlayer.release();
                if (deleteFile) {
                    audioFile.delete();
                }
            } catch (Exception e) {
                //do nothing
            }
        }

    }

    /**
     * check is playing voice currently
     *
     * @return
     */
    public final boolean isPlaying() {
        return mediaPlayer == null || status == STATUS_PLAYING;
    }

    public void pauseAudio() {
        if (mediaPlayer != null && status != STATUS_IDLE) {
            status = STATUS_IDLE;
            // Status becomes idle, so a later playAudio discards this player and starts a fresh
            // one rather than resuming it.
            mediaPlayer.pause();
        }
    }

    private MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Status is marked idle before the outside listener runs, so that listener sees
            // playback as finished.
            if (onCompletionListener != null) {
                status = STATUS_IDLE;
                onCompletionListener.onCompletion(mediaPlayer);
            }
        }
    };

    public void setBackgroundPlayFlag(boolean backgroundFlag) {
        this.backgroundPlayFlag = backgroundFlag;
    }

    /**
     * set Voice mode
     *
     * @param context
     * @param mIsEarModel
     */
    public void setPlayVoiceMode(Context context, boolean mIsEarModel) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Earpiece or background mode: speaker off, call mode (MODE_IN_COMMUNICATION from SDK 21,
        // MODE_IN_CALL below) and voice-call volume raised to its maximum.
        if (mIsEarModel || backgroundPlayFlag) {
            audioManager.setSpeakerphoneOn(false);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
            } else {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
            }
        } else {
            // Otherwise the speaker stays off when a wired headset is plugged in or the Bluetooth
            // headset profile reports state 2; only with neither is the speaker turned on in
            // normal mode, keeping the current music volume.
            if (audioManager.isWiredHeadsetOn()) {
                audioManager.setSpeakerphoneOn(false);
            } else {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null && 2 == adapter.getProfileConnectionState(BluetoothProfile.HEADSET)) {
                    audioManager.setSpeakerphoneOn(false);
                } else {
                    if (adapter != null && BluetoothProfile.STATE_DISCONNECTED
                            != adapter.getProfileConnectionState(BluetoothProfile.HEADSET)) {
                    }
                    audioManager.setSpeakerphoneOn(true);
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), 0);
                }
            }
        }

    }

    public boolean checkOccupyAudio(Context context){
        // Returns true and shows a toast while any floating view is registered with
        // WindowManagerHelper, so callers can refuse to play audio.
        if (WindowManagerHelper.getInstance().checkExistConference()){
            Toast.makeText(context,context.getResources().getString(R.string.video_conference_ongoing),Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    public int getMessageId(){
        return messageId;
    }
}
