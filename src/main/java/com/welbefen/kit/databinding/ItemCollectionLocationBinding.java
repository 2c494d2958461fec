/*
 * Declares the binding for the item_collection_location layout. It holds final references to six
 * views of that layout and one bindable view model slot. It also offers static factories that
 * inflate the layout or bind a view already inflated from it. Each factory without a component
 * argument forwards to the overload that takes one, passing DataBindingUtil.getDefaultComponent().
 * The concrete subclass implements the setter and fills the view fields through the protected
 * constructor.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.person.collection.ItemCollectionLocationViewModel;
import com.welbefen.kit.R;

public abstract class ItemCollectionLocationBinding extends ViewDataBinding {
    @NonNull
    public final TextView delete;
    @NonNull
    public final LinearLayout messageMapLayout;
    @NonNull
    public final TextView messageMapMarker;
    @NonNull
    public final TextView messageMapSmallTitle;
    @NonNull
    public final TextView messageMapTitle;
    @NonNull
    public final TextView safeboxUserName;
    /**
     * Null until the subclass setter stores a view model; the getter returns it as is.
     */
    @Bindable
    protected ItemCollectionLocationViewModel mItemCollectionLocation;

    /**
     * Receives views the subclass has already located in the tree; _localFieldCount is the number
     * of observable slots the base class tracks, and the implementation passes 4.
     */
    protected ItemCollectionLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView delete,
                                            LinearLayout messageMapLayout,
                                            TextView messageMapMarker,
                                            TextView messageMapSmallTitle,
                                            TextView messageMapTitle,
                                            TextView safeboxUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.messageMapLayout = messageMapLayout;
        this.messageMapMarker = messageMapMarker;
        this.messageMapSmallTitle = messageMapSmallTitle;
        this.messageMapTitle = messageMapTitle;
        this.safeboxUserName = safeboxUserName;
    }

    public abstract void setItemCollectionLocation(@Nullable ItemCollectionLocationViewModel itemCollectionLocation);

    @Nullable
    public ItemCollectionLocationViewModel getItemCollectionLocation() {
        return mItemCollectionLocation;
    }

    @NonNull
    public static ItemCollectionLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the data binding machinery, which pairs the new tree with the binding
        // for this layout id; root and attachToRoot follow LayoutInflater rules.
        return ViewDataBinding.<ItemCollectionLocationBinding>inflateInternal(inflater, R.layout.item_collection_location, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectionLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated tree stays detached with no parent to
        // supply layout parameters.
        return ViewDataBinding.<ItemCollectionLocationBinding>inflateInternal(inflater, R.layout.item_collection_location, null, false, component);
    }

    public static ItemCollectionLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from item_collection_location; the cast relies on the
        // view coming from that layout.
        return (ItemCollectionLocationBinding)bind(component, view, R.layout.item_collection_location);
    }
}
