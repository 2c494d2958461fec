/*
 * Declares the abstract binding for the activity_command_room_mobile_detail_in_contacts layout. It
 * holds that layout's id-bearing views as public final fields and the bound
 * CommandRoomMobileSaveOrEdiContactsViewModel. A subclass implements setViewModel. The static
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the overloads that take one, and those inflate or wrap the layout through ViewDataBinding.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.view.AppTitleBar;

public abstract class ActivityCommandRoomMobileDetailInContactsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCompany;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llPostion;
    @NonNull
    public final AppTitleBar titleBar;
    @NonNull
    public final ClearableEditText tvEditext;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    /**
     * _localFieldCount sizes the superclass's observer slots. The views are mapped by the subclass
     * and passed in here, and the final fields are set only once.
     */
    protected ActivityCommandRoomMobileDetailInContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCompany, LinearLayout llName, LinearLayout llPostion, AppTitleBar titleBar
        , ClearableEditText tvEditext, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCompany = llCompany;
        this.llName = llName;
        this.llPostion = llPostion;
        this.titleBar = titleBar;
        this.tvEditext = tvEditext;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * May return null, since mViewModel has no initial value and is set only through the
     * subclass's setViewModel.
     */
    public CommandRoomMobileSaveOrEdiContactsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CommandRoomMobileSaveOrEdiContactsViewModel viewModel);

    @Nullable
    @Bindable
    protected CommandRoomMobileSaveOrEdiContactsViewModel mViewModel;

    @NonNull
    public static ActivityCommandRoomMobileDetailInContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityCommandRoomMobileDetailInContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommandRoomMobileDetailInContactsBinding>inflateInternal(inflater, R.layout.activity_command_room_mobile_detail_in_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommandRoomMobileDetailInContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityCommandRoomMobileDetailInContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityCommandRoomMobileDetailInContactsBinding>inflateInternal(inflater, R.layout.activity_command_room_mobile_detail_in_contacts, null, false, component);
    }

    @NonNull
    public static ActivityCommandRoomMobileDetailInContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityCommandRoomMobileDetailInContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated, looking up the binding for this layout resource
        // and casting it to this type.
        return (ActivityCommandRoomMobileDetailInContactsBinding)bind(component, view, R.layout.activity_command_room_mobile_detail_in_contacts);
    }
}
