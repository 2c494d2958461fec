/*
 * Keeps a fragment layout's views in step with a DynamicViewModel: a title bar, an empty-tip view,
 * a notice item and a view pager are filled from twenty-two ObservableFields on the model plus two
 * plain size fields. Setting the model, or any change to a registered field, only sets bits in the
 * shared long mDirtyFlags and asks for a rebind. The reading and view updates happen later in
 * executeBindings, which takes and clears the bits under the object lock. Each observable is tied
 * to a local field id 0–21 through updateRegistration, and onFieldChange maps that id back to its
 * bit; bit 22 means the model itself was replaced and bit 23 means invalidate all. Until a model
 * is set through setDynamicModel or setVariable, every value read from the model is null, false or
 * 0.
 */
package com.gt.module.main_dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_dynamic.BR;
import com.gt.module.main_dynamic.R;

/**
 * Binds one layout whose root is a RelativeLayout; the typed view fields and mDynamicModel it uses
 * are inherited rather than declared here.
 */
public class FragmentDynamicBindingImpl extends FragmentDynamicBinding {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to create for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that need a typed reference but carry no bound expressions are located by resource id;
     * each value is the view's slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab layout is found by R.id.tab_layout and lands in slot 5; executeBindings never
        // passes it any value, so it only gets a typed reference through the superclass
        // constructor.
        sViewsWithIds.put(R.id.tab_layout, 5);
    }
    /**
     * Root view taken from slot 0; it is held only so its tag can be cleared, and no bound value
     * is ever applied to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated root once and fills a six-slot array: slot 0 root, 1 title
     * bar, 2 empty tip view, 3 notice item, 4 view pager, 5 tab layout, which the private
     * constructor then casts.
     */
    public FragmentDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 22 is the number of local observable field ids, matching the cases 0 to 21 in
        // onFieldChange and the ids passed to updateRegistration; if the layout puts another view
        // type in a slot, the cast throws ClassCastException.
        super(bindingComponent, root, 22
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[2]
            , (com.gt.library.widget.notice.ItemNotice) bindings[3]
            , (com.gt.module.main_dynamic.ui.view.DynamicTabLayout) bindings[5]
            , (com.gt.library.widget.view.AppMainTitleBar) bindings[1]
            , (com.gt.base.widget.NoAnimationViewPager) bindings[4]
            );
        // Once the views have been located, the tags that marked them as bound are cleared so they
        // do not linger on the views.
        this.emptyTipview.setTag(null);
        this.itemNotice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.viewPager.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass, so the views receive their default values even before any
        // model is set.
        invalidateAll();
    }

    /**
     * Assigns bit 23 instead of OR-ing it in, dropping other pending bits; nothing is lost,
     * because every mask in executeBindings includes 0x800000. During construction this also
     * replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // requestRebind defers executeBindings rather than running it on the spot, so several
        // changes made in a row are handled by one pass.
        requestRebind();
    }

    /**
     * Reports true from the moment any bit is set until executeBindings takes and clears it; this
     * layout has no child bindings whose pending state would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids. Only BR.dynamicModel is accepted; any other id returns false
     * and leaves state untouched. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dynamicModel == variableId) {
            setDynamicModel((com.gt.module.main_dynamic.viewmodel.DynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 22 and asks for a rebind. Null is accepted: the next pass
     * unregisters every observable and binds null, false or 0. Because every read mask includes
     * 0x400000, swapping the model re-reads all 22 observables and both image size fields.
     */
    @Override
    public void setDynamicModel(@Nullable com.gt.module.main_dynamic.viewmodel.DynamicViewModel DynamicModel) {
        this.mDynamicModel = DynamicModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Informs listeners on this binding's own dynamicModel property about the swap; this is
        // separate from the view rebind requested on the next line.
        notifyPropertyChanged(BR.dynamicModel);
        super.requestRebind();
    }

    /**
     * The framework calls this when an observable registered under localFieldId reports a change.
     * The id is the first argument given to updateRegistration in executeBindings, so both places
     * must keep the same numbering. A true result makes the framework request a rebind; ids
     * outside 0 to 21 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDynamicModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDynamicModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDynamicModelTitleContentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDynamicModelObsIsHasMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDynamicModelObsImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDynamicModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDynamicModelObsOnclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener>) object, fieldId);
            case 7 :
                return onChangeDynamicModelObsWorkState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDynamicModelObsIconMessageTong((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeDynamicModelObservableNoticeMsgTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDynamicModelObsTopImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDynamicModelObservableNoticeMsgContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDynamicModelObsUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDynamicModelObsShowCompanyTriangle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeDynamicModelObsShowPopUpNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeDynamicModelObsShowRightBtn((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeDynamicModelObsOnNoticeClick((androidx.databinding.ObservableField<com.gt.library.widget.notice.ItemNotice.OnNoticeClickListener>) object, fieldId);
            case 17 :
                return onChangeDynamicModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeDynamicModelObsViewPager((androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack>) object, fieldId);
            case 19 :
                return onChangeDynamicModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 20 :
                return onChangeDynamicModelObsShowNoticeMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeDynamicModelObsPost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has the same form: it sets the bit 1 shifted left by its local field id,
     * here 1 << 0 = 0x1, and returns true. It does this only for BR._all, the id an
     * ObservableField reports when its value is set; any other fieldId returns false.
     */
    private boolean onChangeDynamicModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> DynamicModelObservableButtonVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only bindAppMainTitleBarColorID; a null Integer reaches it as 0 after
     * safeUnbox.
     */
    private boolean onChangeDynamicModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> DynamicModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDynamicModelTitleContentName(androidx.databinding.ObservableField<java.lang.String> DynamicModelTitleContentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only bindAppbarIsHasMsg, with a null Boolean read as false.
     */
    private boolean onChangeDynamicModelObsIsHasMsg(androidx.databinding.ObservableField<java.lang.Boolean> DynamicModelObsIsHasMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only bindAppbarphoto. For example, a set on obsImage gives dirtyFlags 0x10:
     * 0x10 & 0xc00010 is nonzero, but 0x10 & 0xc00004 is 0, so the title content name is left as
     * it is.
     */
    private boolean onChangeDynamicModelObsImage(androidx.databinding.ObservableField<java.lang.String> DynamicModelObsImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds two views: the empty tip view gets the value and the view pager gets its
     * negation, so one set on observableVisibleEmpty updates both.
     */
    private boolean onChangeDynamicModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> DynamicModelObservableVisibleEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns only bindTtileBarClickListener with the listener held in the field, which
     * may be null.
     */
    private boolean onChangeDynamicModelObsOnclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener> DynamicModelObsOnclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDynamicModelObsWorkState(androidx.databinding.ObservableField<java.lang.String> DynamicModelObsWorkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns bindRightImageViewDefault with the int read from the field, or 0 when it is
     * null.
     */
    private boolean onChangeDynamicModelObsIconMessageTong(androidx.databinding.ObservableField<java.lang.Integer> DynamicModelObsIconMessageTong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns both the notice scroll text and onBindItemNotice, because both take the
     * title.
     */
    private boolean onChangeDynamicModelObservableNoticeMsgTitle(androidx.databinding.ObservableField<java.lang.String> DynamicModelObservableNoticeMsgTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDynamicModelObsTopImg(androidx.databinding.ObservableField<java.lang.String> DynamicModelObsTopImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns only onBindItemNotice. The title is re-read in the same block, but the
     * scroll text mask 0xc00200 does not include this bit.
     */
    private boolean onChangeDynamicModelObservableNoticeMsgContent(androidx.databinding.ObservableField<java.lang.String> DynamicModelObservableNoticeMsgContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDynamicModelObsUserName(androidx.databinding.ObservableField<java.lang.String> DynamicModelObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reruns only bindCompanyTriangleVisible, with a null Boolean read as false.
     */
    private boolean onChangeDynamicModelObsShowCompanyTriangle(androidx.databinding.ObservableField<java.lang.Boolean> DynamicModelObsShowCompanyTriangle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reruns only bindThirdImageViewVisible on the title bar.
     */
    private boolean onChangeDynamicModelObsShowPopUpNotice(androidx.databinding.ObservableField<java.lang.Boolean> DynamicModelObsShowPopUpNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The field holds an Integer; a null value becomes 0 through safeUnbox before it reaches
     * bindAppbarRightBtn.
     */
    private boolean onChangeDynamicModelObsShowRightBtn(androidx.databinding.ObservableField<java.lang.Integer> DynamicModelObsShowRightBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDynamicModelObsOnNoticeClick(androidx.databinding.ObservableField<com.gt.library.widget.notice.ItemNotice.OnNoticeClickListener> DynamicModelObsOnNoticeClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 reruns onBindEmptyView with the string, which is null when the field or the
     * model is null.
     */
    private boolean onChangeDynamicModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> DynamicModelObservableEmptyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 reruns only bindViewCallBack on the pager.
     */
    private boolean onChangeDynamicModelObsViewPager(androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> DynamicModelObsViewPager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 shares a read block with bit 0x20 because onBindEmpty needs both the listener
     * and the visibility. A change to this bit alone re-reads both values but leaves the pager's
     * visibility untouched.
     */
    private boolean onChangeDynamicModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> DynamicModelObservableEmptyClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 is tested with mask 0xd00000 and drives only the notice item's visibility.
     */
    private boolean onChangeDynamicModelObsShowNoticeMsg(androidx.databinding.ObservableField<java.lang.Boolean> DynamicModelObsShowNoticeMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 is tested with mask 0xe00000 and drives only bindAppbarMainPost.
     */
    private boolean onChangeDynamicModelObsPost(androidx.databinding.ObservableField<java.lang.String> DynamicModelObsPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass in two phases. It first reads every value whose bit is set, registering
     * the observables it reads, then hands those values to the static binding adapters. A value
     * that was not re-read keeps its local default but is never passed on, because each adapter
     * call uses the same mask as the read that feeds it, or a narrower one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while the views
        // are being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works against one object; a setDynamicModel
        // during the pass sets bit 22 again and triggers a later pass.
        com.gt.module.main_dynamic.viewmodel.DynamicViewModel dynamicModel = mDynamicModel;
        // Defaults used when the model or a field is null: false for booleans, 0 for ints and null
        // for references.
        boolean androidxDatabindingViewDataBindingSafeUnboxDynamicModelObservableButtonVisibleEmptyGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsTitleBarColorGet = 0;
        // These two are plain fields, not observables, so later writes to them are picked up only
        // after a model swap or invalidateAll.
        int dynamicModelEmptyImageWidth = 0;
        int dynamicModelEmptyImageHeigth = 0;
        java.lang.String dynamicModelTitleContentNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsIsHasMsgGet = false;
        java.lang.String dynamicModelObsImageGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDynamicModelObservableVisibleEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDynamicModelObservableNotVisibleEmpty = false;
        android.view.View.OnClickListener dynamicModelObservableEmptyClickListenerGet = null;
        com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener dynamicModelObsOnclickGet = null;
        java.lang.String dynamicModelObsWorkStateGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsIconMessageTongGet = 0;
        java.lang.String dynamicModelObservableNoticeMsgTitleGet = null;
        java.lang.String dynamicModelObservableNoticeMsgContentGet = null;
        java.lang.String dynamicModelObsTopImgGet = null;
        java.lang.String dynamicModelObsUserNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsShowCompanyTriangleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsShowPopUpNoticeGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsShowRightBtnGet = 0;
        com.gt.library.widget.notice.ItemNotice.OnNoticeClickListener dynamicModelObsOnNoticeClickGet = null;
        java.lang.String dynamicModelObservableEmptyStringGet = null;
        com.gt.base.binding.command.ViewCallBack dynamicModelObsViewPagerGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsShowNoticeMsgGet = false;
        java.lang.String dynamicModelObsPostGet = null;

        // 0xffffff covers bits 0 to 23. When no bit is set, every read here is skipped, and so is
        // every adapter call below, since each mask lies inside this one.
        if ((dirtyFlags & 0xffffffL) != 0) {
                // Every block mask is 0xc00000 (model swapped or invalidate all) plus the bits of
                // the fields that block reads. Example: if only obsTitleBarColor changed,
                // dirtyFlags is 0x2 and 0x2 & 0xc00001 is 0, so this block is skipped and only the
                // 0xc00002 block runs.
                if ((dirtyFlags & 0xc00001L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> dynamicModelObservableButtonVisibleEmpty = null;
                        if (dynamicModel != null) {
                            dynamicModelObservableButtonVisibleEmpty = dynamicModel.observableButtonVisibleEmpty;
                        }
                        // updateRegistration ties local id 0 to the current observable and drops
                        // the listener on any earlier one; with a null model it only unregisters,
                        // so fields of an old model stop setting bits.
                        updateRegistration(0, dynamicModelObservableButtonVisibleEmpty);
                        java.lang.Boolean dynamicModelObservableButtonVisibleEmptyGet = null;
                        if (dynamicModelObservableButtonVisibleEmpty != null) {
                            dynamicModelObservableButtonVisibleEmptyGet = dynamicModelObservableButtonVisibleEmpty.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing model or value
                        // gives false instead of an unboxing exception.
                        androidxDatabindingViewDataBindingSafeUnboxDynamicModelObservableButtonVisibleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(dynamicModelObservableButtonVisibleEmptyGet);
                }
                if ((dirtyFlags & 0xc00002L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> dynamicModelObsTitleBarColor = null;
                        if (dynamicModel != null) {
                            dynamicModelObsTitleBarColor = dynamicModel.obsTitleBarColor;
                        }
                        updateRegistration(1, dynamicModelObsTitleBarColor);
                        java.lang.Integer dynamicModelObsTitleBarColorGet = null;
                        if (dynamicModelObsTitleBarColor != null) {
                            dynamicModelObsTitleBarColorGet = dynamicModelObsTitleBarColor.get();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(dynamicModelObsTitleBarColorGet);
                }
                // Only a model swap or invalidate all re-reads the image size; with a null model,
                // width and height both stay 0.
                if ((dirtyFlags & 0xc00000L) != 0 && dynamicModel != null) {
                        dynamicModelEmptyImageWidth = dynamicModel.emptyImageWidth;
                        dynamicModelEmptyImageHeigth = dynamicModel.emptyImageHeigth;
                }
                if ((dirtyFlags & 0xc00004L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> dynamicModelTitleContentName = null;
                        if (dynamicModel != null) {
                            dynamicModelTitleContentName = dynamicModel.titleContentName;
                        }
                        updateRegistration(2, dynamicModelTitleContentName);
                        if (dynamicModelTitleContentName != null) {
                            dynamicModelTitleContentNameGet = dynamicModelTitleContentName.get();
                        }
                }
                if ((dirtyFlags & 0xc00008L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> dynamicModelObsIsHasMsg = null;
                        if (dynamicModel != null) {
                            dynamicModelObsIsHasMsg = dynamicModel.obsIsHasMsg;
                        }
                        updateRegistration(3, dynamicModelObsIsHasMsg);
                        java.lang.Boolean dynamicModelObsIsHasMsgGet = null;
                        if (dynamicModelObsIsHasMsg != null) {
                            dynamicModelObsIsHasMsgGet = dynamicModelObsIsHasMsg.get();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsIsHasMsgGet = androidx.databinding.ViewDataBinding.safeUnbox(dynamicModelObsIsHasMsgGet);
                }
                if ((dirtyFlags & 0xc00010L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> dynamicModelObsImage = null;
                        if (dynamicModel != null) {
                            dynamicModelObsImage = dynamicModel.obsImage;
                        }
                        updateRegistration(4, dynamicModelObsImage);
                        if (dynamicModelObsImage != null) {
                            dynamicModelObsImageGet = dynamicModelObsImage.get();
                        }
                }
                // Mask 0xc80020 is bits 5 and 19 plus the shared 0xc00000. The visibility and the
                // click listener are read together because onBindEmpty takes both.
                if ((dirtyFlags & 0xc80020L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> dynamicModelObservableVisibleEmpty = null;
                        androidx.databinding.ObservableField<android.view.View.OnClickListener> dynamicModelObservableEmptyClickListener = null;
                        if (dynamicModel != null) {
                            dynamicModelObservableVisibleEmpty = dynamicModel.observableVisibleEmpty;
                            dynamicModelObservableEmptyClickListener = dynamicModel.observableEmptyClickListener;
                        }
                        updateRegistration(5, dynamicModelObservableVisibleEmpty);
                        // Local id 19 is registered here, outside numeric order, because its field
                        // is read in the same block as id 5.
                        updateRegistration(19, dynamicModelObservableEmptyClickListener);
                        java.lang.Boolean dynamicModelObservableVisibleEmptyGet = null;
                        if (dynamicModelObservableVisibleEmpty != null) {
                            dynamicModelObservableVisibleEmptyGet = dynamicModelObservableVisibleEmpty.get();
                        }
                        if (dynamicModelObservableEmptyClickListener != null) {
                            dynamicModelObservableEmptyClickListenerGet = dynamicModelObservableEmptyClickListener.get();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxDynamicModelObservableVisibleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(dynamicModelObservableVisibleEmptyGet);

                        // The pager's negated value is recomputed only when bit 5 or a shared bit
                        // is set. If only the listener bit 0x80000 changed, the pager call below
                        // is skipped too, so the unrecomputed default is never used.
                        if ((dirtyFlags & 0xc00020L) != 0) {
                                // the pager is shown only while the empty view is hidden
                                androidxDatabindingViewDataBindingSafeUnboxDynamicModelObservableNotVisibleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxDynamicModelObservableVisibleEmpty));
                        }
                }
                if ((dirtyFlags & 0xc00040L) != 0) {
                        androidx.databinding.ObservableField<com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener> dynamicModelObsOnclick = null;
                        if (dynamicModel != null) {
                            dynamicModelObsOnclick = dynamicModel.obsOnclick;
                        }
                        updateRegistration(6, dynamicModelObsOnclick);
                        if (dynamicModelObsOnclick != null) {
                            dynamicModelObsOnclickGet = dynamicModelObsOnclick.get();
                        }
                }
                if ((dirtyFlags & 0xc00080L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> dynamicModelObsWorkState = null;
                        if (dynamicModel != null) {
                            dynamicModelObsWorkState = dynamicModel.obsWorkState;
                        }
                        updateRegistration(7, dynamicModelObsWorkState);
                        if (dynamicModelObsWorkState != null) {
                            dynamicModelObsWorkStateGet = dynamicModelObsWorkState.get();
                        }
                }
                if ((dirtyFlags & 0xc00100L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> dynamicModelObsIconMessageTong = null;
                        if (dynamicModel != null) {
                            dynamicModelObsIconMessageTong = dynamicModel.obsIconMessageTong;
                        }
                        updateRegistration(8, dynamicModelObsIconMessageTong);
                        java.lang.Integer dynamicModelObsIconMessageTongGet = null;
                        if (dynamicModelObsIconMessageTong != null) {
                            dynamicModelObsIconMessageTongGet = dynamicModelObsIconMessageTong.get();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsIconMessageTongGet = androidx.databinding.ViewDataBinding.safeUnbox(dynamicModelObsIconMessageTongGet);
                }
                // Mask 0xc00a00 is bits 9 and 11. Title and content are read together because
                // onBindItemNotice takes both.
                if ((dirtyFlags & 0xc00a00L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> dynamicModelObservableNoticeMsgTitle = null;
                        androidx.databinding.ObservableField<java.lang.String> dynamicModelObservableNoticeMsgContent = null;
                        if (dynamicModel != null) {
                            dynamicModelObservableNoticeMsgTitle = dynamicModel.observableNoticeMsgTitle;
                            dynamicModelObservableNoticeMsgContent = dynamicModel.observableNoticeMsgContent;
                        }
                        // Ids 9 and 11 are registered in the same block, while id 10 has its own
                        // block below; the numbering follows the flag table, not the order of the
                        // blocks.
                        updateRegistration(9, dynamicModelObservableNoticeMsgTitle);
                        updateRegistration(11, dynamicModelObservableNoticeMsgContent);
                        if (dynamicModelObservableNoticeMsgTitle != null) {
                            dynamicModelObservableNoticeMsgTitleGet = dynamicModelObservableNoticeMsgTitle.get();
                        }
                        if (dynamicModelObservableNoticeMsgContent != null) {
                            dynamicModelObservableNoticeMsgContentGet = dynamicModelObservableNoticeMsgContent.get();
                        }
                }
                if ((dirtyFlags & 0xc00400L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> dynamicModelObsTopImg = null;
                        if (dynamicModel != null) {
                            dynamicModelObsTopImg = dynamicModel.obsTopImg;
                        }
                        updateRegistration(10, dynamicModelObsTopImg);
                        if (dynamicModelObsTopImg != null) {
                            dynamicModelObsTopImgGet = dynamicModelObsTopImg.get();
                        }
                }
                if ((dirtyFlags & 0xc01000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> dynamicModelObsUserName = null;
                        if (dynamicModel != null) {
                            dynamicModelObsUserName = dynamicModel.obsUserName;
                        }
                        updateRegistration(12, dynamicModelObsUserName);
                        if (dynamicModelObsUserName != null) {
                            dynamicModelObsUserNameGet = dynamicModelObsUserName.get();
                        }
                }
                if ((dirtyFlags & 0xc02000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> dynamicModelObsShowCompanyTriangle = null;
                        if (dynamicModel != null) {
                            dynamicModelObsShowCompanyTriangle = dynamicModel.obsShowCompanyTriangle;
                        }
                        updateRegistration(13, dynamicModelObsShowCompanyTriangle);
                        java.lang.Boolean dynamicModelObsShowCompanyTriangleGet = null;
                        if (dynamicModelObsShowCompanyTriangle != null) {
                            dynamicModelObsShowCompanyTriangleGet = dynamicModelObsShowCompanyTriangle.get();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsShowCompanyTriangleGet = androidx.databinding.ViewDataBinding.safeUnbox(dynamicModelObsShowCompanyTriangleGet);
                }
                if ((dirtyFlags & 0xc04000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> dynamicModelObsShowPopUpNotice = null;
                        if (dynamicModel != null) {
                            dynamicModelObsShowPopUpNotice = dynamicModel.obsShowPopUpNotice;
                        }
                        updateRegistration(14, dynamicModelObsShowPopUpNotice);
                        java.lang.Boolean dynamicModelObsShowPopUpNoticeGet = null;
                        if (dynamicModelObsShowPopUpNotice != null) {
                            dynamicModelObsShowPopUpNoticeGet = dynamicModelObsShowPopUpNotice.get();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsShowPopUpNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(dynamicModelObsShowPopUpNoticeGet);
                }
                if ((dirtyFlags & 0xc08000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> dynamicModelObsShowRightBtn = null;
                        if (dynamicModel != null) {
                            dynamicModelObsShowRightBtn = dynamicModel.obsShowRightBtn;
                        }
                        updateRegistration(15, dynamicModelObsShowRightBtn);
                        java.lang.Integer dynamicModelObsShowRightBtnGet = null;
                        if (dynamicModelObsShowRightBtn != null) {
                            dynamicModelObsShowRightBtnGet = dynamicModelObsShowRightBtn.get();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsShowRightBtnGet = androidx.databinding.ViewDataBinding.safeUnbox(dynamicModelObsShowRightBtnGet);
                }
                if ((dirtyFlags & 0xc10000L) != 0) {
                        androidx.databinding.ObservableField<com.gt.library.widget.notice.ItemNotice.OnNoticeClickListener> dynamicModelObsOnNoticeClick = null;
                        if (dynamicModel != null) {
                            dynamicModelObsOnNoticeClick = dynamicModel.obsOnNoticeClick;
                        }
                        updateRegistration(16, dynamicModelObsOnNoticeClick);
                        if (dynamicModelObsOnNoticeClick != null) {
                            dynamicModelObsOnNoticeClickGet = dynamicModelObsOnNoticeClick.get();
                        }
                }
                if ((dirtyFlags & 0xc20000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> dynamicModelObservableEmptyString = null;
                        if (dynamicModel != null) {
                            dynamicModelObservableEmptyString = dynamicModel.observableEmptyString;
                        }
                        updateRegistration(17, dynamicModelObservableEmptyString);
                        if (dynamicModelObservableEmptyString != null) {
                            dynamicModelObservableEmptyStringGet = dynamicModelObservableEmptyString.get();
                        }
                }
                if ((dirtyFlags & 0xc40000L) != 0) {
                        androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> dynamicModelObsViewPager = null;
                        if (dynamicModel != null) {
                            dynamicModelObsViewPager = dynamicModel.obsViewPager;
                        }
                        updateRegistration(18, dynamicModelObsViewPager);
                        if (dynamicModelObsViewPager != null) {
                            dynamicModelObsViewPagerGet = dynamicModelObsViewPager.get();
                        }
                }
                // 0xd00000 is 0x800000 | 0x400000 | 0x100000: the two shared bits plus bit 20.
                if ((dirtyFlags & 0xd00000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> dynamicModelObsShowNoticeMsg = null;
                        if (dynamicModel != null) {
                            dynamicModelObsShowNoticeMsg = dynamicModel.obsShowNoticeMsg;
                        }
                        updateRegistration(20, dynamicModelObsShowNoticeMsg);
                        java.lang.Boolean dynamicModelObsShowNoticeMsgGet = null;
                        if (dynamicModelObsShowNoticeMsg != null) {
                            dynamicModelObsShowNoticeMsgGet = dynamicModelObsShowNoticeMsg.get();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsShowNoticeMsgGet = androidx.databinding.ViewDataBinding.safeUnbox(dynamicModelObsShowNoticeMsgGet);
                }
                // 0xe00000 is the two shared bits plus bit 21, the last of the per-field bits.
                if ((dirtyFlags & 0xe00000L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> dynamicModelObsPost = null;
                        if (dynamicModel != null) {
                            dynamicModelObsPost = dynamicModel.obsPost;
                        }
                        updateRegistration(21, dynamicModelObsPost);
                        if (dynamicModelObsPost != null) {
                            dynamicModelObsPostGet = dynamicModelObsPost.get();
                        }
                }
        }
        // Apply phase: each adapter call below reuses the mask of the block that read its values,
        // so only views whose inputs changed are touched.
        if ((dirtyFlags & 0xc20000L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.emptyTipview, dynamicModelObservableEmptyStringGet);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.emptyTipview, androidxDatabindingViewDataBindingSafeUnboxDynamicModelObservableButtonVisibleEmptyGet);
        }
        // Width and height reach the empty tip view only on a model swap or invalidate all,
        // matching the mask of their read.
        if ((dirtyFlags & 0xc00000L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.bindEmptyImgSize(this.emptyTipview, dynamicModelEmptyImageWidth, dynamicModelEmptyImageHeigth);
        }
        // The listener and the visibility go to the empty tip view in one call; a change to either
        // bit resends both.
        if ((dirtyFlags & 0xc80020L) != 0) {
            com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.emptyTipview, dynamicModelObservableEmptyClickListenerGet, androidxDatabindingViewDataBindingSafeUnboxDynamicModelObservableVisibleEmpty);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            // The same bindJustVisible adapter the pager uses, here applied to the notice item.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.itemNotice, androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsShowNoticeMsgGet);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            com.gt.library.widget.notice.ItemNotice.bindOnNoticeClickListener(this.itemNotice, dynamicModelObsOnNoticeClickGet);
        }
        // The scroll text needs only the title, so it uses the narrower mask 0xc00200 instead of
        // the block's 0xc00a00.
        if ((dirtyFlags & 0xc00200L) != 0) {
            com.gt.library.widget.notice.ItemNotice.bindOnNoticeNormalScrollText(this.itemNotice, dynamicModelObservableNoticeMsgTitleGet);
        }
        if ((dirtyFlags & 0xc00a00L) != 0) {
            // The middle String argument is always null; only the title and content come from the
            // model.
            com.gt.library.widget.notice.ItemNotice.onBindItemNotice(this.itemNotice, dynamicModelObservableNoticeMsgTitleGet, (java.lang.String) null, dynamicModelObservableNoticeMsgContentGet);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            // This setter belongs to AppTitleBar while the next ones belong to AppMainTitleBar;
            // all of them are applied to the same title bar view.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightBtn(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsShowRightBtnGet);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            com.gt.library.widget.view.AppMainTitleBar.bindAppBarMainUserName(this.titleBar, dynamicModelObsUserNameGet);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            com.gt.library.widget.view.AppMainTitleBar.bindAppMainTitleBarColorID(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            com.gt.library.widget.view.AppMainTitleBar.bindTtileBarClickListener(this.titleBar, dynamicModelObsOnclickGet);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            com.gt.library.widget.view.AppMainTitleBar.bindAppTitleContentName(this.titleBar, dynamicModelTitleContentNameGet);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarIsHasMsg(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsIsHasMsgGet);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarMainPost(this.titleBar, dynamicModelObsPostGet);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarWorkState(this.titleBar, dynamicModelObsWorkStateGet);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            com.gt.library.widget.view.AppMainTitleBar.bindCompanyTriangleVisible(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsShowCompanyTriangleGet);
        }
        // Bit 23 alone gates this constant true, so it runs on every invalidateAll, including the
        // first pass, but not on a plain model swap.
        if ((dirtyFlags & 0x800000L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindRightImageVisible(this.titleBar, true);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindThirdImageViewVisible(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsShowPopUpNoticeGet);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            // The mipmap resource id is passed on every call, including when the string read from
            // obsImage is null.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarphoto(this.titleBar, dynamicModelObsImageGet, R.mipmap.icon_default_title_photo);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // The String argument is always null; only the int read from obsIconMessageTong varies
            // between calls.
            com.gt.library.widget.view.AppTitleBar.bindRightImageViewDefault(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxDynamicModelObsIconMessageTongGet, (java.lang.String) null);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            // The int argument is fixed at 0; only the string read from obsTopImg varies.
            com.gt.library.widget.view.AppTitleBar.bindThirdImageView(this.titleBar, 0, dynamicModelObsTopImgGet);
        }
        // The pager receives the inverse of the empty view's value. With a null model,
        // observableVisibleEmpty reads as false, so this call passes true.
        if ((dirtyFlags & 0xc00020L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.viewPager, androidxDatabindingViewDataBindingSafeUnboxDynamicModelObservableNotVisibleEmpty);
        }
        // Passes the ViewCallBack read from obsViewPager to the pager, or null when the field or
        // the model is null.
        if ((dirtyFlags & 0xc40000L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindViewCallBack(this.viewPager, dynamicModelObsViewPagerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicModel.observableButtonVisibleEmpty
        flag 1 (0x2L): dynamicModel.obsTitleBarColor
        flag 2 (0x4L): dynamicModel.titleContentName
        flag 3 (0x8L): dynamicModel.obsIsHasMsg
        flag 4 (0x10L): dynamicModel.obsImage
        flag 5 (0x20L): dynamicModel.observableVisibleEmpty
        flag 6 (0x40L): dynamicModel.obsOnclick
        flag 7 (0x80L): dynamicModel.obsWorkState
        flag 8 (0x100L): dynamicModel.obsIconMessageTong
        flag 9 (0x200L): dynamicModel.observableNoticeMsgTitle
        flag 10 (0x400L): dynamicModel.obsTopImg
        flag 11 (0x800L): dynamicModel.observableNoticeMsgContent
        flag 12 (0x1000L): dynamicModel.obsUserName
        flag 13 (0x2000L): dynamicModel.obsShowCompanyTriangle
        flag 14 (0x4000L): dynamicModel.obsShowPopUpNotice
        flag 15 (0x8000L): dynamicModel.obsShowRightBtn
        flag 16 (0x10000L): dynamicModel.obsOnNoticeClick
        flag 17 (0x20000L): dynamicModel.observableEmptyString
        flag 18 (0x40000L): dynamicModel.obsViewPager
        flag 19 (0x80000L): dynamicModel.observableEmptyClickListener
        flag 20 (0x100000L): dynamicModel.obsShowNoticeMsg
        flag 21 (0x200000L): dynamicModel.obsPost
        flag 22 (0x400000L): dynamicModel
        flag 23 (0x800000L): invalidate all
    flag mapping end*/
}
