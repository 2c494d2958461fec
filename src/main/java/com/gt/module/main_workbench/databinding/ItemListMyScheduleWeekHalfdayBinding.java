/*
 * Declares the typed view handles and the view-model slot for one half-day entry row of a weekly
 * schedule. It also offers static factories that either inflate the
 * item_list_my_schedule_week_halfday layout or bind an existing view of that layout. The handles
 * are final and are filled once by the constructor, which a concrete subclass calls; that subclass
 * also implements the view-model setter. The factories that take no component fall back to
 * DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemListMyScheduleWeekHalfdayBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout clContent;
    @NonNull
    public final android.widget.LinearLayout constraintLayout;
    @NonNull
    public final android.view.View leftview;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.TextView tvHalftag;
    @NonNull
    public final android.widget.TextView tvRoom;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Returns the last view model given to the setter, or null before any has been set.
     */
    @Nullable
    public com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleWeekHalfDayViewModel getItemviewmodelWeekHalfDayViewModel() {
        return mItemviewmodelWeekHalfDayViewModel;
    }

    /**
     * _localFieldCount is how many observable fields the subclass registers. The view arguments
     * are stored as given, so the caller must already have looked them up from the root.
     */
    protected ItemListMyScheduleWeekHalfdayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout clContent
        , android.widget.LinearLayout constraintLayout
        , android.view.View leftview
        , android.widget.RelativeLayout rlContent
        , android.widget.TextView tvHalftag
        , android.widget.TextView tvRoom
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.constraintLayout = constraintLayout;
        this.leftview = leftview;
        this.rlContent = rlContent;
        this.tvHalftag = tvHalftag;
        this.tvRoom = tvRoom;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Bindable
    protected com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleWeekHalfDayViewModel mItemviewmodelWeekHalfDayViewModel;

    /**
     * In the implementing class this only stores the model, marks bindings dirty and requests a
     * rebind; the views change on the later executeBindings pass, not during this call.
     */
    public abstract void setItemviewmodelWeekHalfDayViewModel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleWeekHalfDayViewModel Itemviewmodel);


    @NonNull
    public static ItemListMyScheduleWeekHalfdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListMyScheduleWeekHalfdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result, since inflateInternal returns the general binding type for the given
        // layout id.
        return (ItemListMyScheduleWeekHalfdayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.gt.module.main_workbench.R.layout.item_list_my_schedule_week_halfday, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListMyScheduleWeekHalfdayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListMyScheduleWeekHalfdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemListMyScheduleWeekHalfdayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.gt.module.main_workbench.R.layout.item_list_my_schedule_week_halfday, null, false, bindingComponent);
    }
    @NonNull
    public static ItemListMyScheduleWeekHalfdayBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListMyScheduleWeekHalfdayBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemListMyScheduleWeekHalfdayBinding)bind(bindingComponent, view, com.gt.module.main_workbench.R.layout.item_list_my_schedule_week_halfday);
    }
}
