/*
 * Declares the view-binding contract for the item_quick_common layout. It exposes two
 * LinearLayouts and a notice TextView, holds a bindable HeadServicerViewModel, and offers static
 * factories that inflate or bind that layout. The inflate overloads without a component fall back
 * to DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.HeadServicerViewModel;

public abstract class ItemQuickCommonBinding extends ViewDataBinding {

    public final LinearLayout llNotice;
    public final LinearLayout llQuickCommon;
    public final TextView tvNoticeContent;

    /**
     * Set only through the subclass's setHeadServicerViewModel; it may be null, and the getter
     * returns it unchanged.
     */
    @Bindable
    protected HeadServicerViewModel mHeadServicerViewModel;

    /**
     * The three view references are received from the subclass once its views have been located,
     * and they stay fixed for the binding's lifetime.
     */
    protected ItemQuickCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llNotice, LinearLayout llQuickCommon, TextView tvNoticeContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNotice = llNotice;
        this.llQuickCommon = llQuickCommon;
        this.tvNoticeContent = tvNoticeContent;
    }

    public abstract void setHeadServicerViewModel(@Nullable HeadServicerViewModel headServicerViewModel);

    @Nullable
    public HeadServicerViewModel getHeadServicerViewModel() {
        return mHeadServicerViewModel;
    }

    @NonNull
    public static ItemQuickCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuickCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater's rules: with attachToRoot true the row is added to root,
        // otherwise root only supplies layout params.
        return ViewDataBinding.<ItemQuickCommonBinding>inflateInternal(inflater, R.layout.item_quick_common, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQuickCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuickCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated row is neither attached nor given a container's
        // layout params.
        return ViewDataBinding.<ItemQuickCommonBinding>inflateInternal(inflater, R.layout.item_quick_common, null, false, component);
    }
    public static ItemQuickCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuickCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_quick_common; the returned binding is cast to
        // this type.
        return (ItemQuickCommonBinding)bind(component, view, R.layout.item_quick_common);
    }
}
