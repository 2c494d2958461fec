/*
 * Binds a CommonWebViewModel to a fragment layout made of a root RelativeLayout, a title bar, a
 * web view and an empty-tip view, and pushes ten observable view-model fields into the title bar.
 * A view-model setter, or a change in any watched ObservableField, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later copies and clears those bits under the object lock,
 * re-reads only the fields whose bits are set, re-registers listeners on them, and then calls the
 * title bar's static binder methods. Bits 0–9 track single fields, bit 10 tracks the view model
 * itself, and bit 11 marks a full refresh that also applies two fixed visibility settings.
 */
package com.gt.module.webview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.webview.BR;
import com.gt.module.webview.R;
import com.gt.module.webview.viewmodel.CommonWebViewModel;

/**
 * Only the title bar gets values from the view model; the web view and empty tip are only passed
 * to the superclass as views.
 */
public class FragmentGtcommonWebBindingImpl extends FragmentGtcommonWebBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; the root and the title bar are not listed
     * here, so mapBindings must find them by their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view lands in bindings[2] and the empty tip in bindings[3], matching the casts
        // passed to the superclass constructor.
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.empty_tip, 3);
    }

    public FragmentGtcommonWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3: root, title bar, web view, empty tip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGtcommonWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable listener slots, one for each localFieldId 0–9 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (com.gt.library.widget.view.AppMainTitleBar) bindings[1]
            , (com.gt.library.widget.emptyview.EmptyTipView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.gt.lx5webviewlib.view.GTWebview) bindings[2]
            );
        // The binding tags are cleared once the views are found, so they are not left on the
        // views.
        this.appTitlebar.setTag(null);
        this.rcArticleRoot.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every title bar value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 11 is enough, because every mask tested in executeBindings
                // contains 0x800; for example 0x800 & 0xc01 is 0x800, which is non-zero. It also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to check, so any set dirty bit is the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This view model is the one variable the layout declares. A value that is not a
        // CommonWebViewModel would fail the cast here.
        if (BR.commonFragmentWebViewModel == variableId) {
            setCommonFragmentWebViewModel((CommonWebViewModel) variable);
        }
        else {
            // False tells the caller the id belongs to no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommonFragmentWebViewModel(@Nullable CommonWebViewModel CommonFragmentWebViewModel) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mCommonFragmentWebViewModel = CommonFragmentWebViewModel;
        synchronized(this) {
            // Bit 10 appears in each field mask (0xc01 through 0xe00) but is not checked on its
            // own. Swapping the model therefore re-reads and re-registers all ten fields, but does
            // not re-apply the two fixed visibility settings that depend on bit 11 alone.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that the variable changed, before the views are
        // refreshed.
        notifyPropertyChanged(BR.commonFragmentWebViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each slot is
        // registered with an ObservableField of the type cast here.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonFragmentWebViewModelObsWorkState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommonFragmentWebViewModelObsTopImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCommonFragmentWebViewModelObsIsHasMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCommonFragmentWebViewModelObsPost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCommonFragmentWebViewModelObsImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCommonFragmentWebViewModelObsIconMessageTong((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCommonFragmentWebViewModelObsOnclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener>) object, fieldId);
            case 7 :
                return onChangeCommonFragmentWebViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeCommonFragmentWebViewModelObsShowPopUpNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeCommonFragmentWebViewModelObsUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot with no handler is reported as unchanged, so no rebind follows.
        return false;
    }
    private boolean onChangeCommonFragmentWebViewModelObsWorkState(androidx.databinding.ObservableField<java.lang.String> CommonFragmentWebViewModelObsWorkState, int fieldId) {
        // Only whole-object notifications count. ObservableField.set reports its change that way,
        // so any set on obsWorkState marks bit 0 dirty, and returning true makes the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonFragmentWebViewModelObsTopImg(androidx.databinding.ObservableField<java.lang.String> CommonFragmentWebViewModelObsTopImg, int fieldId) {
        // Same rule as for work state, but for bit 1 (0x2), which re-runs only the top image read
        // and bindThirdImageView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonFragmentWebViewModelObsIsHasMsg(androidx.databinding.ObservableField<java.lang.Boolean> CommonFragmentWebViewModelObsIsHasMsg, int fieldId) {
        // Bit 2 (0x4) drives the has-message flag binder.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonFragmentWebViewModelObsPost(androidx.databinding.ObservableField<java.lang.String> CommonFragmentWebViewModelObsPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonFragmentWebViewModelObsImage(androidx.databinding.ObservableField<java.lang.String> CommonFragmentWebViewModelObsImage, int fieldId) {
        // Bit 4 (0x10) re-runs the photo binder together with its default image resource.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonFragmentWebViewModelObsIconMessageTong(androidx.databinding.ObservableField<java.lang.Integer> CommonFragmentWebViewModelObsIconMessageTong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonFragmentWebViewModelObsOnclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener> CommonFragmentWebViewModelObsOnclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonFragmentWebViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> CommonFragmentWebViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonFragmentWebViewModelObsShowPopUpNotice(androidx.databinding.ObservableField<java.lang.Boolean> CommonFragmentWebViewModelObsShowPopUpNotice, int fieldId) {
        // Bit 8 (0x100) is tested by the 0xd00 mask, which controls the third image view's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonFragmentWebViewModelObsUserName(androidx.databinding.ObservableField<java.lang.String> CommonFragmentWebViewModelObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change arriving while bindings run
        // sets fresh bits and triggers a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commonFragmentWebViewModelObsWorkStateGet = null;
        java.lang.String commonFragmentWebViewModelObsTopImgGet = null;
        java.lang.Boolean commonFragmentWebViewModelObsIsHasMsgGet = null;
        // The model is read once into a local variable, so a setter call in the middle of this
        // pass cannot mix two models.
        com.gt.module.webview.viewmodel.CommonWebViewModel commonFragmentWebViewModel = mCommonFragmentWebViewModel;
        // Stays 0 unless the image block below runs. The photo binder is only called when that
        // same block ran, so the 0 is never passed.
        int commonFragmentWebViewModelObsImageDefaultPhoto = 0;
        java.lang.String commonFragmentWebViewModelObsPostGet = null;
        java.lang.String commonFragmentWebViewModelObsImageGet = null;
        java.lang.Integer commonFragmentWebViewModelObsIconMessageTongGet = null;
        com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener commonFragmentWebViewModelObsOnclickGet = null;
        java.lang.Integer commonFragmentWebViewModelObsTitleBarColorGet = null;
        java.lang.String commonFragmentWebViewModelObsUserNameGet = null;
        java.lang.Boolean commonFragmentWebViewModelObsShowPopUpNoticeGet = null;
        androidx.databinding.ObservableField<java.lang.String> commonFragmentWebViewModelObsWorkState = null;
        androidx.databinding.ObservableField<java.lang.String> commonFragmentWebViewModelObsTopImg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> commonFragmentWebViewModelObsIsHasMsg = null;
        androidx.databinding.ObservableField<java.lang.String> commonFragmentWebViewModelObsPost = null;
        androidx.databinding.ObservableField<java.lang.String> commonFragmentWebViewModelObsImage = null;
        androidx.databinding.ObservableField<java.lang.Integer> commonFragmentWebViewModelObsIconMessageTong = null;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppMainTitleBar.OnTitleBarMainButtonClickListener> commonFragmentWebViewModelObsOnclick = null;
        androidx.databinding.ObservableField<java.lang.Integer> commonFragmentWebViewModelObsTitleBarColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> commonFragmentWebViewModelObsShowPopUpNotice = null;
        androidx.databinding.ObservableField<java.lang.String> commonFragmentWebViewModelObsUserName = null;

        // 0xc01 is bit 0 (the field), bit 10 (the model) and bit 11 (full refresh). For example, a
        // set on obsWorkState gives dirtyFlags 0x1, so only this block and its binder below run.
        if ((dirtyFlags & 0xc01L) != 0) {


                // If the model is null, the observable stays null and the value stays null. The
                // binder then receives null.
                if (commonFragmentWebViewModel != null) {
                    // read CommonFragmentWebViewModel.obsWorkState
                    commonFragmentWebViewModelObsWorkState = commonFragmentWebViewModel.obsWorkState;
                }
                // Moves the slot 0 listener from any old observable to this one; passing null only
                // removes the old listener. It runs before get(), so later sets are still caught.
                updateRegistration(0, commonFragmentWebViewModelObsWorkState);


                if (commonFragmentWebViewModelObsWorkState != null) {
                    // read CommonFragmentWebViewModel.obsWorkState.get()
                    commonFragmentWebViewModelObsWorkStateGet = commonFragmentWebViewModelObsWorkState.get();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {


                if (commonFragmentWebViewModel != null) {
                    // read CommonFragmentWebViewModel.obsTopImg
                    commonFragmentWebViewModelObsTopImg = commonFragmentWebViewModel.obsTopImg;
                }
                updateRegistration(1, commonFragmentWebViewModelObsTopImg);


                if (commonFragmentWebViewModelObsTopImg != null) {
                    // read CommonFragmentWebViewModel.obsTopImg.get()
                    commonFragmentWebViewModelObsTopImgGet = commonFragmentWebViewModelObsTopImg.get();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {


                if (commonFragmentWebViewModel != null) {
                    // read CommonFragmentWebViewModel.obsIsHasMsg
                    commonFragmentWebViewModelObsIsHasMsg = commonFragmentWebViewModel.obsIsHasMsg;
                }
                updateRegistration(2, commonFragmentWebViewModelObsIsHasMsg);


                if (commonFragmentWebViewModelObsIsHasMsg != null) {
                    // read CommonFragmentWebViewModel.obsIsHasMsg.get()
                    commonFragmentWebViewModelObsIsHasMsgGet = commonFragmentWebViewModelObsIsHasMsg.get();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {


                if (commonFragmentWebViewModel != null) {
                    // read CommonFragmentWebViewModel.obsPost
                    commonFragmentWebViewModelObsPost = commonFragmentWebViewModel.obsPost;
                }
                updateRegistration(3, commonFragmentWebViewModelObsPost);


                if (commonFragmentWebViewModelObsPost != null) {
                    // read CommonFragmentWebViewModel.obsPost.get()
                    commonFragmentWebViewModelObsPostGet = commonFragmentWebViewModelObsPost.get();
                }
        }
        // Besides the existing note, the resource id is only assigned when the photo will actually
        // be re-bound.
        if ((dirtyFlags & 0xc10L) != 0) {
                // placeholder shown while the photo loads
                commonFragmentWebViewModelObsImageDefaultPhoto = R.mipmap.icon_default_title_photo;

                if (commonFragmentWebViewModel != null) {
                    // read CommonFragmentWebViewModel.obsImage
                    commonFragmentWebViewModelObsImage = commonFragmentWebViewModel.obsImage;
                }
                updateRegistration(4, commonFragmentWebViewModelObsImage);


                if (commonFragmentWebViewModelObsImage != null) {
                    // read CommonFragmentWebViewModel.obsImage.get()
                    commonFragmentWebViewModelObsImageGet = commonFragmentWebViewModelObsImage.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {


                if (commonFragmentWebViewModel != null) {
                    // read CommonFragmentWebViewModel.obsIconMessageTong
                    commonFragmentWebViewModelObsIconMessageTong = commonFragmentWebViewModel.obsIconMessageTong;
                }
                updateRegistration(5, commonFragmentWebViewModelObsIconMessageTong);


                if (commonFragmentWebViewModelObsIconMessageTong != null) {
                    // read CommonFragmentWebViewModel.obsIconMessageTong.get()
                    commonFragmentWebViewModelObsIconMessageTongGet = commonFragmentWebViewModelObsIconMessageTong.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {


                if (commonFragmentWebViewModel != null) {
                    // read CommonFragmentWebViewModel.obsOnclick
                    commonFragmentWebViewModelObsOnclick = commonFragmentWebViewModel.obsOnclick;
                }
                updateRegistration(6, commonFragmentWebViewModelObsOnclick);


                if (commonFragmentWebViewModelObsOnclick != null) {
                    // read CommonFragmentWebViewModel.obsOnclick.get()
                    commonFragmentWebViewModelObsOnclickGet = commonFragmentWebViewModelObsOnclick.get();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {


                if (commonFragmentWebViewModel != null) {
                    // read CommonFragmentWebViewModel.obsTitleBarColor
                    commonFragmentWebViewModelObsTitleBarColor = commonFragmentWebViewModel.obsTitleBarColor;
                }
                updateRegistration(7, commonFragmentWebViewModelObsTitleBarColor);


                if (commonFragmentWebViewModelObsTitleBarColor != null) {
                    // read CommonFragmentWebViewModel.obsTitleBarColor.get()
                    commonFragmentWebViewModelObsTitleBarColorGet = commonFragmentWebViewModelObsTitleBarColor.get();
                }
        }
        // 0xd00 is bits 8, 10 and 11, the same pattern as the other masks with the field bit at
        // 0x100.
        if ((dirtyFlags & 0xd00L) != 0) {


                if (commonFragmentWebViewModel != null) {
                    // read CommonFragmentWebViewModel.obsShowPopUpNotice
                    commonFragmentWebViewModelObsShowPopUpNotice = commonFragmentWebViewModel.obsShowPopUpNotice;
                }
                updateRegistration(8, commonFragmentWebViewModelObsShowPopUpNotice);


                if (commonFragmentWebViewModelObsShowPopUpNotice != null) {
                    // read CommonFragmentWebViewModel.obsShowPopUpNotice.get()
                    commonFragmentWebViewModelObsShowPopUpNoticeGet = commonFragmentWebViewModelObsShowPopUpNotice.get();
                }
        }
        // 0xe00 combines bit 9 (user name) with bits 10 and 11.
        if ((dirtyFlags & 0xe00L) != 0) {


                if (commonFragmentWebViewModel != null) {
                    // read CommonFragmentWebViewModel.obsUserName
                    commonFragmentWebViewModelObsUserName = commonFragmentWebViewModel.obsUserName;
                }
                updateRegistration(9, commonFragmentWebViewModelObsUserName);


                if (commonFragmentWebViewModelObsUserName != null) {
                    // read CommonFragmentWebViewModel.obsUserName.get()
                    commonFragmentWebViewModelObsUserNameGet = commonFragmentWebViewModelObsUserName.get();
                }
        }
        // From here on the values read above are applied to the title bar. Each binder uses the
        // same mask as its read block, so it only runs when its value was refreshed.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppBarMainUserName(this.appTitlebar, commonFragmentWebViewModelObsUserNameGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // safeUnbox turns a null Integer into 0, so a missing model or an empty field passes
            // colour id 0.
            com.gt.library.widget.view.AppMainTitleBar.bindAppMainTitleBarColorID(this.appTitlebar, ViewDataBinding.safeUnbox(commonFragmentWebViewModelObsTitleBarColorGet));
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindTtileBarClickListener(this.appTitlebar, commonFragmentWebViewModelObsOnclickGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // A null Boolean unboxes to false, so the message flag reads as off when no value is
            // set.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarIsHasMsg(this.appTitlebar, ViewDataBinding.safeUnbox(commonFragmentWebViewModelObsIsHasMsgGet));
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarMainPost(this.appTitlebar, commonFragmentWebViewModelObsPostGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.gt.library.widget.view.AppMainTitleBar.bindAppbarWorkState(this.appTitlebar, commonFragmentWebViewModelObsWorkStateGet);
        }
        // Only a full refresh (invalidateAll) matches this mask. Field or model changes never
        // re-apply these two constants.
        if ((dirtyFlags & 0x800L) != 0) {

            // The company triangle is always hidden and the right image always shown; these values
            // do not depend on the view model.
            com.gt.library.widget.view.AppMainTitleBar.bindCompanyTriangleVisible(this.appTitlebar, false);
            com.gt.library.widget.view.AppTitleBar.bindRightImageVisible(this.appTitlebar, true);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // A null popup-notice value unboxes to false, so the third image view is hidden when
            // no value is set.
            com.gt.library.widget.view.AppTitleBar.bindThirdImageViewVisible(this.appTitlebar, ViewDataBinding.safeUnbox(commonFragmentWebViewModelObsShowPopUpNoticeGet));
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Passes the photo string together with the placeholder resource id taken in the same
            // pass.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarphoto(this.appTitlebar, commonFragmentWebViewModelObsImageGet, commonFragmentWebViewModelObsImageDefaultPhoto);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // A null icon value unboxes to 0. The second argument is always null here.
            com.gt.library.widget.view.AppTitleBar.bindRightImageViewDefault(this.appTitlebar, ViewDataBinding.safeUnbox(commonFragmentWebViewModelObsIconMessageTongGet), (java.lang.String) null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The first argument is always 0, and only the top image string comes from the view
            // model.
            com.gt.library.widget.view.AppTitleBar.bindThirdImageView(this.appTitlebar, 0, commonFragmentWebViewModelObsTopImgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonFragmentWebViewModel.obsWorkState
        flag 1 (0x2L): commonFragmentWebViewModel.obsTopImg
        flag 2 (0x4L): commonFragmentWebViewModel.obsIsHasMsg
        flag 3 (0x8L): commonFragmentWebViewModel.obsPost
        flag 4 (0x10L): commonFragmentWebViewModel.obsImage
        flag 5 (0x20L): commonFragmentWebViewModel.obsIconMessageTong
        flag 6 (0x40L): commonFragmentWebViewModel.obsOnclick
        flag 7 (0x80L): commonFragmentWebViewModel.obsTitleBarColor
        flag 8 (0x100L): commonFragmentWebViewModel.obsShowPopUpNotice
        flag 9 (0x200L): commonFragmentWebViewModel.obsUserName
        flag 10 (0x400L): commonFragmentWebViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
