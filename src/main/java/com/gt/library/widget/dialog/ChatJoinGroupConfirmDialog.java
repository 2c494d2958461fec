/*
 * Builds and shows a confirmation dialog for joining a group chat, with an avatar, group name,
 * optional postscript, title, message and up to two buttons. Use follows a fixed order: construct
 * with a Context, call builder() to inflate the data-binding layout and create the Dialog, chain
 * the setters, then call show(). The title, message and button setters record what was requested
 * in boolean flags, and setLayout turns those flags into visibility and button backgrounds just
 * before the dialog appears. Every button click, and the close icon, ends by dismissing the
 * dialog.
 */
package com.gt.library.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.gt.config.net.BuildConfigLocal;
import com.gt.image.glide.ImageEngine;
import com.gt.library.widget.R;
import com.gt.library.widget.databinding.ViewJoinGroupConfirmDialogBinding;

public class ChatJoinGroupConfirmDialog {

    private Dialog dialog;
    private ImageView notification_avatar;
    /**
     * Read once in the constructor and used by builder to size the dialog width.
     */
    private Display display;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    public ObservableField<String> avatarUrl = new ObservableField<>();
    private Context context;
    ViewJoinGroupConfirmDialogBinding viewJoinGroupConfirmDialogBinding;

    public ChatJoinGroupConfirmDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must be called before any other setter, since they all dereference the binding or the dialog
     * created here. Each call inflates a new layout and replaces the dialog.
     */
    public ChatJoinGroupConfirmDialog builder() {
        viewJoinGroupConfirmDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_join_group_confirm_dialog, null, false);

