/*
 * Colors keywords inside the text the view already shows, and reports the laid-out line count to a
 * listener after each draw. Highlighting reads the current text, builds a SpannableStringBuilder
 * over it, attaches ForegroundColorSpans and sets it back. So setText must come before
 * setSpanntext, and isIgnoreCase must be set before it to pick the matching mode. The static
 * helpers wrap this order for callers.
 */
package com.gt.library.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.gt.library.widget.R;
import com.gt.xutil.common.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableTextView extends AppCompatTextView {
    private String  spannableString;
    /**
     * Extra keywords read from XML; they are colored only on the case-sensitive path.
     */
    private String  spannableString1, spannableString2; //第二、第三个高亮文字
    /**
     * Defaults to false, so the highlighting run from the XML constructor always matches
     * case-sensitively.
     */
    private boolean isIgnoreCase;
    private int     spaTextColor;
    private LineCountListener lineCountListener;

    public SpannableTextView(Context context) {
        super(context);
    }

    public void setLineCountListener(LineCountListener lineCountListener) {
        this.lineCountListener = lineCountListener;
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Until the keyword attributes are read, the XML constructor leaves all three keyword
        // fields null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpTextContent);
        if (typedArray != null) {
            //获取目标的颜色文字，默认颜色
            spannableString = typedArray.getString(R.styleable.SpTextContent_spaText);
            spannableString1 = typedArray.getString(R.styleable.SpTextContent_spaTextTwo);
            spannableString2 = typedArray.getString(R.styleable.SpTextContent_spaTextThree);
            // The default is Color.TRANSPARENT (0), which setSpanntext rejects, so a layout
            // without spaTextColor gets no highlighting.
            spaTextColor = typedArray.getColor(R.styleable.SpTextContent_spaTextColor, Color.TRANSPARENT);
            typedArray.recycle();
        }
        setSpanntext(spaTextColor, spannableString, spannableString1, spannableString2);
    }

    /**
     * 设置关键字高亮
     * 默认区分大小写，isIgnoreCase 时忽略大小写
     * @param color
     * @param spanText
     */
    public void setSpanntext(int color, String spanText, String spanTextTwo, String spanTextThree) {
        // A color of 0 (transparent) or -1 (opaque white) leaves the text untouched.
        if (color != -1 && color != 0) {
            // The builder holds only the plain characters, so spans set earlier on the text are
            // dropped when it is set back.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getText().toString());
            ForegroundColorSpan spa1 = new ForegroundColorSpan(color);
            ForegroundColorSpan spa2 = new ForegroundColorSpan(color);
            ForegroundColorSpan spa3 = new ForegroundColorSpan(color);

            if (!TextUtils.isEmpty(spanText)) {
                String targetString = getText().toString();
                if (isIgnoreCase) { //高亮显示忽略大小写
                    // indexPosition matches single characters, not the whole keyword. For text
                    // "Cab" and keyword "AB", it colors 'a' at 1 to 2 and 'b' at 2 to 3.
                    List<LocalPosition> indexPosition = indexPosition(targetString, spanText);
                    if (indexPosition.size() > 0) {
                        for (int i = 0; i < indexPosition.size(); i++) {
                            LocalPosition position = indexPosition.get(i);
                            if (position.getStart() != -1) {
                                try {
                                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                                    // With INCLUSIVE_INCLUSIVE, text inserted at either edge of
                                    // the span later also takes the color.
                                    spannableStringBuilder.setSpan(span, position.getStart(), position.getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    setText(spannableStringBuilder);
                    // The early return means spanTextTwo and spanTextThree are never applied when
                    // case is ignored.
                    return;
                } else {
                    // indexOf finds only the first exact match. For "abcabc" with "bc", only 1 to
                    // 3 is colored. range is used only when indexOf is not -1.
                    final int indexOf = targetString.indexOf(spanText);
                    int range = indexOf + spanText.length();
                    if (indexOf != -1) {
                        try {
                            spannableStringBuilder.setSpan(spa1, indexOf, range, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.e("SpannableTextView  setSpan error=" + e.getMessage());
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(spanTextTwo)) {
                // Every keyword is searched in the original text, so overlapping keywords can each
                // get a span.
                final int indexOf1 = getText().toString().indexOf(spanTextTwo);
                int range1 = indexOf1 + spanTextTwo.length();
                if (indexOf1 != -1) {
                    try {
                        spannableStringBuilder.setSpan(spa2, indexOf1, range1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.e("SpannableTextView  setSpan error=" + e.getMessage());
                    }
                }
            }

            if (!TextUtils.isEmpty(spanTextThree)) {
                final int indexOf2 = getText().toString().indexOf(spanTextThree);
                int range2 = indexOf2 + spanTextThree.length();
                if (indexOf2 != -1) {
                    try {
                        spannableStringBuilder.setSpan(spa3, indexOf2, range2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.e("SpannableTextView  setSpan error=" + e.getMessage());
                    }
                }
            }
            setText(spannableStringBuilder);
        }
    }

    /**
     * 是否忽略关键字大小写
     */
    public void isIgnoreCase(boolean isIgnoreCase) {
        this.isIgnoreCase = isIgnoreCase;
    }

    /**
     * 得到关键字的所有位置
     */
    public List<LocalPosition> indexPosition(String content_item, String spread_quanpin) {
        // Returns an empty list when the content is empty or null.
        List<LocalPosition> list = new ArrayList<>();

        if (!TextUtils.isEmpty(content_item)) {
            StringBuilder chars = new StringBuilder();
            // String.valueOf turns a null keyword into the characters of "null".
            for (char c : String.valueOf(spread_quanpin).toCharArray()) {
                // 转义字符类中的特殊字符
                if ("\\[]^-&".indexOf(c) >= 0) {
                    chars.append('\\');
                }
                chars.append(c);
            }
            // UNICODE_CASE extends CASE_INSENSITIVE beyond ASCII, so letters such as 'É' and 'é'
            // also match each other.
            Pattern patt = Pattern.compile("[" + chars + "]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Matcher matt = patt.matcher(content_item);
            //除去不匹配的数据
            while (matt.find()) {
                if (!TextUtils.isEmpty(matt.group())) {
                    LocalPosition position = new LocalPosition();
                    position.setStart(matt.start());
                    position.setEnd(matt.end());
                    list.add(position);
                }
            }
        }
        return list;
    }

    /**
     * Holds one match as Matcher offsets: start inclusive, end exclusive, ready for setSpan.
     */
    class LocalPosition {
        private int    start;
        private int    end;
        private String string;

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Calls the listener after the text is drawn. It fires on every redraw, not only when the
        // count changes.
        super.onDraw(canvas);
        if (null != lineCountListener) {
            // getLineCount comes from the current layout, so the value reflects the width measured
            // in the last layout pass.
            lineCountListener.onLineCount(getLineCount());
        }
    }

    /**
     * 关键字高亮变色
     *
     * @param view    显示文字的控件
     * @param keyword 文字中的关键字
     * @param object  文字
     */
    public static void bindKeyWord(SpannableTextView view, String keyword, String object) {
        if (!TextUtils.isEmpty(keyword)) {
            // Case is always ignored here, so a keyword of several letters colors each matching
            // letter on its own.
            view.isIgnoreCase(true);
            // The text must be set first because setSpanntext builds its spans from getText.
            view.setText(object);
            view.setSpanntext(view.getContext().getResources().getColor(R.color.bg_color_main), keyword, null, null);
        } else {
            view.isIgnoreCase(true);
            // Without a keyword, the text is shown plain and ignore-case is still switched on for
            // later calls.
            view.setText(object);
        }
    }

    public interface LineCountListener {
        void onLineCount(int lineCount);
    }

    public static void bindTextViewTreeObserver (SpannableTextView view, LineCountListener lineCountListener) {
        // Only registers the listener. The first count arrives at the next onDraw, not at once.
        view.setLineCountListener(lineCountListener);
    }
}
