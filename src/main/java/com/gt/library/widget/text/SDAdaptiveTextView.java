package com.gt.library.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        // When the layout needs more than two lines, keep only as much of the text up to the end of
        // the second line (line index 1) as still fits in two lines with "..." appended, so only
        // that cut text is split and drawn.
        if(lineCount>2){
            int secondLineEndPos = getLayout().getLineEnd(1);
            int avail = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            while (secondLineEndPos > 0 && autoSplit(textString.subSequence(0, secondLineEndPos) + "...", paint, avail).length > 2) {
                secondLineEndPos--;
            }
            CharSequence sequence = textString.subSequence(0, secondLineEndPos)+"...";
            textString = sequence+"";
        }

        // Width left for text after horizontal padding; it decides where autoSplit breaks the
        // lines.
        int l =  (getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        String[] lineIndexs = autoSplit(textString, paint, l);
        System.out.printf("line indexs: %s\n", Arrays.toString(lineIndexs));

        // The first baseline sits one font height below the top padding; each following line moves
        // down by leading plus that height.
        float offsetY = getPaddingTop() + fontTotalHeight;
        for (String s : lineIndexs) {
            canvas.drawText(s, getPaddingLeft(), offsetY, paint);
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
        // Initial capacity comes from the total width, e.g. 250px of text in 100px gives ceil(2.5) = 3.
        int lines = (int) Math.ceil(textWidth / width); // 计算行数
        List<String> lineTexts = new ArrayList<>(lines);//进行自动拆分后的字符数组
        // Grow the span one character at a time; once it is wider than width, the span without its
        // last character becomes a line and the next line starts at that character.
        while (start < length) {
            float v = p.measureText(content, start, end);
            if (v > width && end - 1 > start) {
                lineTexts.add(content.subSequence(start, end - 1) + "");
                start = end - 1;
            }
            if (end == length) {//最后拆分完成
                lineTexts.add(content.subSequence(start, end) + "");
                break;
            }
            end += 1;
        }
        return lineTexts.toArray(new String[0]);
    }
}
