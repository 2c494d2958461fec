/*
 * Keeps the views of the fragment_child_contacts layout in step with a
 * CommandRoomMobileContactsChildViewModel through one long of dirty bits. Setting the model, or a
 * change in one of its six observed fields, sets a bit and requests a rebind. executeBindings
 * later takes and clears the bits under the lock, reads only the model fields whose masks are hit,
 * re-registers listeners on the observables it read, and pushes the values into the EmptyTipView
 * and the RecyclerView. The local field ids 0 to 5 used by onFieldChange and updateRegistration
 * line up with flag bits 0x1 to 0x20, and must stay aligned.
 */
package com.gt.command_room_mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.command_room_mobile.BR;

public class FragmentChildContactsBindingImpl extends FragmentChildContactsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null: the layout has no included layouts and no views that are found by id
        // alone, so mapBindings locates all three bound views itself.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the empty text, the button visibility, the image size and the click and visibility
     * bindings; the base class exposes no public field for it.
     */
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView2;

    public FragmentChildContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three slots: 0 is the root LinearLayout, 1 is the
        // RecyclerView and 2 is the EmptyTipView, and the private constructor reads them by those
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChildContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, one for each id 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared after mapping so the views carry no leftover markers.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after every field is assigned; it sets flag 0x80, which appears in every mask of
        // executeBindings, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already selects every step: all
                // masks tested in executeBindings include it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as one from setViewModelContactsChild or from a field change not
            // yet bound, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the one variable this layout declares is accepted; for any other id the method
        // changes nothing and returns false, so the caller can tell the layout lacks that
        // variable.
        if (BR.viewModelContactsChild == variableId) {
            setViewModelContactsChild((com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileContactsChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelContactsChild(@Nullable com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileContactsChildViewModel ViewModelContactsChild) {
        this.mViewModelContactsChild = ViewModelContactsChild;
        synchronized(this) {
            // 0x40 is also in every mask, so a new model, or null, makes the next pass reread all
            // six fields and move the listeners to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding's own viewModelContactsChild property; the view rebind
        // is requested separately on the next line.
        notifyPropertyChanged(BR.viewModelContactsChild);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for the observable that
        // fired; an unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactsChildObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelContactsChildMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelContactsChildObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelContactsChildViewCallBackObservableField((androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack>) object, fieldId);
            case 4 :
                return onChangeViewModelContactsChildObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelContactsChildObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactsChildObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelContactsChildObservableEmptyClickListener, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1; returning true makes the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactsChildMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelContactsChildMergeObservable, int fieldId) {
        // Flag 0x2 is tested only by the 0xc2 step, so a change here reruns setAdapter and nothing
        // else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactsChildObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelContactsChildObservableVisibleEmpty, int fieldId) {
        // 0x4 is in both 0xc5 and 0xc4, so one change here refreshes the empty view and the
        // RecyclerView's opposite visibility together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactsChildViewCallBackObservableField(androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> ViewModelContactsChildViewCallBackObservableField, int fieldId) {
        // 0x8 is tested only by the 0xc8 step, so a change here reruns only bindViewCallBack on
        // the RecyclerView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactsChildObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelContactsChildObservableButtonVisibleEmpty, int fieldId) {
        // 0x10 is tested only by the 0xd0 step, so only the empty view's button visibility is
        // written again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactsChildObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelContactsChildObservableEmptyString, int fieldId) {
        // 0x20 is tested only by the 0xe0 step, which rereads the string and calls
        // onBindEmptyView.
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
        // Copies and zeroes the flags under the lock, so a change that arrives while the views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; if it is null, every local below keeps its default of null, 0 or false, and
        // those defaults are what the views receive.
        com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileContactsChildViewModel viewModelContactsChild = mViewModelContactsChild;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelContactsChildObservableEmptyClickListener = null;
        int viewModelContactsChildEmptyImageHeigth = 0;
        com.gt.base.binding.command.ViewCallBack viewModelContactsChildViewCallBackObservableFieldGet = null;
        int viewModelContactsChildEmptyImageWidth = 0;
        java.lang.String viewModelContactsChildObservableEmptyStringGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelContactsChildObservableVisibleEmpty = null;
        android.view.View.OnClickListener viewModelContactsChildObservableEmptyClickListenerGet = null;
        boolean viewModelContactsChildObservableButtonVisibleEmptyGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelContactsChildItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelContactsChildMergeObservable = null;
        java.lang.Boolean viewModelContactsChildObservableButtonVisibleEmptyGet1 = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelContactsChildAdapter = null;
        boolean viewModelContactsChildObservableVisibleEmptyGet1 = false;
        boolean notViewModelContactsChildObservableVisibleEmptyGet1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactsChildObservableEmptyString = null;
        androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> viewModelContactsChildViewCallBackObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelContactsChildObservableButtonVisibleEmpty = null;
        java.lang.Boolean viewModelContactsChildObservableVisibleEmptyGet = null;

        // 0xff covers all eight flags and no higher bit is used, so this only skips the reads when
        // nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0xc5L) != 0) {

                        if (viewModelContactsChild != null) {
                            // read viewModelContactsChild.observableEmptyClickListener
                            viewModelContactsChildObservableEmptyClickListener = viewModelContactsChild.observableEmptyClickListener;
                            // read viewModelContactsChild.observableVisibleEmpty
                            viewModelContactsChildObservableVisibleEmpty = viewModelContactsChild.observableVisibleEmpty;
                        }
                        // Moves the listeners for ids 0 and 2 onto the observables just read; with
                        // a null model they get null and the old listeners are dropped, so a
                        // replaced model's fields stop triggering rebinds.
                        updateRegistration(0, viewModelContactsChildObservableEmptyClickListener);
                        updateRegistration(2, viewModelContactsChildObservableVisibleEmpty);
                }
                if ((dirtyFlags & 0xc5L) != 0) {

                        if (viewModelContactsChildObservableEmptyClickListener != null) {
                            // read viewModelContactsChild.observableEmptyClickListener.get()
                            viewModelContactsChildObservableEmptyClickListenerGet = viewModelContactsChildObservableEmptyClickListener.get();
                        }
                }
                if ((dirtyFlags & 0xc5L) != 0) {

                        if (viewModelContactsChildObservableVisibleEmpty != null) {
                            // read viewModelContactsChild.observableVisibleEmpty.get()
                            viewModelContactsChildObservableVisibleEmptyGet = viewModelContactsChildObservableVisibleEmpty.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactsChild.observableVisibleEmpty.get())
                    viewModelContactsChildObservableVisibleEmptyGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactsChildObservableVisibleEmptyGet);

                    // The negation is computed only when a 0xc4 bit is set. A pass caused by the
                    // click listener alone (0x1) leaves it false but also skips the RecyclerView
                    // visibility write, so that false is never used.
                    if((dirtyFlags & 0xc4L) != 0) {
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactsChild.observableVisibleEmpty.get())
                        notViewModelContactsChildObservableVisibleEmptyGet1 = !viewModelContactsChildObservableVisibleEmptyGet1;
                    }
                }


                // emptyImageWidth and emptyImageHeigth are plain ints, not observables, so they
                // are read only when the model is set or everything is invalidated; changing them
                // later has no effect until then.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModelContactsChild != null) {
                            // read viewModelContactsChild.emptyImageWidth
                            viewModelContactsChildEmptyImageWidth = viewModelContactsChild.emptyImageWidth;
                            // read viewModelContactsChild.emptyImageHeigth
                            viewModelContactsChildEmptyImageHeigth = viewModelContactsChild.emptyImageHeigth;
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModelContactsChild != null) {
                            // read viewModelContactsChild.mergeObservable
                            viewModelContactsChildMergeObservable = viewModelContactsChild.mergeObservable;
                            // read viewModelContactsChild.adapter
                            viewModelContactsChildAdapter = viewModelContactsChild.adapter;
                            // read viewModelContactsChild.itemBinding
                            viewModelContactsChildItemBinding = viewModelContactsChild.itemBinding;
                        }
                        // Only mergeObservable is registered, as id 1; adapter and itemBinding are
                        // plain fields read under the same 0xc2 mask.
                        updateRegistration(1, viewModelContactsChildMergeObservable);
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModelContactsChild != null) {
                            // read viewModelContactsChild.viewCallBackObservableField
                            viewModelContactsChildViewCallBackObservableField = viewModelContactsChild.viewCallBackObservableField;
                        }
                        // Registered as id 3 before its value is read, so a later set on this
                        // field reaches onFieldChange case 3.
                        updateRegistration(3, viewModelContactsChildViewCallBackObservableField);


                        if (viewModelContactsChildViewCallBackObservableField != null) {
                            // read viewModelContactsChild.viewCallBackObservableField.get()
                            viewModelContactsChildViewCallBackObservableFieldGet = viewModelContactsChildViewCallBackObservableField.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModelContactsChild != null) {
                            // read viewModelContactsChild.observableButtonVisibleEmpty
                            viewModelContactsChildObservableButtonVisibleEmpty = viewModelContactsChild.observableButtonVisibleEmpty;
                        }
                        // Registered as id 4; a null Boolean from get() becomes false through
                        // safeUnbox below.
                        updateRegistration(4, viewModelContactsChildObservableButtonVisibleEmpty);


                        if (viewModelContactsChildObservableButtonVisibleEmpty != null) {
                            // read viewModelContactsChild.observableButtonVisibleEmpty.get()
                            viewModelContactsChildObservableButtonVisibleEmptyGet1 = viewModelContactsChildObservableButtonVisibleEmpty.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactsChild.observableButtonVisibleEmpty.get())
                    viewModelContactsChildObservableButtonVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactsChildObservableButtonVisibleEmptyGet1);
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModelContactsChild != null) {
                            // read viewModelContactsChild.observableEmptyString
                            viewModelContactsChildObservableEmptyString = viewModelContactsChild.observableEmptyString;
                        }
                        // Registered as id 5; with a null model or a null field, onBindEmptyView
                        // receives null.
                        updateRegistration(5, viewModelContactsChildObservableEmptyString);


                        if (viewModelContactsChildObservableEmptyString != null) {
                            // read viewModelContactsChild.observableEmptyString.get()
                            viewModelContactsChildObservableEmptyStringGet = viewModelContactsChildObservableEmptyString.get();
                        }
                }
        }
        // Example: after only the empty string changes, dirtyFlags is 0x20. 0x20 & 0xe0 is
        // non-zero, but 0x20 & 0xd0, 0xc0, 0xc5, 0xc8, 0xc4 and 0xc2 are all zero, so this is the
        // only view call made in that pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView2, viewModelContactsChildObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView2, viewModelContactsChildObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.bindEmptyImgSize(this.mboundView2, viewModelContactsChildEmptyImageWidth, viewModelContactsChildEmptyImageHeigth);
        }
        // The click listener and the empty flag are sent together, so a change in either one (0x1
        // or 0x4) resends both values to the empty view.
        if ((dirtyFlags & 0xc5L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView2, viewModelContactsChildObservableEmptyClickListenerGet, viewModelContactsChildObservableVisibleEmptyGet1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindViewCallBack(this.recyclerView, viewModelContactsChildViewCallBackObservableFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The RecyclerView gets the inverse of observableVisibleEmpty: when it is true,
            // onBindEmpty above receives true and isVisible here receives false.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, notViewModelContactsChildObservableVisibleEmptyGet1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The three trailing nulls leave item ids, the view-holder factory and the async diff
            // config unset; the adapter, item binding and list all come from the model and are
            // null when the model is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelContactsChildItemBinding, viewModelContactsChildMergeObservable, viewModelContactsChildAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelContactsChild.observableEmptyClickListener
        flag 1 (0x2L): viewModelContactsChild.mergeObservable
        flag 2 (0x4L): viewModelContactsChild.observableVisibleEmpty
        flag 3 (0x8L): viewModelContactsChild.viewCallBackObservableField
        flag 4 (0x10L): viewModelContactsChild.observableButtonVisibleEmpty
        flag 5 (0x20L): viewModelContactsChild.observableEmptyString
        flag 6 (0x40L): viewModelContactsChild
        flag 7 (0x80L): null
    flag mapping end*/
}
