/*
 * Provides the typed handle for the participant-title row layout. It holds final references to the
 * row's frame, its title text and its sign image, plus the bindable ItemTitleViewModel from the
 * interview package. The inflate overloads build a new view tree from
 * R.layout.item_selecte_participant_title. The bind overloads wrap a view that has already been
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take one. The concrete subclass supplies setItemHeaderTitle, which stores the
 * model and schedules a rebind.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.interview.viewmodel.itemviewmodel.ItemTitleViewModel;

public abstract class ItemSelecteParticipantTitleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout item;
    @NonNull
    public final TextView tvArticleTitle;
    @NonNull
    public final ImageView viewSignOne;
    /**
     * Protected so the concrete subclass can write it in setItemHeaderTitle; the getter below only
     * reads it back and returns null until a model has been set.
     */
    @Bindable
    protected ItemTitleViewModel mItemHeaderTitle;

    /**
     * The view arguments arrive already pulled from the inflated tree. _localFieldCount is the
     * number of observable fields the subclass will register, and it is passed straight to
     * ViewDataBinding.
     */
    protected ItemSelecteParticipantTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout item, TextView tvArticleTitle, ImageView viewSignOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.tvArticleTitle = tvArticleTitle;
        this.viewSignOne = viewSignOne;
    }

    public abstract void setItemHeaderTitle(@Nullable ItemTitleViewModel itemHeaderTitle);

    @Nullable
    public ItemTitleViewModel getItemHeaderTitle() {
        return mItemHeaderTitle;
    }

    @NonNull
    public static ItemSelecteParticipantTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; when false, root only supplies
        // layout params, which is the usual case for list rows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelecteParticipantTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelecteParticipantTitleBinding>inflateInternal(inflater, R.layout.item_selecte_participant_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelecteParticipantTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelecteParticipantTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a view that has no parent and no layout
        // params taken from a container.
        return ViewDataBinding.<ItemSelecteParticipantTitleBinding>inflateInternal(inflater, R.layout.item_selecte_participant_title, null, false, component);
    }

    public static ItemSelecteParticipantTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelecteParticipantTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which concrete class to build for this view, and
        // the result is narrowed to this abstract type.
        return (ItemSelecteParticipantTitleBinding)bind(component, view, R.layout.item_selecte_participant_title);
    }
}
