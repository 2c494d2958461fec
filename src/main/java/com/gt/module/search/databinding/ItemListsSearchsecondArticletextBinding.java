/*
 * Holds the view references and the two bindable variables for the text-only article search row,
 * and offers static factories that inflate or attach to the item_lists_searchsecond_articletext
 * layout. A concrete subclass implements the two abstract setters and writes values into the
 * views. The factories return the binding the library creates for that layout, typed as this
 * class.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondArticleTextViewModel;

/**
 * This class holds the expected bindings based on the layout xml file.
 */
public abstract class ItemListsSearchsecondArticletextBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setter; getTextArticleViewModel only returns it.
     */
    @Nullable
    @Bindable
    protected ItemSecondArticleTextViewModel mTextArticleViewModel;
    @NonNull
    public final TextView dyNew;
    @NonNull
    public final SpannableTextView dyTitle;
    /**
     * Set through the abstract setView; getView only returns it.
     */
    @Nullable
    @Bindable
    protected View mView;
    @NonNull
    public final TextView origin;
    @NonNull
    public final TextView tag1;
    @NonNull
    public final TextView tag2;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView watchCount;
    @NonNull
    public final ImageView watchCountImg;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register. The
     * views arrive already found in the inflated layout and are stored once, so these fields never
     * change.
     */
    protected ItemListsSearchsecondArticletextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dyNew, SpannableTextView dyTitle, TextView origin, TextView tag1, TextView tag2,
        TextView time, TextView watchCount, ImageView watchCountImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dyNew = dyNew;
        this.dyTitle = dyTitle;
        this.origin = origin;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.time = time;
        this.watchCount = watchCount;
        this.watchCountImg = watchCountImg;
    }
    public abstract void setTextArticleViewModel(@Nullable ItemSecondArticleTextViewModel textArticleViewModel);
    @Nullable
    public ItemSecondArticleTextViewModel getTextArticleViewModel() {
        return mTextArticleViewModel;
    }

    public abstract void setView(@Nullable View view);
    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static ItemListsSearchsecondArticletextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListsSearchsecondArticletextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListsSearchsecondArticletextBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_articletext, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListsSearchsecondArticletextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListsSearchsecondArticletextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListsSearchsecondArticletextBinding>inflateInternal(inflater, R.layout.item_lists_searchsecond_articletext, null, false, component);
    }
    /**
     * Returns the binding for a view that is already inflated; the cast assumes that view came
     * from item_lists_searchsecond_articletext.
     */
    public static ItemListsSearchsecondArticletextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListsSearchsecondArticletextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListsSearchsecondArticletextBinding)bind(component, view, R.layout.item_lists_searchsecond_articletext);
    }
}
