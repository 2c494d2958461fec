/*
 * Turns a recorded voice file into text and reports the result through callbacks. The constructor
 * works on a global thread pool: it derives a .pcm cache path from the input name, and if that
 * file exists it opens a websocket with a WebIATWS listener at once. Otherwise
 * AmrToPcmConversionTask first converts the file with FFmpeg to 8 kHz mono 16-bit PCM and opens
 * the same websocket when done. callHashMap (messageId to conversationId) is shared with every
 * WebIATWS listener. voice2words is a separate SDK path that decodes the file, feeds it to the
 * recognizer and passes the joined partial results to the abstract returnWords.
 */
package com.welbefen.kit.internal.common.util.speech;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.gt.base.callback.LibraryBaseCallBack;
import com.gt.base.utils.KLog;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONTokener;

/**
 * 语音文件转换文字核心类
 * 8k 单通道 16 比特位返回结果.pcm 文件使用
 */
public abstract class SpeechRecognizeHandle {
    /**
     * Recognizer for the voice2words path, created again on each voice2words call; setParam and
     * generateFile use it, so they only work after it exists.
     */
    private SpeechRecognizer mIat;
    /**
     * Partial results keyed by their "sn" field; the linked map keeps arrival order for
     * concatenation, and a repeated sn replaces its earlier text in place.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private String mEngineType = "cloud";
    private AudioDecode audioDecode;
    /**
     * Created lazily on the pool thread and handed to each WebIATWS, so every listener receives
     * this same map object.
     */
    private HashMap<Integer, Integer> callHashMap;

