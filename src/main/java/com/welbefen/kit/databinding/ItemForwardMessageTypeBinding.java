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

import com.gt.viewmodel.person.collection.ItemCollectionChatViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.SpannableTextView;

/**
 * Base for the forwarded chat message row. It holds the id'd views of item_forward_message_type
 * and the bound ItemCollectionChatViewModel. The subclass supplies the binding logic.
 */
public abstract class ItemForwardMessageTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView delete;
    @NonNull
    public final LinearLayout fileClickArea;
    @NonNull
    public final TextView safeboxUserName;
    @NonNull
    public final SpannableTextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ItemCollectionChatViewModel mItemForwardMessage;

    /**
     * _localFieldCount is how many observed fields the subclass registers. The view arguments must
     * come from the hierarchy under _root.
     */
    protected ItemForwardMessageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView delete
            , LinearLayout fileClickArea
            , TextView safeboxUserName
            , SpannableTextView tvContent
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.fileClickArea = fileClickArea;
        this.safeboxUserName = safeboxUserName;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Null is accepted. The value stored here is what getItemForwardMessage returns.
     */
    public abstract void setItemForwardMessage(@Nullable ItemCollectionChatViewModel ItemForwardMessage);


    /**
     * Get the @Bindable com.gt.viewmodel.person.collection.ItemCollectionChatViewModel itemForwardMessage that was passed into {@link #setItemForwardMessage}.
     *
     * @return com.gt.viewmodel.person.collection.ItemCollectionChatViewModel itemForwardMessage
     */
    @Nullable
    public ItemCollectionChatViewModel getItemForwardMessage() {
        // Returns the last value set, or null if none was set.
        return mItemForwardMessage;
    }

    /**
     * Inflates the view hierarchy represented by this binding into {@code root} and returns new instance.
     *
     * @param inflater  The LayoutInflater that will be used to inflate the view hierarchy
     * @param root      The viewgroup used to generate the LayoutParams when inflating.
     * @return instance of {@link ItemForwardMessageTypeBinding}
     */
    @NonNull
    public static ItemForwardMessageTypeBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for any adapters that need one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by this binding into {@code root} and returns new instance.
     *
     * @param inflater  The LayoutInflater that will be used to inflate the view hierarchy
     * @param root      The viewgroup used to generate the LayoutParams when inflating.
     * @return instance of {@link ItemForwardMessageTypeBinding}
     */
    @Deprecated
    @NonNull
    public static ItemForwardMessageTypeBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies the LayoutParams. When attachToRoot is true, the inflated row is also
        // added to root.
        return (ItemForwardMessageTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_forward_message_type, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view hierarchy represented by this binding and returns new instance
     *
     * @param inflater The LayoutInflater that will be used to inflate the view hierarchy
     * @return instance of {@link ItemForwardMessageTypeBinding}
     */
    @NonNull
    public static ItemForwardMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by this binding and returns new instance
     *
     * @param inflater The LayoutInflater that will be used to inflate the view hierarchy
     * @return instance of {@link ItemForwardMessageTypeBinding}
     */
    @Deprecated
    @NonNull
    public static ItemForwardMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // With no parent, the root element's layout_ attributes get no LayoutParams until the row
        // is added to a parent.
        return (ItemForwardMessageTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_forward_message_type, null, false, bindingComponent);
    }

    /**
     * Binds the given root view.
     *
     * @param root The view to bind.
     * @return instance of {@link ItemForwardMessageTypeBinding}
     */
    @NonNull
    public static ItemForwardMessageTypeBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given root view.
     *
     * @param root The view to bind.
     * @return instance of {@link ItemForwardMessageTypeBinding}
     */
    @Deprecated
    @NonNull
    public static ItemForwardMessageTypeBinding bind(@NonNull View root, Object bindingComponent) {
        // The cast assumes root was inflated from item_forward_message_type.
        return (ItemForwardMessageTypeBinding)bind(bindingComponent, root, R.layout.item_forward_message_type);
    }

}
