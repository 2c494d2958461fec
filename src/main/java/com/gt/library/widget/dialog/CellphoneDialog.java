/*
 * Shows a centered, non-cancelable list of phone numbers and reports which one the user taps or
 * whether they pressed cancel. The constructor stores the list and sizes the window, then onCreate
 * inflates the layout and calls setData, which builds a vertical RecyclerView backed by the inner
 * adapter. The adapter receives the listener held at that moment, so setOnItemClickListener must
 * be called before the dialog is first created for number taps to reach it. Both paths end by
 * dismissing the dialog, except a number tap when no listener is set.
 */
package com.gt.library.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.R;

import java.util.List;

public class CellphoneDialog extends Dialog {
    private RecyclerView rc_listview;
    private View rightBtn;
    /**
     * Never changed in the shown code, so setData always makes the dialog ignore the back key and
     * touches outside it.
     */
    private boolean isCanncelble = false;
    private TextView cancel;
    private OnItemClickListener mListener;
    private List<String> listPhones;
    private Context context;

    public CellphoneDialog(final Context context, List<String> listPhones) {//传列表
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.listPhones = listPhones;
        init();
    }

    /**
     * Runs from the constructor, before onCreate; removes the decor padding and makes the window
     * wrap its content at the screen center.
     */
    private void init() {
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setWindowAnimations(-1);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gt_cellphone_dialog);
        cancel = findViewById(R.id.cancel);
        rc_listview = findViewById(R.id.rc_listview);
        // Cancel always dismisses, notifying the listener first when one is set.
        cancel.setOnClickListener((view) -> {
            if (mListener != null) {
                mListener.onNegativeClick();
            }
            dismiss();
        });
        setData();
    }

    /**
     * Needs rc_listview from onCreate; called earlier it throws a NullPointerException because the
     * field is still null. Each call builds a fresh adapter over the same list and picks up the
     * current listener.
     */
    public void setData() {
        setCancelable(isCanncelble);
        setCanceledOnTouchOutside(isCanncelble);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rc_listview.setLayoutManager(layoutManager);
        MyAdapter adapter = new MyAdapter(listPhones, mListener);
        rc_listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<String> phone;
        private OnItemClickListener onItemClickListener;

        public MyAdapter(List<String> phone, OnItemClickListener onItemClickListener) {
            this.phone = phone;
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_cellphone_dialog, parent, false);
            final ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at creation, because
                    // RecyclerView reuses holders for different rows.
                    int pos = viewHolder.getAdapterPosition();
                    // With no listener the tap neither reports nor dismisses, so the dialog stays
                    // open.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(phone.get(pos));
                        dismiss();
                    }
                }
            });
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.textView.setText(phone.get(position));
        }

        @Override
        public int getItemCount() {
            return phone.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public ViewHolder(View view) {
                super(view);
                textView = view.findViewById(R.id.tv_phone);
            }
        }

    }


    /**
     * 监听号码点击与取消按钮点击的事件
     */
    public interface OnItemClickListener {
        void onItemClickListener(String phone);

        void onNegativeClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

}
