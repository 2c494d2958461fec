/*
 * Declares the binding for the activity_new_search_chat_record layout. It keeps the layout's
 * RecyclerView and SearchLayout, holds the bindable NewSearchRecordViewModel, and offers static
 * inflate and bind factories that all resolve to this layout's resource id. A concrete subclass
 * supplies setNewSearchRecordModel.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.search.SearchLayout;
import com.gt.module.search.R;
import com.gt.module.search.viewmodel.chat.NewSearchRecordViewModel;

public abstract class ActivityNewSearchChatRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchLayout search;

    /**
     * Left for subclasses to fill; the getter returns whatever they stored, which is null until
     * then.
     */
    @Bindable
    protected NewSearchRecordViewModel mNewSearchRecordModel;

    protected ActivityNewSearchChatRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, SearchLayout search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.search = search;
    }

    public abstract void setNewSearchRecordModel(@Nullable NewSearchRecordViewModel newSearchRecordModel);

    @Nullable
    public NewSearchRecordViewModel getNewSearchRecordModel() {
        return mNewSearchRecordModel;
    }

    @NonNull
    public static ActivityNewSearchChatRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The forms without a component pass DataBindingUtil.getDefaultComponent(), so binding
        // adapters come from the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewSearchChatRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewSearchChatRecordBinding>inflateInternal(inflater, R.layout.activity_new_search_chat_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewSearchChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewSearchChatRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityNewSearchChatRecordBinding>inflateInternal(inflater, R.layout.activity_new_search_chat_record, null, false, component);
    }

    @NonNull
    public static ActivityNewSearchChatRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewSearchChatRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout; the cast assumes the
        // view came from activity_new_search_chat_record.
        return (ActivityNewSearchChatRecordBinding)bind(component, view, R.layout.activity_new_search_chat_record);
    }
}
