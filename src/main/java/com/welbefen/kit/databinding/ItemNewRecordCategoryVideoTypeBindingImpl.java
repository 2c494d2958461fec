/*
 * Binds an ItemNewRecordResultViewModel onto one result row's views: the sender's avatar, name and
 * time, plus a forwarded card with its image, title, source icon and source name, and a click
 * command shared by four containers. Changes are tracked in a 12-bit dirty mask, mDirtyFlags.
 * setRecordVideoModel, invalidateAll and the listener callbacks reached through onFieldChange each
 * set bits. executeBindings then takes the mask, re-reads only the model parts whose bits are set,
 * re-registers listeners on the observables it reads, and pushes the values to the views. All mask
 * access happens under the instance lock, so flags raised during a pass are kept for the next one.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemNewRecordCategoryVideoTypeBindingImpl extends ItemNewRecordCategoryVideoTypeBinding  {

    /**
     * The layout includes no other binding layouts, so null is passed to mapBindings for the
     * included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, each keyed by id to its slot in
        // the bindings array (11 to 15). The constructor passes those slots to the parent along
        // with the bound views in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 11);
        sViewsWithIds.put(R.id.relativeLayout1, 12);
        sViewsWithIds.put(R.id.row1, 13);
        sViewsWithIds.put(R.id.mxClickArea, 14);
        sViewsWithIds.put(R.id.ll_video, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root view hierarchy and fills a 16-slot array, one slot per view of
     * interest, which the private constructor then unpacks.
     */
    public ItemNewRecordCategoryVideoTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemNewRecordCategoryVideoTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 4 in onFieldChange and the updateRegistration calls in executeBindings. Views
        // passed here become fields of the parent type. The three bound views not passed (slots 1,
        // 4 and 8) are kept below as private mboundView fields.
        super(bindingComponent, root, 5
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            );
        // Bound views have their tag cleared after lookup; the id-only views in slots 11 to 15 are
        // left untouched.
        this.conversationName.setTag(null);
        this.imgCard.setTag(null);
        this.ivSource.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.messageRoot.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Tags the root with this binding so that later bind lookups on the same view can find it.
        setRootTag(root);
        // This sets only flag 11 (0x800), which every mask in executeBindings contains, so the
        // first pass binds every view even before a model is set. Without a model, every view
        // receives null.
        invalidateAll();
    }

    /**
     * The mask is replaced rather than ORed because 0x800 alone already forces every read and
     * write, so no earlier bit needs to be kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own mask is checked, and any set bit means executeBindings still has
     * work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.recordVideoModel; any other id is ignored and reported with false.
     * A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recordVideoModel == variableId) {
            setRecordVideoModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordVideoModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordVideoModel) {
        // The field is written outside the lock, and only the flag update is synchronized. Flag 5
        // (0x20) is in every mask, so a new model, or null, refreshes all views and moves each
        // listener registration to the new model's observables.
        this.mRecordVideoModel = RecordVideoModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.recordVideoModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change by the slot its observable was registered in. Slots 0 to 3 are the
     * model's four ObservableFields, and slot 4 is the bean held in slot 2. Each handler returns
     * true only when it raised a flag, which tells the caller the change matters for these views.
     * An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordVideoModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordVideoModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecordVideoModelObsConversationMessageForwardBean((androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean>) object, fieldId);
            case 3 :
                return onChangeRecordVideoModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRecordVideoModelObsConversationMessageForwardBeanGet((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports any change of its value as BR._all, so only that id marks flag 0
     * (0x1); other ids are ignored.
     */
    private boolean onChangeRecordVideoModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordVideoModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordVideoModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordVideoModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordVideoModelObsConversationMessageForwardBean(androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean> RecordVideoModelObsConversationMessageForwardBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordVideoModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordVideoModelObsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the field handlers, the bean reports individual properties, and each known one gets
     * its own flag so that only its view is refreshed. BR._all sets flag 4 (0x10), which every
     * bean-derived mask contains, so all five bean values are reread. Property ids not listed
     * return false and change nothing.
     */
    private boolean onChangeRecordVideoModelObsConversationMessageForwardBeanGet(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean RecordVideoModelObsConversationMessageForwardBeanGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.sourceBgDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.sourceAvatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.sourceName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: after only the bean's title changes, the mask is 0x80. Since 0x80 & 0xff4 is
     * nonzero, the bean is reread, and since 0x80 & 0x8b4 is nonzero, its title is read and
     * written to mboundView8. Masks such as 0x874 for the image and 0xc34 for the source name give
     * zero, so those views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordVideoModelObsAvatarUrlGet = null;
        int recordVideoModelPlaceholder = 0;
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean recordVideoModelObsConversationMessageForwardBeanGet = null;
        android.graphics.drawable.Drawable recordVideoModelObsConversationMessageForwardBeanGetSourceBgDrawable = null;
        java.lang.String recordVideoModelObsTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordVideoModelObsTime = null;
        java.lang.String recordVideoModelObsConversationMessageForwardBeanGetSourceAvatarUrl = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean> recordVideoModelObsConversationMessageForwardBean = null;
        java.lang.String recordVideoModelObsConversationMessageForwardBeanGetImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> recordVideoModelObsAvatarUrl = null;
        java.lang.String recordVideoModelObsPersonNameGet = null;
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordVideoModel = mRecordVideoModel;
        com.gt.base.binding.command.BindingCommand recordVideoModelOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.String> recordVideoModelObsPersonName = null;
        java.lang.String recordVideoModelObsConversationMessageForwardBeanGetTitle = null;
        java.lang.String recordVideoModelObsConversationMessageForwardBeanGetSourceName = null;

        // Mask 0x821 matches flag 11, the model (0x20) or the avatar field (0x1).
        if ((dirtyFlags & 0x821L) != 0) {



                // read recordVideoModel.obsAvatarUrl
                recordVideoModelObsAvatarUrl = null;
                if (recordVideoModel != null) {
                    recordVideoModelObsAvatarUrl = recordVideoModel.obsAvatarUrl;
                }
                // Re-registers slot 0 on whatever field is current. Passing null when there is no
                // model drops the listener, and a field from a new model replaces the old
                // registration.
                updateRegistration(0, recordVideoModelObsAvatarUrl);


                if (recordVideoModelObsAvatarUrl != null) {
                    // read recordVideoModel.obsAvatarUrl.get()
                    recordVideoModelObsAvatarUrlGet = recordVideoModelObsAvatarUrl.get();
                }


                // default avatar shown while the avatar url loads or is missing
                recordVideoModelPlaceholder = com.welbefen.kit.R.drawable.mx_default_icon_avatar;
        }
        if ((dirtyFlags & 0x822L) != 0) {



                // read recordVideoModel.obsPersonName
                recordVideoModelObsPersonName = null;
                if (recordVideoModel != null) {
                    recordVideoModelObsPersonName = recordVideoModel.obsPersonName;
                }
                updateRegistration(1, recordVideoModelObsPersonName);


                if (recordVideoModelObsPersonName != null) {
                    // read recordVideoModel.obsPersonName.get()
                    recordVideoModelObsPersonNameGet = recordVideoModelObsPersonName.get();
                }
        }
        // The click command has no observable behind it, so only a new model or a full invalidate
        // (0x820) re-reads it. Replacing onClickItem on the same model is not picked up.
        if ((dirtyFlags & 0x820L) != 0) {



                // read recordVideoModel.onClickItem
                recordVideoModelOnClickItem = null;
                if (recordVideoModel != null) {
                    recordVideoModelOnClickItem = recordVideoModel.onClickItem;
                }
        }
        // Mask 0xff4 holds every bean-related bit because each later bean block reads the local
        // filled here, which stays null unless this block ran. With a narrower mask, a title-only
        // change would write null to the title view.
        if ((dirtyFlags & 0xff4L) != 0) {



                // read recordVideoModel.obsConversationMessageForwardBean
                recordVideoModelObsConversationMessageForwardBean = null;
                if (recordVideoModel != null) {
                    recordVideoModelObsConversationMessageForwardBean = recordVideoModel.obsConversationMessageForwardBean;
                }
                updateRegistration(2, recordVideoModelObsConversationMessageForwardBean);


                if (recordVideoModelObsConversationMessageForwardBean != null) {
                    // read recordVideoModel.obsConversationMessageForwardBean.get()
                    recordVideoModelObsConversationMessageForwardBeanGet = recordVideoModelObsConversationMessageForwardBean.get();
                }
                // Slot 4 listens on the bean itself, so its property notifications arrive through
                // the handler that sets bits 0x10 to 0x400. If the field holds no bean, null is
                // registered and nothing is observed.
                updateRegistration(4, recordVideoModelObsConversationMessageForwardBeanGet);
        }
        if ((dirtyFlags & 0x934L) != 0) {



                // Each bean value read below stays null when the bean is absent, and that null is
                // still written to its view.
                if (recordVideoModelObsConversationMessageForwardBeanGet != null) {
                    // read recordVideoModel.obsConversationMessageForwardBean.get().sourceBgDrawable
                    recordVideoModelObsConversationMessageForwardBeanGetSourceBgDrawable = recordVideoModelObsConversationMessageForwardBeanGet.getSourceBgDrawable();
                }
        }
        if ((dirtyFlags & 0xa34L) != 0) {



                if (recordVideoModelObsConversationMessageForwardBeanGet != null) {
                    // read recordVideoModel.obsConversationMessageForwardBean.get().sourceAvatarUrl
                    recordVideoModelObsConversationMessageForwardBeanGetSourceAvatarUrl = recordVideoModelObsConversationMessageForwardBeanGet.getSourceAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x828L) != 0) {



                // read recordVideoModel.obsTime
                recordVideoModelObsTime = null;
                if (recordVideoModel != null) {
                    recordVideoModelObsTime = recordVideoModel.obsTime;
                }
                updateRegistration(3, recordVideoModelObsTime);


                if (recordVideoModelObsTime != null) {
                    // read recordVideoModel.obsTime.get()
                    recordVideoModelObsTimeGet = recordVideoModelObsTime.get();
                }
        }
        if ((dirtyFlags & 0x874L) != 0) {



                if (recordVideoModelObsConversationMessageForwardBeanGet != null) {
                    // read recordVideoModel.obsConversationMessageForwardBean.get().imageUrl
                    recordVideoModelObsConversationMessageForwardBeanGetImageUrl = recordVideoModelObsConversationMessageForwardBeanGet.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x8b4L) != 0) {



                if (recordVideoModelObsConversationMessageForwardBeanGet != null) {
                    // read recordVideoModel.obsConversationMessageForwardBean.get().title
                    recordVideoModelObsConversationMessageForwardBeanGetTitle = recordVideoModelObsConversationMessageForwardBeanGet.getTitle();
                }
        }
        if ((dirtyFlags & 0xc34L) != 0) {



                if (recordVideoModelObsConversationMessageForwardBeanGet != null) {
                    // read recordVideoModel.obsConversationMessageForwardBean.get().sourceName
                    recordVideoModelObsConversationMessageForwardBeanGetSourceName = recordVideoModelObsConversationMessageForwardBeanGet.getSourceName();
                }
        }
        // Writes use the same masks as the reads above, so a view is touched only when the value
        // feeding it was just recomputed.
        if ((dirtyFlags & 0x822L) != 0) {

            this.conversationName.setText(recordVideoModelObsPersonNameGet);
        }
        if ((dirtyFlags & 0x874L) != 0) {

            // imgCard falls back to the ic_image_holder mipmap, whereas the source icon below
            // passes 0 and the user avatar passes the default avatar drawable.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.imgCard, recordVideoModelObsConversationMessageForwardBeanGetImageUrl, com.welbefen.kit.R.mipmap.ic_image_holder, 0, 0);
        }
        if ((dirtyFlags & 0x934L) != 0) {

            // ivSource gets two independent updates: the background drawable here under flag 8
            // (0x100) and the image url just below under flag 9 (0x200). A change to one leaves
            // the other in place.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.ivSource, recordVideoModelObsConversationMessageForwardBeanGetSourceBgDrawable);
        }
        if ((dirtyFlags & 0xa34L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, recordVideoModelObsConversationMessageForwardBeanGetSourceAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // One command serves four nested containers, so a tap on any of them runs the same
            // onClickItem. When the model is absent, a null command is passed on as it is.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, recordVideoModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordVideoModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, recordVideoModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, recordVideoModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x828L) != 0) {

            // mboundView4 shows the time text, and mboundView8 below shows the bean's title.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, recordVideoModelObsTimeGet);
        }
        if ((dirtyFlags & 0x8b4L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView8, recordVideoModelObsConversationMessageForwardBeanGetTitle);
        }
        if ((dirtyFlags & 0xc34L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, recordVideoModelObsConversationMessageForwardBeanGetSourceName);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // The placeholder is assigned only inside the 0x821 read block, and this write uses
            // the same mask, so it never receives the initial 0.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordVideoModelObsAvatarUrlGet, recordVideoModelPlaceholder, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordVideoModel.obsAvatarUrl
        flag 1 (0x2L): recordVideoModel.obsPersonName
        flag 2 (0x4L): recordVideoModel.obsConversationMessageForwardBean
        flag 3 (0x8L): recordVideoModel.obsTime
        flag 4 (0x10L): recordVideoModel.obsConversationMessageForwardBean.get()
        flag 5 (0x20L): recordVideoModel
        flag 6 (0x40L): recordVideoModel.obsConversationMessageForwardBean.get().imageUrl
        flag 7 (0x80L): recordVideoModel.obsConversationMessageForwardBean.get().title
        flag 8 (0x100L): recordVideoModel.obsConversationMessageForwardBean.get().sourceBgDrawable
        flag 9 (0x200L): recordVideoModel.obsConversationMessageForwardBean.get().sourceAvatarUrl
        flag 10 (0x400L): recordVideoModel.obsConversationMessageForwardBean.get().sourceName
        flag 11 (0x800L): null
    flag mapping end*/
}
