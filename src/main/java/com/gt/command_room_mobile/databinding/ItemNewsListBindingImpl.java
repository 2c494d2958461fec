/*
 * Binds one news list row to a NewsItemViewModel: the view model's hasRead field drives an
 * indicator view, and the entity in its observableField fills the message and time text views.
 * Setters and observable callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and re-reads just the groups they touch.
 * Bit 0x1 marks hasRead, 0x2 the entity field, 0x4 a new view model and 0x8 a full invalidation,
 * so mDirtyFlags must be set before a rebind request for a change to be picked up.
 */
package com.gt.command_room_mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;

public class ItemNewsListBindingImpl extends ItemNewsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_time has no binding expression, so it is found by its id and placed in slot 4 of the
        // mapped views array; the other four views are found by their binding tags in slots 0 to
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_time, 4);
    }
    // views
    @NonNull
    private final android.view.View boundView3;

    public ItemNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots, one per view in this row, then hands the array to the private
        // constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for hasRead and slot 1 for
        // observableField, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // bindings[3] is the indicator view; it is not passed to the superclass, so this class
        // holds it itself for executeBindings.
        this.boundView3 = (android.view.View) bindings[3];
        // Clears the tags that were used to find the views; setRootTag then ties the root back to
        // this binding.
        this.boundView3.setTag(null);
        this.rlCotent.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced with 0x8, as is the
                // all-ones initial value of mDirtyFlags; 0x8 lies inside both 0xd and 0xe, so
                // every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by an observable callback that has
            // not been processed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewNewsItemViewModel id is accepted; other ids return false, so a caller can
        // tell this layout has no such variable.
        if (BR.viewNewsItemViewModel == variableId) {
            setViewNewsItemViewModel((com.gt.command_room_mobile.news.viewmodel.itemviewmodel.NewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewNewsItemViewModel(@Nullable com.gt.command_room_mobile.news.viewmodel.itemviewmodel.NewsItemViewModel ViewNewsItemViewModel) {
        // The field is written before the flag so that the rebind which follows reads the new view
        // model.
        this.mViewNewsItemViewModel = ViewNewsItemViewModel;
        synchronized(this) {
            // 0x4 falls in both masks, so replacing the view model re-reads hasRead and the entity
            // and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewNewsItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration; an unknown slot returns
                // false and requests nothing.
                return onChangeViewNewsItemViewModelHasRead((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewNewsItemViewModelObservableField((androidx.databinding.ObservableField<com.gt.command_room_mobile.entites.NewsItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNewsItemViewModelHasRead(androidx.databinding.ObservableField<java.lang.Boolean> ViewNewsItemViewModelHasRead, int fieldId) {
        // Only a change reported as BR._all marks slot 0 dirty; a change with any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNewsItemViewModelObservableField(androidx.databinding.ObservableField<com.gt.command_room_mobile.entites.NewsItemEntity> ViewNewsItemViewModelObservableField, int fieldId) {
        // Slot 1 follows the same rule: a whole-field change sets 0x2, which executeBindings
        // refreshes through the 0xe group.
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
            // Snapshot and clear happen under the lock, so a change that arrives while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.gt.command_room_mobile.entites.NewsItemEntity> viewNewsItemViewModelObservableField = null;
        java.lang.String viewNewsItemViewModelObservableFieldMessage = null;
        com.gt.command_room_mobile.news.viewmodel.itemviewmodel.NewsItemViewModel viewNewsItemViewModel = mViewNewsItemViewModel;
        boolean notViewNewsItemViewModelHasReadGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewNewsItemViewModelHasRead = null;
        com.gt.command_room_mobile.entites.NewsItemEntity viewNewsItemViewModelObservableFieldGet = null;
        java.lang.String viewNewsItemViewModelObservableFieldCreateTime = null;
        java.lang.Boolean viewNewsItemViewModelHasReadGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8: hasRead changed, a new view model, or a full invalidation.
                // For example, dirty 0x1 gives 0x1 & 0xd = 1, so this group runs, while 0x1 & 0xe
                // = 0 leaves the text views untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewNewsItemViewModel != null) {
                            // read viewNewsItemViewModel.hasRead
                            viewNewsItemViewModelHasRead = viewNewsItemViewModel.hasRead;
                        }
                        // Moves the listener in slot 0 to the current hasRead field, or drops it
                        // when there is none, so changes on a replaced field no longer reach
                        // onFieldChange.
                        updateRegistration(0, viewNewsItemViewModelHasRead);


                        // A missing view model, field or value leaves the Boolean null; safeUnbox
                        // turns null into false, so the negation below yields true.
                        if (viewNewsItemViewModelHasRead != null) {
                            // read viewNewsItemViewModel.hasRead.get()
                            viewNewsItemViewModelHasReadGet = viewNewsItemViewModelHasRead.get();
                        }


                        // read !viewNewsItemViewModel.hasRead.get()
                        notViewNewsItemViewModelHasReadGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewNewsItemViewModelHasReadGet);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewNewsItemViewModel != null) {
                            // read viewNewsItemViewModel.observableField
                            viewNewsItemViewModelObservableField = viewNewsItemViewModel.observableField;
                        }
                        // Slot 1 follows the entity field in the same way that slot 0 follows
                        // hasRead.
                        updateRegistration(1, viewNewsItemViewModelObservableField);


                                if (viewNewsItemViewModelObservableField != null) {
                                    // read viewNewsItemViewModel.observableField.get()
                                    viewNewsItemViewModelObservableFieldGet = viewNewsItemViewModelObservableField.get();
                                }


                                // With no entity, both strings stay null and are still passed to
                                // the text views below.
                                if (viewNewsItemViewModelObservableFieldGet != null) {
                                    // read viewNewsItemViewModel.observableField.get().message
                                    viewNewsItemViewModelObservableFieldMessage = viewNewsItemViewModelObservableFieldGet.message;
                                    // read viewNewsItemViewModel.observableField.get().createTime
                                    viewNewsItemViewModelObservableFieldCreateTime = viewNewsItemViewModelObservableFieldGet.createTime;
                                }
                }
        }
        // The view writes repeat the masks of the read groups, so each view is written only when
        // its own inputs may have changed.
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives true when the item is not read, and also when hasRead is missing.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.boundView3, notViewNewsItemViewModelHasReadGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvContent, viewNewsItemViewModelObservableFieldMessage);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTime, viewNewsItemViewModelObservableFieldCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNewsItemViewModel.hasRead
        flag 1 (0x2L): viewNewsItemViewModel.observableField
        flag 2 (0x4L): viewNewsItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
