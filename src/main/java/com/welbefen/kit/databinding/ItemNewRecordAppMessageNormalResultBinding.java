/*
 * Base class for the binding of the normal app-message record layout. It holds a final field for
 * each view with an id and a @Bindable model slot. Its static inflate and bind factories return
 * the binding built for R.layout.item_new_record_app_message_normal_result. A subclass supplies
 * setRecordNormalModel. Each factory without a component argument delegates to its deprecated
 * overload, using DataBindingUtil's default component.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.welbefen.kit.R;

@SuppressWarnings("all")
public abstract class ItemNewRecordAppMessageNormalResultBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.welbefen.kit.internal.common.view.SpannableTextView conversationName;
    @NonNull
    public final android.widget.ImageView ivSource;
    @NonNull
    public final android.widget.LinearLayout messageRoot;
    @NonNull
    public final android.widget.LinearLayout mxClickArea;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout1;
    @NonNull
    public final android.widget.RelativeLayout rlAvatar;
    @NonNull
    public final android.widget.LinearLayout row1;
    @NonNull
    public final android.widget.LinearLayout row2;
    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    public final android.widget.TextView tvSource;
    @NonNull
    public final com.gt.library.widget.mycardview.RCImageView userAvatar;
    @Bindable
    protected com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel mRecordNormalModel;

    /**
     * The subclass locates the views and passes them in. _localFieldCount is the number of
     * observable slots the subclass can register listeners on.
     */
    protected ItemNewRecordAppMessageNormalResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welbefen.kit.internal.common.view.SpannableTextView conversationName
        , android.widget.ImageView ivSource
        , android.widget.LinearLayout messageRoot
        , android.widget.LinearLayout mxClickArea
        , android.widget.RelativeLayout relativeLayout1
        , android.widget.RelativeLayout rlAvatar
        , android.widget.LinearLayout row1
        , android.widget.LinearLayout row2
        , com.lihang.ShadowLayout shadowLayout
        , android.widget.TextView tvSource
        , com.gt.library.widget.mycardview.RCImageView userAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationName = conversationName;
        this.ivSource = ivSource;
        this.messageRoot = messageRoot;
        this.mxClickArea = mxClickArea;
        this.relativeLayout1 = relativeLayout1;
        this.rlAvatar = rlAvatar;
        this.row1 = row1;
        this.row2 = row2;
        this.shadowLayout = shadowLayout;
        this.tvSource = tvSource;
        this.userAvatar = userAvatar;
    }
    public abstract void setRecordNormalModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordNormalModel);
    @Nullable
    public com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel getRecordNormalModel() {
        return mRecordNormalModel;
    }
    @NonNull
    public static ItemNewRecordAppMessageNormalResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecordAppMessageNormalResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (ItemNewRecordAppMessageNormalResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_new_record_app_message_normal_result, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewRecordAppMessageNormalResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflating with no parent gives a view that is unattached and has no layout parameters
        // from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecordAppMessageNormalResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemNewRecordAppMessageNormalResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_new_record_app_message_normal_result, null, false, component);
    }
    @NonNull
    public static ItemNewRecordAppMessageNormalResultBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecordAppMessageNormalResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemNewRecordAppMessageNormalResultBinding)bind(component, view, R.layout.item_new_record_app_message_normal_result);
    }
}
