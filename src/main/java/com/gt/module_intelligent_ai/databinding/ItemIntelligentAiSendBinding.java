package com.gt.module_intelligent_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module_intelligent_ai.R;

/**
 * The binding of item_intelligent_ai_send: a row that shows the sendViewModel's text.
 */
public abstract class ItemIntelligentAiSendBinding extends ViewDataBinding {

    @Bindable
    protected com.gt.intelligent.viewmodel.ItemIntelligentAISendViewModel mSendViewModel;

    protected ItemIntelligentAiSendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSendViewModel(@Nullable com.gt.intelligent.viewmodel.ItemIntelligentAISendViewModel sendViewModel);

    @Nullable
    public com.gt.intelligent.viewmodel.ItemIntelligentAISendViewModel getSendViewModel() {
        return mSendViewModel;
    }

    @NonNull
    public static ItemIntelligentAiSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemIntelligentAiSendBinding>inflateInternal(inflater, R.layout.item_intelligent_ai_send, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntelligentAiSendBinding bind(@NonNull View view) {
        return (ItemIntelligentAiSendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_intelligent_ai_send);
    }
}
