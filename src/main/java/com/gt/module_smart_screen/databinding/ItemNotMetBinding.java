/*
 * Declares the binding type for the item_not_met layout. It holds seven named views (one
 * LinearLayout and six TextViews), the bindable ItemMetViewModel, and static factories that
 * inflate the layout or bind an existing view. Subclasses pass the views in through the
 * constructor and implement setMetViewModel. Every inflate or bind path resolves through
 * ViewDataBinding with R.layout.item_not_met.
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
import com.gt.module_smart_screen.viewmodel.ItemMetViewModel;

/**
 * 未召开会议
 */
public abstract class ItemNotMetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMetLayout;
    @NonNull
    public final TextView tvItemEndTime;
    @NonNull
    public final TextView tvItemMatter;
    @NonNull
    public final TextView tvItemMeetingPersonnel;
    @NonNull
    public final TextView tvItemStartTime;
    @NonNull
    public final TextView tvItemType;
    @NonNull
    public final TextView tvOperation;
    /**
     * Set by a subclass's setMetViewModel and returned by getMetViewModel; stays null until a
     * model is set.
     */
    @Bindable
    protected ItemMetViewModel mMetViewModel;

    /**
     * The view arguments after _localFieldCount are stored in this fixed order, so a subclass must
     * pass its views in the same sequence. _localFieldCount is the number of observables that
     * subclass tracks.
     */
    protected ItemNotMetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout llMetLayout, TextView tvItemEndTime, TextView tvItemMatter,
                                   TextView tvItemMeetingPersonnel, TextView tvItemStartTime, TextView tvItemType,
                                   TextView tvOperation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMetLayout = llMetLayout;
        this.tvItemEndTime = tvItemEndTime;
        this.tvItemMatter = tvItemMatter;
        this.tvItemMeetingPersonnel = tvItemMeetingPersonnel;
        this.tvItemStartTime = tvItemStartTime;
        this.tvItemType = tvItemType;
        this.tvOperation = tvOperation;
    }

    public abstract void setMetViewModel(@Nullable ItemMetViewModel metViewModel);

    @Nullable
    public ItemMetViewModel getMetViewModel() {
        return mMetViewModel;
    }

    /**
     * Uses the default DataBindingComponent and adds the new view to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static ItemNotMetBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotMetBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument lets a caller supply its own DataBindingComponent instead of the
        // default one.
        return ViewDataBinding.<ItemNotMetBinding>inflateInternal(inflater, R.layout.item_not_met, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ItemNotMetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotMetBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        return ViewDataBinding.<ItemNotMetBinding>inflateInternal(inflater, R.layout.item_not_met, null, false, component);
    }

    /**
     * Binds a view already inflated from item_not_met, using the default component; the result is
     * cast to this type.
     */
    public static ItemNotMetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotMetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNotMetBinding) bind(component, view, R.layout.item_not_met);
    }
}
