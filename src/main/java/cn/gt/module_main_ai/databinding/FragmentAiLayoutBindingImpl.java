/*
 * Connects the `fragment_ai_layout` views to an `AiViewModel` without any binding expressions. The
 * constructor maps three view slots, stores the coordinator and frame layouts, and calls
 * `invalidateAll`. Because no observable fields are tracked (count 0), `onFieldChange` always
 * returns false and `executeBindings` only clears the dirty mask. `setViewModel` stores the
 * reference but neither sets a dirty bit nor requests a rebind.
 */
package cn.gt.module_main_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gt.module_main_ai.BR;
import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.viewmodel.AiViewModel;

public class FragmentAiLayoutBindingImpl extends FragmentAiLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 hold the coordinator and frame layouts; slot 0 is the root, found by its
        // binding tag.
        sViewsWithIds.put(R.id.ai_coordinator_layout, 1);
        sViewsWithIds.put(R.id.nested_fragment_container, 2);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentAiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, covering slots 0–2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAiLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why `onFieldChange` has nothing to route.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[1]
                , (FrameLayout) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag; `executeBindings` clears it without updating any view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.gt.module_main_ai.viewmodel.AiViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AiViewModel ViewModel) {
        // No dirty bit or rebind follows, since no view reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the only effect, so afterwards `hasPendingBindings` returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
