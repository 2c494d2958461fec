/*
 * Declares the typed binding for the activity_conversation_group_manager layout. It exposes the
 * title bar and the recycler view, and holds the ConversationSettingGroupManagerViewModel that a
 * subclass binds to them. The static inflate and bind helpers either inflate the layout or attach
 * to an existing view, and cast the result to this type. Overloads without a component pass
 * DataBindingUtil's default component. Callers supply the view model through
 * setGroupManagerViewModel, which the subclass implements to mark the binding dirty and schedule a
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.viewmodel.chat.setting.ConversationSettingGroupManagerViewModel;
import com.welbefen.kit.R;

public abstract class ActivityConversationGroupManagerBinding extends ViewDataBinding {

    @NonNull
    public final AppTitleBar appTitlebar;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected ConversationSettingGroupManagerViewModel mGroupManagerViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to keep. The subclass passes
     * 6.
     */
    protected ActivityConversationGroupManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppTitleBar appTitlebar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appTitlebar = appTitlebar;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the view model and request a rebind. A null value is allowed and
     * leaves bound views at their default values.
     */
    public abstract void setGroupManagerViewModel(@Nullable ConversationSettingGroupManagerViewModel groupManagerViewModel);

    @Nullable
    public ConversationSettingGroupManagerViewModel getGroupManagerViewModel() {
        return mGroupManagerViewModel;
    }

    @NonNull
    public static ActivityConversationGroupManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null when none was configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityConversationGroupManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityConversationGroupManagerBinding>inflateInternal(inflater, R.layout.activity_conversation_group_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConversationGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityConversationGroupManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityConversationGroupManagerBinding>inflateInternal(inflater, R.layout.activity_conversation_group_manager, null, false, component);
    }

    @NonNull
    public static ActivityConversationGroupManagerBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityConversationGroupManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the base method builds for the view. The cast
        // narrows that result to this type.
        return (ActivityConversationGroupManagerBinding)bind(component, view, R.layout.activity_conversation_group_manager);
    }
}
