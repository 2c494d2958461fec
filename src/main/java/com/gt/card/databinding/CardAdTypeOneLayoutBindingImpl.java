/*
 * Implements the card_ad_type_one_layout binding: it feeds an entry of the first card item's
 * content into adImage through CommonBindAdapter.setImageUri and sends clicks on adImage to
 * CardItemClickActionAdapter. Pending work lives in the mDirtyFlags bit mask, guarded by
 * synchronized(this). setVm and the observable callbacks set bits, requestRebind schedules
 * executeBindings, and executeBindings takes and clears the mask before recomputing the parts
 * whose bits are set. Two observables are tracked by slot, 0 for vm and 1 for vm.list, so
 * replacing either reaches onFieldChange and marks the image dirty.
 */
package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.utils.UiUtil;
import com.gt.card.BR;
import com.gt.card.R;
import com.gt.card.event.CardItemClickActionAdapter;

public class CardAdTypeOneLayoutBindingImpl extends CardAdTypeOneLayoutBinding implements com.gt.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x4.
     * Bit 0x1 means vm changed, 0x2 means vm.list changed, and 0x4 means a full rebind that also
     * attaches the click listener.
     */
    private long mDirtyFlags = -1L;

    public CardAdTypeOneLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-element array: index 0 is the ConstraintLayout root and index 1 is
        // the image view. Because sViewsWithIds is null, no extra views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardAdTypeOneLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observer slots 0 and 1 that updateRegistration
        // uses for vm and vm.list.
        super(bindingComponent, root, 2
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            );
        this.adImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.gt.card.generated.callback.OnClickListener(this, 1);
        // Queues the first pass with the full-rebind bit, so the click listener is attached and
        // setImageUri runs with a null source even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes every branch of
                // executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id leaves the binding untouched and returns false, so
        // the caller can tell that the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.gt.card.viewmodel.MediaCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.gt.card.viewmodel.MediaCardViewModel Vm) {
        // Registers vm in slot 0 before storing it, so later notifications from it arrive in
        // onFieldChange with localFieldId 0. Passing null drops the old registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for vm and 1 for vm.list.
        // Returning true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.gt.card.viewmodel.MediaCardViewModel) object, fieldId);
            case 1 :
                return onChangeVmList((androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.gt.card.viewmodel.MediaCardViewModel Vm, int fieldId) {
        // Only a BR._all notification marks vm dirty. A change reported for a single named
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> VmList, int fieldId) {
        // ObservableField.set notifies with BR._all, so storing a new list in vm.list sets bit 0x2
        // here.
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
        // Copying and zeroing the mask under the lock means bits set by changes that arrive during
        // this pass are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmPCardImgWidth = 0;
        java.util.List<com.gt.card.entites.CardItemEntity> VmListGet = null;
        com.gt.card.entites.CardItemEntity vmListGets1 = null;
        com.gt.card.viewmodel.MediaCardViewModel Vm = mVm;
        java.lang.Object vmListGetsContent = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmPCardImgHight = 0;
        java.util.List<java.lang.Object> vmListGetsContents0 = null;
        androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> VmList = null;
        boolean VmListEmpty = false;
        java.lang.Object vmListEmptyNullVmListGetsContent = null;

        // Any of the three low bits recomputes the image source. Both observables are registered
        // again, so a vm.list object that was swapped in replaces the old one in slot 1, and a
        // null one clears the slot.
        if ((dirtyFlags & 0x7L) != 0) {


                updateRegistration(0, Vm);
                // read R.dimen.dp_343
                androidxDatabindingViewDataBindingSafeUnboxVmPCardImgWidth = UiUtil.getDimens(R.dimen.dp_343);
                // read R.dimen.dp_90
                androidxDatabindingViewDataBindingSafeUnboxVmPCardImgHight = UiUtil.getDimens(R.dimen.dp_90);

                if (Vm != null) {
                    // read vm.list
                    VmList = Vm.list;
                }
                updateRegistration(1, VmList);


                if (VmList != null) {
                    // read vm.list.get()
                    VmListGet = VmList.get();
                }


                // read vm.list.get().size() == 0
                VmListEmpty = (VmListGet != null ? VmListGet.size() : 0) == 0;
            // A missing list counts as empty: with vm, vm.list or its value null, the size is
            // taken as 0. Bit 0x10 records the empty case and 0x8 the non-empty case.
            if ((dirtyFlags & 0x7L) != 0) {
                if(VmListEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Element 0 is read only when the list is non-empty, so get(0) never runs on an empty
        // list. getFromList takes index 3 of that item's content; for example, content [a, b, c,
        // d] yields d, and a list of 3 or fewer entries yields null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (VmListGet != null) {
                    // read vm.list.get().get(0)
                    vmListGets1 = VmListGet.get(0);
                }


                if (vmListGets1 != null) {
                    // read vm.list.get().get(0).content
                    vmListGetsContents0 = vmListGets1.content;
                }


                if (vmListGetsContents0 != null) {
                    // read vm.list.get().get(0).content.get(3)
                    vmListGetsContent = getFromList(vmListGetsContents0, 3);
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // With an empty list the image source is null; otherwise it is the fourth content
                // entry, which may itself be null.
                vmListEmptyNullVmListGetsContent = (VmListEmpty) ? null : vmListGetsContent;
        }

        // The listener is set only on a full rebind, because mCallback25 is final and never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.adImage.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The source is cast to a raw List, so the fourth content entry must be a List or
            // null, or a ClassCastException is thrown here. The width and height come from dp_343
            // and dp_90, and the other arguments are fixed at 0.
            CommonBindAdapter.setImageUri(this.adImage, (java.util.List) vmListEmptyNullVmListGetsContent, 0, 0, androidxDatabindingViewDataBindingSafeUnboxVmPCardImgWidth, androidxDatabindingViewDataBindingSafeUnboxVmPCardImgHight, 0);
        }
    }

    /**
     * Runs on each click of adImage. It walks vm, vm.list and vm.list.get(), and does nothing if
     * any of them is null. Otherwise it calls cardItemOnClick with the action_openwebview string
     * and the first list item, or with null as the item when the list is empty. It reads the list
     * at click time, so it sees the current value even while a rebind is still pending.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.gt.card.viewmodel.MediaCardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.list.get()
        java.util.List<com.gt.card.entites.CardItemEntity> vmListGet = null;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm.list
        androidx.databinding.ObservableField<java.util.List<com.gt.card.entites.CardItemEntity>> vmList = null;
        // vm.list.get().get(0)
        com.gt.card.entites.CardItemEntity vmListGets0 = null;
        // vm.list.get().size()
        int vmListGetSize0 = 0;
        // vm.list != null
        boolean vmListJavaLangObjectNull = false;
        // vm.list.get() != null
        boolean vmListGetJavaLangObjectNull = false;
        // vm.list.get().size() == 0
        boolean vmListGetSize0Int0 = false;



        vmJavaLangObjectNull = vm != null;
        if (vmJavaLangObjectNull) {


            vmJavaLangObjectNull1 = vm != null;
            if (vmJavaLangObjectNull1) {


                vmList = vm.list;

                vmListJavaLangObjectNull = vmList != null;
                if (vmListJavaLangObjectNull) {


                    vmListGet = vmList.get();

                    vmListGetJavaLangObjectNull = vmListGet != null;
                    if (vmListGetJavaLangObjectNull) {


                        vmListGetSize0 = vmListGet.size();

                        vmListGetSize0Int0 = vmListGetSize0 == 0;
                        if (vmListGetSize0Int0) {


                            CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, null, adImage.getResources().getString(R.string.action_openwebview), null);
                        }
                        else {


                            vmListGets0 = vmListGet.get(0);
                            CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, null, adImage.getResources().getString(R.string.action_openwebview), vmListGets0);
                        }
                    }
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.list
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.list.empty ? null : vm.list.get().get(0).content.get(3)
        flag 4 (0x10L): vm.list.empty ? null : vm.list.get().get(0).content.get(3)
    flag mapping end*/
}
