/*
 * Declares the binding for a make-meeting list row that shows a person avatar image and a name
 * text, plus the ItemMakeMeetingViewModel variable. The static inflate and bind methods create the
 * binding for item_makemeeting_recyclerview or attach it to an existing view, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemMakeMeetingViewModel;

public abstract class ItemMakemeetingRecyclerviewBinding extends ViewDataBinding {
 // views
    public final com.gt.library.widget.mycardview.RCImageView personAvatar;
    public final android.widget.TextView personName;
 // variable values
    @Nullable
    @Bindable
    protected ItemMakeMeetingViewModel mItemModel;
 // variable getters
    @Nullable
    public ItemMakeMeetingViewModel getItemModel()  {
        return mItemModel;
    }
    /**
     * Both views arrive already located in the inflated layout; _localFieldCount tells the base
     * class how many observable fields the concrete binding watches.
     */
    protected ItemMakemeetingRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gt.library.widget.mycardview.RCImageView personAvatar
        , android.widget.TextView personName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personAvatar = personAvatar;
        this.personName = personName;
    }

    @Deprecated
    public static ItemMakemeetingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMakemeetingRecyclerviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_makemeeting_recyclerview, root, attachToRoot, component);
    }
    public static ItemMakemeetingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMakemeetingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given, the root gets layout params from it; attachToRoot decides whether
        // it is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMakemeetingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMakemeetingRecyclerviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_makemeeting_recyclerview, null, false, component);
    }

    @Deprecated
    public static ItemMakemeetingRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMakemeetingRecyclerviewBinding)bind(component, view, R.layout.item_makemeeting_recyclerview);
    }

    public static ItemMakemeetingRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so the layout's concrete binding decides how the model's data reaches the avatar
     * and the name.
     */
    public abstract void setItemModel(@Nullable ItemMakeMeetingViewModel vm);
}
