/*
 * Binds a ConversationMessageForwardBean to the views of the
 * conversation_message_gt_forward_pic_default_form layout. The constructor maps the inflated
 * views. invalidateAll and setMessageForwardBean then record what is stale as bits in mDirtyFlags.
 * When the registered bean reports a property change, onFieldChange adds one bit for that
 * property. executeBindings later takes and clears those bits under the object's lock and touches
 * only the views whose bits are set, reading each bean property only when needed. Every change to
 * mDirtyFlags after its initializer happens inside synchronized(this).
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ConversationMessageGtForwardPicDefaultFormBindingImpl extends ConversationMessageGtForwardPicDefaultFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view with no bound expression to its slot (7 to 16) in the bindings
     * array; slots 0 to 6 are filled from views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    private final android.widget.FrameLayout mboundView0;
    /**
     * The root and the title text view have no id, so they exist only as these private fields;
     * mboundView3 receives the bean's title.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ConversationMessageGtForwardPicDefaultFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each view index from 0 to 16 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ConversationMessageGtForwardPicDefaultFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, since the bean, registered as field 0, is
        // the only one; each array index picks a view by its slot from sViewsWithIds or by its
        // binding tag.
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
        // Views found by binding tag have that tag reset to null once they are captured.
        this.imgCard.setTag(null);
        this.ivSource.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlSourceRoot.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Attaches this binding to the root so it can be looked up from the view later;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, replacing the all-ones initial value; 0x80 is flag
                // 7, and every mask in executeBindings includes it, so the next pass refreshes
                // every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, for example a property change that arrived
            // before executeBindings ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than messageForwardBean, so a caller can tell
        // the variable is not part of this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.messageForwardBean == variableId) {
            setMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageForwardBean(@Nullable com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean) {
        // Registers the new bean as local field 0 so its property notifications reach
        // onFieldChange; passing null drops the observation of the previous bean.
        updateRegistration(0, MessageForwardBean);
        this.mMessageForwardBean = MessageForwardBean;
        synchronized(this) {
            // Flag 0x1 is in every read mask, so replacing the bean rebinds all six bound views on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageForwardBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id returns false, which means
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageForwardBean((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageForwardBean(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean MessageForwardBean, int fieldId) {
        // _all means the bean reported that any of its properties may have changed, so it is
        // treated like a replaced bean (flag 0x1); each named property below sets its own single
        // bit, and an unlisted property returns false and causes no rebind.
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
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageForwardBeanImageUrl = null;
        int messageForwardBeanImageUrlPlaceholder = 0;
        java.lang.String messageForwardBeanTitle = null;
        java.lang.String messageForwardBeanPersonAvatarUrl = null;
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean messageForwardBean = mMessageForwardBean;
        android.graphics.drawable.Drawable messageForwardBeanSourceBgDrawable = null;
        java.lang.String messageForwardBeanSourceName = null;
        java.lang.String messageForwardBeanSourceAvatarUrl = null;

        // 0xff covers flags 0 to 7, and every later mask lies within it, so with no flag set no
        // getter runs and no view is written.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask joins bean replacement (0x1), full invalidation (0x80) and one property
            // bit, as 0x85 adds imageUrl's 0x4; a null bean leaves the local at null, so the view
            // is bound with null.
            if ((dirtyFlags & 0x85L) != 0) {
                    if (messageForwardBean != null) {
                        // read messageForwardBean.imageUrl
                        messageForwardBeanImageUrl = messageForwardBean.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (messageForwardBean != null) {
                        // read messageForwardBean.personAvatarUrl
                        messageForwardBeanPersonAvatarUrl = messageForwardBean.getPersonAvatarUrl();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (messageForwardBean != null) {
                        // read messageForwardBean.title
                        messageForwardBeanTitle = messageForwardBean.getTitle();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (messageForwardBean != null) {
                        // read messageForwardBean.sourceBgDrawable
                        messageForwardBeanSourceBgDrawable = messageForwardBean.getSourceBgDrawable();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (messageForwardBean != null) {
                        // read messageForwardBean.sourceName
                        messageForwardBeanSourceName = messageForwardBean.getSourceName();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (messageForwardBean != null) {
                        // read messageForwardBean.sourceAvatarUrl
                        messageForwardBeanSourceAvatarUrl = messageForwardBean.getSourceAvatarUrl();
                    }
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // the card image shows a placeholder while loading
            messageForwardBeanImageUrlPlaceholder = R.mipmap.ic_image_holder;

            // Only imgCard gets a non-zero placeholder resource; the other setImageUri calls below
            // pass 0 in that position.
            CommonBindAdapter.setImageUri(this.imgCard, messageForwardBeanImageUrl, messageForwardBeanImageUrlPlaceholder, 0, 0);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            CommonBindAdapter.setImageUri(this.ivSource, messageForwardBeanSourceAvatarUrl, 0, 0, 0);
        }
        // Example: if only the title changes, onChangeMessageForwardBean sets 0x8, and of the
        // masks here only 0x89 matches, so only mboundView3 is rewritten.
        if ((dirtyFlags & 0x89L) != 0) {

            CommonBindAdapter.onBindData(this.mboundView3, messageForwardBeanTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            CommonBindAdapter.bindBackgroundDrawable(this.rlSourceRoot, messageForwardBeanSourceBgDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            CommonBindAdapter.onBindData(this.tvSource, messageForwardBeanSourceName);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            CommonBindAdapter.setImageUri(this.userAvatar, messageForwardBeanPersonAvatarUrl, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageForwardBean
        flag 1 (0x2L): messageForwardBean.personAvatarUrl
        flag 2 (0x4L): messageForwardBean.imageUrl
        flag 3 (0x8L): messageForwardBean.title
        flag 4 (0x10L): messageForwardBean.sourceBgDrawable
        flag 5 (0x20L): messageForwardBean.sourceAvatarUrl
        flag 6 (0x40L): messageForwardBean.sourceName
        flag 7 (0x80L): null
    flag mapping end*/
}
