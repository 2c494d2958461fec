/*
 * Binds the exception-error item: the TextView shows the view model's obsData string, and a long
 * press on the inner LinearLayout is passed to the view model. Setting the model marks 0x2, a
 * change in obsData marks 0x1, and invalidateAll sets 0x4. executeBindings clears the flags under
 * the lock, re-reads and re-registers obsData when any bit is set, and attaches the long-click
 * listener only on the 0x4 pass. The callback reads mExceptionErrorViewModel when the press
 * happens, so it follows later setExceptionErrorViewModel calls without rebinding the listener.
 */
package com.gt.module_intelligent_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel;
import com.gt.module_intelligent_ai.BR;
import com.gt.module_intelligent_ai.R;

/**
 * Implementing Listener lets the shared OnLongClickListener instance route presses to
 * _internalCallbackOnLongClick with its source id.
 */
public class ItemIntelligentAiExceptionErrorBindingImpl extends ItemIntelligentAiExceptionErrorBinding implements com.gt.module_intelligent_ai.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_top_triangle has an id but no expression, so it is found by id and placed at
        // bindings[3]; the tagged views take indexes 0 to 2.
        sViewsWithIds.put(R.id.iv_top_triangle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;

    public ItemIntelligentAiExceptionErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers llRoot, the LinearLayout, the TextView and the triangle image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIntelligentAiExceptionErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for obsData; bindings[0] is the root llRoot and bindings[3] the
        // triangle.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.gt.intelligent.view.AdaptiveLinearLayout) bindings[0]
            );
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.gt.module_intelligent_ai.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is matched by both masks in executeBindings (0x7 and 0x4), so a full refresh
                // sets the text and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.exceptionErrorViewModel == variableId) {
            setExceptionErrorViewModel((ItemIntelligentAIReceiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExceptionErrorViewModel(@Nullable ItemIntelligentAIReceiveViewModel exceptionErrorViewModel) {
        this.mExceptionErrorViewModel = exceptionErrorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.exceptionErrorViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExceptionErrorViewModelObsData((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-field changes (BR._all) mark bit 0x1; returning true lets the base class schedule
     * a rebind.
     */
    private boolean onChangeExceptionErrorViewModelObsData(ObservableField<String> ExceptionErrorViewModelObsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exceptionErrorViewModelObsDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> exceptionErrorViewModelObsData = null;
        com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel exceptionErrorViewModel = mExceptionErrorViewModel;

        // With a single field, all three bits share one path: a new model, a field change or a
        // full refresh re-reads obsData.
        if ((dirtyFlags & 0x7L) != 0) {


                if (exceptionErrorViewModel != null) {
                    // read exceptionErrorViewModel.obsData
                    exceptionErrorViewModelObsData = exceptionErrorViewModel.getObsData();
                }
                // Keeps the slot-0 listener on the obsData of the current model, replacing any
                // earlier one.
                updateRegistration(0, exceptionErrorViewModelObsData);


                if (exceptionErrorViewModelObsData != null) {
                    // read exceptionErrorViewModel.obsData.get()
                    exceptionErrorViewModelObsDataGet = exceptionErrorViewModelObsData.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback2 never changes and reads the model itself, so it needs setting only on a
            // full refresh, not when the model changes.
            this.mboundView1.setOnLongClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView2, exceptionErrorViewModelObsDataGet);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // exceptionErrorViewModel
        com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel exceptionErrorViewModel = mExceptionErrorViewModel;
        // exceptionErrorViewModel != null
        boolean exceptionErrorViewModelJavaLangObjectNull = false;



        // With no model, false is returned, so Android treats the long press as not consumed.
        exceptionErrorViewModelJavaLangObjectNull = (exceptionErrorViewModel) != (null);
        if (exceptionErrorViewModelJavaLangObjectNull) {


            // The view model's result decides whether the long press counts as consumed.
            return exceptionErrorViewModel.onLongClickChecked(callbackArg_0);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exceptionErrorViewModel.obsData
        flag 1 (0x2L): exceptionErrorViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
