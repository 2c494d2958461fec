/*
 * Binds one ConversationMessageForwardBean onto the
 * conversation_message_gt_forward_video_default_to layout. The constructor maps the inflated
 * hierarchy into 19 view slots and passes most of them to
 * ConversationMessageGtForwardVideoDefaultToBinding. setMessageForwardBean stores the bean and
 * listens to it, and executeBindings writes its values into six views through CommonBindAdapter.
 * All of these share mDirtyFlags: setters and property callbacks OR in bits under the object lock,
 * and executeBindings takes and clears them together, then refreshes only the views whose mask
 * overlaps what it took. invalidateAll, the constructor's last step, sets bit 7, which every view
 * mask contains, so the first pass fills every bound view.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtForwardVideoDefaultToBindingImpl extends com.welbefen.kit.databinding.ConversationMessageGtForwardVideoDefaultToBinding  {

    /**
     * Null, so mapBindings is told there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id, each mapped to its slot, 7 through 18; slots 0 to 6 hold the
        // root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 7);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 8);
        sViewsWithIds.put(R.id.message_time, 9);
        sViewsWithIds.put(R.id.message_forward_selected, 10);
        sViewsWithIds.put(R.id.uploading_pb, 11);
        sViewsWithIds.put(R.id.message_state, 12);
        sViewsWithIds.put(R.id.ll_message_root, 13);
        sViewsWithIds.put(R.id.mxClickArea, 14);
        sViewsWithIds.put(R.id.ll_video, 15);
        sViewsWithIds.put(R.id.mx_message_read_marker, 16);
        sViewsWithIds.put(R.id.iv_top_triangle, 17);
        sViewsWithIds.put(R.id.forward_click_view, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Slot 2; like rootFrame in slot 0, it is not given to the super constructor, so
     * executeBindings reaches it through this field.
     */
    @NonNull
    private final android.widget.TextView titleView;

    public ConversationMessageGtForwardVideoDefaultToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, the highest index used (18) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtForwardVideoDefaultToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, the bean at id 0. The slot indices must line up
        // with the super constructor's parameter order; for example uploadingPb comes from slot 11
        // and userAvatar from slot 6.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[18]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[6]
            );
        // The tags served only to let mapBindings find these views; each is null afterwards.
        this.imgCard.setTag(null);
        this.ivSource.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.rlSourceRoot.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // setRootTag ties this binding to its root view before invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x80; nothing is lost because bit 7 is in every
                // view mask and so refreshes each bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; the field starts as all ones until the constructor's
            // invalidateAll sets 0x80.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.messageForwardBean is handled and reported true. A value of another type makes
        // the cast throw ClassCastException; null is accepted and clears the bean.
        boolean variableSet = true;
        if (BR.messageForwardBean == variableId) {
            setMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageForwardBean(@Nullable com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean) {
        // Ties this bean to local field 0 so its property change callbacks arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, MessageForwardBean);
        this.mMessageForwardBean = MessageForwardBean;
        synchronized(this) {
            // Bit 0 is in every view mask, so a new bean, or null, refreshes all six bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageForwardBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; other ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property sets its own bit, in a different order from the bits in the binding for
     * the form layout, and returns true to request a rebind; BR._all sets bit 0, which covers
     * every view. An unlisted property returns false and changes nothing.
     */
    private boolean onChangeMessageForwardBean(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    // Example: an imageUrl change sets 0x2; in executeBindings 0x2 & 0x83 is
                    // nonzero, so only imgCard reloads.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.sourceBgDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.sourceAvatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.sourceName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.personAvatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a change that arrives mid-pass as
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageForwardBeanImageUrl = null;
        android.graphics.drawable.Drawable messageForwardBeanSourceBgDrawable = null;
        java.lang.String messageForwardBeanPersonAvatarUrl = null;
        java.lang.String messageForwardBeanSourceName = null;
        java.lang.String messageForwardBeanSourceAvatarUrl = null;
        int userAvatarPlaceholder = 0;
        int imgCardPlaceholder = 0;
        java.lang.String messageForwardBeanTitle = null;
        // Read once so the pass uses a single bean; with a null bean every value stays null and
        // the views are bound with nulls and their placeholders.
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean messageForwardBean = mMessageForwardBean;

        // Computed under 0xc1, the same mask as the userAvatar rebind below, so the default avatar
        // placeholder is set whenever that call runs.
        if ((dirtyFlags & 0xc1L) != 0) {
                userAvatarPlaceholder = R.drawable.mx_default_icon_avatar;
        }

        // 0xff covers bits 0 to 7, so any pending bit enters this block.
        if (((dirtyFlags & 0xffL) != 0)) {


                // Each mask is bit 7, bit 0 and the getter's own property bit; here 0x83 = 0x80 |
                // 0x02 | 0x01 for imageUrl.
                if (((dirtyFlags & 0x83L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.imageUrl
                            messageForwardBeanImageUrl = messageForwardBean.getImageUrl();
                        }
                }


                if (((dirtyFlags & 0x89L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.sourceBgDrawable
                            messageForwardBeanSourceBgDrawable = messageForwardBean.getSourceBgDrawable();
                        }
                }


                if (((dirtyFlags & 0xc1L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.personAvatarUrl
                            messageForwardBeanPersonAvatarUrl = messageForwardBean.getPersonAvatarUrl();
                        }
                }


                if (((dirtyFlags & 0xa1L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.sourceName
                            messageForwardBeanSourceName = messageForwardBean.getSourceName();
                        }
                }


                if (((dirtyFlags & 0x91L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.sourceAvatarUrl
                            messageForwardBeanSourceAvatarUrl = messageForwardBean.getSourceAvatarUrl();
                        }
                }


                if (((dirtyFlags & 0x85L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.title
                            messageForwardBeanTitle = messageForwardBean.getTitle();
                        }
                }
        }
        // Placeholder for imgCard under its own 0x83 mask; ivSource passes 0, while userAvatar
        // uses the placeholder set above.
        if ((dirtyFlags & 0x83L) != 0) {
                imgCardPlaceholder = R.mipmap.ic_image_holder;
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

                // Uses the same mask as the imageUrl read, so the URL passed is the one just read.
                CommonBindAdapter.setImageUri(this.imgCard, messageForwardBeanImageUrl, imgCardPlaceholder, 0, 0);
        }
        if ((dirtyFlags & 0x91L) != 0) {

                CommonBindAdapter.setImageUri(this.ivSource, messageForwardBeanSourceAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x85L) != 0) {

                CommonBindAdapter.onBindData(this.titleView, messageForwardBeanTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {

                // Runs for bits 0, 3 or 7; a null drawable is passed through as null.
                CommonBindAdapter.bindBackgroundDrawable(this.rlSourceRoot, messageForwardBeanSourceBgDrawable);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                // Example: a sourceName change sets 0x20, and 0x20 & 0xa1 is nonzero, so tvSource
                // rebinds while the other masks miss it.
                CommonBindAdapter.onBindData(this.tvSource, messageForwardBeanSourceName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // Runs for bits 0, 6 or 7; a personAvatarUrl change sets 0x40, and 0x40 & 0xc1 is
                // nonzero, so only userAvatar reloads, with the default avatar as placeholder.
                CommonBindAdapter.setImageUri(this.userAvatar, messageForwardBeanPersonAvatarUrl, userAvatarPlaceholder, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageForwardBean
        flag 1 (0x2L): messageForwardBean.imageUrl
        flag 2 (0x3L): messageForwardBean.title
        flag 3 (0x4L): messageForwardBean.sourceBgDrawable
        flag 4 (0x5L): messageForwardBean.sourceAvatarUrl
        flag 5 (0x6L): messageForwardBean.sourceName
        flag 6 (0x7L): messageForwardBean.personAvatarUrl
        flag 7 (0x8L): null
    flag mapping end*/
}
