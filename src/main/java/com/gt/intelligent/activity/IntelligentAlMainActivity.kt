/*
 * Runs the assistant chat screen, where typed text, the IME send action and finished speech
 * recognition all go to IntelligentAlMainViewModel.getUUIDApiRequest, and each path checks
 * AIUtils.isEdited() first. The view model drives the layout back through observed events, which
 * switch between typing and hold-to-talk modes and scroll the chat list. Voice input is
 * press-and-hold on btnVoice: the press asks for RECORD_AUDIO and recording starts only once it is
 * granted, while the release stops it.
 */
package com.gt.intelligent.activity

import android.Manifest
import android.os.Bundle
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.gt.base.base.BaseActivity
import com.gt.base.utils.APP
import com.gt.intelligent.utils.AIUtils
import com.gt.intelligent.viewmodel.IntelligentAlMainViewModel
import com.gt.module_intelligent_ai.BR
import com.gt.module_intelligent_ai.R
import com.gt.module_intelligent_ai.databinding.ActivityIntelligentAiMainBinding
import com.gt.speech.IFlytekEngine
import com.gt.xutil.tip.ToastUtils
import com.welbefen.kit.runtimepermission.PermissionListener
import com.welbefen.kit.runtimepermission.PermissionRequest

/**
 *@Description 智能帮帮主页面——聊天列表、历史记录还有助理切换页面
 */
