/*
 * A dialog that lists items in a vertical RecyclerView and reports the tapped item to one
 * listener. The constructor inflates the layout and makes the cancel view dismiss the dialog.
 * Callers then set the title, the data and the listener, and may call setWindowAnimations to dock
 * the window at the bottom. An item tap passes data.get(position) to the listener and then
 * dismisses the dialog.
 */
package com.gt.module.main_workbench.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.UiUtil;
import com.gt.library.widget.dialog.BaseDialog;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.adapter.ListItemAdapter;
import com.gt.module.main_workbench.entites.ConversationPartnerEntity;
import com.gt.module.main_workbench.entites.ConversationTypeEntity;

import java.util.List;

public class ListViewDialog extends BaseDialog {
    /**
     * Kept so setWindowAnimations can read the display height.
     */
    private Activity activity;
    private RecyclerView recyclerView;
    /**
     * Read only at click time, so it can be set before or after setListData.
     */
    private onDialogClickListener clickListener;

    private TextView dialogTitle;

    public ListViewDialog(Activity activity) {
        super(activity, R.style.CloudVideoDialogTheme);
        this.activity = activity;
        setContentView(R.layout.list_item_dialog_layout);

        dialogTitle = findViewById(R.id.tv_dialog_title);

        recyclerView = findViewById(R.id.rl_meeting_share_recyclerlist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListViewDialog.this.dismiss();
            }
        });
    }

    /**
     * 给dialog设置属性，位于屏幕底部，背景变灰，startUI切换效果
     */
    public void setWindowAnimations(ListViewDialog listViewDialog) {
        // Height is 60% of the display height: on a 2000-pixel-tall screen lp.height becomes 1200.
        // The window spans the full width, sits at the bottom, and dims what is behind it to 0.3.
        listViewDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = listViewDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int totalHeight = activity.getResources().getDisplayMetrics().heightPixels;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (totalHeight * 0.6);
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.3f;

        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.take_photo_anim);
    }

    public void setDialogTitle(String str) {
        // dialogTitle is null when the layout has no tv_dialog_title view; the title is then
        // skipped.
        if (dialogTitle != null) {
            dialogTitle.setText(str);
        }

    }

    public void setListData(List<Object> data) {
        // Each call replaces the adapter, so only the latest list is shown. The click handler
        // captures this data list and uses its int argument, named viewType, as the index into it.
        ListItemAdapter scheduleShareAdapter = new ListItemAdapter(R.layout.item_schedule_layout, data);
        recyclerView.setAdapter(scheduleShareAdapter);
        scheduleShareAdapter.setOnItemClickListener(new ListItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType) {
                // The listener is notified only when UiUtil.isFastClick(400L) returns true. The
                // dialog is dismissed either way.
                if (UiUtil.isFastClick(400L)) {
                    if (clickListener != null) {
                        Object o1 = data.get(viewType);
                        // onDialogClickListener has only onClick(Object), so every branch passes
                        // the same item as Object, and the listener must check its type itself.
                        if (o1 instanceof ConversationPartnerEntity) {
                            ConversationPartnerEntity obj = (ConversationPartnerEntity) o1;
                            clickListener.onClick(obj);
                        } else if (o1 instanceof ConversationTypeEntity) {
                            ConversationTypeEntity obj = (ConversationTypeEntity) o1;
                            clickListener.onClick(obj);
                        } else {
                            clickListener.onClick(o1);
                        }

                    }
                }
                dismiss();
            }
        });

    }

    public onDialogClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(onDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback that receives the clicked element from the list given to setListData.
     */
    public interface onDialogClickListener {
        void onClick(Object data);
    }
}
