/*
 * Binds the item_bass_met_layout view tree to an ItemHistoryViewModel. It exposes four non-null
 * TextViews and a history model that starts out null. inflate and bind both go through
 * ViewDataBinding with this layout id; setHistoryViewModel is left to a subclass.
 */
package com.gt.module_smart_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.ItemHistoryViewModel;

/**
 * The subclass implements setHistoryViewModel and supplies the four text views through the
 * constructor.
 */
public abstract class ItemBassMetLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItemEndTime;
    @NonNull
    public final TextView tvItemMatter;
    @NonNull
    public final TextView tvItemMeetingPersonnel;
    @NonNull
    public final TextView tvItemType;
    @Bindable
    protected ItemHistoryViewModel mHistoryViewModel;

    /**
     * The super call must come first, so ViewDataBinding receives its component, root and field
     * count before the views are stored.
     */
    protected ItemBassMetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvItemEndTime, TextView tvItemMatter, TextView tvItemMeetingPersonnel,
            TextView tvItemType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemEndTime = tvItemEndTime;
        this.tvItemMatter = tvItemMatter;
        this.tvItemMeetingPersonnel = tvItemMeetingPersonnel;
        this.tvItemType = tvItemType;
    }

    public abstract void setHistoryViewModel(@Nullable ItemHistoryViewModel historyViewModel);

    @Nullable
    public ItemHistoryViewModel getHistoryViewModel() {
        return mHistoryViewModel;
    }

    /**
     * root may be null only together with attachToRoot false, since there is no parent to attach
     * to.
     */
    @NonNull
    public static ItemBassMetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBassMetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemBassMetLayoutBinding>inflateInternal(inflater, R.layout.item_bass_met_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBassMetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view.
     */
    @NonNull
    @Deprecated
    public static ItemBassMetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemBassMetLayoutBinding>inflateInternal(inflater, R.layout.item_bass_met_layout, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view inflated from item_bass_met_layout, using the default binding
     * component.
     */
    public static ItemBassMetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBassMetLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemBassMetLayoutBinding)bind(bindingComponent, view, R.layout.item_bass_met_layout);
    }
}
