/*
 * Declares the abstract binding for the item_search_record layout. It exposes nine view references
 * and the ItemSearchRecordViewModel variable, plus static inflate and bind factories that create
 * or attach the binding. setItemRecordViewModel is abstract, so the view updates come from a
 * concrete subclass, and callers get instances through the factories rather than the protected
 * constructor.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.viewmodel.chat.ItemSearchRecordViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.SpannableTextView;

public abstract class ItemSearchRecordBinding extends ViewDataBinding {

    @NonNull
    public final SpannableTextView conversationName;
    @NonNull
    public final LinearLayout messageRoot;
    @NonNull
    public final ImageView mxMessageSendFailImg;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final RelativeLayout rlAvatar;
    @NonNull
    public final LinearLayout row1;
    @NonNull
    public final LinearLayout row2;
    @NonNull
    public final SpannableTextView searchResult;
    @NonNull
    public final RCImageView userAvatar;
    /**
     * The subclass's setter stores the view model here. The getter returns it, which is null until
     * the view model is set.
     */
    @Bindable
    protected ItemSearchRecordViewModel mItemRecordViewModel;

    /**
     * The views arrive already located. _localFieldCount is the number of observables the subclass
     * can register.
     */
    protected ItemSearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, SpannableTextView conversationName, LinearLayout messageRoot, ImageView mxMessageSendFailImg, RelativeLayout relativeLayout1, RelativeLayout rlAvatar, LinearLayout row1, LinearLayout row2, SpannableTextView searchResult, RCImageView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationName = conversationName;
        this.messageRoot = messageRoot;
        this.mxMessageSendFailImg = mxMessageSendFailImg;
        this.relativeLayout1 = relativeLayout1;
        this.rlAvatar = rlAvatar;
        this.row1 = row1;
        this.row2 = row2;
        this.searchResult = searchResult;
        this.userAvatar = userAvatar;
    }

    public abstract void setItemRecordViewModel(@Nullable ItemSearchRecordViewModel itemRecordViewModel);

    public ItemSearchRecordViewModel getItemRecordViewModel() {
        return mItemRecordViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated row is added to
     * root.
     */
    @NonNull
    public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_search_record and returns the binding created for
        // that layout.
        return ViewDataBinding.<ItemSearchRecordBinding>inflateInternal(inflater, R.layout.item_search_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given here, so the root gets no LayoutParams from a container.
        return ViewDataBinding.<ItemSearchRecordBinding>inflateInternal(inflater, R.layout.item_search_record, null, false, bindingComponent);
    }

    public static ItemSearchRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_search_record instead of inflating a new one.
        // The result is cast to this type.
        return (ItemSearchRecordBinding) bind(bindingComponent, view, R.layout.item_search_record);
    }

}
