/*
 * Declares the binding for the item_search_assembly_participants_layout row. It exposes seven
 * views as public final fields, holds an ItemParticipantsSearchViewModel whose setter a subclass
 * supplies, and offers static inflate and bind factories. The constructor only stores views that
 * the subclass has already resolved. The factories route through ViewDataBinding.inflateInternal
 * or bind with this layout's id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.gt.module_cloud_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel;

public abstract class ItemSearchAssemblyParticipantsLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.gt.library.widget.mycardview.RCImageView avatar;
    @NonNull
    public final TextView department;
    @NonNull
    public final LinearLayout llCheck;
    @NonNull
    public final LinearLayout llUsername;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView personAvatarView;
    @NonNull
    public final RelativeLayout rlAvatar;

    // variables
    @Bindable
    protected ItemParticipantsSearchViewModel mItemModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The views
     * follow in the order the subclass resolved them.
     */
    protected ItemSearchAssemblyParticipantsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.gt.library.widget.mycardview.RCImageView avatar
            , TextView department
            , LinearLayout llCheck
            , LinearLayout llUsername
            , TextView name
            , TextView personAvatarView
            , RelativeLayout rlAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.avatar = avatar;
        this.department = department;
        this.llCheck = llCheck;
        this.llUsername = llUsername;
        this.name = name;
        this.personAvatarView = personAvatarView;
        this.rlAvatar = rlAvatar;
    }
    /**
     * The implementation must store the model, mark it dirty and request a rebind.
     */
    public abstract void setItemModel(@Nullable ItemParticipantsSearchViewModel ItemModel);

    @Nullable
    public ItemParticipantsSearchViewModel getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static ItemSearchAssemblyParticipantsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchAssemblyParticipantsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is inflated without parent layout params and is not
        // attached.
        return ViewDataBinding.<ItemSearchAssemblyParticipantsLayoutBinding>inflateInternal(inflater, R.layout.item_search_assembly_participants_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ItemSearchAssemblyParticipantsLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchAssemblyParticipantsLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new row is added to root. The returned binding still belongs
        // to the inflated row, not to root.
        return ViewDataBinding.<ItemSearchAssemblyParticipantsLayoutBinding>inflateInternal(inflater, R.layout.item_search_assembly_participants_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchAssemblyParticipantsLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchAssemblyParticipantsLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_search_assembly_participants_layout layout for this
        // cast to hold.
        return (ItemSearchAssemblyParticipantsLayoutBinding)bind(bindingComponent, view, R.layout.item_search_assembly_participants_layout);
    }
}
