/*
 * Binds a received multiple-lines app message row to a GtAppMessageEntity and a
 * DefaultReceiveGtConversationAppMultipleLinesViewHolder, whose observable btnText, isShowDetail
 * and desc fields are each watched in their own slot. Setters and field-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock, reads only the values whose bits are set, then writes to the matching views. tvDetail gets
 * its visibility from isShowDetail and its text from btnText, under separate masks. Bit 0x20, set
 * by invalidateAll, refreshes everything.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtMessageConversationAppMultipleLinesFormBindingImpl extends ConversationMessageGtMessageConversationAppMultipleLinesFormBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are missing from this map, so mapBindings finds those views by their
        // binding tags; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 6);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 7);
        sViewsWithIds.put(R.id.message_time, 8);
        sViewsWithIds.put(R.id.message_forward_selected, 9);
        sViewsWithIds.put(R.id.user_avatar, 10);
        sViewsWithIds.put(R.id.sender_name, 11);
        sViewsWithIds.put(R.id.iv_top_triangle, 12);
        sViewsWithIds.put(R.id.mxClickArea, 13);
        sViewsWithIds.put(R.id.mx_message_read_marker, 14);
        sViewsWithIds.put(R.id.forward_click_view, 15);
    }
    /**
     * The root and slots 1 and 2 have no id, so they are kept privately here rather than in the
     * base class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ConversationMessageGtMessageConversationAppMultipleLinesFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16-entry array covers slots 0 to 15, the highest being forward_click_view at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtMessageConversationAppMultipleLinesFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0, 1 and 2 for btnText, isShowDetail and desc. The casts
        // must follow the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[15]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[14]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each tagged view.
        this.ivSource.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDetail.setTag(null);
        this.tvSource.setTag(null);
        setRootTag(root);
        // Queues the first bind. mDirtyFlags starts as all ones, so every mask matches on that
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x2f, 0x29, 0x2a, 0x2c, 0x30), so
                // setting it alone redraws every view and re-registers all three observables.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids this layout does not declare, so the caller knows the value was
        // not stored.
        if (BR.receiveConversationApp == variableId) {
            setReceiveConversationApp((com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtConversationAppMultipleLinesViewHolder) variable);
        }
        else if (BR.gtAppMessageEntity == variableId) {
            setGtAppMessageEntity((com.gt.base.been.chat.GtAppMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiveConversationApp(@Nullable com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtConversationAppMultipleLinesViewHolder ReceiveConversationApp) {
        this.mReceiveConversationApp = ReceiveConversationApp;
        synchronized(this) {
            // 0x8 is in masks 0x29, 0x2a and 0x2c, so a new holder makes all three of its
            // observable fields be read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.receiveConversationApp);
        super.requestRebind();
    }
    @Override
    public void setGtAppMessageEntity(@Nullable com.gt.base.been.chat.GtAppMessageEntity GtAppMessageEntity) {
        this.mGtAppMessageEntity = GtAppMessageEntity;
        synchronized(this) {
            // 0x10 only appears in mask 0x30, so a new entity touches just the icon, title and
            // source views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.gtAppMessageEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReceiveConversationAppBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReceiveConversationAppIsShowDetail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeReceiveConversationAppDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceiveConversationAppBtnText(androidx.databinding.ObservableField<java.lang.String> ReceiveConversationAppBtnText, int fieldId) {
        // Only BR._all, sent when the ObservableField's value is set, marks the bit; returning
        // true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiveConversationAppIsShowDetail(androidx.databinding.ObservableField<java.lang.Boolean> ReceiveConversationAppIsShowDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiveConversationAppDesc(androidx.databinding.ObservableField<java.lang.String> ReceiveConversationAppDesc, int fieldId) {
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
        // Copying and clearing under the lock lets changes made during this pass set bits for the
        // next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String receiveConversationAppBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> receiveConversationAppBtnText = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxReceiveConversationAppIsShowDetailGet = false;
        com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtConversationAppMultipleLinesViewHolder receiveConversationApp = mReceiveConversationApp;
        androidx.databinding.ObservableField<java.lang.String> receiveConversationAppDesc = null;
        com.gt.base.been.chat.GtAppMessageEntity gtAppMessageEntity = mGtAppMessageEntity;
        java.lang.String receiveConversationAppDescGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> receiveConversationAppIsShowDetail = null;
        java.lang.String gtAppMessageEntityAppName = null;
        java.lang.String gtAppMessageEntityAppIcon = null;
        java.lang.String gtAppMessageEntityTitle = null;

        // 0x2f covers every holder-side bit plus 0x20. Example: if only the entity changed,
        // dirtyFlags is 0x10; 0x10 & 0x2f is 0, so all three holder reads are skipped, and 0x10 &
        // 0x30 is nonzero, so the entity views are redrawn.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is btnText 0x1, holder 0x8 and full refresh 0x20.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (receiveConversationApp != null) {
                        // read ReceiveConversationApp.btnText
                        receiveConversationAppBtnText = receiveConversationApp.btnText;
                    }
                    // Runs even with a null field, so a listener left on a previous holder's
                    // btnText is removed.
                    updateRegistration(0, receiveConversationAppBtnText);


                    if (receiveConversationAppBtnText != null) {
                        // read ReceiveConversationApp.btnText.get()
                        receiveConversationAppBtnTextGet = receiveConversationAppBtnText.get();
                    }
            }
            // 0x2a is isShowDetail 0x2, holder 0x8 and full refresh 0x20.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (receiveConversationApp != null) {
                        // read ReceiveConversationApp.isShowDetail
                        receiveConversationAppIsShowDetail = receiveConversationApp.isShowDetail;
                    }
                    updateRegistration(1, receiveConversationAppIsShowDetail);


                    // A missing field leaves the flag false; the unbox call also turns a null
                    // Boolean into false.
                    if (receiveConversationAppIsShowDetail != null) {
                        // read ReceiveConversationApp.isShowDetail.get()
                        androidXDatabindingViewDataBindingSafeUnboxReceiveConversationAppIsShowDetailGet = ViewDataBinding.safeUnbox(receiveConversationAppIsShowDetail.get());
                    }
            }
            // 0x2c is desc 0x4, holder 0x8 and full refresh 0x20.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (receiveConversationApp != null) {
                        // read ReceiveConversationApp.desc
                        receiveConversationAppDesc = receiveConversationApp.desc;
                    }
                    updateRegistration(2, receiveConversationAppDesc);


                    if (receiveConversationAppDesc != null) {
                        // read ReceiveConversationApp.desc.get()
                        receiveConversationAppDescGet = receiveConversationAppDesc.get();
                    }
            }
        }
        // 0x30 is entity 0x10 and full refresh 0x20; with a null entity the three strings stay
        // null and are written as such.
        if ((dirtyFlags & 0x30L) != 0) {



                if (gtAppMessageEntity != null) {
                    // read gtAppMessageEntity.appName
                    gtAppMessageEntityAppName = gtAppMessageEntity.getApp_name();
                    // read gtAppMessageEntity.title
                    gtAppMessageEntityTitle = gtAppMessageEntity.getTitle();
                    // read gtAppMessageEntity.appIcon
                    gtAppMessageEntityAppIcon = gtAppMessageEntity.getApp_icon();
                }
        }
        // Writes come after all reads, using the same mask as the entity read.
        if ((dirtyFlags & 0x30L) != 0) {

            CommonBindAdapter.setImageUri(this.ivSource, gtAppMessageEntityAppIcon, 0, 0, 0);
            CommonBindAdapter.onBindData(this.mboundView1, gtAppMessageEntityTitle);
            CommonBindAdapter.onBindData(this.tvSource, gtAppMessageEntityAppName);
        }
        // The desc text goes to the untagged slot-2 TextView; it is null when the holder or field
        // is missing.
        if ((dirtyFlags & 0x2cL) != 0) {

            CommonBindAdapter.onBindData(this.mboundView2, receiveConversationAppDescGet);
        }
        // Example: if only btnText changed, dirtyFlags is 0x1; 0x1 & 0x2a is 0, so visibility is
        // left alone, while 0x1 & 0x29 is 1, so only the text below is reset.
        if ((dirtyFlags & 0x2aL) != 0) {

            CommonBindAdapter.bindJustVisible(this.tvDetail, androidXDatabindingViewDataBindingSafeUnboxReceiveConversationAppIsShowDetailGet);
        }
        // The text and the visibility of tvDetail are set by separate blocks, so a change to one
        // leaves the other as it was.
        if ((dirtyFlags & 0x29L) != 0) {

            CommonBindAdapter.onBindData(this.tvDetail, receiveConversationAppBtnTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiveConversationApp.btnText
        flag 1 (0x2L): receiveConversationApp.isShowDetail
        flag 2 (0x4L): receiveConversationApp.desc
        flag 3 (0x8L): receiveConversationApp
        flag 4 (0x10L): gtAppMessageEntity
        flag 5 (0x20L): null
    flag mapping end*/
}
