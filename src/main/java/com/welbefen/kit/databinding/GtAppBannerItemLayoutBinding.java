/*
 * Declares the binding type for the gt_app_banner_item_layout layout, exposing the title TextView,
 * the RCImageView and the FrameLayout that holds the title. It has no layout variable. Each static
 * inflate or bind overload passes this layout id, together with the given or default component, to
 * the shared ViewDataBinding entry points.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.banner.RCImageView;

public abstract class GtAppBannerItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView bannerTitle;
    @NonNull
    public final RCImageView image;
    @NonNull
    public final FrameLayout titleView;

    /**
     * Views arrive already cast from the concrete constructor, and this type only stores them in
     * final fields.
     */
    protected GtAppBannerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bannerTitle, RCImageView image, FrameLayout titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerTitle = bannerTitle;
        this.image = image;
        this.titleView = titleView;
    }

    @NonNull
    public static GtAppBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GtAppBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The optional parent lets the inflated views get its layout parameters. attachToRoot
        // decides whether the view is also added to that parent.
        return ViewDataBinding.<GtAppBannerItemLayoutBinding>inflateInternal(inflater, R.layout.gt_app_banner_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static GtAppBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GtAppBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the view.
        return ViewDataBinding.<GtAppBannerItemLayoutBinding>inflateInternal(inflater, R.layout.gt_app_banner_item_layout, null, false, component);
    }

    @NonNull
    public static GtAppBannerItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GtAppBannerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already tied to a view of this layout, or creates one for that view.
        return (GtAppBannerItemLayoutBinding)bind(component, view, R.layout.gt_app_banner_item_layout);
    }
}
