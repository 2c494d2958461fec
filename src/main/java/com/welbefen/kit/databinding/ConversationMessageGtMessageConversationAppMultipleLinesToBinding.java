/*
 * Declares the view handles and two bindable inputs for an app-message chat row, plus static
 * factories that produce a concrete binding for that row's layout. Callers get an instance from
 * inflate, for a new view tree, or from bind, for an existing tree. Both paths go through
 * ViewDataBinding with the same layout id, and the result is cast to this abstract type. The
 * public view fields are set once in the constructor and never reassigned. The two protected
 * variables are written by the subclass setters and read back through the getters.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtConversationAppMultipleLinesTypeViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ConversationMessageGtMessageConversationAppMultipleLinesToBinding extends ViewDataBinding {
    /**
     * The view fields below are filled only by the constructor from views the subclass resolves;
     * they are final, so binding a different tree needs a new instance.
     */
    @NonNull
    public final View forwardClickView;
    @NonNull
    public final ImageView ivTopTriangle;
    @NonNull
    public final LinearLayout llMessageRoot;
    @NonNull
    public final ImageButton messageForwardSelected;
    @NonNull
    public final ImageView messageState;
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
    public final TextView tvDetail;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final ProgressBar uploadingPb;
    @NonNull
    public final RCImageView userAvatar;
    /**
     * Entity read by the subclass for the app name, title and icon; null is accepted, as the
     * setter and getter annotations show.
     */
    @Bindable
    protected GtAppMessageEntity mGtAppMessageEntity;
    /**
     * Holder whose observable button text, detail flag and description the subclass watches;
     * stored here only by the subclass setter.
     */
    @Bindable
    protected DefaultSendGtConversationAppMultipleLinesTypeViewHolder mSendConversationApp;

    /**
     * _localFieldCount reserves observable slots in ViewDataBinding; the subclass passes 3,
     * matching the three holder fields it registers.
     */
    protected ConversationMessageGtMessageConversationAppMultipleLinesToBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View forwardClickView, ImageView ivTopTriangle, LinearLayout llMessageRoot, ImageButton messageForwardSelected,
        ImageView messageState, MXVariableTextView messageTime, LinearLayout mxClickArea,
        LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder,
        MXVariableTextView mxMessageReadMarker, TextView tvDetail, TextView tvSource, ProgressBar uploadingPb,
        RCImageView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardClickView = forwardClickView;
        this.ivTopTriangle = ivTopTriangle;
        this.llMessageRoot = llMessageRoot;
        this.messageForwardSelected = messageForwardSelected;
        this.messageState = messageState;
        this.messageTime = messageTime;
        this.mxClickArea = mxClickArea;
        this.mxMessageDescriptHeader = mxMessageDescriptHeader;
        this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
        this.mxMessageReadMarker = mxMessageReadMarker;
        this.tvDetail = tvDetail;
        this.tvSource = tvSource;
        this.uploadingPb = uploadingPb;
        this.userAvatar = userAvatar;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so views change
     * on the next binding pass, not during this call.
     */
    public abstract void setGtAppMessageEntity(@Nullable GtAppMessageEntity gtAppMessageEntity);

    @Nullable
    public GtAppMessageEntity getGtAppMessageEntity() {
        return mGtAppMessageEntity;
    }

    public abstract void setSendConversationApp(
        @Nullable DefaultSendGtConversationAppMultipleLinesTypeViewHolder sendConversationApp);

    @Nullable
    public DefaultSendGtConversationAppMultipleLinesTypeViewHolder getSendConversationApp() {
        return mSendConversationApp;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the new tree is added to root,
     * otherwise root only supplies layout params.
     */
    @NonNull
    public static ConversationMessageGtMessageConversationAppMultipleLinesToBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationMessageGtMessageConversationAppMultipleLinesToBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The layout id must be the same one bind uses, so that every route yields this binding
        // type.
        return ViewDataBinding.<ConversationMessageGtMessageConversationAppMultipleLinesToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_conversation_app_multiple_lines_to, root, attachToRoot, component);
    }

    @NonNull
    public static ConversationMessageGtMessageConversationAppMultipleLinesToBinding inflate(
        @NonNull LayoutInflater inflater) {
        // No parent is given, so layout params from a parent are not applied to the inflated root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationMessageGtMessageConversationAppMultipleLinesToBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConversationMessageGtMessageConversationAppMultipleLinesToBinding>inflateInternal(inflater, R.layout.conversation_message_gt_message_conversation_app_multiple_lines_to, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ConversationMessageGtMessageConversationAppMultipleLinesToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationMessageGtMessageConversationAppMultipleLinesToBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of this layout for the lookup and cast to yield this binding
        // type.
        return (ConversationMessageGtMessageConversationAppMultipleLinesToBinding)bind(component, view, R.layout.conversation_message_gt_message_conversation_app_multiple_lines_to);
    }
}
