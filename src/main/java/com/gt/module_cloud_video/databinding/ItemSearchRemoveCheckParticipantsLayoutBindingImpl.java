/*
 * Keeps the views of one participant item layout in step with an
 * ItemRemoveHorizontalParticipantsViewModel. Nine ObservableField members of the model drive these
 * views: an image view, a name text, a department text with its own visibility, a remove view with
 * its click command, personAvatarView's background, text and color, and a pair of layouts that
 * show or hide the image. setItemModel and the field-change callbacks only set bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads just the affected fields, re-subscribes to them and writes the values into the views.
 * The flag mapping at the end of the class gives the meaning of each bit.
 */
package com.gt.module_cloud_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;

/**
 * Holds the three views the base class does not expose (rootLayout, showImageLayout,
 * hideImageLayout) and all dirty-flag state; avatar, department, ivRemoveImage, name and
 * personAvatarView are used through this but are not declared here, so they come from the
 * superclass.
 */
public class ItemSearchRemoveCheckParticipantsLayoutBindingImpl extends ItemSearchRemoveCheckParticipantsLayoutBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_avatar is located by its resource id, landing in slot 8 of the bindings array,
        // the last of the nine slots; the other slots are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout showImageLayout;
    @NonNull
    private final android.widget.RelativeLayout hideImageLayout;

    /**
     * mapBindings walks root and fills a nine-slot array (indices 0 to 8) that the private
     * constructor casts into typed view fields, so these slot numbers must agree with the layout's
     * own tag numbering.
     */
    public ItemSearchRemoveCheckParticipantsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSearchRemoveCheckParticipantsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the local field count, which must cover every observable id handed to
        // updateRegistration in executeBindings (0 through 8); slot 0 is the root, and slots 1 and
        // 3 are kept in this class instead of the base class.
        super(bindingComponent, root, 9
            , (com.gt.library.widget.mycardview.RCImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // mapBindings found these views through their tags; clearing the tags afterwards leaves
        // them free for other use once binding is set up.
        this.avatar.setTag(null);
        this.department.setTag(null);
        this.ivRemoveImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showImageLayout = (android.widget.LinearLayout) bindings[1];
        this.showImageLayout.setTag(null);
        this.hideImageLayout = (android.widget.RelativeLayout) bindings[3];
        this.hideImageLayout.setTag(null);
        this.name.setTag(null);
        this.personAvatarView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings reads every field and registers
        // every listener even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs into, the pending bits with flag 10 (0x400); every
                // mask tested in executeBindings includes 0x400, so this one bit refreshes every
                // view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means executeBindings has not yet consumed the latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemModel is accepted; any other id returns false and leaves the binding
        // unchanged, while a value of the wrong type fails the cast with a ClassCastException.
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_cloud_video.viewmodel.ItemRemoveHorizontalParticipantsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.gt.module_cloud_video.viewmodel.ItemRemoveHorizontalParticipantsViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Flag 9 (0x200) marks a new model and appears in every mask in executeBindings, so
            // replacing the model, even with null, re-reads and re-registers all nine fields and
            // the remove command.
            mDirtyFlags |= 0x200L;
        }
        // Listeners on this binding hear about the new model before the rebind is scheduled.
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable reports a change; localFieldId is
        // the index that was given to updateRegistration, so case N here must stay paired with
        // registration N in executeBindings, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelIsRemove((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemModelIsShowImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemModelObsUaseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemModelObsColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemModelObsIsShowPeopleDeptName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemModelObsStrName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemModelObsDefaultHead((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeItemModelObsContactPeopleDeptName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelAvatarUrl, int fieldId) {
        // Each handler of this kind reacts only to BR._all, the id ObservableField.set reports
        // with, and sets its own field's bit; the true result lets the base class schedule a
        // rebind, while any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIsRemove(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelIsRemove, int fieldId) {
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
    private boolean onChangeItemModelObsUaseName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsUaseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsColor(androidx.databinding.ObservableField<java.lang.Integer> ItemModelObsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsIsShowPeopleDeptName(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelObsIsShowPeopleDeptName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsStrName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsStrName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsDefaultHead(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemModelObsDefaultHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsContactPeopleDeptName(androidx.databinding.ObservableField<java.lang.String> ItemModelObsContactPeopleDeptName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start at null, false or 0, so a field read from a null model reaches its view as
        // that default; fields not re-read in this pass are never written, because each view write
        // uses the same mask as the read that feeds it.
        long dirtyFlags = 0;
        java.lang.String itemModelAvatarUrlGet = null;
        java.lang.Boolean itemModelIsRemoveGet = null;
        com.gt.module_cloud_video.viewmodel.ItemRemoveHorizontalParticipantsViewModel itemModel = mItemModel;
        androidx.databinding.ObservableField<java.lang.String> itemModelAvatarUrl = null;
        java.lang.String itemModelObsContactPeopleDeptNameGet = null;
        int itemModelObsColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsRemove = null;
        boolean itemModelIsShowImageGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsUaseName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelIsShowImage = null;
        android.graphics.drawable.Drawable itemModelObsDefaultHeadGet = null;
        boolean itemModelIsShowImageNot = false;
        com.gt.base.binding.command.BindingCommand itemModelOnRemoveCheckCommand = null;
        java.lang.String itemModelObsUaseNameGet = null;
        java.lang.String itemModelObsStrNameGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemModelObsDefaultHead = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelObsColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelObsIsShowPeopleDeptName = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsContactPeopleDeptName = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsStrName = null;
        java.lang.Boolean itemModelObsIsShowPeopleDeptNameGet = null;

        // Taking and clearing the pending bits in one locked step means that a change arriving
        // while views are being updated sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // 0x7ff covers all eleven flags, so with nothing pending the whole read phase is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {



                // 0x601 is the full-pass flag (0x400), the new-model flag (0x200) and the
                // avatar_url flag (0x1) combined; a set on avatar_url alone leaves dirtyFlags at
                // 0x1, so only this read and the avatar write run.
                if ((dirtyFlags & 0x601L) != 0) {
                        // read itemModel != null
                        itemModelAvatarUrl = (itemModel != null) ? itemModel.avatar_url : null;

                        // Moves listener slot 0 to the current model's avatar_url, dropping the
                        // old model's field; with a null model the slot ends up with nothing
                        // registered.
                        updateRegistration(0, itemModelAvatarUrl);


                        if (itemModelAvatarUrl != null) {
                            // read itemModel.avatar_url.get()
                            itemModelAvatarUrlGet = itemModelAvatarUrl.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        // read itemModel != null
                        itemModelIsRemove = (itemModel != null) ? itemModel.isRemove : null;

                        updateRegistration(1, itemModelIsRemove);


                        if (itemModelIsRemove != null) {
                            // read itemModel.isRemove.get()
                            itemModelIsRemoveGet = itemModelIsRemove.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        // read itemModel != null
                        itemModelIsShowImage = (itemModel != null) ? itemModel.isShowImage : null;

                        updateRegistration(2, itemModelIsShowImage);


                        // safeUnbox turns a null Boolean into false, so with no model or no value
                        // showImageLayout is given false and hideImageLayout true; the two layouts
                        // always receive opposite values.
                        if (itemModelIsShowImage != null) {
                            // read itemModel.isShowImage.get()
                            itemModelIsShowImageGet = ViewDataBinding.safeUnbox(itemModelIsShowImage.get());
                        }
                    // read !itemModel.isShowImage.get()
                    itemModelIsShowImageNot = !itemModelIsShowImageGet;
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        // read itemModel != null
                        itemModelObsUaseName = (itemModel != null) ? itemModel.obsUaseName : null;

                        updateRegistration(3, itemModelObsUaseName);


                        if (itemModelObsUaseName != null) {
                            // read itemModel.obsUaseName.get()
                            itemModelObsUaseNameGet = itemModelObsUaseName.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        // read itemModel != null
                        itemModelObsColor = (itemModel != null) ? itemModel.obsColor : null;

                        updateRegistration(4, itemModelObsColor);


                        // A null model or a null color leaves 0 as the value handed to
                        // bindSetTextColor.
                        if (itemModelObsColor != null) {
                            // read itemModel.obsColor.get()
                            itemModelObsColorGet = ViewDataBinding.safeUnbox(itemModelObsColor.get());
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        // read itemModel != null
                        itemModelObsIsShowPeopleDeptName = (itemModel != null) ? itemModel.obsIsShowPeopleDeptName : null;

                        updateRegistration(5, itemModelObsIsShowPeopleDeptName);


                        if (itemModelObsIsShowPeopleDeptName != null) {
                            // read itemModel.obsIsShowPeopleDeptName.get()
                            itemModelObsIsShowPeopleDeptNameGet = itemModelObsIsShowPeopleDeptName.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        // read itemModel != null
                        itemModelObsStrName = (itemModel != null) ? itemModel.obsStrName : null;

                        updateRegistration(6, itemModelObsStrName);


                        if (itemModelObsStrName != null) {
                            // read itemModel.obsStrName.get()
                            itemModelObsStrNameGet = itemModelObsStrName.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        // read itemModel != null
                        itemModelObsDefaultHead = (itemModel != null) ? itemModel.obsDefaultHead : null;

                        updateRegistration(7, itemModelObsDefaultHead);


                        if (itemModelObsDefaultHead != null) {
                            // read itemModel.obsDefaultHead.get()
                            itemModelObsDefaultHeadGet = itemModelObsDefaultHead.get();
                        }
                }
                // onRemoveCheckCommand is a plain field, not an observable, so it is read only on
                // a full pass or after a new model is set; assigning a different command on the
                // same model reaches ivRemoveImage only after setItemModel is called again.
                if ((dirtyFlags & 0x600L) != 0) {
                        // read itemModel != null
                        itemModelOnRemoveCheckCommand = (itemModel != null) ? itemModel.onRemoveCheckCommand : null;
                }
                if ((dirtyFlags & 0x700L) != 0) {
                        // read itemModel != null
                        itemModelObsContactPeopleDeptName = (itemModel != null) ? itemModel.obsContactPeopleDeptName : null;

                        // Registered in slot 8, the last of the nine local fields declared in the
                        // constructor.
                        updateRegistration(8, itemModelObsContactPeopleDeptName);


                        if (itemModelObsContactPeopleDeptName != null) {
                            // read itemModel.obsContactPeopleDeptName.get()
                            itemModelObsContactPeopleDeptNameGet = itemModelObsContactPeopleDeptName.get();
                        }
                }
        }
        // Write phase: each view call repeats the mask of the read that produced its value, so a
        // view is touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x601L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.avatar, itemModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The department view gets its visibility from obsIsShowPeopleDeptName (flag 5) and
            // its text from obsContactPeopleDeptName (flag 8); because the bits are separate, a
            // text change does not repeat the visibility call. The Boolean is passed as is, so it
            // can be null.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.department, itemModelObsIsShowPeopleDeptNameGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.department, itemModelObsContactPeopleDeptNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivRemoveImage, itemModelIsRemoveGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The model's remove command, or null when there is no model, is handed to
            // ViewAdapter.onClickCommand for ivRemoveImage together with three constant arguments.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRemoveImage, itemModelOnRemoveCheckCommand, false, null, false);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Both layouts are updated in the same step from one value and its negation, keeping
            // them in opposite states.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.showImageLayout, itemModelIsShowImageGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.hideImageLayout, itemModelIsShowImageNot);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemModelObsUaseNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // personAvatarView is driven by three independent fields, obsDefaultHead (flag 7),
            // obsStrName (flag 6) and obsColor (flag 4), so a change to one re-runs only its own
            // call.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.personAvatarView, itemModelObsDefaultHeadGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.personAvatarView, itemModelObsStrNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindSetTextColor(this.personAvatarView, itemModelObsColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.avatar_url
        flag 1 (0x2L): itemModel.isRemove
        flag 2 (0x4L): itemModel.isShowImage
        flag 3 (0x8L): itemModel.obsUaseName
        flag 4 (0x10L): itemModel.obsColor
        flag 5 (0x20L): itemModel.obsIsShowPeopleDeptName
        flag 6 (0x40L): itemModel.obsStrName
        flag 7 (0x80L): itemModel.obsDefaultHead
        flag 8 (0x100L): itemModel.obsContactPeopleDeptName
        flag 9 (0x200L): itemModel
        flag 10 (0x400L): null
    flag mapping end*/
}
