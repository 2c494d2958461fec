/*
 * Holds the bound views and the item model variable for the item_hydrogen layout, and supplies the
 * factory methods that create or attach such a binding. Both inflate paths and both bind paths
 * funnel into ViewDataBinding with the layout id item_hydrogen, using DataBindingUtil's default
 * component unless one is passed in. The ten view references are handed in once by a subclass
 * constructor and never change. How the item model reaches the views is left to the subclass
 * through the abstract setItemModel.
 */
package com.gt.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHydrogenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flip;
    @NonNull
    public final android.widget.ImageView ivFabulousImage;
    @NonNull
    public final android.widget.LinearLayout llHydrogenFabulousLayout;
    @NonNull
    public final android.widget.LinearLayout llHydrogenIntroduceLayout;
    @NonNull
    public final android.widget.TextView tvFabulousSize;
    @NonNull
    public final android.widget.TextView tvVideoAbteilungVerlag;
    @NonNull
    public final android.widget.TextView tvVideoPlaysize;
    @NonNull
    public final android.widget.TextView tvVideoTime;
    @NonNull
    public final android.widget.TextView tvVideoTitle;
    @NonNull
    public final com.gt.module_video.view.JzvdStdHydrogen videoplayer;
    // variables
    @Bindable
    protected com.gt.module_video.viewmodel.ItemHyrogenViewModel mItemModel;
    /**
     * Each view comes from the subclass, and _localFieldCount is passed up as the number of
     * observable listener slots the subclass needs.
     */
    protected ItemHydrogenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flip
        , android.widget.ImageView ivFabulousImage
        , android.widget.LinearLayout llHydrogenFabulousLayout
        , android.widget.LinearLayout llHydrogenIntroduceLayout
        , android.widget.TextView tvFabulousSize
        , android.widget.TextView tvVideoAbteilungVerlag
        , android.widget.TextView tvVideoPlaysize
        , android.widget.TextView tvVideoTime
        , android.widget.TextView tvVideoTitle
        , com.gt.module_video.view.JzvdStdHydrogen videoplayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flip = flip;
        this.ivFabulousImage = ivFabulousImage;
        this.llHydrogenFabulousLayout = llHydrogenFabulousLayout;
        this.llHydrogenIntroduceLayout = llHydrogenIntroduceLayout;
        this.tvFabulousSize = tvFabulousSize;
        this.tvVideoAbteilungVerlag = tvVideoAbteilungVerlag;
        this.tvVideoPlaysize = tvVideoPlaysize;
        this.tvVideoTime = tvVideoTime;
        this.tvVideoTitle = tvVideoTitle;
        this.videoplayer = videoplayer;
    }
    /**
     * The subclass decides how the model is stored and which views it refreshes.
     */
    public abstract void setItemModel(@Nullable com.gt.module_video.viewmodel.ItemHyrogenViewModel ItemModel);
    @Nullable
    public com.gt.module_video.viewmodel.ItemHyrogenViewModel getItemModel() {
        return mItemModel;
    }
    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters
     * and the caller adds the view itself.
     */
    @NonNull
    public static ItemHydrogenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHydrogenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_hydrogen through ViewDataBinding and returns its binding typed as
        // ItemHydrogenBinding.
        return ViewDataBinding.<ItemHydrogenBinding>inflateInternal(inflater, com.gt.module_video.R.layout.item_hydrogen, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHydrogenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHydrogenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the new root is left detached.
        return ViewDataBinding.<ItemHydrogenBinding>inflateInternal(inflater, com.gt.module_video.R.layout.item_hydrogen, null, false, component);
    }
    /**
     * The view is expected to be the root of an item_hydrogen layout.
     */
    public static ItemHydrogenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHydrogenBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind call is cast to ItemHydrogenBinding for the item_hydrogen
        // layout id.
        return (ItemHydrogenBinding)bind(component, view, com.gt.module_video.R.layout.item_hydrogen);
    }
}
