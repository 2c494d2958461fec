/*
 * Records voice messages as AMR files through MediaRecorder and reports loudness and remaining
 * time to a dialog handler. startRecording creates a fresh timestamp-named file and starts the
 * recorder. When a dialog handler was given, it also starts a 200 ms amplitude-polling thread and
 * a one-second ticker. stopRecording ends both and releases the recorder under the same lock the
 * polling thread uses. The caller then calls finishRecord to hand the file to the listener, or
 * cancelRecord to delete it; recordings shorter than one second are discarded.
 */
package com.welbefen.kit.internal.im.assist;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;

public class ConversationMessageVoiceHelper {

    /**
     * Also passed to setMaxDuration in milliseconds and used for the countdown, so changing it
     * changes both the recorder limit and the warnings.
     */
    private static final int    RECORD_MAX_DURATION               = 60;    //单位秒

    private              Context context;

    private MediaRecorder recorder                = null;
    private String currentRecordingFile       = null;

    private int           recordedSecond      = 0;
    private boolean       isRecording         = true;
    private Handler       handler             = null;

    private OnFinishedRecordListener finishedListener;
    private Handler                  volumeDialogHandler; //声音 dialog 的 handler
    private ObtainDecibelThread      thread;
    private long                     startTime;

    public static final int MIN_INTERVAL_TIME = 1000;// 1s

    public ConversationMessageVoiceHelper() {

    }

    public ConversationMessageVoiceHelper(Context context, OnFinishedRecordListener finishedListener,
            Handler volumeDialogHandler) {
        super();
        this.context = context;
        this.finishedListener = finishedListener;
        this.volumeDialogHandler = volumeDialogHandler;
    }

    public void startRecording(String savePath) {
        //是否正在录音
        isRecording = true;
        //录音秒
        recordedSecond = 0;
        handler = new RecorderHandler();
        // savePath is concatenated without a separator, so it must already end with one; any old
        // file of the same name is deleted first.
        String dateStr = System.currentTimeMillis() + ".amr";
        currentRecordingFile = savePath + dateStr;
        clearTempFile(currentRecordingFile);

        recorder = new MediaRecorder();
        // A failure while setting the source, format, encoder or duration is only logged, and
        // execution still continues to the prepare and start block below.
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // amr 为MediaRecorder.OutputFormat.AMR_NB
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setMaxDuration(RECORD_MAX_DURATION * 1000);
        } catch (Exception e) {
            e.printStackTrace();
            MXLog.e("mx_app_warning", "ConversationMessageVoiceHelper startRecording exception: " + e);
        } catch (Throwable e) {
            e.printStackTrace();
            MXLog.e("mx_app_warning", "ConversationMessageVoiceHelper startRecording exception: " + e);
        }

        try {
            File saveFile = new File(currentRecordingFile);
            saveFile.createNewFile();
            recorder.setOutputFile(currentRecordingFile);
            recorder.prepare();
            recorder.start();
            // startTime is set only after start succeeds; if start throws, it is set so that
            // finishRecord rejects the recording.
            startTime = System.currentTimeMillis();
        } catch (Exception e) {
            startTime = Long.MAX_VALUE;
            MXLog.e("mx_app_warning", "ConversationMessageVoiceHelper startRecording exception: " + e);
        }

