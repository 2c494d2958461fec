/*
 * Declares typed handles to the views of the mx_conversation_management layout and the static
 * entry points that produce a binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view tree that is already
 * inflated, so callers never deal with layout ids or casts. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. The constructor
 * assigns every view field exactly once, and a subclass such as
 * MxConversationManagementBindingImpl calls it after locating the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.AppTitleBar;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.ConversationSettingGridView;
import com.welbefen.kit.ui.widget.skin.MXThemeSwitch;

/**
 * Every field is a non-null view from mx_conversation_management, and this class declares no
 * bindable variables of its own.
 */
public abstract class MxConversationManagementBinding extends ViewDataBinding {

    @NonNull
    public final TextView addAdmins;

    @NonNull
    public final TextView adminsNumber;

    @NonNull
    public final AppTitleBar appTitlebar;

    @NonNull
    public final MXThemeSwitch conversatinInviteCheck;

    @NonNull
    public final MXThemeSwitch conversatinNameModify;

    @NonNull
    public final RelativeLayout conversationAddAdmin;

    @NonNull
    public final RelativeLayout conversationAdminDissolveGroup;

    @NonNull
    public final RelativeLayout conversationAdminRightTransfer;

    @NonNull
    public final RelativeLayout conversationInviteDone;

    @NonNull
    public final LinearLayout conversationShow;

    @NonNull
    public final ConversationSettingGridView mxGridview;

    @NonNull
    public final TextView mxLabelGroupInviteTip;

    @NonNull
    public final RelativeLayout mxLabelManagementChangeName;

    /**
     * Takes views the subclass has already located. The parameter order decides which located view
     * lands in which field, so a change of order here must be matched in the subclass call.
     * _localFieldCount is forwarded so the base class can size its table of observed objects.
     */
    protected MxConversationManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addAdmins, TextView adminsNumber, AppTitleBar appTitlebar, MXThemeSwitch conversatinInviteCheck, MXThemeSwitch conversatinNameModify, RelativeLayout conversationAddAdmin, RelativeLayout conversationAdminDissolveGroup, RelativeLayout conversationAdminRightTransfer, RelativeLayout conversationInviteDone, LinearLayout conversationShow, ConversationSettingGridView mxGridview, TextView mxLabelGroupInviteTip, RelativeLayout mxLabelManagementChangeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAdmins = addAdmins;
        this.adminsNumber = adminsNumber;
        this.appTitlebar = appTitlebar;
        this.conversatinInviteCheck = conversatinInviteCheck;
        this.conversatinNameModify = conversatinNameModify;
        this.conversationAddAdmin = conversationAddAdmin;
        this.conversationAdminDissolveGroup = conversationAdminDissolveGroup;
        this.conversationAdminRightTransfer = conversationAdminRightTransfer;
        this.conversationInviteDone = conversationInviteDone;
        this.conversationShow = conversationShow;
        this.mxGridview = mxGridview;
        this.mxLabelGroupInviteTip = mxLabelGroupInviteTip;
        this.mxLabelManagementChangeName = mxLabelManagementChangeName;
    }

    @NonNull
    public static MxConversationManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so binding adapters installed through
        // DataBindingUtil apply without the caller passing one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MxConversationManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params, and it becomes the parent of the inflated view only
        // when attachToRoot is true.
        return ViewDataBinding.<MxConversationManagementBinding>inflateInternal(inflater, R.layout.mx_conversation_management, root, attachToRoot, component);
    }

    @NonNull
    public static MxConversationManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MxConversationManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and has no parent
        // layout params until the caller adds it somewhere.
        return ViewDataBinding.<MxConversationManagementBinding>inflateInternal(inflater, R.layout.mx_conversation_management, null, false, component);
    }

    public static MxConversationManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MxConversationManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view tree already inflated from mx_conversation_management; the
        // layout id selects which binding class is constructed.
        return (MxConversationManagementBinding)bind(component, view, R.layout.mx_conversation_management);
    }
}
