/*
 * Keeps one file-result row's views in step with an ItemNewRecordResultViewModel. The model's six
 * observables fill conversationName, fileName, fileSize, the time view, fileThumb and userAvatar,
 * and its onClickItem command goes to four containers. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in
 * one locked step and writes only the views whose bits are set. Bits 0–5 stand for the observables
 * in onFieldChange's slot order, bit 6 for a new model and bit 7 for a full refresh, so either of
 * the last two redoes every view.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;
import com.welbefen.kit.R;

public class ItemNewRecordFileResultBindingImpl extends ItemNewRecordFileResultBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag get fixed slots 10–15 of the
        // bindings array. Slots 0–9 are the tagged views that the constructor later clears with
        // setTag(null), so the array size of 16 passed to mapBindings must cover the highest slot,
        // 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 10);
        sViewsWithIds.put(R.id.row1, 11);
        sViewsWithIds.put(R.id.row2, 12);
        sViewsWithIds.put(R.id.mx_message_send_fail_img, 13);
        sViewsWithIds.put(R.id.file_click_area, 14);
        sViewsWithIds.put(R.id.no_file_name, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView1, mboundView5 and mboundView6 come from tagged slots 1, 5 and 6 and are held here
     * so executeBindings can reach them: 1 and 6 get the click command, 5 gets the time text.
     */
    @NonNull
    private final com.welbefen.kit.internal.common.view.SpannableTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 16-slot array, tagged views by their tag index and the
     * views in sViewsWithIds by id; the private constructor then unpacks that array.
     */
    public ItemNewRecordFileResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemNewRecordFileResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one per case in onFieldChange. The casts fix which
        // array slot feeds each base-class view, so a layout change that moves a slot must be
        // mirrored here.
        super(bindingComponent, root, 6
            , (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[8]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            );
        // The binding tags on the bound views are cleared once they have been mapped; setRootTag
        // then ties this binding to root.
        this.conversationName.setTag(null);
        this.fileName.setTag(null);
        this.fileSize.setTag(null);
        this.fileThumb.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.welbefen.kit.internal.common.view.SpannableTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.messageRoot.setTag(null);
        this.relativeLayout1.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned; it replaces the -1 start
        // value of mDirtyFlags with the full-refresh bit and asks for a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against callbacks that arrive while executeBindings swaps it
        // out. Plain assignment is enough because bit 7 lies in every mask in executeBindings, so
        // any narrower bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 start value before the constructor's
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false and leaves the binding untouched. A non-null value
        // of the wrong type fails the cast with ClassCastException, while null is accepted and
        // counts as set.
        boolean variableSet = true;
        if (BR.recordFileModel == variableId) {
            setRecordFileModel((com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordFileModel(@Nullable com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel RecordFileModel) {
        // A null model is allowed: the next pass binds null texts, a null avatar URL, icon 0 and a
        // null click command.
        this.mRecordFileModel = RecordFileModel;
        synchronized(this) {
            // Bit 6 alone selects every block, because each mask in executeBindings includes 0x40;
            // for example, 0xc1 = 0x80 | 0x40 | 0x01.
            mDirtyFlags |= 0x40L;
        }
        // Observers of the recordFileModel property hear of the swap here, and requestRebind
        // schedules a pass instead of binding at once.
        notifyPropertyChanged(BR.recordFileModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 person name,
        // 1 file name, 2 avatar URL, 3 time, 4 file size, 5 file icon. The casts hold only while
        // those slot numbers match, and unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordFileModelObsPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordFileModelObsFileName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeRecordFileModelObsAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecordFileModelObsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRecordFileModelObsFileSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRecordFileModelObsFileIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordFileModelObsPersonName(androidx.databinding.ObservableField<java.lang.String> RecordFileModelObsPersonName, int fieldId) {
        // Only a whole-object change id sets the bit. Any other field id returns false and leaves
        // the flags alone; the five handlers below follow the same rule for bits 1–5.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordFileModelObsFileName(androidx.databinding.ObservableField<android.text.Spanned> RecordFileModelObsFileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordFileModelObsAvatarUrl(androidx.databinding.ObservableField<java.lang.String> RecordFileModelObsAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordFileModelObsTime(androidx.databinding.ObservableField<java.lang.String> RecordFileModelObsTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordFileModelObsFileSize(androidx.databinding.ObservableField<java.lang.String> RecordFileModelObsFileSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordFileModelObsFileIcon(androidx.databinding.ObservableField<java.lang.Integer> RecordFileModelObsFileIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under one lock means a change that lands during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null or 0, and a skipped block or a null model leaves it there. Only
        // views whose mask matches are written, though, so these defaults never reach views
        // outside the dirty set.
        java.lang.String recordFileModelObsPersonNameGet = null;
        java.lang.String recordFileModelObsFileSizeGet = null;
        android.text.Spanned recordFileModelObsFileNameGet = null;
        com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel recordFileModel = mRecordFileModel;
        java.lang.String recordFileModelObsAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> recordFileModelObsFileIcon = null;
        androidx.databinding.ObservableField<android.text.Spanned> recordFileModelObsFileName = null;
        androidx.databinding.ObservableField<java.lang.String> recordFileModelObsTime = null;
        androidx.databinding.ObservableField<java.lang.String> recordFileModelObsPersonName = null;
        java.lang.String recordFileModelObsTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> recordFileModelObsAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> recordFileModelObsFileSize = null;
        com.gt.base.binding.command.BindingCommand recordFileModelOnClickItem = null;
        int recordFileModelObsFileIconGet = 0;
        int recordFileModelObsAvatarUrlJavaLangObjectNullImpldrawableMxDefaultIconAvataR = 0;

        // 0xff spans all eight bits; with none set, nothing below runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked case: after obsPersonName changes, dirtyFlags is 0x01. 0x01 & 0xc1 is
            // non-zero, so this block runs, while 0x01 & 0xc2 and every other mask give zero and
            // their views stay as they are.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (recordFileModel != null) {
                        // read recordFileModel.obsPersonName
                        recordFileModelObsPersonName = recordFileModel.obsPersonName;
                    }
                    // Registering in slot 0 sends later changes of this observable to
                    // onFieldChange case 0. It runs even with a null model, so the slot always
                    // follows the current model's field.
                    updateRegistration(0, recordFileModelObsPersonName);


                    if (recordFileModelObsPersonName != null) {
                        // read recordFileModel.obsPersonName.get()
                        recordFileModelObsPersonNameGet = recordFileModelObsPersonName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (recordFileModel != null) {
                        // read recordFileModel.obsFileName
                        recordFileModelObsFileName = recordFileModel.obsFileName;
                    }
                    updateRegistration(1, recordFileModelObsFileName);


                    if (recordFileModelObsFileName != null) {
                        // read recordFileModel.obsFileName.get()
                        recordFileModelObsFileNameGet = recordFileModelObsFileName.get();
                    }
            }
            // onClickItem is a plain field, not an observable. A new command assigned to it on the
            // same model is picked up only after setRecordFileModel or invalidateAll sets bit 6 or
            // 7.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (recordFileModel != null) {
                        // read recordFileModel.onClickItem
                        recordFileModelOnClickItem = recordFileModel.onClickItem;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (recordFileModel != null) {
                    // read recordFileModel.obsAvatarUrl
                    recordFileModelObsAvatarUrl = recordFileModel.obsAvatarUrl;
                }
                updateRegistration(2, recordFileModelObsAvatarUrl);

                // The default avatar drawable is set whenever this block runs, whatever the URL,
                // and is passed to setImageUri beside it.
                recordFileModelObsAvatarUrlJavaLangObjectNullImpldrawableMxDefaultIconAvataR = R.drawable.mx_default_icon_avatar;


                if (recordFileModelObsAvatarUrl != null) {
                    // read recordFileModel.obsAvatarUrl.get()
                    recordFileModelObsAvatarUrlGet = recordFileModelObsAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (recordFileModel != null) {
                        // read recordFileModel.obsTime
                        recordFileModelObsTime = recordFileModel.obsTime;
                    }
                    updateRegistration(3, recordFileModelObsTime);


                    if (recordFileModelObsTime != null) {
                        // read recordFileModel.obsTime.get()
                        recordFileModelObsTimeGet = recordFileModelObsTime.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (recordFileModel != null) {
                        // read recordFileModel.obsFileSize
                        recordFileModelObsFileSize = recordFileModel.obsFileSize;
                    }
                    updateRegistration(4, recordFileModelObsFileSize);


                    if (recordFileModelObsFileSize != null) {
                        // read recordFileModel.obsFileSize.get()
                        recordFileModelObsFileSizeGet = recordFileModelObsFileSize.get();
                    }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20: the icon is reread on its own bit, on a new model or on a
            // full refresh.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (recordFileModel != null) {
                        // read recordFileModel.obsFileIcon
                        recordFileModelObsFileIcon = recordFileModel.obsFileIcon;
                    }
                    updateRegistration(5, recordFileModelObsFileIcon);


                    // read recordFileModel.obsFileIcon.get(), 0 when absent
                    recordFileModelObsFileIconGet = ViewDataBinding.safeUnbox(recordFileModelObsFileIcon != null ? recordFileModelObsFileIcon.get() : null);
            }
        }
        // Views are written only after every read, each under the same mask its value was read
        // with, so a view is only set from a value read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.conversationName.setText(recordFileModelObsPersonNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, recordFileModelObsFileNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.fileSize, recordFileModelObsFileSizeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // This setImageUri overload takes the unboxed int icon, unlike the avatar call below,
            // which takes the URL, the default drawable and two zeros.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.fileThumb, recordFileModelObsFileIconGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The same command, null when the model is null, goes to all four views. These calls
            // need no observable bit because onClickItem is read only on bits 6 and 7.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, recordFileModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, recordFileModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageRoot, recordFileModelOnClickItem, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relativeLayout1, recordFileModelOnClickItem, false, null, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView5, recordFileModelObsTimeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.userAvatar, recordFileModelObsAvatarUrlGet, recordFileModelObsAvatarUrlJavaLangObjectNullImpldrawableMxDefaultIconAvataR, 0, 0);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): recordFileModel.obsPersonName
        flag 1 (0x2L): recordFileModel.obsFileName
        flag 2 (0x4L): recordFileModel.obsAvatarUrl
        flag 3 (0x8L): recordFileModel.obsTime
        flag 4 (0x10L): recordFileModel.obsFileSize
        flag 5 (0x20L): recordFileModel.obsFileIcon
        flag 6 (0x40L): recordFileModel
        flag 7 (0x80L): null
    flag mapping end*/
}
