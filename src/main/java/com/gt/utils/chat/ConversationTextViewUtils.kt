/*
 * Rewraps a TextView's text by inserting explicit line breaks wherever a line would exceed the
 * view's width minus horizontal padding. Widths are measured with the view's own paint. A lazily
 * created shared instance is reached through get().
 */
package com.gt.utils.chat

import android.widget.TextView

class ConversationTextViewUtils {
    /**
     * 自动给内容进行换行
     * @param tv          显示内容的TextView组建
     *
     * */
    fun autoSplitText(tv: TextView): String {
        val rawText = tv.text.toString() //原始文本
        val tvPaint = tv.paint //paint，包含字体等信息
        /* 文本宽度（像素）*/
        val tvWidth = (tv.width - tv.paddingLeft - tv.paddingRight).toFloat()

        // 将原始文本按行拆分
        val rawTextLines = rawText.replace("\r".toRegex(), "").split("\n").toTypedArray()
        val sbNewText = StringBuilder()
        for (rawTextLine in rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                // 如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine)
            } else {
                // 如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                val chars = rawTextLine.toCharArray()
                var lineWidth = 0.0f
                var i = 0
                while (i != chars.size) {
                    val c = chars[i]
                    if (lineWidth < 0.1f && i != 0) {
                        lineWidth += 0f
                    }
                    val charWidth = tvPaint.measureText(c.toString())
                    lineWidth += charWidth
                    // 行首字符即使超过可用宽度也直接放入，避免无限换行
                    if (lineWidth <= tvWidth || lineWidth == charWidth) {
                        sbNewText.append(c)
                    } else {
                        sbNewText.append("\n")
                        // 当前字符放到下一行重新测量
                        i--
                        lineWidth = 0f
                    }
                    i++
                }
            }
            // Every source line, wrapped or not, ends with a newline here. The final one is
            // removed below, so empty text returns an empty string.
            sbNewText.append("\n")
        }
        // 把结尾多余的\n去掉
        if (sbNewText.isNotEmpty()) {
            sbNewText.deleteCharAt(sbNewText.length - 1)
        }
        return sbNewText.toString()
    }

    companion object {
        private var instance: ConversationTextViewUtils? = null

        private val getInstance: ConversationTextViewUtils?
            get() {
                if (instance == null) {
                    instance = ConversationTextViewUtils()
                }
                return instance
            }

        fun get() = getInstance!!
    }
}
