/*
 * Shows a full-width dialog at the bottom of the screen that lists the given MenusEntity items,
 * one row each with name and logo. Tapping a row closes the dialog and hands that entry's name and
 * id to the OnCompanySelectInterface listener. onCreate inflates the layout and then initView
 * wires up the RecyclerView, taking the listener as it stands at that moment.
 */
package com.gt.module.main_dynamic;

import android.app.Activity;
import android.app.Dialog;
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

import com.gt.cards.entites.MenusEntity;
import com.gt.image.glide.ImageEngine;

import java.util.List;

public class CompanySelectDialog extends Dialog {

    private TextView tvCancel;
    private RecyclerView mRecyclerView;
    private Activity mActivity;
    private OnCompanySelectInterface onCompanySelectInterface;
    List<MenusEntity> menusEntities;

    /**
     * Keeps the activity for inflation and the list by reference, then shapes the window before
     * any content exists: pinned to the bottom edge, full width, no decor padding and no vertical
     * offset.
     */
    public CompanySelectDialog(Activity context, List<MenusEntity> menusEntity) {
        super(context, R.style.ActionSheetDialogStyle);
        mActivity = context;
        menusEntities = menusEntity;
        // Outside touches do not close the dialog; with the cancel text hidden in initView,
        // picking a row is the way of closing it shown here.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            View rootView = window.getDecorView();
            rootView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.y = 0;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(-1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_select_dialig);
        // Views are looked up only after setContentView, so initView depends on this order.
        initView();
    }

    public void initView() {
        tvCancel = (TextView) findViewById(R.id.company_cancel);
        tvCancel.setVisibility(View.GONE);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter copies the listener field's current value, so a listener set after onCreate
        // never reaches row clicks.
        CompanySelectDialogAdapter adapter = new CompanySelectDialogAdapter(onCompanySelectInterface);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }


    class CompanySelectDialogAdapter extends RecyclerView.Adapter<CompanySelectDialogAdapter.ViewHolder> {

        private OnCompanySelectInterface onItemClickListener;
        public CompanySelectDialogAdapter(OnCompanySelectInterface onCompanySelectInterface) {
            this.onItemClickListener = onCompanySelectInterface;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_company_select, parent, false);
            final  ViewHolder viewHolder= new ViewHolder(view);
            // One click listener per holder, attached at creation. It reads the adapter position
            // on each tap, so a recycled holder reports the row it shows now.
            viewHolder.mRootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the callback runs, so the listener sees it
                    // already closing.
                    dismiss();
                    int position = viewHolder.getAdapterPosition();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(menusEntities.get(position).getName(),menusEntities.get(position).getId());
                    }
                }
            });
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Name and logo come from the same list entry, and the default company icon resource
            // is passed with the logo URL to ImageEngine.
            holder.companyName.setText(menusEntities.get(position).getName());
            ImageEngine.loadImageUrlGlide(holder.icon_logo, menusEntities.get(position).getLogo(), R.mipmap.genertec_company_default_icon);
        }

        @Override
        public int getItemCount() {
            // The row count is read from the shared list on each call.
            return menusEntities.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public TextView companyName;
            private RelativeLayout mRootLayout;
            private ImageView  icon_logo;

            public ViewHolder(View itemView) {
                super(itemView);
                companyName = itemView.findViewById(R.id.company_name);
                mRootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_root);
                icon_logo = (ImageView) itemView.findViewById(R.id.icon_logo);
            }
        }
    }

    public interface OnCompanySelectInterface {
        /**
         * Called with the selected entry's name first and its id second.
         */
        public void onItemClickListener(String companyName,String companyId);
    }

    public OnCompanySelectInterface getOnCompanySelectInterface() {
        return onCompanySelectInterface;
    }

    /**
     * Must be called before the dialog's onCreate runs, or row clicks are not reported.
     */
    public void setOnCompanySelectInterface(OnCompanySelectInterface onCompanySelectInterface) {
        this.onCompanySelectInterface = onCompanySelectInterface;
    }
}
