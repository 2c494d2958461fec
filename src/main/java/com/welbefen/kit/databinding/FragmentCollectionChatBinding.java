package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.viewmodel.person.collection.PersonCollectinChatViewModel;
import com.welbefen.kit.R;

/**
 * Holds the views of fragment_collection_chat and the PersonCollectinChatViewModel bound to them.
 */
public abstract class FragmentCollectionChatBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ivNodata;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected PersonCollectinChatViewModel mChatViewModel;

    protected FragmentCollectionChatBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ivNodata, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNodata = ivNodata;
        this.recyclerView = recyclerView;
    }

    public abstract void setChatViewModel(@Nullable PersonCollectinChatViewModel chatViewModel);

    @Nullable
    public PersonCollectinChatViewModel getChatViewModel() {
        return mChatViewModel;
    }

    @NonNull
    public static FragmentCollectionChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentCollectionChatBinding) inflateInternal(inflater, R.layout.fragment_collection_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectionChatBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentCollectionChatBinding) inflateInternal(inflater, R.layout.fragment_collection_chat, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectionChatBinding bind(@NonNull View view) {
        return (FragmentCollectionChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collection_chat);
    }
}
