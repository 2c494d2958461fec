/*
 * Keeps a layout's views in step with a DynamicCompanyViewModel. The layout holds a SearchLayout,
 * a RecyclerView, an ImageView, an EmptyTipView and a LetterIndexView that is located by id.
 * Setting the model, or a change in any of its seven observable fields, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits and refreshes only
 * the views whose bits are set. Each observable read during a pass is registered again under a
 * fixed local id from 0 to 6, which is how onFieldChange maps a notification back to its bit. Bits
 * 0x1 to 0x40 stand for the seven fields, 0x80 for the model itself and 0x100 for invalidateAll.
 */
package com.gt.module.dynamic_company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.dynamic_company.BR;
import com.gt.module.dynamic_company.R;

public class ActivityDynamicCompanyBindingImpl extends ActivityDynamicCompanyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id instead of by tag; vLetterIndex lands
        // at index 5 of the bindings array, which the constructor casts to LetterIndexView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLetterIndex, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView3;

    public ActivityDynamicCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array (indices 0 to 5) that mapBindings fills from the
        // view tree before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding tracks, matching local ids 0 to 6 in
        // onFieldChange; slots 4, 2, 1 and 5 go to the parent as the image view, recycler view,
        // search layout and letter index view.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.gt.library.widget.search.SearchLayout) bindings[1]
            , (com.gt.library.widget.view.LetterIndexView) bindings[5]
            );
        // Tags are cleared on each view that was found by tag; the id-located view at index 5 is
        // left alone.
        this.ivSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.searchLayout.setTag(null);
        // Links the root view to this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them: 0x100 is in every mask in
                // executeBindings, so this one bit forces every read and view step to run, and it
                // also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the next executeBindings,
            // which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dynamicModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.dynamicModel == variableId) {
            setDynamicModel((com.gt.module.dynamic_company.viewmodel.DynamicCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamicModel(@Nullable com.gt.module.dynamic_company.viewmodel.DynamicCompanyViewModel DynamicModel) {
        // The field is written outside the lock and only the flag update is synchronized; bit 0x80
        // is in every mask, so a new model, or null, refreshes all views and re-registers every
        // observable.
        this.mDynamicModel = DynamicModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own bindable property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.dynamicModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; returning true
        // makes the base class rebind and false ignores the notification, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDynamicModelIsShowWindowInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDynamicModelObservableListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeDynamicModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDynamicModelOnSearchListener((androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener>) object, fieldId);
            case 4 :
                return onChangeDynamicModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDynamicModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeDynamicModelObsSeachContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDynamicModelIsShowWindowInput(androidx.databinding.ObservableField<java.lang.Boolean> DynamicModelIsShowWindowInput, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and any other fieldId is ignored; the
        // six handlers below follow the same pattern with bits 0x2 to 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDynamicModelObservableListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> DynamicModelObservableListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDynamicModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> DynamicModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDynamicModelOnSearchListener(androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> DynamicModelOnSearchListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDynamicModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> DynamicModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDynamicModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> DynamicModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDynamicModelObsSeachContent(androidx.databinding.ObservableField<java.lang.String> DynamicModelObsSeachContent, int fieldId) {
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
        // Snapshot and zero the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> dynamicModelIsShowWindowInput = null;
        java.lang.Boolean dynamicModelIsShowWindowInputGet = null;
        java.lang.String dynamicModelObsSeachContentGet = null;
        com.gt.library.widget.search.SearchLayout.OnSearchListener dynamicModelOnSearchListenerGet = null;
        // Read once into a local; a null model leaves every value below null or false.
        com.gt.module.dynamic_company.viewmodel.DynamicCompanyViewModel dynamicModel = mDynamicModel;
        androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> dynamicModelObservableListData = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding dynamicModelItemCompany = null;
        java.lang.Boolean dynamicModelObservableVisibleEmptyGet = null;
        java.lang.String dynamicModelObservableEmptyStringGet = null;
        boolean dynamicModelObservableVisibleEmptyGetAndBooleanIsEmpty = false;
        com.gt.base.binding.command.BindingCommand itemClick = null;
        boolean dynamicModelIsShowWindowInputGetAndBooleanIsEmpty = false;
        com.gt.base.adapter.CommonReclerviewAdapter adapter = null;
        androidx.databinding.ObservableField<com.gt.library.widget.search.SearchLayout.OnSearchListener> dynamicModelOnSearchListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dynamicModelObservableVisibleEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> dynamicModelObservableEmptyString = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> dynamicModelObservableEmptyClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> dynamicModelObsSeachContent = null;
        android.view.View.OnClickListener dynamicModelObservableEmptyClickListenerGet = null;

        // 0x1ff covers all nine bits, and each inner mask is one field's bit plus 0x180 (model set
        // or invalidateAll); for example, when only isShowWindowInput notifies, dirtyFlags is 0x1,
        // 0x1 & 0x181 is nonzero but 0x1 & 0x182 is zero, so only the show-input read and its view
        // step run again.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (dynamicModel != null) {
                        // read dynamicModel.isShowWindowInput
                        dynamicModelIsShowWindowInput = dynamicModel.isShowWindowInput;
                    }
                    // Registering under id 0 moves the listener to the current field and drops the
                    // one on any earlier field; a null field simply unregisters it.
                    updateRegistration(0, dynamicModelIsShowWindowInput);


                    // If the field or its value is null, safeUnbox below yields false.
                    if (dynamicModelIsShowWindowInput != null) {
                        // read dynamicModel.isShowWindowInput.get()
                        dynamicModelIsShowWindowInputGet = dynamicModelIsShowWindowInput.get();
                    }
                    // read ViewDataBinding.safeUnbox(dynamicModel.isShowWindowInput.get())
                    dynamicModelIsShowWindowInputGetAndBooleanIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(dynamicModelIsShowWindowInputGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // itemCompany and adapter are plain fields that are read but not observed;
                    // only observableListData is registered, so replacing the other two on an
                    // existing model is picked up only when the model is set again or
                    // invalidateAll runs.
                    if (dynamicModel != null) {
                        // read dynamicModel.itemCompany
                        dynamicModelItemCompany = dynamicModel.itemCompany;
                        // read dynamicModel.observableListData
                        dynamicModelObservableListData = dynamicModel.observableListData;
                        // read dynamicModel.adapter
                        adapter = dynamicModel.adapter;
                    }
                    updateRegistration(1, dynamicModelObservableListData);


            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (dynamicModel != null) {
                        // read dynamicModel.onSearchListener
                        dynamicModelOnSearchListener = dynamicModel.onSearchListener;
                    }
                    updateRegistration(3, dynamicModelOnSearchListener);


                    if (dynamicModelOnSearchListener != null) {
                        // read dynamicModel.onSearchListener.get()
                        dynamicModelOnSearchListenerGet = dynamicModelOnSearchListener.get();
                    }
            }
            // Bits 0x4 and 0x20 share one step because onBindEmpty takes both the visibility flag
            // and the click listener, so a change to either one reads both again.
            if ((dirtyFlags & 0x1a4L) != 0) {

                    if (dynamicModel != null) {
                        // read dynamicModel.observableVisibleEmpty
                        dynamicModelObservableVisibleEmpty = dynamicModel.observableVisibleEmpty;
                        // read dynamicModel.observableEmptyClickListener
                        dynamicModelObservableEmptyClickListener = dynamicModel.observableEmptyClickListener;
                    }
                    updateRegistration(2, dynamicModelObservableVisibleEmpty);
                    updateRegistration(5, dynamicModelObservableEmptyClickListener);


                    if (dynamicModelObservableVisibleEmpty != null) {
                        // read dynamicModel.observableVisibleEmpty.get()
                        dynamicModelObservableVisibleEmptyGet = dynamicModelObservableVisibleEmpty.get();
                    }
                    if (dynamicModelObservableEmptyClickListener != null) {
                        // read dynamicModel.observableEmptyClickListener.get()
                        dynamicModelObservableEmptyClickListenerGet = dynamicModelObservableEmptyClickListener.get();
                    }
                    // read ViewDataBinding.safeUnbox(dynamicModel.observableVisibleEmpty.get())
                    dynamicModelObservableVisibleEmptyGetAndBooleanIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(dynamicModelObservableVisibleEmptyGet);
            }
            // itemClick is never registered, so it refreshes only with bit 0x80 or 0x100.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (dynamicModel != null) {
                        // read dynamicModel.itemClick
                        itemClick = dynamicModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (dynamicModel != null) {
                        // read dynamicModel.observableEmptyString
                        dynamicModelObservableEmptyString = dynamicModel.observableEmptyString;
                    }
                    updateRegistration(4, dynamicModelObservableEmptyString);


                    if (dynamicModelObservableEmptyString != null) {
                        // read dynamicModel.observableEmptyString.get()
                        dynamicModelObservableEmptyStringGet = dynamicModelObservableEmptyString.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (dynamicModel != null) {
                        // read dynamicModel.obsSeachContent
                        dynamicModelObsSeachContent = dynamicModel.obsSeachContent;
                    }
                    updateRegistration(6, dynamicModelObsSeachContent);


                    if (dynamicModelObsSeachContent != null) {
                        // read dynamicModel.obsSeachContent.get()
                        dynamicModelObsSeachContentGet = dynamicModelObsSeachContent.get();
                    }
            }
        }
        // View updates run after all reads, each under the same mask as its read step, so a view
        // is touched only when one of its inputs may have changed.
        if ((dirtyFlags & 0x180L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSearch, itemClick, false, null, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, dynamicModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView3, dynamicModelObservableEmptyClickListenerGet, dynamicModelObservableVisibleEmptyGetAndBooleanIsEmpty);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Item ids, view holder factory and diff config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, dynamicModelItemCompany, dynamicModelObservableListData, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.gt.library.widget.search.SearchLayout.bindOnTextContent(this.searchLayout, dynamicModelObsSeachContentGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.gt.library.widget.search.SearchLayout.addSearchListener(this.searchLayout, dynamicModelOnSearchListenerGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Receives false when the model, the field or its value is null.
            com.gt.library.widget.search.SearchLayout.bindShowInputFromWindow(this.searchLayout, dynamicModelIsShowWindowInputGetAndBooleanIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
