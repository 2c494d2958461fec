/*
 * Fills the conversation_message_gt_message_smallpic_two_form layout from one GtAppMessageEntity.
 * mapBindings collects 16 views into an array. The private constructor passes twelve of them to
 * the superclass, keeps the root, title, cover and description views itself and queues an initial
 * bind. setGtAppMessageEntity records the entity and marks bit 0x1. executeBindings swaps the
 * dirty bits out under the lock and writes the app icon, title, cover image, description and app
 * name through CommonBindAdapter. Nothing inside the entity is observed, so later changes to its
 * values show only after another set or invalidateAll.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.been.chat.GtAppMessageEntity;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtMessageSmallpicTwoFormBindingImpl extends ConversationMessageGtMessageSmallpicTwoFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-matched views occupy slots 6 to 15, with sender_name at 11. Slots 0 to 5 are the root
        // and the bound views, which gives the 16 slots requested in the constructor.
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
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView coverImage;
    @NonNull
    private final android.widget.TextView descText;

    /**
     * All bits are set at first; invalidateAll in the constructor resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ConversationMessageGtMessageSmallpicTwoFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ConversationMessageGtMessageSmallpicTwoFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ConversationMessageGtMessageSmallpicTwoFormBinding's constructor order;
        // for example, bindings[11] becomes senderName and bindings[10] becomes userAvatar.
        super(bindingComponent, root, 0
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
                , (android.widget.TextView) bindings[5]
                , (com.gt.library.widget.mycardview.RCImageView) bindings[10]
        );
        // Tags on the six bound slots are cleared after mapping. ivSource and tvSource are reached
        // through superclass fields, and the rest through this class's fields.
        this.ivSource.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.coverImage = (com.gt.library.widget.mycardview.RCImageView) bindings[2];
        this.coverImage.setTag(null);
        this.descText = (android.widget.TextView) bindings[3];
        this.descText.setTag(null);
        this.tvSource.setTag(null);
        setRootTag(root);
        // Guarantees one full pass even without an entity: the 0x2 bit passes the mask and all
        // five views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits, so a pending 0x1 is discarded. That is harmless, since 0x2
            // makes the next pass rebind every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit means executeBindings has not yet consumed a request from the
            // constructor, invalidateAll or the setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every other id and leaves state untouched. The cast throws
        // ClassCastException if a non-null object is not a GtAppMessageEntity.
        if (BR.gtAppMessageEntity == variableId) {
            setGtAppMessageEntity((GtAppMessageEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGtAppMessageEntity(@Nullable GtAppMessageEntity GtAppMessageEntity) {
        // Assigned before the bit is set, so any pass started by this call sees the new value.
        // null is accepted and later yields null for every view.
        this.mGtAppMessageEntity = GtAppMessageEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gtAppMessageEntity);
        // notifyPropertyChanged informs registered callbacks first, and the rebind request then
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is no case to handle and false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the same lock, so bits raised while the views are
            // updated stay set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GtAppMessageEntity gtAppMessageEntity = mGtAppMessageEntity;
        // read gtAppMessageEntity != null ? gtAppMessageEntity.app_name : null
        java.lang.String gtAppMessageEntityAppName = null;
        // read com.welbefen.kit.R.mipmap.ic_image_holder
        int icImageHolder = 0;
        // read gtAppMessageEntity != null ? gtAppMessageEntity.image_url : null
        java.lang.String gtAppMessageEntityImageUrl = null;
        // read gtAppMessageEntity != null ? gtAppMessageEntity.title : null
        java.lang.String gtAppMessageEntityTitle = null;
        // read gtAppMessageEntity != null ? gtAppMessageEntity.desc : null
        java.lang.String gtAppMessageEntityDesc = null;
        // read gtAppMessageEntity != null ? gtAppMessageEntity.app_icon : null
        java.lang.String gtAppMessageEntityAppIcon = null;

        // Entered for 0x1 (a new entity) or 0x2 (a full invalidation). When both are clear, the
        // locals keep their defaults and nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

            if (gtAppMessageEntity != null) {
                // read gtAppMessageEntity.app_name
                gtAppMessageEntityAppName = gtAppMessageEntity.getApp_name();
                // read gtAppMessageEntity.image_url
                gtAppMessageEntityImageUrl = gtAppMessageEntity.getImage_url();
                // read gtAppMessageEntity.title
                gtAppMessageEntityTitle = gtAppMessageEntity.getTitle();
                // read gtAppMessageEntity.desc
                gtAppMessageEntityDesc = gtAppMessageEntity.getDesc();
                // read gtAppMessageEntity.app_icon
                gtAppMessageEntityAppIcon = gtAppMessageEntity.getApp_icon();
            }
            // read com.welbefen.kit.R.mipmap.ic_image_holder
            icImageHolder = com.welbefen.kit.R.mipmap.ic_image_holder;
        }
        // Repeats the read block's mask, so icImageHolder is set by the time coverImage uses it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, gtAppMessageEntityAppIcon, 0, 0, 0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.titleText, gtAppMessageEntityTitle);
            // The cover image is the only call given ic_image_holder in the third position;
            // ivSource uses 0 there.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.coverImage, gtAppMessageEntityImageUrl, icImageHolder, 0, 0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.descText, gtAppMessageEntityDesc);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, gtAppMessageEntityAppName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): gtAppMessageEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
