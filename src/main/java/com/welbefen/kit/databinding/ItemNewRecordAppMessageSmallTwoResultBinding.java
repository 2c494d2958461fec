/*
 * Declares the typed binding for the item_new_record_app_message_small_two_result layout. Public
 * final fields expose the layout's id'd views, which a subclass passes into the constructor in a
 * fixed order. The model sits in the @Bindable field mRecordSmallTwoModel and is set only through
 * the abstract setRecordSmallTwoModel. The static inflate and bind factories resolve that layout
 * through ViewDataBinding and cast the result to this type.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel;
import com.welbefen.kit.R;

public abstract class ItemNewRecordAppMessageSmallTwoResultBinding extends ViewDataBinding {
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
    /**
     * Stays null until the subclass setter stores a model; the getter just returns it.
     */
    @Bindable
    protected ItemNewRecordResultViewModel mRecordSmallTwoModel;

    /**
     * The subclass must pass the views in this parameter order. _localFieldCount is the number of
     * observable-field listener slots the base ViewDataBinding allocates.
     */
    protected ItemNewRecordAppMessageSmallTwoResultBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    /**
     * Implementations store the model in mRecordSmallTwoModel and schedule a rebind.
     */
    public abstract void setRecordSmallTwoModel(@Nullable ItemNewRecordResultViewModel RecordSmallTwoModel);
    @Nullable
    public ItemNewRecordResultViewModel getRecordSmallTwoModel() {
        return mRecordSmallTwoModel;
    }

    @NonNull
    public static ItemNewRecordAppMessageSmallTwoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls through to the component overload with the process-wide default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecordAppMessageSmallTwoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.item_new_record_app_message_small_two_result being mapped to
        // this binding type.
        return (ItemNewRecordAppMessageSmallTwoResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_record_app_message_small_two_result, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewRecordAppMessageSmallTwoResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecordAppMessageSmallTwoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a parent.
        return (ItemNewRecordAppMessageSmallTwoResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_record_app_message_small_two_result, null, false, component);
    }
    public static ItemNewRecordAppMessageSmallTwoResultBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; binds it using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewRecordAppMessageSmallTwoResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewRecordAppMessageSmallTwoResultBinding)bind(component, view, R.layout.item_new_record_app_message_small_two_result);
    }
}
