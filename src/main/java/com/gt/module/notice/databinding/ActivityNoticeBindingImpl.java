/*
 * Connects a NoticeViewModel to the notice screen's views. It keeps a bit set of which inputs have
 * changed, and on each rebinding pass it reads only the changed view-model fields and pushes them
 * into the image, video, web and close views. Setting the view model or calling invalidateAll sets
 * bits and schedules a pass. Each observable field registered during a pass later reports its
 * changes through onFieldChange, which sets that field's bit. executeBindings takes and clears the
 * bits under the object's lock, then recomputes every group of values whose mask overlaps them.
 */
package com.gt.module.notice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.notice.BR;
import com.gt.module.notice.R;

/**
 * Bit meanings follow the flag mapping at the end of the class. Bits 0–6 are the seven observable
 * fields in registration slot order, bit 7 (0x80) is the view model itself, and bit 8 (0x100) is a
 * full refresh.
 */
public class ActivityNoticeBindingImpl extends ActivityNoticeBinding  {

    /**
     * Null means the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no views are looked up by id alone; the bound views come from the index array
     * produced by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility follows obsShowVideo, under mask 0x1a0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Image whose click runs the view model's close command.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * The count 7 must match the tagged views at indexes 0–6 that the private constructor reads
     * from the returned array.
     */
    public ActivityNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1, 3, 4 and 5 go to the superclass; indexes 0, 2 and 6 are kept in this class.
        // The casts throw ClassCastException if a view at one of those indexes has a different
        // type.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (cn.jzvd.JzvdStd) bindings[4]
            , (com.gt.lx5webviewlib.view.CornersWebView) bindings[5]
            );
        this.ivNotice.setTag(null);
        this.ivVideoBg.setTag(null);
        this.jzVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.webview.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // Starts with a full refresh, so the first pass binds every view even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them in. 0x100 lies inside every mask
                // tested in executeBindings, so the next pass redoes every group.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass has not yet consumed it, whether it is the initial
            // -1L or 0x100 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.noticeViewModel is accepted; any other id leaves state untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.noticeViewModel == variableId) {
            setNoticeViewModel((com.gt.module.notice.viewmodel.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeViewModel(@Nullable com.gt.module.notice.viewmodel.NoticeViewModel NoticeViewModel) {
        // The model is stored before the lock is taken, and executeBindings reads mNoticeViewModel
        // after it consumes this bit.
        this.mNoticeViewModel = NoticeViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group mask. Setting a model, even the same one, therefore
            // re-reads all fields and re-registers all seven observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.noticeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 cover URL, 1
        // video URL, 2 show-webview, 3 cover type, 4 image URL, 5 show-video, 6 show-image. The
        // casts rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeViewModelObsVideoCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNoticeViewModelObsVideoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNoticeViewModelObsShowWebview((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNoticeViewModelObsVideoCoverType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeNoticeViewModelObsImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNoticeViewModelObsShowVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeNoticeViewModelObsShowImg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change and cause no rebinding.
        return false;
    }
    private boolean onChangeNoticeViewModelObsVideoCoverUrl(androidx.databinding.ObservableField<java.lang.String> NoticeViewModelObsVideoCoverUrl, int fieldId) {
        // Only a whole-value change marks the field dirty; ObservableField.set notifies with
        // BR._all. Returning true asks for a rebinding pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeViewModelObsVideoUrl(androidx.databinding.ObservableField<java.lang.String> NoticeViewModelObsVideoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs to both the 0x182 and 0x18b groups, so a new video URL
                    // rebinds the player URL and its cover.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeViewModelObsShowWebview(androidx.databinding.ObservableField<java.lang.Boolean> NoticeViewModelObsShowWebview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds only the webview visibility group, 0x184.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeViewModelObsVideoCoverType(androidx.databinding.ObservableField<java.lang.Integer> NoticeViewModelObsVideoCoverType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 sits only in the 0x18b group, so a new cover type re-runs
                    // bindVideoCoverUrl but not bindVideoUrl.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeViewModelObsImgUrl(androidx.databinding.ObservableField<java.lang.String> NoticeViewModelObsImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 drives the image URL of both ivNotice and ivVideoBg.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeViewModelObsShowVideo(androidx.databinding.ObservableField<java.lang.Boolean> NoticeViewModelObsShowVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 drives the visibility of the video container, mboundView2.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeViewModelObsShowImg(androidx.databinding.ObservableField<java.lang.Boolean> NoticeViewModelObsShowImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 drives the visibility of ivNotice.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a change that arrives mid-pass: it
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeViewModelObsVideoCoverUrlGet = null;
        // Read once, so the whole pass works on a single model reference.
        com.gt.module.notice.viewmodel.NoticeViewModel noticeViewModel = mNoticeViewModel;
        java.lang.String noticeViewModelObsVideoUrlGet = null;
        boolean noticeViewModelObsShowWebviewGetBoxObsShowWebviewJavaLangObjectNullnoNoti = false;
        com.gt.base.binding.command.BindingCommand noticeViewModelOnClickCloseCommand = null;
        java.lang.String noticeViewModelObsImgUrlGet = null;
        java.lang.Boolean noticeViewModelObsShowVideoGet = null;
        com.gt.base.binding.command.BindingCommand noticeViewModelOnClickOpenNoticeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> noticeViewModelObsVideoCoverUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> noticeViewModelObsShowWebview = null;
        java.lang.Boolean noticeViewModelObsShowWebviewGet = null;
        java.lang.Integer noticeViewModelObsVideoCoverTypeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> noticeViewModelObsVideoCoverType = null;
        androidx.databinding.ObservableField<java.lang.String> noticeViewModelObsVideoUrl = null;
        boolean noticeViewModelObsShowImgGetBoxObsShowImgJavaLangObjectNullnoNoti = false;
        androidx.databinding.ObservableField<java.lang.Boolean> noticeViewModelObsShowVideo = null;
        boolean noticeViewModelObsShowVideoGetBoxObsShowVideoJavaLangObjectNullnoNotif = false;
        androidx.databinding.ObservableField<java.lang.String> noticeViewModelObsImgUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> noticeViewModelObsShowImg = null;
        java.lang.Boolean noticeViewModelObsShowImgGet = null;
        // These defaults remain when a group is skipped or the model is null. The view updates
        // below test the same masks, so a value from a skipped group is never applied.
        int noticeViewModelObsVideoCoverTypeGetBoxObsVideoCoverTypeJavaLangObjectNullnoNotifyPro0 = 0;

        // 0x1ff covers all nine bits; when none is set, every value read is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: if only obsVideoCoverType changed, dirtyFlags is 0x8 and 0x8 & 0x18b = 0x8.
            // This group then re-reads cover URL, video URL and cover type together, because
            // bindVideoCoverUrl takes all three.
            if ((dirtyFlags & 0x18bL) != 0) {

                    // With a null model the observable locals stay null. updateRegistration then
                    // drops the old listeners, and the values fall back to null and a cover type
                    // of 0.
                    if (noticeViewModel != null) {
                        // read noticeViewModel.obsVideoCoverUrl
                        noticeViewModelObsVideoCoverUrl = noticeViewModel.obsVideoCoverUrl;
                        // read noticeViewModel.obsVideoUrl
                        noticeViewModelObsVideoUrl = noticeViewModel.obsVideoUrl;
                        // read noticeViewModel.obsVideoCoverType
                        noticeViewModelObsVideoCoverType = noticeViewModel.obsVideoCoverType;
                    }
                    // These slot numbers must match the cases in onFieldChange and the bit layout.
                    updateRegistration(0, noticeViewModelObsVideoCoverUrl);
                    updateRegistration(1, noticeViewModelObsVideoUrl);
                    updateRegistration(3, noticeViewModelObsVideoCoverType);


                    if (noticeViewModelObsVideoCoverUrl != null) {
                        // read noticeViewModel.obsVideoCoverUrl.get()
                        noticeViewModelObsVideoCoverUrlGet = noticeViewModelObsVideoCoverUrl.get();
                    }
                    if (noticeViewModelObsVideoUrl != null) {
                        // read noticeViewModel.obsVideoUrl.get()
                        noticeViewModelObsVideoUrlGet = noticeViewModelObsVideoUrl.get();
                    }
                    if (noticeViewModelObsVideoCoverType != null) {
                        // read noticeViewModel.obsVideoCoverType.get()
                        noticeViewModelObsVideoCoverTypeGet = noticeViewModelObsVideoCoverType.get();
                    }


                    // read safeUnbox(noticeViewModel.obsVideoCoverType.get())
                    noticeViewModelObsVideoCoverTypeGetBoxObsVideoCoverTypeJavaLangObjectNullnoNotifyPro0 = androidx.databinding.ViewDataBinding.safeUnbox(noticeViewModelObsVideoCoverTypeGet);
                }
                // Runs for bits 0x4, 0x80 or 0x100; safeUnbox turns a null Boolean into false.
                if ((dirtyFlags & 0x184L) != 0) {


                    if (noticeViewModel != null) {
                        // read noticeViewModel.obsShowWebview
                        noticeViewModelObsShowWebview = noticeViewModel.obsShowWebview;
                    }
                    updateRegistration(2, noticeViewModelObsShowWebview);


                    if (noticeViewModelObsShowWebview != null) {
                        // read noticeViewModel.obsShowWebview.get()
                        noticeViewModelObsShowWebviewGet = noticeViewModelObsShowWebview.get();
                    }


                    // read safeUnbox(noticeViewModel.obsShowWebview.get())
                    noticeViewModelObsShowWebviewGetBoxObsShowWebviewJavaLangObjectNullnoNoti = androidx.databinding.ViewDataBinding.safeUnbox(noticeViewModelObsShowWebviewGet);
                }
                // The commands are plain fields with no registration, so they are re-read only
                // when the model is set or everything is invalidated (0x180).
                if ((dirtyFlags & 0x180L) != 0) {


                    if (noticeViewModel != null) {
                        // read noticeViewModel.onClickCloseCommand
                        noticeViewModelOnClickCloseCommand = noticeViewModel.onClickCloseCommand;
                        // read noticeViewModel.onClickOpenNoticeCommand
                        noticeViewModelOnClickOpenNoticeCommand = noticeViewModel.onClickOpenNoticeCommand;
                    }
                }
                // Runs for bits 0x10, 0x80 or 0x100; the image URL stays null if the field or its
                // value is null.
                if ((dirtyFlags & 0x190L) != 0) {


                    if (noticeViewModel != null) {
                        // read noticeViewModel.obsImgUrl
                        noticeViewModelObsImgUrl = noticeViewModel.obsImgUrl;
                    }
                    updateRegistration(4, noticeViewModelObsImgUrl);


                    if (noticeViewModelObsImgUrl != null) {
                        // read noticeViewModel.obsImgUrl.get()
                        noticeViewModelObsImgUrlGet = noticeViewModelObsImgUrl.get();
                    }
                }
                // Runs for bits 0x20, 0x80 or 0x100; a null show-video value becomes false.
                if ((dirtyFlags & 0x1a0L) != 0) {


                    if (noticeViewModel != null) {
                        // read noticeViewModel.obsShowVideo
                        noticeViewModelObsShowVideo = noticeViewModel.obsShowVideo;
                    }
                    updateRegistration(5, noticeViewModelObsShowVideo);


                    if (noticeViewModelObsShowVideo != null) {
                        // read noticeViewModel.obsShowVideo.get()
                        noticeViewModelObsShowVideoGet = noticeViewModelObsShowVideo.get();
                    }


                    // read safeUnbox(noticeViewModel.obsShowVideo.get())
                    noticeViewModelObsShowVideoGetBoxObsShowVideoJavaLangObjectNullnoNotif = androidx.databinding.ViewDataBinding.safeUnbox(noticeViewModelObsShowVideoGet);
                }
                // Runs for bits 0x40, 0x80 or 0x100; a null show-image value becomes false.
                if ((dirtyFlags & 0x1c0L) != 0) {


                    if (noticeViewModel != null) {
                        // read noticeViewModel.obsShowImg
                        noticeViewModelObsShowImg = noticeViewModel.obsShowImg;
                    }
                    updateRegistration(6, noticeViewModelObsShowImg);


                    if (noticeViewModelObsShowImg != null) {
                        // read noticeViewModel.obsShowImg.get()
                        noticeViewModelObsShowImgGet = noticeViewModelObsShowImg.get();
                    }


                    // read safeUnbox(noticeViewModel.obsShowImg.get())
                    noticeViewModelObsShowImgGetBoxObsShowImgJavaLangObjectNullnoNoti = androidx.databinding.ViewDataBinding.safeUnbox(noticeViewModelObsShowImgGet);
                }
        }
        // placeholder image for the video cover
        int videoCoverPlaceholder = (dirtyFlags & 0x18bL) != 0 ? R.mipmap.ic_image_holder : 0;
        // Views are updated only after all values are computed, each under the same mask as the
        // group that produced its value.
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.ivNotice, noticeViewModelObsShowImgGetBoxObsShowImgJavaLangObjectNullnoNoti);
        }
        // One image URL feeds both the notice image and the video background.
        if ((dirtyFlags & 0x190L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.setLocalImageUri(this.ivNotice, noticeViewModelObsImgUrlGet);
            com.gt.base.binding.viewadapter.CommonBindAdapter.setLocalImageUri(this.ivVideoBg, noticeViewModelObsImgUrlGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Both click bindings are refreshed together; a null model passes null commands.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivNotice, noticeViewModelOnClickOpenNoticeCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, noticeViewModelOnClickCloseCommand, false, null, false);
        }
        // Under 0x182 the player URL is pushed only when the video URL bit, the model bit or the
        // full-refresh bit is set, not on cover changes.
        if ((dirtyFlags & 0x182L) != 0) {
            com.gt.module.notice.binding.BindAdapter.bindVideoUrl(this.jzVideo, noticeViewModelObsVideoUrlGet);
        }
        if ((dirtyFlags & 0x18bL) != 0) {
            // videoCoverPlaceholder always holds the image resource whenever this branch runs,
            // since both test 0x18b.
            com.gt.module.notice.binding.BindAdapter.bindVideoCoverUrl(this.jzVideo, noticeViewModelObsVideoCoverUrlGet, noticeViewModelObsVideoUrlGet, noticeViewModelObsVideoCoverTypeGetBoxObsVideoCoverTypeJavaLangObjectNullnoNotifyPro0, videoCoverPlaceholder);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView2, noticeViewModelObsShowVideoGetBoxObsShowVideoJavaLangObjectNullnoNotif);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.webview, noticeViewModelObsShowWebviewGetBoxObsShowWebviewJavaLangObjectNullnoNoti);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): noticeViewModel.obsVideoCoverUrl
        flag 1 (0x2L): noticeViewModel.obsVideoUrl
        flag 2 (0x4L): noticeViewModel.obsShowWebview
        flag 3 (0x8L): noticeViewModel.obsVideoCoverType
        flag 4 (0x10L): noticeViewModel.obsImgUrl
        flag 5 (0x20L): noticeViewModel.obsShowVideo
        flag 6 (0x40L): noticeViewModel.obsShowImg
        flag 7 (0x80L): noticeViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
