/*
 * Finds the views of the bigpic_one_form layout and copies GtAppMessageEntity fields into five of
 * them whenever a bind pass runs. The constructor maps the view tree into a 16-slot array, passes
 * twelve slots to the parent constructor and keeps four privately. It then calls invalidateAll, so
 * the first pass always binds. setGtAppMessageEntity and invalidateAll set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits
 * and pushes the entity's values through CommonBindAdapter.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtMessageBigpicOneFormBindingImpl extends ConversationMessageGtMessageBigpicOneFormBinding  {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 through 15 of the bindings array. Slots 0 through 5 are filled
        // without this table.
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
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives the entity's title on each bind pass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the entity's image url, with R.mipmap.ic_image_holder as the third argument.
     */
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView2;
    /**
     * Receives the entity's description on each bind pass.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ConversationMessageGtMessageBigpicOneFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: indices 0 to 15 cover the six views filled without the id table
        // and the ten mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtMessageBigpicOneFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order; for example ivSource is slot 4 and
        // tvSource is slot 5. Any change to the layout's views must keep these casts, the id table
        // and the slot count in step.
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
        // Clears the binding tags that were used to find the six bound views. From here on they
        // are reached only through the fields.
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
        // Tags the root with this binding, so DataBindingUtil can return the same binding for that
        // view later.
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings writes all five views even if no
        // entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits, but 0x2 alone already passes the 0x3
                // test in executeBindings, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a set or an invalidate has not been applied yet. The initial
            // all-ones value also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than gtAppMessageEntity returns false and changes nothing, so a generic
        // caller can tell this layout lacks that variable. A value of another type for this id
        // fails the cast with ClassCastException.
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
            // Bit 0x1 records that the entity changed. It is ORed in, so a pending full invalidate
            // (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this property are notified at once, before the views are rebound.
        notifyPropertyChanged(BR.gtAppMessageEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so only the setter and
        // invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a set that arrives during this pass
        // lands in a fresh mDirtyFlags and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one entity even if it is replaced
        // meanwhile.
        com.gt.base.been.chat.GtAppMessageEntity gtAppMessageEntity = mGtAppMessageEntity;
        java.lang.String gtAppMessageEntityAppName = null;
        java.lang.String gtAppMessageEntityAppIcon = null;
        java.lang.String gtAppMessageEntityTitle = null;
        java.lang.String gtAppMessageEntityDesc = null;
        int roundAngleViewPlaceErrorDrawableGtGmsResourceIntegerImageHolder = 0;
        java.lang.String gtAppMessageEntityImageUrl = null;

        // Example: after setGtAppMessageEntity the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // getters are read. With a null entity every string stays null, and null reaches each
        // adapter.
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
        if ((dirtyFlags & 0x3L) != 0) {

            // ivSource gets app_icon with 0 for the other three arguments. The large image
            // mboundView2 gets image_url plus the ic_image_holder resource, and title, desc and
            // app_name go to the three text views.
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
