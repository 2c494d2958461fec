/*
 * LinearLayout that keeps its measured size between configurable minimum and maximum width and
 * height. The four limits are read from styleable attributes in init and can be changed later, and
 * each change triggers a new layout pass. onMeasure first shrinks the incoming specs to the
 * maximums and measures. If a result then falls below a minimum and its spec was not EXACTLY, it
 * measures again with an EXACTLY spec at that minimum. A limit of 0 disables that bound.
 */
package com.gt.intelligent.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.gt.module_intelligent_ai.R

/**
 * 自适应线性布局 可限制最大宽度和高度 以及 最小宽度和高度
 */
class AdaptiveLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Limits are in pixels; setting one reruns layout and redraws.
     */
    var minWidth=0
    set(value) {
        field = value
        requestLayoutAndInvalidate()
    }
    var maxWidth=0
    set(value) {
        field = value
        requestLayoutAndInvalidate()
    }
    var minHeight=0
    set(value) {
        field = value
        requestLayoutAndInvalidate()
    }
    var maxHeight=0
    set(value) {
        field = value
        requestLayoutAndInvalidate()
    }

    /**
     * Assigning through the properties runs their setters, so construction already requests a
     * layout; a missing attribute leaves its limit at 0.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AdaptiveLinearLayout)
        minWidth =
            typedArray.getDimension(R.styleable.AdaptiveLinearLayout_min_width, 0f).toInt()
        maxWidth =
            typedArray.getDimension(R.styleable.AdaptiveLinearLayout_max_width, 0f).toInt()
        minHeight =
            typedArray.getDimension(R.styleable.AdaptiveLinearLayout_min_height, 0f).toInt()
        maxHeight =
            typedArray.getDimension(R.styleable.AdaptiveLinearLayout_max_height, 0f).toInt()
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec: Int = widthMeasureSpec
        var heightMeasureSpec: Int = heightMeasureSpec
        widthMeasureSpec = getMaxMeasureSpec(widthMeasureSpec, maxWidth)
        heightMeasureSpec =
            getMaxMeasureSpec(heightMeasureSpec, maxHeight)
        // The first pass measures under the maximums, and the minimum checks below read
        // measuredWidth and measuredHeight from this pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val initialWidthMeasureSpec = widthMeasureSpec
        val initialHeightMeasureSpec = heightMeasureSpec
        widthMeasureSpec = getMinWidthMeasureSpec(widthMeasureSpec)
        heightMeasureSpec = getMinHeightMeasureSpec(heightMeasureSpec)
        // A second pass runs only if a minimum forced a new spec, so a minimum larger than a
        // maximum applied as AT_MOST prevails.
        if (initialWidthMeasureSpec != widthMeasureSpec || initialHeightMeasureSpec != heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Example: AT_MOST 800 with a limit of 500 gives AT_MOST 500, and EXACTLY or UNSPECIFIED 800
     * gives EXACTLY 500. A size of 500 or less, or a limit of 0, returns the spec unchanged.
     */
    private fun getMaxMeasureSpec(measureSpec: Int, `val`: Int): Int {
        var size = MeasureSpec.getSize(measureSpec)
        if (`val` > 0 && size > `val`) {
            size = `val`
            val mode = MeasureSpec.getMode(measureSpec)
            when (mode) {
                MeasureSpec.AT_MOST -> return MeasureSpec.makeMeasureSpec(
                    size,
                    MeasureSpec.AT_MOST
                )
                else -> return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
            }
        }
        return measureSpec
    }

    private fun getMinWidthMeasureSpec(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        // Example: measured 100 with minWidth 200 under AT_MOST gives EXACTLY 200; an EXACTLY spec
        // is never enlarged.
        return if (mode != MeasureSpec.EXACTLY && measuredWidth < minWidth) {
            MeasureSpec.makeMeasureSpec(minWidth, MeasureSpec.EXACTLY)
        } else measureSpec
    }

    private fun getMinHeightMeasureSpec(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        return if (mode != MeasureSpec.EXACTLY && measuredHeight < minHeight) {
            MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.EXACTLY)
        } else measureSpec
    }

    private fun requestLayoutAndInvalidate() {
        requestLayout()
        invalidate()
    }
}
