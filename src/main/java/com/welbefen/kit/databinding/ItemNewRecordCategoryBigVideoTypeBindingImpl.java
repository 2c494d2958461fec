/*
 * Binds one ItemNewRecordResultViewModel to a big-video search-record row: sender name, avatar,
 * time, the forwarded message's source icon and name, a video preview image, and one shared click
 * command. Setting the model, invalidating, or a change fired by one of five observed values each
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, re-reads only the values they touch, and pushes them into the views. Bits 0x1 to 0x10
 * belong to the five observer slots, 0x20 to the model variable, 0x40 to 0x200 to single
 * properties of the forwarded-message bean, and 0x400 to a full invalidate.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.command.BindingCommand;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemNewRecordCategoryBigVideoTypeBindingImpl extends ItemNewRecordCategoryBigVideoTypeBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four layout ids that carry no binding expressions to slots 10 to 13 of the 14-entry
     * array from mapBindings, so those views are found by id; slots 0 to 9 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 10);
        sViewsWithIds.put(R.id.relativeLayout1, 11);
        sViewsWithIds.put(R.id.row1, 12);
        sViewsWithIds.put(R.id.mxClickArea, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView1 and mboundView4 are kept here rather than passed to the superclass, which
     * receives the other twelve views; mboundView1 takes the click command and mboundView4 the
     * time text.
     */
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView4;

    // dirty flags, one bit per observed field or variable
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 14 views under root into one array, with slots 10 to 13 found through
     * sViewsWithIds, then hands the array to the private constructor.
     */
    public ItemNewRecordCategoryBigVideoTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemNewRecordCategoryBigVideoTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, matching cases 0 to 4 in onFieldChange and the
        // ids passed to updateRegistration.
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
        // Clears the tag of each bound view (slots 0 to 9) once the view has been found, so no
        // lookup tag is left on it.
        this.conversationName.setTag(null);
        this.ivSource.setTag(null);
        this.jsVideo.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageRoot.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones start value with 0x400, so the first executeBindings reads every
        // value and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x400 is in every mask tested by executeBindings, so
                // this single bit is enough to refresh all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the bits are cleared only when
            // executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.recordBigVideoModel; any other id returns false and changes nothing. A value
     * of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recordBigVideoModel == variableId) {
            setRecordBigVideoModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every mask in executeBindings, so a new model, or null, re-reads all values,
     * re-registers all observers and rewrites every view; with null, views receive null text,
     * images and command.
     */
    public void setRecordBigVideoModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordBigVideoModel) {
        this.mRecordBigVideoModel = RecordBigVideoModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged tells listeners on this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.recordBigVideoModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration fires; localFieldId is the
     * slot it was registered under. A true result marks the binding as needing a rebind, while an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordBigVideoModelObsConversationMessageForwardBean((androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean>) object, fieldId);
            case 1 :
                return onChangeRecordBigVideoModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecordBigVideoModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecordBigVideoModelObsConversationMessageForwardBeanGet((com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean) object, fieldId);
            case 4 :
                return onChangeRecordBigVideoModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slots 0, 1, 2 and 4 are ObservableFields, which report a new value as BR._all; any other
     * fieldId is ignored and returns false.
     */
    private boolean onChangeRecordBigVideoModelObsConversationMessageForwardBean(androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean> RecordBigVideoModelObsConversationMessageForwardBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigVideoModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordBigVideoModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordBigVideoModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordBigVideoModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches the bean itself, so besides BR._all each named property gets its own bit and
     * only the view using it is redone. Example: a sourceName change sets 0x200, which matches
     * 0x7e9 and 0x629 but not 0x469, 0x4a9 or 0x529, so only sourceName is read and only tvSource
     * is rewritten.
     */
    private boolean onChangeRecordBigVideoModelObsConversationMessageForwardBeanGet(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean RecordBigVideoModelObsConversationMessageForwardBeanGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
    private boolean onChangeRecordBigVideoModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordBigVideoModelObsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock and all reading happens outside it; a
        // change arriving mid-pass sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordBigVideoModelObsTimeGet = null;
        androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean> recordBigVideoModelObsConversationMessageForwardBean = null;
        java.lang.String imageUrl = null;
        int recordBigVideoModelObsAvatarUrlDefaultRecordIconAvatarRcImageViewUserAvatarAndroidColorBlack = 0;
        androidx.databinding.ObservableField<java.lang.String> recordBigVideoModelObsAvatarUrl = null;
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordBigVideoModel = mRecordBigVideoModel;
        java.lang.String recordBigVideoModelObsAvatarUrlGet = null;
        android.graphics.drawable.Drawable recordBigVideoModelObsConversationMessageForwardBeanGetSourceBgDrawable = null;
        int recordBigVideoModelObsConversationMessageForwardBeanGetImageUrlRecordIconUrl = 0;
        androidx.databinding.ObservableField<java.lang.String> recordBigVideoModelObsTime = null;
        java.lang.String recordBigVideoModelObsConversationMessageForwardBeanGetSourceName = null;
        com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean recordBigVideoModelObsConversationMessageForwardBeanGet = null;
        java.lang.String recordBigVideoModelObsPersonNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordBigVideoModelObsPersonName = null;
        java.lang.String recordBigVideoModelObsConversationMessageForwardBeanGetSourceAvatarUrl = null;
        BindingCommand recordBigVideoModelOnClickItem = null;

        // 0x7ff covers all eleven bits; when none is set no value is read, every local stays null
        // or 0, and every view write below is skipped too.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x7e9 gathers every bit that can change the forwarded-message bean or one of its
            // properties: slots 0 and 3, the model, the four property bits and invalidate.
            if ((dirtyFlags & 0x7e9L) != 0) {

                if (recordBigVideoModel != null) {
                    // read recordBigVideoModel.obsConversationMessageForwardBean
                    recordBigVideoModelObsConversationMessageForwardBean = recordBigVideoModel.obsConversationMessageForwardBean;
                }
                // Registered even when null, which drops the listener from any previous
                // ObservableField so an old model stops triggering rebinds.
                updateRegistration(0, recordBigVideoModelObsConversationMessageForwardBean);


                if (recordBigVideoModelObsConversationMessageForwardBean != null) {
                    // read recordBigVideoModel.obsConversationMessageForwardBean.get()
                    recordBigVideoModelObsConversationMessageForwardBeanGet = recordBigVideoModelObsConversationMessageForwardBean.get();
                }
                // Slot 3 follows whichever bean the field holds now, so when
                // obsConversationMessageForwardBean switches beans the property listener moves
                // with it.
                updateRegistration(3, recordBigVideoModelObsConversationMessageForwardBeanGet);
                // Each bean property is read only for its own bit plus the shared bits 0x1, 0x8,
                // 0x20 and 0x400; with no bean the value stays null.
                if ((dirtyFlags & 0x469L) != 0) {

                    if (recordBigVideoModelObsConversationMessageForwardBeanGet != null) {
                        // read recordBigVideoModel.obsConversationMessageForwardBean.get().imageUrl
                        imageUrl = recordBigVideoModelObsConversationMessageForwardBeanGet.getImageUrl();
                    }
                }
                if ((dirtyFlags & 0x4a9L) != 0) {

                    if (recordBigVideoModelObsConversationMessageForwardBeanGet != null) {
                        // read recordBigVideoModel.obsConversationMessageForwardBean.get().sourceBgDrawable
                        recordBigVideoModelObsConversationMessageForwardBeanGetSourceBgDrawable = recordBigVideoModelObsConversationMessageForwardBeanGet.getSourceBgDrawable();
                    }
                }
                if ((dirtyFlags & 0x629L) != 0) {

                    if (recordBigVideoModelObsConversationMessageForwardBeanGet != null) {
                        // read recordBigVideoModel.obsConversationMessageForwardBean.get().sourceName
                        recordBigVideoModelObsConversationMessageForwardBeanGetSourceName = recordBigVideoModelObsConversationMessageForwardBeanGet.getSourceName();
                    }
                }
                if ((dirtyFlags & 0x529L) != 0) {

                    if (recordBigVideoModelObsConversationMessageForwardBeanGet != null) {
                        // read recordBigVideoModel.obsConversationMessageForwardBean.get().sourceAvatarUrl
                        recordBigVideoModelObsConversationMessageForwardBeanGetSourceAvatarUrl = recordBigVideoModelObsConversationMessageForwardBeanGet.getSourceAvatarUrl();
                    }
                }
            }
            // 0x422 is slot 1 plus model and invalidate; the avatar placeholder is set in the same
            // branch because userAvatar is written only under this same mask.
            if ((dirtyFlags & 0x422L) != 0) {


                if (recordBigVideoModel != null) {
                    // read recordBigVideoModel.obsAvatarUrl
                    recordBigVideoModelObsAvatarUrl = recordBigVideoModel.obsAvatarUrl;
                }
                updateRegistration(1, recordBigVideoModelObsAvatarUrl);


                if (recordBigVideoModelObsAvatarUrl != null) {
                    // read recordBigVideoModel.obsAvatarUrl.get()
                    recordBigVideoModelObsAvatarUrlGet = recordBigVideoModelObsAvatarUrl.get();
                }
                // placeholder resource for the user avatar
                recordBigVideoModelObsAvatarUrlDefaultRecordIconAvatarRcImageViewUserAvatarAndroidColorBlack = R.drawable.mx_default_icon_avatar;
            }
            // Uses the same mask as the imageUrl read and the jsVideo write, so the placeholder is
            // always set whenever that image is rebound.
            if ((dirtyFlags & 0x469L) != 0) {
                // placeholder resource for the video preview
                recordBigVideoModelObsConversationMessageForwardBeanGetImageUrlRecordIconUrl = R.mipmap.ic_image_holder;
            }
            // onClickItem is a plain field with no observer, so it is re-read only when the model
            // is replaced or everything is invalidated (0x420).
            if ((dirtyFlags & 0x420L) != 0) {


                if (recordBigVideoModel != null) {
                    // read recordBigVideoModel.onClickItem
                    recordBigVideoModelOnClickItem = recordBigVideoModel.onClickItem;
                }
            }
            if ((dirtyFlags & 0x424L) != 0) {


                if (recordBigVideoModel != null) {
                    // read recordBigVideoModel.obsPersonName
                    recordBigVideoModelObsPersonName = recordBigVideoModel.obsPersonName;
                }
                updateRegistration(2, recordBigVideoModelObsPersonName);


                if (recordBigVideoModelObsPersonName != null) {
                    // read recordBigVideoModel.obsPersonName.get()
                    recordBigVideoModelObsPersonNameGet = recordBigVideoModelObsPersonName.get();
                }
            }
            // Slot 4 plus model and invalidate; the time string is read fresh whenever obsTime
            // fires.
            if ((dirtyFlags & 0x430L) != 0) {


                if (recordBigVideoModel != null) {
                    // read recordBigVideoModel.obsTime
                    recordBigVideoModelObsTime = recordBigVideoModel.obsTime;
                }
                updateRegistration(4, recordBigVideoModelObsTime);


                if (recordBigVideoModelObsTime != null) {
                    // read recordBigVideoModel.obsTime.get()
                    recordBigVideoModelObsTimeGet = recordBigVideoModelObsTime.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x424L) != 0) {

            // Each view is written under the same mask that read its value, so views whose inputs
            // did not change keep their content, while a null from an absent model or field is
            // still passed through.
            this.conversationName.setText(recordBigVideoModelObsPersonNameGet);
        }
        if ((dirtyFlags & 0x4a9L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.ivSource, recordBigVideoModelObsConversationMessageForwardBeanGetSourceBgDrawable);
        }
        if ((dirtyFlags & 0x529L) != 0) {

            // ivSource gets both a background drawable and an image from two separately tracked
            // bean properties; here 0 is passed where jsVideo and userAvatar pass a placeholder
            // resource.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, recordBigVideoModelObsConversationMessageForwardBeanGetSourceAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x469L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.jsVideo, imageUrl, recordBigVideoModelObsConversationMessageForwardBeanGetImageUrlRecordIconUrl, 0, 0);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // The same command goes to four views so a tap on any of them runs it; a null command
            // from an absent model is passed on unchanged.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, recordBigVideoModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordBigVideoModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, recordBigVideoModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, recordBigVideoModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            // Time and source name go through onBindData rather than setText; conversationName
            // above takes the person name through setText.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, recordBigVideoModelObsTimeGet);
        }
        if ((dirtyFlags & 0x629L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSource, recordBigVideoModelObsConversationMessageForwardBeanGetSourceName);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordBigVideoModelObsAvatarUrlGet, recordBigVideoModelObsAvatarUrlDefaultRecordIconAvatarRcImageViewUserAvatarAndroidColorBlack, 0, 0);
        }
    }
}
