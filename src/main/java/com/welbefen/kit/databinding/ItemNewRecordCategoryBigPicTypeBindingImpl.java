/*
 * Binds an ItemNewRecordResultViewModel to a record list item that shows a sender avatar, a name
 * and a time, a large image with a placeholder, and a source icon and label, and sends taps on
 * four views to the model's onClickItem command. Setters and observable callbacks only set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits in one step, rereads only the values whose bits are set, and pushes them into the
 * views through CommonBindAdapter and ViewAdapter. Five observable slots (0 to 4) are registered
 * during binding, and their change events come back through onFieldChange, which turns them into
 * dirty bits for the next pass.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemNewRecordCategoryBigPicTypeBindingImpl extends ItemNewRecordCategoryBigPicTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-bindings, so mapBindings gets no include table.
        sIncludes = null;
        // These four views are found by resource id rather than by binding tag, and each one goes
        // at the index given here (10 to 13) in the bindings array; the constructor's casts depend
        // on these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 10);
        sViewsWithIds.put(R.id.relativeLayout1, 11);
        sViewsWithIds.put(R.id.row1, 12);
        sViewsWithIds.put(R.id.mxClickArea, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView4;

    public ItemNewRecordCategoryBigPicTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array of views. The private
        // constructor then casts each slot to its widget type, so every index must match the
        // position that view has in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemNewRecordCategoryBigPicTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, and it must match the slot ids 0 to 4 used by
        // updateRegistration and handled by onFieldChange.
        super(bindingComponent, root, 5
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those views no
        // longer carry binding markers.
        this.conversationName.setTag(null);
        this.ivSource.setTag(null);
        this.jsVideo.setTag(null);
        // These two views have no id and so no public field; the binding keeps them privately so
        // it can write the time text and attach the click command.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageRoot.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Forces one full binding pass even before any model is set; with no model every text and
        // URL is bound as null and the placeholders apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask tested in executeBindings, so this single bit
                // makes the next pass reread every value and update every view. It also replaces
                // the all-ones starting value of the field.
                mDirtyFlags = 0x400L;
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
        // Only the recordBigPicModel variable id is accepted; any other id returns false so the
        // caller can tell the variable is not part of this layout.
        if (BR.recordBigPicModel == variableId) {
            setRecordBigPicModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordBigPicModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordBigPicModel) {
        this.mRecordBigPicModel = RecordBigPicModel;
        synchronized(this) {
            // Bit 0x20 is in every mask in executeBindings (for example 0x421, 0x478 and 0x638),
            // so swapping the model rereads all of its properties and moves all five observable
            // registrations to the new model.
            mDirtyFlags |= 0x20L;
        }
        // No view changes here: requestRebind only schedules executeBindings, so several setter
        // calls in a row lead to a single binding pass.
        notifyPropertyChanged(BR.recordBigPicModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slots 0 to 3 are
        // ObservableFields on the model, and slot 4 is the bean held inside
        // obsConversationMessageForwardBean. Returning true asks for a rebind; false ignores the
        // event.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordBigPicModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordBigPicModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecordBigPicModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecordBigPicModelObsConversationMessageForwardBean((androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean>) object, fieldId);
            case 4 :
                return onChangeRecordBigPicModelObsConversationMessageForwardBeanGet((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordBigPicModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordBigPicModelObsTime, int fieldId) {
        // An ObservableField reports its own changes as BR._all, so only that id sets bit 0x1; any
        // other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigPicModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordBigPicModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigPicModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordBigPicModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigPicModelObsConversationMessageForwardBean(androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean> RecordBigPicModelObsConversationMessageForwardBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigPicModelObsConversationMessageForwardBeanGet(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean RecordBigPicModelObsConversationMessageForwardBeanGet, int fieldId) {
        // The bean reports changes one property at a time, and each property has its own bit, so
        // only the views that use that property refresh. For example, an imageUrl change sets
        // 0x40: in executeBindings, 0x478 & 0x40 is non-zero, so jsVideo reloads, while 0x4b8,
        // 0x538 and 0x638 each AND with it to 0, so ivSource and tvSource are left alone. Any
        // other property id returns false.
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
        else if (fieldId == BR.sourceBgDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.sourceAvatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.sourceName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step. A bit set by another thread after this
        // point stays in mDirtyFlags for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0. A read that is skipped because the model, a field or
        // the bean is null leaves that view bound to null; for example, a null model clears the
        // texts and images.
        androidx.databinding.ObservableField<java.lang.String> recordBigPicModelObsTime = null;
        java.lang.String recordBigPicModelObsTimeRecordBigPicModelObsTimeGet = null;
        com.gt.base.binding.command.BindingCommand recordBigPicModelOnClickItem = null;
        java.lang.String recordBigPicModelObsPersonNameRecordBigPicModelObsPersonNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordBigPicModelObsAvatarUrl = null;
        java.lang.String recordBigPicModelObsAvatarUrlRecordBigPicModelObsAvatarUrlGet = null;
        android.graphics.drawable.Drawable sourceBgDrawable = null;
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean recordBigPicModelObsConversationMessageForwardBeanGet = null;
        int mx_default_icon_avatar = 0;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean> recordBigPicModelObsConversationMessageForwardBean = null;
        androidx.databinding.ObservableField<java.lang.String> recordBigPicModelObsPersonName = null;
        int recordBigPicModelObsConversationMessageForwardBeanGetImageUrlIcHolderImage = 0;

        // The model field is read once, so a concurrent setRecordBigPicModel cannot swap it
        // partway through this pass.
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordBigPicModel = mRecordBigPicModel;
        java.lang.String recordBigPicModelObsConversationMessageForwardBeanGetSourceName = null;
        java.lang.String recordBigPicModelObsConversationMessageForwardBeanGetImageUrl = null;
        java.lang.String recordBigPicModelObsConversationMessageForwardBeanGetSourceAvatarUrl = null;

        // Placeholder resource ids are only resolved when the view that uses them is about to be
        // bound; the same masks guard the setImageUri calls further down.
        if ((dirtyFlags & 0x424L) != 0) {
            // placeholder for the user avatar
            mx_default_icon_avatar = R.drawable.mx_default_icon_avatar;
        }
        if ((dirtyFlags & 0x478L) != 0) {
            // placeholder for the forwarded image
            recordBigPicModelObsConversationMessageForwardBeanGetImageUrlIcHolderImage = R.mipmap.ic_image_holder;
        }

        // 0x7ff covers bits 0 to 10, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x421L) != 0) {

                    if (recordBigPicModel != null) {
                        // read RecordBigPicModel.obsTime
                        recordBigPicModelObsTime = recordBigPicModel.obsTime;
                    }
                    // The slot is registered even when the field is null. That drops the listener
                    // from any earlier ObservableField, so an old model's time changes no longer
                    // set bit 0x1.
                    updateRegistration(0, recordBigPicModelObsTime);


                    if (recordBigPicModelObsTime != null) {
                        // read RecordBigPicModel.obsTime.get()
                        recordBigPicModelObsTimeRecordBigPicModelObsTimeGet = recordBigPicModelObsTime.get();
                    }
            }
            // The click command is not observable, so only a new model (0x20) or a full invalidate
            // (0x400) rereads it.
            if ((dirtyFlags & 0x420L) != 0) {



                    if (recordBigPicModel != null) {
                        // read RecordBigPicModel.onClickItem
                        recordBigPicModelOnClickItem = recordBigPicModel.onClickItem;
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (recordBigPicModel != null) {
                        // read RecordBigPicModel.obsPersonName
                        recordBigPicModelObsPersonName = recordBigPicModel.obsPersonName;
                    }
                    updateRegistration(1, recordBigPicModelObsPersonName);


                    if (recordBigPicModelObsPersonName != null) {
                        // read RecordBigPicModel.obsPersonName.get()
                        recordBigPicModelObsPersonNameRecordBigPicModelObsPersonNameGet = recordBigPicModelObsPersonName.get();
                    }
            }
            if ((dirtyFlags & 0x424L) != 0) {

                    if (recordBigPicModel != null) {
                        // read RecordBigPicModel.obsAvatarUrl
                        recordBigPicModelObsAvatarUrl = recordBigPicModel.obsAvatarUrl;
                    }
                    updateRegistration(2, recordBigPicModelObsAvatarUrl);


                    if (recordBigPicModelObsAvatarUrl != null) {
                        // read RecordBigPicModel.obsAvatarUrl.get()
                        recordBigPicModelObsAvatarUrlRecordBigPicModelObsAvatarUrlGet = recordBigPicModelObsAvatarUrl.get();
                    }
            }
            // 0x7f8 covers bits 3 to 10. A change to the outer field (0x8), to the bean as a whole
            // (0x10) or to any single bean property (0x40 to 0x200) rereads the bean and
            // re-registers slot 4 on whichever bean is current.
            if ((dirtyFlags & 0x7f8L) != 0) {


                    if (recordBigPicModel != null) {
                        // read RecordBigPicModel.obsConversationMessageForwardBean
                        recordBigPicModelObsConversationMessageForwardBean = recordBigPicModel.obsConversationMessageForwardBean;
                    }
                    updateRegistration(3, recordBigPicModelObsConversationMessageForwardBean);


                    if (recordBigPicModelObsConversationMessageForwardBean != null) {
                        // read RecordBigPicModel.obsConversationMessageForwardBean.get()
                        recordBigPicModelObsConversationMessageForwardBeanGet = recordBigPicModelObsConversationMessageForwardBean.get();
                    }
                    // Slot 4 watches the bean instance itself. When the field holds a new bean,
                    // the listener moves to it; when get() returns null, the slot is cleared and
                    // the four values taken from the bean stay null.
                    updateRegistration(4, recordBigPicModelObsConversationMessageForwardBeanGet);


                // Each of the four masks below is 0x8|0x10|0x20|0x400 plus one property bit. A
                // change to the bean as a whole rereads all four values, while a single property
                // change rereads only its own value.
                if ((dirtyFlags & 0x4b8L) != 0) {

                        if (recordBigPicModelObsConversationMessageForwardBeanGet != null) {
                            // read RecordBigPicModel.obsConversationMessageForwardBean.get().sourceBgDrawable
                            sourceBgDrawable = recordBigPicModelObsConversationMessageForwardBeanGet.getSourceBgDrawable();
                        }
                }
                if ((dirtyFlags & 0x638L) != 0) {



                        if (recordBigPicModelObsConversationMessageForwardBeanGet != null) {
                            // read RecordBigPicModel.obsConversationMessageForwardBean.get().sourceName
                            recordBigPicModelObsConversationMessageForwardBeanGetSourceName = recordBigPicModelObsConversationMessageForwardBeanGet.getSourceName();
                        }
                }
                if ((dirtyFlags & 0x478L) != 0) {


                    if (recordBigPicModelObsConversationMessageForwardBeanGet != null) {
                        // read RecordBigPicModel.obsConversationMessageForwardBean.get().imageUrl
                        recordBigPicModelObsConversationMessageForwardBeanGetImageUrl = recordBigPicModelObsConversationMessageForwardBeanGet.getImageUrl();
                    }
                }

                if ((dirtyFlags & 0x538L) != 0) {


                    if (recordBigPicModelObsConversationMessageForwardBeanGet != null) {
                        // read RecordBigPicModel.obsConversationMessageForwardBean.get().sourceAvatarUrl
                        recordBigPicModelObsConversationMessageForwardBeanGetSourceAvatarUrl = recordBigPicModelObsConversationMessageForwardBeanGet.getSourceAvatarUrl();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x422L) != 0) {

            this.conversationName.setText(recordBigPicModelObsPersonNameRecordBigPicModelObsPersonNameGet);
        }
        // ivSource gets a background drawable and an image URI under separate masks, so a
        // sourceBgDrawable change alone (0x80) touches only the background.
        if ((dirtyFlags & 0x4b8L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.ivSource, sourceBgDrawable);
        }
        if ((dirtyFlags & 0x538L) != 0) {

            // Here 0 is passed where jsVideo and userAvatar pass a placeholder resource id.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, recordBigPicModelObsConversationMessageForwardBeanGetSourceAvatarUrl
            , 0
            , 0
            , 0);
        }
        if ((dirtyFlags & 0x478L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.jsVideo, recordBigPicModelObsConversationMessageForwardBeanGetImageUrl
            , recordBigPicModelObsConversationMessageForwardBeanGetImageUrlIcHolderImage
            , 0
            , 0);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // The same command is attached to all four views, so a tap on any of them runs
            // onClickItem; with a null model the command passed is null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, recordBigPicModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordBigPicModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, recordBigPicModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, recordBigPicModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // The time text goes through CommonBindAdapter.onBindData rather than setText on the
            // SpannableTextView, and so does the source label below.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, recordBigPicModelObsTimeRecordBigPicModelObsTimeGet);
        }
        if ((dirtyFlags & 0x638L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, recordBigPicModelObsConversationMessageForwardBeanGetSourceName);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            // The avatar falls back to the default avatar drawable; 0x424 guards both the
            // placeholder and this call, so the two are always set together.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordBigPicModelObsAvatarUrlRecordBigPicModelObsAvatarUrlGet
            , mx_default_icon_avatar
            , 0
            , 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordBigPicModel.obsTime
        flag 1 (0x2L): recordBigPicModel.obsPersonName
        flag 2 (0x4L): recordBigPicModel.obsAvatarUrl
        flag 3 (0x8L): recordBigPicModel.obsConversationMessageForwardBean
        flag 4 (0x10L): recordBigPicModel.obsConversationMessageForwardBean.get()
        flag 5 (0x20L): recordBigPicModel
        flag 6 (0x40L): recordBigPicModel.obsConversationMessageForwardBean.get().imageUrl
        flag 7 (0x80L): recordBigPicModel.obsConversationMessageForwardBean.get().sourceBgDrawable
        flag 8 (0x100L): recordBigPicModel.obsConversationMessageForwardBean.get().sourceAvatarUrl
        flag 9 (0x200L): recordBigPicModel.obsConversationMessageForwardBean.get().sourceName
        flag 10 (0x400L): null
    flag mapping end*/
}
