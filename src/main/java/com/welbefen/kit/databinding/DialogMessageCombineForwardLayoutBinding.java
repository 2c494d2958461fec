/*
 * Declares the views of the combine-forward dialog layout as public final fields and provides
 * static factories that inflate that layout or bind an existing view to it. Every factory ends in
 * the base class's inflateInternal or bind with R.layout.dialog_message_combine_forward_layout,
 * which builds the concrete binding and fills these fields; the cast back to this type depends on
 * that layout id. This class declares no bindable variables, so the binding gives typed access to
 * views only.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.R;
import com.welbefen.kit.emoji.EmojiPanel;
import com.welbefen.kit.internal.common.view.ConversationEditText;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeTextView;

public abstract class DialogMessageCombineForwardLayoutBinding extends ViewDataBinding {

    /**
     * Each field is filled once in the constructor and never reassigned; it refers to a view
     * inside the inflated layout.
     */
    public final ImageView avatarExpandArrow;

    public final View dividerLine;

    public final ConversationEditText etMessageInput;

    public final FrameLayout flIconContainer;

    public final ImageView forwardArrow;

    public final ImageView ivAvatar;

    public final LinearLayout llForwardContent;

    public final EmojiPanel messageSmileyPanel;

    public final ScrollView scrollView;

    public final ImageButton smileBtn;

    public final TextView tvCancel;

    public final MXThemeTextView tvConfirm;

    public final SpannableTextView tvForwardContent;

    public final MXVariableTextView tvReceiverName;

    public final MXVariableTextView tvSendTo;

    protected DialogMessageCombineForwardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarExpandArrow, View dividerLine, ConversationEditText etMessageInput, FrameLayout flIconContainer, ImageView forwardArrow, ImageView ivAvatar, LinearLayout llForwardContent, EmojiPanel messageSmileyPanel, ScrollView scrollView, ImageButton smileBtn, TextView tvCancel, MXThemeTextView tvConfirm, SpannableTextView tvForwardContent, MXVariableTextView tvReceiverName, MXVariableTextView tvSendTo) {
        // _localFieldCount is passed straight to the base class, and the views are stored exactly
        // as handed in, so the caller decides which view fills which field.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarExpandArrow = avatarExpandArrow;
        this.dividerLine = dividerLine;
        this.etMessageInput = etMessageInput;
        this.flIconContainer = flIconContainer;
        this.forwardArrow = forwardArrow;
        this.ivAvatar = ivAvatar;
        this.llForwardContent = llForwardContent;
        this.messageSmileyPanel = messageSmileyPanel;
        this.scrollView = scrollView;
        this.smileBtn = smileBtn;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvForwardContent = tvForwardContent;
        this.tvReceiverName = tvReceiverName;
        this.tvSendTo = tvSendTo;
    }

   @NonNull
    public static DialogMessageCombineForwardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    */
   @Deprecated
    public static DialogMessageCombineForwardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (DialogMessageCombineForwardLayoutBinding)inflateInternal(inflater, R.layout.dialog_message_combine_forward_layout, root, attachToRoot, bindingComponent);
    }

   @NonNull
    public static DialogMessageCombineForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * @deprecated use {@link #inflate(LayoutInflater)}
    */
   @Deprecated
    public static DialogMessageCombineForwardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (DialogMessageCombineForwardLayoutBinding)inflateInternal(inflater, R.layout.dialog_message_combine_forward_layout, null, false, bindingComponent);
    }

   @NonNull
    public static DialogMessageCombineForwardLayoutBinding bind(@NonNull View view) {
       return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * @deprecated use {@link #bind(View)}
    */
   @Deprecated
    public static DialogMessageCombineForwardLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a view inflated from this layout, since the layout id
        // tells the base class which binding to build before the cast.
        return (DialogMessageCombineForwardLayoutBinding)bind(bindingComponent, view, R.layout.dialog_message_combine_forward_layout);
    }
}
