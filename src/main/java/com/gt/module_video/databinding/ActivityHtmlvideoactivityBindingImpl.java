/*
 * Drives the activity_htmlvideoactivity views from an HtmlVideoDetailsViewModel. setItemModel
 * stores the model and marks it dirty, and a change in any of twelve observed ObservableFields
 * marks its own bit through onFieldChange. Dirty state lives in one long, mDirtyFlags, guarded by
 * synchronized(this): bits 0x1 to 0x800 stand for local fields 0 to 11, 0x1000 for the model
 * itself and 0x2000 for a full refresh. Each change requests a rebind. executeBindings then takes
 * and clears the flags, re-reads only the fields whose masks match, moves its listeners to the
 * model's current fields, and pushes the values into text views, an image, a visibility switch and
 * the video player.
 */
package com.gt.module_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module_video.BR;
import com.gt.module_video.R;

public class ActivityHtmlvideoactivityBindingImpl extends ActivityHtmlvideoactivityBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 13 of the bindings array. These views are found by id and are
     * never written by executeBindings; slots 0 to 7 hold the views that it updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flip, 8);
        sViewsWithIds.put(R.id.rl_back_itemlayout, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.tv_video_playsize, 12);
        sViewsWithIds.put(R.id.ll_hydrogen_fabulous_layout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills a 14-slot array, one slot per named view.
     * The private constructor then casts each slot to its field.
     */
    public ActivityHtmlvideoactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHtmlvideoactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable fields this binding can watch, matching cases 0 to 11 of
        // onFieldChange. The slot indices must stay in step with the ones mapBindings fills, or
        // the casts fail or wire the wrong views.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.gt.module_video.view.JzvdStdHydrogen) bindings[1]
            );
        // Removes the lookup tags once each tagged view has been found.
        this.ivFabulousImage.setTag(null);
        this.llHydrogenIntroduceLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFabulousSize.setTag(null);
        this.tvVideoAbteilungVerlag.setTag(null);
        this.tvVideoTime.setTag(null);
        this.tvVideoTitle.setTag(null);
        this.videoplayer.setTag(null);
        // setRootTag stores this binding on the root so the view can be mapped back to it.
        // invalidateAll then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags, instead of ORing into them, with 0x2000, a bit that every mask in
     * executeBindings includes. The next pass therefore re-reads and re-applies every value. This
     * also overwrites the all-ones value the field starts with before the constructor runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from a change or setItemModel until the
     * executeBindings pass that clears the flags.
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
     * Sets the model by its BR id. Any other id returns false and leaves the binding unchanged,
     * and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemModel == variableId) {
            setItemModel((com.gt.module_video.viewmodel.HtmlVideoDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then marks bit 0x1000, which every field mask includes. The next pass
     * therefore re-reads all twelve fields from the new model and moves the listener registrations
     * off the old model's fields. notifyPropertyChanged tells observers of itemModel about the
     * swap, and requestRebind schedules executeBindings instead of running it at once.
     */
    public void setItemModel(@Nullable com.gt.module_video.viewmodel.HtmlVideoDetailsViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    /**
     * Called for an observable registered under localFieldId. Each case casts the object to that
     * slot's ObservableField type and sets its bit, so these slot numbers must match the
     * updateRegistration calls in executeBindings. An unknown slot returns false and marks
     * nothing.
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
                return onChangeItemModelObsViewStateCallBack((androidx.databinding.ObservableField<com.gt.module_video.listener.VideoStateCallBack>) object, fieldId);
            case 5 :
                return onChangeItemModelObsIntroduceLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemModelObsVideoPalyFlowSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemModelObsVideoTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemModelOnfabulousCommand((androidx.databinding.ObservableField<com.gt.module_video.view.JzvdStdHydrogen.VideoClickListener>) object, fieldId);
            case 9 :
                return onChangeItemModelObsVideoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemModelObsVideoFabulousSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemModelObsVideoActivity((androidx.databinding.ObservableField<android.app.Activity>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId BR._all, which an ObservableField sends when its value
     * is set. It returns true so the base class schedules a rebind; any other fieldId returns
     * false and leaves the flags alone. This one is slot 0, bit 0x1.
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
    private boolean onChangeItemModelObsVideoTitle(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
    /**
     * Slot 4, bit 0x10. Its callback reaches the player through
     * bindJzvdStdHydrogenVideoStateListener.
     */
    private boolean onChangeItemModelObsViewStateCallBack(androidx.databinding.ObservableField<com.gt.module_video.listener.VideoStateCallBack> ItemModelObsViewStateCallBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsIntroduceLayout(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelObsIntroduceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsVideoPalyFlowSize(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoPalyFlowSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsVideoTime(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelOnfabulousCommand(androidx.databinding.ObservableField<com.gt.module_video.view.JzvdStdHydrogen.VideoClickListener> ItemModelOnfabulousCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, shares mask 0x3242 with title and flow size, so a new URL also re-sends
     * those two values.
     */
    private boolean onChangeItemModelObsVideoUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsVideoFabulousSize(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoFabulousSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, is paired with the cover URL under mask 0x3804, so a new Activity
     * re-runs bindVideoCoverUrl.
     */
    private boolean onChangeItemModelObsVideoActivity(androidx.databinding.ObservableField<android.app.Activity> ItemModelObsVideoActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled pass. It reads the dirty fields, re-registers their listeners, and then
     * applies their values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and zeroes them under the lock. A change that arrives during this
        // pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null. A value whose mask is not dirty stays null, but the same mask
        // skips its setter below, so a view is never cleared by a field that did not change.
        java.lang.String itemModelObsVideoTitleGet = null;
        java.lang.String itemModelObsVideoFabulousSizeGet = null;
        java.lang.String itemModelObsVideoPalyFlowSizeGet = null;
        android.app.Activity activity = null;
        androidx.databinding.ObservableField<com.gt.module_video.view.JzvdStdHydrogen.VideoClickListener> itemModelOnfabulousCommand = null;
        android.graphics.drawable.Drawable itemModelObsVideoGivethumbsUpGet = null;
        java.lang.String itemModelObsVideoUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoFabulousSize = null;
        // The model is read once into a local. If it is null, every field stays null and each
        // dirty view receives null.
        com.gt.module_video.viewmodel.HtmlVideoDetailsViewModel itemModel = mItemModel;
        java.lang.String itemModelObsVideoTimeGet = null;
        java.lang.Boolean itemModelObsIntroduceLayoutGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelObsIntroduceLayout = null;
        com.gt.module_video.listener.VideoStateCallBack itemModelObsViewStateCallBackGet = null;
        androidx.databinding.ObservableField<android.app.Activity> itemModelObsVideoActivity = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsDepartment = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoTime = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoPalyFlowSize = null;
        java.lang.String itemModelObsDepartmentGet = null;
        com.gt.module_video.view.JzvdStdHydrogen.VideoClickListener itemModelOnfabulousCommandGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoUrl = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemModelObsVideoGivethumbsUp = null;
        androidx.databinding.ObservableField<com.gt.module_video.listener.VideoStateCallBack> itemModelObsViewStateCallBack = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoCoverUrl = null;
        java.lang.String itemModelObsVideoCoverUrlGet = null;

        // 0x3fff covers all fourteen bits. Each group below is chosen by its field bits plus
        // 0x1000 (model replaced) and 0x2000 (full refresh).
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.obsVideoGivethumbsUp
                        itemModelObsVideoGivethumbsUp = itemModel.obsVideoGivethumbsUp;
                    }
                    // updateRegistration moves the slot-0 listener to the current field, or drops
                    // it when the model or field is null, so later set calls on this field come
                    // back through onFieldChange.
                    updateRegistration(0, itemModelObsVideoGivethumbsUp);


                    if (itemModelObsVideoGivethumbsUp != null) {
                        // read itemModel.obsVideoGivethumbsUp.get()
                        itemModelObsVideoGivethumbsUpGet = itemModelObsVideoGivethumbsUp.get();
                    }
            }
            // Title, flow size and URL are read together because bindHtml5VideoUrl takes all
            // three. Example: a new title sets 0x2, and 0x2 & 0x3242 is nonzero, so all three are
            // re-read. Then tvVideoTitle (mask 0x3002) and the player (mask 0x3242) are updated,
            // while the other groups are skipped.
            if ((dirtyFlags & 0x3242L) != 0) {


                    if (itemModel != null) {
                        // read itemModel.obsVideoTitle
                        itemModelObsVideoTitle = itemModel.obsVideoTitle;
                        // read itemModel.obsVideoPalyFlowSize
                        itemModelObsVideoPalyFlowSize = itemModel.obsVideoPalyFlowSize;
                        // read itemModel.obsVideoUrl
                        itemModelObsVideoUrl = itemModel.obsVideoUrl;
                    }
                    updateRegistration(1, itemModelObsVideoTitle);
                    updateRegistration(6, itemModelObsVideoPalyFlowSize);
                    updateRegistration(9, itemModelObsVideoUrl);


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
            // Cover URL and Activity are read together for bindVideoCoverUrl, so a change in
            // either, 0x4 or 0x800, re-sends both.
            if ((dirtyFlags & 0x3804L) != 0) {


                    if (itemModel != null) {
                        // read itemModel.obsVideoCoverUrl
                        itemModelObsVideoCoverUrl = itemModel.obsVideoCoverUrl;
                        // read itemModel.obsVideoActivity
                        itemModelObsVideoActivity = itemModel.obsVideoActivity;
                    }
                    updateRegistration(2, itemModelObsVideoCoverUrl);
                    updateRegistration(11, itemModelObsVideoActivity);


                    if (itemModelObsVideoCoverUrl != null) {
                        // read itemModel.obsVideoCoverUrl.get()
                        itemModelObsVideoCoverUrlGet = itemModelObsVideoCoverUrl.get();
                    }
                    if (itemModelObsVideoActivity != null) {
                        // read itemModel.obsVideoActivity.get()
                        activity = itemModelObsVideoActivity.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {


                    if (itemModel != null) {
                        // read itemModel.obsDepartment
                        itemModelObsDepartment = itemModel.obsDepartment;
                    }
                    updateRegistration(3, itemModelObsDepartment);


                    if (itemModelObsDepartment != null) {
                        // read itemModel.obsDepartment.get()
                        itemModelObsDepartmentGet = itemModelObsDepartment.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {


                    if (itemModel != null) {
                        // read itemModel.obsViewStateCallBack
                        itemModelObsViewStateCallBack = itemModel.obsViewStateCallBack;
                    }
                    updateRegistration(4, itemModelObsViewStateCallBack);


                    if (itemModelObsViewStateCallBack != null) {
                        // read itemModel.obsViewStateCallBack.get()
                        itemModelObsViewStateCallBackGet = itemModelObsViewStateCallBack.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {


                    if (itemModel != null) {
                        // read itemModel.obsIntroduceLayout
                        itemModelObsIntroduceLayout = itemModel.obsIntroduceLayout;
                    }
                    updateRegistration(5, itemModelObsIntroduceLayout);


                    if (itemModelObsIntroduceLayout != null) {
                        // read itemModel.obsIntroduceLayout.get()
                        itemModelObsIntroduceLayoutGet = itemModelObsIntroduceLayout.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {


                    if (itemModel != null) {
                        // read itemModel.obsVideoTime
                        itemModelObsVideoTime = itemModel.obsVideoTime;
                    }
                    updateRegistration(7, itemModelObsVideoTime);


                    if (itemModelObsVideoTime != null) {
                        // read itemModel.obsVideoTime.get()
                        itemModelObsVideoTimeGet = itemModelObsVideoTime.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {


                    if (itemModel != null) {
                        // read itemModel.onfabulousCommand
                        itemModelOnfabulousCommand = itemModel.onfabulousCommand;
                    }
                    updateRegistration(8, itemModelOnfabulousCommand);


                    if (itemModelOnfabulousCommand != null) {
                        // read itemModel.onfabulousCommand.get()
                        itemModelOnfabulousCommandGet = itemModelOnfabulousCommand.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {


                    if (itemModel != null) {
                        // read itemModel.obsVideoFabulousSize
                        itemModelObsVideoFabulousSize = itemModel.obsVideoFabulousSize;
                    }
                    updateRegistration(10, itemModelObsVideoFabulousSize);


                    if (itemModelObsVideoFabulousSize != null) {
                        // read itemModel.obsVideoFabulousSize.get()
                        itemModelObsVideoFabulousSizeGet = itemModelObsVideoFabulousSize.get();
                    }
            }
        }
        // Views are updated only after all reads, each under the same mask that filled its value.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFabulousImage, itemModelObsVideoGivethumbsUpGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The Boolean is null when the model or its field is null, and it is passed on
            // unchanged.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llHydrogenIntroduceLayout, itemModelObsIntroduceLayoutGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFabulousSize, itemModelObsVideoFabulousSizeGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoAbteilungVerlag, itemModelObsDepartmentGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTime, itemModelObsVideoTimeGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, itemModelObsVideoTitleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The click listener (bit 0x100) and, next, the state callback (bit 0x10) are both
            // bound to the same player; when both are dirty they run in this order.
            com.gt.module_video.view.JzvdStdHydrogen.bindVideoImageClickListener(this.videoplayer, itemModelOnfabulousCommandGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.gt.module_video.view.JzvdStdHydrogen.bindJzvdStdHydrogenVideoStateListener(this.videoplayer, itemModelObsViewStateCallBackGet);
        }
        if ((dirtyFlags & 0x3242L) != 0) {

            // Receives the three values of the 0x3242 group in the order URL, title, flow size.
            com.gt.module_video.binding.BindAdapter.bindHtml5VideoUrl(this.videoplayer, itemModelObsVideoUrlGet, itemModelObsVideoTitleGet, itemModelObsVideoPalyFlowSizeGet);
        }
        if ((dirtyFlags & 0x3804L) != 0) {

            // activity is null when the model or its Activity field is null, and it is passed as
            // is.
            com.gt.module_video.binding.BindAdapter.bindVideoCoverUrl(this.videoplayer, activity, itemModelObsVideoCoverUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
