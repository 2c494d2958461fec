// Stand-in for the face-liveness vendor SDK's voice prompter (its audio files are not served): keeps the volume
// and the last prompt asked for, plays no sound.
package app.liveness;

import android.content.Context;

public class AudioPrompter {
    private float volume = 1f;
    private int lastPrompt = -1;

    public AudioPrompter(Context context) {
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void play(int prompt) {
        lastPrompt = prompt;
    }

    public void stop() {
        lastPrompt = -1;
    }

    public int getLastPrompt() {
        return lastPrompt;
    }
}
