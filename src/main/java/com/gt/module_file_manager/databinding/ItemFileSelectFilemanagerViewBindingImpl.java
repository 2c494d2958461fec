/*
 * Binds one file-selection list row to an ItemSelectFileManagerViewModel. The constructor locates
 * the row's views, and each ObservableField the view model exposes is watched under its own local
 * id. A change to any field only sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads only the fields
 * whose bits are set, and pushes their values into the views through the project's binding
 * adapters. Replacing the view model sets bit 0x1000 and invalidateAll sets bit 0x2000; every mask
 * in executeBindings includes both, so either one refreshes every view and re-registers every
 * field listener.
 */
package com.gt.module_file_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_file_manager.BR;
import com.gt.module_file_manager.R;

/**
 * Concrete binding: the superclass holds the views that have ids and the
 * mItemSelectFileManagerViewModel field, which this class fills in and reads during a rebind.
 */
public class ItemFileSelectFilemanagerViewBindingImpl extends ItemFileSelectFilemanagerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_image has an id but no binding expression; mapping it to slot 15 puts it into
        // bindings[15], which the constructor hands to the superclass as a RelativeLayout without
        // ever binding a value to it.
        sViewsWithIds.put(R.id.rl_image, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the view model's title; like the other mboundView fields it has no id, so
     * it is reachable only through this class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView14 receives the integer from obsFileSelected as its image value.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * mboundView2 is the clickable container that receives the onClickItem command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * mboundView4 has its visibility driven by obsFileProgressLogo.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mboundView9 has its visibility driven by isShowSourceLine.
     */
    @NonNull
    private final android.view.View mboundView9;

    public ItemFileSelectFilemanagerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 16 slots, one for each index from 0
        // to 15 used below; the private constructor then distributes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemFileSelectFilemanagerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable fields this binding can watch, matching local ids 0 to 11
        // in onFieldChange and updateRegistration; the ten views passed here become the
        // superclass's fields.
        super(bindingComponent, root, 12
            , (com.gt.module_file_manager.widget.FileDownloadProgressbar) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array, clearing the lookup marker the layout gave it.
        this.fileDownloaded.setTag(null);
        this.ivDownloadImage.setTag(null);
        this.llCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvFileSize.setTag(null);
        this.tvFileSource.setTag(null);
        this.tvName.setTag(null);
        this.tvSenderName.setTag(null);
        this.tvTime.setTag(null);
        // Associates this binding with the root view so the binding can later be found from that
        // view.
        setRootTag(root);
        // Schedules the first executeBindings, so the views receive values (or their empty
        // defaults) even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 alone is enough, because every mask in
                // executeBindings includes it, so any bits pending earlier are covered anyway.
                mDirtyFlags = 0x2000L;
        }
        // The rebind is requested after the lock is released; the scheduled pass reads the flag
        // under the same lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings; with no included layouts there
            // is no nested binding whose pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemSelectFileManagerViewModel == variableId) {
            setItemSelectFileManagerViewModel((com.gt.module_file_manager.viewmodel.item.ItemSelectFileManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSelectFileManagerViewModel(@Nullable com.gt.module_file_manager.viewmodel.item.ItemSelectFileManagerViewModel ItemSelectFileManagerViewModel) {
        // The field is written outside the lock, and the bit set afterwards inside it makes the
        // next executeBindings reread every field from this view model, including its two click
        // commands. A null view model is accepted; the rebind then resets the views to their
        // defaults.
        this.mItemSelectFileManagerViewModel = ItemSelectFileManagerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Lets listeners on this binding's own bindable property learn that the view model was
        // replaced.
        notifyPropertyChanged(BR.itemSelectFileManagerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectFileManagerViewModelObsFileSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSelectFileManagerViewModelObsFileSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemSelectFileManagerViewModelIsShowSourceLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemSelectFileManagerViewModelObsFileProgressBoolean((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemSelectFileManagerViewModelObsFileProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemSelectFileManagerViewModelObsImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeItemSelectFileManagerViewModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemSelectFileManagerViewModelIsDepartment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemSelectFileManagerViewModelObsFileProgressLogo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeItemSelectFileManagerViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemSelectFileManagerViewModelObsSenderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemSelectFileManagerViewModelObsItem((androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableField reports when its whole value is set, marks the field
     * dirty; returning true tells the base class to schedule a rebind. Any other id leaves the
     * flags untouched and returns false. Each handler below repeats this pattern with its own bit.
     */
    private boolean onChangeItemSelectFileManagerViewModelObsFileSource(androidx.databinding.ObservableField<java.lang.String> ItemSelectFileManagerViewModelObsFileSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectFileManagerViewModelObsFileSelected(androidx.databinding.ObservableField<java.lang.Integer> ItemSelectFileManagerViewModelObsFileSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectFileManagerViewModelIsShowSourceLine(androidx.databinding.ObservableField<java.lang.Boolean> ItemSelectFileManagerViewModelIsShowSourceLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectFileManagerViewModelObsFileProgressBoolean(androidx.databinding.ObservableField<java.lang.Boolean> ItemSelectFileManagerViewModelObsFileProgressBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectFileManagerViewModelObsFileProgress(androidx.databinding.ObservableField<java.lang.Integer> ItemSelectFileManagerViewModelObsFileProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectFileManagerViewModelObsImage(androidx.databinding.ObservableField<java.lang.Integer> ItemSelectFileManagerViewModelObsImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectFileManagerViewModelObsTime(androidx.databinding.ObservableField<java.lang.String> ItemSelectFileManagerViewModelObsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectFileManagerViewModelIsDepartment(androidx.databinding.ObservableField<java.lang.Boolean> ItemSelectFileManagerViewModelIsDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectFileManagerViewModelObsFileProgressLogo(androidx.databinding.ObservableField<java.lang.Boolean> ItemSelectFileManagerViewModelObsFileProgressLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectFileManagerViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ItemSelectFileManagerViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectFileManagerViewModelObsSenderName(androidx.databinding.ObservableField<java.lang.String> ItemSelectFileManagerViewModelObsSenderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 makes executeBindings reread the ZFileBean and refresh the name, date and size
     * views together.
     */
    private boolean onChangeItemSelectFileManagerViewModelObsItem(androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> ItemSelectFileManagerViewModelObsItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, so when the view model or one of its fields is
        // null, the views receive these defaults.
        java.lang.String viewModelObsFileSourceGet = null;
        java.lang.String viewModelObsFileSize = null;
        java.lang.String viewModelObsFileName = null;
        // The view model is read once into a local, so this pass uses one instance even if the
        // setter runs meanwhile.
        com.gt.module_file_manager.viewmodel.item.ItemSelectFileManagerViewModel itemSelectFileManagerViewModel = mItemSelectFileManagerViewModel;
        java.lang.String viewModelObsTitleGet = null;
        java.lang.String viewModel_obsSenderName = null;
        java.lang.Boolean viewModelIsDepartmentGet = null;
        int viewModelObsImageGet = 0;
        boolean viewModelObsFileProgressLogoGet = false;
        boolean viewModelIsShowSourceLineGet = false;
        int viewModelObsFileSelectedGet = 0;
        com.gt.base.binding.command.BindingCommand<java.lang.Object> viewModelOnClickCheck = null;
        boolean viewModelObsFileProgressBooleanGet = false;
        java.lang.String viewModelObsTimeGet = null;
        java.lang.String viewModelObsFileDate = null;
        int viewModelObsFileProgressGet = 0;
        com.gt.base.binding.command.BindingCommand<android.view.View> viewModelOnClickItem = null;
        com.gt.library_file_select.content.ZFileBean viewModelObsItemGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsFileSelected1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsFileProgress1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsFileSource1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsFileProgressLogo1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDepartment1 = null;
        androidx.databinding.ObservableField<com.gt.library_file_select.content.ZFileBean> viewModelObsItem1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsTime1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsFileProgressBoolean = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsSenderName1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsImage1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSourceLine1 = null;

        // 0x3fff covers bits 0 to 13, every flag; with nothing dirty the read phase is skipped,
        // and every mask in the write phase also gives 0.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                        if (itemSelectFileManagerViewModel != null) {
                            // read itemSelectFileManagerViewModel.obsFileSource
                            viewModelObsFileSource1 = itemSelectFileManagerViewModel.getObsFileSource();
                        }
                        // Moves the listener for local id 0 to the field the view model holds now,
                        // so a replaced view model's field is watched from here on and its set()
                        // calls come back through onFieldChange case 0; this runs even when the
                        // view model is null.
                        updateRegistration(0, viewModelObsFileSource1);


                        if (viewModelObsFileSource1 != null) {
                            // read itemSelectFileManagerViewModel.obsFileSource.get()
                            viewModelObsFileSourceGet = viewModelObsFileSource1.get();
                        }
            }


            if ((dirtyFlags & 0x3002L) != 0) {

                        if (itemSelectFileManagerViewModel != null) {
                            // read itemSelectFileManagerViewModel.obsFileSelected
                            viewModelObsFileSelected1 = itemSelectFileManagerViewModel.getObsFileSelected();
                        }
                        updateRegistration(1, viewModelObsFileSelected1);


                        if (viewModelObsFileSelected1 != null) {
                            // read itemSelectFileManagerViewModel.obsFileSelected.get()
                            viewModelObsFileSelectedGet = ViewDataBinding.safeUnbox(viewModelObsFileSelected1.get());
                        }
            }


            if ((dirtyFlags & 0x3004L) != 0) {

                        if (itemSelectFileManagerViewModel != null) {
                            // read itemSelectFileManagerViewModel.isShowSourceLine
                            viewModelIsShowSourceLine1 = itemSelectFileManagerViewModel.isShowSourceLine();
                        }
                        updateRegistration(2, viewModelIsShowSourceLine1);


                        if (viewModelIsShowSourceLine1 != null) {
                            // read itemSelectFileManagerViewModel.isShowSourceLine.get()
                            viewModelIsShowSourceLineGet = ViewDataBinding.safeUnbox(viewModelIsShowSourceLine1.get());
                        }
            }


            if ((dirtyFlags & 0x3008L) != 0) {

                        if (itemSelectFileManagerViewModel != null) {
                            // read itemSelectFileManagerViewModel.obsFileProgressBoolean
                            viewModelObsFileProgressBoolean = itemSelectFileManagerViewModel.getObsFileProgressBoolean();
                        }
                        updateRegistration(3, viewModelObsFileProgressBoolean);


                        if (viewModelObsFileProgressBoolean != null) {
                            // read itemSelectFileManagerViewModel.obsFileProgressBoolean.get()
                            viewModelObsFileProgressBooleanGet = ViewDataBinding.safeUnbox(viewModelObsFileProgressBoolean.get());
                        }
            }


            if ((dirtyFlags & 0x3010L) != 0) {

                        if (itemSelectFileManagerViewModel != null) {
                            // read itemSelectFileManagerViewModel.obsFileProgress
                            viewModelObsFileProgress1 = itemSelectFileManagerViewModel.getObsFileProgress();
                        }
                        updateRegistration(4, viewModelObsFileProgress1);


                        if (viewModelObsFileProgress1 != null) {
                            // read itemSelectFileManagerViewModel.obsFileProgress.get()
                            viewModelObsFileProgressGet = ViewDataBinding.safeUnbox(viewModelObsFileProgress1.get());
                        }
            }


            if ((dirtyFlags & 0x3020L) != 0) {

                        if (itemSelectFileManagerViewModel != null) {
                            // read itemSelectFileManagerViewModel.obsImage
                            viewModelObsImage1 = itemSelectFileManagerViewModel.getObsImage();
                        }
                        updateRegistration(5, viewModelObsImage1);


                        if (viewModelObsImage1 != null) {
                            // read itemSelectFileManagerViewModel.obsImage.get()
                            viewModelObsImageGet = ViewDataBinding.safeUnbox(viewModelObsImage1.get());
                        }
            }


            if ((dirtyFlags & 0x3040L) != 0) {

                        if (itemSelectFileManagerViewModel != null) {
                            // read itemSelectFileManagerViewModel.obsTime
                            viewModelObsTime1 = itemSelectFileManagerViewModel.getObsTime();
                        }
                        updateRegistration(6, viewModelObsTime1);


                        if (viewModelObsTime1 != null) {
                            // read itemSelectFileManagerViewModel.obsTime.get()
                            viewModelObsTimeGet = viewModelObsTime1.get();
                        }
            }


            if ((dirtyFlags & 0x3080L) != 0) {

                        if (itemSelectFileManagerViewModel != null) {
                            // read itemSelectFileManagerViewModel.isDepartment
                            viewModelIsDepartment1 = itemSelectFileManagerViewModel.isDepartment();
                        }
                        updateRegistration(7, viewModelIsDepartment1);


                        // Unlike the other flags, isDepartment is kept boxed, so
                        // ViewAdapter.isVisible receives null when the view model, the field or
                        // its value is null.
                        if (viewModelIsDepartment1 != null) {
                            // read itemSelectFileManagerViewModel.isDepartment.get()
                            viewModelIsDepartmentGet = viewModelIsDepartment1.get();
                        }
            }


            if ((dirtyFlags & 0x3100L) != 0) {

                        if (itemSelectFileManagerViewModel != null) {
                            // read itemSelectFileManagerViewModel.obsFileProgressLogo
                            viewModelObsFileProgressLogo1 = itemSelectFileManagerViewModel.getObsFileProgressLogo();
                        }
                        updateRegistration(8, viewModelObsFileProgressLogo1);


                        if (viewModelObsFileProgressLogo1 != null) {
                            // read itemSelectFileManagerViewModel.obsFileProgressLogo.get()
                            viewModelObsFileProgressLogoGet = ViewDataBinding.safeUnbox(viewModelObsFileProgressLogo1.get());
                        }
            }


            if ((dirtyFlags & 0x3200L) != 0) {

                        if (itemSelectFileManagerViewModel != null) {
                            // read itemSelectFileManagerViewModel.obsTitle
                            viewModelObsTitle = itemSelectFileManagerViewModel.getObsTitle();
                        }
                        updateRegistration(9, viewModelObsTitle);


                        if (viewModelObsTitle != null) {
                            // read itemSelectFileManagerViewModel.obsTitle.get()
                            viewModelObsTitleGet = viewModelObsTitle.get();
                        }
            }


            if ((dirtyFlags & 0x3400L) != 0) {

                        if (itemSelectFileManagerViewModel != null) {
                            // read itemSelectFileManagerViewModel.obsSenderName
                            viewModelObsSenderName1 = itemSelectFileManagerViewModel.getObsSenderName();
                        }
                        updateRegistration(10, viewModelObsSenderName1);


                        if (viewModelObsSenderName1 != null) {
                            // read itemSelectFileManagerViewModel.obsSenderName.get()
                            viewModel_obsSenderName = viewModelObsSenderName1.get();
                        }
            }

            // The click commands are plain properties rather than observable fields, so they are
            // reread only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                        if (itemSelectFileManagerViewModel != null) {
                            // read itemSelectFileManagerViewModel.onClickCheck
                            viewModelOnClickCheck = itemSelectFileManagerViewModel.getOnClickCheck();
                            // read itemSelectFileManagerViewModel.onClickItem
                            viewModelOnClickItem = itemSelectFileManagerViewModel.getOnClickItem();
                        }
            }


            if ((dirtyFlags & 0x3800L) != 0) {

                        if (itemSelectFileManagerViewModel != null) {
                            // read itemSelectFileManagerViewModel.obsItem
                            viewModelObsItem1 = itemSelectFileManagerViewModel.getObsItem();
                        }
                        updateRegistration(11, viewModelObsItem1);


                        if (viewModelObsItem1 != null) {
                            // read itemSelectFileManagerViewModel.obsItem.get()
                            viewModelObsItemGet = viewModelObsItem1.get();
                        }


                        // If obsItem holds no ZFileBean, name, date and size stay null and the
                        // three text views are given null.
                        if (viewModelObsItemGet != null) {
                            // read itemSelectFileManagerViewModel.obsItem.get().fileName
                            viewModelObsFileName = viewModelObsItemGet.getFileName();
                            // read itemSelectFileManagerViewModel.obsItem.get().date
                            viewModelObsFileDate = viewModelObsItemGet.getDate();
                            // read itemSelectFileManagerViewModel.obsItem.get().size
                            viewModelObsFileSize = viewModelObsItemGet.getSize();
                        }
            }
        }
        // Write phase: each view is touched only when its own mask matches, so a field that did
        // not change leaves its view alone.
        if ((dirtyFlags & 0x3010L) != 0) {

            // fileDownloaded takes its progress from obsFileProgress under bit 0x10 and its
            // visibility from obsFileProgressBoolean under bit 0x8, so either can change without
            // the other.
            com.gt.module_file_manager.binding.BindAdapter.bindFileDownloadProgressbar(this.fileDownloaded, viewModelObsFileProgressGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.fileDownloaded, viewModelObsFileProgressBooleanGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The integer from obsImage is passed as the image value for ivDownloadImage.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivDownloadImage, viewModelObsImageGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // llCheck gets onClickCheck and the container mboundView2 gets onClickItem; the two
            // calls pass their boolean options in opposite positions, and both receive null
            // commands when the view model is null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCheck, viewModelOnClickCheck, true, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClickItem, false, null, true);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.mboundView1, viewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView14, viewModelObsFileSelectedGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView4, viewModelObsFileProgressLogoGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView9, viewModelIsShowSourceLineGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // tvDepartment shows the item's date from obsItem, while its visibility comes from
            // isDepartment under bit 0x80, so text and visibility are refreshed independently.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvDepartment, viewModelObsFileDate);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvFileSize, viewModelObsFileSize);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvName, viewModelObsFileName);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvDepartment, viewModelIsDepartmentGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The source text is refreshed under bit 0x1, while the separator line mboundView9
            // follows isShowSourceLine under bit 0x4.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvFileSource, viewModelObsFileSourceGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvSenderName, viewModel_obsSenderName);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvTime, viewModelObsTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSelectFileManagerViewModel.obsFileSource
        flag 1 (0x2L): itemSelectFileManagerViewModel.obsFileSelected
        flag 2 (0x4L): itemSelectFileManagerViewModel.isShowSourceLine
        flag 3 (0x8L): itemSelectFileManagerViewModel.obsFileProgressBoolean
        flag 4 (0x10L): itemSelectFileManagerViewModel.obsFileProgress
        flag 5 (0x20L): itemSelectFileManagerViewModel.obsImage
        flag 6 (0x40L): itemSelectFileManagerViewModel.obsTime
        flag 7 (0x80L): itemSelectFileManagerViewModel.isDepartment
        flag 8 (0x100L): itemSelectFileManagerViewModel.obsFileProgressLogo
        flag 9 (0x200L): itemSelectFileManagerViewModel.obsTitle
        flag 10 (0x400L): itemSelectFileManagerViewModel.obsSenderName
        flag 11 (0x800L): itemSelectFileManagerViewModel.obsItem
        flag 12 (0x1000L): itemSelectFileManagerViewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
