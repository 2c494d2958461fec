/*
 * A bottom-sheet popup that lists BottomMenuEntity rows in a RecyclerView above a cancel button.
 * The constructor only stores the list and creates the adapter. onCreate runs once the popup
 * layout is inflated, and it wires up the list, the divider, both click handlers and the list
 * height. Tapping a row leaves it as the only checked entity in the list and passes it to
 * OnClickListener.onComplete. Cancel calls onCancel.
 */
package com.gt.library.widget.view.popupview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.R;
import com.gt.library.widget.view.CommonDividerItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class BottomMenuPopupView extends BottomPopupView {
    private RecyclerView mRecyclerView;

    private BottomMenuAdapter bottomMenuAdapter;

    private Context mContext;

    private List<BottomMenuEntity> menuEntities;
    private int selectedPosition;
    /**
     * Row height in dp used when sizing the list. maxItem sets how many full rows are shown before
     * the list scrolls.
     */
    private int itemHeight = 58;   //单位是dp
    private int maxItem = 6;  //最多只能显示6个

    public BottomMenuPopupView(Context context, List<BottomMenuEntity> entities) {
        super(context);
        this.mContext = context;
        this.menuEntities = entities;
        this.bottomMenuAdapter = new BottomMenuAdapter(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_menu_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mRecyclerView.addItemDecoration(new CommonDividerItemDecoration(1, ContextCompat.getColor(getContext(),
                R.color.bottom_popup_item_divider_color), 1));

        this.bottomMenuAdapter.resetData(menuEntities);
        mRecyclerView.setAdapter(bottomMenuAdapter);
        bottomMenuAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // Every flag is cleared first, so after a click at most one entity in the list is
                // checked.
                for (BottomMenuEntity entity : menuEntities) {
                    entity.setChecked(false);
                }
                menuEntities.get(position).setChecked(true);
                bottomMenuAdapter.notifyItemChanged(position);

                // onComplete receives a null view, so the chosen entity is the only part of the
                // result that matters.
                if (mOnClickListener != null) {
                    mOnClickListener.onComplete(null, menuEntities.get(position));
                }
            }
        });

        //取消按钮
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onCancel(v);
                }
            }
        });


        //设置最大高度
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        // With more than maxItem rows, the list shows six and a half rows, so the cut-off row
        // hints at scrolling: 6*58 + 58/2 = 348 + 29 = 377 dp. Otherwise the list fits its rows
        // exactly, so 3 rows give 174 dp.
        if (menuEntities.size() > maxItem) {
            layoutParams.height = dp2px(maxItem * itemHeight + itemHeight / 2);
        } else {
            layoutParams.height = dp2px(menuEntities.size() * itemHeight);
        }

        mRecyclerView.setLayoutParams(layoutParams);
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getWindowHeight(getContext());
    }

    public int dp2px(float dpValue) {
        // Scales by screen density and adds 0.5 before truncating, which rounds to the nearest
        // pixel. At density 2.75, 58 dp gives 159.5 + 0.5 = 160 px.
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public void setOnClickListener(OnClickListener clickListener) {
        this.mOnClickListener = clickListener;
    }

    /**
     * Stays null until setOnClickListener is called. Both handlers check it first, so earlier taps
     * only update the checked flags.
     */
    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onCancel(View view);

        void onComplete(View view, BottomMenuEntity selectedEntity);
    }

}
