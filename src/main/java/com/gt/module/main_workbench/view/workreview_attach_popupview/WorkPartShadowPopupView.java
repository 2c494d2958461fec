/*
 * Shows the review types as a one-choice list in an XPopup drop-down that shades only part of the
 * screen. The constructor keeps the caller's entity list and creates the adapter. XPopup inflates
 * getImplLayoutId and then calls init, which fills the RecyclerView and wires item clicks. A click
 * clears every entity's checked flag, marks the tapped one, redraws the list and hands the entity
 * to the listener set through setOnClickListener. The flags are changed on the caller's own
 * entities, so the chosen item is still marked the next time a popup is built from that list.
 */
package com.gt.module.main_workbench.view.workreview_attach_popupview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.WorkReviewTypeEntity;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.BaseRecyclerAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class WorkPartShadowPopupView extends PartShadowPopupView {

    private WorkReviewTypeAdapter mWorkReviewTypeAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Held by reference, not copied, so the checked flags written on click are visible to the
     * caller.
     */
    private List<WorkReviewTypeEntity> mWorkReviewTypeEntitys;
    /**
     * Uses WorkReviewTypePopupView's listener type, so one listener can serve both popups; it must
     * be set before the first tap because onItemClick calls it directly.
     */
    private WorkReviewTypePopupView.OnClickListener mOnClickListener;
    private Context mContext;

    public WorkPartShadowPopupView(Context context, List<WorkReviewTypeEntity> workReviewTypeEntitys) {
        super(context);
        mContext = context;
        mWorkReviewTypeEntitys = workReviewTypeEntitys;
        // Created empty here; it gets its rows only when init runs.
        mWorkReviewTypeAdapter = new WorkReviewTypeAdapter(context);
    }


    public void setOnClickListener(WorkReviewTypePopupView.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        // Same layout as WorkReviewTypePopupView; it must contain a RecyclerView with id
        // recyclerView for init to find.
        return R.layout.select_workbench_workreview_attach_popup;
    }

    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void init() {
        super.init();
        mRecyclerView = findViewById(R.id.recyclerView);
        //recyclerView适配
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // resetData copies the references into the adapter's own list; a null list is ignored and
        // leaves the popup empty.
        mWorkReviewTypeAdapter.resetData(mWorkReviewTypeEntitys);
        mRecyclerView.setAdapter(mWorkReviewTypeAdapter);
        mWorkReviewTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // Clearing first keeps at most one entity checked: tapping position 2 after
                // position 0 leaves only index 2 true.
                for (WorkReviewTypeEntity workReviewTypeEntity : mWorkReviewTypeEntitys) {
                    workReviewTypeEntity.checked = false;
                }
                mWorkReviewTypeEntitys.get(position).checked = true;
                // A full refresh is used because two rows change, the old choice and the new one.
                mWorkReviewTypeAdapter.notifyDataSetChanged();
                mOnClickListener.onComplete(mWorkReviewTypeEntitys.get(position));
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface OnClickListener {

        void onCancel(View v);

        void onComplete(WorkReviewTypeEntity workReviewTypeEntity);

    }
}
