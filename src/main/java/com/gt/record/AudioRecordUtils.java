/*
 * Records microphone audio as 16 kHz mono 16-bit PCM through a single shared instance. A
 * background thread hands the raw bytes to a listener. startRecording opens a recorder only when
 * none is open and starts the reader thread, which loops while isStartRecord stays true.
 * audioRecordStop clears that flag, then stops, releases and forgets the recorder so a later start
 * can open a new one. The listener must be set before startRecording, because the reader thread
 * calls it directly.
 */
package com.gt.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.util.Arrays;

/**
 * @desc: 音频录制工具类
 */
public class AudioRecordUtils {

    /**
     * A read must return at least this many bytes to count as a full chunk. At 16000 samples per
     * second times 2 bytes, that is 32000 bytes per second, so 1280 bytes is 40 ms, which matches
     * the sleep below.
     */
    private static final int CHUNCKED_SIZE = 1280;
    private static  AudioRecordUtils singleton;
    AudioRecord mAudioRecord;

    /**
     * Volatile so the reader thread sees the false written by audioRecordStop on another thread.
     */
    public volatile boolean isStartRecord = true;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;

    /**
     * 录音对象状态
     */
    public enum Status {
        //未开始
        STATUS_NO_READY,
        //预备中
        STATUS_READY,
        //录音中
        STATUS_START,
        //暂停
        STATUS_PAUSE,
        //录音结束
        STATUS_STOP
    }


    /**
     * Created lazily; synchronized so two first calls at once still produce a single instance.
     */
    public static  synchronized AudioRecordUtils getInstance() {
        if (singleton == null) {
            singleton = new AudioRecordUtils();
        }
        return singleton;
    }



    /***
     * 开始录音
     */
    public synchronized void startRecording()
    {

        try {
            isStartRecord = true;
            // The platform minimum buffer for this format sizes both the recorder and the read
            // buffer, so each read asks for up to this many bytes.
            int bufferSizeInBytes = AudioRecord.getMinBufferSize(16000,AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT);
            // A second start while a recorder is open only sets the flag; it opens no new recorder
            // and starts no second thread.
            if(null==mAudioRecord){
                mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,16000,AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT,bufferSizeInBytes);
                // The thread keeps its own reference, so audioRecordStop setting the field to null
                // does not change which recorder the thread holds.
                final AudioRecord record = mAudioRecord;
                record.startRecording();
                new Thread(()->{
                    byte[] buffer = new byte[bufferSizeInBytes];
                    while (isStartRecord) {
                        int count = record.read(buffer, 0, bufferSizeInBytes);
                        // The same buffer array is passed on every full read and overwritten by
                        // the next one, so the listener must use or copy it before returning.
                        if (count >= CHUNCKED_SIZE) {
                            //发送数据
                            audioStatusUpdateListener.onAudioByte(buffer);

                            //需要这sleep 时长
                            try {
                                Thread.sleep(40);
                            } catch (InterruptedException e) {
                                // An interrupt during the pause ends the reader thread with an
                                // unchecked exception.
                                throw new RuntimeException(e);
                            }
                        } else {
                            // A negative count is an AudioRecord error code; the loop ends without
                            // notifying the listener.
                            if (count < 0) {
                                break;
                            }
                            // A short read sends only the bytes read, then ends the thread even if
                            // the flag is still true. For example, a count of 800 delivers an
                            // 800-byte array and stops reading.
                            byte[] buf = Arrays.copyOfRange(buffer,0,count);
                            //发送数据
                            audioStatusUpdateListener.onAudioByte(buf);
                            break;
                        }
                    }
                }
                ).start();
            }

        }catch (Exception e){
            // Errors while creating or starting the recorder are logged and reported through
            // onAudioFail when a listener is set.
            Log.e("=====","====="+e.getMessage());
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onAudioFail();
            }
        }
    }


    /***
     * 停止录音
     */
    public synchronized void audioRecordStop(){
        try {
            // Stopping when nothing is open does nothing.
            if(null==mAudioRecord){
                return;
            }
            // Cleared first so the reader loop exits at its next check.
            isStartRecord = false;
            try {
                mAudioRecord.stop();
            } finally {
                // Released in finally so the recorder is freed even if stop throws; the null lets
                // the next startRecording build a fresh recorder.
                mAudioRecord.release();//释放资源
                mAudioRecord = null;
            }
        }catch (Exception e){

        }

    }


    public OnAudioStatusUpdateListener getAudioStatusUpdateListener() {
        return audioStatusUpdateListener;
    }

    public void setAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    /**
     * 回调
     */
    public interface OnAudioStatusUpdateListener {

        /**
         * 录音中。。。
         *
         * @param data
         */
        void onAudioByte(byte[] data);

        /***
         * 录音失败
         */
        void onAudioFail();
    }

}
