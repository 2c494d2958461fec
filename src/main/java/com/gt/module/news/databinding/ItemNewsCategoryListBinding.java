/*
 * Abstract binding base for the news category list item layout. It holds five view references and
 * a @Bindable NewsCategoryItemViewModel that a concrete subclass sets. Every inflate and bind
 * overload calls ViewDataBinding.inflateInternal or bind with R.layout.item_news_category_list.
 * The overloads without a component pass the default binding component from DataBindingUtil.
 */
package com.gt.module.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.news.R;
import com.gt.module.news.viewmodel.secondviewmodel.NewsCategoryItemViewModel;

public abstract class ItemNewsCategoryListBinding extends ViewDataBinding {
    /**
     * The subclass's setter writes this field, and the getter below returns it without a copy. It
     * may be null.
     */
    @Bindable
    protected NewsCategoryItemViewModel mViewNewsCenterItemViewModel;
    public final androidx.constraintlayout.widget.ConstraintLayout clRight;

    public final android.widget.ImageView ivRight;

    public final com.gt.library.widget.text.GTMsgView rtvMsgTip;

    public final android.widget.TextView tvNewsDate;

    public final android.widget.TextView tvNewsTitle;

    /**
     * _localFieldCount is passed on unchanged to the base class, and the views come from the
     * subclass after it maps the layout.
     */
    protected ItemNewsCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRight
        , android.widget.ImageView ivRight
        , com.gt.library.widget.text.GTMsgView rtvMsgTip
        , android.widget.TextView tvNewsDate
        , android.widget.TextView tvNewsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRight = clRight;
        this.ivRight = ivRight;
        this.rtvMsgTip = rtvMsgTip;
        this.tvNewsDate = tvNewsDate;
        this.tvNewsTitle = tvNewsTitle;
    }

    /**
     * The subclass implements this setter, so marking bindings dirty and scheduling a rebind is
     * its job.
     */
    public abstract void setViewNewsCenterItemViewModel(@Nullable NewsCategoryItemViewModel ViewNewsCenterItemViewModel);

    @Nullable
    public NewsCategoryItemViewModel getViewNewsCenterItemViewModel() {
        return mViewNewsCenterItemViewModel;
    }

    @NonNull
    public static ItemNewsCategoryListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards root and attachToRoot unchanged to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsCategoryListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNewsCategoryListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_news_category_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewsCategoryListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsCategoryListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return (ItemNewsCategoryListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_news_category_list, null, false, component);
    }
    public static ItemNewsCategoryListBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component. The view should come
        // from item_news_category_list, because the result is cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsCategoryListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemNewsCategoryListBinding)bind(component, view, R.layout.item_news_category_list);
    }
}
