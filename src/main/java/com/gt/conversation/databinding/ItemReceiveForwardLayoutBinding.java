/*
 * Declares the abstract binding for a received forwarded-message row. It holds final references to
 * the row's views and the two bindable variables, ConversationUtils and the forward view model.
 * Every static inflate and bind entry point resolves to R.layout.item_receive_forward_layout. A
 * concrete subclass must supply the two setters, and so it decides how new variables reach the
 * views.
 */
package com.gt.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation.R;
import com.gt.conversation.utils.ConversationUtils;

public  abstract class ItemReceiveForwardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.welbefen.kit.ui.widget.MXVariableTextView combineForwardTitle;
    @NonNull
    public final android.view.View forwardClickView;
    @NonNull
    public final android.widget.ImageView ivTopTriangle;
    @NonNull
    public final android.widget.ImageButton messageForwardSelected;
    @NonNull
    public final com.welbefen.kit.ui.widget.MXVariableTextView messageTime;
    @NonNull
    public final com.welbefen.kit.internal.common.view.SpannableTextView msgContainer;
    @NonNull
    public final android.widget.LinearLayout mxClickArea;
    @NonNull
    public final android.widget.LinearLayout mxMessageDescriptHeader;
    @NonNull
    public final android.widget.RelativeLayout mxMessageItemsNewReminder;
    @NonNull
    public final com.welbefen.kit.ui.widget.MXVariableTextView senderName;
    @NonNull
    public final android.widget.ImageView userAvatar;
    /**
     * These fields are protected so the subclass setters can store into them. The getters below
     * return whatever was last stored, which is null until a setter runs.
     */
    @Bindable
    protected ConversationUtils mConversationUtils;
    @Bindable
    protected com.gt.conversation.viewmodel.message.ItemReceiveForwardViewModel mReceiveForwardViewModel;

    /**
     * The caller supplies each view in this parameter order and _localFieldCount, the number of
     * observable slots the subclass will register. The order must match the subclass's casts from
     * its bindings array.
     */
    protected ItemReceiveForwardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welbefen.kit.ui.widget.MXVariableTextView combineForwardTitle
        , android.view.View forwardClickView
        , android.widget.ImageView ivTopTriangle
        , android.widget.ImageButton messageForwardSelected
        , com.welbefen.kit.ui.widget.MXVariableTextView messageTime
        , com.welbefen.kit.internal.common.view.SpannableTextView msgContainer
        , android.widget.LinearLayout mxClickArea
        , android.widget.LinearLayout mxMessageDescriptHeader
        , android.widget.RelativeLayout mxMessageItemsNewReminder
        , com.welbefen.kit.ui.widget.MXVariableTextView senderName
        , android.widget.ImageView userAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.combineForwardTitle = combineForwardTitle;
        this.forwardClickView = forwardClickView;
        this.ivTopTriangle = ivTopTriangle;
        this.messageForwardSelected = messageForwardSelected;
        this.messageTime = messageTime;
        this.msgContainer = msgContainer;
        this.mxClickArea = mxClickArea;
        this.mxMessageDescriptHeader = mxMessageDescriptHeader;
        this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
        this.senderName = senderName;
        this.userAvatar = userAvatar;
    }

    /**
     * Abstract, so each concrete binding decides how a new ConversationUtils is stored and
     * rebound.
     */
    public abstract void setConversationUtils(@Nullable ConversationUtils ConversationUtils);
    @Nullable
    public ConversationUtils getConversationUtils() {
        return mConversationUtils;
    }

    public abstract void setReceiveForwardViewModel(@Nullable com.gt.conversation.viewmodel.message.ItemReceiveForwardViewModel receiveForwardViewModel);
    @Nullable
    public com.gt.conversation.viewmodel.message.ItemReceiveForwardViewModel getReceiveForwardViewModel() {
        return mReceiveForwardViewModel;
    }

    @NonNull
    public static ItemReceiveForwardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReceiveForwardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the usual LayoutInflater rule: when true and root is non-null, the
        // inflated row is added to root. When false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemReceiveForwardLayoutBinding>inflateInternal(inflater, R.layout.item_receive_forward_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReceiveForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload below that passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReceiveForwardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemReceiveForwardLayoutBinding>inflateInternal(inflater, R.layout.item_receive_forward_layout, null, false, component);
    }

    @NonNull
    public static ItemReceiveForwardLayoutBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReceiveForwardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so the view must come from
        // item_receive_forward_layout for the returned binding to match its fields.
        return (ItemReceiveForwardLayoutBinding)bind(component, view, R.layout.item_receive_forward_layout);
    }
}
