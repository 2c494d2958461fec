/*
 * Connects the chat message list screen's layout to a NewChatMessageViewModel. It resolves the
 * layout's views once, then keeps the title bar, content area, empty and network views, and the
 * PC-login banner in step with the view model's observable fields. Each of the nine observed
 * fields and the view model reference own one bit in mDirtyFlags, and one more bit marks a forced
 * full rebind. setNewChatMessageViewModel and onFieldChange only set bits and request a rebind;
 * executeBindings later consumes the bits, re-reads only the flagged values and pushes them into
 * the views. Every access to the dirty word synchronizes on this binding.
 */
package cn.gt.module_chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.gt.module_chat.BR;
import cn.gt.module_chat.R;
import cn.gt.module_chat.viewmodel.NewChatMessageViewModel;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library.widget.view.AppTitleBar;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentNewChatMessageListBindingImpl extends FragmentNewChatMessageListBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included sub-layouts to map.
        sIncludes = null;
        // Maps ids of views that take no binding expression to their slot in the bindings array,
        // so mapBindings puts them at slots 8 to 11. The slots below 8 hold the views that do take
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_fail, 8);
        sViewsWithIds.put(R.id.search_btn, 9);
        sViewsWithIds.put(R.id.rl_mx_tab_chat_icon, 10);
        sViewsWithIds.put(R.id.firstloading, 11);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    private final FrameLayout contentFrame;

    public FragmentNewChatMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot per indexed view (0 to 11), which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNewChatMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields this binding can listen to, matching registration
        // ids 0 to 8 in updateRegistration and onFieldChange. Each cast must match the view type
        // at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 9
            , (AppMainTitleBar) bindings[1]
            , (ProgressBar) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (SwipeRecyclerView) bindings[6]
            , (MXVariableTextView) bindings[4]
            );
        // Views that receive binding expressions have their tags reset to null once they have been
        // resolved into fields.
        this.appTitleBar.setTag(null);
        // rootView and contentFrame are held here rather than in the superclass; contentFrame is
        // needed later for the visibility binding driven by obsRecycleViewShow.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.contentFrame = (FrameLayout) bindings[5];
        this.contentFrame.setTag(null);
        this.nodata.setTag(null);
        this.nwview.setTag(null);
        this.rlMxTabChatPcLogin.setTag(null);
        this.swiperecyclerview.setTag(null);
        this.tvMxTabChatPcLoginContent.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll must come last, after
        // every field is assigned, because the pass it schedules touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x400. Every mask in executeBindings
                // includes that bit, so the next pass re-reads every value and also applies the
                // fixed title-bar and animator settings.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it, so the views change only when that pass
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a scheduled pass has not yet consumed its changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newChatMessageViewModel == variableId) {
            setNewChatMessageViewModel((NewChatMessageViewModel) variable);
        }
        else {
            // Any id other than newChatMessageViewModel returns false, so a caller setting
            // variables generically can tell that this layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewChatMessageViewModel(@Nullable NewChatMessageViewModel NewChatMessageViewModel) {
        // The reference is stored before the flag is set, so a pass triggered by the flag already
        // sees the new view model.
        this.mNewChatMessageViewModel = NewChatMessageViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every per-field mask. A new view model, or null, makes the next
            // pass re-read all nine fields, move each registration to the new instances and
            // re-read the plain onclickLoginStatus command.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that the variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.newChatMessageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration, so case n
        // handles the field registered under n. Each cast relies on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeNewChatMessageViewModelApptitleBarClick((ObservableField<AppMainTitleBar.OnTitleBarMainButtonClickListener>) object, fieldId);
            case 1 :
                return onChangeNewChatMessageViewModelObsLoginStatus((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeNewChatMessageViewModelObsRecycleViewShow((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeNewChatMessageViewModelObsNodataShow((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeNewChatMessageViewModelObsNetWorkBool((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeNewChatMessageViewModelObsWorkState((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeNewChatMessageViewModelObsLoginStatusContext((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeNewChatMessageViewModelObsImageUrl((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeNewChatMessageViewModelObsUserName((ObservableField<String>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeNewChatMessageViewModelApptitleBarClick(ObservableField<AppMainTitleBar.OnTitleBarMainButtonClickListener> NewChatMessageViewModelApptitleBarClick, int fieldId) {
        // Only BR._all counts as a change, and ObservableField.set notifies with that id. Any
        // other property id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches mask 0x601, so only the title bar click listener is re-read
                    // and rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewChatMessageViewModelObsLoginStatus(ObservableField<Boolean> NewChatMessageViewModelObsLoginStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches mask 0x602, which drives only the login banner's visibility
                    // and not its click command.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewChatMessageViewModelObsRecycleViewShow(ObservableField<Boolean> NewChatMessageViewModelObsRecycleViewShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 updates only the visibility of contentFrame.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewChatMessageViewModelObsNodataShow(ObservableField<Boolean> NewChatMessageViewModelObsNodataShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewChatMessageViewModelObsNetWorkBool(ObservableField<Boolean> NewChatMessageViewModelObsNetWorkBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewChatMessageViewModelObsWorkState(ObservableField<String> NewChatMessageViewModelObsWorkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewChatMessageViewModelObsLoginStatusContext(ObservableField<String> NewChatMessageViewModelObsLoginStatusContext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewChatMessageViewModelObsImageUrl(ObservableField<String> NewChatMessageViewModelObsImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 re-reads the image URL and the default photo resource together
                    // under mask 0x680.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewChatMessageViewModelObsUserName(ObservableField<String> NewChatMessageViewModelObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 rebinds only the user name shown in the title bar.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving while this pass
            // runs then sets a fresh bit and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. If it is null, every value below stays null, each
        // registration is given null and so dropped, and the view adapters receive null.
        NewChatMessageViewModel newChatMessageViewModel = mNewChatMessageViewModel;
        ObservableField<AppMainTitleBar.OnTitleBarMainButtonClickListener> newChatMessageViewModelApptitleBarClick = null;
        AppMainTitleBar.OnTitleBarMainButtonClickListener newChatMessageViewModelApptitleBarClickGet = null;
        BindingCommand newChatMessageViewModelOnclickLoginStatus = null;
        ObservableField<Boolean> newChatMessageViewModelObsLoginStatus = null;
        Boolean newChatMessageViewModelObsLoginStatusGet = null;
        ObservableField<Boolean> newChatMessageViewModelObsRecycleViewShow = null;
        Boolean newChatMessageViewModelObsRecycleViewShowGet = null;
        ObservableField<Boolean> newChatMessageViewModelObsNodataShow = null;
        Boolean newChatMessageViewModelObsNodataShowGet = null;
        ObservableField<Boolean> newChatMessageViewModelObsNetWorkBool = null;
        Boolean newChatMessageViewModelObsNetWorkBoolGet = null;
        ObservableField<String> newChatMessageViewModelObsWorkState = null;
        String newChatMessageViewModelObsWorkStateGet = null;
        ObservableField<String> newChatMessageViewModelObsLoginStatusContext = null;
        String newChatMessageViewModelObsLoginStatusContextGet = null;
        ObservableField<String> newChatMessageViewModelObsImageUrl = null;
        String newChatMessageViewModelObsImageUrlGet = null;
        int iconDefaultTitlePhoto = 0;
        ObservableField<String> newChatMessageViewModelObsUserName = null;
        String newChatMessageViewModelObsUserNameGet = null;

        // 0x7ff covers all eleven bits. If only obsNodataShow changed, dirtyFlags is 0x8; only the
        // 0x608 test here and the 0x608 test for nodata below pass, and no other view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (newChatMessageViewModel != null) {
                        // read NewChatMessageViewModel.apptitleBarClick
                        newChatMessageViewModelApptitleBarClick = newChatMessageViewModel.apptitleBarClick;
                    }
                    // Registration id 0 must match case 0 in onFieldChange. Passing a different
                    // field or null moves or removes the listener, so a replaced field stops
                    // triggering rebinds.
                    updateRegistration(0, newChatMessageViewModelApptitleBarClick);


                    if (newChatMessageViewModelApptitleBarClick != null) {
                        // read NewChatMessageViewModel.apptitleBarClick.get()
                        newChatMessageViewModelApptitleBarClickGet = newChatMessageViewModelApptitleBarClick.get();
                    }
            }
            // onclickLoginStatus is a plain field, not an observable, so it has no bit of its own.
            // It is re-read only when the view model is replaced or everything is invalidated,
            // which is mask 0x600.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (newChatMessageViewModel != null) {
                        // read NewChatMessageViewModel.onclickLoginStatus
                        newChatMessageViewModelOnclickLoginStatus = newChatMessageViewModel.onclickLoginStatus;
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (newChatMessageViewModel != null) {
                        // read NewChatMessageViewModel.obsLoginStatus
                        newChatMessageViewModelObsLoginStatus = newChatMessageViewModel.obsLoginStatus;
                    }
                    updateRegistration(1, newChatMessageViewModelObsLoginStatus);


                    if (newChatMessageViewModelObsLoginStatus != null) {
                        // read NewChatMessageViewModel.obsLoginStatus.get()
                        newChatMessageViewModelObsLoginStatusGet = newChatMessageViewModelObsLoginStatus.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (newChatMessageViewModel != null) {
                        // read NewChatMessageViewModel.obsRecycleViewShow
                        newChatMessageViewModelObsRecycleViewShow = newChatMessageViewModel.obsRecycleViewShow;
                    }
                    updateRegistration(2, newChatMessageViewModelObsRecycleViewShow);


                    if (newChatMessageViewModelObsRecycleViewShow != null) {
                        // read NewChatMessageViewModel.obsRecycleViewShow.get()
                        newChatMessageViewModelObsRecycleViewShowGet = newChatMessageViewModelObsRecycleViewShow.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (newChatMessageViewModel != null) {
                        // read NewChatMessageViewModel.obsNodataShow
                        newChatMessageViewModelObsNodataShow = newChatMessageViewModel.obsNodataShow;
                    }
                    updateRegistration(3, newChatMessageViewModelObsNodataShow);


                    if (newChatMessageViewModelObsNodataShow != null) {
                        // read NewChatMessageViewModel.obsNodataShow.get()
                        newChatMessageViewModelObsNodataShowGet = newChatMessageViewModelObsNodataShow.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (newChatMessageViewModel != null) {
                        // read NewChatMessageViewModel.obsNetWorkBool
                        newChatMessageViewModelObsNetWorkBool = newChatMessageViewModel.obsNetWorkBool;
                    }
                    updateRegistration(4, newChatMessageViewModelObsNetWorkBool);


                    if (newChatMessageViewModelObsNetWorkBool != null) {
                        // read NewChatMessageViewModel.obsNetWorkBool.get()
                        newChatMessageViewModelObsNetWorkBoolGet = newChatMessageViewModelObsNetWorkBool.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (newChatMessageViewModel != null) {
                        // read NewChatMessageViewModel.obsWorkState
                        newChatMessageViewModelObsWorkState = newChatMessageViewModel.obsWorkState;
                    }
                    updateRegistration(5, newChatMessageViewModelObsWorkState);


                    if (newChatMessageViewModelObsWorkState != null) {
                        // read NewChatMessageViewModel.obsWorkState.get()
                        newChatMessageViewModelObsWorkStateGet = newChatMessageViewModelObsWorkState.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (newChatMessageViewModel != null) {
                        // read NewChatMessageViewModel.obsLoginStatusContext
                        newChatMessageViewModelObsLoginStatusContext = newChatMessageViewModel.obsLoginStatusContext;
                    }
                    updateRegistration(6, newChatMessageViewModelObsLoginStatusContext);


                    if (newChatMessageViewModelObsLoginStatusContext != null) {
                        // read NewChatMessageViewModel.obsLoginStatusContext.get()
                        newChatMessageViewModelObsLoginStatusContextGet = newChatMessageViewModelObsLoginStatusContext.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (newChatMessageViewModel != null) {
                        // read NewChatMessageViewModel.obsImageUrl
                        newChatMessageViewModelObsImageUrl = newChatMessageViewModel.obsImageUrl;
                    }
                    updateRegistration(7, newChatMessageViewModelObsImageUrl);

                    if (newChatMessageViewModelObsImageUrl != null) {
                        // read NewChatMessageViewModel.obsImageUrl.get()
                        newChatMessageViewModelObsImageUrlGet = newChatMessageViewModelObsImageUrl.get();
                    }


                    // The mipmap resource is loaded in the same block as the image URL, so
                    // bindAppbarphoto gets both values together.
                    iconDefaultTitlePhoto = R.mipmap.icon_default_title_photo;
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (newChatMessageViewModel != null) {
                        // read NewChatMessageViewModel.obsUserName
                        newChatMessageViewModelObsUserName = newChatMessageViewModel.obsUserName;
                    }
                    updateRegistration(8, newChatMessageViewModelObsUserName);


                    if (newChatMessageViewModelObsUserName != null) {
                        // read NewChatMessageViewModel.obsUserName.get()
                        newChatMessageViewModelObsUserNameGet = newChatMessageViewModelObsUserName.get();
                    }
            }
        }
        // Values are applied only after all the reads above, each under the mask used to read it.
        // A view is updated only when its source bit, the view model bit or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x700L) != 0) {

            AppMainTitleBar.bindAppBarMainUserName(this.appTitleBar, newChatMessageViewModelObsUserNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            AppMainTitleBar.bindTtileBarClickListener(this.appTitleBar, newChatMessageViewModelApptitleBarClickGet);
        }
        // Bit 0x400 comes only from invalidateAll or from the initial all-ones value of
        // mDirtyFlags. These constant title-bar settings and the animator change are therefore
        // applied on a full rebind, never on a field change.
        if ((dirtyFlags & 0x400L) != 0) {

            AppMainTitleBar.bindAppbarIsHasMsg(this.appTitleBar, false);
            AppMainTitleBar.bindCompanyTriangleVisible(this.appTitleBar, false);
            AppTitleBar.bindRightImageVisible(this.appTitleBar, true);
            // Passing null removes the RecyclerView item animator, so list updates redraw without
            // change animations.
            this.swiperecyclerview.setItemAnimator((RecyclerView.ItemAnimator)null);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            AppMainTitleBar.bindAppbarWorkState(this.appTitleBar, newChatMessageViewModelObsWorkStateGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            AppMainTitleBar.bindAppbarphoto(this.appTitleBar, newChatMessageViewModelObsImageUrlGet, iconDefaultTitlePhoto);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Visibility of contentFrame follows obsRecycleViewShow. A null value, as when no view
            // model is set, is passed to ViewAdapter.isVisible unchanged.
            ViewAdapter.isVisible(this.contentFrame, newChatMessageViewModelObsRecycleViewShowGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            ViewAdapter.isVisible(this.nodata, newChatMessageViewModelObsNodataShowGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            ViewAdapter.isVisible(this.nwview, newChatMessageViewModelObsNetWorkBoolGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The login banner's visibility and its click command are bound separately: visibility
            // under bit 0x2, the command only on a view model change or a full rebind.
            ViewAdapter.isVisible(this.rlMxTabChatPcLogin, newChatMessageViewModelObsLoginStatusGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The trailing arguments are the same constants on every call. Only the command
            // changes, and it can be null when the view model is null.
            ViewAdapter.onClickCommand(this.rlMxTabChatPcLogin, newChatMessageViewModelOnclickLoginStatus, false, null, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Writes obsLoginStatusContext into the banner's text view, rebinding under bit 0x40.
            TextViewBindingAdapter.setText(this.tvMxTabChatPcLoginContent, newChatMessageViewModelObsLoginStatusContextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newChatMessageViewModel.apptitleBarClick
        flag 1 (0x2L): newChatMessageViewModel.obsLoginStatus
        flag 2 (0x4L): newChatMessageViewModel.obsRecycleViewShow
        flag 3 (0x8L): newChatMessageViewModel.obsNodataShow
        flag 4 (0x10L): newChatMessageViewModel.obsNetWorkBool
        flag 5 (0x20L): newChatMessageViewModel.obsWorkState
        flag 6 (0x40L): newChatMessageViewModel.obsLoginStatusContext
        flag 7 (0x80L): newChatMessageViewModel.obsImageUrl
        flag 8 (0x100L): newChatMessageViewModel.obsUserName
        flag 9 (0x200L): newChatMessageViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
