/*
 * Exposes the views of the group upper-limit settings screen: a title bar, an EditText for the
 * limit, tip texts and layouts, and the dissolve-group row. It also offers static inflate and bind
 * entry points for that layout. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to its deprecated counterpart. That
 * counterpart calls the library with R.layout.mx_activity_conversation_group_upper_limit. The
 * eight public final fields are assigned once, in the protected constructor. After construction a
 * caller reads views through them directly, with no findViewById lookups.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.AppTitleBar;
import com.welbefen.kit.R;

public abstract class MxActivityConversationGroupUpperLimitBinding extends ViewDataBinding {
    @NonNull
    public final AppTitleBar appTitlebar;
    @NonNull
    public final RelativeLayout conversationAdminDissolveGroup;
    @NonNull
    public final LinearLayout conversationShow;
    @NonNull
    public final EditText etGroupUpperEdittext;
    @NonNull
    public final LinearLayout llGroupUpperLayout;
    @NonNull
    public final TextView mxLabelGroupInviteTip;
    @NonNull
    public final RelativeLayout rlGroupUpperTipTextLayout;
    @NonNull
    public final TextView tvTipText;
    /**
     * The view arguments follow the field names in alphabetical order, and subclasses must pass
     * their casted slots in exactly this order. Otherwise a view would land in a field of the
     * wrong type, or would fail the cast earlier.
     */
    protected MxActivityConversationGroupUpperLimitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppTitleBar appTitlebar
        , RelativeLayout conversationAdminDissolveGroup
        , LinearLayout conversationShow
        , EditText etGroupUpperEdittext
        , LinearLayout llGroupUpperLayout
        , TextView mxLabelGroupInviteTip
        , RelativeLayout rlGroupUpperTipTextLayout
        , TextView tvTipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appTitlebar = appTitlebar;
        this.conversationAdminDissolveGroup = conversationAdminDissolveGroup;
        this.conversationShow = conversationShow;
        this.etGroupUpperEdittext = etGroupUpperEdittext;
        this.llGroupUpperLayout = llGroupUpperLayout;
        this.mxLabelGroupInviteTip = mxLabelGroupInviteTip;
        this.rlGroupUpperTipTextLayout = rlGroupUpperTipTextLayout;
        this.tvTipText = tvTipText;
    }
    @NonNull
    public static MxActivityConversationGroupUpperLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The convenience form resolves the default component before delegating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MxActivityConversationGroupUpperLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the settings-screen layout under root, attaching it only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.<MxActivityConversationGroupUpperLimitBinding>inflateInternal(inflater, R.layout.mx_activity_conversation_group_upper_limit, root, attachToRoot, component);
    }
    @NonNull
    public static MxActivityConversationGroupUpperLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, layout parameters from a parent are not applied and the view is
        // returned detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MxActivityConversationGroupUpperLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as the four-argument form with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<MxActivityConversationGroupUpperLimitBinding>inflateInternal(inflater, R.layout.mx_activity_conversation_group_upper_limit, null, false, component);
    }
    public static MxActivityConversationGroupUpperLimitBinding bind(@NonNull View view) {
        // Intended for a view that was already inflated from this layout, such as an activity's
        // content view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MxActivityConversationGroupUpperLimitBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class because the library call returns a general binding
        // type.
        return (MxActivityConversationGroupUpperLimitBinding)bind(component, view, R.layout.mx_activity_conversation_group_upper_limit);
    }
}