        // Both the polling thread and the ticker post to volumeDialogHandler, so neither is
        // started without it.
        if (volumeDialogHandler != null) {
            thread = new ObtainDecibelThread();
            thread.start();
            // The first tick runs at once, so recordedSecond becomes 1 immediately and then rises
            // by one each second.
            handler.sendEmptyMessage(0);
        }

    }

    public void stopRecording() {
        if (thread != null) {
            thread.exit();
            thread = null;
        }
        // Holding the lock while stopping and releasing keeps the polling thread from calling
        // getMaxAmplitude on a released recorder; the thread is also told to exit before this.
        synchronized (this) {
            if (recorder != null) {
                try {
                    // stop can throw; the error is logged and release still runs so the recorder
                    // is freed.
                    recorder.stop();
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
                recorder.release();
                recorder = null;
            }
        }
        isRecording = false;
        recordedSecond = 0;
        if (handler != null) {
            // Removing pending ticks and nulling handler ends the countdown; a tick already
            // running sees handler as null and does not reschedule.
            handler.removeMessages(0);
        }
        handler = null;
    }

    /**
     * Only deletes the current file; stopping the recorder is left to stopRecording.
     */
    public void cancelRecord(Boolean warmup) {
        if (warmup) {
            ToastUtils.toast(context.getString(R.string.mx_toast_record_cancel));
        }
        clearTempFile(currentRecordingFile);
    }

    public boolean finishRecord() {
        // After a failed start, startTime is Long.MAX_VALUE, so the interval is negative and below
        // the 1000 ms minimum; a 600 ms recording is also rejected and its file deleted.
        long intervalTime = System.currentTimeMillis() - startTime;
        if (intervalTime < MIN_INTERVAL_TIME) {
            clearTempFile(currentRecordingFile);
            return false;
        } else {
            if (finishedListener != null) {
                finishedListener.onFinishedRecord(currentRecordingFile);
            }
            return true;
        }
    }

    private void clearTempFile(String filename) {
        File f = new File(filename);
        f.delete();
    }

    private void refreshPageData() {
        // Nothing is posted while more than 10 seconds remain. recordedSecond 55 leaves 5 and
        // posts what 98 carrying "5", and 60 leaves 0 and posts what 99. Past 60 the value is
        // negative and nothing is sent.
        int remainSecond = RECORD_MAX_DURATION - recordedSecond;

        if (remainSecond >= 0) {
            if (remainSecond == 0) {
                volumeDialogHandler.sendEmptyMessage(99);
            } else if (remainSecond <= 10) {
                Message msg = volumeDialogHandler.obtainMessage(98, String.valueOf(remainSecond));
                volumeDialogHandler.sendMessage(msg);
            }
        }
    }

    public String getCurrentFilePath() {
        return currentRecordingFile;
    }

    private class RecorderHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Reschedules itself every second, but only while isRecording is true and handler
            // still exists.
            if (msg.what == 0 && isRecording) {
                recordedSecond += 1;
                refreshPageData();
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    }

    private class ObtainDecibelThread extends Thread {

        /**
         * Volatile so that exit, called from another thread, is seen by the loop without locking.
         */
        private volatile boolean running = true;

        public void exit() {
            running = false;
        }

        @Override
        public void run() {
            while (running) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    MXLog.e("mx_app_warning", e);
                }
                int maxAmpltude;
                synchronized (ConversationMessageVoiceHelper.this) {
                    // Rechecking running under the lock ends the loop if stopRecording began while
                    // this thread was asleep.
                    if (recorder == null || !running) {
                        break;
                    }
                    maxAmpltude = recorder.getMaxAmplitude();
                }
                // An amplitude of 0 is skipped, since its logarithm is negative infinity.
                if (maxAmpltude != 0) {
                    // Computes 10·log10 of the amplitude and maps it to a band posted as what 0 to
                    // 6; an amplitude of 1000 gives 30, which falls in the below-32 band and posts
                    // 2.
                    int db = (int) (10 * Math.log(maxAmpltude) / Math.log(10));
                    if (db < 28) {
                        volumeDialogHandler.sendEmptyMessage(0);
                    } else if (db < 30) {
                        volumeDialogHandler.sendEmptyMessage(1);
                    } else if (db < 32) {
                        volumeDialogHandler.sendEmptyMessage(2);
                    } else if (db < 34) {
                        volumeDialogHandler.sendEmptyMessage(3);
                    } else if (db < 36) {
                        volumeDialogHandler.sendEmptyMessage(4);
                    } else if (db < 40) {
                        volumeDialogHandler.sendEmptyMessage(5);
                    } else {
                        volumeDialogHandler.sendEmptyMessage(6);
                    }
                }

            }
        }
    }

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath);
    }

    /**
     * Probes the microphone by opening an AudioRecord, checking that it starts in the stopped
     * state, starting it and checking that it reports recording. Any mismatch or exception returns
     * false, and the recorder is released in finally either way.
     */
    public static boolean validateMicAvailability() {
        Boolean available = true;
        AudioRecord recorder = null;
        try {
            int audioSource = MediaRecorder.AudioSource.MIC;
            int sampleRateInHz = 44100;
            int channelConfig = AudioFormat.CHANNEL_IN_MONO;
            int audioFormat = AudioFormat.ENCODING_DEFAULT;
            int bufferSize = 44100;
            recorder = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSize);
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED)
                return false;

            recorder.startRecording();
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                recorder.stop();
                return false;
            }
            recorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
            available = false;
        } finally {
            if (recorder != null)
                recorder.release();
        }
        return available;
    }

}
