/*
 * Lists a card's header buttons as text views and forwards each click, with its entity, to the
 * given ButtonsInterface. Any button whose entity has a non-empty icon also gets a right-arrow
 * drawable. setButtons rebuilds the stored list and all children on every call, and hides the view
 * when the list is empty. Its own dp2px and sp2px convert sizes using the display metrics.
 */
package com.gt.cards.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.base.utils.UiUtil;
import com.gt.cards.R;
import com.gt.cards.entites.ButtonsEntity;
import com.gt.cards.impl.ButtonsInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: box卡片专供TopButtonView
 */

public class TopButtonView extends LinearLayout {
    public TopButtonView(Context context) {
        super(context);
    }

    public TopButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TopButtonView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Click listeners read entities from this list by index at click time, not from the argument
     * that was passed in.
     */
    private List<ButtonsEntity> boxTopButtons = new ArrayList<>();

    /**
     * @param buttonsEntities
     * @return void
     * @Desc view赋值
     */
    public void setButtons(List<ButtonsEntity> buttonsEntities, ButtonsInterface interfaces) {
        boxTopButtons.clear();
        boxTopButtons.addAll(buttonsEntities);
        removeAllViews();
        if (boxTopButtons.size() > 0) {
            setVisibility(VISIBLE);
            for (int i = 0; i < boxTopButtons.size(); i++) {
                TextView button = new TextView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                button.setLayoutParams(params);
                button.setText(boxTopButtons.get(i).getText());
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                button.setTextColor(getResources().getColor(R.color.tv_week_color));
                // Mixes units: left, top and bottom padding are 12 raw pixels, while right padding
                // is 17 dp converted to pixels.
                button.setPadding(12, 12, dp2px(17), 12);
                // Only whether icon is empty matters here. The arrow image always comes from the
                // local right_arrow resource, never from the icon value.
                if (!TextUtils.isEmpty(boxTopButtons.get(i).getIcon())) {
                    Drawable topArrow = getResources().getDrawable(R.mipmap.right_arrow);
                    // setCompoundDrawables draws nothing without bounds. Here the bounds are 12 dp
                    // square, for example 36 px at density 3.0 (12 × 3 + 0.5 truncated).
                    topArrow.setBounds(0, 0, dp2px(12), dp2px(12));
                    button.setCompoundDrawables(null, null, topArrow, null);
                    button.setGravity(Gravity.FILL_VERTICAL);
                    button.setCompoundDrawablePadding(UiUtil.dp2px(4));
                }
                // The lambda needs an effectively final copy of the loop index.
                int finalI = i;
                button.setOnClickListener(v -> {
                    // interfaces is not checked, so a null listener only fails when a button is
                    // clicked.
                    interfaces.onClick(boxTopButtons.get(finalI));
                });
                addView(button);
            }
        } else {
            setVisibility(GONE);
        }
        invalidate();
    }


    protected int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 5 dp at density 1.5 gives
        // 7.5 + 0.5, stored as 8.
        return (int) (dp * scale + 0.5f);
    }

    protected int sp2px(float sp) {
        // Uses scaledDensity, so the result follows the user's font scale as well as the screen
        // density.
        final float scale = this.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }


}
