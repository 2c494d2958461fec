/*
 * Binds an ItemNewRecordResultViewModel to the views of one search-result row. The constructor
 * collects the inflated view tree into a 16-slot array, keeps the views it needs and marks
 * everything dirty. Setting the model, or any of its eight observable fields changing, sets one
 * bit in mDirtyFlags. executeBindings then takes a snapshot of those bits and clears them,
 * re-reads only the affected fields, re-registers listeners, and pushes each value to its view.
 * Bits 0–7 stand for the eight fields, bit 8 for the model itself and bit 9 for a full invalidate,
 * and every access to mDirtyFlags happens under synchronized(this).
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemNewRecordAppMessageSmallOneResultBindingImpl extends ItemNewRecordAppMessageSmallOneResultBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for the includes argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives id-only views (no binding expression) fixed slots 12–15 in the bindings array, after
     * the slots mapBindings fills for tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers must match the casts in the private constructor: rl_avatar lands in
        // bindings[12] and is passed on as rlAvatar.
        sViewsWithIds.put(R.id.rl_avatar, 12);
        sViewsWithIds.put(R.id.relativeLayout1, 13);
        sViewsWithIds.put(R.id.row1, 14);
        sViewsWithIds.put(R.id.mxClickArea, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * These views have binding expressions but no public field in the base class, so the binding
     * keeps them itself; the number in each name is its slot in the bindings array.
     */
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.gt.library.widget.mycardview.RCImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * The count 16 sizes the bindings array to hold slots 0–15: the tagged views plus the four
     * id-only views.
     */
    public ItemNewRecordAppMessageSmallOneResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemNewRecordAppMessageSmallOneResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable-field listener slots, matching cases 0–7 in
        // onFieldChange. The casts hand views to the base class in its parameter order, so a slot
        // index that does not match the layout would bind the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 8
                , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[5]
                , (com.lihang.ShadowLayout) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
        );
        // Clears the tag that mapBindings used to find this view, so the view carries no leftover
        // binding tag.
        this.conversationName.setTag(null);
        this.ivSource.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.gt.library.widget.mycardview.RCImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messageRoot.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Links the root view to this binding so that later bind calls on the same root can find
        // it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, and every mask in executeBindings includes it (for example 0x200
                // & 0x301 != 0), so this single bit refreshes every view. Assigning instead of
                // OR-ing drops any partial bits, since they would be covered anyway.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.recordSmallOneModel is accepted; any other id returns false so the caller can
        // tell the variable is not part of this layout. A value of the wrong type fails the cast
        // with ClassCastException.
        if (BR.recordSmallOneModel == variableId) {
            setRecordSmallOneModel((ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecordSmallOneModel(@Nullable ItemNewRecordResultViewModel RecordSmallOneModel) {
        // The field is assigned before the flag is set, so a bind pass triggered by the flag
        // always reads the new model.
        this.mRecordSmallOneModel = RecordSmallOneModel;
        synchronized(this) {
            // Bit 8 (0x100) is part of every 0x3xx mask in executeBindings, so a new model causes
            // all eight fields and onClickItem to be re-read.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's own bindable property, separately from scheduling
        // the view refresh.
        notifyPropertyChanged(BR.recordSmallOneModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each slot 0–7
        // sets exactly one dirty bit, and an unknown slot returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordSmallOneModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordSmallOneModelObsAppMessageDesc((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeRecordSmallOneModelObsAppMessageImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecordSmallOneModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRecordSmallOneModelObsAppMessageTitle((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeRecordSmallOneModelObsAppMessageAppName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRecordSmallOneModelObsAppMessageIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRecordSmallOneModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordSmallOneModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordSmallOneModelObsTime, int fieldId) {
        // Only BR._all, which ObservableField sends when its value is set, counts as a change.
        // Returning true tells the base class to schedule a rebind, and other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordSmallOneModelObsAppMessageDesc(androidx.databinding.ObservableField<android.text.Spanned> RecordSmallOneModelObsAppMessageDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordSmallOneModelObsAppMessageImageUrl(androidx.databinding.ObservableField<java.lang.String> RecordSmallOneModelObsAppMessageImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordSmallOneModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordSmallOneModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordSmallOneModelObsAppMessageTitle(androidx.databinding.ObservableField<android.text.Spanned> RecordSmallOneModelObsAppMessageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordSmallOneModelObsAppMessageAppName(androidx.databinding.ObservableField<java.lang.String> RecordSmallOneModelObsAppMessageAppName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordSmallOneModelObsAppMessageIcon(androidx.databinding.ObservableField<java.lang.String> RecordSmallOneModelObsAppMessageIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordSmallOneModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordSmallOneModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordSmallOneModelObsTimeGet = null;
        com.gt.base.binding.command.BindingCommand recordSmallOneModelOnClickItem = null;
        java.lang.String recordSmallOneModelObsAvatarUrlGet = null;
        java.lang.String recordSmallOneModelObsPersonNameGet = null;
        android.text.Spanned recordSmallOneModelObsAppMessageTitleGet = null;
        java.lang.String recordSmallOneModelObsAppMessageImageUrlGet = null;
        android.text.Spanned recordSmallOneModelObsAppMessageDescGet = null;
        java.lang.String recordSmallOneModelObsAppMessageAppNameGet = null;
        java.lang.String recordSmallOneModelObsAppMessageIconGet = null;
        ItemNewRecordResultViewModel recordSmallOneModel = mRecordSmallOneModel;
        androidx.databinding.ObservableField<java.lang.String> recordSmallOneModelObsTime = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordSmallOneModelObsAppMessageDesc = null;
        androidx.databinding.ObservableField<java.lang.String> recordSmallOneModelObsAppMessageImageUrl = null;
        int imagePlaceholderRes = 0;
        androidx.databinding.ObservableField<java.lang.String> recordSmallOneModelObsPersonName = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordSmallOneModelObsAppMessageTitle = null;
        androidx.databinding.ObservableField<java.lang.String> recordSmallOneModelObsAppMessageAppName = null;
        androidx.databinding.ObservableField<java.lang.String> recordSmallOneModelObsAppMessageIcon = null;
        androidx.databinding.ObservableField<java.lang.String> recordSmallOneModelObsAvatarUrl = null;
        int avatarPlaceholderRes = 0;

        // placeholders are only needed when the matching image is rebound
        if ((dirtyFlags & 0x380L) != 0) {
            // 0x380 is the avatar bit 0x80 plus the model and invalidate bits, the same mask as
            // the userAvatar update below, so the placeholder is resolved exactly when that view
            // is rewritten.
            avatarPlaceholderRes = R.drawable.mx_default_icon_avatar;
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // 0x304 matches the mboundView8 update. ivSource is given placeholder 0 instead, so it
            // needs no resolved resource.
            imagePlaceholderRes = R.mipmap.ic_image_holder;
        }

        // 0x3ff covers all ten bits. Each block inside runs when its own field bit or bit 8 or bit
        // 9 is set; for example, a change to obsTime alone gives 0x1 and re-reads only obsTime.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (recordSmallOneModel != null) {
                        // read recordSmallOneModel.obsTime
                        recordSmallOneModelObsTime = recordSmallOneModel.obsTime;
                    }
                    // Runs even when the field is null, so the listener in slot 0 moves to the
                    // current ObservableField and stops listening to one from a previous model.
                    updateRegistration(0, recordSmallOneModelObsTime);


                    // With a null model or null field, the value stays null and is passed on to
                    // the view as null.
                    if (recordSmallOneModelObsTime != null) {
                        // read recordSmallOneModel.obsTime.get()
                        recordSmallOneModelObsTimeGet = recordSmallOneModelObsTime.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (recordSmallOneModel != null) {
                        // read recordSmallOneModel.obsAppMessageDesc
                        recordSmallOneModelObsAppMessageDesc = recordSmallOneModel.obsAppMessageDesc;
                    }
                    updateRegistration(1, recordSmallOneModelObsAppMessageDesc);


                    if (recordSmallOneModelObsAppMessageDesc != null) {
                        // read recordSmallOneModel.obsAppMessageDesc.get()
                        recordSmallOneModelObsAppMessageDescGet = recordSmallOneModelObsAppMessageDesc.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (recordSmallOneModel != null) {
                        // read recordSmallOneModel.obsAppMessageImageUrl
                        recordSmallOneModelObsAppMessageImageUrl = recordSmallOneModel.obsAppMessageImageUrl;
                    }
                    updateRegistration(2, recordSmallOneModelObsAppMessageImageUrl);


                    if (recordSmallOneModelObsAppMessageImageUrl != null) {
                        // read recordSmallOneModel.obsAppMessageImageUrl.get()
                        recordSmallOneModelObsAppMessageImageUrlGet = recordSmallOneModelObsAppMessageImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (recordSmallOneModel != null) {
                        // read recordSmallOneModel.obsPersonName
                        recordSmallOneModelObsPersonName = recordSmallOneModel.obsPersonName;
                    }
                    updateRegistration(3, recordSmallOneModelObsPersonName);


                    if (recordSmallOneModelObsPersonName != null) {
                        // read recordSmallOneModel.obsPersonName.get()
                        recordSmallOneModelObsPersonNameGet = recordSmallOneModelObsPersonName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (recordSmallOneModel != null) {
                        // read recordSmallOneModel.obsAppMessageTitle
                        recordSmallOneModelObsAppMessageTitle = recordSmallOneModel.obsAppMessageTitle;
                    }
                    updateRegistration(4, recordSmallOneModelObsAppMessageTitle);


                    if (recordSmallOneModelObsAppMessageTitle != null) {
                        // read recordSmallOneModel.obsAppMessageTitle.get()
                        recordSmallOneModelObsAppMessageTitleGet = recordSmallOneModelObsAppMessageTitle.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (recordSmallOneModel != null) {
                        // read recordSmallOneModel.obsAppMessageAppName
                        recordSmallOneModelObsAppMessageAppName = recordSmallOneModel.obsAppMessageAppName;
                    }
                    updateRegistration(5, recordSmallOneModelObsAppMessageAppName);


                    if (recordSmallOneModelObsAppMessageAppName != null) {
                        // read recordSmallOneModel.obsAppMessageAppName.get()
                        recordSmallOneModelObsAppMessageAppNameGet = recordSmallOneModelObsAppMessageAppName.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (recordSmallOneModel != null) {
                        // read recordSmallOneModel.obsAppMessageIcon
                        recordSmallOneModelObsAppMessageIcon = recordSmallOneModel.obsAppMessageIcon;
                    }
                    updateRegistration(6, recordSmallOneModelObsAppMessageIcon);


                    if (recordSmallOneModelObsAppMessageIcon != null) {
                        // read recordSmallOneModel.obsAppMessageIcon.get()
                        recordSmallOneModelObsAppMessageIconGet = recordSmallOneModelObsAppMessageIcon.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (recordSmallOneModel != null) {
                        // read recordSmallOneModel.obsAvatarUrl
                        recordSmallOneModelObsAvatarUrl = recordSmallOneModel.obsAvatarUrl;
                    }
                    updateRegistration(7, recordSmallOneModelObsAvatarUrl);


                    if (recordSmallOneModelObsAvatarUrl != null) {
                        // read recordSmallOneModel.obsAvatarUrl.get()
                        recordSmallOneModelObsAvatarUrlGet = recordSmallOneModelObsAvatarUrl.get();
                    }
            }
            // onClickItem is a plain field, not observable, so it has no bit of its own and is
            // re-read only when the model changes or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {



                if (recordSmallOneModel != null) {
                    // read recordSmallOneModel.onClickItem
                    recordSmallOneModelOnClickItem = recordSmallOneModel.onClickItem;
                }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is written only when
        // its value was read in this pass. Otherwise a still-null local would blank a view that
        // did not change.
        if ((dirtyFlags & 0x308L) != 0) {

            this.conversationName.setText(recordSmallOneModelObsPersonNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Passes 0 for the placeholder argument, unlike the other two image views, which get a
            // resource id.
            CommonBindAdapter.setImageUri(this.ivSource, recordSmallOneModelObsAppMessageIconGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The same command is attached to four containers, so a click on any of them goes to
            // onClickItem; a null command is also passed on when the model is null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, recordSmallOneModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordSmallOneModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, recordSmallOneModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, recordSmallOneModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // obsTime is a String, so it goes through CommonBindAdapter.onBindData into the
            // SpannableTextView. The title and description are Spanned and are set through
            // TextViewBindingAdapter.setText.
            CommonBindAdapter.onBindData(this.mboundView4, recordSmallOneModelObsTimeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, recordSmallOneModelObsAppMessageTitleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            CommonBindAdapter.setImageUri(this.mboundView8, recordSmallOneModelObsAppMessageImageUrlGet, imagePlaceholderRes, 0, 0);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, recordSmallOneModelObsAppMessageDescGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            CommonBindAdapter.onBindData(this.tvSource, recordSmallOneModelObsAppMessageAppNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The avatar placeholder is non-zero here only because the same 0x380 mask resolved it
            // above.
            CommonBindAdapter.setImageUri(this.userAvatar, recordSmallOneModelObsAvatarUrlGet, avatarPlaceholderRes, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordSmallOneModel.obsTime
        flag 1 (0x2L): recordSmallOneModel.obsAppMessageDesc
        flag 2 (0x4L): recordSmallOneModel.obsAppMessageImageUrl
        flag 3 (0x8L): recordSmallOneModel.obsPersonName
        flag 4 (0x10L): recordSmallOneModel.obsAppMessageTitle
        flag 5 (0x20L): recordSmallOneModel.obsAppMessageAppName
        flag 6 (0x40L): recordSmallOneModel.obsAppMessageIcon
        flag 7 (0x80L): recordSmallOneModel.obsAvatarUrl
        flag 8 (0x100L): recordSmallOneModel
        flag 9 (0x200L): null
    flag mapping end*/
}
