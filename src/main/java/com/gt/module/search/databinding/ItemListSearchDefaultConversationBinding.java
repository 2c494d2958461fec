/*
 * Declares the binding for the item_list_search_default_conversation layout: five views from that
 * layout become final public fields, and the conversation view model is held in a @Bindable field.
 * Every static inflate and bind helper resolves to ViewDataBinding with that one layout id, while
 * the concrete subclass implements setConversationViewModel and the actual view updates.
 */
package com.gt.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.module.search.R;
import com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultConversationViewModel;

/**
 * The view fields are assigned once in the constructor and never reassigned, so a rebind changes
 * only the state of these views, not which view objects the fields point to.
 */
public abstract class ItemListSearchDefaultConversationBinding extends ViewDataBinding {

    @NonNull

    public final RelativeLayout rlMore;


    @NonNull

    public final RecyclerView swrListview;


    @NonNull

    public final TextView tvLookMore;


    @NonNull

    public final TextView tvRecordTitle;


    @NonNull

    public final ImageView viewSignOne;

    /**
     * Written only through the subclass setter, which also marks the binding dirty; assigning this
     * field directly would leave the views showing the previous model.
     */
    @Bindable
    protected ItemSearchDefaultConversationViewModel mConversationViewModel;

    protected ItemListSearchDefaultConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlMore, RecyclerView swrListview, TextView tvLookMore, TextView tvRecordTitle, ImageView viewSignOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMore = rlMore;
        this.swrListview = swrListview;
        this.tvLookMore = tvLookMore;
        this.tvRecordTitle = tvRecordTitle;
        this.viewSignOne = viewSignOne;
    }

    public abstract void setConversationViewModel(@Nullable ItemSearchDefaultConversationViewModel conversationViewModel);

    @Nullable
    public ItemSearchDefaultConversationViewModel getConversationViewModel() {
        return mConversationViewModel;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies
     * layout params, and the caller must add the view itself.
     */
    @NonNull
    public static ItemListSearchDefaultConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListSearchDefaultConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListSearchDefaultConversationBinding>inflateInternal(inflater, R.layout.item_list_search_default_conversation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListSearchDefaultConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListSearchDefaultConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListSearchDefaultConversationBinding>inflateInternal(inflater, R.layout.item_list_search_default_conversation, null, false, component);
    }

    /**
     * Wraps an already inflated view; the cast assumes the view came from
     * item_list_search_default_conversation.
     */
    public static ItemListSearchDefaultConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListSearchDefaultConversationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListSearchDefaultConversationBinding)bind(component, view, R.layout.item_list_search_default_conversation);
    }
}
