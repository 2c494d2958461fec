/*
 * Binds an address-book container layout to an AddressBookContainerViewModel and pushes the
 * model's state into the views. The binding listens to nine ObservableFields on the model. A
 * change to any of them, or to the model itself, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears those bits, re-reads only the fields whose bits are
 * set, re-registers their listeners, and applies the values through binding adapters. The
 * view-model setter, onFieldChange and executeBindings share the dirty bits, and the bit numbers
 * must match the listener ids passed to updateRegistration.
 */
package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;

public class FragmentAddressBookContainerBindingImpl extends FragmentAddressBookContainerBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 13–29 of the 30-slot bindings array that mapBindings fills;
     * slots 0–12 hold views found by their binding tags and reached by expressions in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 13);
        sViewsWithIds.put(R.id.rbt_contacts, 14);
        sViewsWithIds.put(R.id.rbt_my_chat_group, 15);
        sViewsWithIds.put(R.id.rbt_department, 16);
        sViewsWithIds.put(R.id.rbt_company, 17);
        sViewsWithIds.put(R.id.rbt_addressbook_group, 18);
        sViewsWithIds.put(R.id.fl_container, 19);
        sViewsWithIds.put(R.id.guideline_top, 20);
        sViewsWithIds.put(R.id.iv_voice_assistant_bg, 21);
        sViewsWithIds.put(R.id.prl_title_layout, 22);
        sViewsWithIds.put(R.id.prl_example_layout, 23);
        sViewsWithIds.put(R.id.tv_wisdowm_tip, 24);
        sViewsWithIds.put(R.id.ll_example_layout, 25);
        sViewsWithIds.put(R.id.tv_ok, 26);
        sViewsWithIds.put(R.id.tv_hold_speak, 27);
        sViewsWithIds.put(R.id.iv_broadcast, 28);
        sViewsWithIds.put(R.id.voice_guideline_top, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that have no id in the layout but are written by executeBindings are kept as private
     * fields here; mboundView0 is the root and slot 0, and each other number matches its bindings
     * slot.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    /**
     * Bits 0–8 mark the observable field with the same local id as changed, 0x200 marks a new view
     * model and 0x400 forces a full rebind; it starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * Lets mapBindings walk the inflated view tree once, filling a 30-slot array by tag and by the
     * sViewsWithIds id table; the private constructor then only casts slots to fields.
     */
    public FragmentAddressBookContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of observable fields this binding can listen to, matching
     * local ids 0–8 in onFieldChange and updateRegistration; the casts depend on the layout
     * putting the expected view type in each slot.
     */
    private FragmentAddressBookContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[23]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[22]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            );
        // Clears the tags that let mapBindings locate these views, so the views' tags are free
        // again once binding is set up.
        this.ibXiaotong.setTag(null);
        this.ivCheckImage.setTag(null);
        this.ivVoice.setTag(null);
        this.ivWisdowmClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlBottomLayout.setTag(null);
        this.rlVoiceStart.setTag(null);
        this.viewMask.setTag(null);
        // Tags the root with this binding so a later lookup from the root view returns the same
        // instance.
        setRootTag(root);
        // Schedules the first executeBindings so the views reflect the model, or defaults if none
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag write atomic against listener callbacks on other threads that OR
        // bits in.
        synchronized(this) {
                // 0x400 is part of every test mask in executeBindings (0x600, 0x601, … 0x700), so
                // this single bit makes every read and every view update run on the next pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; executeBindings resets the flags to 0,
        // so this turns false only after a pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id for mAddressBookContainerViewModel is accepted; any other id leaves
        // state untouched and returns false so the caller knows the variable does not belong to
        // this layout. A value of the wrong type throws ClassCastException on the cast.
        if (BR.mAddressBookContainerViewModel == variableId) {
            setMAddressBookContainerViewModel((com.gt.module.address_book.viewmodel.AddressBookContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAddressBookContainerViewModel(@Nullable com.gt.module.address_book.viewmodel.AddressBookContainerViewModel MAddressBookContainerViewModel) {
        // The field is stored before the bit is set, so the rebind that follows reads the new
        // model. Bit 0x200 is in every executeBindings mask, so a new model re-reads all nine
        // fields and re-registers their listeners. Passing null binds every view with null, 0 or
        // false.
        this.mMAddressBookContainerViewModel = MAddressBookContainerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.mAddressBookContainerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id that executeBindings passed to updateRegistration for the
        // field that changed; an id outside 0–8 is ignored and returns false so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMAddressBookContainerViewModelObsVoiceIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMAddressBookContainerViewModelIconVoiceGifAssistant((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMAddressBookContainerViewModelIsBoolLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMAddressBookContainerViewModelIsVoiceStartBoolLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMAddressBookContainerViewModelIsBoolAIAssistant((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMAddressBookContainerViewModelObsVoiceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMAddressBookContainerViewModelIcCheckedImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeMAddressBookContainerViewModelDrawablePressStartObservable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeMAddressBookContainerViewModelDrawableObservableField((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMAddressBookContainerViewModelObsVoiceIcon(androidx.databinding.ObservableField<java.lang.Integer> MAddressBookContainerViewModelObsVoiceIcon, int fieldId) {
        // ObservableField.set reports its change with BR._all, so any whole-value change sets bit
        // 0x1; returning true tells the base class to schedule a rebind, and other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAddressBookContainerViewModelIconVoiceGifAssistant(androidx.databinding.ObservableField<java.lang.Integer> MAddressBookContainerViewModelIconVoiceGifAssistant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAddressBookContainerViewModelIsBoolLayout(androidx.databinding.ObservableField<java.lang.Boolean> MAddressBookContainerViewModelIsBoolLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAddressBookContainerViewModelIsVoiceStartBoolLayout(androidx.databinding.ObservableField<java.lang.Boolean> MAddressBookContainerViewModelIsVoiceStartBoolLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAddressBookContainerViewModelIsBoolAIAssistant(androidx.databinding.ObservableField<java.lang.Boolean> MAddressBookContainerViewModelIsBoolAIAssistant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAddressBookContainerViewModelObsVoiceText(androidx.databinding.ObservableField<java.lang.String> MAddressBookContainerViewModelObsVoiceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAddressBookContainerViewModelIcCheckedImage(androidx.databinding.ObservableField<java.lang.Integer> MAddressBookContainerViewModelIcCheckedImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAddressBookContainerViewModelDrawablePressStartObservable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> MAddressBookContainerViewModelDrawablePressStartObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAddressBookContainerViewModelDrawableObservableField(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> MAddressBookContainerViewModelDrawableObservableField, int fieldId) {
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
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, 0 or false and keeps that value when the model or its field
        // is null; these defaults are what the adapters below receive in that case.
        java.lang.Integer mAddressBookContainerViewModelObsVoiceIconGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> mAddressBookContainerViewModelObsVoiceIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxObsVoiceIcon = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxMAddressBookContainerViewModelIsBoolLayout = false;
        int androidxDatabindingViewDataBindingSafeUnboxIcCheckedImage = 0;
        androidx.databinding.ObservableField<java.lang.Integer> mAddressBookContainerViewModelIconVoiceGifAssistant = null;
        int androidxDatabindingViewDataBindingSafeUnboxIconVoiceGifAssistant = 0;
        com.gt.base.binding.command.BindingCommand mAddressBookContainerViewModelItemClick = null;
        java.lang.Integer mAddressBookContainerViewModelIconVoiceGifAssistantGet = null;
        androidx.databinding.ObservableField<java.lang.String> mAddressBookContainerViewModelObsVoiceText = null;
        androidx.databinding.ObservableField<java.lang.Integer> mAddressBookContainerViewModelIcCheckedImage = null;
        float mAddressBookContainerViewModelConstraintWight = 0;
        android.view.View.OnTouchListener mAddressBookContainerViewModelImageKeyListener = null;
        java.lang.Integer mAddressBookContainerViewModelIcCheckedImageGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxMAddressBookContainerViewModelIsVoiceStartBoolLayout = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> mAddressBookContainerViewModelDrawableObservableField = null;
        com.gt.base.binding.command.BindingCommand mAddressBookContainerViewModelItemCheckImageClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mAddressBookContainerViewModelIsVoiceStartBoolLayout = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mAddressBookContainerViewModelIsBoolLayout = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mAddressBookContainerViewModelIsBoolAIAssistant = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> mAddressBookContainerViewModelDrawablePressStartObservable = null;
        android.graphics.drawable.Drawable mAddressBookContainerViewModelDrawablePressStartObservableGetValue = null;
        com.gt.module.address_book.viewmodel.AddressBookContainerViewModel mAddressBookContainerViewModel = mMAddressBookContainerViewModel;
        com.gt.base.binding.command.BindingCommand mAddressBookContainerViewModelItemUserNoticeClick = null;
        boolean androidDatabindingViewDataBindingSafeUnboxMAddressBookContainerViewModelIsBoolAIAssistant = false;
        java.lang.String mAddressBookContainerViewModelObsVoiceTextGetValue = null;
        android.graphics.drawable.Drawable mAddressBookContainerViewModelDrawableObservableFieldGetValue = null;
        java.lang.Boolean mAddressBookContainerViewModelIsVoiceStartBoolLayoutGet = null;
        java.lang.Boolean mAddressBookContainerViewModelIsBoolAIAssistantGet = null;
        java.lang.Boolean mAddressBookContainerViewModelIsBoolLayoutGet = null;

        // 0x7ff covers all eleven flag bits (0–10), so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The plain fields (commands, touch listener, constraintWight) are not observable, so
            // they are re-read only when the model is replaced (0x200) or everything is
            // invalidated (0x400).
            if ((dirtyFlags & 0x600L) != 0) {

                    // With a null model, constraintWight stays 0 and the commands and listener
                    // stay null.
                    if (mAddressBookContainerViewModel != null) {
                        // read mAddressBookContainerViewModel.itemClick
                        mAddressBookContainerViewModelItemClick = mAddressBookContainerViewModel.itemClick;
                        // read mAddressBookContainerViewModel.itemCheckImageClick
                        mAddressBookContainerViewModelItemCheckImageClick = mAddressBookContainerViewModel.itemCheckImageClick;
                        // read mAddressBookContainerViewModel.imageKeyListener
                        mAddressBookContainerViewModelImageKeyListener = mAddressBookContainerViewModel.imageKeyListener;
                        // read mAddressBookContainerViewModel.constraintWight
                        mAddressBookContainerViewModelConstraintWight = mAddressBookContainerViewModel.constraintWight;
                        // read mAddressBookContainerViewModel.itemUserNoticeClick
                        mAddressBookContainerViewModelItemUserNoticeClick = mAddressBookContainerViewModel.itemUserNoticeClick;
                    }
            }
            // Example: obsVoiceIcon.set(...) sets only 0x1; 0x1 & 0x601 is non-zero, so this block
            // runs, while 0x1 & 0x600 is zero, so the plain fields above are not re-read and only
            // ivVoice is updated below.
            if ((dirtyFlags & 0x601L) != 0) {


                    if (mAddressBookContainerViewModel != null) {
                        // read mAddressBookContainerViewModel.obsVoiceIcon
                        mAddressBookContainerViewModelObsVoiceIcon = mAddressBookContainerViewModel.obsVoiceIcon;
                    }
                    // Called even when the field is null: registration under local id 0 is moved
                    // to the current ObservableField, or dropped, so changes from a previous
                    // model's field no longer reach this binding.
                    updateRegistration(0, mAddressBookContainerViewModelObsVoiceIcon);


                    // get() may yield null; safeUnbox then turns it into 0, so the adapter always
                    // receives a primitive int.
                    if (mAddressBookContainerViewModelObsVoiceIcon != null) {
                        // read mAddressBookContainerViewModel.obsVoiceIcon.get()
                        mAddressBookContainerViewModelObsVoiceIconGet = mAddressBookContainerViewModelObsVoiceIcon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mAddressBookContainerViewModel.obsVoiceIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxObsVoiceIcon = androidx.databinding.ViewDataBinding.safeUnbox(mAddressBookContainerViewModelObsVoiceIconGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    if (mAddressBookContainerViewModel != null) {
                        // read mAddressBookContainerViewModel.icon_voice_gif_assistant
                        mAddressBookContainerViewModelIconVoiceGifAssistant = mAddressBookContainerViewModel.icon_voice_gif_assistant;
                    }
                    // Listener id 1 here must stay in step with case 1 in onFieldChange and with
                    // bit 0x2 in this mask.
                    updateRegistration(1, mAddressBookContainerViewModelIconVoiceGifAssistant);


                    if (mAddressBookContainerViewModelIconVoiceGifAssistant != null) {
                        // read mAddressBookContainerViewModel.icon_voice_gif_assistant.get()
                        mAddressBookContainerViewModelIconVoiceGifAssistantGet = mAddressBookContainerViewModelIconVoiceGifAssistant.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mAddressBookContainerViewModel.icon_voice_gif_assistant.get())
                    androidxDatabindingViewDataBindingSafeUnboxIconVoiceGifAssistant = androidx.databinding.ViewDataBinding.safeUnbox(mAddressBookContainerViewModelIconVoiceGifAssistantGet);
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (mAddressBookContainerViewModel != null) {
                        // read mAddressBookContainerViewModel.isBoolLayout
                        mAddressBookContainerViewModelIsBoolLayout = mAddressBookContainerViewModel.isBoolLayout;
                    }
                    // safeUnbox maps a null Boolean to false, so a missing model or value gives
                    // the three views bound below the false case.
                    updateRegistration(2, mAddressBookContainerViewModelIsBoolLayout);


                    if (mAddressBookContainerViewModelIsBoolLayout != null) {
                        // read mAddressBookContainerViewModel.isBoolLayout.get()
                        mAddressBookContainerViewModelIsBoolLayoutGet = mAddressBookContainerViewModelIsBoolLayout.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mAddressBookContainerViewModel.isBoolLayout.get())
                    androidDatabindingViewDataBindingSafeUnboxMAddressBookContainerViewModelIsBoolLayout = androidx.databinding.ViewDataBinding.safeUnbox(mAddressBookContainerViewModelIsBoolLayoutGet);
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    if (mAddressBookContainerViewModel != null) {
                        // read mAddressBookContainerViewModel.isVoiceStartBoolLayout
                        mAddressBookContainerViewModelIsVoiceStartBoolLayout = mAddressBookContainerViewModel.isVoiceStartBoolLayout;
                    }
                    updateRegistration(3, mAddressBookContainerViewModelIsVoiceStartBoolLayout);


                    if (mAddressBookContainerViewModelIsVoiceStartBoolLayout != null) {
                        // read mAddressBookContainerViewModel.isVoiceStartBoolLayout.get()
                        mAddressBookContainerViewModelIsVoiceStartBoolLayoutGet = mAddressBookContainerViewModelIsVoiceStartBoolLayout.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mAddressBookContainerViewModel.isVoiceStartBoolLayout.get())
                    androidDatabindingViewDataBindingSafeUnboxMAddressBookContainerViewModelIsVoiceStartBoolLayout = androidx.databinding.ViewDataBinding.safeUnbox(mAddressBookContainerViewModelIsVoiceStartBoolLayoutGet);
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    if (mAddressBookContainerViewModel != null) {
                        // read mAddressBookContainerViewModel.isBoolAIAssistant
                        mAddressBookContainerViewModelIsBoolAIAssistant = mAddressBookContainerViewModel.isBoolAIAssistant;
                    }
                    updateRegistration(4, mAddressBookContainerViewModelIsBoolAIAssistant);


                    if (mAddressBookContainerViewModelIsBoolAIAssistant != null) {
                        // read mAddressBookContainerViewModel.isBoolAIAssistant.get()
                        mAddressBookContainerViewModelIsBoolAIAssistantGet = mAddressBookContainerViewModelIsBoolAIAssistant.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mAddressBookContainerViewModel.isBoolAIAssistant.get())
                    androidDatabindingViewDataBindingSafeUnboxMAddressBookContainerViewModelIsBoolAIAssistant = androidx.databinding.ViewDataBinding.safeUnbox(mAddressBookContainerViewModelIsBoolAIAssistantGet);
            }
            // The text is not unboxed: a null String is passed straight to setText for
            // mboundView10.
            if ((dirtyFlags & 0x620L) != 0) {


                    if (mAddressBookContainerViewModel != null) {
                        // read mAddressBookContainerViewModel.obsVoiceText
                        mAddressBookContainerViewModelObsVoiceText = mAddressBookContainerViewModel.obsVoiceText;
                    }
                    updateRegistration(5, mAddressBookContainerViewModelObsVoiceText);


                    if (mAddressBookContainerViewModelObsVoiceText != null) {
                        // read mAddressBookContainerViewModel.obsVoiceText.get()
                        mAddressBookContainerViewModelObsVoiceTextGetValue = mAddressBookContainerViewModelObsVoiceText.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (mAddressBookContainerViewModel != null) {
                        // read mAddressBookContainerViewModel.ic_checked_image
                        mAddressBookContainerViewModelIcCheckedImage = mAddressBookContainerViewModel.ic_checked_image;
                    }
                    updateRegistration(6, mAddressBookContainerViewModelIcCheckedImage);


                    if (mAddressBookContainerViewModelIcCheckedImage != null) {
                        // read mAddressBookContainerViewModel.ic_checked_image.get()
                        mAddressBookContainerViewModelIcCheckedImageGet = mAddressBookContainerViewModelIcCheckedImage.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mAddressBookContainerViewModel.ic_checked_image.get())
                    androidxDatabindingViewDataBindingSafeUnboxIcCheckedImage = androidx.databinding.ViewDataBinding.safeUnbox(mAddressBookContainerViewModelIcCheckedImageGet);
            }
            // The drawable values are passed to the adapter as is, null included.
            if ((dirtyFlags & 0x680L) != 0) {


                    if (mAddressBookContainerViewModel != null) {
                        // read mAddressBookContainerViewModel.drawablePressStartObservable
                        mAddressBookContainerViewModelDrawablePressStartObservable = mAddressBookContainerViewModel.drawablePressStartObservable;
                    }
                    updateRegistration(7, mAddressBookContainerViewModelDrawablePressStartObservable);


                    if (mAddressBookContainerViewModelDrawablePressStartObservable != null) {
                        // read mAddressBookContainerViewModel.drawablePressStartObservable.get()
                        mAddressBookContainerViewModelDrawablePressStartObservableGetValue = mAddressBookContainerViewModelDrawablePressStartObservable.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {


                    if (mAddressBookContainerViewModel != null) {
                        // read mAddressBookContainerViewModel.drawableObservableField
                        mAddressBookContainerViewModelDrawableObservableField = mAddressBookContainerViewModel.drawableObservableField;
                    }
                    updateRegistration(8, mAddressBookContainerViewModelDrawableObservableField);


                    if (mAddressBookContainerViewModelDrawableObservableField != null) {
                        // read mAddressBookContainerViewModel.drawableObservableField.get()
                        mAddressBookContainerViewModelDrawableObservableFieldGetValue = mAddressBookContainerViewModelDrawableObservableField.get();
                    }
            }
        }
        // Second phase: each view is touched only when a bit it depends on is set, using the
        // locals computed above; the masks here mirror the read blocks one for one.
        if ((dirtyFlags & 0x602L) != 0) {

            // The icon comes from icon_voice_gif_assistant, unboxed, so it is 0 when the model or
            // its value is null.
            com.gt.module.address_book.binding.BindAdapter.bindGifSrc(this.ibXiaotong, androidxDatabindingViewDataBindingSafeUnboxIconVoiceGifAssistant);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The touch listener and click commands are re-applied together whenever the model
            // changes; with a null model each receives null.
            this.ibXiaotong.setOnTouchListener(mAddressBookContainerViewModelImageKeyListener);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCheckImage, mAddressBookContainerViewModelItemCheckImageClick, false, null, false);
            // ivWisdowmClose and viewMask below share the same itemClick command, so both views
            // trigger the same action.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivWisdowmClose, mAddressBookContainerViewModelItemClick, false, null, false);
            // constraintWight is a plain float on the model; a later change to it shows only after
            // setMAddressBookContainerViewModel or invalidateAll sets 0x200 or 0x400.
            com.gt.module.address_book.binding.BindAdapter.setLayoutMarginWidthPercent(this.mboundView3, mAddressBookContainerViewModelConstraintWight);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, mAddressBookContainerViewModelItemUserNoticeClick, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.viewMask, mAddressBookContainerViewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivCheckImage, androidxDatabindingViewDataBindingSafeUnboxIcCheckedImage);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.ivVoice, androidxDatabindingViewDataBindingSafeUnboxObsVoiceIcon);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mAddressBookContainerViewModelObsVoiceTextGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // One isBoolLayout value drives the visibility of three views: mboundView2,
            // mboundView3 and viewMask.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView2, androidDatabindingViewDataBindingSafeUnboxMAddressBookContainerViewModelIsBoolLayout);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView3, androidDatabindingViewDataBindingSafeUnboxMAddressBookContainerViewModelIsBoolLayout);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.viewMask, androidDatabindingViewDataBindingSafeUnboxMAddressBookContainerViewModelIsBoolLayout);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView7, androidDatabindingViewDataBindingSafeUnboxMAddressBookContainerViewModelIsBoolAIAssistant);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // rlBottomLayout's background follows drawablePressStartObservable (bit 0x80),
            // separate from rlVoiceStart's background below.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.rlBottomLayout, mAddressBookContainerViewModelDrawablePressStartObservableGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // rlVoiceStart is bound twice, its background from drawableObservableField here and
            // its visibility from isVoiceStartBoolLayout below, each under its own bit.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindBackgroundDrawable(this.rlVoiceStart, mAddressBookContainerViewModelDrawableObservableFieldGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.rlVoiceStart, androidDatabindingViewDataBindingSafeUnboxMAddressBookContainerViewModelIsVoiceStartBoolLayout);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mAddressBookContainerViewModel.obsVoiceIcon
        flag 1 (0x2L): mAddressBookContainerViewModel.icon_voice_gif_assistant
        flag 2 (0x4L): mAddressBookContainerViewModel.isBoolLayout
        flag 3 (0x8L): mAddressBookContainerViewModel.isVoiceStartBoolLayout
        flag 4 (0x10L): mAddressBookContainerViewModel.isBoolAIAssistant
        flag 5 (0x20L): mAddressBookContainerViewModel.obsVoiceText
        flag 6 (0x40L): mAddressBookContainerViewModel.ic_checked_image
        flag 7 (0x80L): mAddressBookContainerViewModel.drawablePressStartObservable
        flag 8 (0x100L): mAddressBookContainerViewModel.drawableObservableField
        flag 9 (0x200L): mAddressBookContainerViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
