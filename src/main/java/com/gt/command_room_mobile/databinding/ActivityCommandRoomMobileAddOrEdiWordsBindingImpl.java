/*
 * Concrete binding for the add-or-edit words layout. It keeps the root LinearLayout, an
 * AppTitleBar and the TextareaEditText in step with four ObservableFields of
 * CommandRoomMobileSaveOrEdiViewModel: obsCallBack, itemSave, obsContent and obsTitle. Each source
 * of change sets a bit in mDirtyFlags and then asks for a rebind: 0x1 to 0x8 for the four fields
 * through onFieldChange, 0x10 for setViewModel and 0x20 for invalidateAll. executeBindings takes
 * and clears the flags under the lock. It rereads and re-registers only the fields whose bits are
 * set, then pushes the values into the views through static binding adapters.
 */
package com.gt.command_room_mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.command_room_mobile.BR;

public class ActivityCommandRoomMobileAddOrEdiWordsBindingImpl extends ActivityCommandRoomMobileAddOrEdiWordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings has nothing beyond the tagged
        // views to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.gt.library.widget.view.AppTitleBar mboundView1;

    public ActivityCommandRoomMobileAddOrEdiWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: index 0 the LinearLayout, 1 the AppTitleBar and 2 the
        // TextareaEditText, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommandRoomMobileAddOrEdiWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one for each field id 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.gt.library.widget.edittext.TextareaEditText) bindings[2]
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was needed only to find the view while mapping, so it is cleared once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gt.library.widget.view.AppTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.textarea.setTag(null);
        // setRootTag links the root to this binding so later bind calls on that view can find it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. It replaces the all-ones initial value with only
            // the full-refresh bit 0x20. Every mask in executeBindings includes 0x20, so the first
            // pass binds everything, including the constant title-bar text.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false, so the caller can tell
        // the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.command_room_mobile.commonwords.viewmodel.CommandRoomMobileSaveOrEdiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gt.command_room_mobile.commonwords.viewmodel.CommandRoomMobileSaveOrEdiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four field masks, so the next pass rereads and re-registers every
            // field from the new object. If the view model is null, those slots are unregistered
            // instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 obsCallBack, 1 itemSave, 2
        // obsContent, 3 obsTitle. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsCallBack((androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack>) object, fieldId);
            case 1 :
                return onChangeViewModelItemSave((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelObsContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsCallBack(androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> ViewModelObsCallBack, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. A notification for any other
        // property id is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemSave(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelItemSave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsContent(androidx.databinding.ObservableField<java.lang.String> ViewModelObsContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one synchronized step. A change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObsContentGet = null;
        java.lang.String viewModelObsTitleGet = null;
        com.gt.base.binding.command.ViewCallBack viewModelObsCallBackGet = null;
        // The view model is read once into a local, so every branch in this pass sees the same
        // object.
        com.gt.command_room_mobile.commonwords.viewmodel.CommandRoomMobileSaveOrEdiViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelItemSaveGet = null;
        androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> viewModelObsCallBack = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelItemSave = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsTitle = null;

        // 0x3f covers all six bits. Inside, a field is reread when its own bit, 0x10 or 0x20 is
        // set. Example: only obsTitle changes, so flags equal 0x8; 0x8 & 0x38 is nonzero, while
        // 0x8 & 0x31, 0x32 and 0x34 are all zero, so only the title is reread.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.obsCallBack
                    viewModelObsCallBack = viewModel.obsCallBack;
                }
                // Registration runs even when the field is null, so a replaced or cleared field
                // stops being observed by slot 0.
                updateRegistration(0, viewModelObsCallBack);

                if (viewModelObsCallBack != null) {
                    // read viewModel.obsCallBack.get()
                    viewModelObsCallBackGet = viewModelObsCallBack.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemSave
                    viewModelItemSave = viewModel.itemSave;
                }
                updateRegistration(1, viewModelItemSave);

                if (viewModelItemSave != null) {
                    // read viewModel.itemSave.get()
                    viewModelItemSaveGet = viewModelItemSave.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.obsContent
                    viewModelObsContent = viewModel.obsContent;
                }
                updateRegistration(2, viewModelObsContent);

                if (viewModelObsContent != null) {
                    // read viewModel.obsContent.get()
                    viewModelObsContentGet = viewModelObsContent.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.obsTitle
                    viewModelObsTitle = viewModel.obsTitle;
                }
                updateRegistration(3, viewModelObsTitle);

                if (viewModelObsTitle != null) {
                    // read viewModel.obsTitle.get()
                    viewModelObsTitleGet = viewModelObsTitle.get();
                }
            }
        }
        // The right-hand text is a constant string, so it is applied only on a full refresh (0x20)
        // and not on field or view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.mboundView1, "保存");
        }
        // The view updates use the same masks as the reads above, so a view receives a value only
        // in a pass that just read it. Otherwise a local's null default would overwrite the view.
        if ((dirtyFlags & 0x38L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.mboundView1, viewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightTextViewListener(this.mboundView1, viewModelItemSaveGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CommonBindAdapter.bindViewCallBack(this.textarea, viewModelObsCallBackGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // When there is no view model or obsContent holds null, null is passed to the textarea
            // adapter as it is.
            com.gt.library.widget.edittext.TextareaEditText.bindTextareInputarrts(this.textarea, viewModelObsContentGet, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
