/*
 * Binds an ItemParticipantsSearchViewModel to one participant search row. Each of the model's nine
 * observable fields, plus the model itself and a full-invalidate marker, owns one bit in
 * mDirtyFlags, as listed in the flag mapping at the end. A field change, setItemModel or
 * invalidateAll sets bits and schedules a rebind. executeBindings then takes and clears the bits,
 * rereads only the affected model fields, moves listeners onto the current observables and pushes
 * the values into the views. Every read and write of mDirtyFlags is done under synchronized(this),
 * so marking and consuming never interleave.
 */
package com.gt.module_cloud_video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

/**
 * Fills in the view fields inherited from ItemSearchAssemblyParticipantsLayoutBinding (avatar,
 * department, llCheck, llUsername, name, personAvatarView) and the inherited mItemModel that
 * setItemModel assigns.
 */
public class ItemSearchAssemblyParticipantsLayoutBindingImpl extends ItemSearchAssemblyParticipantsLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_avatar has an id but no binding expression, so it is placed by id into slot 13, the
        // last of the 14 slots that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views take bound values but have no named field in the superclass; the number in each
     * name is the view's slot in the bindings array.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 14-entry array: slots 0–12 hold tagged
     * views and slot 13 holds rl_avatar.
     */
    public ItemSearchAssemblyParticipantsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSearchAssemblyParticipantsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable fields; it matches registration ids 0–8 used by
        // updateRegistration in executeBindings. The array slots are passed in the order of the
        // superclass constructor's parameters.
        super(bindingComponent, root, 9
            , (com.gt.library.widget.mycardview.RCImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Each bound view's tag is cleared once the view is captured in a field; setRootTag below
        // then links the root view to this binding.
        this.avatar.setTag(null);
        this.department.setTag(null);
        this.llCheck.setTag(null);
        this.llUsername.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.personAvatarView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x400 is part of every section mask in
                // executeBindings. For example, 0x400 & 0x601 = 0x400, which is nonzero, so every
                // section runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemModel variable is accepted; any other id leaves this binding unchanged and
        // returns false.
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel ItemModel) {
        // The field is assigned before the flag is set, so the pass triggered below reads the new
        // model. Bit 0x200 is included in every section mask, so a new model causes all fields to
        // be reread and all listeners to move to its observables.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration (0–8). Unknown
        // ids return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelOnCheckImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemModelListBean((androidx.databinding.ObservableField<com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity>) object, fieldId);
            case 3 :
                return onChangeItemModelIsShowImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemModelObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemModelObsContactPeople((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemModelObsStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemModelObsDefaultHead((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeItemModelIsCheckEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports its own set() under BR._all. Only that case marks bit 0x1 and
     * returns true so a rebind follows; any other field id is ignored. The handlers below follow
     * the same rule with their own bits.
     */
    private boolean onChangeItemModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelOnCheckImage(androidx.databinding.ObservableField<java.lang.Integer> ItemModelOnCheckImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelListBean(androidx.databinding.ObservableField<com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity> ItemModelListBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsShowImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsShowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsColor(androidx.databinding.ObservableField<java.lang.Integer> ItemModelObsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsContactPeople(androidx.databinding.ObservableField<java.lang.String> ItemModelObsContactPeople, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsStrName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsStrName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsDefaultHead(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemModelObsDefaultHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the highest bit set by a field change; 0x200 and 0x400 come only from setItemModel
     * and invalidateAll.
     */
    private boolean onChangeItemModelIsCheckEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsCheckEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them in one locked step. A change arriving after the clear
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from a local copy, so a setItemModel call during the pass does not swap the model
        // halfway through.
        com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel itemModel = mItemModel;
        // These defaults survive when the model or an observable is null: null text, color 0 and
        // false for the visibility values.
        java.lang.Integer itemModelOnCheckImageGet = null;
        java.lang.String itemModelListBeanPostion = null;
        android.graphics.drawable.Drawable itemModelObsDefaultHeadGet = null;
        com.gt.base.binding.command.BindingCommand itemModelOnClickSelectMember = null;
        int colorValue = 0;
        java.lang.String itemModelObsContactPeopleGet = null;
        java.lang.String itemModelListBeanDeptName = null;
        java.lang.String itemModelListBeanCompanyName = null;
        java.lang.Boolean itemModelIsShowImageGet = null;
        boolean safeUnboxItemModelIsShowImageGet = false;
        int itemModelOnCheckImageGetJavaLangObjectNull = 0;
        java.lang.String itemModelAvatarUrlGet = null;
        java.lang.String itemModelObsStrNameGet = null;
        java.lang.Integer itemModelObsColorGet = null;
        com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity itemModelListBeanGet = null;
        boolean itemModelIsShowImageGetBoolean = false;
        java.lang.Boolean itemModelIsCheckEnabledGet = null;
        boolean safeUnboxItemModelIsCheckEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelOnCheckImage = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelAvatarUrl = null;
        androidx.databinding.ObservableField<com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity> itemModelListBean = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelObsColor = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsContactPeople = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsStrName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsShowImage = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemModelObsDefaultHead = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsCheckEnabled = null;

        // 0x7ff covers all eleven bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each section mask is its own bit plus 0x200 and 0x400. For example, 0x601 = 0x400 |
            // 0x200 | 0x1, so avatar_url is reread when its value changed, the model was replaced,
            // or everything was invalidated.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.avatar_url
                        itemModelAvatarUrl = itemModel.avatar_url;
                    }
                    // Runs even when itemModel is null. Passing null drops the old listener, and
                    // passing an observable moves the listener to it, so later changes reach
                    // onChangeItemModelAvatarUrl.
                    updateRegistration(0, itemModelAvatarUrl);


                    if (itemModelAvatarUrl != null) {
                        // read itemModel.avatar_url.get()
                        itemModelAvatarUrlGet = itemModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.onCheckImage
                        itemModelOnCheckImage = itemModel.onCheckImage;
                    }
                    updateRegistration(1, itemModelOnCheckImage);


                    // A null Integer here becomes 0 after safeUnbox, and that 0 is what
                    // setImageUri receives.
                    if (itemModelOnCheckImage != null) {
                        // read itemModel.onCheckImage.get()
                        itemModelOnCheckImageGet = itemModelOnCheckImage.get();
                    }


                    // read safeUnbox(itemModel.onCheckImage.get())
                    itemModelOnCheckImageGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(itemModelOnCheckImageGet);
            }
            // Only the ObservableField holding the entity is observed. Changing postion, deptName
            // or companyName inside the same entity object does not trigger a rebind; calling set
            // on listBean does.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.listBean
                        itemModelListBean = itemModel.listBean;
                    }
                    updateRegistration(2, itemModelListBean);


                    if (itemModelListBean != null) {
                        // read itemModel.listBean.get()
                        itemModelListBeanGet = itemModelListBean.get();
                    }


                    // A null entity leaves all three strings null, so their text views are given
                    // null.
                    if (itemModelListBeanGet != null) {
                        // read itemModel.listBean.get().postion
                        itemModelListBeanPostion = itemModelListBeanGet.getPostion();
                        // read itemModel.listBean.get().deptName
                        itemModelListBeanDeptName = itemModelListBeanGet.getDeptName();
                        // read itemModel.listBean.get().companyName
                        itemModelListBeanCompanyName = itemModelListBeanGet.getCompanyName();
                    }
            }
            // Produces two opposite booleans. If get() returns null, safeUnbox gives false and its
            // negation true, so mboundView3 receives false and mboundView5 receives true. Exactly
            // one of the two always receives true.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isShowImage
                        itemModelIsShowImage = itemModel.isShowImage;
                    }
                    updateRegistration(3, itemModelIsShowImage);


                    if (itemModelIsShowImage != null) {
                        // read itemModel.isShowImage.get()
                        itemModelIsShowImageGet = itemModelIsShowImage.get();
                    }


                    // read safeUnbox(itemModel.isShowImage.get())
                    safeUnboxItemModelIsShowImageGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsShowImageGet);
                    // read safeUnbox(!safeUnbox(itemModel.isShowImage.get()))
                    itemModelIsShowImageGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!safeUnboxItemModelIsShowImageGet);
            }
            // A null color unboxes to 0, and bindSetTextColor receives that 0.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsColor
                        itemModelObsColor = itemModel.obsColor;
                    }
                    updateRegistration(4, itemModelObsColor);


                    if (itemModelObsColor != null) {
                        // read itemModel.obsColor.get()
                        itemModelObsColorGet = itemModelObsColor.get();
                    }


                    // read safeUnbox(itemModel.obsColor.get())
                    colorValue = androidx.databinding.ViewDataBinding.safeUnbox(itemModelObsColorGet);
            }
            // onClickSelectMember is a plain field, not an observable, so it has no registration
            // and only bits 0x200 and 0x400 cause it to be reread. Assigning a new command to it
            // on the same model does not reach the views until the next setItemModel or
            // invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.onClickSelectMember
                        itemModelOnClickSelectMember = itemModel.onClickSelectMember;
                    }
            }
            // obsContactPeople feeds the name view.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsContactPeople
                        itemModelObsContactPeople = itemModel.obsContactPeople;
                    }
                    updateRegistration(5, itemModelObsContactPeople);


                    if (itemModelObsContactPeople != null) {
                        // read itemModel.obsContactPeople.get()
                        itemModelObsContactPeopleGet = itemModelObsContactPeople.get();
                    }
            }
            // obsStrName is passed to CommonBindAdapter.onBindData for personAvatarView.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsStrName
                        itemModelObsStrName = itemModel.obsStrName;
                    }
                    updateRegistration(6, itemModelObsStrName);


                    if (itemModelObsStrName != null) {
                        // read itemModel.obsStrName.get()
                        itemModelObsStrNameGet = itemModelObsStrName.get();
                    }
            }
            // obsDefaultHead supplies the drawable used as personAvatarView's background.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.obsDefaultHead
                        itemModelObsDefaultHead = itemModel.obsDefaultHead;
                    }
                    updateRegistration(7, itemModelObsDefaultHead);


                    if (itemModelObsDefaultHead != null) {
                        // read itemModel.obsDefaultHead.get()
                        itemModelObsDefaultHeadGet = itemModelObsDefaultHead.get();
                    }
            }
            // A null value unboxes to false; it drives the visibility of mboundView2.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.isCheckEnabled
                        itemModelIsCheckEnabled = itemModel.isCheckEnabled;
                    }
                    updateRegistration(8, itemModelIsCheckEnabled);


                    if (itemModelIsCheckEnabled != null) {
                        // read itemModel.isCheckEnabled.get()
                        itemModelIsCheckEnabledGet = itemModelIsCheckEnabled.get();
                    }


                    // read safeUnbox(itemModel.isCheckEnabled.get())
                    safeUnboxItemModelIsCheckEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(itemModelIsCheckEnabledGet);
            }
        }
        // department and mboundView10 both show the company name, mboundView11 shows the
        // department name and mboundView12 shows the position.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.department, itemModelListBeanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemModelListBeanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemModelListBeanDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemModelListBeanPostion);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The same command is bound to both llCheck and llUsername, so a tap on either runs
            // it.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCheck, itemModelOnClickSelectMember, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llUsername, itemModelOnClickSelectMember, false, null, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // avatar_url drives the avatar image.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, itemModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // mboundView2 gets its image from onCheckImage here, while its visibility comes from
            // isCheckEnabled further down; the two are tracked by separate bits and update
            // independently.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView2, itemModelOnCheckImageGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // mboundView3 follows isShowImage and mboundView5 follows its negation.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView3, safeUnboxItemModelIsShowImageGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView5, itemModelIsShowImageGetBoolean);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemModelObsContactPeopleGet);
        }
        // personAvatarView receives its background, its bound text and its text color from three
        // separate observables, so each one updates without touching the others.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.personAvatarView, itemModelObsDefaultHeadGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personAvatarView, itemModelObsStrNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColor(this.personAvatarView, colorValue);
        }
        // Only a change in isCheckEnabled, a model swap or a full invalidate re-applies this
        // visibility.
        if ((dirtyFlags & 0x700L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView2, safeUnboxItemModelIsCheckEnabledGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemModel.avatar_url
        flag 1 (0x2L): itemModel.onCheckImage
        flag 2 (0x4L): itemModel.listBean
        flag 3 (0x8L): itemModel.isShowImage
        flag 4 (0x10L): itemModel.obsColor
        flag 5 (0x20L): itemModel.obsContactPeople
        flag 6 (0x40L): itemModel.obsStrName
        flag 7 (0x80L): itemModel.obsDefaultHead
        flag 8 (0x100L): itemModel.isCheckEnabled
        flag 9 (0x200L): itemModel
        flag 10 (0x400L): null
    flag mapping end*/
}
