/*
 * Binds an ItemNewRecordResultViewModel to a text-message search result row. The row shows a
 * person name, a time and an avatar, has a click command on four containers, and has a
 * forwarded-bean card with a title, description, source name, source image and background. Changes
 * come in through setRecordTextModel or through listeners on five observables, and each one ORs
 * one bit into mDirtyFlags. requestRebind later leads to executeBindings, which takes and clears
 * the flags under the lock, re-reads only the values whose masks are hit and pushes them into the
 * views. Bits 0x1–0x10 are the observed fields, 0x20 is the model, 0x40–0x400 are single bean
 * properties and 0x800 is a full refresh.
 */
package com.welbefen.kit.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;

/**
 * Binding implementation for a text message search result item.
 *
 * @see ItemNewRecordAppMessageTextResultBinding
 */
public  class ItemNewRecordAppMessageTextResultBindingImpl extends ItemNewRecordAppMessageTextResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives slots 11–14 of the bindings array to views that have an id but no expression, so
        // mapBindings can place them next to the tagged views in slots 0–10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 11);
        sViewsWithIds.put(R.id.relativeLayout1, 12);
        sViewsWithIds.put(R.id.row1, 13);
        sViewsWithIds.put(R.id.mxClickArea, 14);
    }

    /**
     * Starts at -1 (all bits), but the constructor's invalidateAll replaces it with 0x800 before
     * any bind. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Views with expressions but no id, kept private: slot 1 gets the click command, 4 the time, 7
     * the title and 8 the description.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ItemNewRecordAppMessageTextResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array. The private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemNewRecordAppMessageTextResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed objects, matching onFieldChange cases 0–4 and the
        // ids passed to updateRegistration.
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
        // Clears the tags that the layout used to mark bound views once the views have been
        // mapped.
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
        setRootTag(root);
        // Forces the first executeBindings to fill every view, with nulls if no model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings, so this bit alone makes all
                // values be recomputed.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag being set until executeBindings zeroes mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only recordTextModel is recognised; any other id returns false so the caller knows the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.recordTextModel == variableId) {
            setRecordTextModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordTextModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordTextModel) {
        this.mRecordTextModel = RecordTextModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new model refreshes every view and re-registers all five
            // observers against the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.recordTextModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // asks for a rebind.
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
    private boolean onChangeRecordTextModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordTextModelObsTime, int fieldId) {
        // An ObservableField reports only BR._all, so any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordTextModelObsConversationMessageForwardBeanGet(com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean RecordTextModelObsConversationMessageForwardBeanGet, int fieldId) {
        // A property change on the bean sets only its own bit. For example, a title change sets
        // 0x40, which hits 0xfea and 0x86a but no other write mask, so only mboundView7 is
        // rewritten.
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
    private boolean onChangeRecordTextModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordTextModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordTextModelObsConversationMessageForwardBean(androidx.databinding.ObservableField<com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean> RecordTextModelObsConversationMessageForwardBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordTextModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordTextModelObsAvatarUrl, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String recordTextModelObsTimeGet = null;
        ObservableField<String> recordTextModelObsTime = null;
        String recordTextModelObsPersonNameGet = null;
        ObservableField<String> recordTextModelObsPersonName = null;
        ObservableField<ConversationMessageForwardBean> recordTextModelObsConversationMessageForwardBean = null;
        ConversationMessageForwardBean recordTextModelObsConversationMessageForwardBeanGet = null;
        String recordTextModelObsConversationMessageForwardBeanGetTitle = null;
        String recordTextModelObsConversationMessageForwardBeanGetSourceAvatarUrl = null;
        Drawable recordTextModelObsConversationMessageForwardBeanGetSourceBgDrawable = null;
        String recordTextModelObsConversationMessageForwardBeanGetDesc = null;
        String recordTextModelObsConversationMessageForwardBeanGetSourceName = null;
        ObservableField<String> recordTextModelObsAvatarUrl = null;
        String recordTextModelObsAvatarUrlGet = null;
        BindingCommand recordTextModelOnClickItem = null;
        ItemNewRecordResultViewModel recordTextModel = mRecordTextModel;

        // 0xfff covers all twelve bits; with no bits set, both phases are skipped.
        if ((dirtyFlags & 0xfffL) != 0) {

                if ((dirtyFlags & 0x821L) != 0) {

                        // With a null model every local stays null, and the views below are
                        // written with nulls.
                        if (recordTextModel != null) {
                            // read RecordTextModel.obsTime
                            recordTextModelObsTime = recordTextModel.obsTime;
                        }
                        // Moves slot 0's listener to the current obsTime, so a later time change
                        // on this model is routed back through onFieldChange case 0.
                        updateRegistration(0, recordTextModelObsTime);

                        if (recordTextModelObsTime != null) {
                            // read RecordTextModel.obsTime.get()
                            recordTextModelObsTimeGet = recordTextModelObsTime.get();
                        }
                }
                if ((dirtyFlags & 0x824L) != 0) {

                        if (recordTextModel != null) {
                            // read RecordTextModel.obsPersonName
                            recordTextModelObsPersonName = recordTextModel.obsPersonName;
                        }
                        updateRegistration(2, recordTextModelObsPersonName);

                        if (recordTextModelObsPersonName != null) {
                            // read RecordTextModel.obsPersonName.get()
                            recordTextModelObsPersonNameGet = recordTextModelObsPersonName.get();
                        }
                }
                // 0xfea holds every bit that touches the bean. Both the outer field (slot 3) and
                // the bean itself (slot 1) are re-registered, so replacing the bean and editing
                // its properties both reach this binding.
                if ((dirtyFlags & 0xfeaL) != 0) {

                        if (recordTextModel != null) {
                            // read RecordTextModel.obsConversationMessageForwardBean
                            recordTextModelObsConversationMessageForwardBean = recordTextModel.obsConversationMessageForwardBean;
                        }
                        updateRegistration(3, recordTextModelObsConversationMessageForwardBean);

                        if (recordTextModelObsConversationMessageForwardBean != null) {
                            // read RecordTextModel.obsConversationMessageForwardBean.get()
                            recordTextModelObsConversationMessageForwardBeanGet = recordTextModelObsConversationMessageForwardBean.get();
                        }
                        // Registers on the bean instance read just above, so property
                        // notifications from it land in
                        // onChangeRecordTextModelObsConversationMessageForwardBeanGet.
                        updateRegistration(1, recordTextModelObsConversationMessageForwardBeanGet);

                        // Each bean property is read only when its own bit, the bean bits 0x2/0x8,
                        // the model bit 0x20 or 0x800 is set. For example, 0x200 from
                        // sourceAvatarUrl hits 0xa2a here but not 0x8aa, 0x92a, 0xc2a or 0x86a.
                        if ((dirtyFlags & 0xa2aL) != 0) {
                                if (recordTextModelObsConversationMessageForwardBeanGet != null) {
                                    // read RecordTextModel.obsConversationMessageForwardBean.get()?.sourceAvatarUrl
                                    recordTextModelObsConversationMessageForwardBeanGetSourceAvatarUrl = recordTextModelObsConversationMessageForwardBeanGet.getSourceAvatarUrl();
                                }
                        }
                        if ((dirtyFlags & 0x8aaL) != 0) {
                                if (recordTextModelObsConversationMessageForwardBeanGet != null) {
                                    // read RecordTextModel.obsConversationMessageForwardBean.get()?.desc
                                    recordTextModelObsConversationMessageForwardBeanGetDesc = recordTextModelObsConversationMessageForwardBeanGet.getDesc();
                                }
                        }
                        if ((dirtyFlags & 0x92aL) != 0) {
                                if (recordTextModelObsConversationMessageForwardBeanGet != null) {
                                    // read RecordTextModel.obsConversationMessageForwardBean.get()?.sourceBgDrawable
                                    recordTextModelObsConversationMessageForwardBeanGetSourceBgDrawable = recordTextModelObsConversationMessageForwardBeanGet.getSourceBgDrawable();
                                }
                        }
                        if ((dirtyFlags & 0xc2aL) != 0) {
                                if (recordTextModelObsConversationMessageForwardBeanGet != null) {
                                    // read RecordTextModel.obsConversationMessageForwardBean.get()?.sourceName
                                    recordTextModelObsConversationMessageForwardBeanGetSourceName = recordTextModelObsConversationMessageForwardBeanGet.getSourceName();
                                }
                        }
                        if ((dirtyFlags & 0x86aL) != 0) {
                                if (recordTextModelObsConversationMessageForwardBeanGet != null) {
                                    // read RecordTextModel.obsConversationMessageForwardBean.get()?.title
                                    recordTextModelObsConversationMessageForwardBeanGetTitle = recordTextModelObsConversationMessageForwardBeanGet.getTitle();
                                }
                        }
                }
                // onClickItem is a plain field and is not observed, so it is re-read only when the
                // model is replaced or on a full refresh.
                if ((dirtyFlags & 0x820L) != 0) {

                        if (recordTextModel != null) {
                            // read RecordTextModel.onClickItem
                            recordTextModelOnClickItem = recordTextModel.onClickItem;
                        }
                }
                if ((dirtyFlags & 0x830L) != 0) {

                        if (recordTextModel != null) {
                            // read RecordTextModel.obsAvatarUrl
                            recordTextModelObsAvatarUrl = recordTextModel.obsAvatarUrl;
                        }
                        updateRegistration(4, recordTextModelObsAvatarUrl);

                        if (recordTextModelObsAvatarUrl != null) {
                            // read RecordTextModel.obsAvatarUrl.get()
                            recordTextModelObsAvatarUrlGet = recordTextModelObsAvatarUrl.get();
                        }
                }
        }
        // The second phase writes the values using the same masks as the first, so a view is
        // touched only when the value it shows was recomputed.
        if ((dirtyFlags & 0x824L) != 0) {
            this.conversationName.setText(recordTextModelObsPersonNameGet);
        }
        if ((dirtyFlags & 0x92aL) != 0) {
            // ivSource gets its background and its image from two different bean properties with
            // two masks. When both bits are set, the background is applied first.
            CommonBindAdapter.bindBackgroundDrawable(this.ivSource, recordTextModelObsConversationMessageForwardBeanGetSourceBgDrawable);
        }
        if ((dirtyFlags & 0xa2aL) != 0) {
            CommonBindAdapter.setImageUri(this.ivSource, recordTextModelObsConversationMessageForwardBeanGetSourceAvatarUrl, 0, 0, 0);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // The same command goes to four containers, so a click on any of them runs the model's
            // onClickItem; a null command is passed through as well.
            ViewAdapter.onClickCommand(this.mboundView1, recordTextModelOnClickItem, false, null, false);
            ViewAdapter.onClickCommand(this.messageRoot, recordTextModelOnClickItem, false, null, false);
            ViewAdapter.onClickCommand(this.row2, recordTextModelOnClickItem, false, null, false);
            ViewAdapter.onClickCommand(this.shadowLayout, recordTextModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            CommonBindAdapter.onBindData(this.mboundView4, recordTextModelObsTimeGet);
        }
        if ((dirtyFlags & 0x86aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, recordTextModelObsConversationMessageForwardBeanGetTitle);
        }
        if ((dirtyFlags & 0x8aaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, recordTextModelObsConversationMessageForwardBeanGetDesc);
        }
        if ((dirtyFlags & 0xc2aL) != 0) {
            CommonBindAdapter.onBindData(this.tvSource, recordTextModelObsConversationMessageForwardBeanGetSourceName);
        }
        if ((dirtyFlags & 0x830L) != 0) {
            // Unlike ivSource, which passes 0, the user avatar passes mx_default_icon_avatar in
            // the first numeric slot of setImageUri.
            CommonBindAdapter.setImageUri(this.userAvatar, recordTextModelObsAvatarUrlGet, R.drawable.mx_default_icon_avatar, 0, 0);
        }
    }
}
