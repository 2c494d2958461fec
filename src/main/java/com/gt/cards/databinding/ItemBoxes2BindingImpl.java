/*
 * Concrete binding that copies a BoxesViewModel's boxesEntity into the item views: the bottom
 * buttons, the title row's visibility and the title text. Nothing is observed, so a pass runs only
 * after setBoxesViewModel or invalidateAll. executeBindings then reads the entity once and applies
 * all three values together.
 */
package com.gt.cards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.cards.BR;
import com.gt.cards.R;

public class ItemBoxes2BindingImpl extends ItemBoxes2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager has no bound value, so it is located by its id at index 4; the other views are
        // found through binding tags.
        sViewsWithIds.put(R.id.pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBoxes2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Indices in the array: 0 root LinearLayout, 1 title row, 2 title text, 3 bottom buttons,
        // 4 pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBoxes2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for observation, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.gt.cards.ui.view.BottomButtonView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.gt.cards.ui.CardsViewPage) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.llBoxesBottom.setTag(null);
        this.llBoxesTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBoxesTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 1 and 0 make up the 0x3 mask, so this bit alone forces a full re-read.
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
        if (BR.boxesViewModel == variableId) {
            setBoxesViewModel((com.gt.cards.viewmodel.BoxesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoxesViewModel(@Nullable com.gt.cards.viewmodel.BoxesViewModel BoxesViewModel) {
        this.mBoxesViewModel = BoxesViewModel;
        synchronized(this) {
            // Any assignment, even the same model or null, sets bit 0 and refreshes all three
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boxesViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Edits inside boxesEntity are not observed. The model must be set again, or the binding
        // invalidated, for the views to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or its boxesEntity is null: the title and buttons are
        // null, and isShowTitle is false, which hides the title row.
        com.gt.cards.viewmodel.BoxesViewModel boxesViewModel = mBoxesViewModel;
        com.gt.cards.entites.BoxesEntity boxesViewModelBoxesEntity = null;
        java.lang.String boxesViewModelBoxesEntityTitle = null;
        boolean boxesViewModelBoxesEntityIsShowTitle = false;
        java.util.List<com.gt.cards.entites.ButtonsEntity> boxesViewModelBoxesEntityBoxBottomButtons = null;
        int boxesViewModelBoxesEntityIsShowTitleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (boxesViewModel != null) {
                    // read boxesViewModel.boxesEntity
                    boxesViewModelBoxesEntity = boxesViewModel.boxesEntity;
                }


                // All three values come from one entity read; a null entity leaves every default
                // in place.
                if (boxesViewModelBoxesEntity != null) {
                    // read boxesViewModel.boxesEntity.isShowTitle()
                    boxesViewModelBoxesEntityIsShowTitle = boxesViewModelBoxesEntity.isShowTitle();
                    // read boxesViewModel.boxesEntity.title
                    boxesViewModelBoxesEntityTitle = boxesViewModelBoxesEntity.getTitle();
                    // read boxesViewModel.boxesEntity.boxBottomButtons
                    boxesViewModelBoxesEntityBoxBottomButtons = boxesViewModelBoxesEntity.getBoxBottomButtons();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(boxesViewModelBoxesEntityIsShowTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: isShowTitle() true gives View.VISIBLE and false gives View.GONE, so a
            // hidden title row also takes no layout space.
            if((dirtyFlags & 0x3L) != 0) {

                    // read boxesViewModel.boxesEntity.isShowTitle() ? View.VISIBLE : View.GONE
                    boxesViewModelBoxesEntityIsShowTitleViewVISIBLEViewGONE = ((boxesViewModelBoxesEntityIsShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setButtons passes the list on unchanged, so a null list reaches
            // BottomButtonView.setButtons as null.
            com.gt.cards.binding.CardsBindAdapter.setButtons(this.llBoxesBottom, boxesViewModelBoxesEntityBoxBottomButtons);
            this.llBoxesTitle.setVisibility(boxesViewModelBoxesEntityIsShowTitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoxesTitle, boxesViewModelBoxesEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boxesViewModel
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): boxesViewModel.boxesEntity.isShowTitle() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): boxesViewModel.boxesEntity.isShowTitle() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
