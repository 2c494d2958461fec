package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.person.collection.ItemCollectionChatViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.ui.widget.MXVariableTextView;

/**
 * Holds the views of the item_collection_text_type layout and the view model they show. A subclass
 * supplies the view references and does the actual binding.
 */
public abstract class ItemCollectionTextTypeBinding extends ViewDataBinding {
    @NonNull
    public final MXVariableTextView collectionMessage;
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView safeboxUserName;
    @Bindable
    protected ItemCollectionChatViewModel mItemTextViewModel;

    /**
     * The subclass passes the views already pulled from the mapped layout. _localFieldCount is how
     * many observable slots it watches: 6 for this layout.
     */
    protected ItemCollectionTextTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MXVariableTextView collectionMessage, TextView delete, TextView safeboxUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionMessage = collectionMessage;
        this.delete = delete;
        this.safeboxUserName = safeboxUserName;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted, and
     * every field read from it then becomes null.
     */
    public abstract void setItemTextViewModel(@Nullable ItemCollectionChatViewModel ItemTextViewModel);

    @Nullable
    public ItemCollectionChatViewModel getItemTextViewModel() {
        return mItemTextViewModel;
    }

    @NonNull
    public static ItemCollectionTextTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * You don't need this method, use the one without the component parameter.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemCollectionTextTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal chooses the binding class from the layout id. The cast depends on this
        // layout mapping to this type.
        return (ItemCollectionTextTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_text_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectionTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * You don't need this method, use the one without the component parameter.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemCollectionTextTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the root view
        // itself.
        return (ItemCollectionTextTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_text_type, null, false, component);
    }

    @NonNull
    public static ItemCollectionTextTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * You don't need this method, use the one without the component parameter.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemCollectionTextTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemCollectionTextTypeBinding) bind(component, view, R.layout.item_collection_text_type);
    }
}
