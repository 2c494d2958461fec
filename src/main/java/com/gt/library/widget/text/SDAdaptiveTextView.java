package com.gt.library.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

/**
 * 使用尽量使字最多换成两行显示
 */
public class SDAdaptiveTextView extends AppCompatTextView {
    private int                             maxLines = -1;


    public SDAdaptiveTextView(Context context) {
        super(context);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // 获取文字的颜色，并设置画笔的颜色
        paint.setColor(getCurrentTextColor());

        // 获取字体度量
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        float fontTotalHeight = fontMetrics.descent - fontMetrics.ascent;//文字总高度

        String textString = getText().toString();
        int lineCount = getLineCount();
        // When the layout needs more than two lines, keep only the text up to the end of the
        // second line (line index 1) and append "...", so only that cut text is split and drawn.
        if(lineCount>2){
            int secondLineEndPos = getLayout().getLineEnd(1);
            CharSequence sequence = textString.subSequence(0, secondLineEndPos)+"...";
            textString = sequence+"";
        }

        // Width left for text after horizontal padding; it decides where autoSplit breaks the
        // lines.
        int l =  (getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        String[] lineIndexs = autoSplit(textString, paint, l);
        System.out.printf("line indexs: %s\n", Arrays.toString(lineIndexs));

        // The first baseline sits one font height below the top; each following line moves down by
        // leading plus that height.
        float offsetY = fontTotalHeight;
        for (String s : lineIndexs) {
            canvas.drawText(s, 0, offsetY, paint);
            offsetY += (fontMetrics.leading + fontTotalHeight);
        }
    }

    // 将文字分成行，通过数组保存每行的文字
    private String[] autoSplit(String content, Paint p, float width) {
        int length = content.length();
        float textWidth = p.measureText(content);
        // Text that already fits is returned as one line without measuring characters one by one.
        if (textWidth <= width) {
            return new String[]{content};
        }

        int start = 0, end = 1;
        int i = 0;
        // Slot count comes from the total width, e.g. 250px of text in 100px gives ceil(2.5) = 3.
        int lines = (int) Math.ceil(textWidth / width); // 计算行数
        String[] lineTexts = new String[lines];//进行自动拆分后的字符数组
        // Grow the span one character at a time; once it is wider than width, it becomes a line
        // and the next line starts at end.
        while (start < length) {
            float v = p.measureText(content, start, end);
            if (v > width) {
                lineTexts[i++] = content.subSequence(start, end) + "";
                start = end;
            }
            if (end == length) {//最后拆分完成
                lineTexts[i] = content.subSequence(start, end) + "";
                break;
            }
            end += 1;
        }
        return lineTexts;
    }
}
