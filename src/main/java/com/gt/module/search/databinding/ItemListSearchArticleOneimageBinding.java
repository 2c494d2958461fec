/*
 * Declares the binding type for the item_list_search_article_oneimage layout: seventeen public
 * view references, two bindable variables (the article view model and a View) with abstract
 * setters, and static inflate and bind factories that pass that layout id to ViewDataBinding. A
 * subclass supplies the setters and calls the constructor with the views in the order declared
 * here.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.library.widget.text.SpannableTextView;
import com.gt.module.search.viewmodel.searchlist.ItemSearchArticleOneImgeViewModel;

public abstract class ItemListSearchArticleOneimageBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setArticleViewModel; getArticleViewModel returns null
     * until then.
     */
    @Bindable
    protected ItemSearchArticleOneImgeViewModel mArticleViewModel;
    /**
     * A plain View held as a second variable; getView returns it, or null until setView is called.
     */
    @Bindable
    protected View mView;
    /**
     * Each view reference is final and assigned once in the constructor; dyImg is an RCImageView
     * and dyTitle a SpannableTextView, and the rest are stock TextView, ImageView and
     * RelativeLayout widgets.
     */
    public final RCImageView dyImg;
    public final TextView dyNew;
    public final SpannableTextView dyTitle;
    public final RelativeLayout llBottom;
    public final TextView origin;
    public final RelativeLayout rlBottom;
    public final TextView tag1;
    public final TextView tag2;
    public final TextView tagBottom1;
    public final TextView tagBottomOrigin;
    public final TextView tagBottomTag2;
    public final TextView tagBottomTime;
    public final TextView time;
    public final TextView watchCount;
    public final ImageView watchCountImg;
    public final ImageView watchCountImgtop;
    public final TextView watchCountTop;
    /**
     * The subclass passes views by position, so this parameter order must not change; two
     * same-typed views swapped would still compile but would bind the wrong widgets.
     */
    protected ItemListSearchArticleOneimageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RCImageView dyImg, TextView dyNew, SpannableTextView dyTitle, RelativeLayout llBottom, TextView origin
        , RelativeLayout rlBottom, TextView tag1, TextView tag2, TextView tagBottom1, TextView tagBottomOrigin
        , TextView tagBottomTag2, TextView tagBottomTime, TextView time, TextView watchCount, ImageView watchCountImg
        , ImageView watchCountImgtop, TextView watchCountTop) {
        // The superclass sets up the observable slots from _localFieldCount before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.dyImg = dyImg;
        this.dyNew = dyNew;
        this.dyTitle = dyTitle;
        this.llBottom = llBottom;
        this.origin = origin;
        this.rlBottom = rlBottom;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tagBottom1 = tagBottom1;
        this.tagBottomOrigin = tagBottomOrigin;
        this.tagBottomTag2 = tagBottomTag2;
        this.tagBottomTime = tagBottomTime;
        this.time = time;
        this.watchCount = watchCount;
        this.watchCountImg = watchCountImg;
        this.watchCountImgtop = watchCountImgtop;
        this.watchCountTop = watchCountTop;
    }
    public abstract void setArticleViewModel(@Nullable ItemSearchArticleOneImgeViewModel articleViewModel);
    @Nullable
    public ItemSearchArticleOneImgeViewModel getArticleViewModel() {
        return mArticleViewModel;
    }
    /**
     * Abstract: the subclass decides how storing the View marks bindings dirty and schedules a
     * rebind.
     */
    public abstract void setView(@Nullable View view);
    @Nullable
    public View getView() {
        return mView;
    }
    /**
     * Default-component overload; it delegates to the deprecated form, which calls inflateInternal
     * with the layout id.
     */
    @NonNull
    public static ItemListSearchArticleOneimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSearchArticleOneimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemListSearchArticleOneimageBinding)ViewDataBinding.inflateInternal(inflater, com.gt.module.search.R.layout.item_list_search_article_oneimage, root, attachToRoot, bindingComponent);
    }
    /**
     * Creates the view with no parent and never attaches it.
     */
    @NonNull
    public static ItemListSearchArticleOneimageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSearchArticleOneimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemListSearchArticleOneimageBinding)ViewDataBinding.inflateInternal(inflater, com.gt.module.search.R.layout.item_list_search_article_oneimage, null, false, bindingComponent);
    }
    /**
     * Binds an existing view of this layout through the protected bind with the layout id and the
     * default component.
     */
    @NonNull
    public static ItemListSearchArticleOneimageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListSearchArticleOneimageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemListSearchArticleOneimageBinding)bind(bindingComponent, view, com.gt.module.search.R.layout.item_list_search_article_oneimage);
    }
}
