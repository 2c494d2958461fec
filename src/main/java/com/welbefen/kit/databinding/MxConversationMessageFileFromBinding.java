/*
 * Declares typed view handles and one bindable variable for the mx_conversation_message_file_from
 * layout, plus the static factories that inflate it or attach to it. A caller gets the binding
 * from inflate or bind and then passes a MessageBindEntity to setMessagebindEntity. The concrete
 * subclass implements that setter to store the entity, watch it for changes and schedule a rebind.
 * getMessagebindEntity returns whatever the setter last stored, or null before the first call.
 * Factory overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and
 * the deprecated overloads pass the layout id to ViewDataBinding.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.bean.MessageBindEntity;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class MxConversationMessageFileFromBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout fileClickArea;

    @NonNull
    public final MXVariableTextView fileName;

    @NonNull
    public final MXVariableTextView fileSize;

    @NonNull
    public final ImageView fileThumb;

    @NonNull
    public final View forwardClickView;

    @NonNull
    public final ImageView ivTopTriangle;

    @NonNull
    public final LinearLayout llFileRoot;

    @NonNull
    public final ImageButton messageForwardSelected;

    @NonNull
    public final MXVariableTextView messageTime;

    @NonNull
    public final LinearLayout mxMessageDescriptHeader;

    @NonNull
    public final RelativeLayout mxMessageItemsNewReminder;

    @NonNull
    public final MXVariableTextView mxMessageReadMarker;

    @NonNull
    public final MXVariableTextView noFileName;

    @NonNull
    public final MXVariableTextView senderName;

    @NonNull
    public final RCImageView userAvatar;


    @Bindable
    protected MessageBindEntity mMessagebindEntity;

    /**
     * Takes views that are already resolved, in a fixed order the subclass must reproduce exactly.
     * _localFieldCount sizes the base class table of observed objects.
     */
    protected MxConversationMessageFileFromBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout fileClickArea, MXVariableTextView fileName, MXVariableTextView fileSize, ImageView fileThumb, View forwardClickView, ImageView ivTopTriangle, LinearLayout llFileRoot, ImageButton messageForwardSelected, MXVariableTextView messageTime, LinearLayout mxMessageDescriptHeader, RelativeLayout mxMessageItemsNewReminder, MXVariableTextView mxMessageReadMarker, MXVariableTextView noFileName, MXVariableTextView senderName, RCImageView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileClickArea = fileClickArea;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileThumb = fileThumb;
        this.forwardClickView = forwardClickView;
        this.ivTopTriangle = ivTopTriangle;
        this.llFileRoot = llFileRoot;
        this.messageForwardSelected = messageForwardSelected;
        this.messageTime = messageTime;
        this.mxMessageDescriptHeader = mxMessageDescriptHeader;
        this.mxMessageItemsNewReminder = mxMessageItemsNewReminder;
        this.mxMessageReadMarker = mxMessageReadMarker;
        this.noFileName = noFileName;
        this.senderName = senderName;
        this.userAvatar = userAvatar;
    }

    /**
     * Null is accepted, in which case the subclass rebinds the views from its defaults: null text,
     * icon 0 and a false visibility flag for the sender name.
     */
    public abstract void setMessagebindEntity(@Nullable MessageBindEntity messagebindEntity);

    @Nullable
    public MessageBindEntity getMessagebindEntity() {
        return mMessagebindEntity;
    }

    @NonNull
    public static MxConversationMessageFileFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MxConversationMessageFileFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root also becomes the parent of the inflated row.
        return ViewDataBinding.<MxConversationMessageFileFromBinding>inflateInternal(inflater, R.layout.mx_conversation_message_file_from, root, attachToRoot, component);
    }

    @NonNull
    public static MxConversationMessageFileFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MxConversationMessageFileFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row comes back detached and without parent layout params, so the caller decides
        // where to add it.
        return ViewDataBinding.<MxConversationMessageFileFromBinding>inflateInternal(inflater, R.layout.mx_conversation_message_file_from, null, false, component);
    }

    public static MxConversationMessageFileFromBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MxConversationMessageFileFromBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a row already inflated from this layout; the layout id selects
        // which binding class is constructed.
        return (MxConversationMessageFileFromBinding)bind(component, view, R.layout.mx_conversation_message_file_from);
    }
}
