/*
 * Binds one group-announcement search-result row to an ItemNewRecordResultViewModel, copying nine
 * of the model's observable fields and its click command into the row's views. Setting the model
 * or calling invalidateAll marks bits in mDirtyFlags and schedules a rebind. A change in one
 * registered observable field sets only that field's bit, through onFieldChange. executeBindings
 * later takes and clears the flags under the object lock, re-reads and re-registers only the
 * fields whose masks match, then writes only to the views tied to those fields, so untouched views
 * keep what they last showed. Every read and write of the flags is inside synchronized(this),
 * while model reads and view writes happen outside it.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

/**
 * The superclass constructor receives most views by their slot in the bindings array; this class
 * keeps three more views of its own, in slots 1, 4 and 8.
 */
public class ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBindingImpl extends ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBinding  {

    /**
     * The layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 16 of the bindings array; these views have ids but no binding
     * expressions, so mapBindings finds them by id, while the bound views in slots 0 to 11 are
     * found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 12);
        sViewsWithIds.put(R.id.relativeLayout1, 13);
        sViewsWithIds.put(R.id.row1, 14);
        sViewsWithIds.put(R.id.mxClickArea, 15);
        sViewsWithIds.put(R.id.iv_group_image, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout clickableLayout;
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView spannableText;
    /**
     * Holds the text view in slot 8, which shows the model's obsAppMessageTitle as Spanned text;
     * it is referenced only here, not through the superclass.
     */
    private final com.welbefen.kit.ui.widget.MXVariableTextView mboundView8;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree and fills a 17-slot array,
     * slots 0 to 16, which the private constructor then reads.
     */
    public ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of observable slots, matching localFieldId 0 to 8 in
     * onFieldChange and the updateRegistration calls in executeBindings.
     */
    private ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[11]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to find that view.
        this.conversationName.setTag(null);
        this.ivSource.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.spannableText = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.spannableText.setTag(null);
        this.mboundView8 = (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.messageRoot.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.tvDetail.setTag(null);
        this.tvGroupAnnouncement.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set; with no model the views get null values, false for the detail visibility and the
        // default avatar drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x400 is in every mask checked in
                // executeBindings, so on its own it already forces every section to run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, meaning executeBindings has not yet consumed a
     * change; there are no included bindings to check as well.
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
     * Only the recordGroupAnnouncementModel id is accepted; any other id returns false and changes
     * nothing. A non-null value that is not an ItemNewRecordResultViewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recordGroupAnnouncementModel == variableId) {
            setRecordGroupAnnouncementModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x200, which every executeBindings mask includes, so the
     * next pass re-reads all fields of the new model and moves all nine listener registrations
     * onto it. A null model is allowed: the views then get null values and every registration is
     * dropped.
     */
    public void setRecordGroupAnnouncementModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordGroupAnnouncementModel) {
        this.mRecordGroupAnnouncementModel = RecordGroupAnnouncementModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the bindable model property changed;
        // requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.recordGroupAnnouncementModel);
        super.requestRebind();
    }

