/*
 * Implements the face-to-face group binding by mapping the layout's views into an array and
 * tracking six ObservableFields of ImFaceToFaceViewModel, plus the model itself, as bits of
 * mDirtyFlags. setViewModel and onFieldChange only set bits and ask for a rebind. executeBindings
 * then takes and clears the bits under the lock, re-registers listeners on the observables the
 * current model exposes, reads their values and calls the matching title bar or TextView adapter
 * for each dirty bit. invalidateAll sets only bit 7, which is part of every group mask, so it
 * forces a full refresh.
 */
package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;

public class ActivityImFaceToFaceEstablishGroupLayoutBindingImpl extends ActivityImFaceToFaceEstablishGroupLayoutBinding  {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: tv_hint goes to index 3 and
        // face_to_face_input to index 4, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.face_to_face_input, 4);
    }
    /**
     * The root RelativeLayout at index 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityImFaceToFaceEstablishGroupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array. Indexes 0 to 2 hold the root, the
        // title bar and the tip text, whose tags are cleared below; indexes 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImFaceToFaceEstablishGroupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 matches the localFieldId slots 0 to 5 handled in onFieldChange and
        // registered in executeBindings.
        super(bindingComponent, root, 6
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (com.gt.base.widget.FaceToFaceInputView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find these views during mapping.
        this.appTitlebar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFaceToFaceText.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Schedules the first full bind, so the views get their defaults even before setViewModel
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 7 alone is enough: every mask in
                // executeBindings contains it. Example: 0x80 & 0xc1 = 0x80, which is nonzero, so
                // the right title is rebound.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.module_cloud_video.viewmodel.ImFaceToFaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gt.module_cloud_video.viewmodel.ImFaceToFaceViewModel ViewModel) {
        // After the model is stored, bit 6 makes every group in executeBindings re-read its
        // observable from the new model, which also moves listeners off the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 right title, 1 title bar color,
        // 2 right title visibility, 3 title bar click listener, 4 tip text, 5 title. Unknown slots
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObsVisibleRightTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelObsFaceToFaceTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsRightTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsRightTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; returning true lets the base class
        // request a rebind, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2) for the title bar color, under the same BR._all rule.
     */
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4) for right title visibility.
     */
    private boolean onChangeViewModelObsVisibleRightTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsVisibleRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8) for the title bar click listener.
     */
    private boolean onChangeViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10) for the tip text.
     */
    private boolean onChangeViewModelObsFaceToFaceTipText(androidx.databinding.ObservableField<java.lang.String> ViewModelObsFaceToFaceTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20) for the title.
     */
    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that arrives during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, 0 or false, so a null model or a null field reaches the
        // adapters as that default.
        java.lang.String viewModelObsRightTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
        com.gt.module_cloud_video.viewmodel.ImFaceToFaceViewModel viewModel = mViewModel;
        int viewModelObsTitleBarColorGetValue = 0;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = null;
        java.lang.String viewModelObsFaceToFaceTipTextGet = null;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
        java.lang.String viewModelObsTitleGet = null;
        java.lang.Boolean viewModelObsVisibleRightTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsVisibleRightTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsRightTitle = null;
        boolean viewModelObsVisibleRightTitleGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsFaceToFaceTipText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsTitle = null;

        // 0xff covers all eight flag bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 plus bits 6 and 7, so a new model or a full invalidate also refreshes
            // the right title.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsRightTitle
                        viewModelObsRightTitle = viewModel.obsRightTitle;
                    }
                    // Called even with null: moving slot 0 to the current field, or to none, drops
                    // the listener on any earlier field.
                    updateRegistration(0, viewModelObsRightTitle);


                    if (viewModelObsRightTitle != null) {
                        // read viewModel.obsRightTitle.get()
                        viewModelObsRightTitleGet = viewModelObsRightTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsTitleBarColor
                        viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                    }
                    updateRegistration(1, viewModelObsTitleBarColor);


                    // read safeUnbox(viewModel.obsTitleBarColor.get())
                    viewModelObsTitleBarColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarColor != null ? viewModelObsTitleBarColor.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsVisibleRightTitle
                        viewModelObsVisibleRightTitle = viewModel.obsVisibleRightTitle;
                    }
                    updateRegistration(2, viewModelObsVisibleRightTitle);


                    if (viewModelObsVisibleRightTitle != null) {
                        // read viewModel.obsVisibleRightTitle.get()
                        viewModelObsVisibleRightTitleGet = viewModelObsVisibleRightTitle.get();
                    }


                    // read safeUnbox(viewModel.obsVisibleRightTitle.get())
                    viewModelObsVisibleRightTitleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsVisibleRightTitleGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsOnTitleBarclick
                        viewModelObsOnTitleBarclick = viewModel.obsOnTitleBarclick;
                    }
                    updateRegistration(3, viewModelObsOnTitleBarclick);


                    if (viewModelObsOnTitleBarclick != null) {
                        // read viewModel.obsOnTitleBarclick.get()
                        viewModelObsOnTitleBarclickGet = viewModelObsOnTitleBarclick.get();
                    }
            }
            // 0xd0 is bit 4 plus bits 6 and 7.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsFaceToFaceTipText
                        viewModelObsFaceToFaceTipText = viewModel.obsFaceToFaceTipText;
                    }
                    updateRegistration(4, viewModelObsFaceToFaceTipText);


                    if (viewModelObsFaceToFaceTipText != null) {
                        // read viewModel.obsFaceToFaceTipText.get()
                        viewModelObsFaceToFaceTipTextGet = viewModelObsFaceToFaceTipText.get();
                    }
            }
            // 0xe0 is bit 5 plus bits 6 and 7.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsTitle
                        viewModelObsTitle = viewModel.obsTitle;
                    }
                    updateRegistration(5, viewModelObsTitle);


                    if (viewModelObsTitle != null) {
                        // read viewModel.obsTitle.get()
                        viewModelObsTitleGet = viewModelObsTitle.get();
                    }
            }
        }
        // The adapters run after all reads, each under the same mask that guarded its read, so
        // every value passed was computed in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.appTitlebar, viewModelObsRightTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.appTitlebar, viewModelObsVisibleRightTitleGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, viewModelObsTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The color goes through the static adapter on AppMainTitleBar, applied to the same
            // title bar view.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, viewModelObsTitleBarColorGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.appTitlebar, viewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The tip text is set through TextViewBindingAdapter.setText, and it receives null
            // when the model or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaceToFaceText, viewModelObsFaceToFaceTipTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsRightTitle
        flag 1 (0x2L): viewModel.obsTitleBarColor
        flag 2 (0x4L): viewModel.obsVisibleRightTitle
        flag 3 (0x8L): viewModel.obsOnTitleBarclick
        flag 4 (0x10L): viewModel.obsFaceToFaceTipText
        flag 5 (0x20L): viewModel.obsTitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
