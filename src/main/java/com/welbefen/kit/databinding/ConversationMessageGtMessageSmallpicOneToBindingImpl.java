/*
 * Binds one GtAppMessageEntity to a chat message layout. The constructor unpacks an 18-slot array
 * of mapped views, hands fourteen to the superclass, keeps four bound views of its own and
 * schedules a first bind. The setter stores the entity and raises a dirty bit. executeBindings
 * later takes and clears the bits under the object lock and pushes the entity's app icon, title,
 * cover image, description and app name into five views through CommonBindAdapter. No observed
 * fields are registered, so edits inside an entity that is already set appear only after the
 * setter or invalidateAll runs again.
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

public class ConversationMessageGtMessageSmallpicOneToBindingImpl extends ConversationMessageGtMessageSmallpicOneToBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id take slots 6 to 17 of the bindings array. Slots 0 to 5 hold the root
        // and the five bound views and are not listed here, so the constructor asks mapBindings
        // for 18 slots.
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
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView coverImage;
    @NonNull
    private final android.widget.TextView descText;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind can run.
     */
    private long mDirtyFlags = -1L;

    public ConversationMessageGtMessageSmallpicOneToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ConversationMessageGtMessageSmallpicOneToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in index order.
        // Slot 4 (ivSource) and slot 5 (tvSource) are also bound views and are updated by
        // executeBindings.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[17]
                , (com.gt.library.widget.mycardview.RCImageView) bindings[4]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ProgressBar) bindings[10]
                , (com.gt.library.widget.mycardview.RCImageView) bindings[16]
        );
        // Each bound view's tag is reset to null once mapping is done. ivSource and tvSource are
        // reached through the superclass fields, and the other bound views through the fields kept
        // here.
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
        // Queues the first bind, which fills all five bound views even when no entity is ever set;
        // in that case they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, which drops a pending 0x1 bit. That is harmless because 0x2
        // alone passes the 0x3 mask and rebinds everything.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A value of the wrong type for this id
        // throws ClassCastException at the cast.
        if (BR.gtAppMessageEntity == variableId) {
            setGtAppMessageEntity((GtAppMessageEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGtAppMessageEntity(@Nullable GtAppMessageEntity GtAppMessageEntity) {
        // The field is written before the bit is raised, so the pass that follows reads the new
        // entity.
        this.mGtAppMessageEntity = GtAppMessageEntity;
        synchronized (this) {
            // ORed so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gtAppMessageEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and every call reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen in one locked step. A setter call during this pass
            // leaves a fresh bit for the next pass instead of being lost.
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

        // Either bit lets this pass read the entity. With a null entity all five values stay null,
        // and null is passed to every view.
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
        // Uses the same mask as the read block, so icImageHolder is always assigned whenever it is
        // used below.
        if ((dirtyFlags & 0x3L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, gtAppMessageEntityAppIcon, 0, 0, 0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.titleText, gtAppMessageEntityTitle);
            // Only the cover image gets ic_image_holder as its third argument; the app icon call
            // passes 0 in that place.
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
