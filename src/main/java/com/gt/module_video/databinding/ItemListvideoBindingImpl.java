/*
 * Keeps the views of one video list item in step with the ItemVideoViewModel held in mItemModel.
 * Each of the model's fourteen ObservableField members is registered under a local id, and that id
 * is also its bit index in mDirtyFlags. The model itself uses bit 14, and a full refresh uses bit
 * 15. Change callbacks and setItemModel only set bits and request a rebind. executeBindings later
 * takes and clears the bits under the object lock, rereads the dirty fields and pushes their
 * values into the views through binding adapters. Every mask there also contains bits 14 and 15,
 * so a new model or invalidateAll refreshes every view.
 */
package com.gt.module_video.databinding;

import android.view.View;

import com.gt.module_video.BR;
import com.gt.module_video.R;

public class ItemListvideoBindingImpl extends ItemListvideoBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to their slot in the bindings array.
     * Slots 9 and 10 are the last two of the 11 slots the public constructor requests.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // fl_video lands in bindings[9] and rl_item_layout in bindings[10], which the private
        // constructor passes on to the base class.
        sViewsWithIds.put(R.id.fl_video, 9);
        sViewsWithIds.put(R.id.rl_item_layout, 10);
    }
    // views
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;
    /**
     * Container whose visibility follows obsPlaysIsVisible.
     */
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Shows the obsDepartment text.
     */
    private final android.widget.TextView mboundView5;
    /**
     * Click target wired to onfabulousCommand, while the root view mboundView0 gets
     * onEntryCommand.
     */
    private final android.widget.RelativeLayout mboundView6;

    /**
     * mapBindings walks root and fills an 11-slot array, indices 0 to 10, with views that the
     * private constructor then casts by index.
     */
    public ItemListvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts assume the layout puts each listed view type at its index; a different view at an
     * index fails here with ClassCastException.
     */
    private ItemListvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, local ids 0 to 13, matching the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 14
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.gt.module_video.view.JzvdStdVideo) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag of each bound view once mapBindings has placed it in the bindings array.
        this.ivVideoFabulous.setTag(null);
        this.jsVideo.setTag(null);
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPlaySize.setTag(null);
        this.tvVideoFabulous.setTag(null);
        this.tvVideoTitle.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every view, even before a model
        // is set. With no model, each value read stays null, or 0 for the two unboxed integers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 15 alone makes every mask in executeBindings
                // match.
                mDirtyFlags = 0x8000L;
        }
        // Asks the base class to schedule a binding pass instead of writing views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.itemModel is recognised. Returning false tells the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.itemModel == variableId) {
            // The cast throws ClassCastException for a value that is not an ItemVideoViewModel,
            // while null passes the cast.
            setItemModel((com.gt.module_video.viewmodel.ItemVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(com.gt.module_video.viewmodel.ItemVideoViewModel ItemModel) {
        // The field is written outside the lock, and executeBindings copies it once into a local
        // so one pass sees a single model.
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 14 makes every block in executeBindings run, so all fields of the new model are
            // reread and the registration slots move to its observables.
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners of this binding that itemModel changed.
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration, which equals the dirty bit index, and a true result makes the base class
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, obsVideoTitle is registered under id 10, so its change arrives as case 10
        // and sets bit 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObsVideoCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelObsDepartment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModelObsWidth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemModelObsVideoPalySize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemModelOnVideoPlay((androidx.databinding.ObservableField<com.gt.module_video.view.JzvdStdVideo.VideoClickListener>) object, fieldId);
            case 5 :
                return onChangeItemModelObsVideoPalyFlowSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemModelObsFabulous((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemModelObsPlaysIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemModelObsVideoActivity((androidx.databinding.ObservableField<android.app.Activity>) object, fieldId);
            case 9 :
                return onChangeItemModelObsWhetherFabulous((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeItemModelObsVideoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemModelObsFabulousColoer((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeItemModelObsViewStateCallBack((androidx.databinding.ObservableField<com.gt.module_video.listener.VideoStateCallBack>) object, fieldId);
            case 13 :
                return onChangeItemModelObsVideoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids are ignored and cause no rebind.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableField reports when its whole value
     * is set, and then ORs in the single bit for its field. Any other fieldId returns false and
     * triggers nothing.
     */
    private boolean onChangeItemModelObsVideoCoverUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoCoverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsDepartment(androidx.databinding.ObservableField<java.lang.String> ItemModelObsDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsWidth(androidx.databinding.ObservableField<java.lang.Integer> ItemModelObsWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsVideoPalySize(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoPalySize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the click-listener binding on jsVideo.
     */
    private boolean onChangeItemModelOnVideoPlay(androidx.databinding.ObservableField<com.gt.module_video.view.JzvdStdVideo.VideoClickListener> ItemModelOnVideoPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsVideoPalyFlowSize(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoPalyFlowSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsFabulous(androidx.databinding.ObservableField<java.lang.String> ItemModelObsFabulous, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsPlaysIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelObsPlaysIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsVideoActivity(androidx.databinding.ObservableField<android.app.Activity> ItemModelObsVideoActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsWhetherFabulous(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemModelObsWhetherFabulous, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsVideoTitle(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsFabulousColoer(androidx.databinding.ObservableField<java.lang.Integer> ItemModelObsFabulousColoer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives only the state-listener binding on jsVideo.
     */
    private boolean onChangeItemModelObsViewStateCallBack(androidx.databinding.ObservableField<com.gt.module_video.listener.VideoStateCallBack> ItemModelObsViewStateCallBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelObsVideoUrl(androidx.databinding.ObservableField<java.lang.String> ItemModelObsVideoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rereads each dirty group of model fields, refreshes its registrations, then writes the
     * values into views. A group whose mask shares no bit with dirtyFlags is neither reread nor
     * written, so its views keep their earlier values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change arriving while views are
        // written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so a null model or a null ObservableField hands each view
        // null, or 0 for width and colour.
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoCoverUrl = null;
        androidx.databinding.ObservableField<android.app.Activity> itemModelObsVideoActivity = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsDepartment = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelObsWidth = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoPalySize = null;
        androidx.databinding.ObservableField<com.gt.module_video.view.JzvdStdVideo.VideoClickListener> itemModelOnVideoPlay = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoPalyFlowSize = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsVideoUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelObsFabulous = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelObsPlaysIsVisible = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemModelObsWhetherFabulous = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemModelObsFabulousColoer = null;
        androidx.databinding.ObservableField<com.gt.module_video.listener.VideoStateCallBack> itemModelObsViewStateCallBack = null;
        java.lang.String itemModelObsDepartmentGetValue = null;
        java.lang.String itemModelObsVideoTitleGetValue = null;
        java.lang.String itemModelObsVideoCoverUrlGetValue = null;
        android.app.Activity itemModelObsVideoActivityGetValue = null;
        java.lang.String itemModelObsVideoPalySizeGetValue = null;
        android.graphics.drawable.Drawable itemModelObsWhetherFabulousGetValue = null;
        java.lang.String itemModelObsVideoPalyFlowSizeGetValue = null;
        java.lang.Integer itemModelObsFabulousColoerGet = null;
        int itemModelObsFabulousColoerGetValue = 0;
        com.gt.module_video.view.JzvdStdVideo.VideoClickListener itemModelOnVideoPlayGetValue = null;
        java.lang.String itemModelObsFabulousGetValue = null;
        int itemModelObsWidthGetValue = 0;
        java.lang.Boolean itemModelObsPlaysIsVisibleGetValue = null;
        java.lang.String itemModelObsVideoUrlGetValue = null;
        com.gt.base.binding.command.BindingCommand itemModelOnEntryCommand = null;
        com.gt.base.binding.command.BindingCommand itemModelOnfabulousCommand = null;
        // mItemModel is read once, so all blocks below use the same model even if setItemModel
        // runs meanwhile.
        com.gt.module_video.viewmodel.ItemVideoViewModel itemModel = mItemModel;
        java.lang.Integer itemModelObsWidthGet = null;
        com.gt.module_video.listener.VideoStateCallBack itemModelObsViewStateCallBackGetValue = null;

        // 0xffff covers bits 0 to 15; the higher bits of the all-ones initial value are never
        // tested.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc101 is bits 15, 14, 8 and 0. Cover URL and activity are read together because one
            // adapter call below takes both.
            if ((dirtyFlags & 0xc101L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.obsVideoCoverUrl
                        itemModelObsVideoCoverUrl = itemModel.obsVideoCoverUrl;
                        // read itemModel.obsVideoActivity
                        itemModelObsVideoActivity = itemModel.obsVideoActivity;
                    }
                    // Points slots 0 and 8 at the current model's fields so later set() calls on
                    // them reach onFieldChange. A null field leaves the slot watching nothing.
                    updateRegistration(0, itemModelObsVideoCoverUrl);
                    updateRegistration(8, itemModelObsVideoActivity);

                    // get() may itself return null, and the value is passed on as is.
                    if (itemModelObsVideoCoverUrl != null) {
                        itemModelObsVideoCoverUrlGetValue = itemModelObsVideoCoverUrl.get();
                    }
                    if (itemModelObsVideoActivity != null) {
                        itemModelObsVideoActivityGetValue = itemModelObsVideoActivity.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.obsDepartment
                        itemModelObsDepartment = itemModel.obsDepartment;
                    }
                    updateRegistration(1, itemModelObsDepartment);

                    if (itemModelObsDepartment != null) {
                        itemModelObsDepartmentGetValue = itemModelObsDepartment.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.obsWidth
                        itemModelObsWidth = itemModel.obsWidth;
                    }
                    updateRegistration(2, itemModelObsWidth);

                    if (itemModelObsWidth != null) {
                        itemModelObsWidthGet = itemModelObsWidth.get();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing width reaches
                    // bindNewVideoRatio as 0.
                    itemModelObsWidthGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemModelObsWidthGet);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.obsVideoPalySize
                        itemModelObsVideoPalySize = itemModel.obsVideoPalySize;
                    }
                    updateRegistration(3, itemModelObsVideoPalySize);

                    if (itemModelObsVideoPalySize != null) {
                        itemModelObsVideoPalySizeGetValue = itemModelObsVideoPalySize.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.onVideoPlay
                        itemModelOnVideoPlay = itemModel.onVideoPlay;
                    }
                    updateRegistration(4, itemModelOnVideoPlay);

                    if (itemModelOnVideoPlay != null) {
                        itemModelOnVideoPlayGetValue = itemModelOnVideoPlay.get();
                    }
            }
            // The two commands are plain fields, not observables, so they are read only on a new
            // model or a full refresh. Assigning a different command on the same model is not seen
            // until then.
            if ((dirtyFlags & 0xc000L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.onEntryCommand
                        itemModelOnEntryCommand = itemModel.onEntryCommand;
                        // read itemModel.onfabulousCommand
                        itemModelOnfabulousCommand = itemModel.onfabulousCommand;
                    }
            }
            // 0xe420 is bits 15, 14, 13, 10 and 5. URL, title and flow size are read together
            // because bindVideoUrl takes all three, so a title change alone (0x400) still rereads
            // and resends URL and flow size.
            if ((dirtyFlags & 0xe420L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.obsVideoPalyFlowSize
                        itemModelObsVideoPalyFlowSize = itemModel.obsVideoPalyFlowSize;
                        // read itemModel.obsVideoTitle
                        itemModelObsVideoTitle = itemModel.obsVideoTitle;
                        // read itemModel.obsVideoUrl
                        itemModelObsVideoUrl = itemModel.obsVideoUrl;
                    }
                    updateRegistration(5, itemModelObsVideoPalyFlowSize);
                    updateRegistration(10, itemModelObsVideoTitle);
                    updateRegistration(13, itemModelObsVideoUrl);

                    if (itemModelObsVideoPalyFlowSize != null) {
                        itemModelObsVideoPalyFlowSizeGetValue = itemModelObsVideoPalyFlowSize.get();
                    }
                    if (itemModelObsVideoTitle != null) {
                        itemModelObsVideoTitleGetValue = itemModelObsVideoTitle.get();
                    }
                    if (itemModelObsVideoUrl != null) {
                        itemModelObsVideoUrlGetValue = itemModelObsVideoUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.obsFabulous
                        itemModelObsFabulous = itemModel.obsFabulous;
                    }
                    updateRegistration(6, itemModelObsFabulous);

                    if (itemModelObsFabulous != null) {
                        itemModelObsFabulousGetValue = itemModelObsFabulous.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.obsPlaysIsVisible
                        itemModelObsPlaysIsVisible = itemModel.obsPlaysIsVisible;
                    }
                    updateRegistration(7, itemModelObsPlaysIsVisible);

                    if (itemModelObsPlaysIsVisible != null) {
                        itemModelObsPlaysIsVisibleGetValue = itemModelObsPlaysIsVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.obsWhetherFabulous
                        itemModelObsWhetherFabulous = itemModel.obsWhetherFabulous;
                    }
                    updateRegistration(9, itemModelObsWhetherFabulous);

                    if (itemModelObsWhetherFabulous != null) {
                        itemModelObsWhetherFabulousGetValue = itemModelObsWhetherFabulous.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.obsFabulousColoer
                        itemModelObsFabulousColoer = itemModel.obsFabulousColoer;
                    }
                    updateRegistration(11, itemModelObsFabulousColoer);

                    if (itemModelObsFabulousColoer != null) {
                        itemModelObsFabulousColoerGet = itemModelObsFabulousColoer.get();
                    }
                    // As with width, a null colour becomes 0, which as an ARGB colour int is fully
                    // transparent.
                    itemModelObsFabulousColoerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemModelObsFabulousColoerGet);
            }
            // 0xd000 is bits 15, 14 and 12, the state callback slot.
            if ((dirtyFlags & 0xd000L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.obsViewStateCallBack
                        itemModelObsViewStateCallBack = itemModel.obsViewStateCallBack;
                    }
                    updateRegistration(12, itemModelObsViewStateCallBack);

                    if (itemModelObsViewStateCallBack != null) {
                        itemModelObsViewStateCallBackGetValue = itemModelObsViewStateCallBack.get();
                    }
            }
        }
        // Each write below tests the same mask as the read that produced its value, so a view is
        // only written when its inputs were just reread.
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVideoFabulous, itemModelObsWhetherFabulousGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // The listener may be null when the model or its field is null, and it is handed to
            // the adapter unchanged.
            com.gt.module_video.view.JzvdStdVideo.bindJzvdStdVideoClickListener(this.jsVideo, itemModelOnVideoPlayGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            com.gt.module_video.view.JzvdStdVideo.bindJzvdVideoStateListener(this.jsVideo, itemModelObsViewStateCallBackGetValue);
        }
        if ((dirtyFlags & 0xe420L) != 0) {

            // The last three Integer arguments are always null here.
            com.gt.module_video.binding.BindAdapter.bindVideoUrl(this.jsVideo, itemModelObsVideoUrlGetValue, itemModelObsVideoTitleGetValue, itemModelObsVideoPalyFlowSizeGetValue, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // Passes the width together with the fixed pair 16 and 9.
            com.gt.module_video.view.JzvdStdVideo.bindNewVideoRatio(this.jsVideo, itemModelObsWidthGetValue, 16, 9);
        }
        if ((dirtyFlags & 0xc101L) != 0) {

            // The activity comes before the cover URL in this call, and both come from the 0xc101
            // group.
            com.gt.module_video.binding.BindAdapter.bindVideoCoverUrl(this.jsVideo, itemModelObsVideoActivityGetValue, itemModelObsVideoCoverUrlGetValue);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // The root view's click goes to onEntryCommand and mboundView6's to onfabulousCommand,
            // each with the same fixed false, null, false arguments.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemModelOnEntryCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, itemModelOnfabulousCommand, false, null, false);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The Boolean is passed boxed and may be null when the model or field is missing.
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, itemModelObsPlaysIsVisibleGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemModelObsDepartmentGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaySize, itemModelObsVideoPalySizeGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoFabulous, itemModelObsFabulousGetValue);
        }
        // Text and colour of tvVideoFabulous come from separate bits, so a colour change (0x800)
        // leaves its text untouched and a text change (0x40) leaves its colour.
        if ((dirtyFlags & 0xc800L) != 0) {

            this.tvVideoFabulous.setTextColor(itemModelObsFabulousColoerGetValue);
        }
        // This mask is narrower than the 0xe420 read mask. A change to URL or flow size alone
        // (0x2000 or 0x20) rereads the title but does not rewrite this text view, while a title
        // change (0x400) does both.
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, itemModelObsVideoTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.obsVideoCoverUrl
        flag 1 (0x2L): itemModel.obsDepartment
        flag 2 (0x4L): itemModel.obsWidth
        flag 3 (0x8L): itemModel.obsVideoPalySize
        flag 4 (0x10L): itemModel.onVideoPlay
        flag 5 (0x20L): itemModel.obsVideoPalyFlowSize
        flag 6 (0x40L): itemModel.obsFabulous
        flag 7 (0x80L): itemModel.obsPlaysIsVisible
        flag 8 (0x100L): itemModel.obsVideoActivity
        flag 9 (0x200L): itemModel.obsWhetherFabulous
        flag 10 (0x400L): itemModel.obsVideoTitle
        flag 11 (0x800L): itemModel.obsFabulousColoer
        flag 12 (0x1000L): itemModel.obsViewStateCallBack
        flag 13 (0x2000L): itemModel.obsVideoUrl
        flag 14 (0x4000L): itemModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
