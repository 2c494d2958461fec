/*
 * Connects the meeting screen's views to a MainViewModel. Construction locates the views; after
 * that, each change is recorded as a bit in mDirtyFlags and applied later in executeBindings. The
 * binding listens to twelve ObservableField members of the view model through registration slots 0
 * to 11; a notification from one of them reaches onFieldChange, which sets that slot's bit and
 * returns true so a rebind is requested. setMainViewModel sets bit 0x1000 and invalidateAll sets
 * bit 0x2000, and either makes the next pass reread everything. executeBindings takes and clears
 * the flags under the object lock, reads only the values whose bits are set, moves listeners to
 * the current field instances, and then pushes those values into images, texts, visibility and
 * click handlers.
 */
package com.gt.module_smart_screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.MainViewModel;

public class ActivityMeetingBindingImpl extends ActivityMeetingBinding  {

    /**
     * Stays null, so mapBindings treats no view as an included layout with a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found only by id;
     * executeBindings writes to none of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once per class load and shared by every instance; it is only read afterwards, by
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slots 16 to 28 follow slots 0 to 15, which hold the views found through binding tags, so
        // all 29 slots of the array are distinct.
        sViewsWithIds.put(R.id.v_item, 16);
        sViewsWithIds.put(R.id.rl_item_layout, 17);
        sViewsWithIds.put(R.id.ll_btn_service, 18);
        sViewsWithIds.put(R.id.fl_item_layout, 19);
        sViewsWithIds.put(R.id.iv_icon_service, 20);
        sViewsWithIds.put(R.id.iv_icon_call, 21);
        sViewsWithIds.put(R.id.tv_text_call, 22);
        sViewsWithIds.put(R.id.rl_indicator, 23);
        sViewsWithIds.put(R.id.magic_indicator, 24);
        sViewsWithIds.put(R.id.v_view, 25);
        sViewsWithIds.put(R.id.iv_cft_item_imageview, 26);
        sViewsWithIds.put(R.id.viewpager, 27);
        sViewsWithIds.put(R.id.view_mask, 28);
    }
    /**
     * Views at slots 2, 5, 7, 8, 10, 12 and 13 that executeBindings writes to but that the base
     * class does not expose as fields.
     */
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;

