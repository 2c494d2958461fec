/*
 * Runs a floating audio player that fetches a paged list of entries and the text of one entry,
 * then passes the title plus text to SpeechUtils to be spoken. One shared instance, reached
 * through get(), holds the session state: the fetched list, the current index, the page number,
 * the current content id and the pause flags. showVoicePlay must run first, because it shows the
 * floating view and binds the widget fields that every later control method touches through safe
 * calls. Speech callbacks and clicks change the state. Progress, title and animation updates are
 * posted as numbered messages to myHandler. Each play, pause, stop, open and close step is also
 * reported to GTAudioRecordUtils through setDataRecord.
 */
package com.gt.library_voice.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.gt.base.base.EventManager
import com.gt.base.utils.context.APP
import com.gt.base.utils.KLog
import com.gt.config.net.BuildConfigLocal
import com.gt.image.glide.ImageEngine
import com.gt.library.net.base.IResponseCallback
import com.gt.library.net.base.Result
import com.gt.library.widget.mycardview.RCImageView
import com.gt.library_floatview.EasyFloat
import com.gt.library_floatview.floatingview.FloatingView
import com.gt.library_floatview.floatingview.MagnetViewRecordListener
import com.gt.library_voice.R
import com.gt.library_voice.config.VoiceConfig
import com.gt.library_voice.entites.VoicePlayDetailEntity
import com.gt.library_voice.entites.VoicePlayListEntity
import com.gt.library_voice.view.ScrollTextView
import com.gt.livedatabuslib.GTEventBus
import com.gt.speech.SpeechUtils
import com.gt.speech.SpeechUtils.SpeechAudioStateListener
import com.gt.xutil.tip.ToastUtils
import com.iflytek.cloud.SpeechError
import com.qmuiteam.qmui.widget.QMUIProgressBar
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

/**
 * Widget fields stay null until initLayoutView binds them after the float is shown, so methods
 * called before showVoicePlay change no UI.
 */
class EasyFloatUtils {
    private var marqueeView: ScrollTextView? = null
    private var ivPlay: ImageView? = null
    private var llRoot: LinearLayout? = null
    private var qmuiProgressBar: QMUIProgressBar? = null
    private var llVoice: LinearLayout? = null
    private var voiceClose: ImageView? = null
    private var audioNext: ImageView? = null
    private var windowManager: WindowManager? = null
    var view: View? = null
    private var llMarqueeView: LinearLayout? = null
    /**
     * True from showVoicePlay until stopAudio; while true, a touch released outside the float
     * collapses it, and setScreenSize does its work.
     */
    var isPlayExpanding = false
    private var llfunction: LinearLayout? = null
    private var imageView: RCImageView? = null
    private var audioplay: ImageView? = null
    private var imageDrawable: AnimationDrawable? = null
    /**
     * Set when the panel was expanded on the right edge and moved left, so setHideLayout can put
     * it back at moveX.
     */
    private var isPreRight = false
    /**
     * Set to true after a single-piece reading finishes, and reset to false by showVoicePlay and
     * by each new detail response.
     */
    var playState = false
    private var audioAutomatic: ImageView? = null
    private var progressTime: TextView? = null
    /**
     * A weak reference, so this long-lived instance does not keep the activity in memory; the
     * getter gives null once the activity is collected.
     */
    private var activityRef: WeakReference<Activity>? = null
    var mActivity: Activity?
        get() = activityRef?.get()
        set(value) {
            activityRef = if (value == null) null else WeakReference(value)
        }
    var networkSuccess = false
    /**
     * Pieces of a long text, played one by one by audioLimitSize; audioStartPlay replaces it with
     * an empty list on each call.
     */
    private var stringArray: List<String>? = null
    var playAudioCount = 0
    /**
     * Index into stringArray of the piece now speaking; it is compared with the last index to
     * detect the end of a split text.
     */
    var playAudioIndex = 0
    /**
     * Written by the speech pause and resume callbacks; paired with audioPlaying() it tells a
     * paused reading from a running one.
     */
    var speakPasused = false
    /**
     * Last float position reported by the magnet listener; setShowLayout and setHideLayout use
     * moveX for the edge correction.
     */
    private var moveX = 0f
    private var moveY = 0f
    /**
     * Expanded width and collapsed width, captured by the layout listener in showVoicePlay; their
     * difference is how far the expanded panel grows.
     */
    private var llRootWidth: Int? = 0
    private var smallRootWidth = 0
    /**
     * Edge the float last snapped to, reported by onRecordMoveState; it starts as left and
     * stopAudio resets it to left.
     */
    private var mIsLeft = true
    /**
     * Entries gathered across list pages, in page order. stopAudio sets it to null, after which
     * nextVoice and lastVoice only request pages.
     */
    private var parseTempArray: MutableList<VoicePlayListEntity>? = null
    private var audioLast: ImageView? = null
    /**
     * Page number for the list request; initAttribute sets it to 1 and each page request moves it
     * by one.
     */
    private var pageIndex = 0
    /**
     * True once the requested id is found in parseTempArray; while it is false, further pages are
     * requested.
     */
    var playIndexBoolean = false
    /**
     * Last percent from onSpeakProgress, used on completion to fill the bar the rest of the way to
     * 100.
     */
    private var speakProgress = 0

