/*
 * Concrete binding for gt_app_banner_item_layout. It takes the image, the title frame and the
 * title text out of the inflated tree by id, takes the RelativeLayout root from its tag, and hands
 * all of them to the base class. There are no variables or observed fields, so a binding pass only
 * clears the single dirty bit that the constructor sets.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.R;

public class GtAppBannerItemLayoutBindingImpl extends GtAppBannerItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids for the image, the title frame and the title text map to slots 1, 2 and 3. The
        // root sits in slot 0.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.bannerTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public GtAppBannerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, one for the root and one for each of the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GtAppBannerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots in the base constructor's parameter order: text (3), image (1), frame
        // (2).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.welbefen.kit.ui.banner.RCImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The root is kept privately as a RelativeLayout, and its mapping tag is then cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is 0x1, which is set on invalidation and cleared by
                // executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no observed change ever requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
