/*
 * Declares the binding type for item_selected_layout. It exposes the layout's five id'd views as
 * final fields and holds the bound ItemRemoveParticipantsViewModel. Callers get an instance from
 * the inflate or bind factories, and subclasses supply setItemModel.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.R;

public abstract class ItemSelectedLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.gt.library.widget.mycardview.RCImageView avatar;
    @NonNull
    public final android.widget.LinearLayout ivRemoveImage;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView personAvatarView;
    @NonNull
    public final android.widget.RelativeLayout rlAvatar;
    /**
     * Read by getItemModel. Assigning it is left to the subclass's setItemModel.
     */
    @Bindable
    protected com.welbefen.kit.internal.im.model.ItemRemoveParticipantsViewModel mItemModel;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, and the five views are stored
     * exactly as the subclass passes them in.
     */
    protected ItemSelectedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gt.library.widget.mycardview.RCImageView avatar
        , android.widget.LinearLayout ivRemoveImage
        , android.widget.TextView name
        , android.widget.TextView personAvatarView
        , android.widget.RelativeLayout rlAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivRemoveImage = ivRemoveImage;
        this.name = name;
        this.personAvatarView = personAvatarView;
        this.rlAvatar = rlAvatar;
    }
    public abstract void setItemModel(@Nullable com.welbefen.kit.internal.im.model.ItemRemoveParticipantsViewModel ItemModel);
    @Nullable
    public com.welbefen.kit.internal.im.model.ItemRemoveParticipantsViewModel getItemModel() {
        return mItemModel;
    }
    /**
     * Uses the default binding component from DataBindingUtil. attachToRoot decides whether the
     * inflated row is added to root.
     */
    @NonNull
    public static ItemSelectedLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectedLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation is tied to R.layout.item_selected_layout, so these factories only produce
        // bindings for that layout.
        return androidx.databinding.ViewDataBinding.<ItemSelectedLayoutBinding>inflateInternal(inflater, R.layout.item_selected_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectedLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectedLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return androidx.databinding.ViewDataBinding.<ItemSelectedLayoutBinding>inflateInternal(inflater, R.layout.item_selected_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSelectedLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectedLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated from item_selected_layout. The cast fails if
        // the view belongs to another layout's binding type.
        return (ItemSelectedLayoutBinding)bind(bindingComponent, view, R.layout.item_selected_layout);
    }
}
