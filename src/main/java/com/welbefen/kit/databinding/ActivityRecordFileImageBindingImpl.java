/*
 * Binds a screen with a title bar, an indicator and a ViewPager2 to a
 * ChatRecordFileImageViewModel, pushing two observable values from the model, a title color and a
 * title string, into the title bar. Each change source sets one bit in mDirtyFlags under the
 * object lock: 0x1 for the color field, 0x2 for the title field, 0x4 for a new view model and 0x8
 * for invalidateAll. Setters and field callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits, re-reads only the values whose mask matches,
 * re-registers listeners on the current fields and calls the title bar adapters. The indicator,
 * the pager and the view in slot 2 are only held as references; nothing here binds them.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ActivityRecordFileImageBindingImpl extends ActivityRecordFileImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by plain id rather than by binding tag are listed here: each resource id
        // points at its slot in the bindings array, slots 2 to 4, while slots 0 and 1 are the
        // tagged root and title bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.system_title, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRecordFileImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array that mapBindings fills, one slot for each view
        // index 0 to 4 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecordFileImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding can listen to, and it has to
        // match the registration ids 0 and 1 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The tagged views needed their layout tags only for mapping, so the tags are cleared once
        // the views are held in fields; setRootTag then marks the root with this binding.
        this.appTitlebar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings applies every value, even
        // while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x8 on its own is enough because every
                // mask tested in executeBindings (0xf, 0xd, 0xe) includes it.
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
        // Only the fileAndImageViewModel id is accepted; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.fileAndImageViewModel == variableId) {
            setFileAndImageViewModel((com.gt.viewmodel.chat.ChatRecordFileImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileAndImageViewModel(@Nullable com.gt.viewmodel.chat.ChatRecordFileImageViewModel FileAndImageViewModel) {
        this.mFileAndImageViewModel = FileAndImageViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model re-reads both the color and the
            // title and moves the field listeners onto the new model's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fileAndImageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is the title color field and 1
        // the title field. Returning true tells the base class that the change should trigger a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFileAndImageViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFileAndImageViewModelTitleBatObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileAndImageViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> FileAndImageViewModelObsTitleBarColor, int fieldId) {
        // Only the _all fieldId counts here; any other fieldId leaves the flags as they are and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileAndImageViewModelTitleBatObs(androidx.databinding.ObservableField<java.lang.String> FileAndImageViewModelTitleBatObs, int fieldId) {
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
            // The flags are copied and zeroed in one locked step, so a change that lands while the
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileAndImageViewModelTitleBatObsGet = null;
        int fileAndImageViewModelObsTitleBarColorGetJavaLangObjectNullSafe = 0;
        java.lang.Integer fileAndImageViewModelObsTitleBarColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> fileAndImageViewModelTitleBatObs = null;
        androidx.databinding.ObservableField<java.lang.Integer> fileAndImageViewModelObsTitleBarColor = null;
        com.gt.viewmodel.chat.ChatRecordFileImageViewModel fileAndImageViewModel = mFileAndImageViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only the color field changed, dirtyFlags is 0x1. 0x1 & 0xd is nonzero,
            // so the color is read, while 0x1 & 0xe is zero, so the title block and its adapter
            // are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fileAndImageViewModel != null) {
                        // read fileAndImageViewModel.obsTitleBarColor
                        fileAndImageViewModelObsTitleBarColor = fileAndImageViewModel.obsTitleBarColor;
                    }
                    // This runs even when the field is null, so with no model the listener on the
                    // previous model's field is dropped.
                    updateRegistration(0, fileAndImageViewModelObsTitleBarColor);


                    if (fileAndImageViewModelObsTitleBarColor != null) {
                        // read fileAndImageViewModel.obsTitleBarColor.get()
                        fileAndImageViewModelObsTitleBarColorGet = fileAndImageViewModelObsTitleBarColor.get();
                    }


                    // read safeUnbox(fileAndImageViewModel.obsTitleBarColor.get())
                    fileAndImageViewModelObsTitleBarColorGetJavaLangObjectNullSafe = androidx.databinding.ViewDataBinding.safeUnbox(fileAndImageViewModelObsTitleBarColorGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (fileAndImageViewModel != null) {
                        // read fileAndImageViewModel.titleBatObs
                        fileAndImageViewModelTitleBatObs = fileAndImageViewModel.titleBatObs;
                    }
                    updateRegistration(1, fileAndImageViewModelTitleBatObs);


                    if (fileAndImageViewModelTitleBatObs != null) {
                        // read fileAndImageViewModel.titleBatObs.get()
                        fileAndImageViewModelTitleBatObsGet = fileAndImageViewModelTitleBatObs.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, fileAndImageViewModelObsTitleBarColorGetJavaLangObjectNullSafe);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model or an empty field, the adapter receives a null title.
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, fileAndImageViewModelTitleBatObsGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
