/*
 * Declares the view references and the model slot for the big-picture search-result item, along
 * with static entry points that inflate its layout or attach to an existing view. The inflate and
 * bind overloads without a component fill in DataBindingUtil's default component and forward to
 * the overloads that take one. Those create the binding for
 * R.layout.item_new_record_category_big_pic_type, and a concrete subclass must supply
 * setRecordBigPicModel.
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
 * The twelve public view fields are assigned once in the constructor and exposed directly to
 * callers.
 */
public abstract class ItemNewRecordCategoryBigPicTypeBinding extends ViewDataBinding {

    public final SpannableTextView conversationName;
    public final ImageView ivSource;
    public final RCImageView jsVideo;
    public final LinearLayout messageRoot;
    public final LinearLayout mxClickArea;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout rlAvatar;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final ShadowLayout shadowLayout;
    public final TextView tvSource;
    public final RCImageView userAvatar;

    @Bindable
    protected ItemNewRecordResultViewModel mRecordBigPicModel;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass will register.
     * The view arguments are stored exactly as passed.
     */
    protected ItemNewRecordCategoryBigPicTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, SpannableTextView conversationName, ImageView ivSource, RCImageView jsVideo, LinearLayout messageRoot, LinearLayout mxClickArea, RelativeLayout relativeLayout1, RelativeLayout rlAvatar, LinearLayout row1, LinearLayout row2, ShadowLayout shadowLayout, TextView tvSource, RCImageView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationName = conversationName;
        this.ivSource = ivSource;
        this.jsVideo = jsVideo;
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

    public abstract void setRecordBigPicModel(@Nullable ItemNewRecordResultViewModel RecordBigPicModel);

    /**
     * Returns null until a model has been set, or after null has been set.
     */
    @Nullable
    public ItemNewRecordResultViewModel getRecordBigPicModel() {
        return mRecordBigPicModel;
    }

    @NonNull
    public static ItemNewRecordCategoryBigPicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewRecordCategoryBigPicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewRecordCategoryBigPicTypeBinding>inflateInternal(inflater, R.layout.item_new_record_category_big_pic_type, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching the view.
     */
    @NonNull
    public static ItemNewRecordCategoryBigPicTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewRecordCategoryBigPicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewRecordCategoryBigPicTypeBinding>inflateInternal(inflater, R.layout.item_new_record_category_big_pic_type, null, false, component);
    }

    /**
     * Wraps a view that was already inflated; the cast expects that view to come from
     * item_new_record_category_big_pic_type.
     */
    public static ItemNewRecordCategoryBigPicTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewRecordCategoryBigPicTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewRecordCategoryBigPicTypeBinding)bind(component, view, R.layout.item_new_record_category_big_pic_type);
    }
}
