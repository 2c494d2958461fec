/*
 * Runs a background service that queues voice records, downloads each record's audio into a
 * docview cache folder and plays the records in order. onCreate starts a worker thread running
 * run(), and onStartCommand prepares the queue, the cache folder and a timer that enqueues
 * records. The worker inspects the head of the queue and starts a download when that record is in
 * state "init". Download callbacks and the playback completion listener then move the same head
 * record through "download_ing", "play_ready" and "play_ing". Completion removes it, unless it was
 * already dropped for lacking a URL.
 */
package com.welbefen.kit.internal.docview;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.manager.AudioMediaManager;
import com.welbefen.kit.internal.core.downloader.DownloadTask;
import com.welbefen.kit.internal.core.downloader.DownloadTaskListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.docview.bean.DocViewRecordBean;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DocViewService extends Service implements Runnable {

    /**
     * Pause in milliseconds between polls while the queue is empty or its head record is busy.
     */
    private static final long       SLEEP_TIME             = 100;
    private Thread                  voiceThread;
    /**
     * Cleared in onDestroy to end the worker loop.
     */
    private volatile boolean        isRun                  = true;
    /**
     * The head of this queue is the record in progress. It is peeked, not removed, until playback
     * completes.
     */
    private volatile Queue<DocViewRecordBean> mediaQueue = new ConcurrentLinkedQueue<DocViewRecordBean>();
    private String                  voiceFileCachePath     = "";
    private DownloaderManager       downloadManager;
    private BroadcastReceiver       receiver;
    /**
     * Cycles 0, 1, 2, 0 to choose which of three fixed records the timer enqueues next.
     */
    private int count=0;

    @Override
    public IBinder onBind(Intent intent) {
        // The binder exposes only basicTypes, which does nothing.
        return new IDocViewServiceControl.Stub() {
            @Override
            public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException {

            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        voiceThread = new Thread(this, "voiceThread");
        voiceThread.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command, so each start replaces the queue and schedules another
        // timer.
        init();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 初始化
     */
    private void init() {
        mediaQueue = new ConcurrentLinkedQueue<DocViewRecordBean>();
        downloadManager = DownloaderManager.getInstance(DocViewService.this);
        voiceFileCachePath = MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "docview";
        File voiceFileFolder = new File(voiceFileCachePath);
        if (!voiceFileFolder.exists()) {
            // mkdir creates only the last folder, so the cache root itself must already exist.
            voiceFileFolder.mkdir();
        }
        registBroadcastReceiver();
    }

    private void registBroadcastReceiver() {
        //监听语音消息
        Timer timer1= new Timer();
        // First runs 10 seconds after start and then every 10 seconds, on the timer's own thread.
        timer1.schedule(new TimerTask(){
            public void run(){
                DocViewRecordBean  mxDocViewRecordBean=new DocViewRecordBean();
                if(count==0) {
                    mxDocViewRecordBean.setDownloadUrl("http://test.example:8030/uploaded_file_versions/22476/original");
                    mxDocViewRecordBean.setLocalFilePath(voiceFileCachePath + "/1493361606449"+".amr");
                    mxDocViewRecordBean.setFileName("1493361606449"+".amr");
                }else if(count==1) {
                    mxDocViewRecordBean.setDownloadUrl("http://test.example:8030/uploaded_file_versions/22477/original");
                    mxDocViewRecordBean.setLocalFilePath(voiceFileCachePath + "/1493361625747"+".amr");
                    mxDocViewRecordBean.setFileName("1493361625747"+".amr");
                }else if(count==2) {
                    mxDocViewRecordBean.setDownloadUrl("http://test.example:8030/uploaded_file_versions/22478/original");
                    mxDocViewRecordBean.setLocalFilePath(voiceFileCachePath + "/1493361641743"+".amr");
                    mxDocViewRecordBean.setFileName("1493361641743"+".amr");
                }
                mediaQueue.offer(mxDocViewRecordBean);
                MXLog.e("DocView", "=============收到了一条语音消息============");

                //自增
                if(count==2){
                    count=0;
                }else {
                    count++;
                }
            }
        }, 10000, 10000);
    }


    @Override
    public void run() {
        try {
            while (isRun) {
                // Each pass handles one step. A record in state "init" loses a stale local file,
                // starts downloading, or is dropped for lacking a URL. Any other state means a
                // download or playback is under way, so the thread just sleeps.
                if (!mediaQueue.isEmpty()) {
                    MXLog.e("DocView", "=============语音队列有数据了，开始轮询============");
                    DocViewRecordBean  mxDocViewRecordBean   = mediaQueue.peek();
                    if (mxDocViewRecordBean != null) {
                        if (mxDocViewRecordBean.getPlayStatus().equals("init")) {
                            File voiceFile = new File(mxDocViewRecordBean.getLocalFilePath());
                            if (voiceFile.exists()) {
                                // An existing file at the target path is deleted rather than
                                // played. The record stays "init", so the next pass finds the file
                                // missing and downloads it afresh.
                                voiceFile.delete();
                            } else {
                                if (!TextUtils.isEmpty(mxDocViewRecordBean.getDownloadUrl())) {
                                    MXLog.e("DocView", "=============语音文件不存在，有下载URl，语音不在下载中状态，开始下载============");
                                    // The status changes before the download starts so that the
                                    // next pass does not start a second download for the same
                                    // record.
                                    mxDocViewRecordBean.setPlayStatus("download_ing");
                                    startDownloadVoiceFile(mxDocViewRecordBean.getDownloadUrl(), mxDocViewRecordBean.getFileName());
                                } else {
                                    MXLog.e("DocView", "=============语音文件不存在，没有下载URl，丢弃============");
                                    mediaQueue.poll();
                                }
                            }
                        } else {
                            MXLog.e("DocView", "=============轮询停止，音频正在下载或播放...============");
                            Thread.sleep(SLEEP_TIME);
                        }
                    } else {
                        Thread.sleep(SLEEP_TIME);
                    }
                } else {
                    MXLog.e("DocView", "=============语音队列没有数据，等待中...============");
                    Thread.sleep(SLEEP_TIME);
                }
            }
        } catch (InterruptedException e) {
            MXLog.e("mx_app_warning", e);
        }
    }

    private void startDownloadVoiceFile(String downloadUrl, final String fileName) {
        downloadManager.startDownload(downloadUrl, fileName, voiceFileCachePath, true, new DownloadTaskListener.Simple() {
            @Override
            public void finishDownload(DownloadTask task) {
                MXLog.e("DocView", "=============语音文件下载完成============");
                // These callbacks act on the queue head and rely on it still being the record
                // whose download was started.
                mediaQueue.peek().setPlayStatus("play_ready");
                mediaQueue.peek().setLocalFilePath(voiceFileCachePath + File.separator + fileName);
                if (!AudioMediaManager.getInstance().isPlaying()) {
                    playVoice();
                } else {
                    // Other audio that is playing is stopped first, then this record plays.
                    AudioMediaManager.getInstance().stopAudio();
                    playVoice();
                }

            }

            @Override
            public void errorDownload(DownloadTask task, MXError e) {
                MXLog.e("DocView", "=============语音文件下载失败============");
                File file = new File(voiceFileCachePath,fileName);
                if (file.exists()){
                    file.delete();
                }
                // Resetting the status to "init" makes the worker loop retry the download on its
                // next pass.
                mediaQueue.peek().setPlayStatus("init");
            }

            @Override
            public void cancelDownload(DownloadTask task) {
                MXLog.e("DocView", "=============语音文件下载取消============");
                File file = new File(voiceFileCachePath,fileName);
                if (file.exists()){
                    file.delete();
                }
                mediaQueue.peek().setPlayStatus("init");
            }
        });
    }

    private void playVoice() {
        MXLog.e("DocView", "=============语音开始播放============");
        AudioMediaManager.getInstance().setAudioFile(new File(mediaQueue.peek().getLocalFilePath()));
        AudioMediaManager.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Removing the finished record lets the worker move on to the next one.
                mediaQueue.poll();
            }
        });
        // Playback starts from the manager's current position on the music stream. The status is
        // set only after playAudio returns.
        AudioMediaManager.getInstance().playAudio(AudioManager.STREAM_MUSIC, AudioMediaManager.getInstance().getCurrentAudioPosition());
        mediaQueue.peek().setPlayStatus("play_ing");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (voiceThread != null) {
            // Interrupting wakes the worker from sleep, and the InterruptedException ends the loop
            // even before isRun is cleared.
            voiceThread.interrupt();
        }
        isRun = false;
        DocViewRecordBean current = mediaQueue != null ? mediaQueue.peek() : null;
        if (current != null) {
            // Any download still running for the head record is cancelled by its URL.
            downloadManager.cancelTask(current.getDownloadUrl());
        }
        AudioMediaManager.getInstance().stopAudio();
    }
}
