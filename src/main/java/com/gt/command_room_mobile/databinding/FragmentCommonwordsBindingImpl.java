/*
 * Keeps the common-words fragment's views in step with a CommandRoomMobileWordsViewModel: a
 * RecyclerView filled from the model's merged list, an RCRelativeLayout whose visibility follows a
 * flag, and an EmptyTipView for the empty state. Changes arrive in two ways: setViewmodelWords
 * swaps the whole model, and onFieldChange hears a change in one of seven observed fields of it.
 * Both only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits, reads only the fields whose bits are set, re-registers their listeners and pushes
 * the values to the views.
 */
package com.gt.command_room_mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.command_room_mobile.BR;

public class FragmentCommonwordsBindingImpl extends FragmentCommonwordsBinding  {

    /**
     * Null, so mapBindings gets no included-layout table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no views are looked up by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view, slot 0 of the mapped bindings; it has no bound attribute and only has its tag
     * cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.gt.library.widget.mycardview.RCRelativeLayout mboundView2;
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView3;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommonwordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array as slots 0 to 3, which the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommonwordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves local field ids 0 to 6, the same ids used with updateRegistration and
        // handled in onFieldChange; slot 1 becomes the inherited recyclerView field.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings read, so each view's tag is free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.gt.library.widget.mycardview.RCRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views take the view model's values even if
        // nothing changes later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs because 0x100 is part of every mask tested in
                // executeBindings, so this one bit already refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodelWords id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewmodelWords == variableId) {
            setViewmodelWords((com.gt.command_room_mobile.commonwords.viewmodel.CommandRoomMobileWordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodelWords(@Nullable com.gt.command_room_mobile.commonwords.viewmodel.CommandRoomMobileWordsViewModel ViewmodelWords) {
        // The field is stored before the flag is raised, so the pass that requestRebind schedules
        // reads the new model.
        this.mViewmodelWords = ViewmodelWords;
        synchronized(this) {
            // 0x80 is in every mask in executeBindings, so a new model, or null, re-reads all its
            // fields and re-registers all seven listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodelWords);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id that executeBindings passed to updateRegistration for that
        // observable, and it maps to the dirty bit 1 shifted left by that id. For example, id 4 is
        // the click-listener field and sets 0x10. An unknown id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelWordsObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelWordsObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelWordsObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelWordsObservableShowAddButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelWordsObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeViewmodelWordsViewCallBackObservableField((androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack>) object, fieldId);
            case 6 :
                return onChangeViewmodelWordsMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelWordsObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewmodelWordsObservableEmptyString, int fieldId) {
        // Only a whole-object change counts; a notification for any other property id is ignored
        // and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWordsObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelWordsObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWordsObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelWordsObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWordsObservableShowAddButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelWordsObservableShowAddButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWordsObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewmodelWordsObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWordsViewCallBackObservableField(androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> ViewmodelWordsViewCallBackObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWordsMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewmodelWordsMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelWordsObservableEmptyStringGet = null;
        boolean viewmodelWordsObservableVisibleEmptyGet = false;
        com.gt.base.binding.command.ViewCallBack viewmodelWordsViewCallBackObservableFieldGet = null;
        boolean viewmodelWordsObservableButtonVisibleEmptyGet = false;
        java.lang.Boolean viewmodelWordsObservableShowAddButtonGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelWordsItemBinding = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewmodelWordsAdapter = null;
        boolean recyclerViewIsVisibleViewmodelWordsObservableVisibleEmpty = false;
        android.view.View.OnClickListener viewmodelWordsObservableEmptyClickListenerGet = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewmodelWordsMergeObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelWordsObservableEmptyString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelWordsObservableVisibleEmpty = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewmodelWordsObservableEmptyClickListener = null;
        com.gt.command_room_mobile.commonwords.viewmodel.CommandRoomMobileWordsViewModel viewmodelWords = mViewmodelWords;
        androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> viewmodelWordsViewCallBackObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelWordsObservableButtonVisibleEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelWordsObservableShowAddButton = null;

        // 0x1ff covers all nine bits, so the reading phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 (invalidate all), 0x80 (new model) or 0x1 (the empty string changed);
            // the same mask later guards the EmptyTipView text update.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodelWords != null) {
                        // read viewmodelWords.observableEmptyString
                        viewmodelWordsObservableEmptyString = viewmodelWords.observableEmptyString;
                    }
                    // Re-registering on every read moves the listener to the current
                    // ObservableField; a null model passes null, which drops the old registration.
                    updateRegistration(0, viewmodelWordsObservableEmptyString);


                    if (viewmodelWordsObservableEmptyString != null) {
                        // read viewmodelWords.observableEmptyString.get()
                        viewmodelWordsObservableEmptyStringGet = viewmodelWordsObservableEmptyString.get();
                    }
            }
            // Visible-empty (0x2) and the click listener (0x10) share one block because
            // onBindEmpty takes both values, so a change to either re-reads the pair.
            if ((dirtyFlags & 0x192L) != 0) {

                    if (viewmodelWords != null) {
                        // read viewmodelWords.observableVisibleEmpty
                        viewmodelWordsObservableVisibleEmpty = viewmodelWords.observableVisibleEmpty;
                        // read viewmodelWords.observableEmptyClickListener
                        viewmodelWordsObservableEmptyClickListener = viewmodelWords.observableEmptyClickListener;
                    }
                    updateRegistration(1, viewmodelWordsObservableVisibleEmpty);
                    updateRegistration(4, viewmodelWordsObservableEmptyClickListener);


                    if (viewmodelWordsObservableVisibleEmpty != null) {
                        // read viewmodelWords.observableVisibleEmpty.get()
                        viewmodelWordsObservableVisibleEmptyGet = ViewDataBinding.safeUnbox(viewmodelWordsObservableVisibleEmpty.get());
                    }
                    if (viewmodelWordsObservableEmptyClickListener != null) {
                        // read viewmodelWords.observableEmptyClickListener.get()
                        viewmodelWordsObservableEmptyClickListenerGet = viewmodelWordsObservableEmptyClickListener.get();
                    }
            // 0x182 is a subset of the enclosing 0x192 mask, so the negation runs only when
            // visible-empty itself changed. For example, if visible-empty is true, the list gets
            // false and is hidden while the empty view shows.
            if((dirtyFlags & 0x182L) != 0) {
                    // read !viewmodelWords.observableVisibleEmpty.get()
                    recyclerViewIsVisibleViewmodelWordsObservableVisibleEmpty = !viewmodelWordsObservableVisibleEmptyGet;
            }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodelWords != null) {
                        // read viewmodelWords.observableButtonVisibleEmpty
                        viewmodelWordsObservableButtonVisibleEmpty = viewmodelWords.observableButtonVisibleEmpty;
                    }
                    updateRegistration(2, viewmodelWordsObservableButtonVisibleEmpty);


                    if (viewmodelWordsObservableButtonVisibleEmpty != null) {
                        // read viewmodelWords.observableButtonVisibleEmpty.get()
                        viewmodelWordsObservableButtonVisibleEmptyGet = ViewDataBinding.safeUnbox(viewmodelWordsObservableButtonVisibleEmpty.get());
                    }
            }
            // The add-button value is kept as a Boolean, not unboxed, so a null value reaches
            // ViewAdapter.isVisible unchanged.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodelWords != null) {
                        // read viewmodelWords.observableShowAddButton
                        viewmodelWordsObservableShowAddButton = viewmodelWords.observableShowAddButton;
                    }
                    updateRegistration(3, viewmodelWordsObservableShowAddButton);


                    if (viewmodelWordsObservableShowAddButton != null) {
                        // read viewmodelWords.observableShowAddButton.get()
                        viewmodelWordsObservableShowAddButtonGet = viewmodelWordsObservableShowAddButton.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodelWords != null) {
                        // read viewmodelWords.viewCallBackObservableField
                        viewmodelWordsViewCallBackObservableField = viewmodelWords.viewCallBackObservableField;
                    }
                    updateRegistration(5, viewmodelWordsViewCallBackObservableField);


                    if (viewmodelWordsViewCallBackObservableField != null) {
                        // read viewmodelWords.viewCallBackObservableField.get()
                        viewmodelWordsViewCallBackObservableFieldGet = viewmodelWordsViewCallBackObservableField.get();
                    }
            }
            // itemBinding and adapter are read along with the list, but only mergeObservable is
            // registered. Replacing itemBinding or adapter therefore reaches the RecyclerView only
            // after a list change, a new model or invalidateAll.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewmodelWords != null) {
                        // read viewmodelWords.itemBinding
                        viewmodelWordsItemBinding = viewmodelWords.itemBinding;
                        // read viewmodelWords.mergeObservable
                        viewmodelWordsMergeObservable = viewmodelWords.mergeObservable;
                        // read viewmodelWords.adapter
                        viewmodelWordsAdapter = viewmodelWords.adapter;
                    }
                    // The list is registered under id 6, so a whole-list change sets 0x40 and
                    // reruns setAdapter.
                    updateRegistration(6, viewmodelWordsMergeObservable);
            }
        }
        // The applying phase reuses the masks from the reading phase, so each view is touched only
        // when one of its sources is dirty.
        if ((dirtyFlags & 0x188L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewmodelWordsObservableShowAddButtonGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, viewmodelWordsObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView3, viewmodelWordsObservableButtonVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x192L) != 0) {

            // The click listener and the empty flag are passed together. Both are read in the
            // 0x192 block, so neither is stale when only the other changed.
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView3, viewmodelWordsObservableEmptyClickListenerGet, viewmodelWordsObservableVisibleEmptyGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindViewCallBack(this.recyclerView, viewmodelWordsViewCallBackObservableFieldGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The RecyclerView's visibility is always the opposite of the EmptyTipView's empty
            // flag.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, recyclerViewIsVisibleViewmodelWordsObservableVisibleEmpty);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Null item ids, view-holder factory and differ config are passed, leaving those to
            // the library's handling of null arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewmodelWordsItemBinding, viewmodelWordsMergeObservable, viewmodelWordsAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodelWords.observableEmptyString
        flag 1 (0x2L): viewmodelWords.observableVisibleEmpty
        flag 2 (0x4L): viewmodelWords.observableButtonVisibleEmpty
        flag 3 (0x8L): viewmodelWords.observableShowAddButton
        flag 4 (0x10L): viewmodelWords.observableEmptyClickListener
        flag 5 (0x20L): viewmodelWords.viewCallBackObservableField
        flag 6 (0x40L): viewmodelWords.mergeObservable
        flag 7 (0x80L): viewmodelWords
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
