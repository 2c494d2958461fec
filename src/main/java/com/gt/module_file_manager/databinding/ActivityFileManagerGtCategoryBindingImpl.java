/*
 * Keeps the file category screen in step with a FileGategoryViewModel. It reads six observable
 * fields of the model and pushes their values into the root FileDocumentLayout, the tab layout and
 * the title bar. Changes are tracked as bits in mDirtyFlags: one per observable, one for the model
 * itself and one for a full refresh. The setter, invalidateAll and onFieldChange set these bits,
 * and executeBindings consumes them after requestRebind. Each observable is registered under a
 * fixed slot from 0 to 5, and that slot number picks both its onFieldChange branch and its dirty
 * bit.
 */
package com.gt.module_file_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module_file_manager.BR;
import com.gt.module_file_manager.R;
import com.gt.module_file_manager.viewmodel.FileGategoryViewModel;

public class ActivityFileManagerGtCategoryBindingImpl extends ActivityFileManagerGtCategoryBinding {

    /**
     * There are no included layouts. sViewsWithIds lists the views found by id rather than by tag;
     * here that is only the view pager, at index 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    // views
    @NonNull
    private final com.gt.module_file_manager.FileDocumentLayout mboundView0;

    /**
     * mapBindings fills a four-entry array, which the constructor below reads as root at 0, title
     * bar at 1, tab layout at 2 and view pager at 3.
     */
    public ActivityFileManagerGtCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFileManagerGtCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the six slots, 0 to 5, that executeBindings passes to updateRegistration.
        super(bindingComponent, root, 6
                , (com.gt.tablayoutlib.SlidingNormalTabLayout) bindings[2]
                , (com.gt.library.widget.view.AppTitleBar) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.mboundView0 = (com.gt.module_file_manager.FileDocumentLayout) bindings[0];
        // Clearing the tags used to find these views frees them for other use; the view pager was
        // found by id, so it has no such tag to clear.
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is bit 7, and every mask in executeBindings includes it, so the next pass runs
            // all six bindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id this layout does not declare, which tells the caller
        // the value was ignored.
        boolean variableSet = true;
        if (BR.viewModelFileCateGory == variableId) {
            setViewModelFileCateGory((FileGategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModelFileCateGory(@Nullable FileGategoryViewModel ViewModelFileCateGory) {
        // Bit 6 (0x40) is part of every mask in executeBindings, so a new model, or null, rereads
        // all six fields. With null, every view gets null, 0 or false.
        this.mViewModelFileCateGory = ViewModelFileCateGory;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModelFileCateGory);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Ids outside 0 to 5 return false,
        // which schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFileCateGoryOnClickDocumentFloatListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1:
                return onChangeViewModelFileCateGoryObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelFileCateGoryOnClickSearchDocumentListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3:
                return onChangeViewModelFileCateGoryObsSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelFileCateGoryObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelFileCateGoryObsShowTabLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFileCateGoryOnClickDocumentFloatListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelFileCateGoryOnClickDocumentFloatListener, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the field
        // dirty. Returning true makes the library schedule a rebind; the five handlers below
        // follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFileCateGoryObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFileCateGoryObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFileCateGoryOnClickSearchDocumentListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelFileCateGoryOnClickSearchDocumentListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFileCateGoryObsSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFileCateGoryObsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFileCateGoryObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFileCateGoryObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFileCateGoryObsShowTabLayout(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFileCateGoryObsShowTabLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while this pass runs
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, 0 or false. They keep those values when the model or a field
        // is null, and those defaults are what reach the views.
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelFileCateGoryOnClickDocumentFloatListener = null;
        android.view.View.OnClickListener viewModelFileCateGoryOnClickDocumentFloatListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFileCateGoryObsTitleBarColor = null;
        int viewModelFileCateGoryObsTitleBarColorGet = 0;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelFileCateGoryOnClickSearchDocumentListener = null;
        android.view.View.OnClickListener viewModelFileCateGoryOnClickSearchDocumentListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFileCateGoryObsSize = null;
        int viewModelFileCateGoryObsSizeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileCateGoryObsTitle = null;
        java.lang.String viewModelFileCateGoryObsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFileCateGoryObsShowTabLayout = null;
        boolean viewModelFileCateGoryObsShowTabLayoutGet = false;
        FileGategoryViewModel viewModelFileCateGory = mViewModelFileCateGory;

        // 0xff covers bits 0 to 7; when none are set, all reads are skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0xc0 (model and full refresh). For example, a
            // dirty value of 0x10 from obsTitle passes only 0xd0, while 0x40 from a new model
            // passes all six masks.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModelFileCateGory.onClickDocumentFloatListener
                viewModelFileCateGoryOnClickDocumentFloatListener = null;
                if (viewModelFileCateGory != null) {
                    // read viewModelFileCateGory.onClickDocumentFloatListener
                    viewModelFileCateGoryOnClickDocumentFloatListener = viewModelFileCateGory.getOnClickDocumentFloatListener();
                }
                // Registering even a null field lets the library drop its listener on the old
                // model's observable in this slot, so that object no longer triggers rebinds.
                updateRegistration(0, viewModelFileCateGoryOnClickDocumentFloatListener);


                if (viewModelFileCateGoryOnClickDocumentFloatListener != null) {
                    // read viewModelFileCateGory.onClickDocumentFloatListener.get()
                    viewModelFileCateGoryOnClickDocumentFloatListenerGet = viewModelFileCateGoryOnClickDocumentFloatListener.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModelFileCateGory != null) {
                    // read viewModelFileCateGory.obsTitleBarColor
                    viewModelFileCateGoryObsTitleBarColor = viewModelFileCateGory.getObsTitleBarColor();
                }
                updateRegistration(1, viewModelFileCateGoryObsTitleBarColor);


                // read viewModelFileCateGory.obsTitleBarColor.get()
                viewModelFileCateGoryObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCateGoryObsTitleBarColor != null ? viewModelFileCateGoryObsTitleBarColor.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModelFileCateGory != null) {
                    // read viewModelFileCateGory.onClickSearchDocumentListener
                    viewModelFileCateGoryOnClickSearchDocumentListener = viewModelFileCateGory.getOnClickSearchDocumentListener();
                }
                updateRegistration(2, viewModelFileCateGoryOnClickSearchDocumentListener);


                if (viewModelFileCateGoryOnClickSearchDocumentListener != null) {
                    // read viewModelFileCateGory.onClickSearchDocumentListener.get()
                    viewModelFileCateGoryOnClickSearchDocumentListenerGet = viewModelFileCateGoryOnClickSearchDocumentListener.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModelFileCateGory != null) {
                    // read viewModelFileCateGory.obsSize
                    viewModelFileCateGoryObsSize = viewModelFileCateGory.getObsSize();
                }
                updateRegistration(3, viewModelFileCateGoryObsSize);


                // read viewModelFileCateGory.obsSize.get()
                viewModelFileCateGoryObsSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCateGoryObsSize != null ? viewModelFileCateGoryObsSize.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModelFileCateGory != null) {
                    // read viewModelFileCateGory.obsTitle
                    viewModelFileCateGoryObsTitle = viewModelFileCateGory.getObsTitle();
                }
                updateRegistration(4, viewModelFileCateGoryObsTitle);


                if (viewModelFileCateGoryObsTitle != null) {
                    // read viewModelFileCateGory.obsTitle.get()
                    viewModelFileCateGoryObsTitleGet = viewModelFileCateGoryObsTitle.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModelFileCateGory != null) {
                    // read viewModelFileCateGory.obsShowTabLayout
                    viewModelFileCateGoryObsShowTabLayout = viewModelFileCateGory.getObsShowTabLayout();
                }
                updateRegistration(5, viewModelFileCateGoryObsShowTabLayout);


                // read viewModelFileCateGory.obsShowTabLayout.get()
                viewModelFileCateGoryObsShowTabLayoutGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFileCateGoryObsShowTabLayout != null ? viewModelFileCateGoryObsShowTabLayout.get() : null);
            }
        }
        // The view updates use the same masks as the reads above. A view whose value was not read
        // in this pass is left alone rather than given a default.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gt.module_file_manager.FileDocumentLayout.bindCheckFileSize(this.mboundView0, viewModelFileCateGoryObsSizeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.gt.module_file_manager.FileDocumentLayout.bindDocumentFloatListener(this.mboundView0, viewModelFileCateGoryOnClickDocumentFloatListenerGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Of the tab layout and view pager, only the tab layout's visibility is bound here.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tabLayout, viewModelFileCateGoryObsShowTabLayoutGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The title bar takes three separate values: the title text, the right image's click
            // listener and the title color.
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.titleBar, viewModelFileCateGoryObsTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightImageListener(this.titleBar, viewModelFileCateGoryOnClickSearchDocumentListenerGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, viewModelFileCateGoryObsTitleBarColorGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelFileCateGory.onClickDocumentFloatListener
        flag 1 (0x2L): viewModelFileCateGory.obsTitleBarColor
        flag 2 (0x4L): viewModelFileCateGory.onClickSearchDocumentListener
        flag 3 (0x8L): viewModelFileCateGory.obsSize
        flag 4 (0x10L): viewModelFileCateGory.obsTitle
        flag 5 (0x20L): viewModelFileCateGory.obsShowTabLayout
        flag 6 (0x40L): viewModelFileCateGory
        flag 7 (0x80L): null
    flag mapping end*/
}
