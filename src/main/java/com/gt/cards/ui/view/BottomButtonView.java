/*
 * Renders a strip of equal-weight text buttons, one per ButtonsEntity, hiding itself when there
 * are none. Each call to setButtons replaces both the stored list and every child view, so the
 * strip always mirrors the latest list only.
 */
package com.gt.cards.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.base.utils.UiUtil;
import com.gt.cards.R;
import com.gt.cards.entites.ButtonsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: box卡片底部button按钮view
 */
public class BottomButtonView extends LinearLayout {

    public BottomButtonView(Context context) {
        super(context);
    }

    public BottomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BottomButtonView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Holds a copy of the list passed to the last setButtons call. It is cleared before each
     * refill, so it never keeps entries from an earlier call.
     */
    private List<ButtonsEntity> boxBottomButtons = new ArrayList<>();

    /**
     * @param buttonsEntities
     * @return void
     * @Desc view赋值
     */
    public void setButtons(List<ButtonsEntity> buttonsEntities) {
        // A null argument makes addAll throw before any existing view is removed.
        boxBottomButtons.clear();
        boxBottomButtons.addAll(buttonsEntities);
        removeAllViews();
        if (boxBottomButtons.size() > 0) {
            setVisibility(VISIBLE);
            for (int i = 0; i < boxBottomButtons.size(); i++) {
                TextView button = new TextView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                // Weight 1 on every button splits the spare space equally along the layout axis,
                // so three buttons each take a third.
                params.weight = 1;
                button.setLayoutParams(params);
                button.setText(boxBottomButtons.get(i).getText());
                // Sets 12 dp of padding on each side, converted to pixels for the device density
                // through UiUtil.
                button.setPadding(UiUtil.dp2px(12), UiUtil.dp2px(12), UiUtil.dp2px(12), UiUtil.dp2px(12));
                button.setGravity(Gravity.CENTER);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                button.setBackground(getResources().getDrawable(R.drawable.bg_conner_bottom_button_shape));
                button.setOnClickListener(v -> button.setText("被点击"));
                addView(button);
            }
        } else {
            // Uses GONE rather than INVISIBLE, so an empty strip takes no layout space.
            setVisibility(GONE);
        }
        invalidate();
    }
}
