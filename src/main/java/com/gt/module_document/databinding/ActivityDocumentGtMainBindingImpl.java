/*
 * Connects a DocumentViewModel to the views of the document main screen. The constructor maps the
 * inflated view tree into a 19-slot array, passes slots 1–18 to the superclass fields and marks
 * everything dirty. Setting the view model, or a change in any of five watched ObservableFields,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those
 * bits and clears them. It reads only the values whose bits are set, re-registers observers on
 * them, and pushes them into the root layout, six card click commands, the search layout and the
 * title bar. mDirtyFlags is the shared state, and every access to it is guarded by synchronizing
 * on this.
 */
package com.gt.module_document.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.BR;
import com.gt.module_document.R;

public class ActivityDocumentGtMainBindingImpl extends ActivityDocumentGtMainBinding { 

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts that need their own bindings.
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots 9–18 in the bindings array.
        // Slots 0–8 hold the views that carry expressions and are found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.collapsing, 10);
        sViewsWithIds.put(R.id.iv_doc, 11);
        sViewsWithIds.put(R.id.iv_ppt, 12);
        sViewsWithIds.put(R.id.iv_xls, 13);
        sViewsWithIds.put(R.id.iv_pdf, 14);
        sViewsWithIds.put(R.id.iv_other, 15);
        sViewsWithIds.put(R.id.iv_mobile, 16);
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.viewPager, 18);
    }
    // views
    private final com.gt.module_document.DocumentLayout mboundView0;

    public ActivityDocumentGtMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count (0–18) and must cover the highest index used in sViewsWithIds and
        // the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentGtMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching ids 0–4 used by updateRegistration
        // and onFieldChange. The arguments follow the superclass parameter order, not slot order,
        // so the six ImageViews are slots 11, 16, 15, 14, 12, 13. Reordering them would hand the
        // wrong view to a field, or fail the cast.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[3]
            , (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[8]
            , (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[7]
            , (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[6]
            , (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[4]
            , (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[5]
            , (com.gt.library.widget.search.CustomSearchLayout) bindings[2]
            , (com.gt.tablayoutlib.SlidingNormalTabLayout) bindings[17]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        this.mboundView0 = (com.gt.module_document.DocumentLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views (slots 0–8), so they no
        // longer sit on the views.
        this.mboundView0.setTag(null);
        this.rlDoc.setTag(null);
        this.rlMobile.setTag(null);
        this.rlOther.setTag(null);
        this.rlPdf.setTag(null);
        this.rlPpt.setTag(null);
        this.rlXls.setTag(null);
        this.search.setTag(null);
        this.titleBar.setTag(null);
        // Attaches this binding to the root so the binding for an inflated view can be looked up
        // again.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its values even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending. This binding has no child bindings to
            // check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModelDocument is accepted. Any other id returns false so the caller can tell
        // the variable does not belong here. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModelDocument == variableId) {
            setViewModelDocument((com.gt.module_document.viewmodel.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelDocument(@Nullable com.gt.module_document.viewmodel.DocumentViewModel ViewModelDocument) {
        // The field is written before the flag is raised, so the pass triggered below reads the
        // new model.
        this.mViewModelDocument = ViewModelDocument;
        synchronized(this) {
            // Flag 5 (0x20) is part of every read mask, so a new or null model rereads and
            // re-registers all values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModelDocument);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 obsSize, 1
        // obsTitleBarColor, 2 onSearchclickListener, 3 onClickDocumentFloatListener, 4
        // isShowWindowInput. Returning true requests a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDocumentObsSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDocumentObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDocumentOnSearchclickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeViewModelDocumentOnClickDocumentFloatListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelDocumentIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDocumentObsSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDocumentObsSize, int fieldId) {
        // Reacts only to BR._all, the id an ObservableField reports when its value is set. Bit 0x1
        // reruns just the blocks with mask 0x61, which read the size and call bindCheckFileSize.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDocumentObsTitleBarColor, int fieldId) {
        // Bit 0x2 reruns only the title bar color read and the bindAppbarTitleColorID call (mask
        // 0x62).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentOnSearchclickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelDocumentOnSearchclickListener, int fieldId) {
        // Bit 0x4 reruns only the search click listener read and bindSearchOnClickListener (mask
        // 0x64).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentOnClickDocumentFloatListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelDocumentOnClickDocumentFloatListener, int fieldId) {
        // Bit 0x8 reruns only the float listener read and bindDocumentFloatListener (mask 0x68).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDocumentIsShowWindowInput, int fieldId) {
        // Bit 0x10 reruns only the input visibility read and bindShowInputFromWindow (mask 0x70).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelDocumentOnClickDocumentFloatListenerGet = null;
        int viewModelDocumentObsSizeGet = 0;
        android.view.View.OnClickListener viewModelDocumentOnSearchclickListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelDocumentOnClickDocumentFloatListener = null;
        com.gt.base.binding.command.BindingCommand viewModelDocumentOnClickOther = null;
        com.gt.base.binding.command.BindingCommand viewModelDocumentOnClickDOC = null;
        com.gt.base.binding.command.BindingCommand viewModelDocumentOnClickMobile = null;
        int viewModelDocumentObsTitleBarColorGet = 0;
        com.gt.base.binding.command.BindingCommand viewModelDocumentOnClickPDF = null;
        boolean viewModelDocumentIsShowWindowInputGet = false;
        com.gt.base.binding.command.BindingCommand viewModelDocumentOnClickXLS = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelDocumentOnSearchclickListener = null;
        com.gt.base.binding.command.BindingCommand viewModelDocumentOnClickPPT = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDocumentIsShowWindowInput1 = null;

        com.gt.module_document.viewmodel.DocumentViewModel viewModelDocument = mViewModelDocument;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDocumentObsSize = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDocumentObsTitleBarColor = null;

        // 0x7f covers all seven flags. When none is set, no value is read and no setter below
        // runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 means the model was replaced or everything was invalidated. The six click
            // commands are read through plain getters with no observer, so they are refreshed only
            // then.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModelDocument != null) {
                        // read viewModelDocument.onClickOther
                        viewModelDocumentOnClickOther = viewModelDocument.getOnClickOther();
                        // read viewModelDocument.onClickDOC
                        viewModelDocumentOnClickDOC = viewModelDocument.getOnClickDOC();
                        // read viewModelDocument.onClickMobile
                        viewModelDocumentOnClickMobile = viewModelDocument.getOnClickMobile();
                        // read viewModelDocument.onClickPDF
                        viewModelDocumentOnClickPDF = viewModelDocument.getOnClickPDF();
                        // read viewModelDocument.onClickXLS
                        viewModelDocumentOnClickXLS = viewModelDocument.getOnClickXLS();
                        // read viewModelDocument.onClickPPT
                        viewModelDocumentOnClickPPT = viewModelDocument.getOnClickPPT();
                    }
            }
            // Example: obsSize.set(3) leads to onFieldChange(0), which sets 0x1. 0x1 & 0x61 is
            // nonzero, so this block and bindCheckFileSize run while the other blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModelDocument != null) {
                        // read viewModelDocument.obsSize
                        viewModelDocumentObsSize = viewModelDocument.getObsSize();
                    }
                    // Re-points observer slot 0 at the current model's field. With a null model,
                    // null is passed and the slot stops watching. safeUnbox below then turns a
                    // missing model or an empty field into size 0.
                    updateRegistration(0, viewModelDocumentObsSize);


                    // read viewModelDocument.obsSize.get()
                    viewModelDocumentObsSizeGet = ViewDataBinding.safeUnbox(viewModelDocumentObsSize != null ? viewModelDocumentObsSize.get() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModelDocument != null) {
                        // read viewModelDocument.obsTitleBarColor
                        viewModelDocumentObsTitleBarColor = viewModelDocument.getObsTitleBarColor();
                    }
                    // Same pattern for slot 1. A missing model or an empty field gives color 0.
                    updateRegistration(1, viewModelDocumentObsTitleBarColor);


                    // read viewModelDocument.obsTitleBarColor.get()
                    viewModelDocumentObsTitleBarColorGet = ViewDataBinding.safeUnbox(viewModelDocumentObsTitleBarColor != null ? viewModelDocumentObsTitleBarColor.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModelDocument != null) {
                        // read viewModelDocument.onSearchclickListener
                        viewModelDocumentOnSearchclickListener = viewModelDocument.getOnSearchclickListener();
                    }
                    updateRegistration(2, viewModelDocumentOnSearchclickListener);


                    // A missing model or an empty field leaves the search listener null, and that
                    // null is what gets bound.
                    if (viewModelDocumentOnSearchclickListener != null) {
                        // read viewModelDocument.onSearchclickListener.get()
                        viewModelDocumentOnSearchclickListenerGet = viewModelDocumentOnSearchclickListener.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModelDocument != null) {
                        // read viewModelDocument.onClickDocumentFloatListener
                        viewModelDocumentOnClickDocumentFloatListener = viewModelDocument.getOnClickDocumentFloatListener();
                    }
                    updateRegistration(3, viewModelDocumentOnClickDocumentFloatListener);


                    // As with the search listener, the float listener stays null when there is no
                    // field or no value.
                    if (viewModelDocumentOnClickDocumentFloatListener != null) {
                        // read viewModelDocument.onClickDocumentFloatListener.get()
                        viewModelDocumentOnClickDocumentFloatListenerGet = viewModelDocumentOnClickDocumentFloatListener.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModelDocument != null) {
                        // read viewModelDocument.isShowWindowInput
                        viewModelDocumentIsShowWindowInput1 = viewModelDocument.isShowWindowInput();
                    }
                    // Slot 4. safeUnbox turns a missing value into false.
                    updateRegistration(4, viewModelDocumentIsShowWindowInput1);


                    // read viewModelDocument.isShowWindowInput.get()
                    viewModelDocumentIsShowWindowInputGet = ViewDataBinding.safeUnbox(viewModelDocumentIsShowWindowInput1 != null ? viewModelDocumentIsShowWindowInput1.get() : null);
            }
        }
        // Each setter block uses the same mask as the read block that filled its local, so it only
        // pushes values read in this pass. Without that, it could push the defaults 0, null or
        // false.
        if ((dirtyFlags & 0x61L) != 0) {

            com.gt.module_document.DocumentLayout.bindCheckFileSize(this.mboundView0, viewModelDocumentObsSizeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.gt.module_document.DocumentLayout.bindDocumentFloatListener(this.mboundView0, viewModelDocumentOnClickDocumentFloatListenerGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Each card gets its own command from the view model. A null model binds null commands
            // here.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlDoc, viewModelDocumentOnClickDOC, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMobile, viewModelDocumentOnClickMobile, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlOther, viewModelDocumentOnClickOther, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlPdf, viewModelDocumentOnClickPDF, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlPpt, viewModelDocumentOnClickPPT, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlXls, viewModelDocumentOnClickXLS, false, null, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindSearchOnClickListener(this.search, viewModelDocumentOnSearchclickListenerGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.search, viewModelDocumentIsShowWindowInputGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives 0 when the model or its color value is missing.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, viewModelDocumentObsTitleBarColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelDocument.obsSize
        flag 1 (0x2L): viewModelDocument.obsTitleBarColor
        flag 2 (0x4L): viewModelDocument.onSearchclickListener
        flag 3 (0x8L): viewModelDocument.onClickDocumentFloatListener
        flag 4 (0x10L): viewModelDocument.isShowWindowInput
        flag 5 (0x20L): viewModelDocument
        flag 6 (0x40L): null
    flag mapping end*/
}
