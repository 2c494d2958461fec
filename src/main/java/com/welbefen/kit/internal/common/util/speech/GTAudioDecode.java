/*
 * Decodes the first audio track of a media file into raw PCM byte chunks with MediaExtractor and
 * MediaCodec, collects them in a queue, and hands that queue to a listener when decoding ends.
 * Callers set the path, then call prepare (creates the queue, the pool, the extractor and the
 * started codec), then startAsync (runs one decode loop on a pool thread), then release. The
 * decode loop and release share the instance fields, a one-shot latch that tells release the loop
 * has begun, and a lock the loop holds for its whole run, so release can stop the codec only after
 * the loop has exited. The codec and extractor are also kept in thread-local slots of the thread
 * that ran prepare, and release reads them from its own thread's slots.
 */
package com.welbefen.kit.internal.common.util.speech;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import com.gt.base.utils.KLog;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class GTAudioDecode {
    private static final String TAG = "MXAudioDecode";

    /**
     * Holds a value only for the thread that ran prepare; any other thread reads null here.
     */
    private static final ThreadLocal<MediaCodec> mediaDecodeThreadLocal = new ThreadLocal<>();
    private static final ThreadLocal<MediaExtractor> mediaExtractorThreadLocal = new ThreadLocal<>();
    /**
     * Per-thread done flag, false until set; the decode loop reads the pool thread's own copy,
     * which the decode methods set to true at end of input or on error.
     */
    private static final ThreadLocal<Boolean> codeOverThreadLocal = ThreadLocal.withInitial(() -> false);
    /**
     * Given in microseconds to every dequeueOutputBuffer call: 10000 us is 10 ms.
     */
    private final long kTimeOutUs = 10000L;  // 10ms timeout

    /**
     * The count is 1 and is never reset, so only the first decode run releases it; every later
     * await returns at once.
     */
    private final java.util.concurrent.CountDownLatch decodingLatch = new java.util.concurrent.CountDownLatch(1);
    /**
     * DecodeRunnable holds this for its whole loop, so release, which takes it before stopping the
     * codec, waits until the loop has exited.
     */
    private final ReentrantLock decodeLock = new ReentrantLock();

    private String srcPath;
    private MediaExtractor mediaExtractor;
    private MediaCodec mediaDecode;
    private ByteBuffer[] decodeInputBuffers;
    private ByteBuffer[] decodeOutputBuffers;
    private MediaCodec.BufferInfo decodeBufferInfo;
    /**
     * Unbounded and replaced by each prepare call, so offer never blocks or fails.
     */
    private LinkedBlockingQueue<byte[]> chunkPCMDataContainer; // 存储解码后的PCM数据片段
    private ThreadPoolExecutor executorService;
    private OnCompleteListener onCompleteListener;

    /**
     * Returns the same shared instance on every call; a new prepare on it replaces its queue and
     * pool.
     */
    public static GTAudioDecode newInstance() {
        return Holder.INSTANCE;
    }

    public GTAudioDecode() {

    }

    public void setFilePath(String path) {
        this.srcPath = path;
    }

    /**
     * Precondition: setFilePath was called with a non-null path, otherwise
     * IllegalArgumentException is thrown before anything is created.
     */
    public void prepare() {
        if (srcPath == null) {
            throw new IllegalArgumentException("srcPath can't be null");
        }
        chunkPCMDataContainer = new LinkedBlockingQueue<>();
        // Because the work queue is unbounded, the pool stays at its two core threads; the
        // caller-runs policy only applies to rejected tasks.
        executorService = new ThreadPoolExecutor(2, 4, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new ThreadPoolExecutor.CallerRunsPolicy());

        initMediaDecode();
    }

    /**
     * Picks the first track whose MIME starts with "audio/"; for a file with video at index 0 and
     * audio at index 1, index 1 is selected. On any failure the codec fields stay unset.
     */
    private void initMediaDecode() {
        try {
            // Below API 16 nothing is set up and every codec field stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mediaExtractor = new MediaExtractor();//此类可分离视频文件的音轨和视频轨道
                mediaExtractor.setDataSource(srcPath);//媒体文件的位置
                int audioTrackIndex = -1;
                for (int i = 0; i < mediaExtractor.getTrackCount(); i++) {//遍历媒体轨道
                    MediaFormat format = mediaExtractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    if (mime != null && mime.startsWith("audio/")) {//获取音频轨道
                        audioTrackIndex = i;
                        break;
                    }
                }

                // Without an audio track the extractor is released and cleared, and no codec is
                // created.
                if (audioTrackIndex == -1) {
                    Log.e(TAG, "No audio track found");
                    mediaExtractor.release();
                    mediaExtractor = null;
                    return;
                }

                mediaExtractor.selectTrack(audioTrackIndex);
                MediaFormat format = mediaExtractor.getTrackFormat(audioTrackIndex);
                // Asks for input buffers of at least 2 * 1024 * 1024 = 2,097,152 bytes, so that
                // one compressed sample fits into one input buffer.
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 2 * 1024 * 1024);
                String mime = format.getString(MediaFormat.KEY_MIME);//获取音轨类型
                try {
                    mediaDecode = MediaCodec.createDecoderByType(mime);
                    mediaDecode.configure(format, null, null, 0);
                    mediaDecode.start();//启动MediaCodec ，等待传入数据
                    // These arrays are used only by the pre-Lollipop path; the Lollipop path
                    // fetches buffers per index instead.
                    decodeInputBuffers = mediaDecode.getInputBuffers();//MediaCodec在此ByteBuffer[]中获取输入数据
                    decodeOutputBuffers = mediaDecode.getOutputBuffers();//MediaCodec在此ByteBuffer[]中输出解码数据
                    decodeBufferInfo = new MediaCodec.BufferInfo();//用于描述解码得到的byte[]数据的相关信息
                    // release looks these up on its own calling thread, so it finds them only when
                    // it runs on the thread that called prepare.
                    mediaDecodeThreadLocal.set(mediaDecode);
                    mediaExtractorThreadLocal.set(mediaExtractor);
                } catch (IOException e) {
                    e.printStackTrace();
                    mediaExtractor.release();
                    mediaExtractor = null;
                    return;
                }
                showLog("buffers:" + decodeInputBuffers.length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs prepare first, because the pool is created there.
     */
    public void startAsync() {
        executorService.submit(new DecodeRunnable());
    }

    private class DecodeRunnable implements Runnable {
        @Override
        public void run() {
            // The lock is taken before the latch is counted down, so once release gets past its
            // await, its own lock call blocks until this loop has ended.
            decodeLock.lock();
            try {
                decodingLatch.countDown(); // Signal that decoding has started
                // Loops until the done flag of this pool thread is true, or release ran (it may
                // run from the completion callback and clear the flag). Each call decodes one
                // batch and then drains the output.
                while (!codeOverThreadLocal.get() && !executorService.isShutdown()) {
                    // API 21+ uses the per-index buffer calls; API 16 to 20 uses the buffer arrays
                    // captured in initMediaDecode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        srcAudioFormatToPCMHigherApi();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        srcAudioFormatToPCM();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "Exception in decoding thread: " + e.getMessage());
            } finally {
                decodeLock.unlock();
            }
        }
    }

    /**
     * Waits for decoding to start, takes the codec and extractor from this thread's slots and
     * clears them, shuts the pool down, stops and frees the codec and extractor under the lock,
     * drops the listener, and clears this thread's done flag. If the wait is interrupted, the
     * catch is reached before anything is freed.
     */
    public void release() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            try {
                // The boolean result is ignored, so after 5 seconds release goes on even if no
                // decode run has started.
                decodingLatch.await(5, java.util.concurrent.TimeUnit.SECONDS); // Wait up to 5 seconds for decoding to start

                MediaCodec mediaDecode = mediaDecodeThreadLocal.get();
                MediaExtractor mediaExtractor = mediaExtractorThreadLocal.get();
                mediaDecodeThreadLocal.set(null);
                mediaExtractorThreadLocal.set(null);

                if (executorService != null) {
                    // shutdown does not interrupt the running task; it makes isShutdown true,
                    // which ends the decode loop at its next check.
                    executorService.shutdown();
                }

                // Blocks while DecodeRunnable is still looping, so stop and release never run
                // under a decode call.
                decodeLock.lock();
                try {
                    if (mediaDecode != null) {
                        mediaDecode.stop();
                        mediaDecode.release();
                    }
                    if (mediaExtractor != null) {
                        mediaExtractor.release();
                    }
                } finally {
                    decodeLock.unlock();
                }

                if (onCompleteListener != null) {
                    onCompleteListener = null;
                }

                // 清理ThreadLocal变量
                codeOverThreadLocal.remove();
            } catch (InterruptedException e) {
                e.printStackTrace();
                Log.e(TAG, "InterruptedException in release: " + e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "Exception in release: " + e.getMessage());
            }
        }
    }

    /**
     * The listener runs on the decoding pool thread and receives the live queue field itself.
     */
    public void setOnCompleteListener(OnCompleteListener listener) {
        this.onCompleteListener = listener;
    }

    /**
     * 日志打印
     */
    private void showLog(String msg) {
        // Logs at error level under the tag "AudioCodec", not under TAG.
        Log.e("AudioCodec", msg);
    }

    /**
     * 使用MediaCodec进行解码
     */
    private void srcAudioFormatToPCM() {
        // Each call queues up to length - 1 samples, each with timestamp 0 and no flags, then
        // drains whatever output is ready with a 10 ms wait per buffer. With 4 input buffers, at
        // most 3 samples go in per call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                decodeInputBuffers != null && decodeOutputBuffers != null) {
            try {
                for (int i = 0; i < decodeInputBuffers.length - 1; i++) {//获取可用的inputBuffer
                    // A timeout of -1 waits until an input buffer is free; a negative result is
                    // treated as the end of decoding.
                    int inputIndex = mediaDecode.dequeueInputBuffer(-1);
                    if (inputIndex < 0) {
                        codeOverThreadLocal.set(true);
                        break;
                    }

                    ByteBuffer inputBuffer = decodeInputBuffers[inputIndex];
                    inputBuffer.clear();
                    int sampleSize = mediaExtractor.readSampleData(inputBuffer, 0);//MediaExtractor读取数据到inputBuffer中
                    // End of input only sets the done flag; this path queues no end-of-stream flag
                    // to the codec.
                    if (sampleSize < 0) {//小于0 代表所有数据已读取完成
                        codeOverThreadLocal.set(true);
                    } else {
                        mediaDecode.queueInputBuffer(inputIndex, 0, sampleSize, 0, 0);//通知MediaDecode解码刚刚传入的数据
                        mediaExtractor.advance();//MediaExtractor移动到下一取样处
                    }
                }
                //获取解码得到的byte[]数据
                int outputIndex = mediaDecode.dequeueOutputBuffer(decodeBufferInfo, kTimeOutUs);
                // Any negative code other than a buffers-changed notice ends the drain for this
                // call, including "try again" after the 10 ms timeout.
                while (outputIndex >= 0 || outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        // After a buffers-changed notice the array is fetched again and the next
                        // dequeue continues the drain.
                        decodeOutputBuffers = mediaDecode.getOutputBuffers();
                        outputIndex = mediaDecode.dequeueOutputBuffer(decodeBufferInfo, kTimeOutUs);
                        continue;
                    }
                    ByteBuffer outputBuffer = decodeOutputBuffers[outputIndex];
                    int size = decodeBufferInfo.size;
                    outputBuffer.position(decodeBufferInfo.offset);
                    outputBuffer.limit(decodeBufferInfo.offset + size);
                    // Copies exactly size bytes through a direct buffer into a new array; for size
                    // 4096 the chunk is 4096 bytes. put moves outputBuffer's position up to its
                    // limit.
                    ByteBuffer directBuffer = ByteBuffer.allocateDirect(size);
                    directBuffer.put(outputBuffer);
                    directBuffer.position(0);
                    directBuffer.limit(size);

                    byte[] outData = new byte[size];
                    directBuffer.get(outData);

                    putPCMData(outData);

                    mediaDecode.releaseOutputBuffer(outputIndex, false);//此操作一定要做，不然MediaCodec用完所有的buffer后 将不能向外输出数据
                    outputIndex = mediaDecode.dequeueOutputBuffer(decodeBufferInfo, kTimeOutUs);//再次获取数据，如果没有数据输出则outputIndex<0 循环结束
                }
                // 检查是否所有数据都已处理
                if (codeOverThreadLocal.get()) {
                    // 所有数据已处理完毕
                    if (onCompleteListener != null) {
                        // Runs after the drain of the call that set the flag, so the queue holds
                        // every chunk drained up to that point.
                        onCompleteListener.completed(chunkPCMDataContainer);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "Exception in decoding: " + e);
                // Any failure marks the run done and still gives the listener the chunks queued so
                // far, which ends the decode loop.
                codeOverThreadLocal.set(true);
                if (onCompleteListener != null) {
                    onCompleteListener.completed(chunkPCMDataContainer);
                }
            }
        }
    }

    /**
     * Each pass feeds one sample with its real timestamp and then drains ready output. At end of
     * input it queues an end-of-stream buffer, drains until that flag comes out, and sets the done
     * flag; the listener is called once the loop exits with the flag set.
     */
    private void srcAudioFormatToPCMHigherApi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean sawInputEOS = false;
            while (!sawInputEOS) {
                try {
                    // Waits without a time limit; a negative index ends the loop and marks
                    // decoding done.
                    int inputIndex = mediaDecode.dequeueInputBuffer(-1);
                    if (inputIndex >= 0) {
                        ByteBuffer inputBuffer = mediaDecode.getInputBuffer(inputIndex);
                        if (inputBuffer != null) {
                            int sampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
                            if (sampleSize < 0) {
                                // 数据已读完，送入结束标志并取出剩余输出
                                mediaDecode.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                // Blocks until the codec returns the buffer flagged end of stream,
                                // so every decoded chunk is queued before completion.
                                drainRemainingOutput();
                                codeOverThreadLocal.set(true);
                                break;
                            }
                            // Uses the extractor's timestamp for the sample now in the buffer,
                            // read before advance moves to the next one.
                            long presentationTimeUs = mediaExtractor.getSampleTime();
                            mediaDecode.queueInputBuffer(inputIndex, 0, sampleSize, presentationTimeUs, 0);
                            mediaExtractor.advance();
                        }
                    } else {
                        sawInputEOS = true;
                        codeOverThreadLocal.set(true);
                    }

                    // Any negative code, such as try-again or format-changed, ends this drain;
                    // later passes pick up further output.
                    int outputIndex = mediaDecode.dequeueOutputBuffer(decodeBufferInfo, kTimeOutUs);
                    while (outputIndex >= 0) {
                        ByteBuffer outputBuffer = mediaDecode.getOutputBuffer(outputIndex);
                        if (outputBuffer != null) {
                            try {
                                // Zero-size buffers, such as flag-only ones, are not copied but
                                // are still released in the finally block.
                                if (decodeBufferInfo.size != 0) {
                                    byte[] chunk = new byte[decodeBufferInfo.size];
                                    outputBuffer.position(decodeBufferInfo.offset);
                                    outputBuffer.limit(decodeBufferInfo.offset + decodeBufferInfo.size);
                                    outputBuffer.get(chunk);
                                    // Resets position and limit before the buffer goes back to the
                                    // codec.
                                    outputBuffer.clear();
                                    putPCMData(chunk);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                KLog.e(TAG, "Exception in decoding---: " + e);
                            } finally {
                                // 使用finally块确保一定执行
                                mediaDecode.releaseOutputBuffer(outputIndex, false);
                                // Fetching the next index here lets the drain go on even when
                                // copying a chunk failed.
                                outputIndex = mediaDecode.dequeueOutputBuffer(decodeBufferInfo, kTimeOutUs);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "Exception in decoding: " + e.getMessage());
                    codeOverThreadLocal.set(true);
                    // Any failure outside the chunk copy ends the feed loop and marks decoding
                    // done.
                    break;
                }
            }
            // 检查是否所有数据都已处理
            if (codeOverThreadLocal.get()) {
                // 所有数据已处理完毕
                if (onCompleteListener != null) {
                    onCompleteListener.completed(chunkPCMDataContainer);
                }
            }
        }
    }

    /**
     * Polls with a 10 ms wait and retries on every negative code, copies each non-empty buffer
     * into the queue, and returns after releasing the buffer flagged end of stream. It relies on
     * an end-of-stream buffer having been queued.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void drainRemainingOutput() {
        while (true) {
            int outputIndex = mediaDecode.dequeueOutputBuffer(decodeBufferInfo, kTimeOutUs);
            if (outputIndex < 0) {
                continue;
            }
            ByteBuffer outputBuffer = mediaDecode.getOutputBuffer(outputIndex);
            if (outputBuffer != null && decodeBufferInfo.size != 0) {
                byte[] chunk = new byte[decodeBufferInfo.size];
                outputBuffer.position(decodeBufferInfo.offset);
                outputBuffer.limit(decodeBufferInfo.offset + decodeBufferInfo.size);
                outputBuffer.get(chunk);
                putPCMData(chunk);
            }
            mediaDecode.releaseOutputBuffer(outputIndex, false);
            // decodeBufferInfo still holds the flags of the buffer just released, since only
            // dequeueOutputBuffer refills it.
            if ((decodeBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                return;
            }
        }
    }

    /**
     * 存放目标文件的数据
     */
    private void putPCMData(byte[] pcmChunk) {
        // offer on the unbounded queue always succeeds, so no chunk is dropped.
        chunkPCMDataContainer.offer(pcmChunk);
    }

    /**
     * Copies the bytes from position to limit, which moves the buffer's position to its limit, and
     * prints the chunk size to standard output.
     */
    private void putPCMData(ByteBuffer buffer) {
        byte[] chunk = new byte[buffer.remaining()];
        buffer.get(chunk);
        chunkPCMDataContainer.offer(chunk);
        System.out.println("Received and added PCM Data to Queue: " + chunk.length + " bytes");
    }

    /**
     * 获取解码后的数据
     */
    private byte[] getPCMData() {
        // Returns null at once when the queue is empty instead of waiting.
        return chunkPCMDataContainer.poll();
    }

    public interface OnCompleteListener {
        void completed(LinkedBlockingQueue<byte[]> pcmDataContainer);
    }

    /**
     * The instance is created when Holder is first loaded, that is on the first newInstance call,
     * and JVM class initialization creates it only once.
     */
    private static class Holder {
        private static final GTAudioDecode INSTANCE = new GTAudioDecode();
    }
}
