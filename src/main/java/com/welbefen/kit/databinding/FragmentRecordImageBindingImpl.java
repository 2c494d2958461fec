/*
 * Concrete binding for fragment_record_image. It maps the root, the GridView and the image views
 * from the inflated tree into the base class fields. The layout binds no expressions: it registers
 * no observable fields, setImageViewModel only stores the model, and executeBindings just clears
 * the dirty mask.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class FragmentRecordImageBindingImpl extends FragmentRecordImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and grid are found by id and placed in slots 1 and 2, while slot 0 is the
        // tagged root layout.
        sViewsWithIds.put(R.id.iv_nodata, 1);
        sViewsWithIds.put(R.id.conversation_imgae_gridview, 2);
    }

    public FragmentRecordImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for the root plus one for each of the two
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecordImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.GridView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag on the root layout, which mapBindings used to locate it.
        this.conversationFileContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-invalidation bit here. It only makes hasPendingBindings
                // report true until the next pass.
                mDirtyFlags = 0x2L;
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
        if (BR.imageViewModel == variableId) {
            setImageViewModel((com.gt.viewmodel.chat.RecordImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageViewModel(@Nullable com.gt.viewmodel.chat.RecordImageViewModel ImageViewModel) {
        // The model is stored for getImageViewModel, but no dirty bit is set and no rebind is
        // requested.
        this.mImageViewModel = ImageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, a change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to bind, so it only marks all work done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
