/*
 * Concrete category binding that pushes six observable values from DocumentGategoryViewModel into
 * the root DocumentLayout, the tab layout and the title bar. Bits in mDirtyFlags record what
 * changed: setViewModelCateGory sets 0x40, onFieldChange sets one of 0x1 to 0x20 when a watched
 * ObservableField fires, and invalidateAll sets 0x80. Each of these requests a rebind.
 * executeBindings then takes the bits under the lock, re-reads only the affected fields,
 * re-registers observers on them and calls the matching adapters.
 */
package com.gt.module_document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.BR;
import com.gt.module_document.R;

public class ActivityDocumentGtCategoryBindingImpl extends ActivityDocumentGtCategoryBinding {

    /**
     * There are no included layouts. Only the view pager is registered by id, into slot 3 of the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final com.gt.module_document.DocumentLayout mboundView0;

    public ActivityDocumentGtCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views. Slot 0 is the root DocumentLayout, 1 the title bar, 2 the
        // tab layout and 3 the view pager, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentGtCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding watches. Local ids 0 to 5 are used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.gt.tablayoutlib.SlidingNormalTabLayout) bindings[2]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (com.gt.module_document.DocumentLayout) bindings[0];
        // Tags are cleared on the three views mapped without an id. The view pager, mapped by id,
        // is left as it is.
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.titleBar.setTag(null);
        // Records this binding on the root view. invalidateAll then forces a full first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, but every mask tested in executeBindings includes it, so
                // all six values are read and applied. This also replaces the all-ones starting
                // value of mDirtyFlags.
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
        // Only viewModelCateGory is handled here. Any other id leaves the binding unchanged and
        // returns false, and a value of the wrong type fails the cast.
        if (BR.viewModelCateGory == variableId) {
            setViewModelCateGory((com.gt.module_document.viewmodel.DocumentGategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelCateGory(@Nullable com.gt.module_document.viewmodel.DocumentGategoryViewModel ViewModelCateGory) {
        // The field is written before bit 0x40 is set, so the next pass reads the new model. That
        // bit appears in every mask, so all six fields are fetched again and re-registered, and
        // observers on the old model's fields are dropped.
        this.mViewModelCateGory = ViewModelCateGory;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModelCateGory);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // turns it into one dirty bit. Returning true makes the base class schedule a rebind. An
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCateGoryOnClickDocumentFloatListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelCateGoryObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCateGoryObsShowTabLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCateGoryOnClickSearchDocumentListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelCateGoryObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCateGoryObsSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCateGoryOnClickDocumentFloatListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelCateGoryOnClickDocumentFloatListener, int fieldId) {
        // A bit is set only for a whole-value change (BR._all, which ObservableField.set reports);
        // other field ids are ignored. The five handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCateGoryObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCateGoryObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCateGoryObsShowTabLayout(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCateGoryObsShowTabLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCateGoryOnClickSearchDocumentListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelCateGoryOnClickSearchDocumentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCateGoryObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCateGoryObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCateGoryObsSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCateGoryObsSize, int fieldId) {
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
        // Bits are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.module_document.viewmodel.DocumentGategoryViewModel viewModelCateGory = mViewModelCateGory;
        // Locals start as null, 0 or false. When the model or a field is null, these defaults are
        // what the views receive.
        ObservableField<String> viewModelCateGoryObsTitle = null;
        String viewModelCateGoryObsTitleGet = null;
        ObservableField<Integer> viewModelCateGoryObsTitleBarColor = null;
        int viewModelCateGoryObsTitleBarColorValue = 0;
        ObservableField<View.OnClickListener> viewModelCateGoryOnClickDocumentFloatListener = null;
        View.OnClickListener viewModelCateGoryOnClickDocumentFloatListenerGet = null;
        ObservableField<View.OnClickListener> viewModelCateGoryOnClickSearchDocumentListener = null;
        View.OnClickListener viewModelCateGoryOnClickSearchDocumentListenerGet = null;
        ObservableField<Integer> viewModelCateGoryObsSize = null;
        int viewModelCateGoryObsSizeValue = 0;
        ObservableField<Boolean> viewModelCateGoryObsShowTabLayout = null;
        boolean viewModelCateGoryObsShowTabLayoutValue = false;

        // 0xff covers all eight bits. If none is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so this listener is read again after invalidateAll, a new
            // view model, or a change to that field. The blocks below use bits 0x2 to 0x20 in the
            // same way.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModelCateGory != null) {
                        // read viewModelCateGory.onClickDocumentFloatListener
                        viewModelCateGoryOnClickDocumentFloatListener = viewModelCateGory.getOnClickDocumentFloatListener();
                    }
                    // Registration runs even when the field is null, which detaches any observer
                    // left on slot 0 from an earlier field.
                    updateRegistration(0, viewModelCateGoryOnClickDocumentFloatListener);


                    if (viewModelCateGoryOnClickDocumentFloatListener != null) {
                        // read viewModelCateGory.onClickDocumentFloatListener.get()
                        viewModelCateGoryOnClickDocumentFloatListenerGet = viewModelCateGoryOnClickDocumentFloatListener.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModelCateGory != null) {
                        // read viewModelCateGory.obsTitleBarColor
                        viewModelCateGoryObsTitleBarColor = viewModelCateGory.getObsTitleBarColor();
                    }
                    updateRegistration(1, viewModelCateGoryObsTitleBarColor);


                    // read viewModelCateGory.obsTitleBarColor.get(), unboxed
                    viewModelCateGoryObsTitleBarColorValue = ViewDataBinding.safeUnbox(viewModelCateGoryObsTitleBarColor != null ? viewModelCateGoryObsTitleBarColor.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModelCateGory != null) {
                        // read viewModelCateGory.obsShowTabLayout
                        viewModelCateGoryObsShowTabLayout = viewModelCateGory.getObsShowTabLayout();
                    }
                    updateRegistration(2, viewModelCateGoryObsShowTabLayout);


                    // read viewModelCateGory.obsShowTabLayout.get(), unboxed
                    viewModelCateGoryObsShowTabLayoutValue = ViewDataBinding.safeUnbox(viewModelCateGoryObsShowTabLayout != null ? viewModelCateGoryObsShowTabLayout.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModelCateGory != null) {
                        // read viewModelCateGory.onClickSearchDocumentListener
                        viewModelCateGoryOnClickSearchDocumentListener = viewModelCateGory.getOnClickSearchDocumentListener();
                    }
                    updateRegistration(3, viewModelCateGoryOnClickSearchDocumentListener);


                    if (viewModelCateGoryOnClickSearchDocumentListener != null) {
                        // read viewModelCateGory.onClickSearchDocumentListener.get()
                        viewModelCateGoryOnClickSearchDocumentListenerGet = viewModelCateGoryOnClickSearchDocumentListener.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModelCateGory != null) {
                        // read viewModelCateGory.obsTitle
                        viewModelCateGoryObsTitle = viewModelCateGory.getObsTitle();
                    }
                    updateRegistration(4, viewModelCateGoryObsTitle);


                    if (viewModelCateGoryObsTitle != null) {
                        // read viewModelCateGory.obsTitle.get()
                        viewModelCateGoryObsTitleGet = viewModelCateGoryObsTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModelCateGory != null) {
                        // read viewModelCateGory.obsSize
                        viewModelCateGoryObsSize = viewModelCateGory.getObsSize();
                    }
                    updateRegistration(5, viewModelCateGoryObsSize);


                    // read viewModelCateGory.obsSize.get(), unboxed
                    viewModelCateGoryObsSizeValue = ViewDataBinding.safeUnbox(viewModelCateGoryObsSize != null ? viewModelCateGoryObsSize.get() : null);
            }
        }
        // Views are written only after every read, and each one only when its own mask matched, so
        // unchanged values are not pushed again.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.gt.module_document.DocumentLayout.bindCheckFileSize(this.mboundView0, viewModelCateGoryObsSizeValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.gt.module_document.DocumentLayout.bindDocumentFloatListener(this.mboundView0, viewModelCateGoryOnClickDocumentFloatListenerGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tabLayout, viewModelCateGoryObsShowTabLayoutValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The title bar takes three separate adapters (title text, right-image listener and
            // title colour), each driven by its own bit.
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.titleBar, viewModelCateGoryObsTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightImageListener(this.titleBar, viewModelCateGoryOnClickSearchDocumentListenerGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, viewModelCateGoryObsTitleBarColorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelCateGory.onClickDocumentFloatListener
        flag 1 (0x2L): viewModelCateGory.obsTitleBarColor
        flag 2 (0x4L): viewModelCateGory.obsShowTabLayout
        flag 3 (0x8L): viewModelCateGory.onClickSearchDocumentListener
        flag 4 (0x10L): viewModelCateGory.obsTitle
        flag 5 (0x20L): viewModelCateGory.obsSize
        flag 6 (0x40L): viewModelCateGory
        flag 7 (0x80L): null
    flag mapping end*/
}
