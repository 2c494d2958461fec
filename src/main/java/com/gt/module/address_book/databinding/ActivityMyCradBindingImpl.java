/*
 * Binds a MyCradViewModel to the views of a card screen layout: QR images, a signature bitmap,
 * company and department text, a banner, two lists and several click areas. setItemViewModel,
 * invalidateAll and change callbacks from the model's observables each set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes a snapshot of those bits and reads only the model
 * values the bits cover. It re-registers listeners on the observables it read and pushes the
 * values to views through the binding adapters. The constructor has to collect every view and end
 * with invalidateAll, so that the first pass binds everything.
 */
package com.gt.module.address_book.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.adapter.MyCardBannerAdapter;
import com.gt.module.address_book.binding.BindAdapter;
import com.gt.module.address_book.entites.MyCradEntity;
import com.gt.module.address_book.viewmodel.MyCradViewModel;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Every view reference comes from the 40-slot array that mapBindings fills. Slots 0 to 22 hold
 * views that carry binding expressions, and slots 23 to 39 hold views that only have ids.
 */
public class ActivityMyCradBindingImpl extends ActivityMyCradBinding {

    /**
     * Null because the layout has no included layouts that carry their own bindings, so
     * mapBindings gets nothing to attach.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that have an id but no binding expression, so
     * mapBindings can still store them where the constructor expects them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run from 23 to 39 and must not collide with the tagged slots 0 to 22. A
        // changed number here must match the index the constructor casts, or the superclass gets
        // the wrong view or a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_user_profile_party_header, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.mx_header_back, 25);
        sViewsWithIds.put(R.id.ll_layout, 26);
        sViewsWithIds.put(R.id.ll_qrcode, 27);
        sViewsWithIds.put(R.id.false_layout, 28);
        sViewsWithIds.put(R.id.sl_layout, 29);
        sViewsWithIds.put(R.id.rl_item_layout, 30);
        sViewsWithIds.put(R.id.fl_item_layout, 31);
        sViewsWithIds.put(R.id.rl_top_content, 32);
        sViewsWithIds.put(R.id.iv_company_logo, 33);
        sViewsWithIds.put(R.id.v_view_item, 34);
        sViewsWithIds.put(R.id.ll_recyclerview_layout, 35);
        sViewsWithIds.put(R.id.false_ll_qrcode, 36);
        sViewsWithIds.put(R.id.rl_request_layout, 37);
        sViewsWithIds.put(R.id.iv_wx_icon, 38);
        sViewsWithIds.put(R.id.iv_save_icon, 39);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    /**
     * Receives the same QR drawable as ivQrcodeImage, so the code draws both images from one read
     * of obsQrCodeDrawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Shown or hidden by ToRequest, together with mboundView16.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    /**
     * Both shown by ToRequest and clicked through onToRequest, so it only responds while it is
     * visible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    /**
     * Visibility follows obsDataLoadingButton.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    /**
     * Shows the obsDataLoading string.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Click area for onClickWx. It has no visibility binding.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    /**
     * Click area for onClickSavePhoto. It has no visibility binding.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    /**
     * Visibility follows obsShowHiddenImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Visibility follows obsShowHiddenPrompt. Its dirty mask 0x70000 is the highest single-field
     * mask, since bit 16 is 0x10000.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the obsDepartment string through a plain setText.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree under root and fills an array of 40 slots. 40 is one
     * more than the highest slot index, 39, used in sViewsWithIds.
     */
    public ActivityMyCradBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor so the filled array can be cast slot by slot before
        // any field is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The superclass takes the views it exposes as fields, and
     * this class keeps the rest as mboundView fields.
     */
    private ActivityMyCradBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots, ids 0 to 16. It must cover every id passed to
        // updateRegistration and handled in onFieldChange, so adding an observable means raising
        // this count as well.
        super(bindingComponent, root, 17
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[38]
            , (PercentRelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (PercentRelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (PercentRelativeLayout) bindings[32]
            , (com.lihang.ShadowLayout) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[34]
            );
        // Clears the layout tags that mapBindings used to find each bound view, so those view tags
        // are free again after mapping.
        this.banner.setTag(null);
        this.bottomLayout.setTag(null);
        this.emptyTip.setTag(null);
        this.ivMyEditorClick.setTag(null);
        this.ivQrcodeImage.setTag(null);
        this.ivUserSignature.setTag(null);
        this.llCard.setTag(null);
        // Slot 0 is the root layout itself. Like the other mboundView fields, it is kept here
        // rather than exposed by the superclass.
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mxHeaderTitle.setTag(null);
        this.rlLeftRecyclerview.setTag(null);
        this.rlRightRecyclerview.setTag(null);
        this.tvCompanyText.setTag(null);
        this.tvReloadString.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings never touches a
        // null view reference.
        invalidateAll();
    }

    /**
     * Sets only bit 18 (0x40000). Every read and apply mask in executeBindings includes 0x40000,
     * so this forces a full pass. For example, 0x40000 & 0x60001 = 0x40000, which is non-zero, so
     * the QR block runs.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with the change callbacks and with executeBindings, which reads
        // and clears it under this same lock. Assigning the value rather than OR-ing it replaces
        // any pending bits, which is harmless because bit 18 already covers them.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning that some change has not yet reached the views.
     */
    @Override
    public boolean hasPendingBindings() {
        // The read sits under the lock so it sees writes made by callbacks on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * itemViewModel is the only variable this layout accepts, and any other id returns false
     * without changing state. A value of the wrong type fails with a ClassCastException in the
     * cast below.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.gt.module.address_book.viewmodel.MyCradViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not compare the new model with the old one, so even setting the same instance marks bit
     * 17 (0x20000) and rebinds every view. Bit 17 is part of 0x60000 in every mask.
     */
    @Override
    public void setItemViewModel(@Nullable com.gt.module.address_book.viewmodel.MyCradViewModel ItemViewModel) {
        // The field is assigned before the flag is raised. A rebind that runs after the flag is
        // set therefore always reads the new model.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding itself that the variable changed. This is separate from
        // the view update that requestRebind schedules.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, which keeps the case
     * numbers and the dirty bits aligned: id n sets bit 1L << n. Returning true tells the base
     * class to schedule a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelObsQrCodeDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeItemViewModelObsDataLoadingBoolean((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemViewModelObsDepartment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelObservableLeftListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 4 :
                return onChangeItemViewModelObsCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelObsShowBanner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemViewModelObservableRightListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 7 :
                return onChangeItemViewModelObsBanners((androidx.databinding.ObservableField<java.util.List<com.gt.module.address_book.entites.MyCradEntity>>) object, fieldId);
            case 8 :
                return onChangeItemViewModelToRequest((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeItemViewModelObsDataLoading((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemViewModelObsShowHiddenImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeItemViewModelObsDataLoadingButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeItemViewModelObsImgBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 13 :
                return onChangeItemViewModelObsReload((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeItemViewModelObsShowButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeItemViewModelObsBannerRightPadding((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeItemViewModelObsShowHiddenPrompt((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0, bit 0x1. Only a whole-object notification (BR._all) counts, and an ObservableField
     * uses that on every set. For example, setting obsQrCodeDrawable sets 0x1, so only the two QR
     * image blocks rerun. Any other fieldId returns false and triggers no rebind.
     */
    private boolean onChangeItemViewModelObsQrCodeDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelObsQrCodeDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, bit 0x2. It controls llCard visibility.
     */
    private boolean onChangeItemViewModelObsDataLoadingBoolean(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsDataLoadingBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, bit 0x4. It updates the department text in mboundView9.
     */
    private boolean onChangeItemViewModelObsDepartment(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, bit 0x8. A change to the left list sets the bit, so the next pass calls setAdapter on
     * rlLeftRecyclerview again with the same list.
     */
    private boolean onChangeItemViewModelObservableLeftListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ItemViewModelObservableLeftListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, bit 0x10. It reapplies both the letter spacing and the text of tvCompanyText.
     */
    private boolean onChangeItemViewModelObsCompany(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, bit 0x20. It controls banner visibility.
     */
    private boolean onChangeItemViewModelObsShowBanner(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsShowBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, bit 0x40. It is the right-list counterpart of id 3 and calls setAdapter on
     * rlRightRecyclerview again.
     */
    private boolean onChangeItemViewModelObservableRightListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ItemViewModelObservableRightListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, bit 0x80. It rebinds the banner adapter with the current list of MyCradEntity.
     */
    private boolean onChangeItemViewModelObsBanners(androidx.databinding.ObservableField<java.util.List<com.gt.module.address_book.entites.MyCradEntity>> ItemViewModelObsBanners, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, bit 0x100. It shows or hides both mboundView14 and mboundView16.
     */
    private boolean onChangeItemViewModelToRequest(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelToRequest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, bit 0x200. It updates the loading text in mboundView19.
     */
    private boolean onChangeItemViewModelObsDataLoading(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsDataLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, bit 0x400. It controls mboundView4 visibility.
     */
    private boolean onChangeItemViewModelObsShowHiddenImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsShowHiddenImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, bit 0x800. It controls mboundView18 visibility.
     */
    private boolean onChangeItemViewModelObsDataLoadingButton(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsDataLoadingButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, bit 0x1000. It pushes the bitmap into ivUserSignature.
     */
    private boolean onChangeItemViewModelObsImgBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ItemViewModelObsImgBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, bit 0x2000. It updates the tvReloadString text.
     */
    private boolean onChangeItemViewModelObsReload(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsReload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, bit 0x4000. It controls bottomLayout visibility.
     */
    private boolean onChangeItemViewModelObsShowButton(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsShowButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, bit 0x8000. It changes the right margin of the banner.
     */
    private boolean onChangeItemViewModelObsBannerRightPadding(androidx.databinding.ObservableField<java.lang.Integer> ItemViewModelObsBannerRightPadding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, bit 0x10000. It is the highest observable id, which is why the superclass count is
     * 17.
     */
    private boolean onChangeItemViewModelObsShowHiddenPrompt(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsShowHiddenPrompt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. Reads happen first and view writes second, and each apply block tests
     * exactly the mask of the read block that feeds it. A skipped read can therefore never push a
     * default null or false into a view. Only a null model or a null observable does that.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A change that arrives while this
        // method runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setItemViewModel cannot mix two models within
        // one pass.
        MyCradViewModel itemViewModel = mItemViewModel;
        // Defaults for a null model: references stay null, booleans false and ints 0. With no
        // model, every bound view is hidden, the texts are cleared and the banner margin becomes
        // 0.
        Drawable itemViewModelObsQrCodeDrawableGet = null;
        Boolean itemViewModelObsDataLoadingBooleanGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsDataLoadingBooleanGet = false;
        String itemViewModelObsDepartmentGet = null;
        BindingCommand itemViewModelOnClickWx = null;
        BindingCommand itemViewModelOnClickSavePhoto = null;
        int itemViewModelEmptyImageWidth = 0;
        BindingCommand itemViewModelOnClickEditor = null;
        int itemViewModelEmptyImageHeigth = 0;
        BindingCommand itemViewModelOnToRequest = null;
        BindingCommand itemViewModelOnInputEnter = null;
        ObservableList itemViewModelObservableLeftListData = null;
        CommonReclerviewAdapter itemViewModelLeftAdapterCompany = null;
        String itemViewModelObsCompanyGet = null;
        Boolean itemViewModelObsShowBannerGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowBannerGet = false;
        ObservableList itemViewModelObservableRightListData = null;
        CommonReclerviewAdapter itemViewModelRightAdapterCompany = null;
        List itemViewModelObsBannersGet = null;
        MyCardBannerAdapter itemViewModelBannerAdapter = null;
        Boolean itemViewModelToRequestGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemViewModelToRequestGet = false;
        ItemBinding itemViewModelItemBinding = null;
        String itemViewModelObsDataLoadingGet = null;
        Boolean itemViewModelObsShowHiddenImageGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowHiddenImageGet = false;
        Boolean itemViewModelObsDataLoadingButtonGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsDataLoadingButtonGet = false;
        Bitmap itemViewModelObsImgBitmapGet = null;
        String itemViewModelObsReloadGet = null;
        Boolean itemViewModelObsShowButtonGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowButtonGet = false;
        Integer itemViewModelObsBannerRightPaddingGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsBannerRightPaddingGet = 0;
        Boolean itemViewModelObsShowHiddenPromptGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowHiddenPromptGet = false;
        ObservableField<Drawable> itemViewModelObsQrCodeDrawable = null;
        ObservableField<Boolean> itemViewModelObsDataLoadingBoolean = null;
        ObservableField<String> itemViewModelObsDepartment = null;
        ObservableField<String> itemViewModelObsCompany = null;
        ObservableField<Boolean> itemViewModelObsShowBanner = null;
        ObservableField<List<MyCradEntity>> itemViewModelObsBanners = null;
        ObservableField<Boolean> itemViewModelToRequest = null;
        ObservableField<String> itemViewModelObsDataLoading = null;
        ObservableField<Boolean> itemViewModelObsShowHiddenImage = null;
        ObservableField<Boolean> itemViewModelObsDataLoadingButton = null;
        ObservableField<Bitmap> itemViewModelObsImgBitmap = null;
        ObservableField<String> itemViewModelObsReload = null;
        ObservableField<Boolean> itemViewModelObsShowButton = null;
        ObservableField<Integer> itemViewModelObsBannerRightPadding = null;
        ObservableField<Boolean> itemViewModelObsShowHiddenPrompt = null;

        // 0x7ffff covers bits 0 through 18, which are every bit that is ever set.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // 0x60001 is bit 0 together with bits 17 and 18. This block runs when the QR field
            // fires, when the model is replaced or when everything is invalidated.
            if ((dirtyFlags & 0x60001L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.obsQrCodeDrawable
                    itemViewModelObsQrCodeDrawable = itemViewModel.obsQrCodeDrawable;
                }
                // Moves listener slot 0 to the observable just read. Passing null, which happens
                // when the model is null, removes the old listener, so a discarded model's field
                // can no longer mark this binding dirty.
                updateRegistration(0, itemViewModelObsQrCodeDrawable);

                if (itemViewModelObsQrCodeDrawable != null) {
                    // read itemViewModel.obsQrCodeDrawable.get()
                    itemViewModelObsQrCodeDrawableGet = itemViewModelObsQrCodeDrawable.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.obsDataLoadingBoolean
                    itemViewModelObsDataLoadingBoolean = itemViewModel.obsDataLoadingBoolean;
                }
                updateRegistration(1, itemViewModelObsDataLoadingBoolean);

                if (itemViewModelObsDataLoadingBoolean != null) {
                    // read itemViewModel.obsDataLoadingBoolean.get()
                    itemViewModelObsDataLoadingBooleanGet = itemViewModelObsDataLoadingBoolean.get();
                }

                // read safeUnbox(itemViewModel.obsDataLoadingBoolean.get())
                androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsDataLoadingBooleanGet = ViewDataBinding.safeUnbox(itemViewModelObsDataLoadingBooleanGet);
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.obsDepartment
                    itemViewModelObsDepartment = itemViewModel.obsDepartment;
                }
                updateRegistration(2, itemViewModelObsDepartment);

                if (itemViewModelObsDepartment != null) {
                    // read itemViewModel.obsDepartment.get()
                    itemViewModelObsDepartmentGet = itemViewModelObsDepartment.get();
                }
            }
            // These are plain fields, not observables, and no callback watches them. They are
            // re-read only when the model is replaced or everything is invalidated, so later
            // changes to them stay invisible until then.
            if ((dirtyFlags & 0x60000L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.onClickWx
                    itemViewModelOnClickWx = itemViewModel.onClickWx;
                    // read itemViewModel.onClickSavePhoto
                    itemViewModelOnClickSavePhoto = itemViewModel.onClickSavePhoto;
                    // read itemViewModel.emptyImageWidth
                    itemViewModelEmptyImageWidth = itemViewModel.emptyImageWidth;
                    // read itemViewModel.onClickEditor
                    itemViewModelOnClickEditor = itemViewModel.onClickEditor;
                    // read itemViewModel.emptyImageHeigth
                    itemViewModelEmptyImageHeigth = itemViewModel.emptyImageHeigth;
                    // read itemViewModel.onToRequest
                    itemViewModelOnToRequest = itemViewModel.onToRequest;
                    // read itemViewModel.onInputEnter
                    itemViewModelOnInputEnter = itemViewModel.onInputEnter;
                }
            }
            // The list itself is passed on rather than a get() value. Its adapter is read in the
            // same block, so both always come from the same model.
            if ((dirtyFlags & 0x60008L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.observableLeftListData
                    itemViewModelObservableLeftListData = itemViewModel.observableLeftListData;
                    // read itemViewModel.leftAdapterCompany
                    itemViewModelLeftAdapterCompany = itemViewModel.leftAdapterCompany;
                }
                // Registering the list means that any change to its contents sets bit 0x8 and
                // reruns setAdapter below.
                updateRegistration(3, itemViewModelObservableLeftListData);
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.obsCompany
                    itemViewModelObsCompany = itemViewModel.obsCompany;
                }
                updateRegistration(4, itemViewModelObsCompany);

                if (itemViewModelObsCompany != null) {
                    // read itemViewModel.obsCompany.get()
                    itemViewModelObsCompanyGet = itemViewModelObsCompany.get();
                }
            }
            // Bit 5 feeds the banner visibility, and null unboxes to false, which hides the
            // banner.
            if ((dirtyFlags & 0x60020L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.obsShowBanner
                    itemViewModelObsShowBanner = itemViewModel.obsShowBanner;
                }
                updateRegistration(5, itemViewModelObsShowBanner);

                if (itemViewModelObsShowBanner != null) {
                    // read itemViewModel.obsShowBanner.get()
                    itemViewModelObsShowBannerGet = itemViewModelObsShowBanner.get();
                }

                // read safeUnbox(itemViewModel.obsShowBanner.get())
                androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowBannerGet = ViewDataBinding.safeUnbox(itemViewModelObsShowBannerGet);
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.observableRightListData
                    itemViewModelObservableRightListData = itemViewModel.observableRightListData;
                    // read itemViewModel.rightAdapterCompany
                    itemViewModelRightAdapterCompany = itemViewModel.rightAdapterCompany;
                }
                updateRegistration(6, itemViewModelObservableRightListData);
            }
            // The banner list and its adapter are read together. Bit 7 alone is enough to rebuild
            // the banner.
            if ((dirtyFlags & 0x60080L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.obsBanners
                    itemViewModelObsBanners = itemViewModel.obsBanners;
                    // read itemViewModel.bannerAdapter
                    itemViewModelBannerAdapter = itemViewModel.bannerAdapter;
                }
                updateRegistration(7, itemViewModelObsBanners);

                if (itemViewModelObsBanners != null) {
                    // read itemViewModel.obsBanners.get()
                    itemViewModelObsBannersGet = itemViewModelObsBanners.get();
                }
            }
            // The model field name ToRequest keeps its capital letter, as in the model.
            if ((dirtyFlags & 0x60100L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.ToRequest
                    itemViewModelToRequest = itemViewModel.ToRequest;
                }
                updateRegistration(8, itemViewModelToRequest);

                if (itemViewModelToRequest != null) {
                    // read itemViewModel.ToRequest.get()
                    itemViewModelToRequestGet = itemViewModelToRequest.get();
                }

                // read safeUnbox(itemViewModel.ToRequest.get())
                androidxDatabindingViewDataBindingSafeUnboxItemViewModelToRequestGet = ViewDataBinding.safeUnbox(itemViewModelToRequestGet);
            }
            // 0x60048 joins bit 3 (0x8) and bit 6 (0x40). itemBinding is shared by both lists, so
            // a change to either list re-reads it.
            if ((dirtyFlags & 0x60048L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.itemBinding
                    itemViewModelItemBinding = itemViewModel.itemBinding;
                }
            }
            // Bit 9 gives the loading text. A null observable or value leaves the string null.
            if ((dirtyFlags & 0x60200L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.obsDataLoading
                    itemViewModelObsDataLoading = itemViewModel.obsDataLoading;
                }
                updateRegistration(9, itemViewModelObsDataLoading);

                if (itemViewModelObsDataLoading != null) {
                    // read itemViewModel.obsDataLoading.get()
                    itemViewModelObsDataLoadingGet = itemViewModelObsDataLoading.get();
                }
            }
            // Bit 10 feeds the mboundView4 visibility, and null unboxes to false.
            if ((dirtyFlags & 0x60400L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.obsShowHiddenImage
                    itemViewModelObsShowHiddenImage = itemViewModel.obsShowHiddenImage;
                }
                updateRegistration(10, itemViewModelObsShowHiddenImage);

                if (itemViewModelObsShowHiddenImage != null) {
                    // read itemViewModel.obsShowHiddenImage.get()
                    itemViewModelObsShowHiddenImageGet = itemViewModelObsShowHiddenImage.get();
                }

                // read safeUnbox(itemViewModel.obsShowHiddenImage.get())
                androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowHiddenImageGet = ViewDataBinding.safeUnbox(itemViewModelObsShowHiddenImageGet);
            }
            // Bit 11 feeds the mboundView18 visibility, and null unboxes to false.
            if ((dirtyFlags & 0x60800L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.obsDataLoadingButton
                    itemViewModelObsDataLoadingButton = itemViewModel.obsDataLoadingButton;
                }
                updateRegistration(11, itemViewModelObsDataLoadingButton);

                if (itemViewModelObsDataLoadingButton != null) {
                    // read itemViewModel.obsDataLoadingButton.get()
                    itemViewModelObsDataLoadingButtonGet = itemViewModelObsDataLoadingButton.get();
                }

                // read safeUnbox(itemViewModel.obsDataLoadingButton.get())
                androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsDataLoadingButtonGet = ViewDataBinding.safeUnbox(itemViewModelObsDataLoadingButtonGet);
            }
            // Mask 0x61000 is bit 12 plus bits 17 and 18. The bitmap may be null, and it is passed
            // on as it is.
            if ((dirtyFlags & 0x61000L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.obsImgBitmap
                    itemViewModelObsImgBitmap = itemViewModel.obsImgBitmap;
                }
                updateRegistration(12, itemViewModelObsImgBitmap);

                if (itemViewModelObsImgBitmap != null) {
                    // read itemViewModel.obsImgBitmap.get()
                    itemViewModelObsImgBitmapGet = itemViewModelObsImgBitmap.get();
                }
            }
            // Bit 13 gives the reload text for tvReloadString.
            if ((dirtyFlags & 0x62000L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.obsReload
                    itemViewModelObsReload = itemViewModel.obsReload;
                }
                updateRegistration(13, itemViewModelObsReload);

                if (itemViewModelObsReload != null) {
                    // read itemViewModel.obsReload.get()
                    itemViewModelObsReloadGet = itemViewModelObsReload.get();
                }
            }
            // Bit 14 feeds the bottomLayout visibility. A missing value hides it.
            if ((dirtyFlags & 0x64000L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.obsShowButton
                    itemViewModelObsShowButton = itemViewModel.obsShowButton;
                }
                updateRegistration(14, itemViewModelObsShowButton);

                if (itemViewModelObsShowButton != null) {
                    // read itemViewModel.obsShowButton.get()
                    itemViewModelObsShowButtonGet = itemViewModelObsShowButton.get();
                }

                // read safeUnbox(itemViewModel.obsShowButton.get())
                androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowButtonGet = ViewDataBinding.safeUnbox(itemViewModelObsShowButtonGet);
            }
            // Bit 15 gives the padding. safeUnbox turns a null Integer into 0, so an unset padding
            // means no right margin.
            if ((dirtyFlags & 0x68000L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.obsBannerRightPadding
                    itemViewModelObsBannerRightPadding = itemViewModel.obsBannerRightPadding;
                }
                updateRegistration(15, itemViewModelObsBannerRightPadding);

                if (itemViewModelObsBannerRightPadding != null) {
                    // read itemViewModel.obsBannerRightPadding.get()
                    itemViewModelObsBannerRightPaddingGet = itemViewModelObsBannerRightPadding.get();
                }

                // read safeUnbox(itemViewModel.obsBannerRightPadding.get())
                androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsBannerRightPaddingGet = ViewDataBinding.safeUnbox(itemViewModelObsBannerRightPaddingGet);
            }
            // Bit 16 feeds the mboundView6 visibility. A missing value hides it.
            if ((dirtyFlags & 0x70000L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.obsShowHiddenPrompt
                    itemViewModelObsShowHiddenPrompt = itemViewModel.obsShowHiddenPrompt;
                }
                updateRegistration(16, itemViewModelObsShowHiddenPrompt);

                if (itemViewModelObsShowHiddenPrompt != null) {
                    // read itemViewModel.obsShowHiddenPrompt.get()
                    itemViewModelObsShowHiddenPromptGet = itemViewModelObsShowHiddenPrompt.get();
                }

                // read safeUnbox(itemViewModel.obsShowHiddenPrompt.get())
                androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowHiddenPromptGet = ViewDataBinding.safeUnbox(itemViewModelObsShowHiddenPromptGet);
            }
        }
        // The banner takes three separate writes, each guarded by its own bit: margin, visibility
        // and adapter contents. Changing one does not redo the others.
        if ((dirtyFlags & 0x68000L) != 0) {
            CommonBindAdapter.bindCommonViewRightMargin(this.banner, androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsBannerRightPaddingGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            CommonBindAdapter.bindJustVisible(this.banner, androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowBannerGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // No banner click listener is bound here, so the null listener is passed on each time
            // the list changes.
            BindAdapter.bindMyCardBannerAdapter(this.banner, itemViewModelBannerAdapter, itemViewModelObsBannersGet, (OnBannerListener) null);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            CommonBindAdapter.bindJustVisible(this.bottomLayout, androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowButtonGet);
        }
        // Runs only on bits 17 or 18, matching the read block for the plain fields. Click commands
        // and the empty-image size are therefore set once per model.
        if ((dirtyFlags & 0x60000L) != 0) {
            EmptyTipView.bindEmptyImgSize(this.emptyTip, itemViewModelEmptyImageWidth, itemViewModelEmptyImageHeigth);
            ViewAdapter.onClickCommand(this.ivMyEditorClick, itemViewModelOnClickEditor, false, null, false);
            // mboundView16 gets this command here and its visibility from ToRequest further down.
            // Both bindings target the same view.
            ViewAdapter.onClickCommand(this.mboundView16, itemViewModelOnToRequest, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView21, itemViewModelOnClickWx, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView22, itemViewModelOnClickSavePhoto, false, null, false);
            // The header title view acts as the trigger for onInputEnter.
            ViewAdapter.onClickCommand(this.mxHeaderTitle, itemViewModelOnInputEnter, false, null, false);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // One drawable is set on two image views. The read block fetched it once for both.
            BindAdapter.bindImageViewDrawable(this.ivQrcodeImage, itemViewModelObsQrCodeDrawableGet);
            BindAdapter.bindImageViewDrawable(this.mboundView13, itemViewModelObsQrCodeDrawableGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            CommonBindAdapter.bindImageBitmap(this.ivUserSignature, itemViewModelObsImgBitmapGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // A null or false obsDataLoadingBoolean hides llCard through the safeUnbox default.
            CommonBindAdapter.bindJustVisible(this.llCard, androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsDataLoadingBooleanGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // One ToRequest value drives both views, so they always appear and disappear together.
            CommonBindAdapter.bindJustVisible(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxItemViewModelToRequestGet);
            CommonBindAdapter.bindJustVisible(this.mboundView16, androidxDatabindingViewDataBindingSafeUnboxItemViewModelToRequestGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView18, androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsDataLoadingButtonGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // Null text from a missing observable clears the view.
            TextViewBindingAdapter.setText(this.mboundView19, itemViewModelObsDataLoadingGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowHiddenImageGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxItemViewModelObsShowHiddenPromptGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // The department text comes straight from the observable's current value.
            TextViewBindingAdapter.setText(this.mboundView9, itemViewModelObsDepartmentGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // The left list and the right list share one itemBinding but have separate adapters.
            // Item ids, a view holder factory and a differ config are all left null.
            BindingRecyclerViewAdapters.setAdapter(this.rlLeftRecyclerview, itemViewModelItemBinding, itemViewModelObservableLeftListData, itemViewModelLeftAdapterCompany, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // Guarded by bit 6 only, so a change to the left list never rebuilds this adapter.
            BindingRecyclerViewAdapters.setAdapter(this.rlRightRecyclerview, itemViewModelItemBinding, itemViewModelObservableRightListData, itemViewModelRightAdapterCompany, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            // The spacing adapter runs before setText, and both receive the same string from one
            // read.
            BindAdapter.bindTextViewSpacing(this.tvCompanyText, itemViewModelObsCompanyGet);
            TextViewBindingAdapter.setText(this.tvCompanyText, itemViewModelObsCompanyGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // Reload text is the last write of the pass. No view write follows it, and no bit
            // stays cleared by this method alone.
            TextViewBindingAdapter.setText(this.tvReloadString, itemViewModelObsReloadGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.obsQrCodeDrawable
        flag 1 (0x2L): itemViewModel.obsDataLoadingBoolean
        flag 2 (0x4L): itemViewModel.obsDepartment
        flag 3 (0x8L): itemViewModel.observableLeftListData
        flag 4 (0x10L): itemViewModel.obsCompany
        flag 5 (0x20L): itemViewModel.obsShowBanner
        flag 6 (0x40L): itemViewModel.observableRightListData
        flag 7 (0x80L): itemViewModel.obsBanners
        flag 8 (0x100L): itemViewModel.ToRequest
        flag 9 (0x200L): itemViewModel.obsDataLoading
        flag 10 (0x400L): itemViewModel.obsShowHiddenImage
        flag 11 (0x800L): itemViewModel.obsDataLoadingButton
        flag 12 (0x1000L): itemViewModel.obsImgBitmap
        flag 13 (0x2000L): itemViewModel.obsReload
        flag 14 (0x4000L): itemViewModel.obsShowButton
        flag 15 (0x8000L): itemViewModel.obsBannerRightPadding
        flag 16 (0x10000L): itemViewModel.obsShowHiddenPrompt
        flag 17 (0x20000L): itemViewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
