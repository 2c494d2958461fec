/*
 * Gives typed access to the views of the ai_feedback_it_dialog layout and holds one bindable
 * AIFeedbackDialogViewModel. The views are an input field, a linear layout, a relative layout and
 * two text views, each a final field set once in the constructor. Every static inflate and bind
 * overload ends in ViewDataBinding with this layout id, using the default component unless one is
 * passed in. The model is assigned through the abstract setAiFeedbackViewModel, which a subclass
 * implements.
 */
package com.gt.module_intelligent_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.intelligent.viewmodel.AIFeedbackDialogViewModel;
import com.gt.module_intelligent_ai.R;

public abstract class AiFeedbackItDialogBinding extends ViewDataBinding {

    /**
     * 公共控件区域
     */
    @NonNull
    public final AppCompatEditText acedInput;
    @NonNull
    public final android.widget.LinearLayout llAiKeepWritingLayout;
    @NonNull
    public final android.widget.RelativeLayout rlAiResumeLayout;
    @NonNull
    public final android.widget.TextView tvAiOk;
    @NonNull
    public final android.widget.TextView tvKeepWriting;
    /**
     * Written by the subclass's setAiFeedbackViewModel and read back by getAiFeedbackViewModel; it
     * is null until a model is assigned.
     */
    @Bindable
    protected AIFeedbackDialogViewModel mAiFeedbackViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable registration slots this binding
     * needs.
     */
    protected AiFeedbackItDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText acedInput, LinearLayout llAiKeepWritingLayout,
            RelativeLayout rlAiResumeLayout, TextView tvAiOk, TextView tvKeepWriting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acedInput = acedInput;
        this.llAiKeepWritingLayout = llAiKeepWritingLayout;
        this.rlAiResumeLayout = rlAiResumeLayout;
        this.tvAiOk = tvAiOk;
        this.tvKeepWriting = tvKeepWriting;
    }

    @NonNull
    public static AiFeedbackItDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AiFeedbackItDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<AiFeedbackItDialogBinding>inflateInternal(inflater, R.layout.ai_feedback_it_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static AiFeedbackItDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AiFeedbackItDialogBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AiFeedbackItDialogBinding>inflateInternal(inflater, R.layout.ai_feedback_it_dialog, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; it must be the root of this layout for the cast in
     * the overload below to hold.
     */
    public static AiFeedbackItDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AiFeedbackItDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (AiFeedbackItDialogBinding)bind(component, view, R.layout.ai_feedback_it_dialog);
    }

    /**
     * The subclass is expected to store the model and request a rebind so the views pick up its
     * values.
     */
    public abstract void setAiFeedbackViewModel(@Nullable AIFeedbackDialogViewModel viewModel);

    @Nullable
    public AIFeedbackDialogViewModel getAiFeedbackViewModel() {
        return mAiFeedbackViewModel;
    }
}