    /**
     * Returns at once; all path work, cache checking and connecting happen later on the global
     * thread pool.
     */
    public SpeechRecognizeHandle(final String filePath, final int messageId, final int conversationId, LibraryBaseCallBack callBack) {

        ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (callHashMap == null) {
                        callHashMap = new HashMap<>();
                    }

                    // The substring keeps the leading separator, e.g. "/a/b/123.amr" gives
                    // "/123.amr", then "/123.pcm", so the cache path becomes home +
                    // "app_voice/123.pcm"; every "amr" in the name is replaced, and a path with no
                    // separator makes substring(-1) throw, which the catch reports.
                    int i = filePath.lastIndexOf(File.separator);
                    String s = filePath.substring(i, filePath.length());
                    s = s.replace("amr", "pcm");
                    String voiceDirectory = MXKit.getInstance().getKitConfiguration().getAppStoreHome() + "app_voice";
                    String pcmFilePath = voiceDirectory + s;
                    File file = new File(pcmFilePath);
                    String pcmCacheFilePath = file.getAbsolutePath();
                    // Cache hit: a PCM file converted earlier is sent directly and FFmpeg is
                    // skipped.
                    if (FileUtils.exists(pcmFilePath)) {
                        File file1 = new File(pcmFilePath);
                        // Builds a signed request URL from the key and secret before the scheme is
                        // switched below.
                        String authUrl = WebIATWS.getAuthUrl("https://iat-api.xfyun.cn/v2/iat", "YOUR_XFYUN_API_KEY", "YOUR_XFYUN_API_SECRET");
                        OkHttpClient client = new OkHttpClient.Builder().build();
                        //将url中的 schema http://和https://分别替换为ws:// 和 wss://
                        String url = authUrl.toString().replace("http://", "ws://").replace("https://", "wss://");
                        Request request = new Request.Builder().url(url).build();
                        client.newCall(request);
                        //将当前消息放入队列
                        callHashMap.put(messageId, conversationId);
                        // The listener streams the PCM file over the socket and reports through
                        // callBack.
                        client.newWebSocket(request, new WebIATWS(file1, messageId, callHashMap, callBack));

                    } else {
                        // Cache miss: conversion runs in doInBackground and onPostExecute then
                        // opens the socket, writing the PCM file that later calls find in the
                        // cache.
                        new AmrToPcmConversionTask(messageId, conversationId, callBack, filePath, pcmCacheFilePath).execute();
                    }


                } catch (Exception e) {
                    // Any exception on this path ends in the same error payload, e.g.
                    // {"messageId":42}.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("messageId", messageId);
                    callBack.mxError(jsonObject.toJSONString());
                }
            }
        });

    }

    /**
     * Variant of the constructor path that decodes with AudioDecode instead of FFmpeg and saves
     * the result as appStoreHome/pcmName before connecting; errors are reported as
     * {"messageId":id} through mxError.
     */
    private void oldWay(String filePath, final int messageId, final int conversationId, final LibraryBaseCallBack callBack, String pcmName, String appStoreHome, String cacheFilePath) throws Exception {
        try {
            if (callHashMap == null) {
                callHashMap = new HashMap<>();
            }

            //判断缓存中是否存在文件
            if (FileUtils.exists(cacheFilePath)) {
                File file = new File(cacheFilePath);
                String authUrl = WebIATWS.getAuthUrl("https://iat-api.xfyun.cn/v2/iat", "YOUR_XFYUN_API_KEY", "YOUR_XFYUN_API_SECRET");
                OkHttpClient client = new OkHttpClient.Builder().build();
                //将url中的 schema http://和https://分别替换为ws:// 和 wss://
                String url = authUrl.toString().replace("http://", "ws://").replace("https://", "wss://");
                Request request = new Request.Builder().url(url).build();
                client.newCall(request);
                //将当前消息放入队列
                callHashMap.put(messageId, conversationId);
                client.newWebSocket(request, new WebIATWS(file, messageId, callHashMap, callBack));
                return;
            }

            // Replaces the shared decoder field with a new instance for this call.
            audioDecode = AudioDecode.newInstance();
            audioDecode.setFilePath(filePath);
            audioDecode.prepare(messageId, callBack);
            // The listener is attached before startAsync so the decoded byte list is delivered to
            // it.
            audioDecode.setOnCompleteListener(bytesList -> {
                try {
                    // A missing path or an empty decode result is reported as an error rather than
                    // sent.
                    if (!TextUtils.isEmpty(filePath) && bytesList != null && !bytesList.isEmpty()) {
                        File file = FileUtils.bytesToFile(bytesList, appStoreHome, pcmName);
                        String authUrl = WebIATWS.getAuthUrl("https://iat-api.xfyun.cn/v2/iat", "YOUR_XFYUN_API_KEY", "YOUR_XFYUN_API_SECRET");
                        OkHttpClient client = new OkHttpClient.Builder().build();
                        //将url中的 schema http://和https://分别替换为ws:// 和 wss://
                        String url = authUrl.toString().replace("http://", "ws://").replace("https://", "wss://");
                        Request request = new Request.Builder().url(url).build();
                        if (file != null) {
                            client.newCall(request);
                            //将当前消息放入队列
                            callHashMap.put(messageId, conversationId);
                            client.newWebSocket(request, new WebIATWS(file, messageId, callHashMap, callBack));
                        } else {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("messageId", messageId);
                            callBack.mxError(jsonObject.toJSONString());
                        }
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("messageId", messageId);
                        callBack.mxError(jsonObject.toJSONString());
                    }

                } catch (Exception e) {
                    e.getMessage();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("messageId", messageId);
                    callBack.mxError(jsonObject.toJSONString());
                }
            });
            audioDecode.startAsync();
        } catch (Exception e) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("messageId", messageId);
            callBack.mxError(jsonObject.toJSONString());
        }
    }

    /**
     * Clears the previous text, then configures the recognizer before startListening; decoding
     * starts only if startListening returns 0, otherwise returnWords(null, true) ends the attempt.
     */
    public void voice2words(String filePath, Context context, LibraryBaseCallBack callBackVoice) {
        mIatResults.clear();
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
        // If no recognizer can be created the method returns without calling returnWords.
        if (null == mIat) {
            return;
        }
        // Audio is not captured here but pushed in later by generateFile at the 8000 Hz rate the
        // PCM files use.
        mIat.setParameter("audio_source", "-1");
        mIat.setParameter("sample_rate", "8000");
        setParam();
        int ret = mIat.startListening(mRecognizerListener);
        if (ret == 0) {
            audioDecodeFun(filePath, callBackVoice);

        } else {
            returnWords(null, true);
        }

    }


    //回调结果：
    private void printResult(RecognizerResult results, boolean isLast) {
        // Parses the returned text, then reads the "sn" field separately to use as the ordering
        // key.
        String text = parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            org.json.JSONObject resultJson = new org.json.JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the sn read failed the key is null, which HashMap accepts as a single slot.
        mIatResults.put(sn, text);

        // Rebuilds the full text every time, so returnWords gets the cumulative result, e.g. sn 1
        // "你好" then sn 2 "世界" yields "你好" then "你好世界".
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        returnWords(resultBuffer.toString(), isLast);
    }

    /**
     * 功能描述: 未识别之前先将麦的音频转换为pcm文件
     **/
    private void audioDecodeFun(String filePath, LibraryBaseCallBack callBackVoice) {
        int i = filePath.lastIndexOf(File.separator);
        String s = filePath.substring(i, filePath.length());
        s = s.replace("amr", "pcm");
        String voiceDirectory = MXKit.getInstance().getKitConfiguration().getAppStoreHome() + File.separator + "app_voice";
        String pcmFilePath = voiceDirectory + File.separator + s;
        audioDecode = AudioDecode.newInstance();
        audioDecode.setFilePath(filePath);
        audioDecode.setOnCompleteListener(bytesList -> {
            // Only a non-empty decode is written out and fed to the recognizer; the decoder is
            // released in either case.
            if (!TextUtils.isEmpty(filePath) && bytesList != null && !bytesList.isEmpty()) {
                int i1 = filePath.lastIndexOf(File.separator);
                String s1 = filePath.substring(i1, filePath.length());
                s1 = s1.replace("amr", "pcm");
                //将pcm文件写入缓存
                File pcmFile = FileUtils.bytesToFile(bytesList, MXKit.getInstance().getKitConfiguration().getAppStoreHome() + "app_voice", s1);
                generateFile(pcmFile);

                try {
                    String authUrl = WebIATWS.getAuthUrl("https://iat-api.xfyun.cn/v2/iat", "YOUR_XFYUN_API_KEY", "YOUR_XFYUN_API_SECRET");
                    OkHttpClient client = new OkHttpClient.Builder().build();
                    //将url中的 schema http://和https://分别替换为ws:// 和 wss://
                    String url = authUrl.toString().replace("http://", "ws://").replace("https://", "wss://");
                    Request request = new Request.Builder().url(url).build();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
            // The decoder is released once decoding completes.
            audioDecode.release();
        });
        audioDecode.startAsync();
    }


    //将pcm文件分块写入识别器
    private void generateFile(File file) {

        // Feeds the file in 64 KiB chunks; the loop stops after the first read that does not fill
        // the buffer, e.g. a 150000-byte file gives writes of 65536, 65536 and 18928 bytes.
        FileInputStream fileInputStream = null;
        byte[] buffer = new byte[65536];
        int length = 65536;
        try {
            fileInputStream = new FileInputStream(file);
            // An empty file cancels the recognition session instead of stopping it, so no final
            // result follows.
            if (fileInputStream.available() == 0) {
                mIat.cancel();
                return;
            }
            while (65536 == length) {
                length = fileInputStream.read(buffer);
                mIat.writeAudio(buffer, 0, length);
            }
            // Marks the end of the audio so the recognizer can deliver its last result.
            mIat.stopListening();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void setParam() {
        mIat.setParameter("domain", "iat");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        // Uses the field value "cloud" set at construction.
        mIat.setParameter("engine_type", mEngineType);
        // 设置语音前端点
        mIat.setParameter("vad_bos", "6000");
        // 设置语音后端点
        mIat.setParameter("vad_eos", "6000");
        // 设置标点符号
        mIat.setParameter("asr_ptt", "1");
        // 设置音频格式
        mIat.setParameter("audio_format", "wav");
        mIat.setParameter("text_encoding", "utf-8");

    }

    //返回结果转换
    private String parseIatResult(String json) {
        // Joins the first candidate word of each "ws" entry, e.g.
        // {"ws":[{"cw":[{"w":"你"}]},{"cw":[{"w":"好"}]}]} gives "你好"; on a parse error the text
        // gathered so far is returned, possibly empty.
        StringBuilder ret = new StringBuilder();
        try {
            JSONTokener tokener = new JSONTokener(json);
            org.json.JSONObject joResult = new org.json.JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                org.json.JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    /**
     * Of these callbacks only onResult and onError reach returnWords; the others just log.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.e("MXSpeechRecognize", "==音量改变==" + volume);

        }

        @Override
        public void onBeginOfSpeech() {
            Log.e("MXSpeechRecognize", "==onBeginOfSpeech==");
        }

        @Override
        public void onEndOfSpeech() {
            Log.e("MXSpeechRecognize", "==onEndOfSpeech==");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.e("MXSpeechRecognize", "==onResult==" + results + "   " + isLast);

            printResult(results, isLast);
        }

        @Override
        public void onError(SpeechError error) {
            Log.e("MXSpeechRecognize", "==onError==" + error.getErrorDescription() + "  " + error.getErrorCode());
            // An error ends the session with null words and isFinish set.
            returnWords(null, true);

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            //自定义事件
        }
    };

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
        }
    };

    /**
     * Receives the cumulative text, or null when recognition fails or cannot start; isFinish marks
     * the last call.
     */
    public abstract void returnWords(String words, boolean isFinish);

    /**
     * Empty in this class; subclasses may override it.
     */
    public void cancelConverting(int messageId, int conversationId) {
    }

    /**
     * Empty in this class; subclasses may override it.
     */
    public void cancelMessageIdConverting(int messageId) {
    }


    // 使用 FFmpeg 将 amr 转为 pcm
    private class AmrToPcmConversionTask extends AsyncTask<String, Void, File> {
        /**
         * Captured at creation so onPostExecute can register the message and report errors for the
         * right id.
         */
        private int messageId;
        private int conversationId;
        public LibraryBaseCallBack callBack;
        private String filePath;
        private String pcmFilePath;

        public AmrToPcmConversionTask(int messageId, int conversationId, LibraryBaseCallBack callBack, String filePath, String pcmCacheFilePath) {
            this.messageId = messageId;
            this.conversationId = conversationId;
            this.callBack = callBack;
            this.filePath = filePath;
            this.pcmFilePath = pcmCacheFilePath;
        }

        @Override
        protected File doInBackground(String... params) {
                // Decodes the input to raw signed 16-bit little-endian PCM, 8000 Hz, one channel,
                // written to the cache path; only exit code 0 returns the file, any other code
                // returns null.
                int result = FFmpeg.execute(new String[]{"-i", filePath, "-c:a", "pcm_s16le", "-ar", "8000", "-ac", "1", "-f", "s16le", pcmFilePath, "-v", "debug"});
                if (result == 0) {
                    return new File(pcmFilePath);
                }
            return null;
        }

        @Override
        protected void onPostExecute(File file) {
            // Runs after doInBackground and receives its result; a null file means conversion
            // failed and the last FFmpeg output is logged with the error.
            super.onPostExecute(file);
            try {
                if (file == null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("messageId", messageId);
                    callBack.mxError(jsonObject.toJSONString());
                    KLog.esLog("SpeechRecognizeHandle","Error: " + Config.getLastCommandOutput());
                }else{
                    String authUrl = WebIATWS.getAuthUrl("https://iat-api.xfyun.cn/v2/iat", "YOUR_XFYUN_API_KEY", "YOUR_XFYUN_API_SECRET");
                    OkHttpClient client = new OkHttpClient.Builder().build();
                    //将url中的 schema http://和https://分别替换为ws:// 和 wss://
                    String url = authUrl.toString().replace("http://", "ws://").replace("https://", "wss://");
                    Request request = new Request.Builder().url(url).build();
                    if (file != null) {
                        client.newCall(request);
                        //将当前消息放入队列
                        callHashMap.put(messageId, conversationId);
                        client.newWebSocket(request, new WebIATWS(file, messageId, callHashMap, callBack));
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("messageId", messageId);
                        callBack.mxError(jsonObject.toJSONString());
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("messageId", messageId);
                callBack.mxError(jsonObject.toJSONString());
            }
        }
    }
}
