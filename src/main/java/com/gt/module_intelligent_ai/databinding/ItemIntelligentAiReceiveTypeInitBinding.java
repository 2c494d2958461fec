/*
 * Declares the base binding for the init-type receive item layout,
 * item_intelligent_ai_receive_type_init. It keeps no view references, only the bindable
 * receiveInitViewModel that a subclass sets. Static factories go with it: each inflate overload
 * ends in inflateInternal with that layout id, and bind wraps a view already inflated from it.
 */
package com.gt.module_intelligent_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel;
import com.gt.module_intelligent_ai.R;

@SuppressWarnings("unchecked")
public abstract class ItemIntelligentAiReceiveTypeInitBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setReceiveInitViewModel and returned unchanged by the getter; it
     * is null until set.
     */
    @Bindable
    protected ItemIntelligentAIReceiveViewModel mReceiveInitViewModel;

    /**
     * Only the observable-slot count is passed on, as this class keeps no view references.
     */
    protected ItemIntelligentAiReceiveTypeInitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setReceiveInitViewModel(@Nullable ItemIntelligentAIReceiveViewModel ReceiveInitViewModel);

    public @Nullable ItemIntelligentAIReceiveViewModel getReceiveInitViewModel() {
        return mReceiveInitViewModel;
    }

    public static ItemIntelligentAiReceiveTypeInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntelligentAiReceiveTypeInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root; root may be null.
        return ViewDataBinding.<ItemIntelligentAiReceiveTypeInitBinding>inflateInternal(inflater, R.layout.item_intelligent_ai_receive_type_init, root, attachToRoot, bindingComponent);
    }

    public static ItemIntelligentAiReceiveTypeInitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIntelligentAiReceiveTypeInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemIntelligentAiReceiveTypeInitBinding>inflateInternal(inflater, R.layout.item_intelligent_ai_receive_type_init, null, false, bindingComponent);
    }

    public static ItemIntelligentAiReceiveTypeInitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIntelligentAiReceiveTypeInitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemIntelligentAiReceiveTypeInitBinding) bind(bindingComponent, view, R.layout.item_intelligent_ai_receive_type_init);
    }
}
