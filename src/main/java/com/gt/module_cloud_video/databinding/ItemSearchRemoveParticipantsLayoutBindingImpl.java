/*
 * Binds one remove-participants search row to an ItemParticipantsSearchViewModel. It maps ten
 * views from the inflated layout and pushes model values into them. One bit mask records which of
 * eight ObservableField properties changed, or whether the model itself changed. setItemModel and
 * the observable callbacks set bits and request a rebind. executeBindings later snapshots and
 * clears the mask under a lock, re-registers listeners on the model's current fields, and calls a
 * binding adapter for each dirty group. The constructor calls invalidateAll, so the first pass
 * fills every view.
 */
package com.gt.module_cloud_video.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.mycardview.RCImageView;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.viewmodel.ItemParticipantsSearchViewModel;

public class ItemSearchRemoveParticipantsLayoutBindingImpl extends ItemSearchRemoveParticipantsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rl_avatar is found by id and stored at index 9. Views at indices 0 to 8 are found
        // through their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.rl_avatar, 9);
    }
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The check icon, the shown and hidden image containers and the check layout are used only by
     * the bindings below, so they are kept as private fields rather than public ones.
     */
    @Nullable
    private final ImageView checkImage;
    @Nullable
    private final LinearLayout showImageLayout;
    @Nullable
    private final RelativeLayout hideImageLayout;
    @Nullable
    private final LinearLayout checkLayout;
    /**
     * Bits 0x1 to 0x80 match local field ids 0 to 7: avatar_url, onCheckImage, isShowImage,
     * obsColor, obsContactPeople, obsStrName, obsDefaultHead and isCheckEnabled. 0x100 means the
     * model was replaced, and 0x200 means everything is invalid. Starting at -1 (all bits set)
     * makes hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchRemoveParticipantsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Ten slots are mapped because the highest stored index is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchRemoveParticipantsLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 8 reserves one listener slot per observable field, ids 0 to 7. The binding indices
        // map to views as follows: 4 is the avatar, 1 is llCheck, 8 is name, 6 is personAvatarView
        // and 9 is rlAvatar.
        super(bindingComponent, root, 8
            , (RCImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[9]
            );
        // Clearing each mapped view's tag removes the binding marker, leaving the tag empty once
        // mapping is done.
        this.avatar.setTag(null);
        this.llCheck.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.checkImage = (ImageView) bindings[2];
        this.checkImage.setTag(null);
        this.showImageLayout = (LinearLayout) bindings[3];
        this.showImageLayout.setTag(null);
        this.hideImageLayout = (RelativeLayout) bindings[5];
        this.hideImageLayout.setTag(null);
        this.checkLayout = (LinearLayout) bindings[7];
        this.checkLayout.setTag(null);
        this.name.setTag(null);
        this.personAvatarView.setTag(null);
        // Stores this binding on the root view so that a later lookup for the same view finds it
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits. 0x200 is inside every
                // mask tested in executeBindings (each is 0x300 plus one field bit), so every
                // group is refreshed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the starting -1, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemModel == variableId) {
            setItemModel((ItemParticipantsSearchViewModel) variable);
        }
        else {
            // Any id other than itemModel is left unhandled, and false tells the caller the
            // variable was not applied.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ItemParticipantsSearchViewModel ItemModel) {
        // Only the flag update below is synchronized; the model reference itself is written
        // outside the lock.
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x100 lies in every group mask, so swapping the model re-reads all eight observable
            // fields and the click command.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.itemModel);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case sets
        // the single matching bit, and an unknown id returns false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelOnCheckImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemModelIsShowImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemModelObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemModelObsContactPeople((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemModelObsStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemModelObsDefaultHead((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeItemModelIsCheckEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelAvatarUrl, int fieldId) {
        // Only BR._all counts, which is the id an ObservableField reports when its value is set.
        // Any other field id returns false and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelOnCheckImage(androidx.databinding.ObservableField<java.lang.Integer> ItemModelOnCheckImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsShowImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsShowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsColor(androidx.databinding.ObservableField<java.lang.Integer> ItemModelObsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsContactPeople(androidx.databinding.ObservableField<java.lang.String> ItemModelObsContactPeople, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsStrName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsStrName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsDefaultHead(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemModelObsDefaultHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsCheckEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsCheckEnabled, int fieldId) {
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
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> itemModelAvatarUrl = null;
        String itemModelAvatarUrlGet = null;
        ObservableField<Integer> itemModelOnCheckImage = null;
        int safeUnboxItemModelOnCheckImageGet = 0;
        ObservableField<Boolean> itemModelIsShowImage = null;
        boolean safeUnboxItemModelIsShowImageGet = false;
        boolean safeUnboxItemModelIsShowImageGetNot = false;
        ObservableField<Integer> itemModelObsColor = null;
        int safeUnboxItemModelObsColorGet = 0;
        BindingCommand itemModelOnClickSelectMember = null;
        ObservableField<String> itemModelObsContactPeople = null;
        String itemModelObsContactPeopleGet = null;
        ObservableField<String> itemModelObsStrName = null;
        String itemModelObsStrNameGet = null;
        ObservableField<Drawable> itemModelObsDefaultHead = null;
        Drawable itemModelObsDefaultHeadGet = null;
        ObservableField<Boolean> itemModelIsCheckEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemModelIsCheckEnabledGet = false;
        ItemParticipantsSearchViewModel itemModel = mItemModel;

        // 0x3ff covers all ten bits, so with no bit set nothing is read or applied.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // onClickSelectMember is a plain field, not an observable, so it is re-read only when
            // the model is replaced or everything is invalid. Assigning a new command on the same
            // model does not reach the views.
            if ((dirtyFlags & 0x300L) != 0) {
                if (itemModel != null) {
                    // read itemModel.onClickSelectMember
                    itemModelOnClickSelectMember = itemModel.onClickSelectMember;
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (itemModel != null) {
                    // read itemModel.avatar_url
                    itemModelAvatarUrl = itemModel.avatar_url;
                }
                // Moves slot 0's listener to the model's current avatar_url field, dropping the
                // previous one. A null field, for example when the model is null, just leaves the
                // slot unregistered.
                updateRegistration(0, itemModelAvatarUrl);
                if (itemModelAvatarUrl != null) {
                    itemModelAvatarUrlGet = itemModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (itemModel != null) {
                    // read itemModel.onCheckImage
                    itemModelOnCheckImage = itemModel.onCheckImage;
                }
                updateRegistration(1, itemModelOnCheckImage);
                // safeUnbox maps a null field or a null value to 0, so an unset check icon passes
                // resource 0 to the adapter.
                safeUnboxItemModelOnCheckImageGet = ViewDataBinding.safeUnbox(itemModelOnCheckImage != null ? itemModelOnCheckImage.get() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (itemModel != null) {
                    // read itemModel.isShowImage
                    itemModelIsShowImage = itemModel.isShowImage;
                }
                updateRegistration(2, itemModelIsShowImage);
                // A null field or value gives false and its negation true, so the shown and hidden
                // containers always receive opposite flags.
                safeUnboxItemModelIsShowImageGet = ViewDataBinding.safeUnbox(itemModelIsShowImage != null ? itemModelIsShowImage.get() : null);
                safeUnboxItemModelIsShowImageGetNot = !safeUnboxItemModelIsShowImageGet;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (itemModel != null) {
                    // read itemModel.obsColor
                    itemModelObsColor = itemModel.obsColor;
                }
                updateRegistration(3, itemModelObsColor);
                safeUnboxItemModelObsColorGet = ViewDataBinding.safeUnbox(itemModelObsColor != null ? itemModelObsColor.get() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (itemModel != null) {
                    // read itemModel.obsContactPeople
                    itemModelObsContactPeople = itemModel.obsContactPeople;
                }
                updateRegistration(4, itemModelObsContactPeople);
                if (itemModelObsContactPeople != null) {
                    itemModelObsContactPeopleGet = itemModelObsContactPeople.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (itemModel != null) {
                    // read itemModel.obsStrName
                    itemModelObsStrName = itemModel.obsStrName;
                }
                updateRegistration(5, itemModelObsStrName);
                if (itemModelObsStrName != null) {
                    itemModelObsStrNameGet = itemModelObsStrName.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (itemModel != null) {
                    // read itemModel.obsDefaultHead
                    itemModelObsDefaultHead = itemModel.obsDefaultHead;
                }
                updateRegistration(6, itemModelObsDefaultHead);
                if (itemModelObsDefaultHead != null) {
                    itemModelObsDefaultHeadGet = itemModelObsDefaultHead.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (itemModel != null) {
                    // read itemModel.isCheckEnabled
                    itemModelIsCheckEnabled = itemModel.isCheckEnabled;
                }
                updateRegistration(7, itemModelIsCheckEnabled);
                // A null field or value yields false as the visibility flag for the check icon.
                androidxDatabindingViewDataBindingSafeUnboxItemModelIsCheckEnabledGet = ViewDataBinding.safeUnbox(itemModelIsCheckEnabled != null ? itemModelIsCheckEnabled.get() : null);
            }
        }
        // If only avatar_url changed, dirtyFlags is 0x1. Then 0x1 & 0x301 is nonzero while 0x1 &
        // 0x302 and the other masks are 0, so only the avatar image is reset.
        if ((dirtyFlags & 0x301L) != 0) {
            CommonBindAdapter.setImageUri(this.avatar, itemModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // llCheck and checkLayout receive the same command, so a tap on either runs it. With a
            // null model both get a null command.
            ViewAdapter.onClickCommand(this.llCheck, itemModelOnClickSelectMember, false, null, false);
            ViewAdapter.onClickCommand(this.checkLayout, itemModelOnClickSelectMember, false, null, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // checkImage takes its image from onCheckImage and its visibility from isCheckEnabled,
            // so each is refreshed only when its own bit is set.
            CommonBindAdapter.setImageUri(this.checkImage, safeUnboxItemModelOnCheckImageGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            CommonBindAdapter.bindJustVisible(this.checkImage, androidxDatabindingViewDataBindingSafeUnboxItemModelIsCheckEnabledGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            CommonBindAdapter.bindJustVisible(this.showImageLayout, safeUnboxItemModelIsShowImageGet);
            CommonBindAdapter.bindJustVisible(this.hideImageLayout, safeUnboxItemModelIsShowImageGetNot);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The name view shows obsContactPeople, while obsStrName goes to personAvatarView
            // below.
            TextViewBindingAdapter.setText(this.name, itemModelObsContactPeopleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // personAvatarView takes three inputs, each under its own bit: background from
            // obsDefaultHead, data from obsStrName and text color from obsColor. A change to one
            // does not reapply the others.
            ViewBindingAdapter.setBackground(this.personAvatarView, itemModelObsDefaultHeadGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            CommonBindAdapter.onBindData(this.personAvatarView, itemModelObsStrNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // A null color field or value is unboxed to 0 before being passed as the text color.
            CommonBindAdapter.bindSetTextColor(this.personAvatarView, safeUnboxItemModelObsColorGet);
        }
    }
}
