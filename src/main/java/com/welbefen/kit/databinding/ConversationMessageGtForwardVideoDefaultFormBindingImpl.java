/*
 * Binds one ConversationMessageForwardBean onto a video-forward message layout. The constructor
 * maps the inflated hierarchy into 17 view slots and hands them to the base binding.
 * setMessageForwardBean stores the bean and listens to it. executeBindings pushes the bean's
 * values into six views through CommonBindAdapter. The state these share is the mDirtyFlags bit
 * set: setters and property callbacks set bits under the object lock, and executeBindings takes
 * and clears them in one step, then refreshes only the views whose mask overlaps the bits it took.
 * invalidateAll, called last by the constructor, sets bit 7, which every view mask includes, so
 * the first pass fills all bound views.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtForwardVideoDefaultFormBindingImpl extends com.welbefen.kit.databinding.ConversationMessageGtForwardVideoDefaultFormBinding  {

    /**
     * Null, so mapBindings is told there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found only by id, each mapped to its slot in the bindings array, 7
        // through 16; slots 0 to 6 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mx_message_descript_header, 7);
        sViewsWithIds.put(R.id.mx_message_items_new_reminder, 8);
        sViewsWithIds.put(R.id.message_time, 9);
        sViewsWithIds.put(R.id.message_forward_selected, 10);
        sViewsWithIds.put(R.id.sender_name, 11);
        sViewsWithIds.put(R.id.iv_top_triangle, 12);
        sViewsWithIds.put(R.id.mxClickArea, 13);
        sViewsWithIds.put(R.id.ll_video, 14);
        sViewsWithIds.put(R.id.mx_message_read_marker, 15);
        sViewsWithIds.put(R.id.forward_click_view, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Slot 3; like rootFrame in slot 0, it is not handed to the super constructor, so this class
     * keeps its own reference for executeBindings.
     */
    @NonNull
    private final android.widget.TextView titleView;

    public ConversationMessageGtForwardVideoDefaultFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, the highest index used (16) plus one; mapBindings fills each slot
        // from tagged views and from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtForwardVideoDefaultFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the bean, registered as field 0. The
        // view arguments must follow the super constructor's parameter order, so a wrong slot
        // index here puts the wrong view in a field or fails the cast.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[16]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageButton) bindings[10]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            );
        // These tags were needed only for mapBindings to locate the views; each is left null once
        // the view is held.
        this.imgCard.setTag(null);
        this.ivSource.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.rlSourceRoot.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing drops other pending bits, which loses nothing
                // because bit 7 is in every view mask and so refreshes each bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work; the field starts as all ones and the
            // constructor's invalidateAll replaces that with 0x80.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.messageForwardBean and false for any other id. A value of
        // another type makes the cast throw ClassCastException; null is accepted and clears the
        // bean.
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
            // Bit 0 is part of every view mask, so replacing the bean refreshes all six bound
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageForwardBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to the super constructor; any
        // other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property sets only its own bit and returns true to request a rebind; BR._all sets
     * bit 0, which refreshes every view. An unlisted property returns false and leaves the flags
     * alone.
     */
    private boolean onChangeMessageForwardBean(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.personAvatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    // Example: a title change sets 0x8; in executeBindings 0x8 & 0x89 is nonzero,
                    // so titleView rebinds, while 0x8 & 0x85 and the other masks are zero and
                    // those views stay as they are.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.sourceBgDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.sourceAvatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.sourceName) {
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
        // Taking and clearing the flags under one lock means a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageForwardBeanImageUrl = null;
        android.graphics.drawable.Drawable messageForwardBeanSourceBgDrawable = null;
        java.lang.String messageForwardBeanPersonAvatarUrl = null;
        java.lang.String messageForwardBeanSourceName = null;
        java.lang.String messageForwardBeanSourceAvatarUrl = null;
        int imgCardPlaceholder = 0;
        java.lang.String messageForwardBeanTitle = null;
        // Read once so the whole pass uses a single bean; when it is null every value below stays
        // null and the views are bound with nulls.
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean messageForwardBean = mMessageForwardBean;

        // 0xff covers bits 0 to 7, so any pending bit enters this block.
        if (((dirtyFlags & 0xffL) != 0)) {


                // Each mask is bit 7, bit 0 and the one property bit for its getter; here 0x85 =
                // 0x80 | 0x04 | 0x01 for imageUrl.
                if (((dirtyFlags & 0x85L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.imageUrl
                            messageForwardBeanImageUrl = messageForwardBean.getImageUrl();
                        }
                }


                if (((dirtyFlags & 0x91L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.sourceBgDrawable
                            messageForwardBeanSourceBgDrawable = messageForwardBean.getSourceBgDrawable();
                        }
                }


                if (((dirtyFlags & 0x83L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.personAvatarUrl
                            messageForwardBeanPersonAvatarUrl = messageForwardBean.getPersonAvatarUrl();
                        }
                }


                if (((dirtyFlags & 0xc1L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.sourceName
                            messageForwardBeanSourceName = messageForwardBean.getSourceName();
                        }
                }


                if (((dirtyFlags & 0xa1L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.sourceAvatarUrl
                            messageForwardBeanSourceAvatarUrl = messageForwardBean.getSourceAvatarUrl();
                        }
                }


                if (((dirtyFlags & 0x89L) != 0)) {
                        if (messageForwardBean != null) {
                            // read messageForwardBean.title
                            messageForwardBeanTitle = messageForwardBean.getTitle();
                        }
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {
                // Placeholder resource used only for imgCard and set under the same mask as its
                // rebind; userAvatar and ivSource pass 0 here instead.
                imgCardPlaceholder = R.mipmap.ic_image_holder;
        }
        // batch finished
        if ((dirtyFlags & 0x85L) != 0) {

                // Uses the same mask as the imageUrl read above, so the URL passed is the one just
                // read and not a leftover null.
                CommonBindAdapter.setImageUri(this.imgCard, messageForwardBeanImageUrl, imgCardPlaceholder, 0, 0);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            CommonBindAdapter.setImageUri(this.ivSource, messageForwardBeanSourceAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            CommonBindAdapter.onBindData(this.titleView, messageForwardBeanTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Runs for bits 0, 4 or 7; a null bean or drawable is passed through as null.
            CommonBindAdapter.bindBackgroundDrawable(this.rlSourceRoot, messageForwardBeanSourceBgDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            CommonBindAdapter.onBindData(this.tvSource, messageForwardBeanSourceName);
        }
        if ((dirtyFlags & 0x83L) != 0) {

                // Example: a personAvatarUrl change sets 0x2, and 0x2 & 0x83 is nonzero, so only
                // userAvatar reloads.
                CommonBindAdapter.setImageUri(this.userAvatar, messageForwardBeanPersonAvatarUrl, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageForwardBean
        flag 1 (0x2L): messageForwardBean.personAvatarUrl
        flag 2 (0x3L): messageForwardBean.imageUrl
        flag 3 (0x4L): messageForwardBean.title
        flag 4 (0x5L): messageForwardBean.sourceBgDrawable
        flag 5 (0x6L): messageForwardBean.sourceAvatarUrl
        flag 6 (0x7L): messageForwardBean.sourceName
        flag 7 (0x8L): null
    flag mapping end*/
}
