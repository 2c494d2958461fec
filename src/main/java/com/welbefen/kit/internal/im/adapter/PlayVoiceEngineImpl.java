/*
 * Holds voice playback state for a chat list: the playing row position, the message id, and the
 * playing and loop flags. playVoice passes the position to a host-supplied Handler as message 1
 * and refreshes the adapter so rows can redraw. stopPlayVoice stops the shared audio manager and
 * clears the row state. setHandler and setAdapter must both be called before playVoice has any
 * effect.
 */
package com.welbefen.kit.internal.im.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.BaseAdapter;

import com.welbefen.kit.internal.common.manager.AudioMediaManager;
import com.welbefen.kit.ui.chat.PlayVoiceEngine;

public class PlayVoiceEngineImpl implements PlayVoiceEngine {
    private Handler     handler               = null;
    private BaseAdapter adapter               = null;

    /**
     * -1 means no row is playing; stopPlayVoice restores this value.
     */
    private int         playingVoicePosition  = -1;
    private int         playingVoiceMessageId = -1;
    private boolean     isPlaying             = false;
    private boolean     needLoop              = false;

    @Override
    public int getPlayingVoicePosition() {
        return playingVoicePosition;
    }

    @Override
    public void setPlayingVoicePosition(int position) {
        playingVoicePosition = position;
    }

    @Override
    public int getPlayingVoiceMessageId() {
        return playingVoiceMessageId;
    }

    @Override
    public void setPlayingVoiceMessageId(int messageId) {
        playingVoiceMessageId = messageId;
    }

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    @Override
    public boolean isNeedLoop() {
        return needLoop;
    }

    @Override
    public void setNeedLoop(boolean loop) {
        this.needLoop = loop;
    }

    @Override
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void playVoice(int position) {
        if ((handler != null) && (adapter != null)) {
            // The position travels as a String in msg.obj, so the receiving handler has to parse
            // it back to an int.
            Message msg = handler.obtainMessage(1, String.valueOf(position));
            playingVoicePosition = position;
            handler.sendMessage(msg);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopPlayVoice() {
        //停止播放
        if (AudioMediaManager.getInstance().isPlaying()) {
            AudioMediaManager.getInstance().stopAudio();
            // State is cleared only when audio was playing and an adapter is set; otherwise the
            // position and playing flag keep their values.
            if (adapter != null) {
                playingVoicePosition = -1;
                isPlaying = false;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
