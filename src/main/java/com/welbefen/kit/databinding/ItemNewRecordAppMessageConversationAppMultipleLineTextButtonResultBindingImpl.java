/*
 * Binds a row layout to an ItemNewRecordResultViewModel. Nine ObservableFields on the model, plus
 * its plain onClickItem command, feed text, images, visibility and click handlers on the row's
 * views. One long bitmask records what is stale: bits 0x1 to 0x100 stand for the nine fields in
 * local field order 0 to 8, 0x200 for a newly set model and 0x400 for a full invalidation. Setters
 * and change callbacks only set bits and request a rebind. executeBindings later takes the bits,
 * re-reads just the matching fields, refreshes their listener registrations and pushes the values
 * into the views. The constructor ends with invalidateAll, so the first pass sets every view.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBindingImpl extends ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are handed to mapBindings.
        sIncludes = null;
        // Four id-only views (avatar container, relative layout, first row, click area) get fixed
        // array slots 12 to 15, after slots 0 to 11. That is why mapBindings is asked for 16
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 12);
        sViewsWithIds.put(R.id.relativeLayout1, 13);
        sViewsWithIds.put(R.id.row1, 14);
        sViewsWithIds.put(R.id.mxClickArea, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView4, mboundView7 and mboundView8 receive the time, the title and the description.
     * They and mboundView1 are held in this class rather than passed to the super constructor.
     */
    @Nullable
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView4;
    @Nullable
    private final com.welbefen.kit.ui.widget.MXVariableTextView mboundView7;
    @Nullable
    private final android.widget.TextView mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 16-slot array, which the private
     * constructor then unpacks by index.
     */
    public ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the base class is the number of observable local fields, matching cases 0 to
     * 8 in onFieldChange. Each view is taken from its slot; slot 0, for example, is messageRoot,
     * the root itself.
     */
    private ItemNewRecordAppMessageConversationAppMultipleLineTextButtonResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[11]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            );
        // Each bound view's tag is reset to null once mapBindings has located it. setRootTag then
        // ties the root to this binding, and invalidateAll marks everything for the first pass.
        this.conversationName.setTag(null);
        this.ivSource.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.messageRoot.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.tvDetail.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mDirtyFlags with 0x400. Every mask tested in
        // executeBindings includes 0x400, so the first pass reads all fields and sets every view.
        invalidateAll();
    }

    /**
     * The flags are assigned, not ORed, so any pending field bits are dropped. Nothing is lost,
     * because 0x400 already selects every read and every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work. Bits are cleared only at the start of
     * executeBindings.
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
     * Only BR.recordMultipleLinesModel is recognised. Any other id returns false and leaves the
     * binding unchanged. A value that is not an ItemNewRecordResultViewModel fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recordMultipleLinesModel == variableId) {
            setRecordMultipleLinesModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x200 is set. Every mask includes 0x200, so the next pass
     * re-reads all nine fields, moves each listener registration to the new model's fields and
     * rebinds the click command. Passing null leads to null, false or 0 being pushed to every
     * view.
     */
    @Override
    public void setRecordMultipleLinesModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordMultipleLinesModel) {
        this.mRecordMultipleLinesModel = RecordMultipleLinesModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.recordMultipleLinesModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, so case n belongs
     * to the field registered under n. For example, obsTime is registered as 5, and its change
     * lands in the handler that sets 0x20. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordMultipleLinesModelIsShowDetail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRecordMultipleLinesModelObsAppMessageIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecordMultipleLinesModelObsAppMessageAppName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecordMultipleLinesModelObsDetailTextButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRecordMultipleLinesModelObsAppMessageTitle((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeRecordMultipleLinesModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRecordMultipleLinesModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRecordMultipleLinesModelObsAppMessageDesc((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 8 :
                return onChangeRecordMultipleLinesModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A bit is marked only for BR._all, the id an ObservableField reports when its whole value
     * changes; any other field id is ignored and returns false. Returning true lets the base class
     * schedule a rebind. Slot 0 maps to bit 0x1, and the bits double up to slot 8 at 0x100.
     */
    private boolean onChangeRecordMultipleLinesModelIsShowDetail(androidx.databinding.ObservableField<java.lang.Boolean> RecordMultipleLinesModelIsShowDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordMultipleLinesModelObsAppMessageIcon(androidx.databinding.ObservableField<java.lang.String> RecordMultipleLinesModelObsAppMessageIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordMultipleLinesModelObsAppMessageAppName(androidx.databinding.ObservableField<java.lang.String> RecordMultipleLinesModelObsAppMessageAppName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordMultipleLinesModelObsDetailTextButton(androidx.databinding.ObservableField<java.lang.String> RecordMultipleLinesModelObsDetailTextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordMultipleLinesModelObsAppMessageTitle(androidx.databinding.ObservableField<android.text.Spanned> RecordMultipleLinesModelObsAppMessageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordMultipleLinesModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordMultipleLinesModelObsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordMultipleLinesModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordMultipleLinesModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordMultipleLinesModelObsAppMessageDesc(androidx.databinding.ObservableField<android.text.Spanned> RecordMultipleLinesModelObsAppMessageDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the highest field bit. The masks 0x700 that select the person name pair it with the
     * model bit 0x200 and the invalidate bit 0x400.
     */
    private boolean onChangeRecordMultipleLinesModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordMultipleLinesModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared together under the lock. A change that arrives while views
     * are being set adds fresh bits and leads to another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its fields is null:
        // null text, false visibility and a 0 placeholder.
        java.lang.String recordMultipleLinesModelObsAppMessageIconGet = null;
        boolean recordMultipleLinesModelIsShowDetailGet = false;
        java.lang.String recordMultipleLinesModelObsDetailTextButtonGet = null;
        com.gt.base.binding.command.BindingCommand recordMultipleLinesModelOnClickItem = null;
        java.lang.String recordMultipleLinesModelObsAppMessageAppNameGet = null;
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordMultipleLinesModel = mRecordMultipleLinesModel;
        android.text.Spanned recordMultipleLinesModelObsAppMessageTitleGet = null;
        java.lang.String recordMultipleLinesModelObsTimeGet = null;
        int recordMultipleLinesModelObsAvatarUrlDrawableRecordMxDefaultIconAvatar = 0;
        java.lang.String recordMultipleLinesModelObsAvatarUrlGet = null;
        android.text.Spanned recordMultipleLinesModelObsAppMessageDescGet = null;
        java.lang.String recordMultipleLinesModelObsPersonNameGet = null;

        // The placeholder drawable is resolved only when the avatar will be rebound. 0x640 is the
        // avatar field bit 0x40 plus the model and invalidate bits.
        if ((dirtyFlags & 0x640L) != 0) {
            // placeholder for the avatar image
            recordMultipleLinesModelObsAvatarUrlDrawableRecordMxDefaultIconAvatar = com.welbefen.kit.R.drawable.mx_default_icon_avatar;
        }

        // 0x7ff covers all eleven bits, so the whole read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Example: if only isShowDetail changes, dirtyFlags is 0x1. Of the reads, only this
            // block runs, and of the view updates, only the tvDetail visibility one.
            if ((dirtyFlags & 0x601L) != 0) {
                // read recordMultipleLinesModel.isShowDetail
                androidx.databinding.ObservableField<java.lang.Boolean> recordMultipleLinesModelIsShowDetail = null;
                // read recordMultipleLinesModel.isShowDetail.get()
                java.lang.Boolean recordMultipleLinesModelIsShowDetailValue = null;

                if (recordMultipleLinesModel != null) {
                    recordMultipleLinesModelIsShowDetail = recordMultipleLinesModel.isShowDetail;
                }
                // This ties slot 0 to the current ObservableField, so its later changes return as
                // onFieldChange case 0. With a null model, null is passed, which drops the
                // listener on the previous model's field.
                updateRegistration(0, recordMultipleLinesModelIsShowDetail);

                if (recordMultipleLinesModelIsShowDetail != null) {
                    recordMultipleLinesModelIsShowDetailValue = recordMultipleLinesModelIsShowDetail.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing model or an unset flag
                // yields false.
                recordMultipleLinesModelIsShowDetailGet = androidx.databinding.ViewDataBinding.safeUnbox(recordMultipleLinesModelIsShowDetailValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read recordMultipleLinesModel.obsAppMessageIcon
                androidx.databinding.ObservableField<java.lang.String> recordMultipleLinesModelObsAppMessageIcon = null;

                if (recordMultipleLinesModel != null) {
                    recordMultipleLinesModelObsAppMessageIcon = recordMultipleLinesModel.obsAppMessageIcon;
                }
                updateRegistration(1, recordMultipleLinesModelObsAppMessageIcon);

                if (recordMultipleLinesModelObsAppMessageIcon != null) {
                    // read recordMultipleLinesModel.obsAppMessageIcon.get()
                    recordMultipleLinesModelObsAppMessageIconGet = recordMultipleLinesModelObsAppMessageIcon.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read recordMultipleLinesModel.obsAppMessageAppName
                androidx.databinding.ObservableField<java.lang.String> recordMultipleLinesModelObsAppMessageAppName = null;

                if (recordMultipleLinesModel != null) {
                    recordMultipleLinesModelObsAppMessageAppName = recordMultipleLinesModel.obsAppMessageAppName;
                }
                updateRegistration(2, recordMultipleLinesModelObsAppMessageAppName);

                if (recordMultipleLinesModelObsAppMessageAppName != null) {
                    // read recordMultipleLinesModel.obsAppMessageAppName.get()
                    recordMultipleLinesModelObsAppMessageAppNameGet = recordMultipleLinesModelObsAppMessageAppName.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read recordMultipleLinesModel.obsDetailTextButton
                androidx.databinding.ObservableField<java.lang.String> recordMultipleLinesModelObsDetailTextButton = null;

                if (recordMultipleLinesModel != null) {
                    recordMultipleLinesModelObsDetailTextButton = recordMultipleLinesModel.obsDetailTextButton;
                }
                updateRegistration(3, recordMultipleLinesModelObsDetailTextButton);

                if (recordMultipleLinesModelObsDetailTextButton != null) {
                    // read recordMultipleLinesModel.obsDetailTextButton.get()
                    recordMultipleLinesModelObsDetailTextButtonGet = recordMultipleLinesModelObsDetailTextButton.get();
                }
            }
            // onClickItem is a plain field, not an observable, so it is never registered. It is
            // read only when the model is replaced or everything is invalidated. A later
            // reassignment of it on the same model is not picked up until one of those two bits is
            // set.
            if ((dirtyFlags & 0x600L) != 0) {
                if (recordMultipleLinesModel != null) {
                    // read recordMultipleLinesModel.onClickItem
                    recordMultipleLinesModelOnClickItem = recordMultipleLinesModel.onClickItem;
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read recordMultipleLinesModel.obsAppMessageTitle
                androidx.databinding.ObservableField<android.text.Spanned> recordMultipleLinesModelObsAppMessageTitle = null;

                if (recordMultipleLinesModel != null) {
                    recordMultipleLinesModelObsAppMessageTitle = recordMultipleLinesModel.obsAppMessageTitle;
                }
                updateRegistration(4, recordMultipleLinesModelObsAppMessageTitle);

                if (recordMultipleLinesModelObsAppMessageTitle != null) {
                    // read recordMultipleLinesModel.obsAppMessageTitle.get()
                    recordMultipleLinesModelObsAppMessageTitleGet = recordMultipleLinesModelObsAppMessageTitle.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read recordMultipleLinesModel.obsTime
                androidx.databinding.ObservableField<java.lang.String> recordMultipleLinesModelObsTime = null;

                if (recordMultipleLinesModel != null) {
                    recordMultipleLinesModelObsTime = recordMultipleLinesModel.obsTime;
                }
                updateRegistration(5, recordMultipleLinesModelObsTime);

                if (recordMultipleLinesModelObsTime != null) {
                    // read recordMultipleLinesModel.obsTime.get()
                    recordMultipleLinesModelObsTimeGet = recordMultipleLinesModelObsTime.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read recordMultipleLinesModel.obsAvatarUrl
                androidx.databinding.ObservableField<java.lang.String> recordMultipleLinesModelObsAvatarUrl = null;

                if (recordMultipleLinesModel != null) {
                    recordMultipleLinesModelObsAvatarUrl = recordMultipleLinesModel.obsAvatarUrl;
                }
                updateRegistration(6, recordMultipleLinesModelObsAvatarUrl);

                if (recordMultipleLinesModelObsAvatarUrl != null) {
                    // read recordMultipleLinesModel.obsAvatarUrl.get()
                    recordMultipleLinesModelObsAvatarUrlGet = recordMultipleLinesModelObsAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read recordMultipleLinesModel.obsAppMessageDesc
                androidx.databinding.ObservableField<android.text.Spanned> recordMultipleLinesModelObsAppMessageDesc = null;

                if (recordMultipleLinesModel != null) {
                    recordMultipleLinesModelObsAppMessageDesc = recordMultipleLinesModel.obsAppMessageDesc;
                }
                updateRegistration(7, recordMultipleLinesModelObsAppMessageDesc);

                if (recordMultipleLinesModelObsAppMessageDesc != null) {
                    // read recordMultipleLinesModel.obsAppMessageDesc.get()
                    recordMultipleLinesModelObsAppMessageDescGet = recordMultipleLinesModelObsAppMessageDesc.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // read recordMultipleLinesModel.obsPersonName
                androidx.databinding.ObservableField<java.lang.String> recordMultipleLinesModelObsPersonName = null;

                if (recordMultipleLinesModel != null) {
                    recordMultipleLinesModelObsPersonName = recordMultipleLinesModel.obsPersonName;
                }
                updateRegistration(8, recordMultipleLinesModelObsPersonName);

                if (recordMultipleLinesModelObsPersonName != null) {
                    // read recordMultipleLinesModel.obsPersonName.get()
                    recordMultipleLinesModelObsPersonNameGet = recordMultipleLinesModelObsPersonName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1
            this.conversationName.setText(recordMultipleLinesModelObsPersonNameGet);
        }
        // The app icon is loaded with 0 in the slot where userAvatar is given the default avatar
        // drawable.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, recordMultipleLinesModelObsAppMessageIconGet, 0, 0, 0);
        }
        // Four views receive the same command. With a null model, each is given a null command.
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, recordMultipleLinesModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordMultipleLinesModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, recordMultipleLinesModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, recordMultipleLinesModelOnClickItem, false, null, false);
        }
        // The time string goes through onBindData, not setText.
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, recordMultipleLinesModelObsTimeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, recordMultipleLinesModelObsAppMessageTitleGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, recordMultipleLinesModelObsAppMessageDescGet);
        }
        // tvDetail is bound twice: its visibility under 0x601 and its text under 0x608. The two
        // are independent, so a text-only change (0x8) leaves visibility untouched.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.tvDetail, recordMultipleLinesModelIsShowDetailGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, recordMultipleLinesModelObsDetailTextButtonGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, recordMultipleLinesModelObsAppMessageAppNameGet);
        }
        // Example: setting a new model gives 0x200. Both 0x640 checks then pass, so the
        // placeholder and the fresh URL reach setImageUri together.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordMultipleLinesModelObsAvatarUrlGet, recordMultipleLinesModelObsAvatarUrlDrawableRecordMxDefaultIconAvatar, 0, 0);
        }
    }

}
