package com.welbefen.kit.ui.chat;

import android.os.Handler;
import android.widget.BaseAdapter;

/**
 * Plays the voice messages of a chat list one at a time: remembers which message and position is
 * playing, and whether playing goes on with the next voice message.
 */
public interface PlayVoiceEngine {

    int getPlayingVoicePosition();

    void setPlayingVoicePosition(int position);

    int getPlayingVoiceMessageId();

    void setPlayingVoiceMessageId(int messageId);

    boolean isPlaying();

    void setPlaying(boolean playing);

    boolean isNeedLoop();

    void setNeedLoop(boolean loop);

    void setHandler(Handler handler);

    void setAdapter(BaseAdapter adapter);

    void playVoice(int position);

    void stopPlayVoice();
}
