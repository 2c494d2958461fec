/*
 * Shows a list of PositionInfo entries in a full-width dialog anchored to the bottom of the screen
 * and reports which one the user taps. The constructor sets up the window and copies the given
 * entries. onCreate builds the vertical RecyclerView with MXSelectPositionAdapter and hands it
 * those entries. A tap on an item goes to the listener from setOnItemClickListener and then
 * cancels the dialog. The listener is read only when a tap happens, so it can be set before or
 * after the dialog is shown.
 */
package com.welbefen.kit.ui.appcenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.PositionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择职位使用的弹出式dialog
 */
public class SelectPositionDialog extends Dialog {

    private OnItemClickListener mListener;
    private RecyclerView mRecyclerView;

    private MXSelectPositionAdapter mMXRecentUserAppAdapter;

    private List<PositionInfo> mList = new ArrayList<>();

    public SelectPositionDialog(Context context, boolean cancelable, boolean cancelOutside, List<PositionInfo> list) {
        super(context, R.style.ActionSheetDialogStyle);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOutside);

        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setWindowAnimations(-1);
        }
        // The entries are copied into this dialog's own list, so adding or removing items in the
        // caller's list later does not change what is shown; a null list fails here.
        mList.clear();
        mList.addAll(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_select_main_position);

        mRecyclerView = (RecyclerView) findViewById(R.id.position_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mMXRecentUserAppAdapter = new MXSelectPositionAdapter(getContext());
        mRecyclerView.setAdapter(mMXRecentUserAppAdapter);
        // The dialog is cancelled after every item tap, even when no listener has been set.
        mMXRecentUserAppAdapter.setOnItemClickListener((pos, item) -> {
            if (mListener != null) {
                mListener.onItemClick(pos, item);
            }
            cancel();
        });
        mMXRecentUserAppAdapter.setData(mList);

        // The action view closes the dialog without calling the listener.
        findViewById(R.id.action).setOnClickListener(v -> cancel());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, PositionInfo position);
    }
}
