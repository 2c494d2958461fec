/*
 * Shows a centered, wrap-content dialog that lists phone number strings in a vertical
 * RecyclerView. Each row and the cancel button report to one OnItemClickListener. The constructor
 * sets up the window, while onCreate finds the views and builds the adapter when the dialog is
 * first shown. The adapter captures the listener when setData runs, so setOnItemClickListener must
 * be called before the first show for row taps to reach it.
 */
package com.welbefen.kit.ui.dialog;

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

import com.welbefen.kit.R;

import java.util.List;

//手机号，座机号，单个列表弹窗


public class CellphoneDialog extends Dialog {
    private RecyclerView rc_listview;
    private TextView cancel;
    private View rightBtn;
    /**
     * Never changed in the shown code, so setData always makes the dialog ignore back presses and
     * outside touches; only the cancel button or a row tap with a listener closes it.
     */
    private boolean isCanncelble = false;
    private OnItemClickListener mListener;
    private List<String> listPhones;
    private Context context;

    /**
     * The list is kept by reference and read by the adapter on each bind and count, so later
     * changes to it show only after the adapter is notified.
     */
    public CellphoneDialog(Context context, List<String> listpPhones) {
        super(context, R.style.ActionSheetDialogStyle);

        this.context = context;
        this.listPhones = listpPhones;

        Window window = getWindow();
        if (window != null) {
            // Clearing the decor view padding lets the wrap-content size follow the inflated
            // layout without the theme's insets.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setWindowAnimations(-1);//可以标记一个不存在的值来去掉默认弹出动画


        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gt_cellphone_dialog);

        cancel = findViewById(R.id.cancel);//取消按钮
        rc_listview = findViewById(R.id.rc_listview);

        // Dismisses even when no listener is set, unlike a row tap.
        cancel.setOnClickListener((v) -> {
            if (mListener != null) {
                mListener.onNegativeClick();
            }
            dismiss();
        });
        setData();
    }


    /**
     * Reapplies the non-cancelable flags and builds a fresh adapter on each call; it uses
     * rc_listview, so it works only after onCreate has found the views.
     */
    public void setData() {
        setCancelable(isCanncelble);
        setCanceledOnTouchOutside(isCanncelble);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        //设置布局管理器
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rc_listview.setLayoutManager(linearLayoutManager);

        //设置Adapter
        MyAdapter myAdapter = new MyAdapter(listPhones,mListener);
        rc_listview.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }


    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<String> phone;
        private OnItemClickListener onItemClickListener;

        public MyAdapter(List<String> phone, OnItemClickListener onItemlistener) {
            this.phone = phone;
            this.onItemClickListener = onItemlistener;
        }

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_cellphone_dialog, parent, false);
            final ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than at creation, so a recycled
                    // holder reports the row it currently shows.
                    int layoutPosition = viewHolder.getAdapterPosition();
                    // With no listener the tap does nothing and the dialog stays open.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(phone.get(layoutPosition));
                        dismiss();
                    }
                }
            });
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, int position) {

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


    public interface OnItemClickListener {
        void onItemClickListener(String info);//当onItem被点击时实现该事件
        void onNegativeClick();//当Cancel按钮被点击是实现该事件
    }


}
