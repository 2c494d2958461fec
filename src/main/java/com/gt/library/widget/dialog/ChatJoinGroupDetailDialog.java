package com.gt.library.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.gt.config.net.BuildConfigLocal;
import com.gt.image.glide.ImageEngine;
import com.gt.library.widget.R;
import com.gt.library.widget.databinding.ViewJoinGroupDetailDialogBinding;

/**
 * The outcome of a join-group request, shown for reading only: title, message, the group's
 * avatar and name, and a note on who handled it; the close mark dismisses it. builder() must be
 * called first, as for ChatJoinGroupConfirmDialog.
 */
public class ChatJoinGroupDetailDialog {

    private final Context context;
    private final Display display;
    private Dialog dialog;
    private ViewJoinGroupDetailDialogBinding binding;

    public ChatJoinGroupDetailDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ChatJoinGroupDetailDialog builder() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_join_group_detail_dialog, null, false);
        setGone();
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        binding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));
        binding.ivClose.setOnClickListener(v -> dismiss());
        return this;
    }

    /** Hides the title, message, buttons and line; the setters show what they fill. */
    public ChatJoinGroupDetailDialog setGone() {
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtMsg.setVisibility(View.GONE);
        binding.btnNeg.setVisibility(View.GONE);
        binding.btnPos.setVisibility(View.GONE);
        binding.imgLine.setVisibility(View.GONE);
        return this;
    }

    public ChatJoinGroupDetailDialog setTitle(String title) {
        binding.txtTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        binding.txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public ChatJoinGroupDetailDialog setMsg(String msg) {
        binding.txtMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        binding.txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    /** The group's avatar; a path without "http" gets the image host in front. */
    public ChatJoinGroupDetailDialog setAvatar(String conversationIcon) {
        if (!conversationIcon.contains("http")) {
            conversationIcon = BuildConfigLocal.getInstance().getStrImageUrl() + conversationIcon;
        }
        ImageEngine.loadImageUrl(binding.notificationAvatar, conversationIcon, R.mipmap.ic_image_holder, 0, 0);
        return this;
    }

    public ChatJoinGroupDetailDialog setConversationName(String conversationName) {
        binding.tvConversationName.setText(conversationName);
        return this;
    }

    public ChatJoinGroupDetailDialog setNotes(String notes) {
        binding.tvNotes.setText(notes);
        return this;
    }

    public ChatJoinGroupDetailDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        if (!isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
