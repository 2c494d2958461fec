/*
 * Finds the views of the bigpic_one_to layout and writes GtAppMessageEntity fields into five of
 * them on each bind pass. The constructor maps the tree into an 18-slot array, gives fourteen
 * slots to the parent constructor and keeps four privately. It then calls invalidateAll, so the
 * first pass always binds. The setter and invalidateAll set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings then takes and clears the bits and hands the entity's
 * values to CommonBindAdapter.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtMessageBigpicOneToBindingImpl extends ConversationMessageGtMessageBigpicOneToBinding  {

    /**
     * Null, since no binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 through 17. Slots 0 through 5 are filled without this table.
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
     * Gets the entity's title when bindings run.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Gets the entity's image url, with R.mipmap.ic_image_holder passed as the third argument.
     */
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView2;
    /**
     * Gets the entity's description when bindings run.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ConversationMessageGtMessageBigpicOneToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: indices 0 to 5 for the bound views and 6 to 17 for the twelve views mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtMessageBigpicOneToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: for example llMessageRoot is slot 12 and
        // userAvatar is slot 16. Any change to the layout must keep the id table, the slot count
        // and these casts in step.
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
        // Drops the binding tags that were used to locate the six bound views, which are
        // afterwards reached only through the fields.
        this.ivSource.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.gt.library.widget.mycardview.RCImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSource.setTag(null);
        // Associates the root with this binding, so DataBindingUtil returns it for that view
        // later.
        setRootTag(root);
        // Forces a first bind pass that writes all five views, even when no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment discards other pending bits, which is harmless because 0x2 by
                // itself satisfies the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a set or invalidate is still waiting to be applied, and so
            // does the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the binding as it was. A value that is not a
        // GtAppMessageEntity for this id throws ClassCastException at the cast.
        if (BR.gtAppMessageEntity == variableId) {
            setGtAppMessageEntity((com.gt.base.been.chat.GtAppMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGtAppMessageEntity(@Nullable com.gt.base.been.chat.GtAppMessageEntity GtAppMessageEntity) {
        this.mGtAppMessageEntity = GtAppMessageEntity;
        synchronized(this) {
            // The entity-changed bit is ORed in, so a pending 0x2 invalidate is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear about the change immediately, ahead of the deferred view rebind.
        notifyPropertyChanged(BR.gtAppMessageEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields to watch; rebinds come only from
        // the setter or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets new bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field keeps the whole pass consistent if the entity is swapped
        // concurrently.
        com.gt.base.been.chat.GtAppMessageEntity gtAppMessageEntity = mGtAppMessageEntity;
        java.lang.String gtAppMessageEntityAppName = null;
        java.lang.String gtAppMessageEntityAppIcon = null;
        java.lang.String gtAppMessageEntityTitle = null;
        java.lang.String gtAppMessageEntityDesc = null;
        int roundAngleViewPlaceErrorDrawableGtGmsResourceIntegerImageHolder = 0;
        java.lang.String gtAppMessageEntityImageUrl = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs.
        // If the entity is still null, all five strings stay null and the resource id is still
        // set.
        if ((dirtyFlags & 0x3L) != 0) {


                if (gtAppMessageEntity != null) {
                    // read gtAppMessageEntity.appName
                    gtAppMessageEntityAppName = gtAppMessageEntity.getApp_name();
                    // read gtAppMessageEntity.appIcon
                    gtAppMessageEntityAppIcon = gtAppMessageEntity.getApp_icon();
                    // read gtAppMessageEntity.title
                    gtAppMessageEntityTitle = gtAppMessageEntity.getTitle();
                    // read gtAppMessageEntity.desc
                    gtAppMessageEntityDesc = gtAppMessageEntity.getDesc();
                    // read gtAppMessageEntity.imageUrl
                    gtAppMessageEntityImageUrl = gtAppMessageEntity.getImage_url();
                }
            // read @mipmap/ic_image_holder
            roundAngleViewPlaceErrorDrawableGtGmsResourceIntegerImageHolder = R.mipmap.ic_image_holder;
        }
        // ivSource gets app_icon and zeros, while mboundView2 gets image_url and the
        // ic_image_holder id. Title, description and app name go to mboundView1, mboundView3 and
        // tvSource.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, gtAppMessageEntityAppIcon, 0, 0, 0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView1, gtAppMessageEntityTitle);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.mboundView2, gtAppMessageEntityImageUrl, roundAngleViewPlaceErrorDrawableGtGmsResourceIntegerImageHolder, 0, 0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView3, gtAppMessageEntityDesc);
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
