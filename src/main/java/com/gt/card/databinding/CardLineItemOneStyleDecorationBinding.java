/*
 * Declares the binding for the card_line_item_one_style_decoration layout: it carries a
 * MediaCardViewModel as its one bindable variable and offers static inflate and bind entry points
 * that resolve to that layout id. Each overload without a component argument passes
 * DataBindingUtil's default component to a deprecated overload, which does the actual inflation or
 * binding.
 */
package com.gt.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.card.R;
import com.gt.card.viewmodel.MediaCardViewModel;

public abstract class CardLineItemOneStyleDecorationBinding extends ViewDataBinding {

    @Bindable
    protected MediaCardViewModel mVm;

    protected CardLineItemOneStyleDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public MediaCardViewModel getVm() {
        return mVm;
    }

    /**
     * The implementing class decides what storing the view model triggers; getVm only returns the
     * field.
     */
    public abstract void setVm(@Nullable MediaCardViewModel vm);

    @NonNull
    public static CardLineItemOneStyleDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardLineItemOneStyleDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the new view is
        // also added to it.
        return androidx.databinding.ViewDataBinding.<CardLineItemOneStyleDecorationBinding>inflateInternal(inflater, R.layout.card_line_item_one_style_decoration, root, attachToRoot, component);
    }
    @NonNull
    public static CardLineItemOneStyleDecorationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardLineItemOneStyleDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root gets no layout parameters from a container and
        // is attached nowhere.
        return androidx.databinding.ViewDataBinding.<CardLineItemOneStyleDecorationBinding>inflateInternal(inflater, R.layout.card_line_item_one_style_decoration, null, false, component);
    }
    public static CardLineItemOneStyleDecorationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardLineItemOneStyleDecorationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding class to build for this view.
        return (CardLineItemOneStyleDecorationBinding)bind(component, view, R.layout.card_line_item_one_style_decoration);
    }
}
