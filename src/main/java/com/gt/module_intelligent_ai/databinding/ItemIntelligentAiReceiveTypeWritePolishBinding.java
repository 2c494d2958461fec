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
 * The binding of item_intelligent_ai_receive_type_write_polish: a row that shows the aiprogressViewModel's text.
 */
public abstract class ItemIntelligentAiReceiveTypeWritePolishBinding extends ViewDataBinding {

    @Bindable
    protected com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel mAiprogressViewModel;

    protected ItemIntelligentAiReceiveTypeWritePolishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAiprogressViewModel(@Nullable com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel aiprogressViewModel);

    @Nullable
    public com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel getAiprogressViewModel() {
        return mAiprogressViewModel;
    }

    @NonNull
    public static ItemIntelligentAiReceiveTypeWritePolishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemIntelligentAiReceiveTypeWritePolishBinding>inflateInternal(inflater, R.layout.item_intelligent_ai_receive_type_write_polish, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntelligentAiReceiveTypeWritePolishBinding bind(@NonNull View view) {
        return (ItemIntelligentAiReceiveTypeWritePolishBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_intelligent_ai_receive_type_write_polish);
    }
}
