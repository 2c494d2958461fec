/*
 * Binds a GtAppMessageEntity onto a message row that shows a title, a description, an app name, an
 * app icon and a picture, and routes every value through CommonBindAdapter. The public constructor
 * has mapBindings collect the layout's views into an 18-slot array. It passes the views reached
 * only by id to the superclass, clears the tags on the bound ones and calls invalidateAll to get
 * the first bind. Setting the entity ORs 0x1 into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags and, if either bit of 0x3 is set, pushes every
 * entity value to its view, with all flag access locked on this.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtMessageSmallpicTwoToBindingImpl extends ConversationMessageGtMessageSmallpicTwoToBinding  {

    /**
     * No other layouts are included, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 6 to 17 hold views reached by
        // id alone, and slots 0 to 5 are the views whose tags the constructor clears.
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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ConversationMessageGtMessageSmallpicTwoToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, one past the highest slot used here (17).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtMessageSmallpicTwoToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched, which is why
        // onFieldChange returns false.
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
        // Clears the tag that marked this view for mapBindings, so the tag is unused once the view
        // has been found.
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
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even before
        // any entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. Bit 0x2 is set only here and lies
                // inside the 0x3 mask that executeBindings tests, so a full pass runs with
                // whatever entity is current, null included.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one added by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.gtAppMessageEntity is accepted. Any other id returns false and drops the value, and
     * a value of the wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.gtAppMessageEntity == variableId) {
            setGtAppMessageEntity((com.gt.base.been.chat.GtAppMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGtAppMessageEntity(@Nullable com.gt.base.been.chat.GtAppMessageEntity GtAppMessageEntity) {
        // A null entity is accepted; executeBindings then passes null for every string it binds.
        this.mGtAppMessageEntity = GtAppMessageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gtAppMessageEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock keeps any bit set during binding for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.base.been.chat.GtAppMessageEntity gtAppMessageEntity = mGtAppMessageEntity;
        java.lang.String gtAppMessageEntityAppName = null;
        java.lang.String gtAppMessageEntityImageUrl = null;
        java.lang.String gtAppMessageEntityDesc = null;
        // Stays 0 unless the 0x3 test passes. It then becomes the placeholder that only the
        // picture uses.
        int imageHolder = 0;
        java.lang.String gtAppMessageEntityTitle = null;
        java.lang.String gtAppMessageEntityAppIcon = null;

        // 0x3 covers an entity change (0x1) and a full invalidate (0x2). For example, after
        // setGtAppMessageEntity alone the flags are 0x1, so 0x1 & 0x3 is nonzero and all five
        // getters are read.
        if ((dirtyFlags & 0x3L) != 0) {
                imageHolder = R.mipmap.ic_image_holder;
                if (gtAppMessageEntity != null) {
                    gtAppMessageEntityAppName = gtAppMessageEntity.getApp_name();
                    gtAppMessageEntityImageUrl = gtAppMessageEntity.getImage_url();
                    gtAppMessageEntityTitle = gtAppMessageEntity.getTitle();
                    gtAppMessageEntityDesc = gtAppMessageEntity.getDesc();
                    gtAppMessageEntityAppIcon = gtAppMessageEntity.getApp_icon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The app icon gets no placeholder (0), unlike the picture below, which is given
            // imageHolder.
            CommonBindAdapter.setImageUri(this.ivSource, gtAppMessageEntityAppIcon, 0, 0, 0);
            CommonBindAdapter.onBindData(this.mboundView1, gtAppMessageEntityTitle);
            CommonBindAdapter.setImageUri(this.mboundView2, gtAppMessageEntityImageUrl, imageHolder, 0, 0);
            CommonBindAdapter.onBindData(this.mboundView3, gtAppMessageEntityDesc);
            CommonBindAdapter.onBindData(this.tvSource, gtAppMessageEntityAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gtAppMessageEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
