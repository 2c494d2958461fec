/*
 * Declares the binding type for the text-type subscription card layout. It holds three id-bearing
 * views and a bindable ItemConversationSubscriptTextViewModel. Its static inflate and bind
 * factories all target R.layout.item_subscript_card_text_type, and the overloads without a
 * component argument pass DataBindingUtil's default component. The concrete instance they return
 * is the one that implements setSubscriptTextViewModel.
 */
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
import com.gt.conversation_category.viewmodel.ItemConversationSubscriptTextViewModel;

public abstract class ItemSubscriptCardTextTypeBinding extends ViewDataBinding {

    public final FrameLayout llIconRoot;
    public final RelativeLayout rlApp;
    public final TextView tvDetail;
    /**
     * Holds the current view model. Only the getter reads it and the abstract setter is left to
     * subclasses, so it stays null until that setter runs.
     */
    @Bindable
    protected ItemConversationSubscriptTextViewModel mSubscriptTextViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding will register, and
     * it is handed to ViewDataBinding unchanged.
     */
    protected ItemSubscriptCardTextTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout llIconRoot, RelativeLayout rlApp, TextView tvDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llIconRoot = llIconRoot;
        this.rlApp = rlApp;
        this.tvDetail = tvDetail;
    }

    public static ItemSubscriptCardTextTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubscriptCardTextTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates inflation of this layout to ViewDataBinding with the given parent, attach flag
        // and component.
        return ViewDataBinding.<ItemSubscriptCardTextTypeBinding>inflateInternal(inflater, R.layout.item_subscript_card_text_type, root, attachToRoot, component);
    }

    public static ItemSubscriptCardTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubscriptCardTextTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<ItemSubscriptCardTextTypeBinding>inflateInternal(inflater, R.layout.item_subscript_card_text_type, null, false, component);
    }

    public static ItemSubscriptCardTextTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubscriptCardTextTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view by this layout's id and casts it to
        // this type.
        return (ItemSubscriptCardTextTypeBinding) bind(component, view, R.layout.item_subscript_card_text_type);
    }

    public abstract void setSubscriptTextViewModel(@Nullable ItemConversationSubscriptTextViewModel SubscriptTextViewModel);

    @Nullable
    public ItemConversationSubscriptTextViewModel getSubscriptTextViewModel() {
        return mSubscriptTextViewModel;
    }
}
