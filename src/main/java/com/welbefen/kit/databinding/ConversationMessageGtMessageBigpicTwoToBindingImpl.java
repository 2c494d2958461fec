/*
 * Binds the views of a chat message layout from one message entity and tracks pending work in a
 * two-bit dirty field. The constructor gathers 18 view slots, stores the needed ones in fields,
 * strips the tags on the bound views and invalidates everything, so a first pass always runs.
 * Setting the entity sets bit 0 and requests a rebind. executeBindings then atomically takes and
 * clears the bits, reads five strings from the entity, and hands them to CommonBindAdapter for two
 * image views and three text views. The extra views of this layout, such as uploadingPb and
 * messageState, are found by id but never written during binding.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtMessageBigpicTwoToBindingImpl extends ConversationMessageGtMessageBigpicTwoToBinding  {

    /**
     * No included layouts, so there is nothing to map here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the twelve id-located views with their slots 6 to 17; slots 0 to 5 hold the root and
     * the views that the entity fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
     * Text slots 1 and 2 show the title and description, and image slot 3 shows the image_url
     * picture.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView3;

    /**
     * The count 18 must exceed the highest slot used, which is 17 for forward_click_view, or that
     * view could not be stored.
     */
    public ConversationMessageGtMessageBigpicTwoToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must follow the superclass parameter order, which is not the slot order; for
     * example, the second argument is slot 4 and the last is slot 16.
     */
    private ConversationMessageGtMessageBigpicTwoToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags on bound views only; the root tag is replaced by setRootTag so that bind
        // can later find this binding from the root.
        this.ivSource.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.gt.library.widget.mycardview.RCImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSource.setTag(null);
        setRootTag(root);
        // Guarantees an initial binding pass even when no entity is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field with bit 1 alone; because the binding mask also covers bit
                // 1, losing a pending bit 0 does not skip any view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Still true before the first pass, because the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false without touching state; the cast fails if this id is
        // paired with the wrong type.
        if (BR.gtAppMessageEntity == variableId) {
            setGtAppMessageEntity((com.gt.base.been.chat.GtAppMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGtAppMessageEntity(@Nullable com.gt.base.been.chat.GtAppMessageEntity GtAppMessageEntity) {
        this.mGtAppMessageEntity = GtAppMessageEntity;
        synchronized(this) {
            // Marking the bit under the lock keeps an update made during a binding pass pending
            // rather than lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gtAppMessageEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them together lets a setter that runs during the view
            // updates trigger a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        com.gt.base.been.chat.GtAppMessageEntity gtAppMessageEntity = mGtAppMessageEntity;
        // value fields
        java.lang.String gtAppMessageEntityAppName = null;
        java.lang.String gtAppMessageEntityImageUrl = null;
        java.lang.String gtAppMessageEntityTitle = null;
        java.lang.String gtAppMessageEntityDesc = null;
        int pictureFromUrl1 = 0;
        java.lang.String gtAppMessageEntityAppIcon = null;

        // Either flag triggers the full read: a full invalidation leaves dirtyFlags at 0x2, and
        // 0x2 & 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the entity is null, the reads are skipped and the views below are still
                // called with null values.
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


                // placeholder resource for the big picture
                pictureFromUrl1 = R.mipmap.ic_image_holder;
        }
        // Runs under the same condition as the reads, so views never receive the initial null
        // defaults in a pass that skipped reading.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the slot 3 picture gets a non-zero third argument, the placeholder; the icon
            // call passes 0 there.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, gtAppMessageEntityAppIcon, 0, 0, 0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView1, gtAppMessageEntityTitle);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView2, gtAppMessageEntityDesc);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView3, gtAppMessageEntityImageUrl, pictureFromUrl1, 0, 0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, gtAppMessageEntityAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gtAppMessageEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
