/*
 * Declares the typed binding for the activity_conversation_person_sort layout. It exposes a title
 * bar and a recycler view, and holds a ConversationPersonSortViewModel for a subclass to bind. The
 * static inflate overloads create the layout, and bind attaches to a view already inflated from
 * it. Each overload without a component falls back to DataBindingUtil's default component and
 * casts the result to this type. The view model is supplied through the abstract setSortViewModel.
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
import com.gt.viewmodel.person.ConversationPersonSortViewModel;
import com.welbefen.kit.R;

public abstract class ActivityConversationPersonSortBinding extends ViewDataBinding {

    @NonNull
    public final AppTitleBar appTitlebar;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected ConversationPersonSortViewModel mSortViewModel;

    /**
     * _localFieldCount sizes the base class's table of observable slots for the subclass.
     */
    protected ActivityConversationPersonSortBinding(Object _bindingComponent, View _root, int _localFieldCount, AppTitleBar appTitlebar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appTitlebar = appTitlebar;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations are expected to store the value and schedule a rebind. Null is accepted.
     */
    public abstract void setSortViewModel(@Nullable ConversationPersonSortViewModel sortViewModel);

    @Nullable
    public ConversationPersonSortViewModel getSortViewModel() {
        return mSortViewModel;
    }

    @NonNull
    public static ActivityConversationPersonSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityConversationPersonSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only given its layout
        // parameters.
        return ViewDataBinding.<ActivityConversationPersonSortBinding>inflateInternal(inflater, R.layout.activity_conversation_person_sort, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConversationPersonSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityConversationPersonSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a detached root view.
        return ViewDataBinding.<ActivityConversationPersonSortBinding>inflateInternal(inflater, R.layout.activity_conversation_person_sort, null, false, component);
    }

    @NonNull
    public static ActivityConversationPersonSortBinding bind(@NonNull View view) {
        // The view must already come from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityConversationPersonSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class that the base method creates. The cast then
        // narrows that binding to this type.
        return (ActivityConversationPersonSortBinding)bind(component, view, R.layout.activity_conversation_person_sort);
    }
}
