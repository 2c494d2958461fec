/*
 * Keeps a document-list screen's views in step with a DocumentWechatViewModel by using a 15-bit
 * dirty mask. setViewModelWechat marks bit 13 and invalidateAll marks bit 14. Each of thirteen
 * observable fields, registered in slots 0–12 during executeBindings, marks its own bit through
 * onFieldChange when it reports a whole-field change. executeBindings then takes and clears the
 * mask under the instance lock. It rereads only the view-model members whose blocks the mask
 * selects and pushes the values through static binding adapters to the layout root, the refresh
 * layout, the empty-tip view, the recycler view and the title bar.
 */
package com.gt.module_document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_document.BR;

public class ActivityListDocumentWechatBindingImpl extends ActivityListDocumentWechatBinding  {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags, with no
     * included layouts and no views bound by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root DocumentLayout, the SmartRefreshLayout and the EmptyTipView are not exposed by the
     * superclass, so they are kept here from bindings[0], [2] and [4]; recyclerView and titleBar
     * reach the superclass from bindings[3] and [1].
     */
    @NonNull
    private final com.gt.module_document.DocumentLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;
    @NonNull
    private final com.gt.library.widget.emptyview.EmptyTipView mboundView4;

    public ActivityListDocumentWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree for the 5 tagged views and returns them in an
        // array indexed by tag number, which the private constructor splits between superclass
        // fields and the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityListDocumentWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching cases 0 through 12 in onFieldChange and
        // the updateRegistration indices in executeBindings; observing one more field would need
        // this count raised together with a new case and a new flag bit.
        super(bindingComponent, root, 13
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            );
        this.mboundView0 = (com.gt.module_document.DocumentLayout) bindings[0];
        // Once each view is captured, its tag is cleared, since the tag only served mapBindings in
        // locating it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        // setRootTag ties this binding to the root view so the binding can later be found from the
        // view.
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with bit 14 alone and schedules the
        // first pass. Every block in executeBindings tests a mask containing 0x4000, so that first
        // pass reads and applies every value, even with no view model set (all values then stay
        // null, false or 0).
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because bit 14 by itself already
                // selects every block that any other pending bit could select.
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so bits set by
        // several calls before it runs are handled in one pass.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a view-model change, an observed field change or a full
            // invalidation has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR id. Only BR.viewModelWechat belongs to this layout, so any other
     * id returns false and lets the caller see that the variable was not used. A value of the
     * wrong type for that id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelWechat == variableId) {
            setViewModelWechat((com.gt.module_document.viewmodel.DocumentWechatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelWechat(@Nullable com.gt.module_document.viewmodel.DocumentWechatViewModel ViewModelWechat) {
        // Only the dirty bit is guarded by the lock; executeBindings reads mViewModelWechat after
        // it has taken the mask, so a pass already running may still use the previous instance.
        this.mViewModelWechat = ViewModelWechat;
        synchronized(this) {
            // Bit 13 appears in every block's mask, so replacing the view model, even with null,
            // makes the next pass reread and re-register all of its members. With null, each
            // registration slot is given null, and every view receives the default value.
            mDirtyFlags |= 0x2000L;
        }
        // Tells property-change listeners registered on this binding that the viewModelWechat
        // variable changed.
        notifyPropertyChanged(BR.viewModelWechat);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // slot maps to the dirty bit of the same index; for example, slot 3 (obsSize) maps to 0x8.
        // An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWechatObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWechatOnClickRight((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelWechatObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWechatObsSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelWechatObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWechatObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelWechatObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWechatObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelWechatOnClickDocumentFloatListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 9 :
                return onChangeViewModelWechatObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelWechatObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 11 :
                return onChangeViewModelWechatMergeObservable((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 12 :
                return onChangeViewModelWechatObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field notification (fieldId BR._all), which ObservableField sends when its
     * value is set, marks the bit. Returning true makes the base class schedule a rebind, while
     * any other field id is ignored. The handlers below repeat this pattern with bits 0x2 through
     * 0x1000.
     */
    private boolean onChangeViewModelWechatObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWechatObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatOnClickRight(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelWechatOnClickRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWechatObservableFinishDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatObsSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWechatObsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> ViewModelWechatObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWechatObservableRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWechatObservableFieldIsEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWechatObservableFinishMoreDelayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatOnClickDocumentFloatListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelWechatOnClickDocumentFloatListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWechatObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelWechatObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Content changes in the merged list reach this handler as whole-field changes, so each one
     * marks 0x800, and the next pass calls setAdapter again with the list, item binding and
     * adapter.
     */
    private boolean onChangeViewModelWechatMergeObservable(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelWechatMergeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWechatObservableFieldIsEnableMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so bits set by notifications arriving
        // while this pass runs land in the fresh mask and trigger a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelWechatObservableVisibleEmptyGet = null;
        android.view.View.OnClickListener viewModelWechatObservableEmptyClickListenerGet = null;
        // The view model is read once, after the lock. Each local below keeps its default (null,
        // false or 0) when the view model or the field it reads is null.
        com.gt.module_document.viewmodel.DocumentWechatViewModel viewModelWechat = mViewModelWechat;
        com.gt.base.binding.command.BindingCommand viewModelWechatObservableRefreshListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelWechatOnClickRight = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWechatObservableFinishDelayed = null;
        android.view.View.OnClickListener viewModelWechatOnClickRightGetGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWechatObsSize = null;
        int viewModelWechatObsSizeGet = 0;
        com.gt.base.binding.command.BindingCommand viewModelWechatObservableMoreListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWechatObservableEmptyString = null;
        boolean recyclerviewVisible = false;
        java.lang.Integer viewModelWechatObsSizeGetGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelWechatItemBindingWechatGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWechatObservableVisibleEmpty = null;
        java.lang.String viewModelWechatObservableEmptyStringGetGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWechatObservableRefreshStatus = null;
        com.gt.base.adapter.CommonReclerviewAdapter viewModelWechatAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWechatObservableFieldIsEnableRefresh = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelWechatMergeObservable = null;
        boolean viewModelWechatObservableRefreshStatusGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWechatObservableFieldIsEnableMore = null;
        boolean viewModelWechatObservableFieldIsEnableRefreshGet = false;
        boolean viewModelWechatObservableFieldIsEnableMoreGet = false;
        boolean viewModelWechatObservableFinishMoreDelayedGet = false;
        android.view.View.OnClickListener viewModelWechatOnClickDocumentFloatListenerGet = null;
        boolean viewModelButtonVisibleEmpty = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelWechatObservableEmptyClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWechatObservableFinishMoreDelayed = null;
        java.lang.Boolean viewModelWechatObservableFinishDelayedGetGet = null;
        boolean viewModelWechatObservableFinishDelayedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWechatObservableButtonVisibleEmpty = null;
        java.lang.Boolean viewModelWechatObservableButtonVisibleEmptyGet = null;
        boolean viewModelVisibleEmptyGet = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelWechatOnClickDocumentFloatListener = null;

        // 0x7fff covers bits 0–14, and every setter test further down shares bits with it, so an
        // empty mask skips all reads and touches no view.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Bit 0 (visibility flag) and bit 10 (click listener) share one block because the
            // empty-tip view gets both in a single onBindEmpty call, so a change to either rereads
            // both.
            if ((dirtyFlags & 0x6401L) != 0) {

                    if (viewModelWechat != null) {
                        // read viewModelWechat.observableVisibleEmpty
                        viewModelWechatObservableVisibleEmpty = viewModelWechat.observableVisibleEmpty;
                        // read viewModelWechat.observableEmptyClickListener
                        viewModelWechatObservableEmptyClickListener = viewModelWechat.observableEmptyClickListener;
                    }
                    // updateRegistration moves slots 0 and 10 onto the current field instances, so
                    // later set() calls on them mark 0x1 and 0x400; fields of a replaced view
                    // model stop marking bits.
                    updateRegistration(0, viewModelWechatObservableVisibleEmpty);
                    updateRegistration(10, viewModelWechatObservableEmptyClickListener);


                    if (viewModelWechatObservableVisibleEmpty != null) {
                        // read viewModelWechat.observableVisibleEmpty.get()
                        viewModelWechatObservableVisibleEmptyGet = viewModelWechatObservableVisibleEmpty.get();
                    }
                    if (viewModelWechatObservableEmptyClickListener != null) {
                        // read viewModelWechat.observableEmptyClickListener.get()
                        viewModelWechatObservableEmptyClickListenerGet = viewModelWechatObservableEmptyClickListener.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelWechat.observableVisibleEmpty.get())
                    viewModelVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWechatObservableVisibleEmptyGet);
                // safeUnbox maps a null Boolean to false, so with no field or no value the
                // recycler view is passed true. For example, observableVisibleEmpty holding true
                // gives viewModelVisibleEmptyGet true and recyclerviewVisible false. This inner
                // test uses 0x6001, so a click-listener change alone (0x400) does not reapply list
                // visibility.
                if((dirtyFlags & 0x6001L) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelWechat.observableVisibleEmpty.get())
                    recyclerviewVisible = !viewModelVisibleEmptyGet;
                }
            }
            // The title bar's right-image listener is reached through getOnClickRight(); a null
            // field or value passes null to bindRightImageListener.
            if ((dirtyFlags & 0x6002L) != 0) {


                    if (viewModelWechat != null) {
                        // read viewModelWechat.getOnClickRight()
                        viewModelWechatOnClickRight = viewModelWechat.getOnClickRight();
                    }
                    updateRegistration(1, viewModelWechatOnClickRight);


                    if (viewModelWechatOnClickRight != null) {
                        // read viewModelWechat.getOnClickRight().get()
                        viewModelWechatOnClickRightGetGet = viewModelWechatOnClickRight.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {


                    if (viewModelWechat != null) {
                        // read viewModelWechat.observableFinishDelayed
                        viewModelWechatObservableFinishDelayed = viewModelWechat.observableFinishDelayed;
                    }
                    updateRegistration(2, viewModelWechatObservableFinishDelayed);


                    // A null field or value unboxes to false before reaching onFinishDelayed.
                    if (viewModelWechatObservableFinishDelayed != null) {
                        // read viewModelWechat.observableFinishDelayed.get()
                        viewModelWechatObservableFinishDelayedGetGet = viewModelWechatObservableFinishDelayed.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelWechat.observableFinishDelayed.get())
                    viewModelWechatObservableFinishDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWechatObservableFinishDelayedGetGet);
            }
            // The refresh and load-more commands are plain members, not observable fields, so
            // nothing is registered for them. They are reread only when the view model is replaced
            // or everything is invalidated (mask 0x6000), and reassigning them on the same view
            // model does not reach the refresh layout.
            if ((dirtyFlags & 0x6000L) != 0) {


                    if (viewModelWechat != null) {
                        // read viewModelWechat.observableMoreListener
                        viewModelWechatObservableMoreListenerGet = viewModelWechat.observableMoreListener;
                        // read viewModelWechat.observableRefreshListener
                        viewModelWechatObservableRefreshListenerGet = viewModelWechat.observableRefreshListener;
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {


                    if (viewModelWechat != null) {
                        // read viewModelWechat.getObsSize()
                        viewModelWechatObsSize = viewModelWechat.getObsSize();
                    }
                    updateRegistration(3, viewModelWechatObsSize);


                    // A null field or value unboxes to 0, which is what bindCheckFileSize then
                    // receives.
                    if (viewModelWechatObsSize != null) {
                        // read viewModelWechat.getObsSize().get()
                        viewModelWechatObsSizeGetGet = viewModelWechatObsSize.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelWechat.getObsSize().get())
                    viewModelWechatObsSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWechatObsSizeGetGet);
            }
            if ((dirtyFlags & 0x6010L) != 0) {


                    if (viewModelWechat != null) {
                        // read viewModelWechat.observableEmptyString
                        viewModelWechatObservableEmptyString = viewModelWechat.observableEmptyString;
                    }
                    updateRegistration(4, viewModelWechatObservableEmptyString);


                    // The string is passed on without conversion, so null from either the field or
                    // its value goes to onBindEmptyView as is.
                    if (viewModelWechatObservableEmptyString != null) {
                        // read viewModelWechat.observableEmptyString.get()
                        viewModelWechatObservableEmptyStringGetGet = viewModelWechatObservableEmptyString.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {


                    if (viewModelWechat != null) {
                        // read viewModelWechat.observableRefreshStatus
                        viewModelWechatObservableRefreshStatus = viewModelWechat.observableRefreshStatus;
                    }
                    updateRegistration(5, viewModelWechatObservableRefreshStatus);


                    // Here safeUnbox runs only when the field exists, but the outcome matches the
                    // other blocks: a null field or value leaves false.
                    if (viewModelWechatObservableRefreshStatus != null) {
                        // read viewModelWechat.observableRefreshStatus.get()
                        viewModelWechatObservableRefreshStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWechatObservableRefreshStatus.get());
                    }
            }
            // The item binding and adapter are plain members read together with mergeObservable,
            // and only the list is registered (slot 11). A list change or a new view model
            // reapplies all three, while replacing only the item binding or adapter on the same
            // view model does not.
            if ((dirtyFlags & 0x6800L) != 0) {


                    if (viewModelWechat != null) {
                        // read viewModelWechat.getItemBindingWechat()
                        viewModelWechatItemBindingWechatGet = viewModelWechat.getItemBindingWechat();
                        // read viewModelWechat.mergeObservable
                        viewModelWechatMergeObservable = viewModelWechat.mergeObservable;
                        // read viewModelWechat.adapter
                        viewModelWechatAdapter = viewModelWechat.adapter;
                    }
                    updateRegistration(11, viewModelWechatMergeObservable);
            }
            if ((dirtyFlags & 0x6040L) != 0) {


                    if (viewModelWechat != null) {
                        // read viewModelWechat.observableFieldIsEnableRefresh
                        viewModelWechatObservableFieldIsEnableRefresh = viewModelWechat.observableFieldIsEnableRefresh;
                    }
                    updateRegistration(6, viewModelWechatObservableFieldIsEnableRefresh);


                    if (viewModelWechatObservableFieldIsEnableRefresh != null) {
                        // read viewModelWechat.observableFieldIsEnableRefresh.get()
                        viewModelWechatObservableFieldIsEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWechatObservableFieldIsEnableRefresh.get());
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {


                    if (viewModelWechat != null) {
                        // read viewModelWechat.observableFinishMoreDelayed
                        viewModelWechatObservableFinishMoreDelayed = viewModelWechat.observableFinishMoreDelayed;
                    }
                    updateRegistration(7, viewModelWechatObservableFinishMoreDelayed);


                    if (viewModelWechatObservableFinishMoreDelayed != null) {
                        // read viewModelWechat.observableFinishMoreDelayed.get()
                        viewModelWechatObservableFinishMoreDelayedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWechatObservableFinishMoreDelayed.get());
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {


                    if (viewModelWechat != null) {
                        // read viewModelWechat.getOnClickDocumentFloatListener()
                        viewModelWechatOnClickDocumentFloatListener = viewModelWechat.getOnClickDocumentFloatListener();
                    }
                    updateRegistration(8, viewModelWechatOnClickDocumentFloatListener);


                    if (viewModelWechatOnClickDocumentFloatListener != null) {
                        // read viewModelWechat.getOnClickDocumentFloatListener().get()
                        viewModelWechatOnClickDocumentFloatListenerGet = viewModelWechatOnClickDocumentFloatListener.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {


                    if (viewModelWechat != null) {
                        // read viewModelWechat.observableButtonVisibleEmpty
                        viewModelWechatObservableButtonVisibleEmpty = viewModelWechat.observableButtonVisibleEmpty;
                    }
                    updateRegistration(9, viewModelWechatObservableButtonVisibleEmpty);


                    if (viewModelWechatObservableButtonVisibleEmpty != null) {
                        // read viewModelWechat.observableButtonVisibleEmpty.get()
                        viewModelWechatObservableButtonVisibleEmptyGet = viewModelWechatObservableButtonVisibleEmpty.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelWechat.observableButtonVisibleEmpty.get())
                    viewModelButtonVisibleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWechatObservableButtonVisibleEmptyGet);
            }
            // Mask 0x7000 is bit 12 (load-more switch) plus bits 13 and 14.
            if ((dirtyFlags & 0x7000L) != 0) {


                    if (viewModelWechat != null) {
                        // read viewModelWechat.observableFieldIsEnableMore
                        viewModelWechatObservableFieldIsEnableMore = viewModelWechat.observableFieldIsEnableMore;
                    }
                    updateRegistration(12, viewModelWechatObservableFieldIsEnableMore);


                    if (viewModelWechatObservableFieldIsEnableMore != null) {
                        // read viewModelWechat.observableFieldIsEnableMore.get()
                        viewModelWechatObservableFieldIsEnableMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWechatObservableFieldIsEnableMore.get());
                    }
            }
        }
        // Every setter below tests the same mask as the block that produced its value, so a view
        // is touched only in a pass where that value was just read. Example: a set() on obsSize
        // marks only 0x8, and of all the masks only 0x6008 matches, so bindCheckFileSize is the
        // single call in that pass.
        if ((dirtyFlags & 0x6008L) != 0) {

            com.gt.module_document.DocumentLayout.bindCheckFileSize(this.mboundView0, viewModelWechatObsSizeGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            com.gt.module_document.DocumentLayout.bindDocumentFloatListener(this.mboundView0, viewModelWechatOnClickDocumentFloatListenerGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView2, viewModelWechatObservableFinishDelayedGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView2, viewModelWechatObservableFinishMoreDelayedGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView2, viewModelWechatObservableRefreshStatusGet);
        }
        // Load-more enabling follows bit 12, refresh enabling follows bit 6 just below, and the
        // two change independently.
        if ((dirtyFlags & 0x7000L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView2, viewModelWechatObservableFieldIsEnableMoreGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView2, viewModelWechatObservableFieldIsEnableRefreshGet);
        }
        // Both commands go to the refresh layout in one adapter call, made only for a new view
        // model or a full invalidation.
        if ((dirtyFlags & 0x6000L) != 0) {

            com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView2, viewModelWechatObservableRefreshListenerGet, viewModelWechatObservableMoreListenerGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView4, viewModelWechatObservableEmptyStringGetGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView4, viewModelButtonVisibleEmpty);
        }
        // onBindEmpty gets the listener and the flag together, so a change to either (0x1 or
        // 0x400) reapplies both.
        if ((dirtyFlags & 0x6401L) != 0) {

            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView4, viewModelWechatObservableEmptyClickListenerGet, viewModelVisibleEmptyGet);
        }
        // List visibility is tested against 0x6001 instead of 0x6401, so it follows the visibility
        // flag only and is the inverse of the flag passed to onBindEmpty.
        if ((dirtyFlags & 0x6001L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, recyclerviewVisible);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // setAdapter receives the item binding, merged list and adapter read in the 0x6800
            // block; the remaining three arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelWechatItemBindingWechatGet, viewModelWechatMergeObservable, viewModelWechatAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            com.gt.library.widget.view.AppTitleBar.bindRightImageListener(this.titleBar, viewModelWechatOnClickRightGetGet);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll overwrites it with 0x4000. In
     * the mapping below, bit 14 (shown as null) is the bit invalidateAll sets; a new observed
     * member needs its own bit here, a case in onFieldChange and its bit in the masks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelWechat.observableVisibleEmpty
        flag 1 (0x2L): viewModelWechat.onClickRight
        flag 2 (0x4L): viewModelWechat.observableFinishDelayed
        flag 3 (0x8L): viewModelWechat.obsSize
        flag 4 (0x10L): viewModelWechat.observableEmptyString
        flag 5 (0x20L): viewModelWechat.observableRefreshStatus
        flag 6 (0x40L): viewModelWechat.observableFieldIsEnableRefresh
        flag 7 (0x80L): viewModelWechat.observableFinishMoreDelayed
        flag 8 (0x100L): viewModelWechat.onClickDocumentFloatListener
        flag 9 (0x200L): viewModelWechat.observableButtonVisibleEmpty
        flag 10 (0x400L): viewModelWechat.observableEmptyClickListener
        flag 11 (0x800L): viewModelWechat.mergeObservable
        flag 12 (0x1000L): viewModelWechat.observableFieldIsEnableMore
        flag 13 (0x2000L): viewModelWechat
        flag 14 (0x4000L): null
    flag mapping end*/
}
