/*
 * Declares the views of the layout_invite_popup layout and its ItemPopupViewModel variable, and
 * provides static factories that inflate the layout or bind an existing view. The popup holds
 * accept and refuse images, microphone and camera checkboxes, a head image and two texts inside a
 * ShadowLayout. Each of these is a final public field set once in the constructor. Subclasses
 * implement setItemCallModel, which stores the model in mItemCallModel for getItemCallModel to
 * return.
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

public abstract class LayoutInvitePopupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbCheckboxCamera;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbCheckboxMicrophone;
    @NonNull
    public final android.widget.ImageView ivCloudvideoAccept;
    @NonNull
    public final android.widget.ImageView ivCloudvideoRefused;
    @NonNull
    public final android.widget.ImageView ivImageHeadportrait;
    @NonNull
    public final androidx.percentlayout.widget.PercentRelativeLayout rlHead;
    @NonNull
    public final androidx.percentlayout.widget.PercentRelativeLayout rlMicrophone;
    @NonNull
    public final com.lihang.ShadowLayout slLayout;
    @NonNull
    public final android.widget.TextView tvInviteTextcontext;
    @NonNull
    public final android.widget.TextView tvInviteTextname;
    @NonNull
    public final View vView;
    /**
     * Set only through setItemCallModel; it stays null until a model is given.
     */
    @Bindable
    protected com.gt.module_cloud_video.viewmodel.ItemPopupViewModel mItemCallModel;

    /**
     * Subclasses pass the views in this exact parameter order after finding them in the inflated
     * layout. localFieldCount tells the base class how many observable fields may be watched.
     */
    protected LayoutInvitePopupBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbCheckboxCamera
        , androidx.appcompat.widget.AppCompatCheckBox cbCheckboxMicrophone
        , android.widget.ImageView ivCloudvideoAccept
        , android.widget.ImageView ivCloudvideoRefused
        , android.widget.ImageView ivImageHeadportrait
        , androidx.percentlayout.widget.PercentRelativeLayout rlHead
        , androidx.percentlayout.widget.PercentRelativeLayout rlMicrophone
        , com.lihang.ShadowLayout slLayout
        , android.widget.TextView tvInviteTextcontext
        , android.widget.TextView tvInviteTextname
        , View vView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cbCheckboxCamera = cbCheckboxCamera;
        this.cbCheckboxMicrophone = cbCheckboxMicrophone;
        this.ivCloudvideoAccept = ivCloudvideoAccept;
        this.ivCloudvideoRefused = ivCloudvideoRefused;
        this.ivImageHeadportrait = ivImageHeadportrait;
        this.rlHead = rlHead;
        this.rlMicrophone = rlMicrophone;
        this.slLayout = slLayout;
        this.tvInviteTextcontext = tvInviteTextcontext;
        this.tvInviteTextname = tvInviteTextname;
        this.vView = vView;
    }
    public abstract void setItemCallModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemPopupViewModel ItemCallModel);
    @Nullable
    public com.gt.module_cloud_video.viewmodel.ItemPopupViewModel getItemCallModel() {
        return mItemCallModel;
    }

    /**
     * Uses the global default component; the new view joins root only when attachToRoot is true.
     */
    @NonNull
    public static LayoutInvitePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutInvitePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutInvitePopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_invite_popup, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the result is not attached and gets no layout parameters from
     * a parent.
     */
    @NonNull
    public static LayoutInvitePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutInvitePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutInvitePopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_invite_popup, null, false, component);
    }
    /**
     * The view must be the root of a layout_invite_popup layout; the result is cast to this type.
     */
    @NonNull
    public static LayoutInvitePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutInvitePopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutInvitePopupBinding)bind(component, view, R.layout.layout_invite_popup);
    }
}
