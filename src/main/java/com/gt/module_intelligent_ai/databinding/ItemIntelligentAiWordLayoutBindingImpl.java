/*
 * Concrete binding that keeps a bit set of dirty flags; setting the view model or a change in one
 * of its two observable strings sets bits and requests a rebind. executeBindings copies and clears
 * the flags under a lock, then reads only the view-model parts whose flags are set. It
 * re-registers listeners on the two ObservableFields and pushes the text and click commands into
 * the views, so stale values from a replaced model are never kept.
 */
package com.gt.module_intelligent_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_intelligent_ai.BR;
import com.gt.module_intelligent_ai.R;

public class ItemIntelligentAiWordLayoutBindingImpl extends ItemIntelligentAiWordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_layout, 5);
        sViewsWithIds.put(R.id.iv_top_triangle, 6);
        sViewsWithIds.put(R.id.rl_show_extend_layout, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemIntelligentAiWordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each view index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemIntelligentAiWordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables: slot 0 is obsData and slot 1 is
        // obsDownLoadOrLookDocument, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (com.gt.intelligent.view.AdaptiveLinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only so mapBindings could find these views; clearing them stops
        // those lookup values from staying on the views.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDownloadWord.setTag(null);
        this.tvPreviewWord.setTag(null);
        this.tvShareWord.setTag(null);
        // Tags the root so a later bind or lookup on this view returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is part of every mask used in executeBindings (0xc, 0xd, 0xe), so a
                // full invalidation runs every branch once.
                mDirtyFlags = 0x8L;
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
        if (BR.wordViewModel == variableId) {
            setWordViewModel((com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than wordViewModel, so a caller can tell the variable
            // does not belong to this layout.
            return variableSet;
    }

    @Override
    public void setWordViewModel(@Nullable com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel WordViewModel) {
        this.mWordViewModel = WordViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is also in all three masks, so swapping the model refreshes both texts,
            // all three click commands and both observable registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWordViewModelObsData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWordViewModelObsDownLoadOrLookDocument((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWordViewModelObsData(androidx.databinding.ObservableField<java.lang.String> WordViewModelObsData, int fieldId) {
        // Only a change reported as BR._all marks the flag, and returning true tells the caller
        // the binding needs to run again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordViewModelObsDownLoadOrLookDocument(androidx.databinding.ObservableField<java.lang.String> WordViewModelObsDownLoadOrLookDocument, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordViewModelObsDataGet = null;
        com.gt.intelligent.viewmodel.ItemIntelligentAIReceiveViewModel wordViewModel = mWordViewModel;
        com.gt.base.binding.command.BindingCommand wordViewModelOnClickDownloadWord = null;
        androidx.databinding.ObservableField<java.lang.String> wordViewModelObsData = null;
        java.lang.String wordViewModelObsDownLoadOrLookDocumentGet = null;
        androidx.databinding.ObservableField<java.lang.String> wordViewModelObsDownLoadOrLookDocument = null;
        com.gt.base.binding.command.BindingCommand wordViewModelOnClickPreviewWord = null;
        com.gt.base.binding.command.BindingCommand wordViewModelOnClickShareWord = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc covers only bits 2 and 3, so the click commands are read again only when the
            // model itself changes, never on an observable text update.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (wordViewModel != null) {
                        // read wordViewModel.onClickPreviewWord
                        wordViewModelOnClickPreviewWord = wordViewModel.getOnClickPreviewWord();
                        // read wordViewModel.onClickDownloadWord
                        wordViewModelOnClickDownloadWord = wordViewModel.getOnClickDownloadWord();
                        // read wordViewModel.onClickShareWord
                        wordViewModelOnClickShareWord = wordViewModel.getOnClickShareWord();
                    }
            }
            // Example: an obsData change sets 0x1, and 0x1 & 0xd is nonzero, so the text is
            // refreshed; 0x1 & 0xc is zero, so the click handlers stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (wordViewModel != null) {
                        // read wordViewModel.obsData
                        wordViewModelObsData = wordViewModel.getObsData();
                    }
                    // Moves the slot-0 listener to the current field, or drops it when that field
                    // is null, so a replaced model's field stops triggering rebinds.
                    updateRegistration(0, wordViewModelObsData);


                    if (wordViewModelObsData != null) {
                        // read wordViewModel.obsData.get()
                        wordViewModelObsDataGet = wordViewModelObsData.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (wordViewModel != null) {
                        // read wordViewModel.obsDownLoadOrLookDocument
                        wordViewModelObsDownLoadOrLookDocument = wordViewModel.getObsDownLoadOrLookDocument();
                    }
                    // Same as slot 0 but for slot 1; the flag it raises is 0x2, which only the 0xe
                    // branch reads.
                    updateRegistration(1, wordViewModelObsDownLoadOrLookDocument);


                    if (wordViewModelObsDownLoadOrLookDocument != null) {
                        // read wordViewModel.obsDownLoadOrLookDocument.get()
                        wordViewModelObsDownLoadOrLookDocumentGet = wordViewModelObsDownLoadOrLookDocument.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the model or its field is null, null is passed here, so the adapter decides how
            // an empty value is shown.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView1, wordViewModelObsDataGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadWord, wordViewModelObsDownLoadOrLookDocumentGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each command is null when there is no model; the same false, null, false options are
            // used for all three buttons.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDownloadWord, wordViewModelOnClickDownloadWord, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPreviewWord, wordViewModelOnClickPreviewWord, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvShareWord, wordViewModelOnClickShareWord, false, null, false);
        }
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces this with 0x8
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wordViewModel.obsData
        flag 1 (0x2L): wordViewModel.obsDownLoadOrLookDocument
        flag 2 (0x4L): wordViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
