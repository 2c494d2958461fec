/*
 * Declares the typed view holder for the activity_person_collection layout: a title bar, a
 * MagicIndicator, a search layout and a ViewPager2, plus a bindable ChatCollectionViewModel slot.
 * Instances come from the static inflate and bind factories, which resolve to that layout resource
 * and default the binding component from DataBindingUtil. A concrete subclass supplies the views
 * to the protected constructor and implements setCollectionViewModel, whose value
 * getCollectionViewModel returns.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gt.library.widget.search.ChartSearchLayout;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.viewmodel.person.collection.ChatCollectionViewModel;
import com.welbefen.kit.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * This type is abstract because the subclass decides how the collection model is stored and
 * rebound; this type exposes only the views and the getter.
 */
public abstract class ActivityPersonCollectionBinding extends ViewDataBinding {

    @NonNull
    public final AppTitleBar apBar;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ChartSearchLayout search;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * This field is null until setCollectionViewModel is called on the concrete binding.
     */
    @Bindable
    protected ChatCollectionViewModel mCollectionViewModel;

    /**
     * Each view is assigned once; _localFieldCount reserves listener slots for the observables the
     * subclass watches.
     */
    protected ActivityPersonCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppTitleBar apBar, MagicIndicator magicIndicator, ChartSearchLayout search, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apBar = apBar;
        this.magicIndicator = magicIndicator;
        this.search = search;
        this.viewpager = viewpager;
    }

    /**
     * Implementations store the model so getCollectionViewModel returns it.
     */
    public abstract void setCollectionViewModel(@Nullable ChatCollectionViewModel collectionViewModel);

    @Nullable
    public ChatCollectionViewModel getCollectionViewModel() {
        return mCollectionViewModel;
    }

    @NonNull
    public static ActivityPersonCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless variant below, so a layout change
        // must be made in both places and in bind.
        return ViewDataBinding.<ActivityPersonCollectionBinding>inflateInternal(inflater, R.layout.activity_person_collection, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPersonCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ActivityPersonCollectionBinding>inflateInternal(inflater, R.layout.activity_person_collection, null, false, component);
    }
    public static ActivityPersonCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class choose which binding to create; the cast assumes view
        // was inflated from activity_person_collection.
        return (ActivityPersonCollectionBinding)bind(component, view, R.layout.activity_person_collection);
    }
}