    /**
     * Called by the listeners registered in executeBindings; localFieldId is the slot given to
     * updateRegistration there, so these cases must stay in step with those calls. Returning true
     * makes the base class schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordGroupAnnouncementModelObsDetailTextButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordGroupAnnouncementModelObsGroupAnnouncementName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecordGroupAnnouncementModelIsShowDetail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRecordGroupAnnouncementModelObsAppMessageAppName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRecordGroupAnnouncementModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRecordGroupAnnouncementModelObsAppMessageTitle((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 6 :
                return onChangeRecordGroupAnnouncementModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRecordGroupAnnouncementModelObsAppMessageIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeRecordGroupAnnouncementModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField sends when its value is set; any other
     * property id is ignored. Slot 0 maps to bit 0x1, and each later handler takes the next bit,
     * up to 0x100 for slot 8.
     */
    private boolean onChangeRecordGroupAnnouncementModelObsDetailTextButton(androidx.databinding.ObservableField<java.lang.String> RecordGroupAnnouncementModelObsDetailTextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordGroupAnnouncementModelObsGroupAnnouncementName(androidx.databinding.ObservableField<java.lang.String> RecordGroupAnnouncementModelObsGroupAnnouncementName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordGroupAnnouncementModelIsShowDetail(androidx.databinding.ObservableField<java.lang.Boolean> RecordGroupAnnouncementModelIsShowDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordGroupAnnouncementModelObsAppMessageAppName(androidx.databinding.ObservableField<java.lang.String> RecordGroupAnnouncementModelObsAppMessageAppName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordGroupAnnouncementModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordGroupAnnouncementModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordGroupAnnouncementModelObsAppMessageTitle(androidx.databinding.ObservableField<android.text.Spanned> RecordGroupAnnouncementModelObsAppMessageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordGroupAnnouncementModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordGroupAnnouncementModelObsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordGroupAnnouncementModelObsAppMessageIcon(androidx.databinding.ObservableField<java.lang.String> RecordGroupAnnouncementModelObsAppMessageIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordGroupAnnouncementModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordGroupAnnouncementModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: setting obsTime fires onFieldChange(6) and leaves flags at 0x40; here 0x40 & 0x640
     * is nonzero, so only obsTime is re-read and only spannableText is updated, while sections
     * whose masks miss 0x40 leave their views alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving while views are
        // being written sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0 and keep those values when the model or a field
        // is null; a local reaches a view only when its section's mask matched, so a value that
        // was never read is never written.
        java.lang.String recordGroupAnnouncementModelObsDetailTextButtonGet = null;
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordGroupAnnouncementModel = mRecordGroupAnnouncementModel;
        androidx.databinding.ObservableField<java.lang.String> recordGroupAnnouncementModelObsDetailTextButton = null;
        java.lang.String recordGroupAnnouncementModelObsGroupAnnouncementNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordGroupAnnouncementModelObsGroupAnnouncementName = null;
        com.gt.base.binding.command.BindingCommand recordGroupAnnouncementModelOnClickItem = null;
        java.lang.Boolean recordGroupAnnouncementModelIsShowDetailGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> recordGroupAnnouncementModelIsShowDetail = null;
        boolean recordGroupAnnouncementModelIsShowDetailGetJavaLangBooleanFalse = false;
        java.lang.String recordGroupAnnouncementModelObsAppMessageAppNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordGroupAnnouncementModelObsAppMessageAppName = null;
        java.lang.String recordGroupAnnouncementModelObsAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordGroupAnnouncementModelObsAvatarUrl = null;
        android.text.Spanned recordGroupAnnouncementModelObsAppMessageTitleGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordGroupAnnouncementModelObsAppMessageTitle = null;
        java.lang.String recordGroupAnnouncementModelObsTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordGroupAnnouncementModelObsTime = null;
        java.lang.String recordGroupAnnouncementModelObsAppMessageIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordGroupAnnouncementModelObsAppMessageIcon = null;
        java.lang.String recordGroupAnnouncementModelObsPersonNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordGroupAnnouncementModelObsPersonName = null;
        int drawableMxDefaultIconAvatarRecordGroupAnnouncementModelObsAvatarUrl = 0;

        // 0x7ff covers all eleven bits in use; if none is set, no field is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is 0x600 plus one field bit, so a section runs when its own field changed,
            // the model was replaced or everything was invalidated; here 0x601 = 0x400 | 0x200 |
            // 0x1 for obsDetailTextButton.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (recordGroupAnnouncementModel != null) {
                        // read recordGroupAnnouncementModel.obsDetailTextButton
                        recordGroupAnnouncementModelObsDetailTextButton = recordGroupAnnouncementModel.obsDetailTextButton;
                    }
                    // Moves the slot 0 listener onto the current field object and drops the one on
                    // a previous model's field; passing null only unregisters, which is how a null
                    // model stops updates.
                    updateRegistration(0, recordGroupAnnouncementModelObsDetailTextButton);

                    if (recordGroupAnnouncementModelObsDetailTextButton != null) {
                        // read recordGroupAnnouncementModel.obsDetailTextButton.get()
                        recordGroupAnnouncementModelObsDetailTextButtonGet = recordGroupAnnouncementModelObsDetailTextButton.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (recordGroupAnnouncementModel != null) {
                        // read recordGroupAnnouncementModel.obsGroupAnnouncementName
                        recordGroupAnnouncementModelObsGroupAnnouncementName = recordGroupAnnouncementModel.obsGroupAnnouncementName;
                    }
                    updateRegistration(1, recordGroupAnnouncementModelObsGroupAnnouncementName);

                    if (recordGroupAnnouncementModelObsGroupAnnouncementName != null) {
                        // read recordGroupAnnouncementModel.obsGroupAnnouncementName.get()
                        recordGroupAnnouncementModelObsGroupAnnouncementNameGet = recordGroupAnnouncementModelObsGroupAnnouncementName.get();
                    }
            }
            // onClickItem is a plain field, not an observable, so it has no bit of its own and is
            // re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (recordGroupAnnouncementModel != null) {
                        // read recordGroupAnnouncementModel.onClickItem
                        recordGroupAnnouncementModelOnClickItem = recordGroupAnnouncementModel.onClickItem;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (recordGroupAnnouncementModel != null) {
                        // read recordGroupAnnouncementModel.isShowDetail
                        recordGroupAnnouncementModelIsShowDetail = recordGroupAnnouncementModel.isShowDetail;
                    }
                    updateRegistration(2, recordGroupAnnouncementModelIsShowDetail);

                    if (recordGroupAnnouncementModelIsShowDetail != null) {
                        // read recordGroupAnnouncementModel.isShowDetail.get()
                        recordGroupAnnouncementModelIsShowDetailGet = recordGroupAnnouncementModelIsShowDetail.get();
                    }

                    // null counts as false
                    recordGroupAnnouncementModelIsShowDetailGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(recordGroupAnnouncementModelIsShowDetailGet);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (recordGroupAnnouncementModel != null) {
                        // read recordGroupAnnouncementModel.obsAppMessageAppName
                        recordGroupAnnouncementModelObsAppMessageAppName = recordGroupAnnouncementModel.obsAppMessageAppName;
                    }
                    updateRegistration(3, recordGroupAnnouncementModelObsAppMessageAppName);

                    if (recordGroupAnnouncementModelObsAppMessageAppName != null) {
                        // read recordGroupAnnouncementModel.obsAppMessageAppName.get()
                        recordGroupAnnouncementModelObsAppMessageAppNameGet = recordGroupAnnouncementModelObsAppMessageAppName.get();
                    }
            }
            // Besides the url, this section loads the default avatar drawable id, which is passed
            // below as the third argument of setImageUri for userAvatar.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (recordGroupAnnouncementModel != null) {
                        // read recordGroupAnnouncementModel.obsAvatarUrl
                        recordGroupAnnouncementModelObsAvatarUrl = recordGroupAnnouncementModel.obsAvatarUrl;
                    }
                    updateRegistration(4, recordGroupAnnouncementModelObsAvatarUrl);

                    if (recordGroupAnnouncementModelObsAvatarUrl != null) {
                        // read recordGroupAnnouncementModel.obsAvatarUrl.get()
                        recordGroupAnnouncementModelObsAvatarUrlGet = recordGroupAnnouncementModelObsAvatarUrl.get();
                    }

                    // read com.welbefen.kit.R.drawable.mx_default_icon_avatar
                    drawableMxDefaultIconAvatarRecordGroupAnnouncementModelObsAvatarUrl = R.drawable.mx_default_icon_avatar;
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (recordGroupAnnouncementModel != null) {
                        // read recordGroupAnnouncementModel.obsAppMessageTitle
                        recordGroupAnnouncementModelObsAppMessageTitle = recordGroupAnnouncementModel.obsAppMessageTitle;
                    }
                    updateRegistration(5, recordGroupAnnouncementModelObsAppMessageTitle);

                    if (recordGroupAnnouncementModelObsAppMessageTitle != null) {
                        // read recordGroupAnnouncementModel.obsAppMessageTitle.get()
                        recordGroupAnnouncementModelObsAppMessageTitleGet = recordGroupAnnouncementModelObsAppMessageTitle.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (recordGroupAnnouncementModel != null) {
                        // read recordGroupAnnouncementModel.obsTime
                        recordGroupAnnouncementModelObsTime = recordGroupAnnouncementModel.obsTime;
                    }
                    updateRegistration(6, recordGroupAnnouncementModelObsTime);

                    if (recordGroupAnnouncementModelObsTime != null) {
                        // read recordGroupAnnouncementModel.obsTime.get()
                        recordGroupAnnouncementModelObsTimeGet = recordGroupAnnouncementModelObsTime.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (recordGroupAnnouncementModel != null) {
                        // read recordGroupAnnouncementModel.obsAppMessageIcon
                        recordGroupAnnouncementModelObsAppMessageIcon = recordGroupAnnouncementModel.obsAppMessageIcon;
                    }
                    updateRegistration(7, recordGroupAnnouncementModelObsAppMessageIcon);

                    if (recordGroupAnnouncementModelObsAppMessageIcon != null) {
                        // read recordGroupAnnouncementModel.obsAppMessageIcon.get()
                        recordGroupAnnouncementModelObsAppMessageIconGet = recordGroupAnnouncementModelObsAppMessageIcon.get();
                    }
            }
            // obsPersonName, slot 8 with bit 0x100, is shown in conversationName below.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (recordGroupAnnouncementModel != null) {
                        // read recordGroupAnnouncementModel.obsPersonName
                        recordGroupAnnouncementModelObsPersonName = recordGroupAnnouncementModel.obsPersonName;
                    }
                    updateRegistration(8, recordGroupAnnouncementModelObsPersonName);

                    if (recordGroupAnnouncementModelObsPersonName != null) {
                        // read recordGroupAnnouncementModel.obsPersonName.get()
                        recordGroupAnnouncementModelObsPersonNameGet = recordGroupAnnouncementModelObsPersonName.get();
                    }
            }
        }
        // The write phase runs after all reads and uses the same masks, so each view is written
        // only when the value it depends on may have changed.
        if ((dirtyFlags & 0x700L) != 0) {

            this.conversationName.setText(recordGroupAnnouncementModelObsPersonNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, recordGroupAnnouncementModelObsAppMessageIconGet, 0, 0, 0);
        }
        // The same command, null when the model is null, is set on clickableLayout, messageRoot,
        // row2 and shadowLayout.
        if ((dirtyFlags & 0x600L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clickableLayout, recordGroupAnnouncementModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordGroupAnnouncementModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, recordGroupAnnouncementModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, recordGroupAnnouncementModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The time string reaches spannableText through the project's onBindData adapter, not
            // through setText.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.spannableText, recordGroupAnnouncementModelObsTimeGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // mboundView8 receives the Spanned title, so the text's spans are passed to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, recordGroupAnnouncementModelObsAppMessageTitleGet);
        }
        // Visibility and text of tvDetail are set in separate sections, so a change to one does
        // not rewrite the other.
        if ((dirtyFlags & 0x604L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvDetail, recordGroupAnnouncementModelIsShowDetailGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, recordGroupAnnouncementModelObsDetailTextButtonGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupAnnouncement, recordGroupAnnouncementModelObsGroupAnnouncementNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, recordGroupAnnouncementModelObsAppMessageAppNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // userAvatar gets the default avatar drawable id as the third argument, while ivSource
            // above gets 0 there.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordGroupAnnouncementModelObsAvatarUrlGet, drawableMxDefaultIconAvatarRecordGroupAnnouncementModelObsAvatarUrl, 0, 0);
        }
    }
    // dirty flag: bits 0x1-0x100 observable fields, 0x200 model, 0x400 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
