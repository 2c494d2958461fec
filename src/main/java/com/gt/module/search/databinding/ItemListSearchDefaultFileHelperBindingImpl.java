/*
 * Keeps the file helper search section in step with its view model through dirty bits: the setter
 * and the three registered observables set bits, and executeBindings turns them into view updates.
 * Slot 0 is isLoaddingData, slot 1 is isShowMore and slot 2 is the result list, and the masks
 * follow that order (0x19 for loading, 0x1c for the list). rlMore receives only a visibility
 * binding; no click command is set here.
 */
package com.gt.module.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.module.search.BR;
import com.gt.module.search.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemListSearchDefaultFileHelperBindingImpl extends ItemListSearchDefaultFileHelperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry no expressions, so they are located by id into slots 6 and 7; the
        // other six come from their binding tags.
        sViewsWithIds.put(R.id.tv_record_title, 6);
        sViewsWithIds.put(R.id.tv_look_more, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.gt.library.widget.emptyview.SearchEmptyView mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    public ItemListSearchDefaultFileHelperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListSearchDefaultFileHelperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order matters: bindings[4] is rlMore, [2] the RecyclerView and [1] the sign image;
        // the 3 local field slots match the three onFieldChange cases.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.SearchEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.rlMore.setTag(null);
        this.swrListview.setTag(null);
        this.viewSignOne.setTag(null);
        // After the view tags are cleared, the root is tagged with this binding, then
        // invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so this bit alone makes the next pass
                // rebind everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the state untouched and returns false.
        if (BR.fileHelperViewModel == variableId) {
            setFileHelperViewModel((com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultFileHelperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileHelperViewModel(@Nullable com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultFileHelperViewModel FileHelperViewModel) {
        this.mFileHelperViewModel = FileHelperViewModel;
        synchronized(this) {
            // 0x8 is part of every mask, so a new model, or null, refreshes every view;
            // requestRebind schedules executeBindings instead of running it here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fileHelperViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slots registered in executeBindings; a mismatch would cast the
        // object to the wrong observable type.
        switch (localFieldId) {
            case 0 :
                return onChangeFileHelperViewModelIsLoaddingData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFileHelperViewModelIsShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFileHelperViewModelObservableListData((androidx.databinding.ObservableList<com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondFileHelperViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileHelperViewModelIsLoaddingData(androidx.databinding.ObservableField<java.lang.Boolean> FileHelperViewModelIsLoaddingData, int fieldId) {
        // Only the BR._all notification from the field is acted on; 0x1 then refreshes the
        // loading-driven views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileHelperViewModelIsShowMore(androidx.databinding.ObservableField<java.lang.Boolean> FileHelperViewModelIsShowMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileHelperViewModelObservableListData(androidx.databinding.ObservableList<com.gt.module.search.viewmodel.searchlist.secondviewmodel.ItemSecondFileHelperViewModel> FileHelperViewModelObservableListData, int fieldId) {
        // Any list change arrives with BR._all and sets 0x4, which re-sets the adapter under the
        // 0x1c mask.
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
            // Copy, then clear under the lock, so updates made during this pass queue another pass
            // rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fileHelperViewModelIsLoaddingDataGet = false;
        ObservableField<Boolean> fileHelperViewModelIsLoaddingData = null;
        ObservableField<Boolean> fileHelperViewModelIsShowMore = null;
        boolean fileHelperViewModelIsShowMoreGet = false;
        ItemBinding fileHelperViewModelItemBinding = null;
        int viewSignOneDrawable = 0;
        boolean fileHelperViewModelIsLoaddingDataNot = false;
        com.gt.module.search.viewmodel.searchlist.ItemSearchDefaultFileHelperViewModel fileHelperViewModel = mFileHelperViewModel;
        ObservableList fileHelperViewModelObservableListData = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x08 | 0x01: the loading flag is re-read on invalidation, on a new
            // model or on its own change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (fileHelperViewModel != null) {
                    // read fileHelperViewModel.isLoaddingData
                    fileHelperViewModelIsLoaddingData = fileHelperViewModel.isLoaddingData;
                }
                // Moves slot 0 to the current field; a null model or field unregisters it, and
                // safeUnbox then yields false.
                updateRegistration(0, fileHelperViewModelIsLoaddingData);

                // read fileHelperViewModel.isLoaddingData.get()
                fileHelperViewModelIsLoaddingDataGet = ViewDataBinding.safeUnbox(fileHelperViewModelIsLoaddingData != null ? fileHelperViewModelIsLoaddingData.get() : null);
                if(fileHelperViewModelIsLoaddingDataGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Example: loading true gives the empty view true, mboundView5 and the list false,
                // and bg_horizontal_searchline_shape; false or a null model inverts those and uses
                // bg_vertical_sign.
                fileHelperViewModelIsLoaddingDataNot = !fileHelperViewModelIsLoaddingDataGet;

                // loading shows the horizontal line, otherwise the vertical sign
                viewSignOneDrawable = fileHelperViewModelIsLoaddingDataGet ? R.drawable.bg_horizontal_searchline_shape : R.drawable.bg_vertical_sign;
            }
            // 0x1a adds isShowMore's own bit 0x2 to the two shared bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (fileHelperViewModel != null) {
                    // read fileHelperViewModel.isShowMore
                    fileHelperViewModelIsShowMore = fileHelperViewModel.isShowMore;
                }
                updateRegistration(1, fileHelperViewModelIsShowMore);

                // read fileHelperViewModel.isShowMore.get()
                fileHelperViewModelIsShowMoreGet = ViewDataBinding.safeUnbox(fileHelperViewModelIsShowMore != null ? fileHelperViewModelIsShowMore.get() : null);
            }
            // The list and item binding are read together, so the adapter never gets one from a
            // new model and the other from an old one.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (fileHelperViewModel != null) {
                    // read fileHelperViewModel.observableListData
                    fileHelperViewModelObservableListData = fileHelperViewModel.observableListData;
                    // read fileHelperViewModel.itemBinding
                    fileHelperViewModelItemBinding = fileHelperViewModel.itemBinding;
                }
                updateRegistration(2, fileHelperViewModelObservableListData);
            }
        }

        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: only isShowMore changed, so dirtyFlags is 0x2; this block and the 0x1c
            // block are skipped, and only rlMore is updated.
            CommonBindAdapter.bindJustVisible(this.mboundView3, fileHelperViewModelIsLoaddingDataGet);
            CommonBindAdapter.bindJustVisible(this.mboundView5, fileHelperViewModelIsLoaddingDataNot);
            CommonBindAdapter.bindJustVisible(this.swrListview, fileHelperViewModelIsLoaddingDataNot);
            CommonBindAdapter.setImageUri(this.viewSignOne, viewSignOneDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CommonBindAdapter.bindJustVisible(this.rlMore, fileHelperViewModelIsShowMoreGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Re-sets the adapter with the current list and item binding; with a null model both
            // are null.
            BindingRecyclerViewAdapters.setAdapter(this.swrListview, fileHelperViewModelItemBinding, fileHelperViewModelObservableListData, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileHelperViewModel.isLoaddingData
        flag 1 (0x2L): fileHelperViewModel.isShowMore
        flag 2 (0x4L): fileHelperViewModel.observableListData
        flag 3 (0x8L): fileHelperViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): fileHelperViewModel.isLoaddingData.get() ? @drawable/bg_horizontal_searchline_shape : @drawable/bg_vertical_sign
        flag 6 (0x40L): fileHelperViewModel.isLoaddingData.get() ? @drawable/bg_horizontal_searchline_shape : @drawable/bg_vertical_sign
    flag mapping end*/
}