        // Hides the optional parts and clears the flags, so only elements whose setters run
        // afterwards will appear.
        setGone();
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(viewJoinGroupConfirmDialogBinding.getRoot());
        // The card is 80 percent of the display width with wrapping height; on a 1080-pixel-wide
        // display that is (int)(1080 * 0.8) = 864 pixels.
        viewJoinGroupConfirmDialogBinding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));

        viewJoinGroupConfirmDialogBinding.ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        return this;
    }

    public ChatJoinGroupConfirmDialog setGone() {
        if (viewJoinGroupConfirmDialogBinding.lLayoutBg != null) {//消息不可见
            viewJoinGroupConfirmDialogBinding.txtTitle.setVisibility(View.GONE);
            viewJoinGroupConfirmDialogBinding.txtMsg.setVisibility(View.GONE);
            viewJoinGroupConfirmDialogBinding.btnNeg.setVisibility(View.GONE);
            viewJoinGroupConfirmDialogBinding.btnPos.setVisibility(View.GONE);
            viewJoinGroupConfirmDialogBinding.imgLine.setVisibility(View.GONE);
        }
        showTitle = false;
        showMsg = false;
        showPosBtn = false;
        showNegBtn = false;
        return this;
    }

    /**
     * An empty or null title falls back to a fixed default string rather than leaving the title
     * blank.
     */
    public ChatJoinGroupConfirmDialog setTitle(String title) {
        showTitle = true;
        if (TextUtils.isEmpty(title)) {
            viewJoinGroupConfirmDialogBinding.txtTitle.setText("提示");
        } else {
            viewJoinGroupConfirmDialogBinding.txtTitle.setText(title);
        }
        return this;
    }

    public ChatJoinGroupConfirmDialog setMsg(String msg) {
        showMsg = true;
        if (TextUtils.isEmpty(msg)) {
            viewJoinGroupConfirmDialogBinding.txtMsg.setText("");
        } else {
            viewJoinGroupConfirmDialogBinding.txtMsg.setText(msg);
        }
        return this;
    }


    /**
     * Unlike title and message, the postscript sets its visibility here directly, hiding the view
     * for null or empty text.
     */
    public ChatJoinGroupConfirmDialog setPostscriptText(String postscript) {
        if (TextUtils.isEmpty(postscript)) {
            viewJoinGroupConfirmDialogBinding.tvPostscript.setVisibility(View.GONE);
        } else {
            viewJoinGroupConfirmDialogBinding.tvPostscript.setVisibility(View.VISIBLE);
            viewJoinGroupConfirmDialogBinding.tvPostscript.setText(postscript);
        }

        return this;
    }

    /**
     * 设置动态头像
     */
    public ChatJoinGroupConfirmDialog setAvatar(String conversationIcon) {

        if (!conversationIcon.contains("http")) {
            conversationIcon = BuildConfigLocal.getInstance().getStrImageUrl() + conversationIcon;
        }

        ImageEngine.loadImageUrl(viewJoinGroupConfirmDialogBinding.notificationAvatar, conversationIcon, R.mipmap.ic_image_holder, 0, 0);
        return this;
    }

    /**
     * 设置群名称
     */
    public ChatJoinGroupConfirmDialog setConversationName(String conversationName) {
        viewJoinGroupConfirmDialogBinding.tvConversationName.setText(conversationName);
        return this;
    }

    public ChatJoinGroupConfirmDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ChatJoinGroupConfirmDialog setPositiveButton(String text,
                                                        final View.OnClickListener listener) {
        return setPositiveButton(text, -1, listener);
    }

    /**
     * color is a color resource id, resolved through ContextCompat; -1 selects the main text color
     * resource.
     */
    public ChatJoinGroupConfirmDialog setPositiveButton(String text, int color,
                                                        final View.OnClickListener listener) {
        showPosBtn = true;
        if ("".equals(text)) {
            viewJoinGroupConfirmDialogBinding.btnPos.setText("");
        } else {
            viewJoinGroupConfirmDialogBinding.btnPos.setText(text);
        }

        color = color == -1 ? R.color.tv_color_main : color;
        viewJoinGroupConfirmDialogBinding.btnPos.setTextColor(ContextCompat.getColor(context, color));

        // The caller's listener runs first, then the dialog closes whether or not a listener was
        // given.
        viewJoinGroupConfirmDialogBinding.btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    public ChatJoinGroupConfirmDialog setNegativeButton(String text,
                                                        final View.OnClickListener listener) {
        return setNegativeButton(text, -1, listener);
    }

    public ChatJoinGroupConfirmDialog setNegativeButton(String text, int color,
                                                        final View.OnClickListener listener) {
        showNegBtn = true;
        if ("".equals(text)) {
            viewJoinGroupConfirmDialogBinding.btnNeg.setText("");
        } else {
            viewJoinGroupConfirmDialogBinding.btnNeg.setText(text);
        }
        // For the negative button the -1 default is the black color resource.
        color = color == -1 ? R.color.black : color;
        viewJoinGroupConfirmDialogBinding.btnNeg.setTextColor(ContextCompat.getColor(context, color));
        viewJoinGroupConfirmDialogBinding.btnNeg.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dismiss();
        });
        return this;
    }

    /**
     * Flags only turn views on here; hiding was done earlier by setGone, so a later show call
     * cannot hide something already made visible.
     */
    private void setLayout() {
        // With neither title nor message set, the title view is still shown, with empty text.
        if (!showTitle && !showMsg) {
            viewJoinGroupConfirmDialogBinding.txtTitle.setText("");
            viewJoinGroupConfirmDialogBinding.txtTitle.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            viewJoinGroupConfirmDialogBinding.txtTitle.setVisibility(View.VISIBLE);
        }

        if (showMsg) {
            viewJoinGroupConfirmDialogBinding.txtMsg.setVisibility(View.VISIBLE);
        }

        // With no button set, the positive button is shown with empty text and the single-button
        // background, and clicking it only dismisses, so the dialog can always be closed.
        if (!showPosBtn && !showNegBtn) {
            viewJoinGroupConfirmDialogBinding.btnPos.setText("");
            viewJoinGroupConfirmDialogBinding.btnPos.setVisibility(View.VISIBLE);
            viewJoinGroupConfirmDialogBinding.btnPos
                    .setBackgroundResource(R.drawable.alert_dialog_selector);
            viewJoinGroupConfirmDialogBinding.btnPos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // Both buttons take the left and right selector backgrounds and the divider line between
        // them becomes visible.
        if (showPosBtn && showNegBtn) {
            viewJoinGroupConfirmDialogBinding.btnPos.setVisibility(View.VISIBLE);
            viewJoinGroupConfirmDialogBinding.btnPos
                    .setBackgroundResource(R.drawable.alert_dialog_right_selector);
            viewJoinGroupConfirmDialogBinding.btnNeg.setVisibility(View.VISIBLE);
            viewJoinGroupConfirmDialogBinding.btnNeg
                    .setBackgroundResource(R.drawable.alert_dialog_left_selector);
            viewJoinGroupConfirmDialogBinding.imgLine.setVisibility(View.VISIBLE);
        }

        // A lone button of either kind gets the single-button selector.
        if (showPosBtn && !showNegBtn) {
            viewJoinGroupConfirmDialogBinding.btnPos.setVisibility(View.VISIBLE);
            viewJoinGroupConfirmDialogBinding.btnPos
                    .setBackgroundResource(R.drawable.alert_dialog_selector);
        }

        if (!showPosBtn && showNegBtn) {
            viewJoinGroupConfirmDialogBinding.btnNeg.setVisibility(View.VISIBLE);
            viewJoinGroupConfirmDialogBinding.btnNeg
                    .setBackgroundResource(R.drawable.alert_dialog_selector);
        }
    }

    /**
     * The layout is recomputed on every call; the underlying dialog is shown only if it is not
     * already showing.
     */
    public void show() {
        setLayout();
        if (!isShowing()) {
            dialog.show();
        }
    }

    /**
     * Returns false before builder() has created the dialog.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
