/*
 * Holds typed references to the coordinator layout and frame layout of the
 * `R.layout.fragment_ai_layout` layout, plus a bindable `AiViewModel` slot. The overloads without
 * a component pass the default data-binding component to the deprecated overloads. Those call
 * `ViewDataBinding.inflateInternal` or the inherited static `bind` with the layout id and cast the
 * result to this type. A subclass implements `setViewModel` and writes `mViewModel`, which
 * `getViewModel` returns.
 */
package cn.gt.module_main_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.viewmodel.AiViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentAiLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout aiCoordinatorLayout;
    @NonNull
    public final FrameLayout nestedFragmentContainer;
    /**
     * Written by the subclass's `setViewModel`; null until that is called.
     */
    @Bindable
    protected AiViewModel mViewModel;

    /**
     * The two view references are stored once and never reassigned.
     */
    protected FragmentAiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CoordinatorLayout aiCoordinatorLayout, FrameLayout nestedFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aiCoordinatorLayout = aiCoordinatorLayout;
        this.nestedFragmentContainer = nestedFragmentContainer;
    }

    public static FragmentAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws `ClassCastException` if the runtime returns a binding of another type
        // for this layout.
        return (FragmentAiLayoutBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_ai_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // A null parent with `attachToRoot` false leaves the inflated root detached for the caller
        // to attach.
        return (FragmentAiLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_layout,
                null, false, component);
    }

    public static FragmentAiLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited static `bind`, which expects a view inflated from
        // `fragment_ai_layout`.
        return (FragmentAiLayoutBinding) bind(component, view, R.layout.fragment_ai_layout);
    }

    public abstract void setViewModel(@Nullable AiViewModel viewModel);

    @Nullable
    public AiViewModel getViewModel() {
        return mViewModel;
    }
}
