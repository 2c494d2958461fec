/*
 * Declares the base binding for the reminder receive item. It holds direct references to four
 * views from item_intelligent_ai_receive_reminder, the bindable reminder view model and static
 * factories. Every inflate overload ends in inflateInternal with that layout id, and bind wraps a
 * view that is already inflated. The variants without a component argument pass DataBindingUtil's
 * default component.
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
public abstract class ItemIntelligentAiReceiveReminderBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setReminderViewModel; the getter returns it unchanged, so it is null
     * until one is set.
     */
    @Bindable
    protected ItemIntelligentAIReceiveViewModel mReminderViewModel;

    /**
     * View references are assigned once here and exposed as public final fields; _localFieldCount
     * is the number of observable slots the subclass registers.
     */
    protected ItemIntelligentAiReceiveReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTopTriangle, com.gt.intelligent.view.AdaptiveLinearLayout llRoot, androidx.recyclerview.widget.RecyclerView mRecyclerViewContent, android.widget.TextView tvToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopTriangle = ivTopTriangle;
        this.llRoot = llRoot;
        this.mRecyclerViewContent = mRecyclerViewContent;
        this.tvToggle = tvToggle;
    }

    public abstract void setReminderViewModel(@Nullable ItemIntelligentAIReceiveViewModel ReminderViewModel);

    public @Nullable
    ItemIntelligentAIReceiveViewModel getReminderViewModel() {
        return mReminderViewModel;
    }

    public final android.widget.ImageView ivTopTriangle;
    public final com.gt.intelligent.view.AdaptiveLinearLayout llRoot;
    public final androidx.recyclerview.widget.RecyclerView mRecyclerViewContent;
    public final android.widget.TextView tvToggle;
    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    public static ItemIntelligentAiReceiveReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntelligentAiReceiveReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemIntelligentAiReceiveReminderBinding>inflateInternal(inflater, R.layout.item_intelligent_ai_receive_reminder, root, attachToRoot, bindingComponent);
    }

    public static ItemIntelligentAiReceiveReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIntelligentAiReceiveReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view gets no container layout parameters and is never
        // attached.
        return ViewDataBinding.<ItemIntelligentAiReceiveReminderBinding>inflateInternal(inflater, R.layout.item_intelligent_ai_receive_reminder, null, false, bindingComponent);
    }

    public static ItemIntelligentAiReceiveReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIntelligentAiReceiveReminderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base bind result to this type, checked against the reminder layout id.
        return (ItemIntelligentAiReceiveReminderBinding) bind(bindingComponent, view, R.layout.item_intelligent_ai_receive_reminder);
    }
}
