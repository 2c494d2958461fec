/*
 * Binds one AutomaticCardDetailViewModel to the card-detail layout: a title bar, four editable
 * text fields, four RecyclerViews fed from observable lists, a switch, an image view and rows
 * whose visibility, clicks and swipe state come from the model. Each observable read from the
 * model has a local id from 0 to 33 and the same-numbered bit in one long of dirty flags. Change
 * callbacks set bits, and executeBindings takes and clears them under the lock, re-reads only what
 * they cover and pushes values into views. Typed text flows back through inverse listeners into
 * the model's fields, which marks bits again.
 */
package com.gt.module.address_book.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.edittext.ViewAdapter;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.binding.BindAdapter;
import com.gt.module.address_book.viewmodel.AutomaticCardDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The bound model lives in mItemViewModel, which is inherited rather than declared here. It is
 * read into a local once per pass. Bit 34 of mDirtyFlags stands for "model replaced" and bit 35
 * for "invalidate everything". Both bits are part of every read mask in executeBindings, so either
 * one refreshes all 34 observables.
 */
public class ActivityAutomaticCarddetailLayoutBindingImpl extends ActivityAutomaticCarddetailLayoutBinding {

    /**
     * Null here means mapBindings builds no nested bindings for included layouts in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have an android:id but no binding expression. mapBindings places them
     * at slots 28 to 40 of the bindings array, after the expression-carrying views at slots 0 to
     * 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left as null and handed to mapBindings unchanged by the public constructor.
        sIncludes = null;
        // Each key is a layout id and each value a slot index. Every index must stay below the 41
        // that the public constructor passes to mapBindings, or the array write falls outside its
        // bounds.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 28 ends up in the superclass constructor's argument list next to slots 10, 14, 16,
        // 19 and 23, all cast to plain View.
        sViewsWithIds.put(R.id.v_item_prompt_view, 28);
        sViewsWithIds.put(R.id.prl_item_prompt_layout, 29);
        sViewsWithIds.put(R.id.tv_type_prompt, 30);
        sViewsWithIds.put(R.id.v_item_name_view, 31);
        // The layout rows at slots 29, 32, 34, 36 and 38 are all cast to PercentRelativeLayout in
        // the private constructor. A change of type in the layout must match those casts.
        sViewsWithIds.put(R.id.prl_item_name_layout, 32);
        sViewsWithIds.put(R.id.tv_type_name, 33);
        sViewsWithIds.put(R.id.prl_item_phone_layout, 34);
        sViewsWithIds.put(R.id.tv_type_phone, 35);
        sViewsWithIds.put(R.id.prl_item_email_layout, 36);
        sViewsWithIds.put(R.id.tv_type_email, 37);
        sViewsWithIds.put(R.id.prl_itemlayout, 38);
        sViewsWithIds.put(R.id.tv_type_weburl, 39);
        // Slot 40 is cast to ImageView and passed to the superclass, but no expression in
        // executeBindings writes to it.
        sViewsWithIds.put(R.id.iv_information_image, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The call icon. Its visibility comes from isMakePhoneCall (bit 0) and its click from the
     * itemCallClick command.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * The swipe row. Its visibility follows isShowWebUrlView (bit 23), and isWebSwipeEnable (bit
     * 22) turns its swiping on or off through setSwipeEnable.
     */
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView18;
    /**
     * The scroll container. It gets isCradFocused (bit 31) through BindAdapter.bindCradScrollView.
     */
    @NonNull
    private final com.gt.module.address_book.utils.CradScrollView mboundView2;
    /**
     * A click on it runs onDeleteItem. That command is re-read only when bit 34 or 35 is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * One of the six views shown or hidden together by the single isShowView value (bit 17).
     */
    @NonNull
    private final android.view.View mboundView22;
    /**
     * mboundView25 and mboundView26 both run onClickAddContent on click. Only mboundView25 has a
     * bound visibility, from isInputShowView (bit 19).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    /**
     * Clickable through onClickAddContent, but it has no visibility binding of its own.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Runs onClickCancel on click and follows isCancelShowView (bit 33) for visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Visibility follows obsShowLayout (bit 26).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Visibility follows obsLeadingLayout (bit 18).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shown and hidden in step with rlLeadingRecyclerview, because both read
     * isLeadingShowRecyclerView (bit 15) in the same block.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // one dirty bit per observed field, plus the view model and the text watchers
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener acedTypeEmailValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email field's text changes, through the watcher that executeBindings
        // installs under bit 35. The text is read as a String, and mItemViewModel is read at that
        // moment, so the listener follows a model that was swapped in later without being
        // reinstalled. Setting obsType_email sends BR._all, which marks bit 0x10000000L and
        // schedules a pass that writes the same text back; the library's setText leaves the view
        // alone when the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of itemViewModel.obsType_email.get()
            //         is itemViewModel.obsType_email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(acedTypeEmailValue);
            // localize variables for thread safety
            // itemViewModel
            com.gt.module.address_book.viewmodel.AutomaticCardDetailViewModel itemViewModel = mItemViewModel;
            // itemViewModel != null
            boolean itemViewModelJavaLangObjectNull = false;
            // itemViewModel.obsType_email
            androidx.databinding.ObservableField<java.lang.String> itemViewModelObsType_email = null;
            // itemViewModel.obsType_email != null
            boolean itemViewModelObsType_emailJavaLangObjectNull = false;

            // With no model bound, the typed text stays in the view but is stored nowhere.
            itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
            if (itemViewModelJavaLangObjectNull) {

                itemViewModelObsType_email = itemViewModel.obsType_email;

                itemViewModelObsType_emailJavaLangObjectNull = (itemViewModelObsType_email) != (null);
                // A null obsType_email also drops the text rather than throwing.
                if (itemViewModelObsType_emailJavaLangObjectNull) {

                    // After this, the model holds exactly what the view shows. The next pass reads
                    // the value back for local id 28.
                    itemViewModelObsType_email.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like the email listener, but for the name field: the text of acedTypeNameValue goes
     * into obsType_name, local id 30, bit 0x40000000L.
     */
    private InverseBindingListener acedTypeNameValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemViewModel.obsType_name.get()
            //         is itemViewModel.obsType_name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(acedTypeNameValue);
            // localize variables for thread safety
            // itemViewModel != null
            boolean itemViewModelJavaLangObjectNull = false;
            // itemViewModel.obsType_name
            androidx.databinding.ObservableField<java.lang.String> itemViewModelObsType_name = null;
            // itemViewModel
            com.gt.module.address_book.viewmodel.AutomaticCardDetailViewModel itemViewModel = mItemViewModel;
            // itemViewModel.obsType_name != null
            boolean itemViewModelObsType_nameJavaLangObjectNull = false;

