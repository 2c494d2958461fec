/*
 * Implements the simpler app-message row binding. It resolves fifteen views, tracks changes in a
 * two-bit mask, and on each pass copies the entity's icon, title, description and app name into
 * four views. setGtAppMessageEntity and invalidateAll only set bits and request a rebind.
 * executeBindings reads and clears the mask under the instance lock and rebinds all four views
 * whenever either bit is set. Nothing observable is registered, so changes inside an entity
 * already set are not picked up until the entity is set again or the binding is invalidated.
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

public class ConversationMessageGtMessageNormalFormBindingImpl extends ConversationMessageGtMessageNormalFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Plain view ids fill slots 5 through 14; slots 0 through 4 hold the views with bindings,
        // found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 5);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 6);
        sViewsWithIds.put(R.id.message_time, 7);
        sViewsWithIds.put(R.id.message_forward_selected, 8);
        sViewsWithIds.put(R.id.user_avatar, 9);
        sViewsWithIds.put(R.id.sender_name, 10);
        sViewsWithIds.put(R.id.iv_top_triangle, 11);
        sViewsWithIds.put(R.id.mxClickArea, 12);
        sViewsWithIds.put(R.id.mx_message_read_marker, 13);
        sViewsWithIds.put(R.id.forward_click_view, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Title text from the entity.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Description text, read from the entity here rather than from a holder.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ConversationMessageGtMessageNormalFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 sizes the bindings array for slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtMessageNormalFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[13]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[9]
            );
        // Lookup tags are cleared on the five bound views, and setRootTag then marks the root.
        this.ivSource.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSource.setTag(null);
        setRootTag(root);
        // A first full pass fills every bound view even before the entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the only mask, 0x3, so it refreshes all views just as setting
                // the entity does.
                mDirtyFlags = 0x2L;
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
        // gtAppMessageEntity is the only variable; any other id returns false.
        if (BR.gtAppMessageEntity == variableId) {
            setGtAppMessageEntity((com.gt.base.been.chat.GtAppMessageEntity) variable);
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
            // Both blocks test 0x3, so this bit rebinds all four views (0x1 & 0x3 = 0x1).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gtAppMessageEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so updates made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.base.been.chat.GtAppMessageEntity gtAppMessageEntity = mGtAppMessageEntity;
        java.lang.String gtAppMessageEntityAppName = null;
        java.lang.String gtAppMessageEntityAppIcon = null;
        java.lang.String gtAppMessageEntityDesc = null;
        java.lang.String gtAppMessageEntityTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all four values null, and they are still passed to the
                // adapters.
                if (gtAppMessageEntity != null) {
                    // read gtAppMessageEntity.appName
                    gtAppMessageEntityAppName = gtAppMessageEntity.getApp_name();
                    // read gtAppMessageEntity.title
                    gtAppMessageEntityTitle = gtAppMessageEntity.getTitle();
                    // read gtAppMessageEntity.desc
                    gtAppMessageEntityDesc = gtAppMessageEntity.getDesc();
                    // read gtAppMessageEntity.appIcon
                    gtAppMessageEntityAppIcon = gtAppMessageEntity.getApp_icon();
                }
        }
        // This uses the same mask as the read block, so views are written only when their values
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, gtAppMessageEntityAppIcon, 0, 0, 0);
            CommonBindAdapter.onBindData(this.mboundView1, gtAppMessageEntityTitle);
            CommonBindAdapter.onBindData(this.mboundView2, gtAppMessageEntityDesc);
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
