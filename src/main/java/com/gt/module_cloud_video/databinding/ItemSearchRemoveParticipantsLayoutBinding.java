/*
 * Defines the abstract data-binding type for the item_search_remove_participants_layout row. It
 * keeps final references to five views: the avatar image, the check container, the name text, the
 * avatar text view and the avatar container. It also holds the bound
 * ItemParticipantsSearchViewModel. The static inflate and bind helpers all pass this layout's id
 * to ViewDataBinding.inflateInternal or bind. A subclass supplies setItemModel, which stores the
 * model and schedules a rebind. The view fields are set once in the constructor and never
 * reassigned, so callers inflate or bind first and then attach a model.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel;

public abstract class ItemSearchRemoveParticipantsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RCImageView avatar;
    @NonNull
    public final LinearLayout llCheck;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView personAvatarView;
    @NonNull
    public final RelativeLayout rlAvatar;
    @Bindable
    protected ItemParticipantsSearchViewModel mItemModel;

    protected ItemSearchRemoveParticipantsLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RCImageView avatar, LinearLayout llCheck, TextView name,
            TextView personAvatarView, RelativeLayout rlAvatar) {
        // The local field count tells the base class how many observable slots to reserve for
        // listener registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.llCheck = llCheck;
        this.name = name;
        this.personAvatarView = personAvatarView;
        this.rlAvatar = rlAvatar;
    }

    public abstract void setItemModel(@Nullable ItemParticipantsSearchViewModel itemModel);

    @Nullable
    public ItemParticipantsSearchViewModel getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static ItemSearchRemoveParticipantsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchRemoveParticipantsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation paths end here, so this row always comes from
        // item_search_remove_participants_layout whatever parent is given.
        return ViewDataBinding.<ItemSearchRemoveParticipantsLayoutBinding>inflateInternal(inflater, R.layout.item_search_remove_participants_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchRemoveParticipantsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchRemoveParticipantsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view, which the caller
        // must add to a container itself.
        return ViewDataBinding.<ItemSearchRemoveParticipantsLayoutBinding>inflateInternal(inflater, R.layout.item_search_remove_participants_layout, null, false, component);
    }

    public static ItemSearchRemoveParticipantsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchRemoveParticipantsLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // item_search_remove_participants_layout, so that the binding found for it is of this
        // type.
        return (ItemSearchRemoveParticipantsLayoutBinding)bind(component, view, R.layout.item_search_remove_participants_layout);
    }
}
