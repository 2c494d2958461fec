/*
 * Declares the view references and the bindable view model field for the special news list item
 * layout, together with static entry points that inflate or bind R.layout.item_news_special_list.
 * A concrete subclass supplies the view model setter and the binding logic. The overloads without
 * a component argument forward to the deprecated ones, passing DataBindingUtil's default
 * component.
 */
package com.gt.module.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.news.R;

public abstract class ItemNewsSpecialListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRight;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ctSourceFrom;
    @NonNull
    public final com.gt.library.widget.mycardview.RCRelativeLayout rlCotent;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDateSpecially;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvSourceFrom;
    /**
     * Written by the subclass setter and read by the getter below; it stays null until a model is
     * set.
     */
    @Bindable
    protected com.gt.module.news.viewmodel.secondviewmodel.NewsSpecicalItemViewModel mViewNewsSpeciallyItemViewModel;

    /**
     * The caller supplies the views already cast to their types. _localFieldCount is the number of
     * observable registration slots the subclass uses.
     */
    protected ItemNewsSpecialListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRight
        , androidx.constraintlayout.widget.ConstraintLayout ctSourceFrom
        , com.gt.library.widget.mycardview.RCRelativeLayout rlCotent
        , android.widget.TextView tvContent
        , android.widget.TextView tvDateSpecially
        , android.widget.TextView tvRight
        , android.widget.TextView tvSourceFrom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRight = clRight;
        this.ctSourceFrom = ctSourceFrom;
        this.rlCotent = rlCotent;
        this.tvContent = tvContent;
        this.tvDateSpecially = tvDateSpecially;
        this.tvRight = tvRight;
        this.tvSourceFrom = tvSourceFrom;
    }
    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setViewNewsSpeciallyItemViewModel(@Nullable com.gt.module.news.viewmodel.secondviewmodel.NewsSpecicalItemViewModel viewModel);
    @Nullable
    public com.gt.module.news.viewmodel.secondviewmodel.NewsSpecicalItemViewModel getViewNewsSpeciallyItemViewModel() {
        return mViewNewsSpeciallyItemViewModel;
    }
    @NonNull
    public static ItemNewsSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_news_special_list and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<ItemNewsSpecialListBinding>inflateInternal(inflater, R.layout.item_news_special_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewsSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout params built from a container.
        return ViewDataBinding.<ItemNewsSpecialListBinding>inflateInternal(inflater, R.layout.item_news_special_list, null, false, component);
    }
    @NonNull
    public static ItemNewsSpecialListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsSpecialListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is item_news_special_list.
        return (ItemNewsSpecialListBinding)bind(component, view, R.layout.item_news_special_list);
    }
}
