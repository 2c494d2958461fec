/*
 * Shows the review types as a one-choice list in an XPopup popup placed next to an anchor view.
 * The constructor keeps the caller's entity list and an empty adapter. After XPopup inflates
 * getImplLayoutId it calls init, which fills the RecyclerView and handles taps. A tap resets every
 * checked flag, marks the tapped entity, refreshes the rows and reports the entity through the
 * listener from setOnClickListener. Because the caller's entities are changed directly, the choice
 * stays marked when the popup is built again from that list.
 */
package com.gt.module.main_workbench.view.workreview_attach_popupview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.WorkReviewTypeEntity;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.BaseRecyclerAdapter;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

public class WorkReviewTypePopupView extends AttachPopupView {

    private WorkReviewTypeAdapter mWorkReviewTypeAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The caller's list by reference; taps rewrite its checked flags.
     */
    private List<WorkReviewTypeEntity> mWorkReviewTypeEntitys;
    private Context mContext;
    /**
     * Must be set before a row is tapped, since the click handler calls it without a check.
     */
    private WorkReviewTypePopupView.OnClickListener mOnClickListener;

    public WorkReviewTypePopupView(Context context, List<WorkReviewTypeEntity> workReviewTypeEntitys) {
        super(context);
        mContext = context;
        mWorkReviewTypeEntitys = workReviewTypeEntitys;
        mWorkReviewTypeAdapter = new WorkReviewTypeAdapter(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
    }

    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void init() {
        super.init();
        // The id must exist in the layout from getImplLayoutId, or the calls below fail on a null
        // view.
        mRecyclerView = findViewById(R.id.recyclerView);
        //recyclerView适配
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter copies the references, so it and this field point at the same entities.
        mWorkReviewTypeAdapter.resetData(mWorkReviewTypeEntitys);
        mRecyclerView.setAdapter(mWorkReviewTypeAdapter);
        mWorkReviewTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // Unchecks all first so exactly one entity ends checked; e.g. with three types,
                // tapping index 1 leaves only index 1 true.
                for (WorkReviewTypeEntity workReviewTypeEntity : mWorkReviewTypeEntitys) {
                    workReviewTypeEntity.checked = false;
                }
                mWorkReviewTypeEntitys.get(position).checked = true;
                // Rebinds all rows so both the previous and the new choice are restyled.
                mWorkReviewTypeAdapter.notifyDataSetChanged();
                mOnClickListener.onComplete(mWorkReviewTypeEntitys.get(position));
            }
        });
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected int getImplLayoutId() {
        // Shared with WorkPartShadowPopupView, so both popups show the same list layout.
        return R.layout.select_workbench_workreview_attach_popup;
    }

    public void setTopMargin(LinearLayout linearLayout, int top) {
        // Sets top padding, not a margin, and zeroes the left, right and bottom padding of the
        // given layout.
        linearLayout.setPadding(0, top, 0, 0);
    }

    public void setOnClickListener(WorkReviewTypePopupView.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Only onComplete is called by this class.
     */
    public interface OnClickListener {

        void onCancel(View v);

        void onComplete(WorkReviewTypeEntity workReviewTypeEntity);

    }
}