            // Reading the model into a local before the check keeps the null test and the field
            // access on the same object, even if setItemViewModel runs meanwhile.
            itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
            if (itemViewModelJavaLangObjectNull) {

                itemViewModelObsType_name = itemViewModel.obsType_name;

                itemViewModelObsType_nameJavaLangObjectNull = (itemViewModelObsType_name) != (null);
                // A null obsType_name drops the typed text.
                if (itemViewModelObsType_nameJavaLangObjectNull) {

                    itemViewModelObsType_name.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Phone version of the same listener: acedTypePhoneValue text goes into obsType_phone, local
     * id 11, bit 0x800L.
     */
    private InverseBindingListener acedTypePhoneValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemViewModel.obsType_phone.get()
            //         is itemViewModel.obsType_phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(acedTypePhoneValue);
            // localize variables for thread safety
            // itemViewModel != null
            boolean itemViewModelJavaLangObjectNull = false;
            // itemViewModel.obsType_phone
            androidx.databinding.ObservableField<java.lang.String> itemViewModelObsType_phone = null;
            // itemViewModel.obsType_phone != null
            boolean itemViewModelObsType_phoneJavaLangObjectNull = false;
            // itemViewModel
            com.gt.module.address_book.viewmodel.AutomaticCardDetailViewModel itemViewModel = mItemViewModel;

            // A missing model or a missing obsType_phone leaves the model untouched.
            itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
            if (itemViewModelJavaLangObjectNull) {

                itemViewModelObsType_phone = itemViewModel.obsType_phone;

                itemViewModelObsType_phoneJavaLangObjectNull = (itemViewModelObsType_phone) != (null);
                if (itemViewModelObsType_phoneJavaLangObjectNull) {

                    itemViewModelObsType_phone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Web-address version: acedTypeWeburl text goes into obsType_weburl, local id 8, bit 0x100L,
     * which maps back to the same field at the next pass.
     */
    private InverseBindingListener acedTypeWeburlandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemViewModel.obsType_weburl.get()
            //         is itemViewModel.obsType_weburl.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(acedTypeWeburl);
            // localize variables for thread safety
            // itemViewModel.obsType_weburl != null
            boolean itemViewModelObsType_weburlJavaLangObjectNull = false;
            // itemViewModel.obsType_weburl
            androidx.databinding.ObservableField<java.lang.String> itemViewModelObsType_weburl = null;
            // itemViewModel
            com.gt.module.address_book.viewmodel.AutomaticCardDetailViewModel itemViewModel = mItemViewModel;
            // itemViewModel != null
            boolean itemViewModelJavaLangObjectNull = false;

            // Both the model and its obsType_weburl must be non-null before the text is written.
            itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
            if (itemViewModelJavaLangObjectNull) {

                itemViewModelObsType_weburl = itemViewModel.obsType_weburl;

                itemViewModelObsType_weburlJavaLangObjectNull = (itemViewModelObsType_weburl) != (null);
                if (itemViewModelObsType_weburlJavaLangObjectNull) {

                    itemViewModelObsType_weburl.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 41-slot array. It uses layout tags for views
     * with expressions and sViewsWithIds for id-only views, then hands the array to the private
     * constructor.
     */
    public ActivityAutomaticCarddetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 41 must cover every slot index used below, from 0 through 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityAutomaticCarddetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 34 is the count of local observable ids, 0 to 33. It sizes the superclass's listener
        // slots and must match the cases in onFieldChange. The remaining arguments are the
        // id-bearing and expression-bearing views, each cast to the type the layout declares.
        super(bindingComponent, root, 34
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[4]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[36]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[32]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[34]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[29]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views. The
        // views' tags are then left as null.
        this.acedTypeEmailValue.setTag(null);
        this.acedTypeNameValue.setTag(null);
        this.acedTypePhoneValue.setTag(null);
        this.acedTypeWeburl.setTag(null);
        this.appTitlebar.setTag(null);
        this.ivNotice.setTag(null);
        // Expression-carrying views without an id are kept in fields named by their slot number,
        // since they have no layout id to name them after.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.gt.module.address_book.utils.CradScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // The four RecyclerViews get their adapters only inside executeBindings, one per
        // observable list.
        this.rlAutomaticRecyclerview.setTag(null);
        this.rlCompanyAddressRecyclerview.setTag(null);
        this.rlLeadingRecyclerview.setTag(null);
        this.rlTelphoneRecyclerview.setTag(null);
        this.shSwitch.setTag(null);
        this.vItemCompanyAddressView.setTag(null);
        this.vItemEmailView.setTag(null);
        this.vItemPhoneView.setTag(null);
        this.vItemRecyclerView.setTag(null);
        this.vItemWeburlView.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial -1 flags with just bit 35 and schedules the first pass. Bit 35 is
        // in every read mask and is the only bit the text-watcher block tests, so the first pass
        // binds every view and installs the four watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags takes this object's lock, because change callbacks may
        // arrive on other threads than the one running executeBindings.
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing. Bit 35 alone already selects every
                // read and apply block, so any bits set earlier are covered.
                mDirtyFlags = 0x800000000L;
        }
        // Schedules executeBindings rather than running it now, so several changes made close
        // together are merged into one pass.
        requestRebind();
    }

    /**
     * No child bindings exist here, so the dirty word alone decides the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 34 after a model change, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.itemViewModel is recognised. For any other id it returns false and changes nothing,
     * so callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            // The cast fails if the value is not an AutomaticCardDetailViewModel. Null passes the
            // cast and binds defaults: empty strings, false flags and zero colors.
            setItemViewModel((com.gt.module.address_book.viewmodel.AutomaticCardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.gt.module.address_book.viewmodel.AutomaticCardDetailViewModel ItemViewModel) {
        // The field is written before the bit is set, so any pass the bit triggers sees the new
        // model.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 34 is in every read mask. A new model therefore re-reads all 34 observables and
            // moves each registration onto the new model's fields. The text-watcher block, which
            // tests only bit 35, is skipped.
            mDirtyFlags |= 0x400000000L;
        }
        // Lets observers of this binding object see that the itemViewModel property changed.
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    /**
     * The superclass's property and list listeners call this method with the local id that
     * updateRegistration gave the observable. Each case casts the observable back to its declared
     * type and delegates. A true result asks the superclass to schedule a rebind; ids outside 0 to
     * 33 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A case's number must equal the id used in executeBindings' updateRegistration call for
        // the same observable. Otherwise the wrong bit is marked and the wrong views refresh.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelIsMakePhoneCall((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelIsSwipeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 4 :
                return onChangeItemViewModelObservableTelphoneListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 5 :
                return onChangeItemViewModelIsSwitchShowEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemViewModelObsShowImg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemViewModelObsOnclickLeftSecondListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 8 :
                return onChangeItemViewModelObsTypeWeburl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeItemViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeItemViewModelObsTypePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeItemViewModelObservableLeadingListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 13 :
                return onChangeItemViewModelObservableCompanyListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 14 :
                return onChangeItemViewModelObsImgPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeItemViewModelIsLeadingShowRecyclerView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeItemViewModelObsTitleBarSecondTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeItemViewModelIsShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeItemViewModelObsLeadingLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeItemViewModelIsInputShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeItemViewModelObsLeftSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeItemViewModelObservableAddressListData((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
            case 22 :
                return onChangeItemViewModelIsWebSwipeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeItemViewModelIsShowWebUrlView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeItemViewModelIsHintColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeItemViewModelObsRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeItemViewModelObsShowLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeItemViewModelObsImgBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 28 :
                return onChangeItemViewModelObsTypeEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeItemViewModelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeItemViewModelObsTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeItemViewModelIsCradFocused((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeItemViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 33 :
                return onChangeItemViewModelIsCancelShowView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids are ignored without touching the dirty flags.
        return false;
    }
    /**
     * Local id 0, bit 0x1L. Only BR._all, which ObservableField.set sends, marks the bit; a
     * notification for any other property id on the same object returns false. The bit leads
     * executeBindings to re-read isMakePhoneCall and set the call icon's visibility.
     */
    private boolean onChangeItemViewModelIsMakePhoneCall(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsMakePhoneCall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps bits set by other fields since the last pass. For example, bits 0x1
                    // and 0x2 set in turn give 0x3, and both blocks then run.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2L. It re-reads obsTitle and sets the title bar's title text.
     */
    private boolean onChangeItemViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, bit 0x4L. It re-reads isSwipeEnable and passes it to
     * BindAdapter.bindSwitchEnable for the switch.
     */
    private boolean onChangeItemViewModelIsSwipeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsSwipeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8L. It re-reads obsOnTitleBarclick and hands the listener to the title
     * bar.
     */
    private boolean onChangeItemViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ItemViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, bit 0x10L. ViewDataBinding's list listener reports inserts, removals, moves and
     * changes here with BR._all, so any change to the telephone list reattaches the adapter on
     * rlTelphoneRecyclerview.
     */
    private boolean onChangeItemViewModelObservableTelphoneListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ItemViewModelObservableTelphoneListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, bit 0x20L. It re-reads isSwitchShowEnable and sets the switch's visibility.
     */
    private boolean onChangeItemViewModelIsSwitchShowEnable(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsSwitchShowEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, bit 0x40L. It re-reads obsShowImg and sets the visibility of ivNotice.
     */
    private boolean onChangeItemViewModelObsShowImg(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsShowImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, bit 0x80L. It re-reads obsOnclickLeftSecondListener and gives it to the title
     * bar's second text view.
     */
    private boolean onChangeItemViewModelObsOnclickLeftSecondListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ItemViewModelObsOnclickLeftSecondListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, bit 0x100L. It re-reads obsType_weburl and writes it into acedTypeWeburl. The
     * web listener also lands here after each edit.
     */
    private boolean onChangeItemViewModelObsTypeWeburl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsTypeWeburl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, bit 0x200L. It re-reads obsShowTitleRightText and sets whether the title bar's
     * right side is visible.
     */
    private boolean onChangeItemViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, bit 0x400L. It re-reads obsTitleBarColor, unboxed to 0 when null, for
     * AppMainTitleBar.bindAppbarTitleColorID.
     */
    private boolean onChangeItemViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ItemViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, bit 0x800L. It re-reads obsType_phone for acedTypePhoneValue and is reached
     * after each phone edit.
     */
    private boolean onChangeItemViewModelObsTypePhone(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsTypePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, bit 0x1000L. A change to the leading list reattaches the adapter on
     * rlLeadingRecyclerview and also re-reads the shared itemBinding.
     */
    private boolean onChangeItemViewModelObservableLeadingListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ItemViewModelObservableLeadingListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, bit 0x2000L. The company list feeds rlAutomaticRecyclerview, together with
     * adapterCompany.
     */
    private boolean onChangeItemViewModelObservableCompanyListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ItemViewModelObservableCompanyListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, bit 0x4000L. It re-reads obsImgPath and reloads ivNotice through setImageUri
     * with the placeholder mipmap.
     */
    private boolean onChangeItemViewModelObsImgPath(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsImgPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, bit 0x8000L. It re-reads isLeadingShowRecyclerView and sets the visibility of
     * mboundView7 and rlLeadingRecyclerview together.
     */
    private boolean onChangeItemViewModelIsLeadingShowRecyclerView(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsLeadingShowRecyclerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, bit 0x10000L. It re-reads obsTitleBarSecondTextColor, 0 when null, for the
     * title bar's second text color.
     */
    private boolean onChangeItemViewModelObsTitleBarSecondTextColor(androidx.databinding.ObservableField<java.lang.Integer> ItemViewModelObsTitleBarSecondTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, bit 0x20000L. One isShowView value drives the visibility of six views at once.
     */
    private boolean onChangeItemViewModelIsShowView(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, bit 0x40000L. It re-reads obsLeadingLayout and sets the visibility of
     * mboundView5.
     */
    private boolean onChangeItemViewModelObsLeadingLayout(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsLeadingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, bit 0x80000L. It re-reads isInputShowView and sets the visibility of
     * mboundView25.
     */
    private boolean onChangeItemViewModelIsInputShowView(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsInputShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20, bit 0x100000L. It re-reads obsLeftSecondText and sets the title bar's second
     * text on the left.
     */
    private boolean onChangeItemViewModelObsLeftSecondText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsLeftSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21, bit 0x200000L. The address list feeds rlCompanyAddressRecyclerview with
     * adapterAddress and the shared itemBinding.
     */
    private boolean onChangeItemViewModelObservableAddressListData(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> ItemViewModelObservableAddressListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22, bit 0x400000L. It re-reads isWebSwipeEnable and calls setSwipeEnable on the
     * swipe row.
     */
    private boolean onChangeItemViewModelIsWebSwipeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsWebSwipeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23, bit 0x800000L. It re-reads isShowWebUrlView and sets the swipe row's
     * visibility.
     */
    private boolean onChangeItemViewModelIsShowWebUrlView(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsShowWebUrlView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24, bit 0x1000000L. It re-reads isHintColor, 0 when null, and applies it as hint
     * color on the name and phone fields only.
     */
    private boolean onChangeItemViewModelIsHintColor(androidx.databinding.ObservableField<java.lang.Integer> ItemViewModelIsHintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 25, bit 0x2000000L. It re-reads obsRightTitle and sets the title bar's right text.
     */
    private boolean onChangeItemViewModelObsRightTitle(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 26, bit 0x4000000L. It re-reads obsShowLayout and sets the visibility of
     * mboundView3.
     */
    private boolean onChangeItemViewModelObsShowLayout(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelObsShowLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 27, bit 0x8000000L. It re-reads obsImgBitmap and hands it to
     * CommonBindAdapter.bindImageBitmap on ivNotice.
     */
    private boolean onChangeItemViewModelObsImgBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ItemViewModelObsImgBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 28, bit 0x10000000L. It re-reads obsType_email for acedTypeEmailValue and is
     * reached after each email edit.
     */
    private boolean onChangeItemViewModelObsTypeEmail(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsTypeEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 29, bit 0x20000000L. One isEnabled value turns all four edit fields on or off
     * together.
     */
    private boolean onChangeItemViewModelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 30, bit 0x40000000L. It re-reads obsType_name for acedTypeNameValue.
     */
    private boolean onChangeItemViewModelObsTypeName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelObsTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 31, bit 0x80000000L, the highest bit that still fits in 32 bits. It re-reads
     * isCradFocused for the scroll container.
     */
    private boolean onChangeItemViewModelIsCradFocused(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsCradFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 32, bit 0x100000000L. The L suffix matters from here on, because an int literal
     * cannot hold this bit. It re-reads obsTitleBarRightTextColor for the title bar's right text
     * color.
     */
    private boolean onChangeItemViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ItemViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 33, bit 0x200000000L, the last observable bit. It re-reads isCancelShowView for the
     * visibility of mboundView27.
     */
    private boolean onChangeItemViewModelIsCancelShowView(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsCancelShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, for each set bit it reads the matching model field, moves its
     * registration and unwraps its value into a local. Then, for each mask, it calls the view
     * setter or binding adapter. Every apply block tests the same mask as the read block that
     * fills its local, or a subset of it. So a local left at its default is never applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so no bit can be set
            // between reading and clearing.
            dirtyFlags = mDirtyFlags;
            // A change arriving during the rest of the pass sets a fresh bit and schedules another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The model is read once, so every read in this pass comes from the same model even if
        // setItemViewModel runs concurrently.
        AutomaticCardDetailViewModel itemViewModel = mItemViewModel;
        // Primitive locals default to false or 0 and object locals to null. These are the values
        // views receive when the model or a field is null.
        boolean itemViewModelIsMakePhoneCallGet = false;
        String itemViewModelObsTitleGet = null;
        Boolean itemViewModelIsSwipeEnableGet = null;
        AppTitleBar.OnTitleBarButtonClickListener itemViewModelObsOnTitleBarclickGet = null;
        ObservableList itemViewModelObservableTelphoneListData = null;
        CommonReclerviewAdapter itemViewModelAdapterTelphone = null;
        boolean itemViewModelIsSwitchShowEnableGet = false;
        boolean itemViewModelObsShowImgGet = false;
        View.OnClickListener itemViewModelObsOnclickLeftSecondListenerGet = null;
        String itemViewModelObsTypeWeburlGet = null;
        ObservableList itemViewModelObservableCompanyListData = null;
        CommonReclerviewAdapter itemViewModelAdapterCompany = null;
        boolean itemViewModelObsShowTitleRightTextGet = false;
        int itemViewModelObsTitleBarColorGet = 0;
        BindingCommand itemViewModelOnDeleteItem = null;
        BindingCommand itemViewModelOnCradFocusedCommand = null;
        BindingCommand itemViewModelOnSwitchCommand = null;
        BindingCommand itemViewModelOnClickAddContent = null;
        BindingCommand itemViewModelItemCallClick = null;
        BindingCommand itemViewModelOnClickCancel = null;
        String itemViewModelObsTypePhoneGet = null;
        ObservableList itemViewModelObservableLeadingListData = null;
        CommonReclerviewAdapter itemViewModelAdapterLeading = null;
        String itemViewModelObsImgPathGet = null;
        boolean itemViewModelIsLeadingShowRecyclerViewGet = false;
        int itemViewModelObsTitleBarSecondTextColorGet = 0;
        boolean itemViewModelIsShowViewGet = false;
        ObservableList itemViewModelObservableAddressListData = null;
        CommonReclerviewAdapter itemViewModelAdapterAddress = null;
        boolean itemViewModelObsLeadingLayoutGet = false;
        boolean itemViewModelIsInputShowViewGet = false;
        String itemViewModelObsLeftSecondTextGet = null;
        boolean itemViewModelIsWebSwipeEnableGet = false;
        boolean itemViewModelIsShowWebUrlViewGet = false;
        ItemBinding itemViewModelItemBinding = null;
        int itemViewModelIsHintColorGet = 0;
        String itemViewModelObsRightTitleGet = null;
        boolean itemViewModelObsShowLayoutGet = false;
        Bitmap itemViewModelObsImgBitmapGet = null;
        String itemViewModelObsTypeEmailGet = null;
        boolean itemViewModelIsEnabledGet = false;
        String itemViewModelObsTypeNameGet = null;
        boolean itemViewModelIsCradFocusedGet = false;
        int itemViewModelObsTitleBarRightTextColorGet = 0;
        boolean itemViewModelIsCancelShowViewGet = false;

        // 0xfffffffffL spans bits 0 to 35, all the bits this class uses. With none set, every read
        // is skipped, but the apply phase still tests each mask against zero and does nothing.
        if ((dirtyFlags & 0xfffffffffL) != 0) {
            // Each read mask is the field's own bit OR 0xc00000000L, which is bits 34 and 35. For
            // isMakePhoneCall at bit 0 this gives 0xc00000001L, so the block runs when that field
            // changed, the model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0xc00000001L) != 0) {
                ObservableField<Boolean> itemViewModelIsMakePhoneCall = null;
                if (itemViewModel != null) {
                    // read itemViewModel.isMakePhoneCall
                    itemViewModelIsMakePhoneCall = itemViewModel.isMakePhoneCall;
                }
                // Moves the listener for id 0 onto the current observable and drops the one on any
                // earlier observable. With null it only removes the old listener. Without this
                // call, later set calls on the field would never reach onFieldChange.
                updateRegistration(0, itemViewModelIsMakePhoneCall);
                // safeUnbox turns a null field or a null value into false before the value reaches
                // the call icon's visibility.
                itemViewModelIsMakePhoneCallGet = ViewDataBinding.safeUnbox(itemViewModelIsMakePhoneCall != null ? itemViewModelIsMakePhoneCall.get() : null);
            }
            if ((dirtyFlags & 0xc00000002L) != 0) {
                ObservableField<String> itemViewModelObsTitle = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsTitle
                    itemViewModelObsTitle = itemViewModel.obsTitle;
                }
                updateRegistration(1, itemViewModelObsTitle);
                // A null obsTitle, or a null value in it, leaves the title string null for
                // bindAppbarTitle.
                if (itemViewModelObsTitle != null) {
                    itemViewModelObsTitleGet = itemViewModelObsTitle.get();
                }
            }
            if ((dirtyFlags & 0xc00000004L) != 0) {
                ObservableField<Boolean> itemViewModelIsSwipeEnable = null;
                if (itemViewModel != null) {
                    // read itemViewModel.isSwipeEnable
                    itemViewModelIsSwipeEnable = itemViewModel.isSwipeEnable;
                }
                // Id 2 must match case 2 in onFieldChange and bit 0x4L in
                // onChangeItemViewModelIsSwipeEnable.
                updateRegistration(2, itemViewModelIsSwipeEnable);
                if (itemViewModelIsSwipeEnable != null) {
                    // This value is kept as a boxed Boolean rather than unboxed. A null field or
                    // value reaches bindSwitchEnable as null.
                    itemViewModelIsSwipeEnableGet = itemViewModelIsSwipeEnable.get();
                }
            }
            if ((dirtyFlags & 0xc00000008L) != 0) {
                ObservableField<AppTitleBar.OnTitleBarButtonClickListener> itemViewModelObsOnTitleBarclick = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsOnTitleBarclick
                    itemViewModelObsOnTitleBarclick = itemViewModel.obsOnTitleBarclick;
                }
                updateRegistration(3, itemViewModelObsOnTitleBarclick);
                if (itemViewModelObsOnTitleBarclick != null) {
                    itemViewModelObsOnTitleBarclickGet = itemViewModelObsOnTitleBarclick.get();
                }
            }
            if ((dirtyFlags & 0xc00000010L) != 0) {
                // The list and its adapter are read together, but only the list is registered.
                // Assigning a new adapterTelphone on a bound model therefore shows up only on a
                // pass that runs this block for some other reason.
                if (itemViewModel != null) {
                    // read itemViewModel.observableTelphoneListData
                    itemViewModelObservableTelphoneListData = itemViewModel.observableTelphoneListData;
                    // read itemViewModel.adapterTelphone
                    itemViewModelAdapterTelphone = itemViewModel.adapterTelphone;
                }
                // Registering the ObservableList sends content changes to
                // onChangeItemViewModelObservableTelphoneListData with BR._all. That marks bit
                // 0x10L and leads to setAdapter being called again.
                updateRegistration(4, itemViewModelObservableTelphoneListData);
            }
            if ((dirtyFlags & 0xc00000020L) != 0) {
                ObservableField<Boolean> itemViewModelIsSwitchShowEnable = null;
                if (itemViewModel != null) {
                    // read itemViewModel.isSwitchShowEnable
                    itemViewModelIsSwitchShowEnable = itemViewModel.isSwitchShowEnable;
                }
                updateRegistration(5, itemViewModelIsSwitchShowEnable);
                // A null value becomes false before it controls the switch's visibility.
                itemViewModelIsSwitchShowEnableGet = ViewDataBinding.safeUnbox(itemViewModelIsSwitchShowEnable != null ? itemViewModelIsSwitchShowEnable.get() : null);
            }
            if ((dirtyFlags & 0xc00000040L) != 0) {
                ObservableField<Boolean> itemViewModelObsShowImg = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsShowImg
                    itemViewModelObsShowImg = itemViewModel.obsShowImg;
                }
                updateRegistration(6, itemViewModelObsShowImg);
                itemViewModelObsShowImgGet = ViewDataBinding.safeUnbox(itemViewModelObsShowImg != null ? itemViewModelObsShowImg.get() : null);
            }
            if ((dirtyFlags & 0xc00000080L) != 0) {
                ObservableField<View.OnClickListener> itemViewModelObsOnclickLeftSecondListener = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsOnclickLeftSecondListener
                    itemViewModelObsOnclickLeftSecondListener = itemViewModel.obsOnclickLeftSecondListener;
                }
                updateRegistration(7, itemViewModelObsOnclickLeftSecondListener);
                if (itemViewModelObsOnclickLeftSecondListener != null) {
                    itemViewModelObsOnclickLeftSecondListenerGet = itemViewModelObsOnclickLeftSecondListener.get();
                }
            }
            if ((dirtyFlags & 0xc00000100L) != 0) {
                ObservableField<String> itemViewModelObsTypeWeburl = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsType_weburl
                    itemViewModelObsTypeWeburl = itemViewModel.obsType_weburl;
                }
                updateRegistration(8, itemViewModelObsTypeWeburl);
                if (itemViewModelObsTypeWeburl != null) {
                    itemViewModelObsTypeWeburlGet = itemViewModelObsTypeWeburl.get();
                }
            }
            // Company list block, id 13. It sits before id 9 in reading order; the order of read
            // blocks has no effect because each fills only its own locals.
            if ((dirtyFlags & 0xc00002000L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.adapterCompany
                    itemViewModelAdapterCompany = itemViewModel.adapterCompany;
                    // read itemViewModel.observableCompanyListData
                    itemViewModelObservableCompanyListData = itemViewModel.observableCompanyListData;
                }
                // Content changes to the company list mark bit 0x2000L through case 13.
                updateRegistration(13, itemViewModelObservableCompanyListData);
            }
            if ((dirtyFlags & 0xc00000200L) != 0) {
                ObservableField<Boolean> itemViewModelObsShowTitleRightText = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsShowTitleRightText
                    itemViewModelObsShowTitleRightText = itemViewModel.obsShowTitleRightText;
                }
                updateRegistration(9, itemViewModelObsShowTitleRightText);
                // A null obsShowTitleRightText reads as false for the title bar's right-side
                // visibility.
                itemViewModelObsShowTitleRightTextGet = ViewDataBinding.safeUnbox(itemViewModelObsShowTitleRightText != null ? itemViewModelObsShowTitleRightText.get() : null);
            }
            if ((dirtyFlags & 0xc00000400L) != 0) {
                ObservableField<Integer> itemViewModelObsTitleBarColor = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsTitleBarColor
                    itemViewModelObsTitleBarColor = itemViewModel.obsTitleBarColor;
                }
                updateRegistration(10, itemViewModelObsTitleBarColor);
                // A null color field or value unboxes to 0 before it reaches the title color
                // adapter.
                itemViewModelObsTitleBarColorGet = ViewDataBinding.safeUnbox(itemViewModelObsTitleBarColor != null ? itemViewModelObsTitleBarColor.get() : null);
            }
            // The six BindingCommand fields are plain fields, not observables. They are read only
            // under bits 34 or 35 and never registered. Replacing a command on an already bound
            // model takes effect only after setItemViewModel or invalidateAll, and with no model
            // they all stay null.
            if ((dirtyFlags & 0xc00000000L) != 0 && itemViewModel != null) {
                itemViewModelOnDeleteItem = itemViewModel.onDeleteItem;
                itemViewModelOnCradFocusedCommand = itemViewModel.onCradFocusedCommand;
                itemViewModelOnSwitchCommand = itemViewModel.onSwitchCommand;
                itemViewModelOnClickAddContent = itemViewModel.onClickAddContent;
                itemViewModelItemCallClick = itemViewModel.itemCallClick;
                itemViewModelOnClickCancel = itemViewModel.onClickCancel;
            }
            if ((dirtyFlags & 0xc00000800L) != 0) {
                ObservableField<String> itemViewModelObsType_phone = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsType_phone
                    itemViewModelObsType_phone = itemViewModel.obsType_phone;
                }
                // Id 11, matching case 11 and the phone listener's target field.
                updateRegistration(11, itemViewModelObsType_phone);
                if (itemViewModelObsType_phone != null) {
                    itemViewModelObsTypePhoneGet = itemViewModelObsType_phone.get();
                }
            }
            if ((dirtyFlags & 0xc00001000L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.observableLeadingListData
                    itemViewModelObservableLeadingListData = itemViewModel.observableLeadingListData;
                    // read itemViewModel.adapterLeading
                    itemViewModelAdapterLeading = itemViewModel.adapterLeading;
                }
                // Id 12 covers the leading list, whose adapter goes to rlLeadingRecyclerview.
                updateRegistration(12, itemViewModelObservableLeadingListData);
            }
            if ((dirtyFlags & 0xc00004000L) != 0) {
                ObservableField<String> itemViewModelObsImgPath = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsImgPath
                    itemViewModelObsImgPath = itemViewModel.obsImgPath;
                }
                // Id 14 covers the image path. Its bit also drives imgPathDirty and the
                // placeholder choice further down.
                updateRegistration(14, itemViewModelObsImgPath);
                if (itemViewModelObsImgPath != null) {
                    itemViewModelObsImgPathGet = itemViewModelObsImgPath.get();
                }
            }
            if ((dirtyFlags & 0xc00008000L) != 0) {
                ObservableField<Boolean> itemViewModelIsLeadingShowRecyclerView = null;
                if (itemViewModel != null) {
                    // read itemViewModel.isLeadingShowRecyclerView
                    itemViewModelIsLeadingShowRecyclerView = itemViewModel.isLeadingShowRecyclerView;
                }
                updateRegistration(15, itemViewModelIsLeadingShowRecyclerView);
                // A null value reads as false. The same value then hides or shows two views at
                // once.
                itemViewModelIsLeadingShowRecyclerViewGet = ViewDataBinding.safeUnbox(itemViewModelIsLeadingShowRecyclerView != null ? itemViewModelIsLeadingShowRecyclerView.get() : null);
            }
            if ((dirtyFlags & 0xc00010000L) != 0) {
                ObservableField<Integer> itemViewModelObsTitleBarSecondTextColor = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsTitleBarSecondTextColor
                    itemViewModelObsTitleBarSecondTextColor = itemViewModel.obsTitleBarSecondTextColor;
                }
                updateRegistration(16, itemViewModelObsTitleBarSecondTextColor);
                // A null second-text color reads as 0.
                itemViewModelObsTitleBarSecondTextColorGet = ViewDataBinding.safeUnbox(itemViewModelObsTitleBarSecondTextColor != null ? itemViewModelObsTitleBarSecondTextColor.get() : null);
            }
            if ((dirtyFlags & 0xc00020000L) != 0) {
                ObservableField<Boolean> itemViewModelIsShowView = null;
                if (itemViewModel != null) {
                    // read itemViewModel.isShowView
                    itemViewModelIsShowView = itemViewModel.isShowView;
                }
                updateRegistration(17, itemViewModelIsShowView);
                // A null isShowView reads as false for all six views it controls.
                itemViewModelIsShowViewGet = ViewDataBinding.safeUnbox(itemViewModelIsShowView != null ? itemViewModelIsShowView.get() : null);
            }
            if ((dirtyFlags & 0xc00200000L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.adapterAddress
                    itemViewModelAdapterAddress = itemViewModel.adapterAddress;
                    // read itemViewModel.observableAddressListData
                    itemViewModelObservableAddressListData = itemViewModel.observableAddressListData;
                }
                // Id 21 covers the address list for rlCompanyAddressRecyclerview.
                updateRegistration(21, itemViewModelObservableAddressListData);
            }
            if ((dirtyFlags & 0xc00040000L) != 0) {
                ObservableField<Boolean> itemViewModelObsLeadingLayout = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsLeadingLayout
                    itemViewModelObsLeadingLayout = itemViewModel.obsLeadingLayout;
                }
                updateRegistration(18, itemViewModelObsLeadingLayout);
                // A null obsLeadingLayout reads as false for mboundView5.
                itemViewModelObsLeadingLayoutGet = ViewDataBinding.safeUnbox(itemViewModelObsLeadingLayout != null ? itemViewModelObsLeadingLayout.get() : null);
            }
            if ((dirtyFlags & 0xc00080000L) != 0) {
                ObservableField<Boolean> itemViewModelIsInputShowView = null;
                if (itemViewModel != null) {
                    // read itemViewModel.isInputShowView
                    itemViewModelIsInputShowView = itemViewModel.isInputShowView;
                }
                updateRegistration(19, itemViewModelIsInputShowView);
                // A null isInputShowView reads as false for mboundView25.
                itemViewModelIsInputShowViewGet = ViewDataBinding.safeUnbox(itemViewModelIsInputShowView != null ? itemViewModelIsInputShowView.get() : null);
            }
            if ((dirtyFlags & 0xc00100000L) != 0) {
                ObservableField<String> itemViewModelObsLeftSecondText = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsLeftSecondText
                    itemViewModelObsLeftSecondText = itemViewModel.obsLeftSecondText;
                }
                updateRegistration(20, itemViewModelObsLeftSecondText);
                if (itemViewModelObsLeftSecondText != null) {
                    // The left second text may stay null and is passed as is to
                    // bindAppbarLeftSecondText.
                    itemViewModelObsLeftSecondTextGet = itemViewModelObsLeftSecondText.get();
                }
            }
            if ((dirtyFlags & 0xc00400000L) != 0) {
                ObservableField<Boolean> itemViewModelIsWebSwipeEnable = null;
                if (itemViewModel != null) {
                    // read itemViewModel.isWebSwipeEnable
                    itemViewModelIsWebSwipeEnable = itemViewModel.isWebSwipeEnable;
                }
                updateRegistration(22, itemViewModelIsWebSwipeEnable);
                // Unboxed to false when null before it reaches setSwipeEnable.
                itemViewModelIsWebSwipeEnableGet = ViewDataBinding.safeUnbox(itemViewModelIsWebSwipeEnable != null ? itemViewModelIsWebSwipeEnable.get() : null);
            }
            if ((dirtyFlags & 0xc00800000L) != 0) {
                ObservableField<Boolean> itemViewModelIsShowWebUrlView = null;
                if (itemViewModel != null) {
                    // read itemViewModel.isShowWebUrlView
                    itemViewModelIsShowWebUrlView = itemViewModel.isShowWebUrlView;
                }
                updateRegistration(23, itemViewModelIsShowWebUrlView);
                // Unboxed to false when null before it sets the swipe row's visibility.
                itemViewModelIsShowWebUrlViewGet = ViewDataBinding.safeUnbox(itemViewModelIsShowWebUrlView != null ? itemViewModelIsShowWebUrlView.get() : null);
            }
            // 0xc00203010L is bits 4, 12, 13 and 21 (0x10 + 0x1000 + 0x2000 + 0x200000) plus bits
            // 34 and 35. The four lists share itemViewModel.itemBinding, so it must be read
            // whenever any of their setAdapter calls will run. A change to only the address list,
            // bit 0x200000L, still passes this test.
            if ((dirtyFlags & 0xc00203010L) != 0 && itemViewModel != null) {
                // read itemViewModel.itemBinding
                itemViewModelItemBinding = itemViewModel.itemBinding;
            }
            if ((dirtyFlags & 0xc01000000L) != 0) {
                ObservableField<Integer> itemViewModelIsHintColor = null;
                if (itemViewModel != null) {
                    // read itemViewModel.isHintColor
                    itemViewModelIsHintColor = itemViewModel.isHintColor;
                }
                updateRegistration(24, itemViewModelIsHintColor);
                // A null hint color reads as 0 for both hint-color calls.
                itemViewModelIsHintColorGet = ViewDataBinding.safeUnbox(itemViewModelIsHintColor != null ? itemViewModelIsHintColor.get() : null);
            }
            if ((dirtyFlags & 0xc02000000L) != 0) {
                ObservableField<String> itemViewModelObsRightTitle = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsRightTitle
                    itemViewModelObsRightTitle = itemViewModel.obsRightTitle;
                }
                // Id 25 covers the right title string. The string itself may be null.
                updateRegistration(25, itemViewModelObsRightTitle);
                if (itemViewModelObsRightTitle != null) {
                    itemViewModelObsRightTitleGet = itemViewModelObsRightTitle.get();
                }
            }
            if ((dirtyFlags & 0xc04000000L) != 0) {
                ObservableField<Boolean> itemViewModelObsShowLayout = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsShowLayout
                    itemViewModelObsShowLayout = itemViewModel.obsShowLayout;
                }
                updateRegistration(26, itemViewModelObsShowLayout);
                // A null obsShowLayout reads as false for mboundView3.
                itemViewModelObsShowLayoutGet = ViewDataBinding.safeUnbox(itemViewModelObsShowLayout != null ? itemViewModelObsShowLayout.get() : null);
            }
            if ((dirtyFlags & 0xc08000000L) != 0) {
                ObservableField<Bitmap> itemViewModelObsImgBitmap = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsImgBitmap
                    itemViewModelObsImgBitmap = itemViewModel.obsImgBitmap;
                }
                // Id 27 covers the bitmap. The bitmap stays null when the field or its value is
                // null.
                updateRegistration(27, itemViewModelObsImgBitmap);
                if (itemViewModelObsImgBitmap != null) {
                    itemViewModelObsImgBitmapGet = itemViewModelObsImgBitmap.get();
                }
            }
            if ((dirtyFlags & 0xc10000000L) != 0) {
                ObservableField<String> itemViewModelObsType_email = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsType_email
                    itemViewModelObsType_email = itemViewModel.obsType_email;
                }
                // Id 28 covers the email text, also written by the email inverse listener.
                updateRegistration(28, itemViewModelObsType_email);
                if (itemViewModelObsType_email != null) {
                    itemViewModelObsTypeEmailGet = itemViewModelObsType_email.get();
                }
            }
            if ((dirtyFlags & 0xc20000000L) != 0) {
                ObservableField<Boolean> itemViewModelIsEnabled = null;
                if (itemViewModel != null) {
                    // read itemViewModel.isEnabled
                    itemViewModelIsEnabled = itemViewModel.isEnabled;
                }
                updateRegistration(29, itemViewModelIsEnabled);
                // A null isEnabled reads as false and is then applied to all four fields.
                itemViewModelIsEnabledGet = ViewDataBinding.safeUnbox(itemViewModelIsEnabled != null ? itemViewModelIsEnabled.get() : null);
            }
            if ((dirtyFlags & 0xc40000000L) != 0) {
                ObservableField<String> itemViewModelObsType_name = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsType_name
                    itemViewModelObsType_name = itemViewModel.obsType_name;
                }
                // Id 30 covers the name text, also written by the name inverse listener.
                updateRegistration(30, itemViewModelObsType_name);
                if (itemViewModelObsType_name != null) {
                    itemViewModelObsTypeNameGet = itemViewModelObsType_name.get();
                }
            }
            if ((dirtyFlags & 0xc80000000L) != 0) {
                ObservableField<Boolean> itemViewModelIsCradFocused = null;
                if (itemViewModel != null) {
                    // read itemViewModel.isCradFocused
                    itemViewModelIsCradFocused = itemViewModel.isCradFocused;
                }
                updateRegistration(31, itemViewModelIsCradFocused);
                // A null isCradFocused reads as false for bindCradScrollView.
                itemViewModelIsCradFocusedGet = ViewDataBinding.safeUnbox(itemViewModelIsCradFocused != null ? itemViewModelIsCradFocused.get() : null);
            }
            // Bits 32 and 33 lie outside the low hex digits, so the combined masks read
            // differently. 0x100000000L OR 0xc00000000L gives 0xd00000000L here, and at the next
            // block 0x200000000L OR 0xc00000000L gives 0xe00000000L.
            if ((dirtyFlags & 0xd00000000L) != 0) {
                ObservableField<Integer> itemViewModelObsTitleBarRightTextColor = null;
                if (itemViewModel != null) {
                    // read itemViewModel.obsTitleBarRightTextColor
                    itemViewModelObsTitleBarRightTextColor = itemViewModel.obsTitleBarRightTextColor;
                }
                // Id 32 covers the right-side text color. It is unboxed to 0 when null.
                updateRegistration(32, itemViewModelObsTitleBarRightTextColor);
                itemViewModelObsTitleBarRightTextColorGet = ViewDataBinding.safeUnbox(itemViewModelObsTitleBarRightTextColor != null ? itemViewModelObsTitleBarRightTextColor.get() : null);
            }
            if ((dirtyFlags & 0xe00000000L) != 0) {
                ObservableField<Boolean> itemViewModelIsCancelShowView = null;
                if (itemViewModel != null) {
                    // read itemViewModel.isCancelShowView
                    itemViewModelIsCancelShowView = itemViewModel.isCancelShowView;
                }
                // Id 33 is the last registration, which matches the 34 passed to the superclass
                // constructor.
                updateRegistration(33, itemViewModelIsCancelShowView);
                itemViewModelIsCancelShowViewGet = ViewDataBinding.safeUnbox(itemViewModelIsCancelShowView != null ? itemViewModelIsCancelShowView.get() : null);
            }
        }

        // imgPathDirty holds just the image-path bit together with bits 34 and 35, so it is reused
        // for both the placeholder and the image-loading call.
        long imgPathDirty = dirtyFlags & 0xc00004000L;
        // placeholder shown while the image path loads
        int imageHolderRes = imgPathDirty != 0 ? R.mipmap.ic_image_holder : 0;
        // The apply phase begins here. Each block tests the same mask as the read that produced
        // its value.
        if ((dirtyFlags & 0xc10000000L) != 0) {
            // The library's setText compares the new text with the current one and leaves the view
            // alone when they match. This keeps the cursor in place when the email listener's own
            // write comes back.
            TextViewBindingAdapter.setText(this.acedTypeEmailValue, itemViewModelObsTypeEmailGet);
        }
        // One isEnabled value goes to all four edit fields, so they cannot be enabled separately
        // from this binding.
        if ((dirtyFlags & 0xc20000000L) != 0) {
            BindAdapter.bindsetEnabled(this.acedTypeEmailValue, itemViewModelIsEnabledGet);
            BindAdapter.bindsetEnabled(this.acedTypeNameValue, itemViewModelIsEnabledGet);
            BindAdapter.bindsetEnabled(this.acedTypePhoneValue, itemViewModelIsEnabledGet);
            BindAdapter.bindsetEnabled(this.acedTypeWeburl, itemViewModelIsEnabledGet);
        }
        // This block runs only under bits 34 and 35. It attaches onCradFocusedCommand to text
        // changes in all four fields and wires the click commands. mboundView25 and mboundView26
        // both get onClickAddContent.
        if ((dirtyFlags & 0xc00000000L) != 0) {
            ViewAdapter.addTextChangedListener(this.acedTypeEmailValue, itemViewModelOnCradFocusedCommand);
            ViewAdapter.addTextChangedListener(this.acedTypeNameValue, itemViewModelOnCradFocusedCommand);
            ViewAdapter.addTextChangedListener(this.acedTypePhoneValue, itemViewModelOnCradFocusedCommand);
            ViewAdapter.addTextChangedListener(this.acedTypeWeburl, itemViewModelOnCradFocusedCommand);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, itemViewModelItemCallClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, itemViewModelOnDeleteItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView25, itemViewModelOnClickAddContent, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView26, itemViewModelOnClickAddContent, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView27, itemViewModelOnClickCancel, false, null, false);
            // Hands onSwitchCommand to the switch through BindAdapter.bindSwitchChecked.
            BindAdapter.bindSwitchChecked(this.shSwitch, itemViewModelOnSwitchCommand);
        }
        // This block tests bit 35 alone, so the watchers are installed on invalidateAll, including
        // the first pass, but not on setItemViewModel. That works because each listener reads
        // mItemViewModel when it fires.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // The three nulls mean no before, on or after callbacks of the caller's own. Only the
            // inverse listener is notified of changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acedTypeEmailValue, null, null, null, acedTypeEmailValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acedTypeNameValue, null, null, null, acedTypeNameValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acedTypePhoneValue, null, null, null, acedTypePhoneValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acedTypeWeburl, null, null, null, acedTypeWeburlandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc40000000L) != 0) {
            // Name text is written back through the same comparing setText, which matters because
            // the name listener feeds bit 0x40000000L.
            TextViewBindingAdapter.setText(this.acedTypeNameValue, itemViewModelObsTypeNameGet);
        }
        if ((dirtyFlags & 0xc01000000L) != 0) {
            // Hint color goes to the name and phone fields only. The email and web fields keep
            // their own hint colors.
            BindAdapter.bindHintTextColor(this.acedTypeNameValue, itemViewModelIsHintColorGet);
            BindAdapter.bindHintTextColor(this.acedTypePhoneValue, itemViewModelIsHintColorGet);
        }
        if ((dirtyFlags & 0xc00000800L) != 0) {
            // Phone text, bit 0x800L, is written only when it or the model changed.
            TextViewBindingAdapter.setText(this.acedTypePhoneValue, itemViewModelObsTypePhoneGet);
        }
        if ((dirtyFlags & 0xc00000100L) != 0) {
            // Web-address text, bit 0x100L, is applied in the same way as the other three fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acedTypeWeburl, itemViewModelObsTypeWeburlGet);
        }
        if ((dirtyFlags & 0xc00100000L) != 0) {
            // Title-bar settings follow, one adapter call per observable, each guarded by that
            // observable's own mask.
            AppTitleBar.bindAppbarLeftSecondText(this.appTitlebar, itemViewModelObsLeftSecondTextGet);
        }
        if ((dirtyFlags & 0xc00010000L) != 0) {
            // The color arrives as an int unboxed to 0 when null. The adapter's name suggests a
            // resource id.
            AppTitleBar.bindAppbarLeftSecondTextColorForID(this.appTitlebar, itemViewModelObsTitleBarSecondTextColorGet);
        }
        if ((dirtyFlags & 0xc02000000L) != 0) {
            AppTitleBar.bindAppbarRightText(this.appTitlebar, itemViewModelObsRightTitleGet);
        }
        if ((dirtyFlags & 0xd00000000L) != 0) {
            // Guarded by 0xd00000000L, the combined mask for bit 32.
            AppTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, itemViewModelObsTitleBarRightTextColorGet);
        }
        if ((dirtyFlags & 0xc00000200L) != 0) {
            // Right-side visibility from obsShowTitleRightText, bit 0x200L.
            AppTitleBar.bindAppbarRightVisible(this.appTitlebar, itemViewModelObsShowTitleRightTextGet);
        }
        if ((dirtyFlags & 0xc00000002L) != 0) {
            // Title text from obsTitle, bit 0x2L, possibly null.
            AppTitleBar.bindAppbarTitle(this.appTitlebar, itemViewModelObsTitleGet);
        }
        if ((dirtyFlags & 0xc00000400L) != 0) {
            // The title color goes through a static adapter on AppMainTitleBar, while the target
            // is still the appTitlebar view.
            AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, itemViewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0xc00000008L) != 0) {
            // The click listener object itself is handed over, so replacing it in
            // obsOnTitleBarclick takes effect on the next pass.
            AppTitleBar.bindAppbarTitleListener(this.appTitlebar, itemViewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0xc00000080L) != 0) {
            AppTitleBar.bindSecondTextViewListener(this.appTitlebar, itemViewModelObsOnclickLeftSecondListenerGet);
        }
        // ivNotice takes three inputs: visibility from obsShowImg, a bitmap from obsImgBitmap and
        // a path from obsImgPath. When several are dirty in one pass, as after invalidateAll, they
        // are applied in that order, so the path call runs last.
        if ((dirtyFlags & 0xc00000040L) != 0) {
            CommonBindAdapter.bindJustVisible(this.ivNotice, itemViewModelObsShowImgGet);
        }
        if ((dirtyFlags & 0xc08000000L) != 0) {
            // A null bitmap from a null field or value is passed on unchanged.
            CommonBindAdapter.bindImageBitmap(this.ivNotice, itemViewModelObsImgBitmapGet);
        }
        // imageHolderRes is non-zero exactly when this block runs. The placeholder mipmap
        // therefore goes with every path load, null paths included. The trailing 0, 0 arguments
        // are fixed.
        if (imgPathDirty != 0) {
            CommonBindAdapter.setImageUri(this.ivNotice, itemViewModelObsImgPathGet, imageHolderRes, 0, 0);
        }
        if ((dirtyFlags & 0xc00000001L) != 0) {
            // The call icon's visibility. Its click was wired earlier in the command block.
            CommonBindAdapter.bindJustVisible(this.mboundView12, itemViewModelIsMakePhoneCallGet);
        }
        if ((dirtyFlags & 0xc00800000L) != 0) {
            // Visibility and swipe state of mboundView18 come from two separate observables, bits
            // 23 and 22, and can change independently.
            CommonBindAdapter.bindJustVisible(this.mboundView18, itemViewModelIsShowWebUrlViewGet);
        }
        if ((dirtyFlags & 0xc00400000L) != 0) {
            // Calls SwipeMenuLayout.setSwipeEnable directly instead of going through a binding
            // adapter.
            this.mboundView18.setSwipeEnable(itemViewModelIsWebSwipeEnableGet);
        }
        if ((dirtyFlags & 0xc80000000L) != 0) {
            // Guarded by bit 31, mask 0xc80000000L.
            BindAdapter.bindCradScrollView(this.mboundView2, itemViewModelIsCradFocusedGet);
        }
        // One value, bit 0x20000L, toggles all six of these views in the same pass.
        if ((dirtyFlags & 0xc00020000L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView22, itemViewModelIsShowViewGet);
            CommonBindAdapter.bindJustVisible(this.vItemCompanyAddressView, itemViewModelIsShowViewGet);
            CommonBindAdapter.bindJustVisible(this.vItemEmailView, itemViewModelIsShowViewGet);
            CommonBindAdapter.bindJustVisible(this.vItemPhoneView, itemViewModelIsShowViewGet);
            CommonBindAdapter.bindJustVisible(this.vItemRecyclerView, itemViewModelIsShowViewGet);
            CommonBindAdapter.bindJustVisible(this.vItemWeburlView, itemViewModelIsShowViewGet);
        }
        if ((dirtyFlags & 0xc00080000L) != 0) {
            // Only mboundView25 is bound here. mboundView26 shares its click command but not this
            // visibility.
            CommonBindAdapter.bindJustVisible(this.mboundView25, itemViewModelIsInputShowViewGet);
        }
        if ((dirtyFlags & 0xe00000000L) != 0) {
            // Guarded by 0xe00000000L, the combined mask for bit 33.
            CommonBindAdapter.bindJustVisible(this.mboundView27, itemViewModelIsCancelShowViewGet);
        }
        if ((dirtyFlags & 0xc04000000L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView3, itemViewModelObsShowLayoutGet);
        }
        if ((dirtyFlags & 0xc00040000L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView5, itemViewModelObsLeadingLayoutGet);
        }
        if ((dirtyFlags & 0xc00008000L) != 0) {
            // mboundView7 and the leading RecyclerView appear and disappear together.
            CommonBindAdapter.bindJustVisible(this.mboundView7, itemViewModelIsLeadingShowRecyclerViewGet);
            CommonBindAdapter.bindJustVisible(this.rlLeadingRecyclerview, itemViewModelIsLeadingShowRecyclerViewGet);
        }
        // The company list goes to rlAutomaticRecyclerview with the shared itemBinding and
        // adapterCompany. Item ids, view holder factory and diff config are passed as null. This
        // block runs whenever its list changes, so a content change re-runs setAdapter with the
        // same list.
        if ((dirtyFlags & 0xc00002000L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rlAutomaticRecyclerview, itemViewModelItemBinding, itemViewModelObservableCompanyListData, itemViewModelAdapterCompany, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc00200000L) != 0) {
            // The address list goes to rlCompanyAddressRecyclerview with adapterAddress, guarded
            // by bit 0x200000L.
            BindingRecyclerViewAdapters.setAdapter(this.rlCompanyAddressRecyclerview, itemViewModelItemBinding, itemViewModelObservableAddressListData, itemViewModelAdapterAddress, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc00001000L) != 0) {
            // The leading list goes to rlLeadingRecyclerview with adapterLeading, guarded by bit
            // 0x1000L.
            BindingRecyclerViewAdapters.setAdapter(this.rlLeadingRecyclerview, itemViewModelItemBinding, itemViewModelObservableLeadingListData, itemViewModelAdapterLeading, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc00000010L) != 0) {
            // The telephone list goes to rlTelphoneRecyclerview with adapterTelphone, guarded by
            // bit 0x10L. All four lists share the same itemBinding.
            BindingRecyclerViewAdapters.setAdapter(this.rlTelphoneRecyclerview, itemViewModelItemBinding, itemViewModelObservableTelphoneListData, itemViewModelAdapterTelphone, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc00000020L) != 0) {
            // The switch's visibility comes from isSwitchShowEnable, bit 0x20L, separately from
            // its enabled state below.
            CommonBindAdapter.bindJustVisible(this.shSwitch, itemViewModelIsSwitchShowEnableGet);
        }
        if ((dirtyFlags & 0xc00000004L) != 0) {
            // The boxed isSwipeEnable value, which may be null, goes to bindSwitchEnable, guarded
            // by bit 0x4L.
            BindAdapter.bindSwitchEnable(this.shSwitch, itemViewModelIsSwipeEnableGet);
        }
    }
}
