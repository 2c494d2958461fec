/*
 * Declares the views and the one bindable SubscriptEntity for the
 * conversation_message_subscript_text_type layout. setTextSubscriptEntity is left to a concrete
 * subclass such as ConversationMessageSubscriptTextTypeBindingImpl, which supplies the views from
 * its binding array. Every static inflate and bind method resolves to the same layout id, and the
 * short overloads fill in DataBindingUtil's default component.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.been.chat.SubscriptEntity;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ConversationMessageSubscriptTextTypeBinding extends ViewDataBinding {

    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llForwardContent;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final MXVariableTextView messageTime;
    @NonNull
    public final LinearLayout mxMessageDescriptHeader;
    @NonNull
    public final RelativeLayout mxMessageItemsNewReminder;
    @NonNull
    public final RelativeLayout rlDetail;
    @NonNull
    public final TextView tvPicTitle;
    /**
     * This field is written by the subclass setter and returned unchanged by the getter. It is
     * null until a value is set.
     */
    @Bindable
    protected SubscriptEntity mTextSubscriptEntity;

    /**
     * The views are taken by position and stored as given. llForwardContent, llRoot and
     * mxMessageDescriptHeader are all LinearLayouts, so swapping two of them in a subclass call
     * would still compile.
     */
    protected ConversationMessageSubscriptTextTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, LinearLayout llForwardContent, LinearLayout llRoot, MXVariableTextView messageTime, LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder, RelativeLayout rlDetail, TextView tvPicTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.llForwardContent = llForwardContent;
        this.llRoot = llRoot;
        this.messageTime = messageTime;
        this.mxMessageDescriptHeader = mxMessageDescriptHeader;
        this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
        this.rlDetail = rlDetail;
        this.tvPicTitle = tvPicTitle;
    }

    /**
     * The concrete subclass stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setTextSubscriptEntity(@Nullable SubscriptEntity textSubscriptEntity);

    @Nullable
    public SubscriptEntity getTextSubscriptEntity() {
        return mTextSubscriptEntity;
    }

    /**
     * Uses the default component. When attachToRoot is true, the inflated root is added to root.
     */
    @NonNull
    public static ConversationMessageSubscriptTextTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationMessageSubscriptTextTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ConversationMessageSubscriptTextTypeBinding>inflateInternal(inflater, R.layout.conversation_message_subscript_text_type, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root is not added to any view
     * group.
     */
    @NonNull
    public static ConversationMessageSubscriptTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConversationMessageSubscriptTextTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ConversationMessageSubscriptTextTypeBinding>inflateInternal(inflater, R.layout.conversation_message_subscript_text_type, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static ConversationMessageSubscriptTextTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationMessageSubscriptTextTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConversationMessageSubscriptTextTypeBinding)bind(component, view, R.layout.conversation_message_subscript_text_type);
    }
}
