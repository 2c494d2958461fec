/*
 * Draws a row of single-digit boxes for a verification code, with the box count read from the
 * `acv_code_count` attribute. Each box is an `EditText` limited to one number. Typing moves focus
 * forward, delete clears the current or previous box, and the code is passed to the
 * `onCodeInputDone` callback once the last box holds a digit. The view grabs every touch itself
 * and turns a tap into a keyboard request. It also retries showing the keyboard on layout until
 * the system accepts it, and gives the first box focus after one second.
 */
package com.welbefen.kit.internal.person.password

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.welbefen.kit.R
import java.util.Objects

/**
 * 输入验证码的view，位数由 acv_code_count 指定，默认6位
 */
class AuthCodeView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    internal var onCodeInputDone: ((String) -> Unit)? = null
    /**
     * The value must be set in `init` before `mEditTextList` is first read, because the lazy list
     * is sized from it.
     */
    private var mCodeCount = 6
    private val mChildWidth by lazy { dp2px(context, 40).toInt() }
    private val mChildHeight by lazy { dp2px(context, 60).toInt() }
    private var initKeyboardDown = false
    /**
     * The list is built once, on first access in `initView`, so a later change to `mCodeCount`
     * does not add or remove boxes.
     */
    private val mEditTextList: List<EditText> by lazy {
        0.until(mCodeCount).map {
            val editText = EditText(context)
            editText.gravity = Gravity.CENTER
            editText.textSize = 27f
            editText.maxLines = 1
            editText.setTextColor(Color.parseColor("#333333"))
            editText.setBackgroundResource(R.drawable.auth_code_edit_bg)
            editText.setInputType(InputType.TYPE_CLASS_NUMBER)
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
            editText.setWidth(mChildWidth)
            editText.setHeight(mChildHeight)
            editText
        }
    }

    constructor(context: Context) : this(context, null)

    /**
     * `initView` must run after `mCodeCount` is read, or the lazy list would be built with the
     * default of 6.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AuthCodeView)
        mCodeCount = array.getInt(R.styleable.AuthCodeView_acv_code_count, 6)
        array.recycle()
        initView()
    }

    private fun initView() {
        for (index in 0 until mEditTextList.size) {
            bindEvent(index)
            addView(mEditTextList[index])
        }
        //监听布局，尚未成功弹出键盘时为第一个输入框弹出键盘
        viewTreeObserver.addOnGlobalLayoutListener {
            // The listener stays attached, so every layout pass retries until `showSoftInput`
            // returns true. After that the flag stops further attempts.
            if (!initKeyboardDown) {
                initKeyboardDown = showKeyBoard(mEditTextList[0], 1)
            }
        }

        //延迟让第一个输入框获取焦点
        Handler().postDelayed({
            mEditTextList[0].requestFocus()
        }, 1000)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            measureChild(view, getMeasuredWidth(), getMeasuredHeight())
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(p0: Boolean, p1: Int, p2: Int, p3: Int, p4: Int) {
        // The leftover width is split into one gap fewer than the box count. Example: width 1080 px
        // with six 120 px boxes gives (1080 - 720) / 5 = 72, so the last box spans 960 to 1080,
        // flush with the right edge.
        val space = (getMeasuredWidth() - mChildWidth * this.mCodeCount) / (this.mCodeCount - 1).coerceAtLeast(1)
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            val left = (mChildWidth + space) * index
            view.layout(left, 0, left + mChildWidth, mChildHeight)
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)


    }

    /**
     * On finger-up this asks for the keyboard once per box. Each request targets that box if it is
     * empty, or else the last box. The method returns true so the touch is always consumed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (it.action == MotionEvent.ACTION_UP) {
                for (editText in mEditTextList) {
                    val text = editText.text
                    if (text.isNullOrEmpty()) {
                        showKeyBoard(editText, 0)
                    } else {
                        showKeyBoard(mEditTextList.get(this.mCodeCount - 1), 0)
                    }
                }
            }
        }
        return true
    }

    /**
     * `i` is passed as the `showSoftInput` flags, where 1 is `SHOW_IMPLICIT` and 0 means no flags.
     * The result reports whether the request was accepted.
     */
    private fun showKeyBoard(editText: EditText, i: Int): Boolean {
        val service: Any =
            context.getSystemService(Context.INPUT_METHOD_SERVICE)
        Objects.requireNonNull(
            service,
            "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
        )
        return (service as InputMethodManager).showSoftInput(editText as View, i)
    }

    private fun bindEvent(index: Int) {
        mEditTextList[index].setOnKeyListener(View.OnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                val length = mEditTextList[index].getText().length
                if (length > 0) {
                    mEditTextList[index].setText("")
                } else {
                    if (index != 0) {
                        mEditTextList[index- 1].setText("")
                        mEditTextList[ index-1].requestFocus()
                    }
                }
            }
            return@OnKeyListener false
        })
        mEditTextList[index].addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0?.let { text ->
                    if (text.length > 0) {
                        if (index < mEditTextList.size - 1) {
                            mEditTextList[index + 1].requestFocus()
                        }
                        val length = mEditTextList[this@AuthCodeView.mCodeCount- 1].getText().length
                        // The callback fires whenever the last box is filled, including after an
                        // edit to an earlier box. The joined string is shorter than `mCodeCount`
                        // if any earlier box is empty.
                        if (length > 0) {
                            var result = ""
                            for (text in mEditTextList) {
                                result += text.text
                            }
                            onCodeInputDone?.let { it.invoke(result) }
                        }
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    /**
     * This sets the same callback as assigning `onCodeInputDone` directly.
     */
    fun onCodeInputDown(block: (String) -> Unit) {
        onCodeInputDone = block
    }

    /**
     * Clearing each box fires `onTextChanged` with empty text, which does nothing, so the callback
     * is not invoked here.
     */
    fun clearCode() {
        for (editText in mEditTextList) {
            editText.setText("")
        }
        mEditTextList[0].requestFocus()
        showKeyBoard(mEditTextList[0], 0)
    }

    /**
     * This joins the boxes in order, so empty boxes leave the result shorter than `mCodeCount`.
     */
    fun getAuthCode():String{
        var targetCode = ""
        for (editText in mEditTextList) {
            targetCode += editText.text
        }
        return targetCode
    }

    /**
     * Intercepting every touch keeps taps from reaching the boxes, so focus moves only through
     * code and `onTouchEvent`.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
