package com.gt.conversation_category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation_category.R;
import com.gt.conversation_category.viewmodel.ItemConversationSubscriptBigVideoTypeViewModel;

/**
 * Binding base for item_subscript_card_all_video_type (the big-picture card with a play mark). It holds the four views passed to the
 * constructor and the bound ItemConversationSubscriptBigVideoTypeViewModel. A subclass supplies
 * setBigVideoViewModel.
 */
public abstract class ItemSubscriptCardAllVideoTypeBinding extends ViewDataBinding {

    @NonNull
    public final com.gt.library.widget.mycardview.RCImageView jsVideo;
    @NonNull
    public final android.widget.FrameLayout llIconRoot;
    @NonNull
    public final android.widget.RelativeLayout rlApp;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected ItemConversationSubscriptBigVideoTypeViewModel mBigVideoViewModel;

    protected ItemSubscriptCardAllVideoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gt.library.widget.mycardview.RCImageView jsVideo
        , android.widget.FrameLayout llIconRoot
        , android.widget.RelativeLayout rlApp
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jsVideo = jsVideo;
        this.llIconRoot = llIconRoot;
        this.rlApp = rlApp;
        this.title = title;
    }

    public abstract void setBigVideoViewModel(@Nullable ItemConversationSubscriptBigVideoTypeViewModel BigVideoViewModel);

    @Nullable
    public ItemConversationSubscriptBigVideoTypeViewModel getBigVideoViewModel() {
        return mBigVideoViewModel;
    }

    @NonNull
    public static ItemSubscriptCardAllVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubscriptCardAllVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSubscriptCardAllVideoTypeBinding)inflateInternal(inflater, R.layout.item_subscript_card_all_video_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSubscriptCardAllVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubscriptCardAllVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSubscriptCardAllVideoTypeBinding)inflateInternal(inflater, R.layout.item_subscript_card_all_video_type, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSubscriptCardAllVideoTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubscriptCardAllVideoTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSubscriptCardAllVideoTypeBinding)bind(bindingComponent, view, R.layout.item_subscript_card_all_video_type);
    }
}
