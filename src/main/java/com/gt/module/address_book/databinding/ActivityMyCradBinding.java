/*
 * Exposes the views of the activity_my_crad layout as public fields and holds one bindable
 * MyCradViewModel for a concrete subclass to bind to them. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which creates that subclass and hands the found views to
 * the protected constructor. A typical order is to inflate, or bind an existing view, and then
 * call setItemViewModel. getItemViewModel returns null until that call is made.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.MyCradViewModel;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

/**
 * Abstract because the binding work, including the view model setter, lives in a subclass. This
 * class only fixes the view references, each final and set once in the constructor, so they stay
 * the same for the life of the binding.
 */
public abstract class ActivityMyCradBinding extends ViewDataBinding {
    /**
     * These NonNull marks are not checked here. They hold only if the caller passes views found in
     * the layout, because the constructor copies its arguments without checking them.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView currentUserProfilePartyHeader;
    @NonNull
    public final EmptyTipView emptyTip;
    @NonNull
    public final LinearLayout falseLayout;
    @NonNull
    public final LinearLayout falseLlQrcode;
    @NonNull
    public final FrameLayout flItemLayout;
    @NonNull
    public final ImageView ivCompanyLogo;
    @NonNull
    public final ImageView ivMyEditorClick;
    @NonNull
    public final ImageView ivQrcodeImage;
    @NonNull
    public final ImageView ivSaveIcon;
    @NonNull
    public final ImageView ivUserSignature;
    @NonNull
    public final ImageView ivWxIcon;
    @NonNull
    public final PercentRelativeLayout llCard;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final RelativeLayout llQrcode;
    @NonNull
    public final LinearLayout llRecyclerviewLayout;
    @NonNull
    public final ImageView mxHeaderBack;
    @NonNull
    public final TextView mxHeaderTitle;
    @NonNull
    public final PercentRelativeLayout rlItemLayout;
    @NonNull
    public final RecyclerView rlLeftRecyclerview;
    @NonNull
    public final RelativeLayout rlRequestLayout;
    @NonNull
    public final RecyclerView rlRightRecyclerview;
    @NonNull
    public final PercentRelativeLayout rlTopContent;
    @NonNull
    public final ShadowLayout slLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCompanyText;
    @NonNull
    public final TextView tvReloadString;
    @NonNull
    public final View vViewItem;
    /**
     * Nothing in this class assigns it, so it is written only through the subclass's setter.
     * Bindable gives it an id under which a change to it can be announced to listeners.
     */
    @Bindable
    protected MyCradViewModel mItemViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. The view
     * arguments follow the field order and are stored exactly as given.
     */
    protected ActivityMyCradBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, LinearLayout bottomLayout, ImageView currentUserProfilePartyHeader,
        EmptyTipView emptyTip, LinearLayout falseLayout, LinearLayout falseLlQrcode,
        FrameLayout flItemLayout, ImageView ivCompanyLogo, ImageView ivMyEditorClick,
        ImageView ivQrcodeImage, ImageView ivSaveIcon, ImageView ivUserSignature, ImageView ivWxIcon,
        PercentRelativeLayout llCard, LinearLayout llLayout, RelativeLayout llQrcode,
        LinearLayout llRecyclerviewLayout, ImageView mxHeaderBack, TextView mxHeaderTitle,
        PercentRelativeLayout rlItemLayout, RecyclerView rlLeftRecyclerview,
        RelativeLayout rlRequestLayout, RecyclerView rlRightRecyclerview,
        PercentRelativeLayout rlTopContent, ShadowLayout slLayout, Toolbar toolbar,
        TextView tvCompanyText, TextView tvReloadString, View vViewItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bottomLayout = bottomLayout;
        this.currentUserProfilePartyHeader = currentUserProfilePartyHeader;
        this.emptyTip = emptyTip;
        this.falseLayout = falseLayout;
        this.falseLlQrcode = falseLlQrcode;
        this.flItemLayout = flItemLayout;
        this.ivCompanyLogo = ivCompanyLogo;
        this.ivMyEditorClick = ivMyEditorClick;
        this.ivQrcodeImage = ivQrcodeImage;
        this.ivSaveIcon = ivSaveIcon;
        this.ivUserSignature = ivUserSignature;
        this.ivWxIcon = ivWxIcon;
        this.llCard = llCard;
        this.llLayout = llLayout;
        this.llQrcode = llQrcode;
        this.llRecyclerviewLayout = llRecyclerviewLayout;
        this.mxHeaderBack = mxHeaderBack;
        this.mxHeaderTitle = mxHeaderTitle;
        this.rlItemLayout = rlItemLayout;
        this.rlLeftRecyclerview = rlLeftRecyclerview;
        this.rlRequestLayout = rlRequestLayout;
        this.rlRightRecyclerview = rlRightRecyclerview;
        this.rlTopContent = rlTopContent;
        this.slLayout = slLayout;
        this.toolbar = toolbar;
        this.tvCompanyText = tvCompanyText;
        this.tvReloadString = tvReloadString;
        this.vViewItem = vViewItem;
    }

    public abstract void setItemViewModel(@Nullable MyCradViewModel itemViewModel);

    @Nullable
    public MyCradViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @NonNull
    public static ActivityMyCradBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null. When
        // attachToRoot is true and root is non-null, the new view is added to root, as
        // LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCradBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate variant ends here or at the no-parent variant below. The layout id ties
        // the result to activity_my_crad, so inflateInternal returns a binding for that layout.
        return ViewDataBinding.<ActivityMyCradBinding>inflateInternal(inflater, R.layout.activity_my_crad, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyCradBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCradBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the root view is returned detached, and no layout
        // params from a parent are applied.
        return ViewDataBinding.<ActivityMyCradBinding>inflateInternal(inflater, R.layout.activity_my_crad, null, false, component);
    }

    public static ActivityMyCradBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_my_crad instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCradBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is sound only when the view was inflated from activity_my_crad.
        return (ActivityMyCradBinding)bind(component, view, R.layout.activity_my_crad);
    }
}