    var voicePlayPath: String = SpeechUtils.getFileVoiceDir(APP) + "/tts.wav"
    /**
     * Set when a list page comes back empty, meaning no further entries.
     */
    var playAudioNoData = false
    /**
     * JSON string from showVoicePlay; initRequest reads "id" from it and sendVoiceList reads
     * "nodeCode".
     */
    private var parms: String = ""
    /**
     * While true, the next and previous buttons ignore clicks.
     */
    var isDetails = true

    /**
     * True when the panel is expanded and false when it is collapsed; setOpenStatus reads it with
     * !!, so it must not be set to null.
     */
    var status: Boolean? = true
    var synthesis: Boolean? = false
    /**
     * Auto-advance switch toggled by setAutoMatic; when on, a finished entry moves to the next
     * one.
     */
    private var automaticStatu = false
    /**
     * Position of the current entry in parseTempArray; -1 means it has not been found yet.
     */
    var playIndex = -1

    /**
     * Id of the entry being read, kept as a string; setDataRecord sends it, and restartAudio
     * parses it back to an Int.
     */
    var contentId: String = ""
    /**
     * Set when auto-advance finishes the last listed entry, so the next play click starts again
     * from index 0.
     */
    private var audioRestart = false
    /**
     * These codes must match the literal branches in myHandler.handleMessage: 2 stops the
     * animation, 3 starts it, 4 sets progress and 5 sets the title.
     */
    var audioStopMessage = 2
    var audioStartMessage = 3
    var audioProgress = 4
    var scrollTextViewMessage = 5
    /**
     * Record type codes passed to setDataRecord for play, pause, stop, resume, open and close.
     */
    private var playAudio = "1"
    private var pauseAudio = "2"
    private var stopAudio = "3"
    private var continueAudio = "4"
    private var openAudio = "5"
    private var closeAudio = "6"
    var title = ""

    /**
     * The instance is created lazily on first access, and that first access also calls
     * SpeechUtils.withSpeechUtils(APP).
     */
    companion object {
        private var instance: EasyFloatUtils? = null
            get() {
                if (field == null) {
                    field = EasyFloatUtils()
                    SpeechUtils.withSpeechUtils(APP)
                }
                return field
            }

        /**
         * The backing getter creates the instance when it is null, so the !! here cannot fail.
         */
        fun get(): EasyFloatUtils {
            return instance!!
        }
    }

