/*
 * Declares the binding type for the check-admins layout. It exposes its title bar and recycler
 * view and holds a check-person view model variable. The static inflate and bind methods all
 * resolve to this layout's resource id and return an instance of the generated subclass. The
 * setter is left abstract so that subclass can mark its bindings dirty, while the getter just
 * returns the stored field.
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
import com.gt.viewmodel.chat.setting.ConversationSettingCheckPersonViewModel;

public abstract class ActivityConversationSettingCheckAdminsBinding extends ViewDataBinding {

    @NonNull
    public final AppTitleBar appTitlebar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Set only by the subclass's setter. The getter below returns it without triggering any
     * rebind.
     */
    @Bindable
    protected ConversationSettingCheckPersonViewModel mCheckPersonViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected ActivityConversationSettingCheckAdminsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppTitleBar appTitlebar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appTitlebar = appTitlebar;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the model in mCheckPersonViewModel and schedule a rebind. Null is
     * allowed.
     */
    public abstract void setCheckPersonViewModel(@Nullable ConversationSettingCheckPersonViewModel CheckPersonViewModel);

    @Nullable
    public ConversationSettingCheckPersonViewModel getCheckPersonViewModel() {
        return mCheckPersonViewModel;
    }

    /**
     * These overloads pass DataBindingUtil.getDefaultComponent() as the binding component.
     */
    @NonNull
    public static ActivityConversationSettingCheckAdminsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConversationSettingCheckAdminsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and wraps it in a binding. It adds the view to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ActivityConversationSettingCheckAdminsBinding>inflateInternal(inflater, com.welbefen.kit.R.layout.activity_conversation_setting_check_admins, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConversationSettingCheckAdminsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConversationSettingCheckAdminsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityConversationSettingCheckAdminsBinding>inflateInternal(inflater, com.welbefen.kit.R.layout.activity_conversation_setting_check_admins, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The view must come from the check-admins layout.
     */
    public static ActivityConversationSettingCheckAdminsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConversationSettingCheckAdminsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConversationSettingCheckAdminsBinding) bind(component, view, com.welbefen.kit.R.layout.activity_conversation_setting_check_admins);
    }
}
