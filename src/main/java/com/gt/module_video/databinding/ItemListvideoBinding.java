/*
 * Declares the binding for the item_listvideo layout: final references to its seven views, a
 * bindable ItemVideoViewModel slot that a subclass fills through setItemModel, and static inflate
 * and bind helpers. Every helper delegates to ViewDataBinding or DataBindingUtil, which return the
 * concrete binding for that layout.
 */
package com.gt.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_video.R;
import com.gt.module_video.view.JzvdStdVideo;
import com.gt.module_video.viewmodel.ItemVideoViewModel;

public abstract class ItemListvideoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flVideo;
    @NonNull
    public final ImageView ivVideoFabulous;
    @NonNull
    public final JzvdStdVideo jsVideo;
    @NonNull
    public final RelativeLayout rlItemLayout;
    @NonNull
    public final TextView tvPlaySize;
    @NonNull
    public final TextView tvVideoFabulous;
    @NonNull
    public final TextView tvVideoTitle;
    /**
     * Stays null until a subclass's setItemModel stores a model; getItemModel returns it
     * unchanged.
     */
    @Bindable
    protected ItemVideoViewModel mItemModel;

    /**
     * The views arrive already located by the subclass; _localFieldCount is the number of
     * observable slots that subclass tracks.
     */
    protected ItemListvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flVideo, ImageView ivVideoFabulous, JzvdStdVideo jsVideo,
        RelativeLayout rlItemLayout, TextView tvPlaySize, TextView tvVideoFabulous,
        TextView tvVideoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideo = flVideo;
        this.ivVideoFabulous = ivVideoFabulous;
        this.jsVideo = jsVideo;
        this.rlItemLayout = rlItemLayout;
        this.tvPlaySize = tvPlaySize;
        this.tvVideoFabulous = tvVideoFabulous;
        this.tvVideoTitle = tvVideoTitle;
    }

    public abstract void setItemModel(@Nullable ItemVideoViewModel itemModel);

    @Nullable
    public ItemVideoViewModel getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static ItemListvideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListvideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root, if given,
        // only supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<ItemListvideoBinding>inflateInternal(inflater, R.layout.item_listvideo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListvideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListvideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view has no layout parameters
        // from a parent.
        return ViewDataBinding.<ItemListvideoBinding>inflateInternal(inflater, R.layout.item_listvideo, null, false, component);
    }

    public static ItemListvideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListvideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_listvideo, because the result is cast to this
        // type.
        return (ItemListvideoBinding)bind(component, view, R.layout.item_listvideo);
    }
}
