package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.person.collection.ItemCollectionChatViewModel;
import com.welbefen.kit.R;

/**
 * Views of the item_collection_voice_type layout and the view model stored as mItemVoiceMessage.
 * messageVoicePlayAnimTv is exposed for direct use, since no binding expression writes to it.
 */
public abstract class ItemCollectionVoiceTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView messageVoiceDuration;
    @NonNull
    public final LinearLayout messageVoicePlayAnimLayout;
    @NonNull
    public final ImageView messageVoicePlayAnimTv;
    @NonNull
    public final TextView safeboxUserName;
    @Bindable
    protected ItemCollectionChatViewModel mItemVoiceMessage;

    /**
     * The subclass passes views already pulled from the mapped layout. _localFieldCount is the
     * number of observable slots it watches: 3 here.
     */
    protected ItemCollectionVoiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView delete, TextView messageVoiceDuration, LinearLayout messageVoicePlayAnimLayout
        , ImageView messageVoicePlayAnimTv, TextView safeboxUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.messageVoiceDuration = messageVoiceDuration;
        this.messageVoicePlayAnimLayout = messageVoicePlayAnimLayout;
        this.messageVoicePlayAnimTv = messageVoicePlayAnimTv;
        this.safeboxUserName = safeboxUserName;
    }

    /**
     * Implementations store the model, flag it dirty and request a rebind. A null model makes
     * every bound value null.
     */
    public abstract void setItemVoiceMessage(@Nullable ItemCollectionChatViewModel ItemVoiceMessage);

    @Nullable
    public ItemCollectionChatViewModel getItemVoiceMessage() {
        return mItemVoiceMessage;
    }

    @NonNull
    public static ItemCollectionVoiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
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
    public static ItemCollectionVoiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal builds. The cast relies on
        // that mapping.
        return (ItemCollectionVoiceTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_voice_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectionVoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemCollectionVoiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false. The caller must attach the returned root view.
        return (ItemCollectionVoiceTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_voice_type, null, false, component);
    }

    @NonNull
    public static ItemCollectionVoiceTypeBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_collection_voice_type instead of inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * You don't need this method, use the one without the component parameter.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemCollectionVoiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout for the cast to hold.
        return (ItemCollectionVoiceTypeBinding) bind(component, view, R.layout.item_collection_voice_type);
    }
}