    /**
     * mapBindings walks the view tree under root and fills a 29-slot array, placing tagged views
     * by their tag and id-only views by sViewsWithIds, then hands the array to the private
     * constructor.
     */
    public ActivityMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots, matching indexes 0 to 11 in
        // updateRegistration and onFieldChange; each cast must match the view type found at that
        // slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 12
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            );
        // Tags on bound views are cleared once mapping has used them, so the views no longer carry
        // the binding markers.
        this.ifvIconCommandModule.setTag(null);
        this.ivIconCloudMeeting.setTag(null);
        this.ivIconMessage.setTag(null);
        this.ivIconSignOut.setTag(null);
        // These views are assigned here rather than in the superclass call because only this class
        // keeps references to them.
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlParentWindow.setTag(null);
        this.tvSignOut.setTag(null);
        this.tvTextCloudMeeting.setTag(null);
        this.tvTextMessage.setTag(null);
        this.tvTextService.setTag(null);
        // Links the root view back to this binding so that a later lookup on the same root finds
        // this instance.
        setRootTag(root);
        // Must run after every field is assigned, because it schedules the first executeBindings,
        // which touches each bound view.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x2000 instead of adding to them; every block in
     * executeBindings tests 0x2000 as part of 0x3000, so the next pass recomputes everything.
     * During construction it also overwrites the all-ones initial value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock as the field-change handlers and executeBindings, so a bit set from
        // another thread is not lost between the read and the clear.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings, for example 0x2000 right after
     * construction or 0x20 after a message-count change.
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
     * Accepts only BR.mainViewModel. Any other id returns false and changes nothing. A non-null
     * value that is not a MainViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null argument is allowed: on the next pass no field is read, each of the twelve
     * registrations is given null, and the adapters receive null values, or 0 for the message
     * count.
     */
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x1000 stands for the view model itself; every mask in executeBindings includes
            // it, so each read and write block runs.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so the case
     * numbers, the registration indexes and the low twelve dirty bits must stay in step: slot n
     * sets bit 1 << n. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMainViewModelObsIsCloudConference((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMainViewModelObsIsCall((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMainViewModelHeadServiceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMainViewModelObsIsMessage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMainViewModelObsMessageCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeMainViewModelObsIsService((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMainViewModelObsSignOut((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMainViewModelObsMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMainViewModelObsMessageIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeMainViewModelHeadPortraitUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMainViewModelObsCloudConference((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification carrying BR._all, which ObservableField.set sends, marks bit 0x1 and
     * returns true to request a rebind; a notification for any other property id is ignored and
     * leaves the flags unchanged.
     */
    private boolean onChangeMainViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> MainViewModelHeadUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the previous handler, for slot 1 and bit 0x2; each handler below moves one
     * bit higher.
     */
    private boolean onChangeMainViewModelObsIsCloudConference(androidx.databinding.ObservableField<java.lang.Boolean> MainViewModelObsIsCloudConference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelObsIsCall(androidx.databinding.ObservableField<java.lang.Boolean> MainViewModelObsIsCall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelHeadServiceName(androidx.databinding.ObservableField<java.lang.String> MainViewModelHeadServiceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelObsIsMessage(androidx.databinding.ObservableField<java.lang.Boolean> MainViewModelObsIsMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20. For example, obsMessageCount.set(3) arrives here, sets only 0x20,
     * and the next pass rebinds just the count text.
     */
    private boolean onChangeMainViewModelObsMessageCount(androidx.databinding.ObservableField<java.lang.Integer> MainViewModelObsMessageCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelObsIsService(androidx.databinding.ObservableField<java.lang.Boolean> MainViewModelObsIsService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelObsSignOut(androidx.databinding.ObservableField<java.lang.String> MainViewModelObsSignOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelObsMessage(androidx.databinding.ObservableField<java.lang.String> MainViewModelObsMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelObsMessageIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> MainViewModelObsMessageIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelHeadPortraitUrl(androidx.databinding.ObservableField<java.lang.String> MainViewModelHeadPortraitUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 maps to bit 0x800, the highest observable bit; no field change ever sets 0x1000 or
     * 0x2000.
     */
    private boolean onChangeMainViewModelObsCloudConference(androidx.databinding.ObservableField<java.lang.String> MainViewModelObsCloudConference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each guard tests one field bit OR 0x3000, so a single field change redoes one binding while
     * a new view model or invalidateAll redoes them all. Values are read in the first half and
     * written to views in the second, so a value that feeds two views is read only once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while this pass runs sets a
        // fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same view model even if
        // setMainViewModel runs meanwhile.
        MainViewModel mainViewModel = mMainViewModel;
        // Every local starts as null, or 0 for the int, and that is what the views receive when
        // the view model or the field is null.
        java.lang.String mainViewModelHeadUrlGet = null;
        java.lang.Boolean mainViewModelObsIsCloudConferenceGet = null;
        java.lang.Boolean mainViewModelObsIsCallGet = null;
        com.gt.base.binding.command.BindingCommand mainViewModelOnCallCommand = null;
        com.gt.base.binding.command.BindingCommand mainViewModelOnserviceCommand = null;
        java.lang.String mainViewModelHeadServiceNameGet = null;
        java.lang.Boolean mainViewModelObsIsMessageGet = null;
        com.gt.base.binding.command.BindingCommand mainViewModelOnmessageCommand = null;
        java.lang.Integer mainViewModelObsMessageCountGet = null;
        int mainViewModelObsMessageCountGetValue = 0;
        com.gt.base.binding.command.BindingCommand mainViewModelOnsginoutCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> mainViewModelObsMessageCount = null;
        java.lang.Boolean mainViewModelObsIsServiceGet = null;
        java.lang.String mainViewModelObsSignOutGet = null;
        java.lang.String mainViewModelObsMessageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelObsIsService = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelObsSignOut = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelHeadUrl = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelHeadServiceName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelObsMessageIsVisible = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelObsMessage = null;
        java.lang.String mainViewModelHeadPortraitUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelObsCloudConference = null;
        java.lang.Boolean mainViewModelObsMessageIsVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelObsIsCall = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelHeadPortraitUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelObsIsMessage = null;
        java.lang.String mainViewModelObsCloudConferenceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelObsIsCloudConference = null;

        // 0x3fff covers all fourteen bits, so when nothing is dirty the pass skips all reading.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // The field is read first; updateRegistration(0, ...) then moves the slot-0 listener
            // to this instance, dropping the listener on any earlier instance or removing it when
            // the field is null. Only after that is the value read.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (mainViewModel != null) {
                        // read MainViewModel.headUrl
                        mainViewModelHeadUrl = mainViewModel.headUrl;
                    }
                    updateRegistration(0, mainViewModelHeadUrl);


                    // The value stays null when the field is null, which is always the case when
                    // the view model is null.
                    if (mainViewModelHeadUrl != null) {
                        // read MainViewModel.headUrl.get()
                        mainViewModelHeadUrlGet = mainViewModelHeadUrl.get();
                    }
            }
            // The commands have no observable slot, so they are reread only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {
                    if (mainViewModel != null) {
                        // read MainViewModel.onCallCommand
                        mainViewModelOnCallCommand = mainViewModel.onCallCommand;
                        // read MainViewModel.onserviceCommand
                        mainViewModelOnserviceCommand = mainViewModel.onserviceCommand;
                        // read MainViewModel.onmessageCommand
                        mainViewModelOnmessageCommand = mainViewModel.onmessageCommand;
                        // read MainViewModel.onsginoutCommand
                        mainViewModelOnsginoutCommand = mainViewModel.onsginoutCommand;
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (mainViewModel != null) {
                        // read MainViewModel.obsIsCloudConference
                        mainViewModelObsIsCloudConference = mainViewModel.obsIsCloudConference;
                    }
                    updateRegistration(1, mainViewModelObsIsCloudConference);


                    if (mainViewModelObsIsCloudConference != null) {
                        // read MainViewModel.obsIsCloudConference.get()
                        mainViewModelObsIsCloudConferenceGet = mainViewModelObsIsCloudConference.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (mainViewModel != null) {
                        // read MainViewModel.obsIsCall
                        mainViewModelObsIsCall = mainViewModel.obsIsCall;
                    }
                    updateRegistration(2, mainViewModelObsIsCall);


                    if (mainViewModelObsIsCall != null) {
                        // read MainViewModel.obsIsCall.get()
                        mainViewModelObsIsCallGet = mainViewModelObsIsCall.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (mainViewModel != null) {
                        // read MainViewModel.headServiceName
                        mainViewModelHeadServiceName = mainViewModel.headServiceName;
                    }
                    updateRegistration(3, mainViewModelHeadServiceName);


                    if (mainViewModelHeadServiceName != null) {
                        // read MainViewModel.headServiceName.get()
                        mainViewModelHeadServiceNameGet = mainViewModelHeadServiceName.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (mainViewModel != null) {
                        // read MainViewModel.obsIsMessage
                        mainViewModelObsIsMessage = mainViewModel.obsIsMessage;
                    }
                    updateRegistration(4, mainViewModelObsIsMessage);


                    if (mainViewModelObsIsMessage != null) {
                        // read MainViewModel.obsIsMessage.get()
                        mainViewModelObsIsMessageGet = mainViewModelObsIsMessage.get();
                    }
            }
            // Worked example: with dirtyFlags 0x20 after obsMessageCount.set(3), 0x20 & 0x3020 is
            // non-zero, so this block reads 3. Meanwhile 0x20 & 0x3001 and every other mask give
            // zero, and those blocks are skipped.
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (mainViewModel != null) {
                        // read MainViewModel.obsMessageCount
                        mainViewModelObsMessageCount = mainViewModel.obsMessageCount;
                    }
                    updateRegistration(5, mainViewModelObsMessageCount);


                    if (mainViewModelObsMessageCount != null) {
                        // read MainViewModel.obsMessageCount.get()
                        mainViewModelObsMessageCountGet = mainViewModelObsMessageCount.get();
                    }
                    // a missing count is treated as 0
                    mainViewModelObsMessageCountGetValue = ViewDataBinding.safeUnbox(mainViewModelObsMessageCountGet);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (mainViewModel != null) {
                        // read MainViewModel.obsIsService
                        mainViewModelObsIsService = mainViewModel.obsIsService;
                    }
                    updateRegistration(6, mainViewModelObsIsService);


                    if (mainViewModelObsIsService != null) {
                        // read MainViewModel.obsIsService.get()
                        mainViewModelObsIsServiceGet = mainViewModelObsIsService.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (mainViewModel != null) {
                        // read MainViewModel.obsSignOut
                        mainViewModelObsSignOut = mainViewModel.obsSignOut;
                    }
                    updateRegistration(7, mainViewModelObsSignOut);


                    if (mainViewModelObsSignOut != null) {
                        // read MainViewModel.obsSignOut.get()
                        mainViewModelObsSignOutGet = mainViewModelObsSignOut.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (mainViewModel != null) {
                        // read MainViewModel.obsMessage
                        mainViewModelObsMessage = mainViewModel.obsMessage;
                    }
                    updateRegistration(8, mainViewModelObsMessage);


                    if (mainViewModelObsMessage != null) {
                        // read MainViewModel.obsMessage.get()
                        mainViewModelObsMessageGet = mainViewModelObsMessage.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (mainViewModel != null) {
                        // read MainViewModel.obsMessageIsVisible
                        mainViewModelObsMessageIsVisible = mainViewModel.obsMessageIsVisible;
                    }
                    updateRegistration(9, mainViewModelObsMessageIsVisible);


                    if (mainViewModelObsMessageIsVisible != null) {
                        // read MainViewModel.obsMessageIsVisible.get()
                        mainViewModelObsMessageIsVisibleGet = mainViewModelObsMessageIsVisible.get();
                    }
            }
            // This single value feeds two image views in the write phase.
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (mainViewModel != null) {
                        // read MainViewModel.headPortraitUrl
                        mainViewModelHeadPortraitUrl = mainViewModel.headPortraitUrl;
                    }
                    updateRegistration(10, mainViewModelHeadPortraitUrl);


                    if (mainViewModelHeadPortraitUrl != null) {
                        // read MainViewModel.headPortraitUrl.get()
                        mainViewModelHeadPortraitUrlGet = mainViewModelHeadPortraitUrl.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (mainViewModel != null) {
                        // read MainViewModel.obsCloudConference
                        mainViewModelObsCloudConference = mainViewModel.obsCloudConference;
                    }
                    updateRegistration(11, mainViewModelObsCloudConference);


                    if (mainViewModelObsCloudConference != null) {
                        // read MainViewModel.obsCloudConference.get()
                        mainViewModelObsCloudConferenceGet = mainViewModelObsCloudConference.get();
                    }
            }
        }
        // Write phase: each view is updated under the same mask its value was read under, so a
        // view is never given a local whose read block was skipped.
        if ((dirtyFlags & 0x3001L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindRoundImage(this.ifvIconCommandModule, mainViewModelHeadUrlGet, 0);
        }
        // Both icons show the same headPortraitUrl value.
        if ((dirtyFlags & 0x3400L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindRoundImage(this.ivIconCloudMeeting, mainViewModelHeadPortraitUrlGet, 0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindRoundImage(this.ivIconMessage, mainViewModelHeadPortraitUrlGet, 0);
        }
        // obsSignOut supplies both the image source of ivIconSignOut and the text of tvSignOut.
        if ((dirtyFlags & 0x3080L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindRoundImage(this.ivIconSignOut, mainViewModelObsSignOutGet, 0);
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvSignOut, mainViewModelObsSignOutGet);
        }
        // mboundView10 gets its visibility here and its click command in the next block. The two
        // are guarded separately, so a change to obsIsService does not rebind the click handler.
        if ((dirtyFlags & 0x3040L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, mainViewModelObsIsServiceGet);
        }
        // Click handlers are rebound only when the commands are reread; a null view model passes
        // null commands.
        if ((dirtyFlags & 0x3000L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, mainViewModelOnserviceCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, mainViewModelOnCallCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, mainViewModelOnsginoutCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, mainViewModelOnmessageCommand, false, null, false);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, mainViewModelObsIsCallGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, mainViewModelObsIsCloudConferenceGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, mainViewModelObsIsMessageGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            com.gt.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, mainViewModelObsMessageIsVisibleGet);
        }
        // Receives the unboxed int, which is never null; with a null field or a null view model it
        // is 0.
        if ((dirtyFlags & 0x3020L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView8, mainViewModelObsMessageCountGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTextCloudMeeting, mainViewModelObsCloudConferenceGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTextMessage, mainViewModelObsMessageGet);
        }
        // Last binding: a new observable needs a read block above with a matching slot and bit, a
        // case in onFieldChange, and a write block here under the same mask.
        if ((dirtyFlags & 0x3008L) != 0) {
            com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTextService, mainViewModelHeadServiceNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.headUrl
        flag 1 (0x2L): mainViewModel.obsIsCloudConference
        flag 2 (0x4L): mainViewModel.obsIsCall
        flag 3 (0x8L): mainViewModel.headServiceName
        flag 4 (0x10L): mainViewModel.obsIsMessage
        flag 5 (0x20L): mainViewModel.obsMessageCount
        flag 6 (0x40L): mainViewModel.obsIsService
        flag 7 (0x80L): mainViewModel.obsSignOut
        flag 8 (0x100L): mainViewModel.obsMessage
        flag 9 (0x200L): mainViewModel.obsMessageIsVisible
        flag 10 (0x400L): mainViewModel.headPortraitUrl
        flag 11 (0x800L): mainViewModel.obsCloudConference
        flag 12 (0x1000L): mainViewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
