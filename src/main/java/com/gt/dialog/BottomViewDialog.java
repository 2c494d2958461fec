/*
 * Shows a full-width dialog pinned to the bottom of the screen that lists work-state entries in a
 * vertical RecyclerView and marks the checked ones with an icon. Tapping a row passes that entry's
 * state number to the registered OnBottomViewInterface and closes the dialog. The cancel view only
 * closes it. Window placement is set in the constructor, but the views and the adapter are built
 * in onCreate, so the listener must be set before the dialog is first shown if it is to reach the
 * adapter.
 */
package com.gt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.entites.personal.PersonalWorkStateEntity;
import com.welbefen.kit.R;

import java.util.List;

public class BottomViewDialog extends Dialog {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private TextView tvCancel;
    /**
     * Kept by reference. The adapter reads it on every bind, click and count, so a null list fails
     * as soon as the RecyclerView lays out.
     */
    private List<PersonalWorkStateEntity> workStateList;
    /**
     * Read once, when initView builds the adapter. Replacing it afterwards does not change the
     * reference the adapter already holds.
     */
    private OnBottomViewInterface onBottomViewInterface;

    /**
     * Window attributes are applied before any content exists. Bottom gravity, match-parent width
     * and a y offset of 0 pin the sheet to the screen edge, and zeroed decor padding lets the
     * layout reach both sides. A back press or a touch outside dismisses it.
     */
    public BottomViewDialog(Context context, List<PersonalWorkStateEntity> workStateList) {
        super(context, R.style.ActionSheetDialogStyle);
        this.workStateList = workStateList;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.y = 0;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(-1);
        }
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.app_bottom_work_dialog);
        initView();
    }

    public void initView() {
        tvCancel = findViewById(R.id.tv_cancel);
        mRecyclerView = findViewById(R.id.recyclerView);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The listener is captured here, on first creation, so setOnBottomViewInterface must run
        // before show().
        BottomDialogAdapter dialogAdapter = new BottomDialogAdapter(onBottomViewInterface);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(dialogAdapter);
    }

    class BottomDialogAdapter extends RecyclerView.Adapter<BottomDialogAdapter.ViewHolder> {

        private OnBottomViewInterface onItemClickListener;

        public BottomDialogAdapter(OnBottomViewInterface onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
            // gives the row that parent's layout params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_personal_layout, parent, false);
            final ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.mRootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up at click time rather than captured, because a
                    // holder is reused for different rows as the list scrolls.
                    int position = viewHolder.getAdapterPosition();
                    // Without a listener a tap does nothing, and the dialog stays open.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(workStateList.get(position).getStateNumber());
                        dismiss();
                    }
                }
            });
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tvWorkState.setText(workStateList.get(position).getStateContent());
            // The check icon is set for checked entries and cleared for the rest.
            if (workStateList.get(position).isStateCheck()) {
                holder.ivCheckSign.setImageResource(R.mipmap.icon_check_sign);
            } else {
                // Clearing matters because holders are recycled. A row bound after a checked one
                // would otherwise keep the old check mark.
                holder.ivCheckSign.setImageDrawable(null);
            }
            // Must be a drawable resource id, since setImageResource resolves it.
            holder.ivWorkState.setImageResource(workStateList.get(position).getStateIcon());
        }

        @Override
        public int getItemCount() {
            return workStateList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tvWorkState;
            public ImageView ivWorkState;

            private RelativeLayout mRootLayout;
            public ImageView ivCheckSign;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvWorkState = itemView.findViewById(R.id.tv_work_state);
                ivWorkState = itemView.findViewById(R.id.iv_work_state);
                mRootLayout =itemView.findViewById(R.id.rl_root);
                ivCheckSign=itemView.findViewById(R.id.iv_check_state);
            }
        }
    }

    public OnBottomViewInterface getOnBottomViewInterface() {
        return onBottomViewInterface;
    }

    public void setOnBottomViewInterface(OnBottomViewInterface onBottomViewInterface) {
        this.onBottomViewInterface = onBottomViewInterface;
    }

    /**
     * Receives the state number of the tapped row just before the dialog dismisses.
     */
    public interface OnBottomViewInterface {
        void onItemClickListener(String stateNumber);
    }

}
