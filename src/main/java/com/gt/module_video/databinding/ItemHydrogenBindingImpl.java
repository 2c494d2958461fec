/*
 * Binds one list item's views to an ItemHyrogenViewModel: a JzvdStdHydrogen player, several text
 * views, a like image and two layouts whose visibility comes from Boolean fields. Setting the
 * model, or setting any of the fourteen observable fields it exposes, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits, reads only the fields
 * they cover, moves its listeners onto the current observables, and pushes the values into the
 * views through binding adapters. Bits 0x1 to 0x2000 stand for the local field ids 0 to 13, 0x4000
 * for a newly set model and 0x8000 for a full invalidation, so every read and write mask below
 * includes 0xc000.
 */
package com.gt.module_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module_video.BR;
import com.gt.module_video.R;

/**
 * Concrete binding behind ItemHydrogenBinding; the superclass holds the view fields and mItemModel
 * that this class fills and updates.
 */
public class ItemHydrogenBindingImpl extends ItemHydrogenBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 10 (the flip view) is found by its view id rather than by a binding tag, which is
        // why its tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flip, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHydrogenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: 0 is the root ConstraintLayout, 1 to 9 are the tagged views,
        // and 10 is the id-mapped flip view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHydrogenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching local ids 0 to 13 used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 14
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.gt.module_video.view.JzvdStdHydrogen) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags stay free
        // for other view code.
        this.ivFabulousImage.setTag(null);
        this.llHydrogenFabulousLayout.setTag(null);
        this.llHydrogenIntroduceLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFabulousSize.setTag(null);
        this.tvVideoAbteilungVerlag.setTag(null);
        this.tvVideoPlaysize.setTag(null);
        this.tvVideoTime.setTag(null);
        this.tvVideoTitle.setTag(null);
        this.videoplayer.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because the 0x8000 bit alone is in every mask that
        // executeBindings tests, so it forces every field to be read and every view to be written.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x8000 left by the constructor before the first
            // executeBindings run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemModel variable is known; any other id returns false so the caller can tell
        // this layout lacks it.
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_video.viewmodel.ItemHyrogenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case the next bind reads no fields, drops every listener and writes
     * null into the views. Bit 0x4000 is in every update mask, so a new model causes all its
     * fields to be read and all registrations to move off the previous model's observables.
     */
    public void setItemModel(@Nullable com.gt.module_video.viewmodel.ItemHyrogenViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Lets observers of this binding's itemModel property hear of the change before the rebind
        // is requested.
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    /**
     * Called through the listener that updateRegistration attached, with the same local id that
     * was registered. A true result asks for a rebind, and an id outside 0 to 13 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObsVideoGivethumbsUp((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeItemModelObsVideoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModelObsVideoCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemModelObsDepartment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemModelObsFabulousLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemModelObsVideoPlaySize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemModelObsViewStateCallBack((androidx.databinding.ObservableField<com.gt.module_video.listener.VideoStateCallBack>) object, fieldId);
            case 7 :
                return onChangeItemModelObsIntroduceLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemModelObsVideoPalyFlowSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemModelObsVideoTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemModelOnfabulousCommand((androidx.databinding.ObservableField<com.gt.module_video.view.JzvdStdHydrogen.VideoClickListener>) object, fieldId);
            case 11 :
                return onChangeItemModelObsVideoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeItemModelObsVideoFabulousSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeItemModelObsVideoActivity((androidx.databinding.ObservableField<android.app.Activity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id that ObservableField reports when its value is set, marks the bit; a
     * notification for any other property id is ignored and returns false. For example, setting a
     * new drawable on obsVideoGivethumbsUp arrives here as id 0, sets 0x1, and the 0xc001 blocks
     * then read it and apply it to ivFabulousImage.
     */
    private boolean onChangeItemModelObsVideoGivethumbsUp(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemModelObsVideoGivethumbsUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls under both 0xc902, which rebinds the player URL, and 0xc002, which sets
     * tvVideoTitle.
     */
    private boolean onChangeItemModelObsVideoTitle(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls under 0xe004, shared with the activity bit, so both cover inputs are read
     * again together.
     */
    private boolean onChangeItemModelObsVideoCoverUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoCoverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsDepartment(androidx.databinding.ObservableField<java.lang.String> ItemModelObsDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsFabulousLayout(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelObsFabulousLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsVideoPlaySize(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoPlaySize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsViewStateCallBack(androidx.databinding.ObservableField<com.gt.module_video.listener.VideoStateCallBack> ItemModelObsViewStateCallBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsIntroduceLayout(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelObsIntroduceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 falls under 0xc902 only, so a change here passes a new value to bindVideoUrl but
     * leaves the title text view untouched.
     */
    private boolean onChangeItemModelObsVideoPalyFlowSize(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoPalyFlowSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsVideoTime(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelOnfabulousCommand(androidx.databinding.ObservableField<com.gt.module_video.view.JzvdStdHydrogen.VideoClickListener> ItemModelOnfabulousCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 likewise falls under 0xc902 alone.
     */
    private boolean onChangeItemModelObsVideoUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsVideoFabulousSize(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoFabulousSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 joins 0x4 in 0xe004, which drives bindVideoCoverUrl.
     */
    private boolean onChangeItemModelObsVideoActivity(androidx.databinding.ObservableField<android.app.Activity> ItemModelObsVideoActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads current values for each dirty group and refreshes its
     * registrations; the second writes each view whose mask matched. Locals left null are passed
     * on as null when the model or one of its fields is absent.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a field that changes while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelObsVideoTitleGet = null;
        com.gt.module_video.viewmodel.ItemHyrogenViewModel itemModel = mItemModel;
        java.lang.String itemModelObsVideoDepartmentGet = null;
        java.lang.Boolean itemModelObsFabulousLayoutGet = null;
        android.graphics.drawable.Drawable itemModelObsVideoGivethumbsUpGet = null;
        java.lang.Boolean itemModelObsIntroduceLayoutGet = null;
        android.app.Activity itemModelObsVideoActivityGet = null;
        java.lang.String itemModelObsVideoPlaySizeGet = null;
        java.lang.String itemModelObsVideoCoverUrlGet = null;
        com.gt.module_video.view.JzvdStdHydrogen.VideoClickListener itemModelOnfabulousCommandGet = null;
        java.lang.String itemModelObsVideoTimeGet = null;
        java.lang.String itemModelObsVideoFabulousSizeGet = null;
        java.lang.String itemModelObsVideoPalyFlowSizeGet = null;
        java.lang.String itemModelObsVideoUrlGet = null;
        com.gt.module_video.listener.VideoStateCallBack itemModelObsViewStateCallBackGet = null;
        com.gt.base.binding.command.BindingCommand itemModelOnFabulousClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemModelObsVideoGivethumbsUp = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoPalyFlowSize = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoCoverUrl = null;
        androidx.databinding.ObservableField<android.app.Activity> itemModelObsVideoActivity = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsDepartment = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelObsFabulousLayout = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoPlaySize = null;
        androidx.databinding.ObservableField<com.gt.module_video.listener.VideoStateCallBack> itemModelObsViewStateCallBack = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelObsIntroduceLayout = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoTime = null;
        androidx.databinding.ObservableField<com.gt.module_video.view.JzvdStdHydrogen.VideoClickListener> itemModelOnfabulousCommand = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoFabulousSize = null;


        // 0xffff covers all sixteen bits in use; when none is set, nothing is read here and none
        // of the write blocks below fire either.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 means field id 0, a new model, or full invalidation.
            if ((dirtyFlags & 0xc001L) != 0) {
                        if (itemModel != null) {
                            // read itemModel.obsVideoGivethumbsUp
                            itemModelObsVideoGivethumbsUp = itemModel.obsVideoGivethumbsUp;
                        }
                        // With no model this passes null, which removes the listener held in slot
                        // 0; with a different observable the listener moves onto it.
                        updateRegistration(0, itemModelObsVideoGivethumbsUp);


                        if (itemModelObsVideoGivethumbsUp != null) {
                            // read itemModel.obsVideoGivethumbsUp.get()
                            itemModelObsVideoGivethumbsUpGet = itemModelObsVideoGivethumbsUp.get();
                        }
            }
            // Title, flow size and URL are read together because bindVideoUrl takes all three, so
            // a change to any of bits 0x2, 0x100 or 0x800 reads all three again.
            if ((dirtyFlags & 0xc902L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.obsVideoTitle
                            itemModelObsVideoTitle = itemModel.obsVideoTitle;
                            // read itemModel.obsVideoPalyFlowSize
                            itemModelObsVideoPalyFlowSize = itemModel.obsVideoPalyFlowSize;
                            // read itemModel.obsVideoUrl
                            itemModelObsVideoUrl = itemModel.obsVideoUrl;
                        }
                        updateRegistration(1, itemModelObsVideoTitle);
                        updateRegistration(8, itemModelObsVideoPalyFlowSize);
                        updateRegistration(11, itemModelObsVideoUrl);


                        if (itemModelObsVideoTitle != null) {
                            // read itemModel.obsVideoTitle.get()
                            itemModelObsVideoTitleGet = itemModelObsVideoTitle.get();
                        }
                        if (itemModelObsVideoPalyFlowSize != null) {
                            // read itemModel.obsVideoPalyFlowSize.get()
                            itemModelObsVideoPalyFlowSizeGet = itemModelObsVideoPalyFlowSize.get();
                        }
                        if (itemModelObsVideoUrl != null) {
                            // read itemModel.obsVideoUrl.get()
                            itemModelObsVideoUrlGet = itemModelObsVideoUrl.get();
                        }
            }
            // Cover URL and activity are read as a pair for bindVideoCoverUrl; bits 0x4 and 0x2000
            // each trigger both.
            if ((dirtyFlags & 0xe004L) != 0) {
                        if (itemModel != null) {
                            // read itemModel.obsVideoCoverUrl
                            itemModelObsVideoCoverUrl = itemModel.obsVideoCoverUrl;
                            // read itemModel.obsVideoActivity
                            itemModelObsVideoActivity = itemModel.obsVideoActivity;
                        }
                        updateRegistration(2, itemModelObsVideoCoverUrl);
                        updateRegistration(13, itemModelObsVideoActivity);


                        if (itemModelObsVideoCoverUrl != null) {
                            // read itemModel.obsVideoCoverUrl.get()
                            itemModelObsVideoCoverUrlGet = itemModelObsVideoCoverUrl.get();
                        }
                        if (itemModelObsVideoActivity != null) {
                            // read itemModel.obsVideoActivity.get()
                            itemModelObsVideoActivityGet = itemModelObsVideoActivity.get();
                        }
            }
            // The value read from obsDepartment is what later goes into tvVideoAbteilungVerlag.
            if ((dirtyFlags & 0xc008L) != 0) {
                        if (itemModel != null) {
                            // read itemModel.obsDepartment
                            itemModelObsDepartment = itemModel.obsDepartment;
                        }
                        updateRegistration(3, itemModelObsDepartment);


                        if (itemModelObsDepartment != null) {
                            // read itemModel.obsDepartment.get()
                            itemModelObsVideoDepartmentGet = itemModelObsDepartment.get();
                        }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                        if (itemModel != null) {
                            // read itemModel.obsFabulousLayout
                            itemModelObsFabulousLayout = itemModel.obsFabulousLayout;
                        }
                        updateRegistration(4, itemModelObsFabulousLayout);


                        if (itemModelObsFabulousLayout != null) {
                            // read itemModel.obsFabulousLayout.get()
                            itemModelObsFabulousLayoutGet = itemModelObsFabulousLayout.get();
                        }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                        if (itemModel != null) {
                            // read itemModel.obsVideoPlaySize
                            itemModelObsVideoPlaySize = itemModel.obsVideoPlaySize;
                        }
                        updateRegistration(5, itemModelObsVideoPlaySize);


                        if (itemModelObsVideoPlaySize != null) {
                            // read itemModel.obsVideoPlaySize.get()
                            itemModelObsVideoPlaySizeGet = itemModelObsVideoPlaySize.get();
                        }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.obsViewStateCallBack
                            itemModelObsViewStateCallBack = itemModel.obsViewStateCallBack;
                        }
                        updateRegistration(6, itemModelObsViewStateCallBack);


                        if (itemModelObsViewStateCallBack != null) {
                            // read itemModel.obsViewStateCallBack.get()
                            itemModelObsViewStateCallBackGet = itemModelObsViewStateCallBack.get();
                        }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.obsIntroduceLayout
                            itemModelObsIntroduceLayout = itemModel.obsIntroduceLayout;
                        }
                        updateRegistration(7, itemModelObsIntroduceLayout);


                        if (itemModelObsIntroduceLayout != null) {
                            // read itemModel.obsIntroduceLayout.get()
                            itemModelObsIntroduceLayoutGet = itemModelObsIntroduceLayout.get();
                        }
            }
            // onFabulousClick is read as a plain field with no registration, so it is refreshed
            // only when a model is set or everything is invalidated. Replacing that field on the
            // same model does not update the view.
            if ((dirtyFlags & 0xc000L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.onFabulousClick
                            itemModelOnFabulousClick = itemModel.onFabulousClick;
                        }
            }
            if ((dirtyFlags & 0xc200L) != 0) {


                        if (itemModel != null) {
                            // read itemModel.obsVideoTime
                            itemModelObsVideoTime = itemModel.obsVideoTime;
                        }
                        updateRegistration(9, itemModelObsVideoTime);


                        if (itemModelObsVideoTime != null) {
                            // read itemModel.obsVideoTime.get()
                            itemModelObsVideoTimeGet = itemModelObsVideoTime.get();
                        }
            }
            // The value read here is the click listener later handed to the player, not to a text
            // view.
            if ((dirtyFlags & 0xc400L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.onfabulousCommand
                            itemModelOnfabulousCommand = itemModel.onfabulousCommand;
                        }
                        updateRegistration(10, itemModelOnfabulousCommand);


                        if (itemModelOnfabulousCommand != null) {
                            // read itemModel.onfabulousCommand.get()
                            itemModelOnfabulousCommandGet = itemModelOnfabulousCommand.get();
                        }
            }
            // 0xd000 is bit 12 (0x1000) plus the model and invalidate bits.
            if ((dirtyFlags & 0xd000L) != 0) {
                        if (itemModel != null) {
                            // read itemModel.obsVideoFabulousSize
                            itemModelObsVideoFabulousSize = itemModel.obsVideoFabulousSize;
                        }
                        updateRegistration(12, itemModelObsVideoFabulousSize);


                        if (itemModelObsVideoFabulousSize != null) {
                            // read itemModel.obsVideoFabulousSize.get()
                            itemModelObsVideoFabulousSizeGet = itemModelObsVideoFabulousSize.get();
                        }
            }
        }


        // The write phase reuses each read block's mask, so a view is written only when its value
        // was read in this pass; views whose inputs are clean are left as they are.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFabulousImage, itemModelObsVideoGivethumbsUpGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // The Boolean may be null when the model or its field is absent, and that null is
            // passed straight to the adapter.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llHydrogenFabulousLayout, itemModelObsFabulousLayoutGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // Fires only on a new model or full invalidation, matching the block at 429 that reads
            // the command.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llHydrogenFabulousLayout, itemModelOnFabulousClick, false, null, false);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llHydrogenIntroduceLayout, itemModelObsIntroduceLayoutGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFabulousSize, itemModelObsVideoFabulousSizeGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoAbteilungVerlag, itemModelObsVideoDepartmentGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoPlaysize, itemModelObsVideoPlaySizeGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTime, itemModelObsVideoTimeGet);
        }
        // Uses 0xc002 rather than 0xc902, so only the title bit, a new model or invalidation
        // rewrites this text, even though the title is also read when the URL or flow size
        // changes.
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, itemModelObsVideoTitleGet);
        }
        // Both this block and the next configure the same player, but each from its own field bit,
        // 0x400 and 0x40 respectively.
        if ((dirtyFlags & 0xc400L) != 0) {

            com.gt.module_video.view.JzvdStdHydrogen.bindVideoImageClickListener(this.videoplayer, itemModelOnfabulousCommandGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            com.gt.module_video.view.JzvdStdHydrogen.bindJzvdStdHydrogenVideoStateListener(this.videoplayer, itemModelObsViewStateCallBackGet);
        }
        if ((dirtyFlags & 0xc902L) != 0) {

            // Receives the URL, the title and the flow-size string read under 0xc902; the three
            // trailing Integer arguments are always null here.
            com.gt.module_video.binding.BindAdapter.bindVideoUrl(this.videoplayer, itemModelObsVideoUrlGet, itemModelObsVideoTitleGet, itemModelObsVideoPalyFlowSizeGet, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        // Bits 0x4 and 0x2000 both lead here, so the cover is bound again whenever either the URL
        // or the activity changes.
        if ((dirtyFlags & 0xe004L) != 0) {

            com.gt.module_video.binding.BindAdapter.bindVideoCoverUrl(this.videoplayer, itemModelObsVideoActivityGet, itemModelObsVideoCoverUrlGet);
        }
    }
}
