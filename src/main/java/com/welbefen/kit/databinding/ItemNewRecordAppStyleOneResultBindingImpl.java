/*
 * Binds one search-result row to an ItemNewRecordResultViewModel. Eight observable fields of the
 * model feed text, images, visibility and click handling on the row's views. Each ObservableField
 * is registered under a local index from 0 to 7, and a change to it sets the matching bit in
 * mDirtyFlags through onFieldChange. Replacing the model sets bit 8, and invalidateAll sets bit 9.
 * executeBindings then takes and clears those bits under the object's lock and refreshes only the
 * views whose bits are set, so view updates go through requestRebind and executeBindings rather
 * than being written directly.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.SpannableTextView;

/**
 * The superclass constructor receives most view references from the slot array. This class keeps
 * two more views for itself and turns model changes into view updates through the dirty-flag bits.
 */
public class ItemNewRecordAppStyleOneResultBindingImpl extends ItemNewRecordAppStyleOneResultBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bound expression get binding slots 11 to 14, after slots 0 to
        // 10, which hold views with bound expressions. The array size of 15 passed to mapBindings
        // must cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 11);
        sViewsWithIds.put(R.id.relativeLayout1, 12);
        sViewsWithIds.put(R.id.row1, 13);
        sViewsWithIds.put(R.id.mxClickArea, 14);
    }
    /**
     * contentLayout (slot 1) and contentText (slot 4) are bound but not passed to the superclass,
     * so they are private to this class and are updated only in executeBindings.
     */
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final SpannableTextView contentText;

    public ItemNewRecordAppStyleOneResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view hierarchy once and fills a 15-element array indexed by binding
        // slot, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemNewRecordAppStyleOneResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching indices 0 to 7 used by
        // updateRegistration and onFieldChange. The casts pick views out of the slot array, so
        // these slot numbers must agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 8
                , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (com.lihang.ShadowLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
        );
        // Clears the tag each bound view carried for slot lookup, now that mapBindings has read
        // it.
        this.conversationName.setTag(null);
        this.description.setTag(null);
        this.ivSource.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.contentText = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.contentText.setTag(null);
        this.messageRoot.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.title.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root view so it can be found from the view later. Then
        // invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, which leaves only bit 9 set. Every block in
     * executeBindings tests a mask that contains 0x200, so the next pass reads every field and
     * writes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, that is, between a change being recorded and
     * executeBindings clearing the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the model when the id is BR.recordStyleOneModel and returns true. Any other id is
     * ignored and returns false, so callers can tell the variable does not belong to this layout.
     * A value of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.recordStyleOneModel == variableId) {
            setRecordStyleOneModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the model reference and sets bit 8 so executeBindings rereads every field of the new
     * model. It then reports the change to property listeners and asks for a rebind. A null model
     * is accepted: every read then stays null, the views get null or false, and each registration
     * is updated with null.
     */
    @Override
    public void setRecordStyleOneModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordStyleOneModel) {
        this.mRecordStyleOneModel = RecordStyleOneModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.recordStyleOneModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the index that was passed to
     * updateRegistration, so case n sets flag bit n (1 shifted left by n). An unknown index
     * returns false and records nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecordStyleOneModelObsSourceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeRecordStyleOneModelObsSourceShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeRecordStyleOneModelObsShareLinkTitle((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3:
                return onChangeRecordStyleOneModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeRecordStyleOneModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeRecordStyleOneModelObsTvSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeRecordStyleOneModelObsShareLinkDesc((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 7:
                return onChangeRecordStyleOneModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported as BR._all, which is what ObservableField.set sends, sets bit 0 and
     * returns true so a rebind follows; any other field id is ignored. The seven handlers below
     * follow the same pattern for bits 1 to 7.
     */
    private boolean onChangeRecordStyleOneModelObsSourceUrl(androidx.databinding.ObservableField<java.lang.String> RecordStyleOneModelObsSourceUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordStyleOneModelObsSourceShow(androidx.databinding.ObservableField<java.lang.Boolean> RecordStyleOneModelObsSourceShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordStyleOneModelObsShareLinkTitle(androidx.databinding.ObservableField<android.text.Spanned> RecordStyleOneModelObsShareLinkTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordStyleOneModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordStyleOneModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordStyleOneModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordStyleOneModelObsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordStyleOneModelObsTvSource(androidx.databinding.ObservableField<java.lang.String> RecordStyleOneModelObsTvSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordStyleOneModelObsShareLinkDesc(androidx.databinding.ObservableField<android.text.Spanned> RecordStyleOneModelObsShareLinkDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordStyleOneModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordStyleOneModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags inside one lock. A change that arrives while views are being
        // updated therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. A value whose read block is skipped keeps that
        // default, but its view is not written either, because the write checks use the same
        // masks.
        java.lang.String recordStyleOneModelObsSourceUrlGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRecordStyleOneModelObsSourceShowGet = false;
        androidx.databinding.ObservableField<java.lang.String> recordStyleOneModelObsSourceUrl = null;
        java.lang.Boolean recordStyleOneModelObsSourceShowGet = null;
        android.text.Spanned recordStyleOneModelObsShareLinkTitleGet = null;
        java.lang.String recordStyleOneModelObsPersonNameGet = null;
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordStyleOneModel = mRecordStyleOneModel;
        androidx.databinding.ObservableField<java.lang.Boolean> recordStyleOneModelObsSourceShow = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordStyleOneModelObsShareLinkTitle = null;
        java.lang.String recordStyleOneModelObsTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordStyleOneModelObsPersonName = null;
        com.gt.base.binding.command.BindingCommand recordStyleOneModelOnClickItem = null;
        java.lang.String recordStyleOneModelObsTvSourceGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordStyleOneModelObsTime = null;
        android.text.Spanned recordStyleOneModelObsShareLinkDescGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordStyleOneModelObsShareLinkDesc = null;
        androidx.databinding.ObservableField<java.lang.String> recordStyleOneModelObsTvSource = null;
        java.lang.String recordStyleOneModelObsAvatarUrlGet = null;
        int avatarPlaceholderRes = 0;
        androidx.databinding.ObservableField<java.lang.String> recordStyleOneModelObsAvatarUrl = null;

        // 0x3ff covers all ten bits. With nothing dirty, no read block runs, and every write check
        // below fails as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read block runs on its own bit or on bit 8 or 9 (0x300). For example, when
            // obsTime changes, onFieldChange sets 0x10, so only the 0x310 block reads obsTime and
            // only contentText is rewritten. Replacing the model sets 0x100, and every block runs.
            if ((dirtyFlags & 0x301L) != 0) {

                if (recordStyleOneModel != null) {
                    // read recordStyleOneModel.obsSourceUrl
                    recordStyleOneModelObsSourceUrl = recordStyleOneModel.obsSourceUrl;
                }
                // Moves listener slot 0 onto the current model's field, away from any earlier
                // model's field. It runs even with a null model, so the old listener is dropped.
                updateRegistration(0, recordStyleOneModelObsSourceUrl);


                if (recordStyleOneModelObsSourceUrl != null) {
                    // read recordStyleOneModel.obsSourceUrl.get()
                    recordStyleOneModelObsSourceUrlGet = recordStyleOneModelObsSourceUrl.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (recordStyleOneModel != null) {
                    // read recordStyleOneModel.obsSourceShow
                    recordStyleOneModelObsSourceShow = recordStyleOneModel.obsSourceShow;
                }
                updateRegistration(1, recordStyleOneModelObsSourceShow);


                if (recordStyleOneModelObsSourceShow != null) {
                    // read recordStyleOneModel.obsSourceShow.get()
                    recordStyleOneModelObsSourceShowGet = recordStyleOneModelObsSourceShow.get();
                }
                // A null Boolean becomes false here, so bindIsInvisible always receives a
                // primitive value.
                androidxDatabindingViewDataBindingSafeUnboxRecordStyleOneModelObsSourceShowGet = androidx.databinding.ViewDataBinding.safeUnbox(recordStyleOneModelObsSourceShowGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (recordStyleOneModel != null) {
                    // read recordStyleOneModel.obsShareLinkTitle
                    recordStyleOneModelObsShareLinkTitle = recordStyleOneModel.obsShareLinkTitle;
                }
                updateRegistration(2, recordStyleOneModelObsShareLinkTitle);


                if (recordStyleOneModelObsShareLinkTitle != null) {
                    // read recordStyleOneModel.obsShareLinkTitle.get()
                    recordStyleOneModelObsShareLinkTitleGet = recordStyleOneModelObsShareLinkTitle.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (recordStyleOneModel != null) {
                    // read recordStyleOneModel.obsPersonName
                    recordStyleOneModelObsPersonName = recordStyleOneModel.obsPersonName;
                }
                updateRegistration(3, recordStyleOneModelObsPersonName);


                if (recordStyleOneModelObsPersonName != null) {
                    // read recordStyleOneModel.obsPersonName.get()
                    recordStyleOneModelObsPersonNameGet = recordStyleOneModelObsPersonName.get();
                }
            }
            // onClickItem is read without a registration. A new command on the same model
            // therefore reaches the views only after bit 8 or 9 is set, for example by calling
            // setRecordStyleOneModel again.
            if ((dirtyFlags & 0x300L) != 0) {

                if (recordStyleOneModel != null) {
                    // read recordStyleOneModel.onClickItem
                    recordStyleOneModelOnClickItem = recordStyleOneModel.onClickItem;
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (recordStyleOneModel != null) {
                    // read recordStyleOneModel.obsTime
                    recordStyleOneModelObsTime = recordStyleOneModel.obsTime;
                }
                updateRegistration(4, recordStyleOneModelObsTime);


                if (recordStyleOneModelObsTime != null) {
                    // read recordStyleOneModel.obsTime.get()
                    recordStyleOneModelObsTimeGet = recordStyleOneModelObsTime.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (recordStyleOneModel != null) {
                    // read recordStyleOneModel.obsTvSource
                    recordStyleOneModelObsTvSource = recordStyleOneModel.obsTvSource;
                }
                updateRegistration(5, recordStyleOneModelObsTvSource);


                if (recordStyleOneModelObsTvSource != null) {
                    // read recordStyleOneModel.obsTvSource.get()
                    recordStyleOneModelObsTvSourceGet = recordStyleOneModelObsTvSource.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (recordStyleOneModel != null) {
                    // read recordStyleOneModel.obsShareLinkDesc
                    recordStyleOneModelObsShareLinkDesc = recordStyleOneModel.obsShareLinkDesc;
                }
                updateRegistration(6, recordStyleOneModelObsShareLinkDesc);


                if (recordStyleOneModelObsShareLinkDesc != null) {
                    // read recordStyleOneModel.obsShareLinkDesc.get()
                    recordStyleOneModelObsShareLinkDescGet = recordStyleOneModelObsShareLinkDesc.get();
                }
            }
            // The avatar placeholder resource is assigned inside this block, so it is set whenever
            // the avatar write below, gated by the same 0x380 mask, runs.
            if ((dirtyFlags & 0x380L) != 0) {

                if (recordStyleOneModel != null) {
                    // read recordStyleOneModel.obsAvatarUrl
                    recordStyleOneModelObsAvatarUrl = recordStyleOneModel.obsAvatarUrl;
                }
                updateRegistration(7, recordStyleOneModelObsAvatarUrl);


                if (recordStyleOneModelObsAvatarUrl != null) {
                    // read recordStyleOneModel.obsAvatarUrl.get()
                    recordStyleOneModelObsAvatarUrlGet = recordStyleOneModelObsAvatarUrl.get();
                }
                // placeholder drawable for the avatar image
                avatarPlaceholderRes = R.drawable.mx_default_icon_avatar;
            }
        }
        // Each view is written under the same mask as the value it shows, so a view is touched
        // only when its value was just read.
        if ((dirtyFlags & 0x308L) != 0) {

            this.conversationName.setText(recordStyleOneModelObsPersonNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, recordStyleOneModelObsShareLinkDescGet);
        }
        // Visibility and image source of ivSource have separate bits (0x2 and 0x1), so each can
        // change without the other being rewritten.
        if ((dirtyFlags & 0x302L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsInvisible(this.ivSource, androidxDatabindingViewDataBindingSafeUnboxRecordStyleOneModelObsSourceShowGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, recordStyleOneModelObsSourceUrlGet, 0, 0, 0);
        }
        // The same click command goes to four containers, which are rebound only on a model change
        // or a full invalidation. With a null model, each of them receives a null command.
        if ((dirtyFlags & 0x300L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, recordStyleOneModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordStyleOneModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, recordStyleOneModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, recordStyleOneModelOnClickItem, false, null, false);
        }
        // contentText receives the obsTime string through onBindData rather than a plain setText.
        if ((dirtyFlags & 0x310L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.contentText, recordStyleOneModelObsTimeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, recordStyleOneModelObsShareLinkTitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, recordStyleOneModelObsTvSourceGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Unlike ivSource, which passes 0 for all three trailing arguments, the avatar passes
            // the placeholder resource as the third argument.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordStyleOneModelObsAvatarUrlGet, avatarPlaceholderRes, 0, 0);
        }
    }
    /**
     * Starts with all 64 bits set until the constructor's invalidateAll replaces the value with
     * 0x200. Only bits 0 to 9 are tested anywhere in this class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): recordStyleOneModel.obsSourceUrl
        flag 1 (0x2L): recordStyleOneModel.obsSourceShow
        flag 2 (0x4L): recordStyleOneModel.obsShareLinkTitle
        flag 3 (0x8L): recordStyleOneModel.obsPersonName
        flag 4 (0x10L): recordStyleOneModel.obsTime
        flag 5 (0x20L): recordStyleOneModel.obsTvSource
        flag 6 (0x40L): recordStyleOneModel.obsShareLinkDesc
        flag 7 (0x80L): recordStyleOneModel.obsAvatarUrl
        flag 8 (0x100L): recordStyleOneModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
