/*
 * Declares the public surface of the data binding for a search-result row that shows a
 * conversation name, an avatar and a source. It holds final references to eleven views of the
 * layout plus a bindable result view-model field. Instances come from the static inflate and bind
 * factories, which all route to one layout resource through ViewDataBinding. An extending class
 * supplies setRecordBigOneModel and the view updates.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel;
import com.lihang.ShadowLayout;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.SpannableTextView;

/**
 * The class is abstract, so each factory returns whichever concrete binding the data binding
 * library creates for this layout.
 */
public abstract class ItemNewRecordAppMessageBigOneResultBinding extends ViewDataBinding {

    @NonNull
    public final SpannableTextView conversationName;

    @NonNull
    public final ImageView ivSource;

    @NonNull
    public final LinearLayout messageRoot;

    @NonNull
    public final LinearLayout mxClickArea;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final LinearLayout row1;

    @NonNull
    public final LinearLayout row2;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final RCImageView userAvatar;

    @Bindable
    protected ItemNewRecordResultViewModel mRecordBigOneModel;

    /**
     * The view references are stored once and never reassigned; the local field count tells the
     * base class how many observables an extending binding may track.
     */
    protected ItemNewRecordAppMessageBigOneResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SpannableTextView conversationName, ImageView ivSource,
        LinearLayout messageRoot, LinearLayout mxClickArea, RelativeLayout relativeLayout1,
        RelativeLayout rlAvatar, LinearLayout row1, LinearLayout row2, ShadowLayout shadowLayout,
        TextView tvSource, RCImageView userAvatar) {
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

    /**
     * Null is allowed.
     */
    public abstract void setRecordBigOneModel(@Nullable ItemNewRecordResultViewModel RecordBigOneModel);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public ItemNewRecordResultViewModel getRecordBigOneModel() {
        return mRecordBigOneModel;
    }

    @NonNull
    public static ItemNewRecordAppMessageBigOneResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecordAppMessageBigOneResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout and wraps it. When attachToRoot is false, root only supplies
        // layout parameters and the view is not added to it.
        return ViewDataBinding.<ItemNewRecordAppMessageBigOneResultBinding>inflateInternal(inflater, R.layout.item_new_record_app_message_big_one_result, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewRecordAppMessageBigOneResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no layout params from a container and stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecordAppMessageBigOneResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewRecordAppMessageBigOneResultBinding>inflateInternal(inflater, R.layout.item_new_record_app_message_big_one_result, null, false, component);
    }
    /**
     * Meant for a view already inflated from this same layout, such as a recycled row.
     */
    public static ItemNewRecordAppMessageBigOneResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewRecordAppMessageBigOneResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for this layout id and casts it to this type.
        return (ItemNewRecordAppMessageBigOneResultBinding)bind(component, view, R.layout.item_new_record_app_message_big_one_result);
    }
}
