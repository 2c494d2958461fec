/*
 * Declares the view references and the model slot for the combine-forward result row layout, along
 * with static factories that either inflate that layout or wrap an already inflated view. The base
 * constructor receives views that were already located and stores them in final public fields.
 * Subclasses supply setRecordCombineForwardModel, and getRecordCombineForwardModel reads back the
 * protected field.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel;
import com.lihang.ShadowLayout;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemNewRecordCombineForwardResultBinding extends ViewDataBinding {

    @NonNull
    public final MXVariableTextView combineForwardTitle;
    @NonNull
    public final SpannableTextView conversationName;
    @NonNull
    public final LinearLayout messageRoot;
    @NonNull
    public final SpannableTextView msgContainer;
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
    public final RCImageView userAvatar;
    /**
     * Returned by getRecordCombineForwardModel, and null until a subclass assigns it.
     */
    @Bindable
    protected ItemNewRecordResultViewModel mRecordCombineForwardModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. Each view
     * argument is stored unchanged, so callers must pass the views in exactly this parameter
     * order.
     */
    protected ItemNewRecordCombineForwardResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MXVariableTextView combineForwardTitle, SpannableTextView conversationName, LinearLayout messageRoot
        , SpannableTextView msgContainer, LinearLayout mxClickArea, RelativeLayout relativeLayout1
        , RelativeLayout rlAvatar, LinearLayout row1, LinearLayout row2, ShadowLayout shadowLayout
        , RCImageView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.combineForwardTitle = combineForwardTitle;
        this.conversationName = conversationName;
        this.messageRoot = messageRoot;
        this.msgContainer = msgContainer;
        this.mxClickArea = mxClickArea;
        this.relativeLayout1 = relativeLayout1;
        this.rlAvatar = rlAvatar;
        this.row1 = row1;
        this.row2 = row2;
        this.shadowLayout = shadowLayout;
        this.userAvatar = userAvatar;
    }

    /**
     * Declared abstract so the layout-specific subclass decides how a new model reaches the views;
     * the argument may be null.
     */
    public abstract void setRecordCombineForwardModel(@Nullable ItemNewRecordResultViewModel recordCombineForwardModel);

    @Nullable
    public ItemNewRecordResultViewModel getRecordCombineForwardModel() {
        return mRecordCombineForwardModel;
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated row is added to root; with
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemNewRecordCombineForwardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads taking an explicit component are deprecated, and both routes inflate the same
     * layout resource.
     */
    @NonNull
    @Deprecated
    public static ItemNewRecordCombineForwardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewRecordCombineForwardResultBinding>inflateInternal(inflater, com.welbefen.kit.R.layout.item_new_record_combine_forward_result, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters apply until the view is added
     * somewhere.
     */
    @NonNull
    public static ItemNewRecordCombineForwardResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecordCombineForwardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewRecordCombineForwardResultBinding>inflateInternal(inflater, com.welbefen.kit.R.layout.item_new_record_combine_forward_result, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    @NonNull
    public static ItemNewRecordCombineForwardResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecordCombineForwardResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup is keyed by this layout's resource id, and its result is cast to this
        // type.
        return (ItemNewRecordCombineForwardResultBinding)bind(component, view, com.welbefen.kit.R.layout.item_new_record_combine_forward_result);
    }
}
