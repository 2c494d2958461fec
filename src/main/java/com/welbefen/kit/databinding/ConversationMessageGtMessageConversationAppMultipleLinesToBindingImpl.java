/*
 * Implements the app-message row binding. It resolves eighteen views once, records which inputs
 * changed in a bit mask, and on each pass copies only the affected values into the views. Setters
 * and observable-field callbacks only set bits and request a rebind; executeBindings later reads
 * and clears the mask under the instance lock and runs just the blocks whose masks intersect it.
 * The entity fills the title, icon and source texts. The holder adds three observable fields, each
 * watched through its own registration slot, for the description, the detail view's visibility and
 * the detail text.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtConversationAppMultipleLinesTypeViewHolder;

public class ConversationMessageGtMessageConversationAppMultipleLinesToBindingImpl extends ConversationMessageGtMessageConversationAppMultipleLinesToBinding  {

    /**
     * No included layouts are used, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Plain view ids map to slots 6 through 17 of the bindings array; slots 0 through 5 hold
        // the views that carry bindings and are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 6);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 7);
        sViewsWithIds.put(R.id.message_time, 8);
        sViewsWithIds.put(R.id.message_forward_selected, 9);
        sViewsWithIds.put(R.id.uploading_pb, 10);
        sViewsWithIds.put(R.id.message_state, 11);
        sViewsWithIds.put(R.id.ll_message_root, 12);
        sViewsWithIds.put(R.id.mxClickArea, 13);
        sViewsWithIds.put(R.id.mx_message_read_marker, 14);
        sViewsWithIds.put(R.id.iv_top_triangle, 15);
        sViewsWithIds.put(R.id.user_avatar, 16);
        sViewsWithIds.put(R.id.forward_click_view, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Title text, set from the entity in the 0x28 block.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Description text, taken from the holder's desc field rather than from the entity.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Icon view, filled with the entity's app icon through setImageUri.
     */
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView4;

    /**
     * 18 is the size of the bindings array, covering tagged slots 0 through 5 and id-mapped slots
     * 6 through 17.
     */
    public ConversationMessageGtMessageConversationAppMultipleLinesToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtMessageConversationAppMultipleLinesToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observable slots 0, 1 and 2, which updateRegistration and onFieldChange use.
        // The casts follow the parent constructor's order, so each index must match the slot given
        // to that view in the id table.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[16]
            );
        // Each tagged view has its lookup tag cleared. setRootTag then marks the root so the
        // binding can be found from it later.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.gt.library.widget.mycardview.RCImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDetail.setTag(null);
        this.tvSource.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every bound view gets a value even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced, not ORed, with 0x20. That bit is in every update mask
                // below (0x28, 0x31, 0x32, 0x34, 0x37), so this single bit refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including per-field bits set by observable
            // callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so callers can tell the variable is not part of this layout;
        // a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.gtAppMessageEntity == variableId) {
            setGtAppMessageEntity((com.gt.base.been.chat.GtAppMessageEntity) variable);
        }
        else if (BR.sendConversationApp == variableId) {
            setSendConversationApp((com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtConversationAppMultipleLinesTypeViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGtAppMessageEntity(@Nullable GtAppMessageEntity GtAppMessageEntity) {
        this.mGtAppMessageEntity = GtAppMessageEntity;
        synchronized(this) {
            // Bit 0x8 matches only the entity mask 0x28, so the holder-driven views are left
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.gtAppMessageEntity);
        super.requestRebind();
    }
    @Override
    public void setSendConversationApp(@Nullable DefaultSendGtConversationAppMultipleLinesTypeViewHolder SendConversationApp) {
        this.mSendConversationApp = SendConversationApp;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new holder re-reads and re-registers
            // all three observable fields. Since 0x10 & 0x28 = 0, the entity views are not
            // touched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sendConversationApp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is btnText, 1 is isShowDetail
        // and 2 is desc. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSendConversationAppBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSendConversationAppIsShowDetail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSendConversationAppDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendConversationAppBtnText(androidx.databinding.ObservableField<java.lang.String> SendConversationAppBtnText, int fieldId) {
        // Only the _all field id marks the field dirty. A btnText change sets 0x1, so the next
        // pass reruns only the 0x31 block and updates tvDetail's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendConversationAppIsShowDetail(androidx.databinding.ObservableField<java.lang.Boolean> SendConversationAppIsShowDetail, int fieldId) {
        // Sets 0x2, which reruns only the 0x32 block that recomputes tvDetail's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendConversationAppDesc(androidx.databinding.ObservableField<java.lang.String> SendConversationAppDesc, int fieldId) {
        // Sets 0x4, which reruns only the 0x34 block and refreshes the description text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. Changes that arrive during this pass
        // therefore set fresh bits and trigger another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.base.been.chat.GtAppMessageEntity gtAppMessageEntity = mGtAppMessageEntity;
        java.lang.String sendConversationAppBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> sendConversationAppBtnText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSendConversationAppIsShowDetailBoolean = false;
        @androidx.annotation.Nullable androidx.databinding.ObservableField<java.lang.Boolean> sendConversationAppIsShowDetail = null;
        // Both variables are read once into locals, so the whole pass works from the same pair of
        // references.
        com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtConversationAppMultipleLinesTypeViewHolder sendConversationApp = mSendConversationApp;
        java.lang.String sendConversationAppDescGet = null;
        java.lang.String gtAppMessageEntityAppName = null;
        java.lang.String gtAppMessageEntityAppIcon = null;
        java.lang.String gtAppMessageEntityTitle = null;
        androidx.databinding.ObservableField<java.lang.String> sendConversationAppDesc = null;

        if ((dirtyFlags & 0x28L) != 0) {



                // With a null entity all three strings stay null and are passed on as null to the
                // adapters below.
                if (gtAppMessageEntity != null) {
                    // read gtAppMessageEntity.appName
                    gtAppMessageEntityAppName = gtAppMessageEntity.getApp_name();
                    // read gtAppMessageEntity.title
                    gtAppMessageEntityTitle = gtAppMessageEntity.getTitle();
                    // read gtAppMessageEntity.appIcon
                    gtAppMessageEntityAppIcon = gtAppMessageEntity.getApp_icon();
                }
        }
        // 0x37 is the union of the three holder masks, so this block is skipped when only the
        // entity changed (flags 0x8).
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (sendConversationApp != null) {
                        // read sendConversationApp.btnText
                        sendConversationAppBtnText = sendConversationApp.btnText;
                    }
                    // Runs even when the holder is null; registering null in slot 0 drops the
                    // listener left on a previous holder's field.
                    updateRegistration(0, sendConversationAppBtnText);


                    if (sendConversationAppBtnText != null) {
                        // read sendConversationApp.btnText.get()
                        sendConversationAppBtnTextGet = sendConversationAppBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (sendConversationApp != null) {
                        // read sendConversationApp.isShowDetail
                        sendConversationAppIsShowDetail = sendConversationApp.isShowDetail;
                    }
                    // Slot 1 tracks isShowDetail the same way slot 0 tracks btnText.
                    updateRegistration(1, sendConversationAppIsShowDetail);


                    // read ViewDataBinding.safeUnbox(sendConversationApp.isShowDetail.get())
                    androidxDatabindingViewDataBindingSafeUnboxSendConversationAppIsShowDetailBoolean = androidx.databinding.ViewDataBinding.safeUnbox(sendConversationAppIsShowDetail != null ? sendConversationAppIsShowDetail.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (sendConversationApp != null) {
                        // read sendConversationApp.desc
                        sendConversationAppDesc = sendConversationApp.desc;
                    }
                    updateRegistration(2, sendConversationAppDesc);


                    if (sendConversationAppDesc != null) {
                        // read sendConversationApp.desc.get()
                        sendConversationAppDescGet = sendConversationAppDesc.get();
                    }
            }
        }
        // Views are written only after all reads, so every view gets values from the same snapshot
        // of flags.
        if ((dirtyFlags & 0x28L) != 0) {

            CommonBindAdapter.onBindData(this.mboundView1, gtAppMessageEntityTitle);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView4, gtAppMessageEntityAppIcon, 0, 0, 0);
            CommonBindAdapter.onBindData(this.tvSource, gtAppMessageEntityAppName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            CommonBindAdapter.onBindData(this.mboundView2, sendConversationAppDescGet);
        }
        // tvDetail gets both its visibility (0x32) and its text (0x31). The two blocks run
        // independently, so a change to one leaves the other as last set.
        if ((dirtyFlags & 0x32L) != 0) {

            CommonBindAdapter.bindJustVisible(this.tvDetail, androidxDatabindingViewDataBindingSafeUnboxSendConversationAppIsShowDetailBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CommonBindAdapter.onBindData(this.tvDetail, sendConversationAppBtnTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendConversationApp.btnText
        flag 1 (0x2L): sendConversationApp.isShowDetail
        flag 2 (0x4L): sendConversationApp.desc
        flag 3 (0x8L): gtAppMessageEntity
        flag 4 (0x10L): sendConversationApp
        flag 5 (0x20L): null
    flag mapping end*/
}
