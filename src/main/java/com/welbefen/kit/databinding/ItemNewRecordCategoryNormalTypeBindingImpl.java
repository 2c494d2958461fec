/*
 * Binds one normal-type record row to an ItemNewRecordResultViewModel: a person name, a time text,
 * a user avatar, a source icon with its background and source name, a title and description taken
 * from the forwarded-message bean, and one click command shared by four containers. The model
 * arrives through setVariable or setRecordTextModel, which set a dirty bit and request a rebind.
 * Five observed values report changes through onFieldChange: the time, person-name, avatar and
 * bean fields, and the bean itself. Each handler ORs one bit into mDirtyFlags, and executeBindings
 * takes and clears those bits under the object lock. It then re-reads only the values whose masks
 * match, re-registers listeners on them and writes the results to the views.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

/**
 * Keeps the views the base constructor does not receive (slots 1, 4, 7 and 8 of the bindings
 * array) and the dirty-bit state behind every rebind pass.
 */
public class ItemNewRecordCategoryNormalTypeBindingImpl extends ItemNewRecordCategoryNormalTypeBinding{

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 11 to 14 of the 15-slot bindings array; those slots go to the
     * base constructor, but none of them has its tag cleared or gets a value in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 11);
        sViewsWithIds.put(R.id.relativeLayout1, 12);
        sViewsWithIds.put(R.id.row1, 13);
        sViewsWithIds.put(R.id.mxClickArea, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView4 shows the time text, mboundView7 the bean title and mboundView8 its description,
     * while mboundView1 above only carries the click command.
     */
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root view and fills a 15-element array (slots 0 to 14) from the views
     * it finds and from sViewsWithIds; the private constructor then reads views from that array by
     * slot.
     */
    public ItemNewRecordCategoryNormalTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemNewRecordCategoryNormalTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed values, matching localFieldId 0 to 4 in
        // onFieldChange and in the updateRegistration calls; the views that follow are cast from
        // their slots in the order the base constructor takes them.
        super(bindingComponent, root, 5
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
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
        // Each bound view has its tag cleared once it has been found, so the tag no longer holds
        // the lookup marker.
        this.conversationName.setTag(null);
        this.ivSource.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.messageRoot.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Attaches this binding to the root view, so a later bind on that same view can find the
        // existing binding.
        setRootTag(root);
        // Sets flag 0x800, which every mask in executeBindings contains, so the first pass reads
        // and writes every bound view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800, so any pending bits are dropped; this loses nothing, because
     * 0x800 alone passes every mask and forces a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, meaning executeBindings has not
     * yet consumed it.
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
     * Only BR.recordTextModel is accepted; other ids return false so the caller knows the variable
     * was not taken. A value of the wrong type fails at the cast, while null is passed through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recordTextModel == variableId) {
            setRecordTextModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x20 is part of every mask, so a new model, or null, rereads all of its fields. In the
     * next pass the listeners at ids 0 to 4 move to the new model's objects.
     */
    public void setRecordTextModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordTextModel) {
        this.mRecordTextModel = RecordTextModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its recordTextModel property changed, separately
        // from the rebind requested below.
        notifyPropertyChanged(BR.recordTextModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration for the object that fired. A true result
     * means a dirty bit was set, and the base class then requests a rebind; unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordTextModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordTextModelObsConversationMessageForwardBeanGet((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
            case 2 :
                return onChangeRecordTextModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecordTextModelObsConversationMessageForwardBean((androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean>) object, fieldId);
            case 4 :
                return onChangeRecordTextModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a set with BR._all, so only that id is acted on; bit 0x1 later
     * rereads and rewrites just the time text.
     */
    private boolean onChangeRecordTextModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordTextModelObsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each bean property id sets its own bit. For example, a title change sets 0x40: of the masks,
     * only 0xfea and 0x86a contain it, so the bean is re-read, getTitle is called, and only
     * mboundView7 is rewritten.
     */
    private boolean onChangeRecordTextModelObsConversationMessageForwardBeanGet(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean RecordTextModelObsConversationMessageForwardBeanGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.desc) {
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
     * Bit 0x4 falls only in mask 0x824 (among the non-full masks), so a name change rewrites just
     * conversationName.
     */
    private boolean onChangeRecordTextModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordTextModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new bean object in the field sets 0x8, which every bean mask contains, so all five bean
     * values are re-read and listener id 1 moves to the new bean.
     */
    private boolean onChangeRecordTextModelObsConversationMessageForwardBean(androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean> RecordTextModelObsConversationMessageForwardBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only in mask 0x830, so an avatar URL change reloads just userAvatar.
     */
    private boolean onChangeRecordTextModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordTextModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each read block and its matching write block use the same mask. A view is written only when
     * its value was re-read in this pass, so a value left null by a skipped read never overwrites
     * a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordTextModelObsTimeGet = null;
        android.graphics.drawable.Drawable recordTextModelObsConversationMessageForwardBeanGetSourceBgDrawable = null;
        java.lang.String recordTextModelObsPersonNameGet = null;
        java.lang.String recordTextModelObsConversationMessageForwardBeanGetDesc = null;
        // Stays 0 unless the avatar block runs, which is also the only case in which userAvatar is
        // written.
        int recordTextModelObsAvatarUrlGetRecordTextModelObsAvatarUrlGetRecordTextModelObsAvatarUrlGetMxDefaultIconAvatarRecordTextModelObsAvatarUrlGetMxDefaultIconAvatarRecordTextModelObsAvatarUrlGetMxDefaultIconAvatar = 0;
        java.lang.String recordTextModelObsConversationMessageForwardBeanGetSourceName = null;
        java.lang.String recordTextModelObsConversationMessageForwardBeanGetSourceAvatarUrl = null;
        // The model is read once, so a model swapped in during this pass is seen only in the next
        // pass; a null model leaves every value null.
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordTextModel = mRecordTextModel;
        java.lang.String recordTextModelObsAvatarUrlGet = null;
        java.lang.String recordTextModelObsConversationMessageForwardBeanGetTitle = null;
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean recordTextModelObsConversationMessageForwardBeanGet = null;
        com.gt.base.binding.command.BindingCommand recordTextModelOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.String> recordTextModelObsTime = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean> recordTextModelObsConversationMessageForwardBean = null;
        androidx.databinding.ObservableField<java.lang.String> recordTextModelObsPersonName = null;
        androidx.databinding.ObservableField<java.lang.String> recordTextModelObsAvatarUrl = null;

        // 0xfff covers flags 0 to 11, so any set bit enters the read stage.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x821 is obsTime (0x1), the model (0x20) and a full invalidate (0x800).
            if ((dirtyFlags & 0x821L) != 0) {

                    if (recordTextModel != null) {
                        // read recordTextModel.obsTime
                        recordTextModelObsTime = recordTextModel.obsTime;
                    }
                    // Passing null (no model or no field) drops the listener at id 0, so a former
                    // model's field stops triggering rebinds.
                    updateRegistration(0, recordTextModelObsTime);


                    if (recordTextModelObsTime != null) {
                        // read recordTextModel.obsTime.get()
                        recordTextModelObsTimeGet = recordTextModelObsTime.get();
                    }
            }
            if ((dirtyFlags & 0x824L) != 0) {

                    if (recordTextModel != null) {
                        // read recordTextModel.obsPersonName
                        recordTextModelObsPersonName = recordTextModel.obsPersonName;
                    }
                    updateRegistration(2, recordTextModelObsPersonName);


                    if (recordTextModelObsPersonName != null) {
                        // read recordTextModel.obsPersonName.get()
                        recordTextModelObsPersonNameGet = recordTextModelObsPersonName.get();
                    }
            }
            // 0xfea holds bits 1, 3 and 5 to 11, every bit that can change a bean value, so any of
            // them re-fetches the field and the bean before the narrower masks below pick the
            // properties.
            if ((dirtyFlags & 0xfeaL) != 0) {


                    if (recordTextModel != null) {
                        // read recordTextModel.obsConversationMessageForwardBean
                        recordTextModelObsConversationMessageForwardBean = recordTextModel.obsConversationMessageForwardBean;
                    }
                    updateRegistration(3, recordTextModelObsConversationMessageForwardBean);


                    if (recordTextModelObsConversationMessageForwardBean != null) {
                        // read recordTextModel.obsConversationMessageForwardBean.get()
                        recordTextModelObsConversationMessageForwardBeanGet = recordTextModelObsConversationMessageForwardBean.get();
                    }
                    // Registers on the bean itself as id 1, so its title, desc and source property
                    // notifications reach the handler for that id.
                    updateRegistration(1, recordTextModelObsConversationMessageForwardBeanGet);


                    // 0xa2a is the bean (0x2), bean field (0x8), model (0x20), sourceAvatarUrl
                    // (0x200) and full (0x800); the four masks below differ only in their property
                    // bit.
                    if ((dirtyFlags & 0xa2aL) != 0) {

                            if (recordTextModelObsConversationMessageForwardBeanGet != null) {
                                // read recordTextModel.obsConversationMessageForwardBean.get().sourceAvatarUrl
                                recordTextModelObsConversationMessageForwardBeanGetSourceAvatarUrl = recordTextModelObsConversationMessageForwardBeanGet.getSourceAvatarUrl();
                            }
                    }
                    if ((dirtyFlags & 0x8aaL) != 0) {

                            if (recordTextModelObsConversationMessageForwardBeanGet != null) {
                                // read recordTextModel.obsConversationMessageForwardBean.get().desc
                                recordTextModelObsConversationMessageForwardBeanGetDesc = recordTextModelObsConversationMessageForwardBeanGet.getDesc();
                            }
                    }
                    if ((dirtyFlags & 0x92aL) != 0) {

                            if (recordTextModelObsConversationMessageForwardBeanGet != null) {
                                // read recordTextModel.obsConversationMessageForwardBean.get().sourceBgDrawable
                                recordTextModelObsConversationMessageForwardBeanGetSourceBgDrawable = recordTextModelObsConversationMessageForwardBeanGet.getSourceBgDrawable();
                            }
                    }
                    if ((dirtyFlags & 0xc2aL) != 0) {

                            if (recordTextModelObsConversationMessageForwardBeanGet != null) {
                                // read recordTextModel.obsConversationMessageForwardBean.get().sourceName
                                recordTextModelObsConversationMessageForwardBeanGetSourceName = recordTextModelObsConversationMessageForwardBeanGet.getSourceName();
                            }
                    }
                    if ((dirtyFlags & 0x86aL) != 0) {

                            if (recordTextModelObsConversationMessageForwardBeanGet != null) {
                                // read recordTextModel.obsConversationMessageForwardBean.get().title
                                recordTextModelObsConversationMessageForwardBeanGetTitle = recordTextModelObsConversationMessageForwardBeanGet.getTitle();
                            }
                    }
            }
            // 0x820 is only the model or a full invalidate; onClickItem is not observed, so
            // replacing it on the same model is not picked up until one of those bits is set.
            if ((dirtyFlags & 0x820L) != 0) {


                    if (recordTextModel != null) {
                        // read recordTextModel.onClickItem
                        recordTextModelOnClickItem = recordTextModel.onClickItem;
                    }
            }
            // 0x830 adds the avatar field bit 0x10 to the model and full bits.
            if ((dirtyFlags & 0x830L) != 0) {


                    if (recordTextModel != null) {
                        // read recordTextModel.obsAvatarUrl
                        recordTextModelObsAvatarUrl = recordTextModel.obsAvatarUrl;
                    }
                    updateRegistration(4, recordTextModelObsAvatarUrl);


                    if (recordTextModelObsAvatarUrl != null) {
                        // read recordTextModel.obsAvatarUrl.get()
                        recordTextModelObsAvatarUrlGet = recordTextModelObsAvatarUrl.get();
                    }


                    // placeholder shown for the user avatar
                    recordTextModelObsAvatarUrlGetRecordTextModelObsAvatarUrlGetRecordTextModelObsAvatarUrlGetMxDefaultIconAvatarRecordTextModelObsAvatarUrlGetMxDefaultIconAvatarRecordTextModelObsAvatarUrlGetMxDefaultIconAvatar = R.drawable.mx_default_icon_avatar;
            }
        }
        // Writes follow in the same mask order as the reads, each using only values fetched above.
        if ((dirtyFlags & 0x824L) != 0) {

            this.conversationName.setText(recordTextModelObsPersonNameGet);
        }
        // ivSource takes two writes under different masks, so a background change (0x100) and a
        // source avatar change (0x200) each update ivSource without redoing the other.
        if ((dirtyFlags & 0x92aL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.ivSource, recordTextModelObsConversationMessageForwardBeanGetSourceBgDrawable);
        }
        if ((dirtyFlags & 0xa2aL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, recordTextModelObsConversationMessageForwardBeanGetSourceAvatarUrl, 0, 0, 0);
        }
        // The same command from the model is attached to four containers, so a tap on any of them
        // runs onClickItem.
        if ((dirtyFlags & 0x820L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, recordTextModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordTextModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, recordTextModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, recordTextModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // The time goes through onBindData on the SpannableTextView rather than through
            // setText.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, recordTextModelObsTimeGet);
        }
        if ((dirtyFlags & 0x86aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, recordTextModelObsConversationMessageForwardBeanGetTitle);
        }
        if ((dirtyFlags & 0x8aaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, recordTextModelObsConversationMessageForwardBeanGetDesc);
        }
        if ((dirtyFlags & 0xc2aL) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, recordTextModelObsConversationMessageForwardBeanGetSourceName);
        }
        if ((dirtyFlags & 0x830L) != 0) {

            // The drawable resource chosen in the avatar block is passed along with the URL for
            // userAvatar.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordTextModelObsAvatarUrlGet, recordTextModelObsAvatarUrlGetRecordTextModelObsAvatarUrlGetRecordTextModelObsAvatarUrlGetMxDefaultIconAvatarRecordTextModelObsAvatarUrlGetMxDefaultIconAvatarRecordTextModelObsAvatarUrlGetMxDefaultIconAvatar, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordTextModel.obsTime
        flag 1 (0x2L): recordTextModel.obsConversationMessageForwardBean.get()
        flag 2 (0x4L): recordTextModel.obsPersonName
        flag 3 (0x8L): recordTextModel.obsConversationMessageForwardBean
        flag 4 (0x10L): recordTextModel.obsAvatarUrl
        flag 5 (0x20L): recordTextModel
        flag 6 (0x40L): recordTextModel.obsConversationMessageForwardBean.get().title
        flag 7 (0x80L): recordTextModel.obsConversationMessageForwardBean.get().desc
        flag 8 (0x100L): recordTextModel.obsConversationMessageForwardBean.get().sourceBgDrawable
        flag 9 (0x200L): recordTextModel.obsConversationMessageForwardBean.get().sourceAvatarUrl
        flag 10 (0x400L): recordTextModel.obsConversationMessageForwardBean.get().sourceName
        flag 11 (0x800L): null
    flag mapping end*/
}
