/*
 * Popup window over a caller-supplied view that shows a scrollable area for position entries, and
 * hides that area when given no data. The content view must contain the all_position_scroll and
 * all_position_scroll_layout ids, which the constructor looks up once.
 */
package com.gt.cards.ui.view.menumore;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.card.adapter.BaseDataBindingAdapter;
import com.gt.cards.R;

/**
 * @Description: 选择部门弹窗类
 */

public class PopTabMore extends PopupWindow {

    private Context context;

    private ScrollView positionScrollView;
    private LinearLayout positionLayout;
    private BaseDataBindingAdapter.OnItemClickListener onItemClickListener;
    private View maskArea;

    public PopTabMore(Context context, View view, int width, int height) {
        // The fourth argument makes the popup focusable. Outside touches plus a non-null
        // background let a tap outside the popup dismiss it.
        super(view, width, height, true);
        this.context = context;
        // A missing id leaves these fields null, and fillContent would then throw on them.
        positionScrollView = (ScrollView) view.findViewById(R.id.all_position_scroll);
        positionLayout = (LinearLayout) view.findViewById(R.id.all_position_scroll_layout);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());

    }

    /**
     * @param arr
     * @return void
     * @Desc 填充内容
     */
    public void fillContent(JSONArray arr) {
        // Null and empty arrays take the same path: the scroll area is hidden and its old rows are
        // kept.
        if (arr != null && arr.size() != 0) {
            positionScrollView.setVisibility(View.VISIBLE);
            // Earlier rows are cleared before the loop, so repeated calls do not stack content.
            positionLayout.removeAllViews();
            JSONObject in = null;
            for (int i = 0; i < arr.size(); i++) {
                in = arr.getJSONObject(i);
                // Null elements in the array are skipped.
                if (in != null) {
                    in.getBooleanValue("main_job");
                    in.getBooleanValue("current_dept");
                }
            }
        } else {
            positionScrollView.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(BaseDataBindingAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
