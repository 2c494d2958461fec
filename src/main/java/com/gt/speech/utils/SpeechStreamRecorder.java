package com.gt.speech.utils;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.bytedance.speech.speechengine.SpeechEngine;

/**
 * Records 16 kHz mono PCM from the microphone on its own thread and feeds it to the speech engine,
 * for the engine's "Stream" recorder mode.
 */
public class SpeechStreamRecorder {
    private static final String TAG = "SpeechStreamRecorder";
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = 1;

    private SpeechEngine speechEngine;
    private AudioRecord audioRecord;
    private Thread worker;
    private volatile boolean recording;

    public void SetSpeechEngine(String viewId, SpeechEngine engine) {
        this.speechEngine = engine;
    }

    public int GetStreamSampleRate() {
        return SAMPLE_RATE;
    }

    public int GetStreamChannel() {
        return CHANNEL;
    }

    /** False when the microphone can't be opened (no RECORD_AUDIO permission, or busy). */
    @SuppressLint("MissingPermission")
    public synchronized boolean Start() {
        if (recording) return true;
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (bufferSize <= 0) bufferSize = SAMPLE_RATE / 5 * 2;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize * 2);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                audioRecord.release();
                audioRecord = null;
                return false;
            }
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            Log.e(TAG, "start failed", e);
            audioRecord = null;
            return false;
        }
        recording = true;
        final AudioRecord record = audioRecord;
        final byte[] buffer = new byte[bufferSize];
        worker = new Thread(() -> {
            while (recording) {
                int len = record.read(buffer, 0, buffer.length);
                if (len > 0 && speechEngine != null) {
                    speechEngine.feedAudio(buffer, len);
                } else if (len < 0) {
                    break;
                }
            }
        }, TAG);
        worker.start();
        return true;
    }

    public synchronized void Stop() {
        recording = false;
        if (worker != null) {
            try {
                worker.join(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            worker = null;
        }
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
            audioRecord = null;
        }
    }
}
