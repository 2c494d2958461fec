package com.gt.conversation_category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation_category.R;
import com.gt.conversation_category.viewmodel.ItemConversationSubscriptCardNormalModel;

/**
 * Base type for the normal subscript card row built from item_subscript_card_normal_type. The
 * three public views are the ones the layout names by id.
 */
public abstract class ItemSubscriptCardNormalTypeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout llIconRoot;
    @NonNull
    public final RelativeLayout rlApp;
    @NonNull
    public final TextView tvDetail;
    @Bindable
    protected ItemConversationSubscriptCardNormalModel mSubscriptCardViewModel;

    protected ItemSubscriptCardNormalTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout llIconRoot, RelativeLayout rlApp, TextView tvDetail) {
        // _localFieldCount is the number of observable fields the concrete subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.llIconRoot = llIconRoot;
        this.rlApp = rlApp;
        this.tvDetail = tvDetail;
    }

    /**
     * Null is accepted and clears the row's bound data.
     */
    public abstract void setSubscriptCardViewModel(
        @Nullable ItemConversationSubscriptCardNormalModel SubscriptCardViewModel);

    @Nullable
    public ItemConversationSubscriptCardNormalModel getSubscriptCardViewModel() {
        return mSubscriptCardViewModel;
    }

    @NonNull
    public static ItemSubscriptCardNormalTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component set through DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubscriptCardNormalTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSubscriptCardNormalTypeBinding)inflateInternal(inflater, R.layout.item_subscript_card_normal_type,
            root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubscriptCardNormalTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubscriptCardNormalTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return (ItemSubscriptCardNormalTypeBinding)inflateInternal(inflater, R.layout.item_subscript_card_normal_type,
            null, false, component);
    }

    @NonNull
    public static ItemSubscriptCardNormalTypeBinding bind(@NonNull View view) {
        // The view is expected to be the root of item_subscript_card_normal_type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubscriptCardNormalTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSubscriptCardNormalTypeBinding)bind(component, view, R.layout.item_subscript_card_normal_type);
    }
}
