/*
 * Binds one collection list item, rooted in a SwipeMenuLayout, to an
 * ItemCollectionGtFilePreviewViewModel. Six ObservableField values fill the title, source,
 * creation-time, user-name and thumbnail views, and two BindingCommand fields become click
 * handlers on the delete view and the item row. Each source owns one bit of mDirtyFlags; field
 * changes, setFilePreviewViewModel and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock and touches only views whose bits are
 * set. Bit 0x40 marks a replaced view model and 0x80 a full invalidate; both are in every update
 * mask, so either refreshes every view.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemCollectionFilePreviewTypeBindingImpl extends ItemCollectionFilePreviewTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // file_click_area has no bound value, so it is found by id into slot 10, which the
        // constructor casts to LinearLayout for fileClickArea.
        sViewsWithIds.put(R.id.file_click_area, 10);
    }
    // views
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView0;
    /**
     * Slot 8 is the TextView showing the creation time; it and the root view in slot 0 are not
     * passed to the superclass, so only this class holds them.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Scans the inflated tree once into an 11-slot array, indexes 0 to 10, one per view this
     * binding uses.
     */
    public ItemCollectionFilePreviewTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCollectionFilePreviewTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots, local ids 0 to 5 in onFieldChange; slots map as 9
        // delete, 10 fileClickArea, 3 fileName, 4 fileSize, 2 fileThumb, 5 ivSource, 1 llFileRoot,
        // 7 safeboxUserName, 6 tvSource.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[3]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[6]
            );
        // Clears the binding markers mapBindings matched on; fileClickArea, found by id, keeps its
        // tag.
        this.delete.setTag(null);
        this.fileName.setTag(null);
        this.fileSize.setTag(null);
        this.fileThumb.setTag(null);
        this.ivSource.setTag(null);
        this.llFileRoot.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.safeboxUserName.setTag(null);
        this.tvSource.setTag(null);
        setRootTag(root);
        // Requests the first full bind, so every view is written on the first pass rather than
        // waiting for a change.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of ORing, which also drops the all-ones initial value;
     * since every update mask contains 0x80, the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit waits for executeBindings.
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
     * Only BR.filePreviewViewModel is accepted; other ids return false, and a value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.filePreviewViewModel == variableId) {
            setFilePreviewViewModel((com.gt.viewmodel.person.collection.ItemCollectionGtFilePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs 0x40 so field bits already pending stay set, notifies listeners of the property and
     * schedules a rebind; a null model blanks every view on the next pass.
     */
    @Override
    public void setFilePreviewViewModel(@Nullable com.gt.viewmodel.person.collection.ItemCollectionGtFilePreviewViewModel FilePreviewViewModel) {
        this.mFilePreviewViewModel = FilePreviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.filePreviewViewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from local ids 0 to 5 to its handler; the ids match the updateRegistration
     * calls in executeBindings, and any other id returns false. Example: id 5 is fileThumb, whose
     * handler sets 0x20.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilePreviewViewModelFileTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFilePreviewViewModelObsSourceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFilePreviewViewModelObsCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFilePreviewViewModelObsSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFilePreviewViewModelObsUserName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeFilePreviewViewModelFileThumb((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which an ObservableField reports when set, marks bit 0x1; other field ids
     * return false. The handlers below do the same for 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeFilePreviewViewModelFileTitle(androidx.databinding.ObservableField<java.lang.String> FilePreviewViewModelFileTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFilePreviewViewModelObsSourceUrl(androidx.databinding.ObservableField<java.lang.String> FilePreviewViewModelObsSourceUrl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFilePreviewViewModelObsCreateTime(androidx.databinding.ObservableField<java.lang.String> FilePreviewViewModelObsCreateTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFilePreviewViewModelObsSource(androidx.databinding.ObservableField<java.lang.String> FilePreviewViewModelObsSource, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFilePreviewViewModelObsUserName(androidx.databinding.ObservableField<android.text.Spanned> FilePreviewViewModelObsUserName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x20 is the highest field bit; 0x40 and 0x80 belong to the model and to full invalidation.
     */
    private boolean onChangeFilePreviewViewModelFileThumb(androidx.databinding.ObservableField<java.lang.Integer> FilePreviewViewModelFileThumb, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and zeroes the flags in one locked step, so a change made while views are being
     * written sets a new bit and causes another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filePreviewViewModelFileTitleGet = null;
        java.lang.String filePreviewViewModelObsSourceUrlGet = null;
        java.lang.String filePreviewViewModelObsCreateTimeGet = null;
        android.text.Spanned filePreviewViewModelObsUserNameGet = null;
        com.gt.viewmodel.person.collection.ItemCollectionGtFilePreviewViewModel filePreviewViewModel = mFilePreviewViewModel;
        java.lang.Integer filePreviewViewModelFileThumbGet = null;
        int filePreviewViewModelFileThumbUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.String> filePreviewViewModelFileTitle = null;
        androidx.databinding.ObservableField<java.lang.String> filePreviewViewModelObsSourceUrl = null;
        androidx.databinding.ObservableField<java.lang.String> filePreviewViewModelObsCreateTime = null;
        androidx.databinding.ObservableField<java.lang.String> filePreviewViewModelObsSource = null;
        androidx.databinding.ObservableField<android.text.Spanned> filePreviewViewModelObsUserName = null;
        com.gt.base.binding.command.BindingCommand filePreviewViewModelItemClickDeleteFilePreView = null;
        com.gt.base.binding.command.BindingCommand filePreviewViewModelItemClickDetailFilePreView = null;
        androidx.databinding.ObservableField<java.lang.Integer> filePreviewViewModelFileThumb = null;
        java.lang.String filePreviewViewModelObsSourceGet_0 = null;

        // 0xff covers all eight bits; each block's mask is 0xc0 plus its one field bit, so a field
        // change alone refreshes only its own views. Example: obsCreateTime set, flags 0x4, so
        // only the 0xc4 block runs and only mboundView8 is written.
        if ((dirtyFlags & 0xffL) != 0) {


            // The click commands are plain fields, reread only on a new view model or a full
            // invalidate, bits 0x40 and 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (filePreviewViewModel != null) {
                        // read filePreviewViewModel.itemClickDeleteFilePreView
                        filePreviewViewModelItemClickDeleteFilePreView = filePreviewViewModel.itemClickDeleteFilePreView;
                        // read filePreviewViewModel.itemClickDetailFilePreView
                        filePreviewViewModelItemClickDetailFilePreView = filePreviewViewModel.itemClickDetailFilePreView;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (filePreviewViewModel != null) {
                        // read filePreviewViewModel.fileTitle
                        filePreviewViewModelFileTitle = filePreviewViewModel.fileTitle;
                    }
                    // Called even with a null field, so local id 0 stops watching a previous
                    // model's field and follows only the current one.
                    updateRegistration(0, filePreviewViewModelFileTitle);


                    if (filePreviewViewModelFileTitle != null) {
                        // read filePreviewViewModel.fileTitle.get()
                        filePreviewViewModelFileTitleGet = filePreviewViewModelFileTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (filePreviewViewModel != null) {
                        // read filePreviewViewModel.obsSourceUrl
                        filePreviewViewModelObsSourceUrl = filePreviewViewModel.obsSourceUrl;
                    }
                    updateRegistration(1, filePreviewViewModelObsSourceUrl);


                    if (filePreviewViewModelObsSourceUrl != null) {
                        // read filePreviewViewModel.obsSourceUrl.get()
                        filePreviewViewModelObsSourceUrlGet = filePreviewViewModelObsSourceUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (filePreviewViewModel != null) {
                        // read filePreviewViewModel.obsCreateTime
                        filePreviewViewModelObsCreateTime = filePreviewViewModel.obsCreateTime;
                    }
                    updateRegistration(2, filePreviewViewModelObsCreateTime);


                    if (filePreviewViewModelObsCreateTime != null) {
                        // read filePreviewViewModel.obsCreateTime.get()
                        filePreviewViewModelObsCreateTimeGet = filePreviewViewModelObsCreateTime.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (filePreviewViewModel != null) {
                        // read filePreviewViewModel.obsSource
                        filePreviewViewModelObsSource = filePreviewViewModel.obsSource;
                    }
                    updateRegistration(3, filePreviewViewModelObsSource);


                    if (filePreviewViewModelObsSource != null) {
                        // read filePreviewViewModel.obsSource.get()
                        filePreviewViewModelObsSourceGet_0 = filePreviewViewModelObsSource.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (filePreviewViewModel != null) {
                        // read filePreviewViewModel.obsUserName
                        filePreviewViewModelObsUserName = filePreviewViewModel.obsUserName;
                    }
                    updateRegistration(4, filePreviewViewModelObsUserName);


                    if (filePreviewViewModelObsUserName != null) {
                        // read filePreviewViewModel.obsUserName.get()
                        filePreviewViewModelObsUserNameGet = filePreviewViewModelObsUserName.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (filePreviewViewModel != null) {
                        // read filePreviewViewModel.fileThumb
                        filePreviewViewModelFileThumb = filePreviewViewModel.fileThumb;
                    }
                    // Registers before reading, so later sets on this field raise bit 0x20.
                    updateRegistration(5, filePreviewViewModelFileThumb);


                    // A missing field or a null Integer reaches safeUnbox as null and becomes 0,
                    // so the image adapter always gets a primitive int.
                    if (filePreviewViewModelFileThumb != null) {
                        // read filePreviewViewModel.fileThumb.get()
                        filePreviewViewModelFileThumbGet = filePreviewViewModelFileThumb.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(filePreviewViewModel.fileThumb.get())
                    filePreviewViewModelFileThumbUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(filePreviewViewModelFileThumbGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // delete gets itemClickDeleteFilePreView and the row llFileRoot gets
            // itemClickDetailFilePreView; both get null when no model is set.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.delete, filePreviewViewModelItemClickDeleteFilePreView, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFileRoot, filePreviewViewModelItemClickDetailFilePreView, false, null, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, filePreviewViewModelFileTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileSize, filePreviewViewModelObsSourceGet_0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, filePreviewViewModelObsSourceGet_0);
        }
        // Uses the int overload of setImageUri with the unboxed value, unlike ivSource below,
        // which passes the obsSourceUrl string and three zeros.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.fileThumb, filePreviewViewModelFileThumbUnboxed);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, filePreviewViewModelObsSourceUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The creation time goes to mboundView8, the view held only by this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, filePreviewViewModelObsCreateTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The value is a Spanned, so it reaches setText as a CharSequence and keeps its spans.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safeboxUserName, filePreviewViewModelObsUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filePreviewViewModel.fileTitle
        flag 1 (0x2L): filePreviewViewModel.obsSourceUrl
        flag 2 (0x4L): filePreviewViewModel.obsCreateTime
        flag 3 (0x8L): filePreviewViewModel.obsSource
        flag 4 (0x10L): filePreviewViewModel.obsUserName
        flag 5 (0x20L): filePreviewViewModel.fileThumb
        flag 6 (0x40L): filePreviewViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
