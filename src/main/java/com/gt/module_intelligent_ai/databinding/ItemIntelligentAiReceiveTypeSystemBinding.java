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
 * The binding of item_intelligent_ai_receive_type_system: a row that shows the systemViewModel's text.
 */
public abstract class ItemIntelligentAiReceiveTypeSystemBinding extends ViewDataBinding {

    @Bindable
    protected com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel mSystemViewModel;

    protected ItemIntelligentAiReceiveTypeSystemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSystemViewModel(@Nullable com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel systemViewModel);

    @Nullable
    public com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel getSystemViewModel() {
        return mSystemViewModel;
    }

    @NonNull
    public static ItemIntelligentAiReceiveTypeSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemIntelligentAiReceiveTypeSystemBinding>inflateInternal(inflater, R.layout.item_intelligent_ai_receive_type_system, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntelligentAiReceiveTypeSystemBinding bind(@NonNull View view) {
        return (ItemIntelligentAiReceiveTypeSystemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_intelligent_ai_receive_type_system);
    }
}