class IntelligentAlMainActivity : BaseActivity<ActivityIntelligentAiMainBinding, IntelligentAlMainViewModel>() {
    /**
     * Assigned in asrUtilsResult during initData before btnVoice gets its touch listener, so the
     * touch and permission callbacks never find it uninitialised.
     */
    lateinit var iFlytekEngine: IFlytekEngine
    /**
     * The same instance is installed on mRecyclerViewContent in initData; the position observers
     * use this field, while the history observer reads it back from the RecyclerView.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * True while the voice button is held, and checked again when the permission result arrives.
     */
    var isHoldorNot = true
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_intelligent_ai_main
    }

    override fun initVariableId(): Int {
        return BR.aiMainViewModel
    }


    override fun initData() {
        super.initData()
        AIUtils.setEdited1(true)
        viewModel.conveyParam(binding)
        asrUtilsResult()
        binding.btnVoice.setOnTouchListener(imageKeyListener)
        layoutManager = LinearLayoutManager(this)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        binding.mRecyclerViewContent.layoutManager = layoutManager

        binding.mEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.mEditText.isSingleLine = false
        binding.mEditText.maxLines = 5

        binding.ivSend.setOnClickListener { view: View? ->
            if (AIUtils.isEdited()==true) {
                val str = binding.mEditText.text.toString()
                if (str.isNotEmpty() && str.length > 0) {
                    AIUtils.closeKeyboard(this@IntelligentAlMainActivity)
                    viewModel.getUUIDApiRequest(str)
                    binding.mEditText.text?.clear()
                }else {
                    //show warning tip
                    ToastUtils.showControlToast(APP.INSTANCE.getString(com.gt.res.R.string.ai_please_input_content_text), ToastUtils.ToastType.WARNING, true)
                }
            } else {
                //show warning tip
                ToastUtils.showControlToast(APP.INSTANCE.getString(com.gt.res.R.string.ai_warning_text), ToastUtils.ToastType.WARNING, true)
            }
        }
        binding.mEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (AIUtils.isEdited()==true) {
                    val edittext = binding.mEditText.text.toString()
                    if (edittext.isNotEmpty()&&edittext.length>0) {
                        viewModel.getUUIDApiRequest(edittext)
                        binding.mEditText.text?.clear()
                    }else{
                        //show warning tip
                        ToastUtils.showControlToast(APP.INSTANCE.getString(com.gt.res.R.string.ai_please_input_content_text), ToastUtils.ToastType.WARNING, true)
                    }
                } else {
                    //show warning tip
                    ToastUtils.showControlToast(APP.INSTANCE.getString(com.gt.res.R.string.ai_warning_text), ToastUtils.ToastType.WARNING, true)
                }
            }
        false
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        /**
         * 多个切换助理按钮
         */
        val switchAssistantEvent = (viewModel as IntelligentAlMainViewModel).switchAssistantEvent
        // A value of 1 switches to voice mode; any other value, null included, switches back to
        // typing.
        switchAssistantEvent.observe(this, Observer { integer: Int? ->
            if (integer == 1) {
                //歪脖子助理切换样式
                binding.ivVoice.setImageResource(R.mipmap.icon_message)
                binding.mEditText.visibility = View.GONE
                binding.btnVoice.visibility = View.VISIBLE
                binding.ivSend.visibility = View.VISIBLE
                binding.ivSend.setImageResource(R.mipmap.icon_help_send_gray)
                // This runs after setOnClickListener, which makes the view clickable, so in voice
                // mode taps no longer reach the send handler; the else branch turns clicks back
                // on.
                binding.ivSend.isClickable = false
                AIUtils.closeKeyboard(this)
            } else {
                binding.ivVoice.setImageResource(R.mipmap.icon_voice)
                binding.mEditText.visibility = View.VISIBLE
                binding.btnVoice.visibility = View.GONE
                binding.ivSend.visibility = View.VISIBLE
                binding.ivSend.setImageResource(R.mipmap.icon_help_send)
                binding.ivSend.isClickable = true
            }
        })
        /**
         * 页面数据刷新后屏幕强制滚动到最后一条
         */
        (viewModel as IntelligentAlMainViewModel).singleLiveEventScrollTolast.observe(this, Observer { v: Void? ->
            binding.mRecyclerViewContent.scrollToPosition((viewModel as IntelligentAlMainViewModel).obsContentAssistantList.size - 1)
        })
        /**
         * 页面里里面点击历史记录跳转对应位置
         */
        (viewModel as IntelligentAlMainViewModel).singleLiveEventHistory.observe(this, Observer { b: Boolean? ->
            val layoutManager =
                binding.mRecyclerViewContent.layoutManager as LinearLayoutManager?
            layoutManager!!.stackFromEnd = true
            // Int.MIN_VALUE is the value LinearLayoutManager uses to mean no explicit offset, so
            // the item gets the default alignment rather than a pixel offset.
            layoutManager.scrollToPositionWithOffset((viewModel as IntelligentAlMainViewModel).obsContentAssistantList.size - 1, Int.MIN_VALUE)
        })
        /**
         * 单个助理到问答页面模式
         */
        (viewModel as IntelligentAlMainViewModel).rollSpecifiedLocationEvent.observe(this, Observer {
            position: Int ->
            binding.mRecyclerViewContent.scrollToPosition(position)
            layoutManager?.scrollToPositionWithOffset(position,25)
            layoutManager?.setStackFromEnd(true);
        })
        (viewModel as IntelligentAlMainViewModel).refreshLocationEvent.observe(this, Observer {
            position: Int ->
            layoutManager?.scrollToPositionWithOffset(position,25)
            layoutManager?.setStackFromEnd(true);
        })

    }

    private fun asrUtilsResult() {
        // The final recognised text is sent as the send button sends typed text.
        iFlytekEngine = IFlytekEngine.getInstance { text, isLast ->
            if (isLast && text.isNotEmpty()) {
                if (AIUtils.isEdited() == true) viewModel.getUUIDApiRequest(text)
                else ToastUtils.showControlToast(APP.INSTANCE.getString(com.gt.res.R.string.ai_warning_text), ToastUtils.ToastType.WARNING, true)
            }
        }
    }

    /**
     * This is a property initialised when the activity is constructed, so it already exists when
     * initData attaches it. It acts only on ACTION_DOWN and ACTION_UP, and returning false leaves
     * each event unconsumed for the button's own handling.
     */
    private var imageKeyListener = View.OnTouchListener { v, event ->
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                startVoice()
            }
            MotionEvent.ACTION_UP -> {
                stopVoice()
            }

        }
        return@OnTouchListener false
    }

    private fun startVoice() {
        // The flag is set before the request so that onGranted, which can run after the request
        // finishes, sees the button as still held.
        isHoldorNot = true
        requestAudioPermission()
    }

    private fun stopVoice() {
        //结束录音
        isHoldorNot = false
        // This is sent on every release, even when no recording began because permission was
        // denied or the press ended early.
        iFlytekEngine.onClick(2)
        binding.btnVoice.setText("按住  说话")
        binding.btnVoice.setBackgroundResource(R.drawable.bg_assistant_input_up_backg)
    }

    private fun requestAudioPermission() {
        PermissionRequest(this).requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), object : PermissionListener {
            override fun onGranted() {
                // If the button was released before the grant arrived, stopVoice has already
                // cleared the flag, so no recording starts.
                if (isHoldorNot) {
                    //录音开始
                    binding.btnVoice.setText("松开  结束")
                    iFlytekEngine.onClick(1)
                    binding.btnVoice.setBackgroundResource(R.drawable.bg_assistant_input_backg)
                }
            }

            // A denial leaves the button in its idle state and shows no message.
            override fun onDenied(deniedPermission: MutableList<String>) {
            }

            override fun onShouldShowRationale(deniedPermission: MutableList<String>) {
                // The dialog text is built from the list of denied permissions.
                PermissionRequest.showDialog(this@IntelligentAlMainActivity, PermissionRequest.deniedPermissionToMsg(deniedPermission))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

    }



}
