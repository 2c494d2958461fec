/*
 * Binds the common-words title row to its ItemTitleViewModel through three dirty bits. 0x1 marks
 * obsFastServiceData content, 0x2 marks a new model, and 0x4 marks full invalidation. Setting the
 * model, or a whole-value change of the observed field, sets a bit and requests a rebind.
 * executeBindings then reads the entity's title and add-button flag, and it reads the click
 * command only when the model was replaced or everything was invalidated. Only one observable
 * field is registered, at local id 0.
 */
package com.gt.command_room_mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.command_room_mobile.BR;

public class ItemTitleBindingImpl extends ItemTitleBinding  {

    /**
     * With both tables null, mapBindings finds all four views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 sign image, 2 title, 3 add text, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, matching the single registration of obsFastServiceData at id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        this.tvArticleTitle.setTag(null);
        this.viewSignOne.setTag(null);
        setRootTag(root);
        // Puts bit 0x4 in the mask so the first pass fills every view, including the static sign
        // drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x7 and 0x6, so every update block in executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Any variable id other than BR.itemHeaderTitle is rejected with false, and nothing is
        // stored.
        boolean variableSet = true;
        if (BR.itemHeaderTitle == variableId) {
            setItemHeaderTitle((com.gt.command_room_mobile.commonwords.viewmodel.ItemTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemHeaderTitle(@Nullable com.gt.command_room_mobile.commonwords.viewmodel.ItemTitleViewModel ItemHeaderTitle) {
        this.mItemHeaderTitle = ItemHeaderTitle;
        synchronized(this) {
            // 0x2 falls inside 0x7 and 0x6, so a new model refreshes the title and add button and
            // also rereads itemClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHeaderTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; other ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeaderTitleObsFastServiceData((androidx.databinding.ObservableField<com.gt.command_room_mobile.commonwords.entity.CommonWordsItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHeaderTitleObsFastServiceData(androidx.databinding.ObservableField<com.gt.command_room_mobile.commonwords.entity.CommonWordsItemEntity> ItemHeaderTitleObsFastServiceData, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps changes that arrive mid-update for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.command_room_mobile.commonwords.viewmodel.ItemTitleViewModel itemHeaderTitle = mItemHeaderTitle;
        boolean itemHeaderTitleObsFastServiceDataIsShowAddButton = false;
        java.lang.String itemHeaderTitleObsFastServiceDataHeaderTitle = null;
        androidx.databinding.ObservableField<com.gt.command_room_mobile.commonwords.entity.CommonWordsItemEntity> itemHeaderTitleObsFastServiceData = null;
        com.gt.command_room_mobile.commonwords.entity.CommonWordsItemEntity itemHeaderTitleObsFastServiceDataGet = null;
        BindingCommand itemHeaderTitleItemClick = null;

        // 0x7 covers every bit, so any pending change enters this block; the entity path is reread
        // each time.
        if ((dirtyFlags & 0x7L) != 0) {



                if (itemHeaderTitle != null) {
                    // read itemHeaderTitle.obsFastServiceData
                    itemHeaderTitleObsFastServiceData = itemHeaderTitle.obsFastServiceData;
                }
                // Moves the slot-0 listener to the current model's field, or drops it when the
                // field is null.
                updateRegistration(0, itemHeaderTitleObsFastServiceData);


                if (itemHeaderTitleObsFastServiceData != null) {
                    // read itemHeaderTitle.obsFastServiceData.get()
                    itemHeaderTitleObsFastServiceDataGet = itemHeaderTitleObsFastServiceData.get();
                }


                // With no entity, the title stays null and isShowAddButton stays false, so the add
                // text gets false.
                if (itemHeaderTitleObsFastServiceDataGet != null) {
                    // read itemHeaderTitle.obsFastServiceData.get().headerTitle
                    itemHeaderTitleObsFastServiceDataHeaderTitle = itemHeaderTitleObsFastServiceDataGet.headerTitle;
                    // read itemHeaderTitle.obsFastServiceData.get().isShowAddButton
                    itemHeaderTitleObsFastServiceDataIsShowAddButton = itemHeaderTitleObsFastServiceDataGet.isShowAddButton;
                }
            // itemClick is not observed, so it is read only when the model is replaced (0x2) or
            // everything is invalidated (0x4); a content-only change (0x1 & 0x6 = 0) leaves the
            // click handler untouched.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (itemHeaderTitle != null) {
                        // read itemHeaderTitle.itemClick
                        itemHeaderTitleItemClick = itemHeaderTitle.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CommonBindAdapter.bindJustVisible(this.tvAdd, itemHeaderTitleObsFastServiceDataIsShowAddButton);
            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleTitle, itemHeaderTitleObsFastServiceDataHeaderTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAdd, itemHeaderTitleItemClick, false, null, false);
        }
        // 0x4 is reached only by invalidateAll or the initial all-ones value, so the drawable is
        // not reset on data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.viewSignOne, com.gt.command_room_mobile.R.drawable.bg_vertical_sign);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
