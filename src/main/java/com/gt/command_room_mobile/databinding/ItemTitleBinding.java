/*
 * Provides the typed handle for the common-words title row. It holds final references to the add
 * text, the title text and the sign image, plus a bindable ItemTitleViewModel from the commonwords
 * package. The inflate overloads create a view tree from R.layout.item_title, and the bind
 * overloads wrap an existing view. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). The concrete subclass must implement setItemHeaderTitle
 * so that it stores the model and schedules a rebind.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.commonwords.viewmodel.ItemTitleViewModel;

public abstract class ItemTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvArticleTitle;
    @NonNull
    public final ImageView viewSignOne;
    /**
     * Written by the subclass's setter; the getter returns null until a model is set.
     */
    @Bindable
    protected ItemTitleViewModel mItemHeaderTitle;

    /**
     * Receives views already resolved from the inflated tree; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAdd,
            TextView tvArticleTitle, ImageView viewSignOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAdd = tvAdd;
        this.tvArticleTitle = tvArticleTitle;
        this.viewSignOne = viewSignOne;
    }

    public abstract void setItemHeaderTitle(@Nullable ItemTitleViewModel itemHeaderTitle);

    @Nullable
    public ItemTitleViewModel getItemHeaderTitle() {
        return mItemHeaderTitle;
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params and the caller adds the view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root, so the view comes back detached and without container layout params.
        return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, null, false, component);
    }

    public static ItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which concrete binding is built for the view before the cast.
        return (ItemTitleBinding)bind(component, view, R.layout.item_title);
    }
}
