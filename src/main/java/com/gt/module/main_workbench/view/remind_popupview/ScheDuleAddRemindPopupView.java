/*
 * A full-screen popup for choosing one reminder time from a list of RemindTimeEntity objects. init
 * pads the content below the status bar, builds a vertical list with dividers and loads the
 * entities into RemindTimeAdapter. Clicking a row makes it the only checked entry, mutating the
 * caller's entities in place. Confirm passes the checked entities to the listener, and close
 * reports onCancel.
 */
package com.gt.module.main_workbench.view.remind_popupview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.RemindTimeEntity;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.BaseRecyclerAdapter;
import com.gt.xutil.display.BarUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.ArrayList;
import java.util.List;

public class ScheDuleAddRemindPopupView extends FullScreenPopupView {
    private Context mContext;
    private RemindTimeAdapter mRemindTimeAdapter;
    private RecyclerView mRecyclerView;
    private List<RemindTimeEntity> mRemindTimeEntities;
    private OnClickListener mOnClickListener;

    public ScheDuleAddRemindPopupView(@NonNull Context context, List remindTimeEntities) {
        super(context);
        mContext = context;
        // Kept by reference, so checked flags set here are visible to the caller and survive
        // reopening with the same list.
        mRemindTimeEntities = remindTimeEntities;
        mRemindTimeAdapter = new RemindTimeAdapter(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.workbench_work_schedule_add_remind;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void init() {
        super.init();
        // Top padding equal to the status bar height keeps the header clear of the bar, since the
        // popup fills the whole screen.
        setTopMargin(findViewById(R.id.linearlayout), BarUtils.getStatusBarHeight());
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // The adapter copies this list, so click positions index mRemindTimeEntities directly only
        // because both lists hold the same entries in the same order.
        mRemindTimeAdapter.resetData(mRemindTimeEntities);
        mRecyclerView.setAdapter(mRemindTimeAdapter);
        mRemindTimeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // Clearing every flag before setting the clicked one enforces single selection;
                // clicking the already-checked row keeps it checked.
                for (RemindTimeEntity data : mRemindTimeEntities) {
                    data.setChecked(false);
                }
                mRemindTimeEntities.get(position).setChecked(true);
                mRemindTimeAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    // Usually yields zero or one entry, though more are possible if the supplied
                    // list arrived with several entries already checked and no row was clicked.
                    List<RemindTimeEntity> list = new ArrayList<>();
                    for (RemindTimeEntity data : mRemindTimeEntities) {
                        if (data.isChecked()) {
                            list.add(data);
                        }
                    }
                    mOnClickListener.onComplete(view, list);
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onCancel(view);
                }
            }
        });
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }


    /**
     * Sets padding rather than a layout margin, and replaces any existing padding on the other
     * three sides with zero.
     */
    public void setTopMargin(LinearLayout layout, int marginTop) {
        layout.setPadding(0, marginTop, 0, 0);
    }

    public void setOnClickListener(ScheDuleAddRemindPopupView.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    public interface OnClickListener {
        void onComplete(View v, List<RemindTimeEntity> dataList);

        void onCancel(View v);
    }
}
