/*
 * Hold-to-talk speech input panel: pressing the voice area asks for the record-audio permission
 * and then starts an iFlytek cloud dictation session, and lifting or cancelling the touch stops
 * it. Each partial result arrives through the recognizer listener, is parsed from JSON into text
 * and stored under its sn field in arrival order. The stored chunks are joined and spliced into
 * the edit box at the cursor position captured when recording started, inside the text kept in
 * preContent. The three progress states decide which hints and buttons are visible, and a final
 * result copies the box text into preContent so the next press adds to it. The host gets send,
 * cancel, clear, edit and per-chunk callbacks through CallBackListener, and the recognizer is
 * created in init, destroyed on detach and created again on reattach.
 */
package com.welbefen.kit.internal.im.view;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.ConversationEditText;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.ThemeUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SpeechInputView extends LinearLayout {

    private Context mContext;
    private View contentView;
    /**
     * Values accepted by setViewShow. NORMAL shows the idle hint and cancel button, PRESSED shows
     * the recording indicator, and FINISH shows the clear and send buttons.
     */
    public static final int SPEECH_PROGRESS_STATUS_NORMAL = 0;
    public static final int SPEECH_PROGRESS_STATUS_PRESSED = 1;
    public static final int SPEECH_PROGRESS_STATUS_FINISH = 2;

    private View divideView;
    private ConversationEditText et_voice_content;
    private RelativeLayout rl_voice;
    private TextView tv_voice_empty;
    private View tv_voice_cancel;
    private TextView tv_voice_finish;
    private TextView tv_hint;
    private ImageView view_wave;
    private View pressView;
    private TextView tv_technical_provision;
    private CallBackListener callBackListener;
    /**
     * Cursor position in the edit box, read each time listening starts; setVoiceContent inserts
     * recognized text at this offset inside preContent.
     */
    private int selectionPosition;
    //执行后的文本要接在这个字符串上
    private String preContent = "";
    private int mCurrentProgress = SPEECH_PROGRESS_STATUS_NORMAL;

    // 语音识别
    private RecognizerListener recognizerListener;
    // 语音听写对象
    private SpeechRecognizer mIat;

    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults;
    /**
     * Set when the recognizer reports error code 20001, 20002 or 20003, and set back to false each
     * time listening is started.
     */
    private boolean isNetOut;
    /**
     * Compared with endTime in stopSpeeching to detect a press shorter than one second.
     */
    private long startTime;
    private long endTime;

    /**
     * When this is null the ACTION_DOWN handler requests nothing, so recording never starts.
     */
    private PermissionRequest permissionRequest;
    /**
     * True while the finger is down. A permission grant that arrives after release sees false and
     * does not start a recording.
     */
    private boolean isTouching;

    /**
     * Each constructor stores the context and then runs init, which builds the views and the
     * recognizer.
     */
    public SpeechInputView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public void setPermissionRequest(PermissionRequest permissionRequest) {
        this.permissionRequest = permissionRequest;
    }

    /**
     * Every method is called without a null check, so the listener must be set before the user can
     * tap or speak.
     */
    public interface CallBackListener {
        void sendSpeechInput(String inputText);

        void cancelSpeech();

        void emptySpeechInput();

        void startEditSpeechInput(String text);

        /**
         * Receives only the text of the newest chunk, not the joined result shown in the box.
         */
        void getReturnWords(String words, boolean isLast);
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public SpeechInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public SpeechInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * Views are looked up before initIflytek and setListener run, because the listeners created
     * there use these fields.
     */
    private void init() {

        // The layout is inflated with no parent and then added with explicit match-parent width
        // and wrap-content height.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.mx_speech_input_layout, null);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(contentView, lp);

        et_voice_content = (ConversationEditText) contentView.findViewById(R.id.et_voice_content);
        rl_voice = (RelativeLayout) contentView.findViewById(R.id.rl_voice);
        tv_voice_empty = (TextView) contentView.findViewById(R.id.tv_voice_empty);
        tv_voice_cancel = contentView.findViewById(R.id.tv_voice_cancel);
        tv_voice_finish = (TextView) contentView.findViewById(R.id.tv_voice_finish);
        tv_hint = (TextView) contentView.findViewById(R.id.tv_hint);
        view_wave = (ImageView) contentView.findViewById(R.id.view_wave);
        pressView = contentView.findViewById(R.id.speech_input_press_view);
        tv_technical_provision = (TextView) contentView.findViewById(R.id.tv_technical_provision);

        //主题色
        GradientDrawable changeCircleShapeDrawableColor = ThemeUtils.changeCircleShapeDrawableColor
                (getContext(), R.drawable.mx_common_circle_shape, MXThemeSkinPreferenceUtil.getCurrentThemeColor
                        (getContext()));
        // Tints the circular press indicator with the current theme color.
        pressView.setBackground(changeCircleShapeDrawableColor);

        divideView = contentView.findViewById(R.id.divideView);

        //点击编辑条触发
        et_voice_content.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final String voiceContent = et_voice_content.getText().toString().trim();
                // Only non-blank trimmed text is handed to the host for editing.
                if (!TextUtils.isEmpty(voiceContent)) {
                    //当编辑声音后，跳转到文字编辑界面
                    callBackListener.startEditSpeechInput(voiceContent);
                }
            }
        });
        initIflytek();
        setListener();
    }

    /**
     * On API 10 or lower, keyboard input is turned off through the input type. On later versions
     * the two hidden soft-input toggles are each invoked by reflection in their own try block, so
     * a missing method does not skip the other, and failures are ignored.
     */
    public void disableShowSoftInput() {
        if (android.os.Build.VERSION.SDK_INT <= 10) {
            et_voice_content.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method method;
            try {
                method = cls.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
                method.setAccessible(true);
                method.invoke(et_voice_content, false);
            } catch (Exception e) {
            }

            try {
                method = cls.getMethod("setSoftInputShownOnFocus", Boolean.TYPE);
                method.setAccessible(true);
                method.invoke(et_voice_content, false);

            } catch (Exception e) {
            }
        }
    }

    /**
     * Besides changing visibility, this empties the box and preContent and returns to NORMAL, so
     * every show or hide starts from an empty state.
     */
    public void setViewVisibility(int visibility) {
        this.setVisibility(visibility);
        et_voice_content.setText("");
        preContent = "";
        setViewShow(0);
    }

    /**
     * A value other than the three constants changes no views, and only the cursor step below
     * runs.
     */
    public void setViewShow(int current) {
        switch (current) {
            case SPEECH_PROGRESS_STATUS_NORMAL:
                et_voice_content.setHint("");
                tv_hint.setVisibility(View.VISIBLE);
                tv_voice_cancel.setVisibility(View.VISIBLE);
                tv_voice_empty.setVisibility(View.GONE);
                tv_voice_finish.setVisibility(View.GONE);
                pressView.setVisibility(View.INVISIBLE);
                tv_technical_provision.setVisibility(View.INVISIBLE);
                break;
            case SPEECH_PROGRESS_STATUS_PRESSED:
                et_voice_content.setHint(getContext().getString(R.string.mx_conversation_sppech_input_hint));
                tv_hint.setVisibility(View.INVISIBLE);
                tv_voice_cancel.setVisibility(View.GONE);
                tv_voice_empty.setVisibility(View.GONE);
                tv_voice_finish.setVisibility(View.GONE);
                pressView.setVisibility(View.VISIBLE);

                // The technical provision label is filled from config and shown only when that
                // string is non-empty.
                String confString = ResourceUtil.getConfString(getContext(), "mx_speech_input_technical_provision_text");

                if (!TextUtils.isEmpty(confString)) {
                    tv_technical_provision.setText(confString);
                    tv_technical_provision.setVisibility(View.VISIBLE);
                } else {
                    tv_technical_provision.setVisibility(View.INVISIBLE);
                }
                break;
            case SPEECH_PROGRESS_STATUS_FINISH:
                et_voice_content.setHint("");
                // Focus is requested so the recognized text can be edited and its cursor is
                // visible.
                et_voice_content.requestFocus();
                tv_hint.setVisibility(View.INVISIBLE);
                tv_voice_cancel.setVisibility(View.GONE);
                tv_voice_empty.setVisibility(View.VISIBLE);
                tv_voice_finish.setVisibility(View.VISIBLE);
                pressView.setVisibility(View.INVISIBLE);
                tv_technical_provision.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }

        // 光标移到最后
        String voiceContent = et_voice_content.getText().toString().trim();
        if (!TextUtils.isEmpty(voiceContent)) {
            et_voice_content.setSelection(voiceContent.length());
        }
    }

    /**
     * A non-empty value becomes the base text for later results and is pasted through EmojiHelper
     * with a length limit of 99999. Null or empty resets both preContent and the box.
     */
    public void refreshContent(String initialContent) {
        if (!TextUtils.isEmpty(initialContent)) {
            preContent = initialContent;
            et_voice_content.setText("");
            EmojiHelper.pasteToEditText(et_voice_content, initialContent, 99999);
        } else {
            preContent = new String();
            et_voice_content.setText("");
        }
    }

    // ============================语音输入 start=============================================
    // 语音听写
    private void initIflytek() {
        // 初始化识别无UI识别对象
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIatResults = new LinkedHashMap<String, String>();
        // Later code checks mIat for null before each use and shows a failure toast when no
        // recognizer is present.
        mIat = SpeechRecognizer.createRecognizer(mContext, mInitListener);

        // 设置参数
        setParam();
        // 初始化语音监听器
        recognizerListener = new RecognizerListener() {

            // 音量变化
            @Override
            public void onVolumeChanged(int volume, byte[] data) {
            }

            // 开始说话
            @Override
            public void onBeginOfSpeech() {
                MXLog.e("zxh", "===onBeginOfSpeech===");
            }

            // 结束说话
            @Override
            public void onEndOfSpeech() {
                // When speech ends, the state depends on the box text: FINISH if there is any,
                // otherwise NORMAL.
                String content = et_voice_content.getText().toString().trim();
                MXLog.e("zxh", "===onEndOfSpeech===");
                if (!TextUtils.isEmpty(content)) {
                    setViewShow(2);
                } else {
                    setViewShow(0);
                }
                MXLog.e("VoiceBottomDialog", "说完了");

            }

            // 识别回调错误
            @Override
            public void onError(SpeechError error) {
                MXLog.log("zxh", "SpeechInputView==" + error.getErrorDescription() + "  " + error.getErrorCode());
                // Only these three codes are handled as network failures, with a
                // network-unavailable toast; any other error is only logged.
                if (error.getErrorCode() >= 20001 && error.getErrorCode() < 20004) {
                    isNetOut = true;
                    ToastUtils.toast(getContext().getString(R.string.mx_label_network_not_avaliable),
                            ToastUtils.ToastType.ERROR);
                }
            }

            // the content returned during the identification process is not
            // necessarily the final result.
            @Override
            public void onResult(RecognizerResult results, boolean isLast) {
                MXLog.e("zxh", "==printResult00==" + results.getResultString() + " " + isLast);
                printResult(results, isLast);
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }
        };

    }

    /**
     * Only logs the initialization code. A failure here is noticed later only through
     * startListening's return value.
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            MXLog.e("zxh", "==初始化InitListener==" + code);
        }
    };

    private void setListener() {
        rl_voice.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        MXLog.e("zxh", "====000000===MotionEvent.ACTION_DOWN=");
                        isTouching = true;
                        if (permissionRequest != null) {
                            // Recording starts only in onGranted; a denial only logs, and a
                            // rationale case shows a dialog naming the denied permissions.
                            permissionRequest.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
                                @Override
                                public void onGranted() {
                                    if (mIat == null) {
                                        ToastUtils.toast("初始化失败", ToastUtils.ToastType.ERROR);
                                        return;
                                    }
                                    // The grant may be async, and the finger may already be lifted
                                    // when it arrives.
                                    if (!isTouching) {
                                        return;
                                    }
                                    startTime = System.currentTimeMillis();
                                    MXLog.e("zxh", "====000000=onGranted==startTime=" + startTime);
                                    setViewShow(SPEECH_PROGRESS_STATUS_PRESSED);
                                    // Parameters and stored chunks are reset so sn keys from an
                                    // earlier session cannot mix with the new one.
                                    setParam();
                                    mIatResults.clear();
                                    // A non-success return is reported by toast, but the view
                                    // stays in PRESSED until the touch ends.
                                    int ret = mIat.startListening(recognizerListener);
                                    if (ret != ErrorCode.SUCCESS) {
                                        ToastUtils.toast("听写失败,错误码=" + ret, ToastUtils.ToastType.ERROR);
                                    }
                                    isNetOut = false;
                                    // Read after starting. Results arrive later through the
                                    // listener, so they use this offset.
                                    selectionPosition = et_voice_content.getSelectionStart();
                                }

                                @Override
                                public void onDenied(List<String> deniedPermissions) {
                                    MXLog.e("zxh", "====000000=onDenied===");
                                }

                                @Override
                                public void onShouldShowRationale(List<String> deniedPermissions) {
                                    MXLog.e("zxh", "====000000=onShouldShowRationale===");
                                    PermissionRequest.showDialog(mContext, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                                }
                            });
                        }
                        break;
                    // CANCEL is handled like UP, so a touch taken over by a parent view still
                    // stops the recording.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        MXLog.e("zxh", "====000000===MotionEvent.ACTION_UP=");
                        isTouching = false;
                        stopSpeeching();
                        break;

                    default:
                        break;
                }
                // Returning true keeps this view receiving the UP or CANCEL event that follows a
                // DOWN.
                return true;
            }
        });

        tv_voice_empty.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing resets the box, preContent, visible state and stored chunks before
                // telling the host.
                et_voice_content.setText("");
                preContent = "";
                setViewShow(SPEECH_PROGRESS_STATUS_NORMAL);
                mIatResults.clear();
                callBackListener.emptySpeechInput();
            }
        });

        tv_voice_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                callBackListener.cancelSpeech();
            }
        });

        tv_voice_finish.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The trimmed text is sent first, and then the box, preContent and stored chunks
                // are reset to the idle state.
                String voiceContent = et_voice_content.getText().toString().trim();
                callBackListener.sendSpeechInput(voiceContent);
                mIatResults.clear();
                preContent = "";
                et_voice_content.setText("");
                setViewShow(0);
            }
        });
    }

    /**
     * Chunks are joined in insertion order by key. For example, sn "1" with "hello" and then sn
     * "2" with " world" gives "hello world". A repeated sn replaces its text and keeps its
     * original position. If the JSON fails to parse here, the key stays null and that chunk is
     * stored under the null key.
     */
    private void printResult(RecognizerResult results, boolean isLast) {
        String text = parseIatResult(results.getResultString());
        String sn = null;

        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        // The full joined text is passed, because setVoiceContent rebuilds the box from preContent
        // on every call.
        setVoiceContent(resultBuffer.toString(), isLast);

        if (isLast) {//是否是最后一次
            // Cleared after the final chunk, so the next session starts with no stored text.
            mIatResults.clear();
        }
        callBackListener.getReturnWords(text, isLast);
    }

    /**
     * Expects a "ws" array whose entries hold a "cw" array and takes the "w" of the first
     * candidate in each. Any exception stops the loop and returns the words read so far, so
     * malformed input gives an empty string.
     */
    private String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);
            JSONArray words = joResult.getJSONArray("ws");
            int count = words.length();
            for (int i = 0; i < count; i++) {
                JSONObject words2 = words.getJSONObject(i);
                JSONArray cw = words2.getJSONArray("cw");
                JSONObject object = cw.getJSONObject(0);
                String word = object.getString("w");
                ret.append(word);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    private void setParam() {
        // With no recognizer this does nothing. Clearing PARAMS first means every session starts
        // from only the values set below.
        if (mIat == null) return;
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // 设置语言
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置语言区域
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, "6000"); //6s自动停止录音
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, "6000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "1");
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
    }

    /**
     * The state is chosen before the recognizer stops: an empty box gives NORMAL and a non-empty
     * box gives FINISH. A final result can still change it later in setVoiceContent.
     */
    private void stopSpeeching() {
        if (TextUtils.isEmpty(et_voice_content.getText().toString().trim())) {
            setViewShow(SPEECH_PROGRESS_STATUS_NORMAL);
        } else {
            setViewShow(SPEECH_PROGRESS_STATUS_FINISH);
        }

        endTime = System.currentTimeMillis();

        if (mIat == null) return;//防止没有初始化
        // The send button is visible only when the box has text, so the short-press toast fires
        // only for an empty box. For example, releasing 600 ms after start with nothing recognized
        // shows it. If the grant never arrived, startTime is still from an earlier press or zero,
        // and the gap is usually long enough that no toast appears.
        if (endTime - startTime < 1000 && tv_voice_finish.getVisibility() != View.VISIBLE) {
            ToastUtils.toast(getContext().getString(R.string.mx_toast_msg_too_short), ToastUtils.ToastType.ERROR);
        }
        // Stopping still lets the recognizer deliver its remaining results through onResult.
        mIat.stopListening();
    }

    /**
     * The text is rebuilt from preContent each call, so partial updates replace one another
     * instead of piling up. For example, with preContent "abcd", selectionPosition 2 and
     * voiceContent "XY", the box becomes "abXYcd" and the cursor goes to 4. When the saved cursor
     * is past preContent's end, the text is appended and the cursor goes to the end. An empty
     * voiceContent leaves the box unchanged.
     */
    public void setVoiceContent(String voiceContent, boolean isLast) {
        if (!TextUtils.isEmpty(voiceContent)) {
            int index = 0;
            if (selectionPosition <= preContent.length()) {
                String startContent = preContent.substring(0, selectionPosition);
                String endContent = preContent.substring(selectionPosition);
                String sumStartContent = startContent + voiceContent;
                index = sumStartContent.length();
                voiceContent = startContent + voiceContent + endContent;
            } else {
                voiceContent = preContent + voiceContent;
                index = voiceContent.length();
            }
            et_voice_content.setText(voiceContent);
            et_voice_content.setSelection(index);
        }

        // The final chunk settles the state and makes the trimmed box text the base for the next
        // recording.
        if (isLast) {
            if (!TextUtils.isEmpty(et_voice_content.getText().toString().trim())) {
                setViewShow(SPEECH_PROGRESS_STATUS_FINISH);
            } else {
                setViewShow(SPEECH_PROGRESS_STATUS_NORMAL);
            }
            preContent = et_voice_content.getText().toString().trim();
        }
    }

    /**
     * This restores a recognizer destroyed by an earlier detach. The listener and result map from
     * init are reused.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mIat == null) {
            mIat = SpeechRecognizer.createRecognizer(mContext, mInitListener);
            setParam();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The session is cancelled before the recognizer is destroyed. The field is set to null so
        // the touch handler and stopSpeeching skip it until the next attach.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
            mIat = null;
        }
    }

    public void setContentEditTextInvisible() {
        if (et_voice_content != null) {
            et_voice_content.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Takes a View visibility constant and does nothing if the divider was not found in the
     * layout.
     */
    public void setDivideViewShownStatus(int status) {
        if (divideView != null)
            divideView.setVisibility(status);
    }


}
