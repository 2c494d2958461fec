/*
 * Implements the record-file row binding. It maps ten views, registers listeners on seven
 * ObservableField members of ItemRecordFileViewModel, and pushes their values into the row's text
 * views, image views and click handler. Setting the model, a field change or invalidateAll only
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * and uses masks to re-read and apply only what changed. Bits 0 to 6 belong to the seven
 * observables, bit 7 to the model and bit 8 to a full refresh, and bits 7 and 8 appear in every
 * mask.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemRecordFileBindingImpl extends ItemRecordFileBinding {

    /**
     * This row has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are located by id and stored at fixed
     * indexes: fileicon at 7, file_downloaded_flag at 8 and progress_bar at 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fileicon, 7);
        sViewsWithIds.put(R.id.file_downloaded_flag, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array has 10 slots. Slots 0 to 6 hold tagged views that have expressions, and slots 7 to
     * 9 hold the id-only views listed above.
     */
    public ItemRecordFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRecordFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 matches updateRegistration slots 0 to 6. Index order: 5 creation
        // date, 4 creator, 8 downloaded flag, 3 name, 6 size, 2 thumbnail, 7 fileicon, 1 selected
        // icon, 9 progress bar.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            );
        // Only views reached through binding tags have their tags cleared; the three id-only views
        // keep whatever tag they had.
        this.fileCreateDate.setTag(null);
        this.fileCreator.setTag(null);
        this.fileName.setTag(null);
        this.fileSize.setTag(null);
        this.fileThumbnail.setTag(null);
        this.iconSelected.setTag(null);
        // The root RelativeLayout is held privately rather than as a public field because it is
        // the target of the click command.
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x100, so the first pass reads and applies every value.
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x100 instead of OR-ing it in, since that single bit already selects
     * every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever a change has been recorded but not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.fileViewModel is accepted; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fileViewModel == variableId) {
            setFileViewModel((com.gt.viewmodel.chat.ItemRecordFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every mask, so a new or null model rebinds all seven fields and the
     * click command. With null, listeners are dropped and the views get null text, false for the
     * creator visibility value and int 0 for the thumbnail.
     */
    @Override
    public void setFileViewModel(@Nullable com.gt.viewmodel.chat.ItemRecordFileViewModel FileViewModel) {
        this.mFileViewModel = FileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.fileViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used in updateRegistration: 0 obsFileNameType, 1 fileCreator, 2
     * fileName, 3 fileCreatorShow, 4 thumbnailUrl, 5 filesize and 6 fileCreatorTime. Unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFileViewModelObsFileNameType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFileViewModelFileCreator((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFileViewModelFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFileViewModelFileCreatorShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFileViewModelThumbnailUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFileViewModelFilesize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFileViewModelFileCreatorTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit and only for BR._all. Any other field id returns false
     * and leaves the flags as they are.
     */
    private boolean onChangeFileViewModelObsFileNameType(androidx.databinding.ObservableField<java.lang.Integer> FileViewModelObsFileNameType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelFileCreator(androidx.databinding.ObservableField<java.lang.String> FileViewModelFileCreator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelFileName(androidx.databinding.ObservableField<java.lang.String> FileViewModelFileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelFileCreatorShow(androidx.databinding.ObservableField<java.lang.Boolean> FileViewModelFileCreatorShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelThumbnailUrl(androidx.databinding.ObservableField<java.lang.String> FileViewModelThumbnailUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelFilesize(androidx.databinding.ObservableField<java.lang.String> FileViewModelFilesize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileViewModelFileCreatorTime(androidx.databinding.ObservableField<java.lang.String> FileViewModelFileCreatorTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: filesize changes, so only 0x20 is set. 0x20 & 0x1a0 is nonzero, so filesize is
     * re-read and the fileSize text is set. Masks 0x181, 0x182, 0x184, 0x188, 0x190, 0x1c0 and
     * 0x180 all give zero, so those views stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change recorded during this pass
        // triggers another rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: 0 for the int, false for the
        // boolean, and null for the strings and the command.
        int fileViewModelObsFileNameTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> fileViewModelFileCreator = null;
        boolean fileViewModelFileCreatorShowGet = false;
        java.lang.String fileViewModelFileNameGet = null;
        com.gt.viewmodel.chat.ItemRecordFileViewModel fileViewModel = mFileViewModel;
        java.lang.String fileViewModelThumbnailUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> fileViewModelFileName = null;
        com.gt.base.binding.command.BindingCommand fileViewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> fileViewModelFilesize = null;
        java.lang.String fileViewModelFileCreatorTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> fileViewModelFileCreatorTime = null;
        java.lang.String fileViewModelFilesizeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> fileViewModelObsFileNameType = null;
        java.lang.String fileViewModelFileCreatorGet = null;
        androidx.databinding.ObservableField<java.lang.String> fileViewModelThumbnailUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fileViewModelFileCreatorShow = null;

        // 0x1ff spans all nine bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The read guards mirror the write guards below: the same mask decides both when a
            // field is re-read and when its view is updated.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (fileViewModel != null) {
                        // read fileViewModel.obsFileNameType
                        fileViewModelObsFileNameType = fileViewModel.obsFileNameType;
                    }
                    // This is called even with null, so a listener left on a previous model's
                    // field is removed and slot 0 follows the current field.
                    updateRegistration(0, fileViewModelObsFileNameType);


                    // safeUnbox yields 0 for a null Integer, avoiding a NullPointerException.
                    if (fileViewModelObsFileNameType != null) {
                        // read fileViewModel.obsFileNameType.get()
                        fileViewModelObsFileNameTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(fileViewModelObsFileNameType.get());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (fileViewModel != null) {
                        // read fileViewModel.fileCreator
                        fileViewModelFileCreator = fileViewModel.fileCreator;
                    }
                    updateRegistration(1, fileViewModelFileCreator);


                    if (fileViewModelFileCreator != null) {
                        // read fileViewModel.fileCreator.get()
                        fileViewModelFileCreatorGet = fileViewModelFileCreator.get();
                    }
            }
            // itemClick has no listener slot, so it is re-read only when the model changes or a
            // full refresh is pending (0x180). A later assignment to it inside the same model
            // shows up only at the next such pass.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (fileViewModel != null) {
                        // read fileViewModel.itemClick
                        fileViewModelItemClick = fileViewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (fileViewModel != null) {
                        // read fileViewModel.fileName
                        fileViewModelFileName = fileViewModel.fileName;
                    }
                    updateRegistration(2, fileViewModelFileName);


                    if (fileViewModelFileName != null) {
                        // read fileViewModel.fileName.get()
                        fileViewModelFileNameGet = fileViewModelFileName.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (fileViewModel != null) {
                        // read fileViewModel.fileCreatorShow
                        fileViewModelFileCreatorShow = fileViewModel.fileCreatorShow;
                    }
                    updateRegistration(3, fileViewModelFileCreatorShow);


                    // safeUnbox turns a null Boolean into false.
                    if (fileViewModelFileCreatorShow != null) {
                        // read fileViewModel.fileCreatorShow.get()
                        fileViewModelFileCreatorShowGet = androidx.databinding.ViewDataBinding.safeUnbox(fileViewModelFileCreatorShow.get());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (fileViewModel != null) {
                        // read fileViewModel.thumbnailUrl
                        fileViewModelThumbnailUrl = fileViewModel.thumbnailUrl;
                    }
                    updateRegistration(4, fileViewModelThumbnailUrl);


                    if (fileViewModelThumbnailUrl != null) {
                        // read fileViewModel.thumbnailUrl.get()
                        fileViewModelThumbnailUrlGet = fileViewModelThumbnailUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (fileViewModel != null) {
                        // read fileViewModel.filesize
                        fileViewModelFilesize = fileViewModel.filesize;
                    }
                    updateRegistration(5, fileViewModelFilesize);


                    if (fileViewModelFilesize != null) {
                        // read fileViewModel.filesize.get()
                        fileViewModelFilesizeGet = fileViewModelFilesize.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (fileViewModel != null) {
                        // read fileViewModel.fileCreatorTime
                        fileViewModelFileCreatorTime = fileViewModel.fileCreatorTime;
                    }
                    updateRegistration(6, fileViewModelFileCreatorTime);


                    if (fileViewModelFileCreatorTime != null) {
                        // read fileViewModel.fileCreatorTime.get()
                        fileViewModelFileCreatorTimeGet = fileViewModelFileCreatorTime.get();
                    }
            }
        }
        // In this second phase, each view is updated under the same mask that was used to read its
        // value.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileCreateDate, fileViewModelFileCreatorTimeGet);
        }
        // fileCreator takes two separate values, visibility from fileCreatorShow and text from
        // fileCreator, each under its own bit, so one can change without rewriting the other.
        if ((dirtyFlags & 0x188L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.fileCreator, fileViewModelFileCreatorShowGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileCreator, fileViewModelFileCreatorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, fileViewModelFileNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileSize, fileViewModelFilesizeGet);
        }
        // The thumbnail view is given the integer from obsFileNameType through the int overload of
        // setImageUri, while iconSelected gets the thumbnailUrl string.
        if ((dirtyFlags & 0x181L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.fileThumbnail, fileViewModelObsFileNameTypeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.iconSelected, fileViewModelThumbnailUrlGet, 0, 0, 0);
        }
        // Rebinds the row's click command on the root RelativeLayout whenever a model change or a
        // full refresh is pending.
        if ((dirtyFlags & 0x180L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, fileViewModelItemClick, false, null, false);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor, and every read and
     * write of this field holds the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileViewModel.obsFileNameType
        flag 1 (0x2L): fileViewModel.fileCreator
        flag 2 (0x4L): fileViewModel.fileName
        flag 3 (0x8L): fileViewModel.fileCreatorShow
        flag 4 (0x10L): fileViewModel.thumbnailUrl
        flag 5 (0x20L): fileViewModel.filesize
        flag 6 (0x40L): fileViewModel.fileCreatorTime
        flag 7 (0x80L): fileViewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
