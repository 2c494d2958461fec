/*
 * Binds one search-result row to an ItemNewRecordResultViewModel: person name, time, avatar, a
 * forwarded message bean's image, title, source name, source avatar and source background, plus
 * one click command shared by four views. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, re-reads just the
 * model paths whose masks match, and writes those values to their views. Five listener slots (0-4)
 * track the three string fields, the bean field and the bean itself, and updateRegistration
 * re-points them on each pass so swapping models moves the listeners.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemNewRecordCategoryPicTypeBindingImpl extends ItemNewRecordCategoryPicTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 11-15 in the bindings
        // array; slots 0-10 are the views with expressions, which the constructor casts by index.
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
     * Starts as -1L, every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    public ItemNewRecordCategoryPicTypeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is the size of the bindings array, indices 0 to 15, matching the highest slot 15 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemNewRecordCategoryPicTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable listener slots, matching localFieldId 0-4 in onFieldChange
        // and the slot numbers given to updateRegistration.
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
        // Each bound view's tag is cleared here because mapBindings has already used it to locate
        // the view.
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
        // Marks the root as belonging to this binding so DataBindingUtil.getBinding on the root
        // can find this instance.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules writes to
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is inside every mask in executeBindings, so this
                // one bit re-reads and rewrites every view and replacing other pending bits loses
                // nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; for example right after setRecordPicModel the
            // value includes 0x20 until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recordPicModel == variableId) {
            setRecordPicModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            // Any other id returns false so callers can tell this layout has no such variable; a
            // value of the wrong type for recordPicModel throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordPicModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordPicModel) {
        this.mRecordPicModel = RecordPicModel;
        synchronized(this) {
            // Bit 0x20 is in every mask used by executeBindings, so setting a model, or null,
            // rewrites all views just like invalidateAll.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.recordPicModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; a true
        // return tells the base class a rebind is needed, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordPicModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordPicModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecordPicModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecordPicModelObsConversationMessageForwardBean((androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean>) object, fieldId);
            case 4 :
                return onChangeRecordPicModelObsConversationMessageForwardBeanGet((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField notifies with BR._all, so only that id marks bit 0x1 dirty; any other id
     * returns false and causes no rebind. The next two handlers follow the same rule with bits 0x2
     * and 0x4.
     */
    private boolean onChangeRecordPicModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordPicModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordPicModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordPicModelObsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordPicModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordPicModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new bean placed in the field sets bit 0x8, which lies in 0xff8 and in every bean property
     * mask, so all five bean-derived views are rewritten and slot 4 is re-registered on the new
     * bean.
     */
    private boolean onChangeRecordPicModelObsConversationMessageForwardBean(androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean> RecordPicModelObsConversationMessageForwardBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordPicModelObsConversationMessageForwardBeanGet(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean RecordPicModelObsConversationMessageForwardBeanGet, int fieldId) {
        // A whole-bean notification sets 0x10 and refreshes all five bean properties; a
        // single-property notification sets only its own bit, e.g. BR.title sets 0x80 and only the
        // title text is rewritten. Other ids return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving while views are being
            // written sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null or 0 when the model, a field or the bean is null, and the views
        // are then bound with those null or 0 values.
        java.lang.String recordPicModelObsPersonNameGet = null;
        android.graphics.drawable.Drawable recordPicModelObsConversationMessageForwardBeanGetSourceBgDrawable = null;
        int recordPicModelAvatarDefaultIconAvatar = 0;
        androidx.databinding.ObservableField<java.lang.String> recordPicModelObsAvatarUrl = null;
        java.lang.String recordPicModelObsConversationMessageForwardBeanGetImageUrl = null;
        java.lang.String recordPicModelObsConversationMessageForwardBeanGetTitle = null;
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean recordPicModelObsConversationMessageForwardBeanGet = null;
        java.lang.String recordPicModelObsConversationMessageForwardBeanGetSourceAvatarUrl = null;
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordPicModel = mRecordPicModel;
        java.lang.String recordPicModelObsConversationMessageForwardBeanGetSourceName = null;
        java.lang.String recordPicModelAvatarUrl = null;
        int recordPicModelObsConversationMessageForwardBeanGetUrlRecordImageDefaultResImgHolder = 0;
        androidx.databinding.ObservableField<java.lang.String> recordPicModelObsTime = null;
        androidx.databinding.ObservableField<java.lang.String> recordPicModelObsPersonName = null;
        java.lang.String recordPicModelObsTimeGet = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean> recordPicModelObsConversationMessageForwardBean = null;
        BindingCommand recordPicModelOnClickItem = null;


        // 0xfff covers bits 0 to 11, every flag this class defines.
        if ((dirtyFlags & 0xfffL) != 0) {


                // 0x821 is the name slot (bit 0), the model (bit 5) or a full refresh (bit 11).
                if ((dirtyFlags & 0x821L) != 0) {

                        if (recordPicModel != null) {
                            // read recordPicModel.obsPersonName
                            recordPicModelObsPersonName = recordPicModel.obsPersonName;
                        }
                        // Runs even when the field is null, which unregisters the listener left on
                        // a previous model's field.
                        updateRegistration(0, recordPicModelObsPersonName);


                    if (recordPicModelObsPersonName != null) {
                        // read recordPicModel.obsPersonName.get()
                        recordPicModelObsPersonNameGet = recordPicModelObsPersonName.get();
                    }
                }
                // onClickItem is a plain field, not an observable, so a new command assigned
                // inside the model is only picked up when bit 0x20 or 0x800 is set.
                if ((dirtyFlags & 0x820L) != 0) {

                    if (recordPicModel != null) {
                        // read recordPicModel.onClickItem
                        recordPicModelOnClickItem = recordPicModel.onClickItem;
                    }
                }
                if ((dirtyFlags & 0x822L) != 0) {



                        if (recordPicModel != null) {
                            // read recordPicModel.obsTime
                            recordPicModelObsTime = recordPicModel.obsTime;
                        }
                        updateRegistration(1, recordPicModelObsTime);


                        if (recordPicModelObsTime != null) {
                            // read recordPicModel.obsTime.get()
                            recordPicModelObsTimeGet = recordPicModelObsTime.get();
                        }
                }
                if ((dirtyFlags & 0x824L) != 0) {



                        if (recordPicModel != null) {
                            // read recordPicModel.obsAvatarUrl
                            recordPicModelObsAvatarUrl = recordPicModel.obsAvatarUrl;
                        }
                        updateRegistration(2, recordPicModelObsAvatarUrl);


                        if (recordPicModelObsAvatarUrl != null) {
                            // read recordPicModel.obsAvatarUrl.get()
                            recordPicModelAvatarUrl = recordPicModelObsAvatarUrl.get();
                        }


                        // read @drawable/mx_default_icon_avatar
                        recordPicModelAvatarDefaultIconAvatar = com.welbefen.kit.R.drawable.mx_default_icon_avatar;
                }
                // 0xff8 is the union of all bean masks, so the bean is re-read even when one
                // property bit alone is set, e.g. 0x80 for title.
                if ((dirtyFlags & 0xff8L) != 0) {



                        if (recordPicModel != null) {
                            // read recordPicModel.obsConversationMessageForwardBean
                            recordPicModelObsConversationMessageForwardBean = recordPicModel.obsConversationMessageForwardBean;
                        }
                        updateRegistration(3, recordPicModelObsConversationMessageForwardBean);


                        if (recordPicModelObsConversationMessageForwardBean != null) {
                            // read recordPicModel.obsConversationMessageForwardBean.get()
                            recordPicModelObsConversationMessageForwardBeanGet = recordPicModelObsConversationMessageForwardBean.get();
                        }
                        // Slot 4 listens to the bean object itself, routing its property
                        // notifications to
                        // onChangeRecordPicModelObsConversationMessageForwardBeanGet; a null bean
                        // unregisters the previous one.
                        updateRegistration(4, recordPicModelObsConversationMessageForwardBeanGet);


                        // Each getter runs only when its own bit or a bean, model or full-refresh
                        // bit is set; 0xa38 is bits 3, 4, 5, 9 and 11 for sourceAvatarUrl.
                        if ((dirtyFlags & 0xa38L) != 0) {

                                if (recordPicModelObsConversationMessageForwardBeanGet != null) {
                                    // read recordPicModel.obsConversationMessageForwardBean.get().sourceAvatarUrl
                                    recordPicModelObsConversationMessageForwardBeanGetSourceAvatarUrl = recordPicModelObsConversationMessageForwardBeanGet.getSourceAvatarUrl();
                                }
                        }
                        if ((dirtyFlags & 0x8b8L) != 0) {

                                if (recordPicModelObsConversationMessageForwardBeanGet != null) {
                                    // read recordPicModel.obsConversationMessageForwardBean.get().title
                                    recordPicModelObsConversationMessageForwardBeanGetTitle = recordPicModelObsConversationMessageForwardBeanGet.getTitle();
                                }
                        }
                        if ((dirtyFlags & 0xc38L) != 0) {

                                if (recordPicModelObsConversationMessageForwardBeanGet != null) {
                                    // read recordPicModel.obsConversationMessageForwardBean.get().sourceName
                                    recordPicModelObsConversationMessageForwardBeanGetSourceName = recordPicModelObsConversationMessageForwardBeanGet.getSourceName();
                                }
                        }
                        if ((dirtyFlags & 0x938L) != 0) {

                                if (recordPicModelObsConversationMessageForwardBeanGet != null) {
                                    // read recordPicModel.obsConversationMessageForwardBean.get().sourceBgDrawable
                                    recordPicModelObsConversationMessageForwardBeanGetSourceBgDrawable = recordPicModelObsConversationMessageForwardBeanGet.getSourceBgDrawable();
                                }
                        }
                        // 0x878 is bits 3, 4, 5, 6 and 11; the image placeholder resource is
                        // chosen alongside imageUrl and passed with it to setImageUri.
                        if ((dirtyFlags & 0x878L) != 0) {

                                if (recordPicModelObsConversationMessageForwardBeanGet != null) {
                                    // read recordPicModel.obsConversationMessageForwardBean.get().imageUrl
                                    recordPicModelObsConversationMessageForwardBeanGetImageUrl = recordPicModelObsConversationMessageForwardBeanGet.getImageUrl();
                                }

                                // read @mipmap/ic_image_holder
                                recordPicModelObsConversationMessageForwardBeanGetUrlRecordImageDefaultResImgHolder = com.welbefen.kit.R.mipmap.ic_image_holder;
                        }
                }
        }
        // Views are written with the same masks used for the reads above, so a view is touched
        // only when its value was just recomputed.
        if ((dirtyFlags & 0x821L) != 0) {

            this.conversationName.setText(recordPicModelObsPersonNameGet);
        }
        if ((dirtyFlags & 0x878L) != 0) {

            CommonBindAdapter.setImageUri(this.imgCard, recordPicModelObsConversationMessageForwardBeanGetImageUrl, recordPicModelObsConversationMessageForwardBeanGetUrlRecordImageDefaultResImgHolder, 0, 0);
        }
        // ivSource gets its background and its image under separate masks, so a sourceBgDrawable
        // change (0x100) leaves the image alone and a sourceAvatarUrl change (0x200) leaves the
        // background alone.
        if ((dirtyFlags & 0x938L) != 0) {

            CommonBindAdapter.bindBackgroundDrawable(this.ivSource, recordPicModelObsConversationMessageForwardBeanGetSourceBgDrawable);
        }
        if ((dirtyFlags & 0xa38L) != 0) {

            CommonBindAdapter.setImageUri(this.ivSource, recordPicModelObsConversationMessageForwardBeanGetSourceAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // The same command is attached to four views, mboundView1, messageRoot, row2 and
            // shadowLayout, so clicking any of them runs it.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, recordPicModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordPicModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, recordPicModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, recordPicModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            // Time, title and source name go through onBindData, while the person name above is
            // set with setText directly.
            CommonBindAdapter.onBindData(this.mboundView4, recordPicModelObsTimeGet);
        }
        if ((dirtyFlags & 0x8b8L) != 0) {

            CommonBindAdapter.onBindData(this.mboundView8, recordPicModelObsConversationMessageForwardBeanGetTitle);
        }
        if ((dirtyFlags & 0xc38L) != 0) {

            CommonBindAdapter.onBindData(this.tvSource, recordPicModelObsConversationMessageForwardBeanGetSourceName);
        }
        if ((dirtyFlags & 0x824L) != 0) {

            CommonBindAdapter.setImageUri(this.userAvatar, recordPicModelAvatarUrl, recordPicModelAvatarDefaultIconAvatar, 0, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): recordPicModel.obsPersonName
        flag 1 (0x2L): recordPicModel.obsTime
        flag 2 (0x4L): recordPicModel.obsAvatarUrl
        flag 3 (0x8L): recordPicModel.obsConversationMessageForwardBean
        flag 4 (0x10L): recordPicModel.obsConversationMessageForwardBean.get()
        flag 5 (0x20L): recordPicModel
        flag 6 (0x40L): recordPicModel.obsConversationMessageForwardBean.get().imageUrl
        flag 7 (0x80L): recordPicModel.obsConversationMessageForwardBean.get().title
        flag 8 (0x100L): recordPicModel.obsConversationMessageForwardBean.get().sourceBgDrawable
        flag 9 (0x200L): recordPicModel.obsConversationMessageForwardBean.get().sourceAvatarUrl
        flag 10 (0x400L): recordPicModel.obsConversationMessageForwardBean.get().sourceName
        flag 11 (0x800L): null
    flag mapping end*/
}
