/*
 * Keeps a single item layout, a root ConstraintLayout holding two ImageViews, in step with an
 * ItemWorkSuperViseViewModel. Two things request a rebind: setting the view model, or a change in
 * one of its three ObservableField<String> image sources. Each sets a bit in mDirtyFlags first.
 * executeBindings later takes and clears those bits and reapplies only the views whose bits are
 * set. Bits 0x1, 0x2 and 0x4 stand for the background, icon and content image fields and match
 * listener slots 0, 1 and 2; 0x8 marks a new view model and 0x10 a full refresh. The view model's
 * itemClick command is attached to the root and to both images.
 */
package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkSuperViseViewModel;

public class ItemListWorkSupervisePadBindingImpl extends ItemListWorkSupervisePadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor then replaces it with the full-refresh bit 0x10
     * through invalidateAll, which every mask in executeBindings still matches.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemListWorkSupervisePadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views of the layout into an array. Index 0 is the root
        // ConstraintLayout, 1 the icon and 2 the content image, and the private constructor casts
        // by those positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListWorkSupervisePadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, matching slots 0 to 2
        // in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Clearing the tags that marked the bound views in the layout leaves them free; setRootTag
        // then ties the root view to this binding.
        this.ivContent.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 alone is part of every mask below, so this one
                // bit is enough to redo all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the superviseViewModel id is handled; any other id returns false and leaves this
        // binding unchanged.
        if (BR.superviseViewModel == variableId) {
            setSuperviseViewModel((ItemWorkSuperViseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuperviseViewModel(@Nullable ItemWorkSuperViseViewModel SuperviseViewModel) {
        // Bit 0x8 makes every view reread from the new model. With a null model, null image
        // strings and a null command are passed to the adapters.
        this.mSuperviseViewModel = SuperviseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.superviseViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0, 1 and 2 are
        // the background, icon and content image fields; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSuperviseViewModelObsBgImg((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSuperviseViewModelObsIconImg((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSuperviseViewModelObsContentImg((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuperviseViewModelObsBgImg(ObservableField<String> SuperviseViewModelObsBgImg, int fieldId) {
        // ObservableField reports a new value with BR._all. Only that id sets bit 0x1, and
        // returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuperviseViewModelObsIconImg(ObservableField<String> SuperviseViewModelObsIconImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuperviseViewModelObsContentImg(ObservableField<String> SuperviseViewModelObsContentImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change raised while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String superviseViewModelObsBgImgGet = null;
        ItemWorkSuperViseViewModel superviseViewModel = mSuperviseViewModel;
        String superviseViewModelObsIconImgGet = null;
        BindingCommand superviseViewModelItemClick = null;
        ObservableField<String> superviseViewModelObsBgImg = null;
        ObservableField<String> superviseViewModelObsIconImg = null;
        String superviseViewModelObsContentImgGet = null;
        ObservableField<String> superviseViewModelObsContentImg = null;

        // 0x1f covers every bit, so with none set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is the background bit 0x1 plus the model bit 0x8 and the full-refresh bit
                // 0x10. For example, an icon change alone gives dirtyFlags 0x2. That misses 0x19,
                // 0x1c and 0x18 but hits 0x1a, so only the icon is reread and rebound.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (superviseViewModel != null) {
                            // read SuperviseViewModel.obsBgImg
                            superviseViewModelObsBgImg = superviseViewModel.obsBgImg;
                        }
                        // Moves the slot-0 listener to the current field. With a null model the
                        // field is null, so the slot ends up with no listener and an old model's
                        // field no longer triggers rebinds.
                        updateRegistration(0, superviseViewModelObsBgImg);
                        if (superviseViewModelObsBgImg != null) {
                            // read SuperviseViewModel.obsBgImg.get()
                            superviseViewModelObsBgImgGet = superviseViewModelObsBgImg.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (superviseViewModel != null) {
                            // read SuperviseViewModel.obsIconImg
                            superviseViewModelObsIconImg = superviseViewModel.obsIconImg;
                        }
                        updateRegistration(1, superviseViewModelObsIconImg);
                        if (superviseViewModelObsIconImg != null) {
                            // read SuperviseViewModel.obsIconImg.get()
                            superviseViewModelObsIconImgGet = superviseViewModelObsIconImg.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (superviseViewModel != null) {
                            // read SuperviseViewModel.obsContentImg
                            superviseViewModelObsContentImg = superviseViewModel.obsContentImg;
                        }
                        updateRegistration(2, superviseViewModelObsContentImg);
                        if (superviseViewModelObsContentImg != null) {
                            // read SuperviseViewModel.obsContentImg.get()
                            superviseViewModelObsContentImgGet = superviseViewModelObsContentImg.get();
                        }
                }
                // itemClick is a plain field, not observable, so only a new model or a full
                // refresh (0x18) rereads it.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (superviseViewModel != null) {
                            // read SuperviseViewModel.itemClick
                            superviseViewModelItemClick = superviseViewModel.itemClick;
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CommonBindAdapter.setImageUri(this.ivContent, superviseViewModelObsContentImgGet, 0, 0, 0);
        }
        // The same command goes to both images and the root, so a tap on any of them runs
        // itemClick.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.ivContent, superviseViewModelItemClick, false, null, false);
            ViewAdapter.onClickCommand(this.ivIcon, superviseViewModelItemClick, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView0, superviseViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CommonBindAdapter.setImageUri(this.ivIcon, superviseViewModelObsIconImgGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The background string is applied to the root layout through bindTargetViewImageUrl,
            // not through setImageUri like the two ImageViews.
            CommonBindAdapter.bindTargetViewImageUrl(this.mboundView0, superviseViewModelObsBgImgGet, 0);
        }
    }
}
