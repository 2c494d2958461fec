/*
 * Defines the abstract data-binding type for the item_select_commonly row. It holds six view
 * references, including a department text view that the search-remove row lacks, along with the
 * bound ItemSelectViewModel. The static inflate and bind helpers pass
 * R.layout.item_select_commonly to ViewDataBinding.inflateInternal or bind. The three-argument and
 * one-argument overloads fill in the default component from DataBindingUtil. A subclass implements
 * setItemModel, and callers set the model after inflating or binding.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemSelectViewModel;

public abstract class ItemSelectCommonlyBinding extends ViewDataBinding {

    @NonNull
    public final RCImageView avatar;

    @NonNull
    public final TextView department;

    @NonNull
    public final LinearLayout llCheck;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView personAvatarView;

    @NonNull
    public final RelativeLayout rlAvatar;

    @Bindable
    protected ItemSelectViewModel mItemModel;

    /**
     * department, name and personAvatarView are all TextViews, so a subclass passing them in the
     * wrong order compiles but binds the wrong views. The order must match this signature.
     */
    protected ItemSelectCommonlyBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, RCImageView avatar, TextView department, LinearLayout llCheck, TextView name, TextView personAvatarView, RelativeLayout rlAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.department = department;
        this.llCheck = llCheck;
        this.name = name;
        this.personAvatarView = personAvatarView;
        this.rlAvatar = rlAvatar;
    }

    public abstract void setItemModel(@Nullable ItemSelectViewModel itemModel);

    @Nullable
    public ItemSelectViewModel getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static ItemSelectCommonlyBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectCommonlyBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectCommonlyBinding>inflateInternal(inflater, R.layout.item_select_commonly, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectCommonlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectCommonlyBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and has no
        // parent layout params until the caller adds it.
        return ViewDataBinding.<ItemSelectCommonlyBinding>inflateInternal(inflater, R.layout.item_select_commonly, null, false, component);
    }

    public static ItemSelectCommonlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectCommonlyBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The cast holds only for a view inflated from item_select_commonly.
        return (ItemSelectCommonlyBinding)bind(component, view, R.layout.item_select_commonly);
    }
}
