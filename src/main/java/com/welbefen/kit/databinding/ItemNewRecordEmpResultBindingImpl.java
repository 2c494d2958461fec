/*
 * Binds one search-result row to an item view model by copying the model's observable values onto
 * text, image and click views. The constructor maps the inflated tree into a slot array and stores
 * the views. A bitmask, mDirtyFlags, records which inputs changed: setting the model or
 * invalidating marks them all, and each registered observable field sets its own bit through
 * onFieldChange. executeBindings then reads and writes only the parts whose bits are set. Setters,
 * change callbacks and executeBindings all share mDirtyFlags, so each access holds the lock on
 * this.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

/**
 * View fields such as combineForwardTitle and userAvatar, and mRecordEmpModel, belong to the
 * superclass, which receives the located views through its constructor; this class keeps only the
 * two views that have no id.
 */
public class ItemNewRecordEmpResultBindingImpl extends ItemNewRecordEmpResultBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its fixed slot in the bindings array; these are slots 12 to 21,
     * after the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id rl_avatar is stored in bindings[12], which the private
        // constructor passes as its fifteenth view argument.
        sViewsWithIds.put(R.id.rl_avatar, 12);
        sViewsWithIds.put(R.id.relativeLayout1, 13);
        sViewsWithIds.put(R.id.row1, 14);
        sViewsWithIds.put(R.id.mxClickArea, 15);
        sViewsWithIds.put(R.id.message_content_root, 16);
        sViewsWithIds.put(R.id.message_content, 17);
        sViewsWithIds.put(R.id.combineForwardContent, 18);
        sViewsWithIds.put(R.id.publisher, 19);
        sViewsWithIds.put(R.id.forward_imageview, 20);
        sViewsWithIds.put(R.id.message_content_no_img, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView4;

    /**
     * The array size, 22, must cover the highest slot, 21; mapBindings walks root once and fills
     * every slot before the private constructor reads them.
     */
    public ItemNewRecordEmpResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 is the count of observable fields this binding can listen to, matching local ids 0 to
     * 8 in onFieldChange and updateRegistration.
     */
    private ItemNewRecordEmpResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[3]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            );
        // These views were located through their layout tags during mapBindings; the tags are
        // cleared once the references are held.
        this.combineForwardContentNoImg.setTag(null);
        this.combineForwardTitle.setTag(null);
        this.conversationName.setTag(null);
        this.ivSource.setTag(null);
        // Slots 1 and 4 hold views with no id, so only this class keeps them; they still receive
        // click and text bindings below.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageRoot.setTag(null);
        this.publisherNoImg.setTag(null);
        this.row2.setTag(null);
        this.shadowLayout.setTag(null);
        this.tvSource.setTag(null);
        this.userAvatar.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so views show model
        // values even before any field changes.
        invalidateAll();
    }

    /**
     * Assigns, not ORs, the single bit 0x400, since every mask tested in executeBindings includes
     * it; for example 0x604 & 0x400 is non-zero, so all read and write blocks run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    /**
     * Any set bit counts, so this stays true from construction until the first executeBindings
     * clears the mask.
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
     * Generic entry point keyed by a BR id: only recordEmpModel is accepted, any other id returns
     * false and is ignored, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recordEmpModel == variableId) {
            setRecordEmpModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every read and write mask in executeBindings, so a new model, or null,
     * rereads all nine fields, the click command, and moves every listener to the new field
     * objects.
     */
    @Override
    public void setRecordEmpModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordEmpModel) {
        // The field is written before the flag is raised, so the next executeBindings, which reads
        // mRecordEmpModel after taking the flags, sees this model.
        this.mRecordEmpModel = RecordEmpModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets anything observing this binding's recordEmpModel property, such as an enclosing
        // binding, learn of the change.
        notifyPropertyChanged(BR.recordEmpModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so case 0 is
     * obsAvatarUrl and case 8 is obsSourceShow; a true result means a rebind is needed, while
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordEmpModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordEmpModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecordEmpModelObsEmpDesc((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeRecordEmpModelObsPublisher((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRecordEmpModelObsSourceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRecordEmpModelObsEmpTitle((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 6 :
                return onChangeRecordEmpModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRecordEmpModelObsTvSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeRecordEmpModelObsSourceShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableField reports on any set, marks the avatar bit 0x1; other
     * property ids return false and trigger no rebind.
     */
    private boolean onChangeRecordEmpModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordEmpModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which selects only the time read and the time write to mboundView4.
     */
    private boolean onChangeRecordEmpModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordEmpModelObsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the text of combineForwardContentNoImg.
     */
    private boolean onChangeRecordEmpModelObsEmpDesc(androidx.databinding.ObservableField<android.text.Spanned> RecordEmpModelObsEmpDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordEmpModelObsPublisher(androidx.databinding.ObservableField<java.lang.String> RecordEmpModelObsPublisher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the image shown in ivSource, not its visibility.
     */
    private boolean onChangeRecordEmpModelObsSourceUrl(androidx.databinding.ObservableField<java.lang.String> RecordEmpModelObsSourceUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordEmpModelObsEmpTitle(androidx.databinding.ObservableField<android.text.Spanned> RecordEmpModelObsEmpTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordEmpModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordEmpModelObsPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordEmpModelObsTvSource(androidx.databinding.ObservableField<java.lang.String> RecordEmpModelObsTvSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only the visibility of ivSource; its image follows bit 0x10.
     */
    private boolean onChangeRecordEmpModelObsSourceShow(androidx.databinding.ObservableField<java.lang.Boolean> RecordEmpModelObsSourceShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs each read and write block whose mask overlaps the snapshot of dirty bits; values left
     * null here are never written, because each write is guarded by the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a field change during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordEmpModelObsAvatarUrlGet = null;
        java.lang.String recordEmpModelObsTimeGet = null;
        android.text.Spanned recordEmpModelObsEmpDescGet = null;
        java.lang.String recordEmpModelObsPublisherGet = null;
        java.lang.Boolean recordEmpModelObsSourceShowGet = null;
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordEmpModel = mRecordEmpModel;
        java.lang.String recordEmpModelObsSourceUrlGet = null;
        boolean recordEmpModelObsSourceShowGetJavaLangBooleanFalse = false;
        int userAvatarPlaceholder = 0;
        java.lang.String recordEmpModelObsTvSourceGet = null;
        java.lang.String recordEmpModelObsPersonNameGet = null;
        android.text.Spanned recordEmpModelObsEmpTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> recordEmpModelObsSourceShow = null;
        androidx.databinding.ObservableField<java.lang.String> recordEmpModelObsTvSource = null;
        androidx.databinding.ObservableField<java.lang.String> recordEmpModelObsPersonName = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordEmpModelObsEmpTitle = null;
        androidx.databinding.ObservableField<java.lang.String> recordEmpModelObsSourceUrl = null;
        com.gt.base.binding.command.BindingCommand recordEmpModelOnClickItem = null;
        androidx.databinding.ObservableField<java.lang.String> recordEmpModelObsPublisher = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordEmpModelObsEmpDesc = null;
        androidx.databinding.ObservableField<java.lang.String> recordEmpModelObsTime = null;
        androidx.databinding.ObservableField<java.lang.String> recordEmpModelObsAvatarUrl = null;

        // 0x7ff covers bits 0 to 10; if none is set, every read is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is the avatar bit plus the model and invalidate bits; for example, a change of
            // obsAvatarUrl alone gives 0x1, which matches this mask (0x1 & 0x601 = 0x1) but not
            // 0x602, so only the avatar block and its write at the end run.
            if ((dirtyFlags & 0x601L) != 0) {

                if (recordEmpModel != null) {
                    // read recordEmpModel.obsAvatarUrl
                    recordEmpModelObsAvatarUrl = recordEmpModel.obsAvatarUrl;
                }
                // Runs even when the model is null, so a listener on a previous model's field is
                // swapped for the current one or dropped.
                updateRegistration(0, recordEmpModelObsAvatarUrl);

                // A null field leaves the URL null, and that null is what setImageUri receives.
                if (recordEmpModelObsAvatarUrl != null) {
                    // read recordEmpModel.obsAvatarUrl.get()
                    recordEmpModelObsAvatarUrlGet = recordEmpModelObsAvatarUrl.get();
                }
                // placeholder shown while the avatar loads
                userAvatarPlaceholder = R.drawable.mx_default_icon_avatar;
            }
            // Same pattern for obsTime under slot 1: register the field, then read its value when
            // present.
            if ((dirtyFlags & 0x602L) != 0) {

                if (recordEmpModel != null) {
                    // read recordEmpModel.obsTime
                    recordEmpModelObsTime = recordEmpModel.obsTime;
                }
                updateRegistration(1, recordEmpModelObsTime);

                if (recordEmpModelObsTime != null) {
                    // read recordEmpModel.obsTime.get()
                    recordEmpModelObsTimeGet = recordEmpModelObsTime.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (recordEmpModel != null) {
                    // read recordEmpModel.obsEmpDesc
                    recordEmpModelObsEmpDesc = recordEmpModel.obsEmpDesc;
                }
                updateRegistration(2, recordEmpModelObsEmpDesc);

                if (recordEmpModelObsEmpDesc != null) {
                    // read recordEmpModel.obsEmpDesc.get()
                    recordEmpModelObsEmpDescGet = recordEmpModelObsEmpDesc.get();
                }
            }
            // Publisher text is read here and later written only to publisherNoImg.
            if ((dirtyFlags & 0x608L) != 0) {

                if (recordEmpModel != null) {
                    // read recordEmpModel.obsPublisher
                    recordEmpModelObsPublisher = recordEmpModel.obsPublisher;
                }
                updateRegistration(3, recordEmpModelObsPublisher);

                if (recordEmpModelObsPublisher != null) {
                    // read recordEmpModel.obsPublisher.get()
                    recordEmpModelObsPublisherGet = recordEmpModelObsPublisher.get();
                }
            }
            // onClickItem is a plain field with no registration, so only a new model or
            // invalidateAll (0x600) picks up a replaced command.
            if ((dirtyFlags & 0x600L) != 0) {

                if (recordEmpModel != null) {
                    // read recordEmpModel.onClickItem
                    recordEmpModelOnClickItem = recordEmpModel.onClickItem;
                }
            }
            // Source URL uses slot 4; the same ivSource also gets a visibility input from slot 8
            // below.
            if ((dirtyFlags & 0x610L) != 0) {

                if (recordEmpModel != null) {
                    // read recordEmpModel.obsSourceUrl
                    recordEmpModelObsSourceUrl = recordEmpModel.obsSourceUrl;
                }
                updateRegistration(4, recordEmpModelObsSourceUrl);

                if (recordEmpModelObsSourceUrl != null) {
                    // read recordEmpModel.obsSourceUrl.get()
                    recordEmpModelObsSourceUrlGet = recordEmpModelObsSourceUrl.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (recordEmpModel != null) {
                    // read recordEmpModel.obsEmpTitle
                    recordEmpModelObsEmpTitle = recordEmpModel.obsEmpTitle;
                }
                updateRegistration(5, recordEmpModelObsEmpTitle);

                if (recordEmpModelObsEmpTitle != null) {
                    // read recordEmpModel.obsEmpTitle.get()
                    recordEmpModelObsEmpTitleGet = recordEmpModelObsEmpTitle.get();
                }
            }
            // Person name is written to conversationName with setText directly rather than through
            // the text adapter.
            if ((dirtyFlags & 0x640L) != 0) {

                if (recordEmpModel != null) {
                    // read recordEmpModel.obsPersonName
                    recordEmpModelObsPersonName = recordEmpModel.obsPersonName;
                }
                updateRegistration(6, recordEmpModelObsPersonName);

                if (recordEmpModelObsPersonName != null) {
                    // read recordEmpModel.obsPersonName.get()
                    recordEmpModelObsPersonNameGet = recordEmpModelObsPersonName.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (recordEmpModel != null) {
                    // read recordEmpModel.obsTvSource
                    recordEmpModelObsTvSource = recordEmpModel.obsTvSource;
                }
                updateRegistration(7, recordEmpModelObsTvSource);

                if (recordEmpModelObsTvSource != null) {
                    // read recordEmpModel.obsTvSource.get()
                    recordEmpModelObsTvSourceGet = recordEmpModelObsTvSource.get();
                }
            }
            // safeUnbox below turns a null Boolean, from a null model, null field or unset value,
            // into false before bindIsInvisible gets it.
            if ((dirtyFlags & 0x700L) != 0) {

                if (recordEmpModel != null) {
                    // read recordEmpModel.obsSourceShow
                    recordEmpModelObsSourceShow = recordEmpModel.obsSourceShow;
                }
                updateRegistration(8, recordEmpModelObsSourceShow);

                if (recordEmpModelObsSourceShow != null) {
                    // read recordEmpModel.obsSourceShow.get()
                    recordEmpModelObsSourceShowGet = recordEmpModelObsSourceShow.get();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(recordEmpModel.obsSourceShow.get())
                    recordEmpModelObsSourceShowGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(recordEmpModelObsSourceShowGet);
            }
        }
        // The write phase: each view update uses the same mask as its read above, so it only
        // applies values computed in this pass.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.combineForwardContentNoImg, recordEmpModelObsEmpDescGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.combineForwardTitle, recordEmpModelObsEmpTitleGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.conversationName.setText(recordEmpModelObsPersonNameGet);
        }
        // Visibility is applied before the image when both are dirty; the two inputs come from
        // separate fields.
        if ((dirtyFlags & 0x700L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindIsInvisible(this.ivSource, recordEmpModelObsSourceShowGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Passes 0 where the avatar call passes its placeholder resource.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivSource, recordEmpModelObsSourceUrlGet, 0, 0, 0);
        }
        // One command, or null with no model, is attached to four views, so a tap on mboundView1,
        // messageRoot, row2 or shadowLayout runs the same onClickItem.
        if ((dirtyFlags & 0x600L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, recordEmpModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordEmpModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row2, recordEmpModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shadowLayout, recordEmpModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The time string goes to the id-less SpannableTextView through onBindData, not a
            // plain setText.
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, recordEmpModelObsTimeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publisherNoImg, recordEmpModelObsPublisherGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, recordEmpModelObsTvSourceGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // userAvatarPlaceholder is set to the default avatar drawable under this same 0x601
            // mask, so it always holds that resource when this write runs.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordEmpModelObsAvatarUrlGet, userAvatarPlaceholder, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordEmpModel.obsAvatarUrl
        flag 1 (0x2L): recordEmpModel.obsTime
        flag 2 (0x4L): recordEmpModel.obsEmpDesc
        flag 3 (0x8L): recordEmpModel.obsPublisher
        flag 4 (0x10L): recordEmpModel.obsSourceUrl
        flag 5 (0x20L): recordEmpModel.obsEmpTitle
        flag 6 (0x40L): recordEmpModel.obsPersonName
        flag 7 (0x80L): recordEmpModel.obsTvSource
        flag 8 (0x100L): recordEmpModel.obsSourceShow
        flag 9 (0x200L): recordEmpModel
        flag 10 (0x400L): null
    flag mapping end*/
}