    /**
     * Registers a global touch callback. On each ACTION_UP while the panel is expanded, a release
     * outside the floating view collapses it to the small icon.
     */
    init {
        EventManager.getEventManger().setCallBackEvent { event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Raw coordinates are screen coordinates, which matches getLocationOnScreen in
                // isTouchPointInView.
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                if (isPlayExpanding) {
                    if (FloatingView.get().view != null) {
                        val view = FloatingView.get().view
                        val inView = isTouchPointInView(view, x, y)
                        if (!inView) {
                            showSmallPlay()
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters here: reset the session flags, close out any previous session's records, then
     * show and bind the layout (initLayout), record the open, and only then start the requests
     * that write to the bound widgets.
     */
    fun showVoicePlay(wManager: WindowManager, viewRoot: View, parmsVoice: String, isDetail: Boolean, activity: Activity) {
        mActivity = WeakReference(activity).get()
        initAttribute()
        isDetails = isDetail
        view = viewRoot
        parms = parmsVoice
        // A previous reading that is still speaking or paused gets a stop record with its audio id
        // and then a close record; a panel that is only open gets just a close record.
        if (audioPlaying() || speakPasused) {
            setDataRecord(stopAudio, true)
            setDataRecord(closeAudio, false)
        } else if (isPlayExpanding) {
            setDataRecord(closeAudio, false)
        }
        isPlayExpanding = true
        playState = false
        windowManager = wManager
        initLayout()
        setDataRecord(openAudio, false)
        initRequest()
        // llRootWidth starts at 0, so the first layout stores the expanded width. Any later,
        // narrower layout is stored as the collapsed width. For example, 300 then 60 means the
        // expanded panel is 240 px wider.
        llRoot?.let { root ->
            root.viewTreeObserver.addOnGlobalLayoutListener {
                if (root.width < llRootWidth!!) {
                    smallRootWidth = root.width
                } else {
                    llRootWidth = root.width
                }
            }
        }

    }

    /**
     * Collapses to the small icon. It returns early when already collapsed. It turns dragging back
     * on, pauses the marquee, starts the icon animation only if speech is running and not paused,
     * and moves a right-edge float back to its recorded x.
     */
    private fun setHideLayout() {
        if (status == false) {
            return
        }
        EasyFloat.dragEnable(true)
        status = false
        llfunction?.visibility = View.GONE
        marqueeView?.visibility = View.GONE
        audioplay?.visibility = View.VISIBLE
        imageView?.visibility = View.GONE
        marqueeView?.setPauseScroll(true)
        if (audioPlaying() && !speakPasused) {
            myHandler.sendEmptyMessage(audioStartMessage)
        }
        if (isPreRight) {
            if (FloatingView.get().view != null) {
                FloatingView.get().view.x = moveX
            }
        }
    }

    /**
     * Expands the panel with dragging off and the animation stopped. On the right edge it moves x
     * left by the width gained on expanding, so the panel stays on screen. For example, moveX 900,
     * widths 300 and 60: x = 900 - 240 = 660.
     */
    private fun setShowLayout() {
        EasyFloat.dragEnable(false)
        status = true
        llfunction?.visibility = View.VISIBLE
        imageView?.visibility = View.VISIBLE
        audioplay?.visibility = View.GONE
        marqueeView?.visibility = View.VISIBLE
        marqueeView?.setPauseScroll(false)
        setMarqueeViewText(title)
        myHandler.sendEmptyMessage(audioStopMessage)
        if (!mIsLeft) {
            isPreRight = true
            if (FloatingView.get().view != null) {
                val parent = FloatingView.get().view.parent as ViewGroup
                val screenWidth = parent.width
                val width = FloatingView.get().view.width
                val x = moveX - (llRootWidth!! - smallRootWidth)
                if (FloatingView.get().view != null) {
                    FloatingView.get().view.x = x
                }
            }
        } else {
            isPreRight = false
        }
    }

    /**
     * Requests the list page set by initAttribute (page 1), then starts reading the entry named by
     * "id". fastjson's getIntValue gives 0 when the key is missing.
     */
    private fun initRequest() {
        sendVoiceList(pageIndex, parms, false)
        val interfaceObject = JSONObject.parseObject(parms)
        contentId = interfaceObject.getIntValue("id").toString()
        GTEventBus.post("voice_start_event", true)
        audioStartPlay(interfaceObject.getIntValue("id"))
    }

    /**
     * showEasyFloat must come first, because it binds ivPlay and the other widgets that this
     * method and setShowLayout change.
     */
    private fun initLayout() {

        showEasyFloat(R.layout.easy_float_voice, "", "")
        if (audioPlaying()) {
            if (speakPasused) {
                ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_stop))
            }
        } else {
            ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_stop))
        }
        setShowLayout()
    }

    /**
     * Resets per-session state and starts a fresh empty list, so entries from an earlier session
     * are not mixed in.
     */
    private fun initAttribute() {
        status = true
        pageIndex = 1
        playIndex = -1
        parseTempArray = ArrayList()
        playIndexBoolean = false
        speakPasused = false
        automaticStatu = false
        audioRestart = false
    }

    /**
     * Cancels any pending list request and then asks for 100 rows of page pages under the
     * "nodeCode" taken from parmsText, with children excluded.
     */
    private fun sendVoiceList(pages: Int, parmsText: String, isQueryNet: Boolean) {
        VoicePlayModel().cancel("API_CODE_EMP_FORE_SERVICE_VOICEINFOS")
        val interfaceObject = JSONObject.parseObject(parmsText)
        val parms = hashMapOf<String, Any?>()
        val data = hashMapOf<String, Any?>()
        val condition = hashMapOf<String, Any?>()
        val page = hashMapOf<String, Any?>()
        condition["nodeCode"] = interfaceObject["nodeCode"]
        condition["includeChildren"] = false
        condition["attrCode"] = ""
        page["pageNo"] = pages
        page["rows"] = 100
        data["condition"] = condition
        data["page"] = page
        parms["data"] = data

        VoicePlayModel().setApiRequest2("API_CODE_EMP_FORE_SERVICE_VOICEINFOS", parms, object : IResponseCallback<String>() {
            override fun onSuccess(tag: String?, baseResponse: Result<String>?) {

                // Each non-empty page is appended to parseTempArray, and the whole list is then
                // scanned again for the requested id.
                val responseObject = JSON.parse(baseResponse!!.data) as JSONObject
                if (responseObject.containsKey(VoiceConfig().VOICE_CONFIG_DATA)) {
                    val playList = JSONArray.parseArray(responseObject.getString(VoiceConfig().VOICE_CONFIG_DATA), VoicePlayListEntity::class.java)
                    if (playList.size > 0) {
                        parseTempArray?.addAll(playList)
                        playAudioNoData = false
                        // The scan stops at the first match and sets playIndex. With no match,
                        // playIndexBoolean ends up false and playIndex keeps its old value.
                        for ((index, _) in parseTempArray!!.withIndex()) {
                            val playBoolean = interfaceObject["id"]?.equals(parseTempArray!![index].id.toString())
                            if (playBoolean!!) {
                                playIndex = index
                                networkSuccess = true
                                playIndexBoolean = true
                                break
                            } else {
                                playIndexBoolean = false
                            }
                        }
                        // When the match is the last loaded entry, the next page is fetched ahead
                        // of time. When there is no match, paging continues while playIndex < 5;
                        // with playIndex -1 it goes on until a match or an empty page.
                        if (playIndex == parseTempArray!!.size - 1) {
                            pageIndex += 1
                            sendVoiceList(pageIndex, parmsText, true)
                        } else if (!playIndexBoolean) {
                            pageIndex += 1
                            if (playIndex < 5) {
                                sendVoiceList(pageIndex, parmsText, true)
                            }

                        } else {
                            audioNext?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_next_song))
                        }
                    } else {
                        audioNext?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_next_song_grey))
                        audioNext?.isClickable = false
                        audioLast?.isClickable = true
                        playAudioNoData = true
                    }
                    // At index 0 the previous button only looks greyed; its click handler checks
                    // playIndex != 0 itself.
                    if (playIndex == 0) {
                        audioLast?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_last_song_grey))
                        audioLast?.isClickable = true
                    } else {
                        audioLast?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_last_song))
                        audioLast?.isClickable = true
                    }
                }


            }

            // On failure the button shows the play icon again, so the user can retry through
            // pauseOrResume.
            override fun onFail(tag: String?, baseResponse: Result<String>?) {
                networkSuccess = false
                ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_play))
            }
        })

    }


    /**
     * An empty URL goes straight to the loader, which shows the default image. A value without
     * "http" is treated as a relative path and prefixed with BuildConfigLocal's strImageUrl. Any
     * other value is used as given.
     */
    fun setImageView(imagerUrl: String?) {
        if (TextUtils.isEmpty(imagerUrl)) {
            ImageEngine.loadRoundImageUrl(imageView, imagerUrl, R.mipmap.audio_default)
        } else {
            if (!(imagerUrl!!.contains("http"))) {
                ImageEngine.loadRoundImageUrl(imageView, BuildConfigLocal.getInstance().strImageUrl + imagerUrl, R.mipmap.audio_default)
            } else {
                ImageEngine.loadRoundImageUrl(imageView, imagerUrl, R.mipmap.audio_default)
            }
        }
    }

    fun hideEasyFloat() {
    }

    fun showSmallPlay() {
        setHideLayout()
    }

    /**
     * Shows the float on mActivity, which must not be null. It is anchored by initLayoutParams,
     * starts with dragging off and snaps to an edge. The widgets are bound only after show, once
     * FloatingView.get().view exists.
     */
    private fun showEasyFloat(easyFloatVoice: Int, title: String, coverImage: String) {
        EasyFloat.layout(easyFloatVoice)
                .layoutParams(initLayoutParams())
                .dragEnable(false)
                .setAutoMoveToEdge(true)
                .listener {
                    initListener(it)
                }
                .show(mActivity!!)
        initLayoutView(title)
    }

    /**
     * Binds every widget from the shown floating view and wires the controls. The magnet listener
     * keeps moveX, moveY and mIsLeft current for the expand and collapse position fix.
     */
    private fun initLayoutView(title: String) {
        marqueeView = FloatingView.get().view.findViewById(R.id.scrollText)

        FloatingView.get().view.setMagnetViewRecordLintener(object : MagnetViewRecordListener {
            override fun onRecordXY(moveX: Float, moveY: Float) {
                this@EasyFloatUtils.moveX = moveX
                this@EasyFloatUtils.moveY = moveY
                KLog.e("moveX>>>>>>=" + this@EasyFloatUtils.moveX)

            }

            override fun onRecordMoveState(isLeft: Boolean) {
                mIsLeft = isLeft
                KLog.e("initLayoutView>>>>$mIsLeft")

            }
        }
        )

        setMarqueeViewText(title)
        ivPlay = FloatingView.get().view.findViewById(R.id.iv_play)
        llRoot = FloatingView.get().view.findViewById(R.id.ll_root)
        voiceClose = FloatingView.get().view.findViewById(R.id.iv_close)
        audioNext = FloatingView.get().view.findViewById(R.id.iv_next)
        audioLast = FloatingView.get().view.findViewById(R.id.iv_last)
        llVoice = FloatingView.get().view.findViewById(R.id.ll_voice)
        llMarqueeView = FloatingView.get().view.findViewById(R.id.ll_marqueeView)
        llfunction = FloatingView.get().view.findViewById(R.id.llfunction)
        progressTime = FloatingView.get().view.findViewById(R.id.audio_data)
        // Tapping the root frame or the collapsed icon switches between the expanded and collapsed
        // layouts.
        FloatingView.get().view.findViewById<FrameLayout>(R.id.fl_root).setOnClickListener { setOpenStatus() }

        qmuiProgressBar = FloatingView.get().view.findViewById(R.id.progress)
        imageView = FloatingView.get().view.findViewById(R.id.round_image_view)
        audioplay = FloatingView.get().view.findViewById(R.id.audio_play)
        audioAutomatic = FloatingView.get().view.findViewById(R.id.iv_audio_automatic)
        audioAutomatic?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_automatic_normal))
        audioplay?.setOnClickListener { setOpenStatus() }
        ivPlay?.setOnClickListener { pauseOrResume() }
        voiceClose?.setOnClickListener { stopAudio() }
        audioAutomatic?.setOnClickListener { setAutoMatic() }
        // In detail mode the next and previous buttons do nothing; previous is also ignored at
        // index 0.
        audioNext?.setOnClickListener {
            if (!isDetails) {
                nextVoice()
            }
        }
        audioLast?.setOnClickListener {
            if (!isDetails) {
                if (playIndex != 0) {
                    lastVoice()
                }
            }
        }
    }

    /**
     * Anchors the float at the bottom-left, 9 dp from the left and 55 dp from the bottom, at its
     * natural size.
     */
    private fun initLayoutParams(): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM or Gravity.LEFT
        params.setMargins(dip2px(9f), params.topMargin, params.rightMargin, dip2px(55f))
        return params
    }

    /**
     * Flips auto-advance, swaps the icon, sends 1 (on) or 0 (off) to GTAudioRecordUtils and shows
     * a toast.
     */
    private fun setAutoMatic() {
        if (automaticStatu) {
            automaticStatu = false
            audioAutomatic?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_automatic_normal))
            GTAudioRecordUtils.get().setAddRecordBySwith(0)
            ToastUtils.showControlToast(APP.resources.getString(R.string.cancel_automatic), ToastUtils.ToastType.ERROR, true)
        } else {
            automaticStatu = true
            audioAutomatic?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_automatic_check))
            GTAudioRecordUtils.get().setAddRecordBySwith(1)
            ToastUtils.showControlToast(APP.resources.getString(R.string.open_automatic), ToastUtils.ToastType.SUCCESS, true)
        }
    }

    /**
     * status must not be null here, or !! throws.
     */
    private fun setOpenStatus() {
        if (status!!) {
            setHideLayout()
        } else {
            setShowLayout()
        }
    }

    /**
     * Ends the session: it resets the saved position to the left edge, records stop (only if
     * speaking or paused) and then close, stops speech, dismisses the float and posts
     * "audio_close_event". A null list afterwards makes next and previous fall back to paging.
     */
    private fun stopAudio() {
        isPreRight = false
        mIsLeft = true
        moveX = 0f
        moveY = 0f
        isPlayExpanding = false
        if (audioPlaying() || speakPasused) {
            setDataRecord(stopAudio, true)
        }
        setDataRecord(closeAudio, false)
        audioDestoryPlay()
        dismissEasyFloat()
        speakPasused = false
        GTEventBus.post("audio_close_event", true)
        parseTempArray = null
    }

    /**
     * There are three cases. After auto-advance ran past the end, it restarts from the first
     * listed entry. While speech runs, it resumes if paused and pauses otherwise. When idle, it
     * replays the current entry through restartAudio.
     */
    private fun pauseOrResume() {
        if (audioRestart) {
            playIndex = 0
            audioRestart = false
            GTEventBus.post("voice_start_event", true)
            ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_stop))
            audioNext?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_next_song))
            audioStartPlay(parseTempArray?.get(playIndex)?.id!!)
        } else {
            ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_stop))
            if (audioPlaying()) {
                if (speakPasused) {
                    audioResume()
                } else {
                    audioPausePlayByEventBus()
                }
            } else {
                restartAudio()
            }
        }
    }


    /**
     * contentId must hold a numeric string; audioStartPlay sets it, for example "42" becomes 42.
     */
    fun restartAudio() {
        ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_stop))
        GTEventBus.post("voice_start_event", true)
        playAudioIndex = 0
        audioStartPlay(Integer.parseInt(contentId))
    }

    private fun dismissEasyFloat() {
        mActivity?.let { EasyFloat.dismiss(it) }
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 9 dp gives 24.75 + 0.5 = 25.25, which becomes
     * 25 px.
     */
    private fun dip2px(dipValue: Float): Int {
        val scale = APP.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }


    /**
     * Cancels any pending detail request and sets contentId before the reply, so records sent
     * meanwhile carry the new id. The reply's title plus text is spoken in one piece or, when
     * long, in pieces through audioLimitSize.
     */
    fun audioStartPlay(audioId: Int) {
        SpeechUtils.withSpeechUtils(APP)
        stringArray = ArrayList()
        VoicePlayModel().cancel("API_CODE_EMP_FORE_SERVICE_INFOPARSE")
        val parms = HashMap<String, Any?>()
        parms["id"] = audioId.toString()
        contentId = audioId.toString()
        VoicePlayModel().setApiRequest2("API_CODE_EMP_FORE_SERVICE_INFOPARSE", parms, object : IResponseCallback<VoicePlayDetailEntity>() {
            override fun onSuccess(tag: String?, baseResponse: Result<VoicePlayDetailEntity>?) {
                audioNext?.isClickable = true
                playState = false
                if (playIndex == 0) {
                    audioLast?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_last_song_grey))
                }
                ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_stop))
                // A response without data makes this cast throw, so the speech step below is
                // skipped.
                val voicePlayDetailEntity = baseResponse?.data as VoicePlayDetailEntity
                val content = voicePlayDetailEntity.title + voicePlayDetailEntity.textContent
                title = voicePlayDetailEntity.title
                setMarqueeViewText(voicePlayDetailEntity.title)
                setImageView(voicePlayDetailEntity.coverImage)
                GTEventBus.post("voice_start_event", true)
                // The length is measured in UTF-8 bytes, not characters. For example, 3000 Chinese
                // characters take 9000 bytes, which is over 8192, so the text goes to
                // StringArrayUtil with 400 and the pieces are played in order.
                val length = content.toByteArray().size
                if (length > 8192) {
                    playAudioIndex = 0
                    stringArray = StringArrayUtil().stringArray(content, 400)
                    // If splitting gives no pieces, nothing is spoken and the play icon stays as
                    // it is.
                    if (stringArray!!.size > 0) {
                        playAudioCount = stringArray!!.size
                        audioLimitSize(playAudioIndex)
                    }
                } else {
                    Thread {
                        SpeechUtils.AudioStartSpeaking(content, object : SpeechAudioStateListener {
                            override fun onSpeakBegin() {
                                // The play record is sent when speech actually begins, not when
                                // the request is made.
                                setDataRecord(playAudio, true)
                                GTEventBus.post("post_video_control", "true")
                            }

                            override fun onCompleted(speechError: SpeechError?) {
                                // On success, the bar is stepped up from the last reported percent
                                // to 100 (for example 97, 98, 99, 100). After 100 ms the bar
                                // resets, a stop is recorded, and either the next entry plays or
                                // playback stops.
                                if (speechError == null) {
                                    while (true) {
                                        if (speakProgress < 101) {
                                            if (speakProgress == 100) {
                                                qmuiProgressBar?.setProgress(100, false)
                                                break
                                            } else {
                                                speakProgress++
                                            }

                                            if (qmuiProgressBar != null) {
                                                qmuiProgressBar!!.setProgress(speakProgress, false)
                                            }
                                        } else {
                                            break
                                        }
                                    }
                                    playState = true
                                    myHandler.postDelayed({
                                        qmuiProgressBar?.setProgress(0, false)
                                        setDataRecord(stopAudio, true)
                                        // With auto-advance on at the last loaded entry,
                                        // audioRestart is set so the next play click starts from
                                        // index 0; otherwise nextVoice moves on.
                                        if (automaticStatu) {
                                            audioLast?.isClickable = true
                                            if (playIndex == parseTempArray!!.size - 1) {
                                                ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_play))
                                                audioRestart = true
                                                GTEventBus.post("voice_stop_event", true)
                                            } else {
                                                nextVoice()
                                            }
                                        } else {
                                            GTEventBus.post("voice_stop_event", true)
                                            ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_play))
                                            qmuiProgressBar?.setProgress(0, false)
                                            myHandler.sendEmptyMessage(audioStopMessage)
                                        }
                                    }, 100)
                                } else {
                                    // A speech error is reported as a network error event and
                                    // treated like a pause.
                                    GTEventBus.post("audio_newwork_error_event", true)
                                    audioPausePlayByEventBus()
                                }
                            }

                            override fun onSpeakPaused() {
                                speakPasused = true
                            }

                            override fun onSpeakResumed() {
                                speakPasused = false
                            }

                            // Progress reaches the bar through handler code 4; the value is also
                            // kept for the fill-to-100 step on completion.
                            override fun onSpeakProgress(percent: Int) {
                                val message = Message()
                                message.what = audioProgress
                                message.arg1 = percent
                                speakProgress = percent
                                myHandler.sendMessage(message)
                            }
                        })
                    }.start()
                }
            }

            override fun onFail(tag: String?, baseResponse: Result<VoicePlayDetailEntity>?) {
                ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_play))
            }
        })
    }

    /**
     * Advances to the next entry. A null list, an empty list or being at the last entry only
     * requests the next page. Otherwise it stops the current speech, moves playIndex (-1 becomes
     * 0), starts that entry and prefetches a page if the new index is the last.
     */
    private fun nextVoice() {
        audioLast?.isClickable = true
        if (parseTempArray != null) {
            audioLast?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_last_song))
            ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_stop))
            if (parseTempArray!!.isEmpty()) {
                pageIndex++
                sendVoiceList(pageIndex, parms, true)
            } else {
                if (playIndex == parseTempArray!!.size - 1) {
                    pageIndex++
                    sendVoiceList(pageIndex, parms, true)

                } else {
                    if (audioPlaying() || speakPasused) {
                        SpeechUtils.stopSpeaking()
                        setDataRecord(stopAudio, true)
                    }
                    playIndex = if (playIndex == -1) {
                        0
                    } else {
                        playIndex + 1
                    }
                    parseTempArray?.get(playIndex)?.let { audioStartPlay(it.id) }
                    if (playIndex == parseTempArray!!.size - 1) {
                        pageIndex++
                        sendVoiceList(pageIndex, parms, true)
                    }
                }
            }
        } else {
            if (audioPlaying()) {
                SpeechUtils.stopSpeaking()
            }
            pageIndex++
            sendVoiceList(pageIndex, parms, true)
        }
    }

    /**
     * Stops the current speech and steps back one entry. playIndex -1 does nothing. At index 0 the
     * first entry is replayed. With a null list, only the page number steps back and that page is
     * requested.
     */
    private fun lastVoice() {
        if (audioPlaying() || speakPasused) {
            SpeechUtils.stopSpeaking()
            setDataRecord(stopAudio, true)
        }
        audioNext?.isClickable = true
        audioNext?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_next_song))
        ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_stop))
        parseTempArray?.let { parseTempArray ->
            if (playIndex == -1) {
                return
            }
            if (audioRestart) {
                audioRestart = false
                // After auto-advance stopped at the end, playIndex still points at the last entry:
                // with 5 entries, 4 becomes 3.
                playIndex -= 1
                parseTempArray[playIndex]?.let { audioStartPlay(it.id) }
            } else if (playIndex == 0) {
                playIndex = 0
                parseTempArray[0]?.let { audioStartPlay(it.id) }
            } else {
                playIndex -= 1
                parseTempArray[playIndex]?.let { audioStartPlay(it.id) }
            }
        } ?: run {
            pageIndex--
            sendVoiceList(pageIndex, parms, true)
        }
    }

    /**
     * The title goes through the handler, so the marquee is changed on the handler's looper and
     * not on a speech callback thread.
     */
    private fun setMarqueeViewText(title: String?) {
        val message = Message()
        message.what = scrollTextViewMessage
        message.obj = title
        myHandler.sendMessage(message)
    }

    // 2 停止动画，3 开始动画，4 更新进度，5 更新标题
    @SuppressLint("HandlerLeak")
    private val myHandler: Handler = object : Handler() {
        // Message 3 casts the icon's drawable to AnimationDrawable, so R.drawable.audio_play must
        // be an animation drawable or this throws.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                2 -> if (imageDrawable != null) {
                    imageDrawable?.stop()
                }
                3 -> {
                    audioplay?.setImageDrawable(ContextCompat.getDrawable(APP, (R.drawable.audio_play)))
                    imageDrawable = (audioplay?.drawable) as AnimationDrawable
                    imageDrawable?.start()
                }
                4 -> {
                    qmuiProgressBar?.setProgress(msg.arg1, false)
                }
                5 -> {
                    marqueeView?.text = msg.obj as String?
                    marqueeView?.setTextSize(12f)
                    marqueeView?.setSpeed(1)
                    marqueeView?.setTextColor(ContextCompat.getColor(APP, R.color.tv_title_color_main))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Pauses speech, shows the play icon, stops the animation and records a pause every time.
     */
    fun audioPausePlay() {
        SpeechUtils.pauseSpeaking()
        ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_play))
        if (imageDrawable != null) {
            imageDrawable?.stop()
        }
        setDataRecord(pauseAudio, true)
    }

    /**
     * Like audioPausePlay, but it also posts "voice_stop_event" and sends the pause record only if
     * audioPlaying() is still true after the pause call.
     */
    fun audioPausePlayByEventBus() {
        SpeechUtils.pauseSpeaking()
        ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_play))
        if (imageDrawable != null) {
            imageDrawable?.stop()
        }
        GTEventBus.post("voice_stop_event", true)
        if (audioPlaying()) {
            setDataRecord(pauseAudio, true)
        }
    }

    /**
     * @param recordType 记录类型：是否播放、暂停、继续
     */
    private fun setDataRecord(recordType: String, encryption: Boolean) {
        if (encryption) {
            val contentMap: MutableMap<String, Any?> = HashMap()
            contentMap["audioId"] = contentId
            GTAudioRecordUtils().setAddRecordByType(JSONObject(contentMap).toString(), recordType)
        } else {
            GTAudioRecordUtils().setAddRecordByType(recordType)
        }
    }

    fun audioDestoryPlay() {
        SpeechUtils.stopDestroySpeaking()
    }

    fun audioPlaying(): Boolean {
        return SpeechUtils.isSpeaking()
    }

    /**
     * 暂停之后继续播放
     */
    fun audioResume() {
        // Resumes speech and restarts the icon animation only if speech is running; it then
        // records a resume and posts "voice_stop_event" with false.
        GTEventBus.post("post_video_control", "true")
        SpeechUtils.resumeSpeaking()
        ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_stop))
        if (audioPlaying()) {
            myHandler.sendEmptyMessage(audioStartMessage)
        }
        setDataRecord(continueAudio, true)
        GTEventBus.post("voice_stop_event", false)
    }

    /**
     * Pauses speech without changing icons or records and flags a page event on EventVoice.
     */
    fun audioPausePlayByLayout() {
        SpeechUtils.pauseSpeaking()
        EventVoice.getEventManger().setPageEvent(true)
    }

    /**
     * Stops speech and dismisses the float but, unlike stopAudio, sends no records and keeps the
     * list and the flags.
     */
    fun dissAudioPlayer() {
        audioDestoryPlay()
        if (mActivity != null) {
            EasyFloat.dismiss(mActivity!!)
        }
    }

    /**
     * Hides the title marquee, collapses the panel and pauses.
     */
    fun backgroundSwitchClose() {
        marqueeView?.visibility = View.GONE
        showSmallPlay()
        audioPausePlayByEventBus()
    }

    fun getSpeakPasusedStatu(): Boolean {
        return speakPasused
    }

    /**
     * 在子线程中播放拆分后的第 playIndexs 段文本
     */
    fun audioLimitSize(playIndexs: Int) {
        // Each piece is spoken on a new thread. When a piece finishes without error, the next
        // piece starts through a new call. With 3 pieces, indices 0, 1 and 2 play, and after index
        // 2 the end-of-entry steps run as in the single-piece path, without the 100 ms delay.
        Thread {
            setDataRecord(playAudio, true)
            SpeechUtils.AudioStartSpeaking(stringArray?.get(playIndexs), object : SpeechAudioStateListener {
                override fun onSpeakBegin() {}
                override fun onCompleted(speechError: SpeechError?) {
                    if (speechError == null) {
                        if (qmuiProgressBar != null) {
                            qmuiProgressBar?.setProgress(0, false)
                        }
                        if (playAudioIndex == stringArray?.size?.minus(1)) {
                            setDataRecord(stopAudio, true)
                            if (automaticStatu) {
                                audioLast?.isClickable = true
                                if (playIndex == parseTempArray!!.size - 1) {
                                    ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_play))
                                    audioRestart = true
                                    GTEventBus.post("voice_stop_event", true)
                                } else {
                                    nextVoice()
                                }
                            } else {
                                GTEventBus.post("voice_stop_event", true)
                                ivPlay?.background = ContextCompat.getDrawable(APP, (R.mipmap.audio_play))
                                qmuiProgressBar?.setProgress(0, false)
                                myHandler.sendEmptyMessage(audioStopMessage)
                            }
                        } else {
                            playAudioIndex++
                            audioLimitSize(playAudioIndex)
                        }
                    } else {
                        // An error marks the reading as paused, so a later play click resumes
                        // instead of restarting.
                        speakPasused = true
                        audioPausePlayByEventBus()
                    }
                }

                override fun onSpeakPaused() {
                    speakPasused = true
                }

                override fun onSpeakResumed() {
                    speakPasused = false
                }

                override fun onSpeakProgress(percent: Int) {
                    val message = Message()
                    message.what = audioProgress
                    message.arg1 = percent
                    myHandler.sendMessage(message)
                }
            })
        }.start()
    }

    /**
     * 判断 x, y 是否在View的区域内
     */
    fun isTouchPointInView(view: View, x: Int, y: Int): Boolean {
        // Bounds are inclusive and use the measured size: a view at (100, 800) measuring 200 x 60
        // covers x from 100 to 300 and y from 800 to 860.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return y in top..bottom && x >= left && x <= right
    }

    fun setScreenSize() {
        // Only while expanded does it pass the default display's width and height to FloatingView;
        // windowManager must have been set by showVoicePlay, or the !! throws.
        if (isPlayExpanding) {
            val display = windowManager?.defaultDisplay
            val height = display?.height
            val width = display?.width
            FloatingView.get().setScreenSize(width!!, height!!)
        }
    }

    private fun initListener(it: View) {}

    interface AudioStateListener {
        fun onAudioCompleted(speechError: SpeechError?)

        fun onNetWorkSuccessOrFail(stats: Boolean)

        fun onSpeakPaused()

        fun onSpeakResumed()
    }
}
