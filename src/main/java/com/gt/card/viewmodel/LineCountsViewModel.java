/*
 * Keeps one shared flag, isOverThree, set from two sources: a single layout pass that measures a
 * bottom row of views against the screen width, and a line count reported by a text view. Both
 * paths latch the flag, because each one ORs in its current value, so once it is true neither path
 * sets it back to false. The layout check removes its own listener after the first pass, so only
 * the first layout is measured.
 */
package com.gt.card.viewmodel;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;

import com.gt.base.binding.command.ViewCallBack;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.card.R;
import com.gt.library.widget.mycardview.RCImageView;
import com.gt.library.widget.text.SpannableTextView;

public class LineCountsViewModel {

    public ObservableField<Boolean> isOverThree = new ObservableField<Boolean>(false);
    private String TAG = "LineCountObservable";
    private int screenWidth = UiUtil.getScreenWidth(APP.INSTANCE);
    /**
     * Horizontal space outside the measured row: twice the page margin plus 12dp. It is subtracted
     * from the screen width along with the image width.
     */
    private int otherTabsWidth = UiUtil.getDimens(R.dimen.margin_page) * 2 + UiUtil.getDimens(R.dimen.dp_12);

    public ObservableField<ViewCallBack> obsRootView = new ObservableField<>(new ViewCallBack() {
        @Override
        public void onViewCallBack(View view) {

            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // Measuring inside a global layout callback means the children already have real
            // widths, since getWidth returns 0 before a view is laid out.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    RelativeLayout bot_container = view.findViewById(R.id.bot_container);
                    RCImageView dyImg = view.findViewById(R.id.dy_img);

                    int childCount = bot_container.getChildCount();
                    int allWidths = 0;
                    for (int i = 0; i < childCount; i++) {
                        View childAt = bot_container.getChildAt(i);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) childAt.getLayoutParams();
                        // Each child counts its width plus its left and right margins. For
                        // example, a 100px child with 8px margins on each side adds 116.
                        int childAllWidth = childAt.getWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                        allWidths += childAllWidth;
                    }

                    int layoutWidth = dyImg.getWidth();

                    // Example: a 1080px screen, a 300px image and an otherTabsWidth of 80 leave
                    // 700px, so children totalling 720px set the flag. The else branch only runs
                    // when the flag is already false.
                    if (allWidths > screenWidth - layoutWidth - otherTabsWidth || isOverThree.get()) {
                        isOverThree.set(true);
                    } else {
                        isOverThree.set(false);
                    }
                    // Removing the listener here limits the measurement to the first layout pass
                    // instead of repeating it on every relayout.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    });

    public int mLinecount = 0;

    public ObservableField<SpannableTextView.LineCountListener> lincountListener = new ObservableField<SpannableTextView.LineCountListener>(new SpannableTextView.LineCountListener() {
        @Override
        public void onLineCount(int lineCount) {
            mLinecount = lineCount;
            // Three or more lines sets the flag. With fewer lines the flag keeps any true value
            // set earlier, from either path.
            if (lineCount >= 3 || isOverThree.get()) {
                isOverThree.set(true);
            } else {
                isOverThree.set(false);
            }
        }
    });
}
