/*
 * Bottom sheet popup that lists menu entries and reports either one chosen entry or a cancel to a
 * listener. The constructor keeps the caller's list and creates the adapter, and onCreate then
 * loads the list into a vertical RecyclerView with dividers and attaches the click handlers. A row
 * tap clears every entry's checked flag, checks the tapped one and passes it to onComplete, and
 * the cancel text passes its view to onCancel. Both callbacks are skipped when no listener has
 * been set.
 */
package com.gt.module.main_workbench.view.schedule_bottom_menu;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.MenuEntity;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.BaseRecyclerAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class BottomMenuPopupView extends BottomPopupView {
    private Context mContext;
    private RecyclerView mRecyclerView;
    private BottomMenuAdapter bottomMenuAdapter;
    /**
     * Held by reference, so the checked flags set on a tap are written into the caller's own
     * entities.
     */
    private List<MenuEntity> menuEntities;
    private OnClickListener mOnClickListener;

    /**
     * Raw List: its elements must be MenuEntity, or the loop in the tap handler throws a
     * ClassCastException.
     */
    public BottomMenuPopupView(Context context, List menuEntities) {
        super(context);
        this.mContext = context;
        this.menuEntities = menuEntities;
        bottomMenuAdapter = new BottomMenuAdapter(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.menu_bottom_popup;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        // A tap's adapter position indexes menuEntities directly, which lines up because resetData
        // copied the entries in the same order.
        bottomMenuAdapter.resetData(menuEntities);
        mRecyclerView.setAdapter(bottomMenuAdapter);
        bottomMenuAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                for (MenuEntity menuEntity : menuEntities) {
                    menuEntity.setChecked(false);
                }
                menuEntities.get(position).setChecked(true);
                // Only the tapped row is rebound, and since this adapter binds only the name, the
                // checked flags do not change what any row shows.
                bottomMenuAdapter.notifyItemChanged(position);

                if (mOnClickListener != null) {
                    // The view argument is null for a tap, so listeners must not rely on it.
                    mOnClickListener.onComplete(null, menuEntities.get(position));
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
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 90% of the window height; a 2000 px window, for example, allows at
        // most 1800 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.9f);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onCancel(View v);

        void onComplete(View v, MenuEntity menuEntity);
    }

}
