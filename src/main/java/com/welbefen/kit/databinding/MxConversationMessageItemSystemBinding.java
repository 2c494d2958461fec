/*
 * Declares the views of the system-message row and the static inflate and bind entry points for
 * its layout; no bound variable is declared. A concrete subclass passes the views found in the
 * inflated layout to the constructor, which stores them in final fields that stay fixed for the
 * binding's lifetime.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class MxConversationMessageItemSystemBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View messageSecretLayout;
    @NonNull
    public final SpannableTextView messageText;
    @NonNull
    public final MXVariableTextView messageTime;
    @NonNull
    public final LinearLayout mxMessageDescriptHeader;
    @NonNull
    public final RelativeLayout mxMessageItemsNewReminder;

    protected MxConversationMessageItemSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View messageSecretLayout, SpannableTextView messageText, MXVariableTextView messageTime,
        LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder) {
        // _localFieldCount is how many observables the subclass can watch; the implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageSecretLayout = messageSecretLayout;
        this.messageText = messageText;
        this.messageTime = messageTime;
        this.mxMessageDescriptHeader = mxMessageDescriptHeader;
        this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
    }

    @NonNull
    public static MxConversationMessageItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MxConversationMessageItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<MxConversationMessageItemSystemBinding>inflateInternal(inflater, R.layout.mx_conversation_message_item_system, root, attachToRoot, component);
    }
    @NonNull
    public static MxConversationMessageItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MxConversationMessageItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MxConversationMessageItemSystemBinding>inflateInternal(inflater, R.layout.mx_conversation_message_item_system, null, false, component);
    }
    /**
     * For a view already inflated from this layout; nothing is inflated.
     */
    public static MxConversationMessageItemSystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MxConversationMessageItemSystemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MxConversationMessageItemSystemBinding)bind(component, view, R.layout.mx_conversation_message_item_system);
    }
}
