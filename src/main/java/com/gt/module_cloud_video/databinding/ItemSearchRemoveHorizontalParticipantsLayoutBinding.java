/*
 * Declares the typed handle for the item_search_remove_horizontal_participants_layout layout: the
 * bound model field, three public views, and static factories that either inflate the layout or
 * attach to a view already inflated from it. Subclasses supply setItemModel and all binding logic,
 * and the constructor only stores the views it is given.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.R;

public abstract class ItemSearchRemoveHorizontalParticipantsLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.gt.module_cloud_video.viewmodel.ItemRemoveHorizontalParticipantsViewModel mItemModel;

    // views
    @NonNull
    public final com.gt.library.widget.mycardview.RCImageView avatar;
    @NonNull
    public final android.widget.LinearLayout ivRemoveImage;
    @NonNull
    public final android.widget.TextView name;

    /**
     * The views arrive already resolved by the subclass, and _localFieldCount is the number of
     * observable slots that subclass will register.
     */
    protected ItemSearchRemoveHorizontalParticipantsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gt.library.widget.mycardview.RCImageView avatar
        , android.widget.LinearLayout ivRemoveImage
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivRemoveImage = ivRemoveImage;
        this.name = name;
    }

    //getters
    public com.gt.module_cloud_video.viewmodel.ItemRemoveHorizontalParticipantsViewModel getItemModel() {
        return mItemModel;
    }

    //setters
    public abstract void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemRemoveHorizontalParticipantsViewModel ItemModel);

    /**
     * Uses the default component set through DataBindingUtil, if any; root and attachToRoot are
     * passed on to the inflation unchanged.
     */
    @NonNull
    public static ItemSearchRemoveHorizontalParticipantsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchRemoveHorizontalParticipantsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the binding created for this layout id is of this type.
        return (ItemSearchRemoveHorizontalParticipantsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_remove_horizontal_participants_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a parent itself.
     */
    @NonNull
    public static ItemSearchRemoveHorizontalParticipantsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchRemoveHorizontalParticipantsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemSearchRemoveHorizontalParticipantsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_remove_horizontal_participants_layout, null, false, component);
    }
    /**
     * Binds to a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ItemSearchRemoveHorizontalParticipantsLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchRemoveHorizontalParticipantsLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemSearchRemoveHorizontalParticipantsLayoutBinding)bind(component, view, R.layout.item_search_remove_horizontal_participants_layout);
    }
}
