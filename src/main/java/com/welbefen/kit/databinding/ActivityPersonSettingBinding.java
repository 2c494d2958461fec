/*
 * Declares the binding for the person settings layout: seven view references, a bindable
 * PersonSettingViewModel, and static factories. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.activity_person_setting. The overloads without a component
 * argument pass DataBindingUtil's default component. A concrete subclass supplies the view model
 * setter and the actual binding logic.
 */
package com.welbefen.kit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.viewmodel.person.PersonSettingViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSwitch;

public abstract class ActivityPersonSettingBinding extends ViewDataBinding {

    /**
     * The view references are final and set only by the constructor from the views mapped out of
     * the layout.
     */
    public final RelativeLayout accountSafe;
    public final AppTitleBar apBar;
    public final RelativeLayout audioModeInAll;
    public final MXVariableTextView audioModeInAllTitle;
    public final RelativeLayout clearCache;
    public final RelativeLayout newNotifaction;
    public final MXThemeSwitch switchSettingAudioModeInAll;
    /**
     * The view model is stored by the subclass setter and read back through
     * getPersonSettingViewModel.
     */
    @Bindable
    protected PersonSettingViewModel mPersonSettingViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ActivityPersonSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout accountSafe
            , AppTitleBar apBar
            , RelativeLayout audioModeInAll
            , MXVariableTextView audioModeInAllTitle
            , RelativeLayout clearCache
            , RelativeLayout newNotifaction
            , MXThemeSwitch switchSettingAudioModeInAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountSafe = accountSafe;
        this.apBar = apBar;
        this.audioModeInAll = audioModeInAll;
        this.audioModeInAllTitle = audioModeInAllTitle;
        this.clearCache = clearCache;
        this.newNotifaction = newNotifaction;
        this.switchSettingAudioModeInAll = switchSettingAudioModeInAll;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setPersonSettingViewModel(@Nullable PersonSettingViewModel PersonSettingViewModel);

    @Nullable
    public PersonSettingViewModel getPersonSettingViewModel() {
        // Returns null until a view model has been set.
        return mPersonSettingViewModel;
    }

    @NonNull
    public static ActivityPersonSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed settings layout into the optional parent and returns
        // the binding created for it.
        return androidx.databinding.ViewDataBinding.<ActivityPersonSettingBinding>inflateInternal(inflater, R.layout.activity_person_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the layout is inflated detached, and its root
        // is not added to any view group.
        return androidx.databinding.ViewDataBinding.<ActivityPersonSettingBinding>inflateInternal(inflater, R.layout.activity_person_setting, null, false, bindingComponent);
    }

    public static ActivityPersonSettingBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is unchecked; the view must come from the settings layout for the result to be
        // this type.
        return (ActivityPersonSettingBinding) bind(bindingComponent, view, R.layout.activity_person_setting);
    }
}
