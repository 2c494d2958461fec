/*
 * Gives typed access to the activity_personal_card views and holds the PersonalCardViewModel that
 * a subclass binds to them. The views are a title bar, a banner, two linear layouts and two icons.
 * The static inflate and bind methods create that subclass through ViewDataBinding from the layout
 * id, and setItemViewModel is then called on it.
 */
package com.gt.module.address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.address_book.R;
import com.gt.module.address_book.viewmodel.PersonalCardViewModel;
import com.youth.banner.Banner;

/**
 * Each view field is final and set once from the constructor arguments, so the references never
 * change after construction.
 */
public abstract class ActivityPersonalCardBinding extends ViewDataBinding {
    @NonNull
    public final AppTitleBar appTitlebar;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Banner itemPersonalBanner;
    @NonNull
    public final LinearLayout itemPersonalCode;
    @NonNull
    public final ImageView ivSaveIcon;
    @NonNull
    public final ImageView ivWxIcon;
    /**
     * Nothing in this class assigns it, so getItemViewModel returns null until the subclass's
     * setter stores a value.
     */
    @Bindable
    protected PersonalCardViewModel mItemViewModel;

    protected ActivityPersonalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppTitleBar appTitlebar, LinearLayout bottomLayout, Banner itemPersonalBanner,
        LinearLayout itemPersonalCode, ImageView ivSaveIcon, ImageView ivWxIcon) {
        // The local field count tells ViewDataBinding how many observed fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appTitlebar = appTitlebar;
        this.bottomLayout = bottomLayout;
        this.itemPersonalBanner = itemPersonalBanner;
        this.itemPersonalCode = itemPersonalCode;
        this.ivSaveIcon = ivSaveIcon;
        this.ivWxIcon = ivWxIcon;
    }

    public abstract void setItemViewModel(@Nullable PersonalCardViewModel itemViewModel);

    @Nullable
    public PersonalCardViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @NonNull
    public static ActivityPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true and root is non-null, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalCardBinding>inflateInternal(inflater, R.layout.activity_personal_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view is returned detached and no parent layout params are
        // applied.
        return ViewDataBinding.<ActivityPersonalCardBinding>inflateInternal(inflater, R.layout.activity_personal_card, null, false, component);
    }

    public static ActivityPersonalCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_personal_card.
        return (ActivityPersonalCardBinding)bind(component, view, R.layout.activity_personal_card);
    }
}
