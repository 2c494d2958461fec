/*
 * Bottom sheet for picking one leader from a caller-supplied list, with the current choice
 * preselected. The constructor records where the checked entry sits. onCreate builds the divided
 * list, sizes the RecyclerView to at most five rows and scrolls to that entry. A tap moves the
 * checked flag to the tapped entry in the caller's own list, redraws every row and hands that
 * entity to onComplete, and the cancel text calls onCancel. Neither callback fires when no
 * listener is set.
 */
package com.gt.module.main_workbench.view.selectleader_popupview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.UiUtil;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.LeaderEntity;
import com.gt.module.main_workbench.view.CommonDividerItemDecoration;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.BaseRecyclerAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class SelectLeaderPopupView extends BottomPopupView {
    private Context mContext;
    private RecyclerView mRecyclerView;
    private LeaderAdapter leaderAdapter;
    private List<LeaderEntity> leaderEntities;
    private OnClickListener mOnClickListener;
    /**
     * Index of the last checked entry; it stays 0 when none is checked, so the list then opens at
     * the top.
     */
    private int selectedPosition;
    /**
     * Height in dp assumed for every row when sizing the list.
     */
    private int itemHeight = 58;
    /**
     * Number of rows shown before the list has to scroll.
     */
    private int maxItem = 5;
    /**
     * Raw List: it must be non-null, since its size is read here, and its elements must be
     * LeaderEntity.
     */
    public SelectLeaderPopupView(Context context, List leaderEntities) {
        super(context);
        this.mContext = context;
        this.leaderEntities = leaderEntities;
        int size = leaderEntities.size();
        // The loop has no break, so if several entries are checked the last one wins.
        for (int i = 0; i < size; i++) {
            if (this.leaderEntities.get(i).isChecked()) {
                selectedPosition = i;
            }
        }
        leaderAdapter = new LeaderAdapter(context);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_leader_bottom_popup;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new CommonDividerItemDecoration(1,
                ContextCompat.getColor(getContext(), R.color.bottom_popup_item_divider_color),
                1));

        // A tap's adapter position indexes leaderEntities directly, which lines up because
        // resetData copied the entries in order.
        leaderAdapter.resetData(leaderEntities);
        mRecyclerView.setAdapter(leaderAdapter);
        leaderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                for (LeaderEntity leaderEntity : leaderEntities) {
                    leaderEntity.setChecked(false);
                }
                leaderEntities.get(position).setChecked(true);
                // A full refresh, not a single-row update, so the previously highlighted row also
                // loses its selected background.
                leaderAdapter.notifyDataSetChanged();

                if (mOnClickListener != null) {
                    // The view argument is null for a tap, so listeners must not rely on it.
                    mOnClickListener.onComplete(null, leaderEntities.get(position));
                }
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onCancel(v);
                }
            }
        });
//设置recycleview的高度
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        // The height is rows × 58 dp, capped at five rows. For example, 3 leaders give 174 dp, and
        // 8 leaders give 290 dp with the rest scrolling, while an empty list gives height 0.
        int size = leaderEntities.size();
        if (size > maxItem) {
            layoutParams.height = UiUtil.dp2px(itemHeight * maxItem);
        } else {
            layoutParams.height = UiUtil.dp2px(itemHeight * leaderEntities.size());
        }
        mRecyclerView.setLayoutParams(layoutParams);
//滚动到选中的条目
       LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // Offset 0 lines the preselected row up with the top of the list as far as scrolling
        // allows.
        mLayoutManager.scrollToPositionWithOffset(selectedPosition, 0);
        // Keeps rows laid out from the top, so bottom stacking does not shift the scroll position
        // set above.
        mLayoutManager.setStackFromEnd(false);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 90% of the window height, on top of the row-based list height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.9f);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onCancel(View v);

        void onComplete(View v, LeaderEntity leaderEntity);
    }

}
