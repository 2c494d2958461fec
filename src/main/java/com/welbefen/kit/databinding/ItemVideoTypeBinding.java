/*
 * Abstract binding for the item_video_type layout. It exposes four views as final fields and holds
 * the ItemCollectionVideoViewModel variable, and it leaves setting that variable to a subclass.
 * The static inflate and bind overloads all use R.layout.item_video_type through ViewDataBinding,
 * and the overloads without a component fall back to DataBindingUtil's default component.
 */
package com.welbefen.kit.databinding;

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

import com.gt.viewmodel.person.collection.ItemCollectionVideoViewModel;
import com.welbefen.kit.R;

public abstract class ItemVideoTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView delete;
    @NonNull
    public final ImageView imageContent;
    @NonNull
    public final TextView safeboxUserName;
    @NonNull
    public final ImageView videoMask;

    @Bindable
    protected ItemCollectionVideoViewModel mVideoViewModel;

    /**
     * _localFieldCount is the number of observable listener slots the subclass registers;
     * ItemVideoTypeBindingImpl passes 4.
     */
    protected ItemVideoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView delete, ImageView imageContent, TextView safeboxUserName, ImageView videoMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.imageContent = imageContent;
        this.safeboxUserName = safeboxUserName;
        this.videoMask = videoMask;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setVideoViewModel(@Nullable ItemCollectionVideoViewModel videoViewModel);

    @Nullable
    public ItemCollectionVideoViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    @NonNull
    public static ItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root and adds it to root only when attachToRoot is true.
        return ViewDataBinding.<ItemVideoTypeBinding>inflateInternal(inflater, R.layout.item_video_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means the inflated view has no parent.
        return ViewDataBinding.<ItemVideoTypeBinding>inflateInternal(inflater, R.layout.item_video_type, null, false, component);
    }
    public static ItemVideoTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from item_video_type.
        return (ItemVideoTypeBinding)bind(component, view, R.layout.item_video_type);
    }
}
