/*
 * Declares the view handles and the single bindable entity for a simpler app-message chat row,
 * plus static inflate and bind factories that all lead to ViewDataBinding with one layout id. The
 * concrete subclass resolves the views, passes them to the constructor and implements
 * setGtAppMessageEntity. The getter reads back whatever that setter stored. There is no holder
 * variable, so all bound content comes from the entity.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.library.widget.mycardview.RCImageView;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ConversationMessageGtMessageNormalFormBinding extends ViewDataBinding {
    /**
     * The view fields are final and set only by the constructor, so they stay tied to the tree the
     * binding was created for.
     */
    @NonNull
    public final View forwardClickView;
    /**
     * Source icon, bound by the subclass through this public field with the entity's app icon.
     */
    @NonNull
    public final RCImageView ivSource;
    @NonNull
    public final ImageView ivTopTriangle;
    @NonNull
    public final ImageButton messageForwardSelected;
    @NonNull
    public final MXVariableTextView messageTime;
    @NonNull
    public final LinearLayout mxClickArea;
    @NonNull
    public final LinearLayout mxMessageDescriptHeader;
    @NonNull
    public final RelativeLayout mxMessageItemsNewReminder;
    @NonNull
    public final MXVariableTextView mxMessageReadMarker;
    @NonNull
    public final MXVariableTextView senderName;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final RCImageView userAvatar;
    /**
     * The only bindable input; a null value leads to null values being passed to the subclass
     * adapters.
     */
    @Bindable
    protected GtAppMessageEntity mGtAppMessageEntity;

    /**
     * The subclass passes 0 for _localFieldCount, since nothing observable is watched.
     */
    protected ConversationMessageGtMessageNormalFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View forwardClickView, RCImageView ivSource, ImageView ivTopTriangle, ImageButton messageForwardSelected,
        MXVariableTextView messageTime, LinearLayout mxClickArea, LinearLayout mxMessageDescriptHeader,
        RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker,
        MXVariableTextView senderName, TextView tvSource, RCImageView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardClickView = forwardClickView;
        this.ivSource = ivSource;
        this.ivTopTriangle = ivTopTriangle;
        this.messageForwardSelected = messageForwardSelected;
        this.messageTime = messageTime;
        this.mxClickArea = mxClickArea;
        this.mxMessageDescriptHeader = mxMessageDescriptHeader;
        this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
        this.mxMessageReadMarker = mxMessageReadMarker;
        this.senderName = senderName;
        this.tvSource = tvSource;
        this.userAvatar = userAvatar;
    }

    /**
     * The implementation marks the entity dirty and schedules a rebind rather than writing views
     * directly.
     */
    public abstract void setGtAppMessageEntity(@Nullable GtAppMessageEntity gtAppMessageEntity);

    @Nullable
    public GtAppMessageEntity getGtAppMessageEntity() {
        return mGtAppMessageEntity;
    }

    /**
     * When attachToRoot is true the new tree is added to root; when false, root only supplies
     * layout params.
     */
    @NonNull
    public static ConversationMessageGtMessageNormalFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationMessageGtMessageNormalFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths and bind must use this same layout id so that every route yields this
        // binding type.
        return ViewDataBinding.<ConversationMessageGtMessageNormalFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_normal_form, root, attachToRoot, component);
    }

    @NonNull
    public static ConversationMessageGtMessageNormalFormBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so parent layout params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationMessageGtMessageNormalFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ConversationMessageGtMessageNormalFormBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_normal_form, null, false, component);
    }

    public static ConversationMessageGtMessageNormalFormBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationMessageGtMessageNormalFormBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConversationMessageGtMessageNormalFormBinding)bind(component, view, R.layout.conversation_message_gt_message_normal_form);
    }
}
