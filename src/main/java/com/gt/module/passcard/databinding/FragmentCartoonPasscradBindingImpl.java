/*
 * Keeps the pass-card fragment's views in step with a PassCartFragmentViewModel. The constructor
 * maps the inflated views, clears their tags and calls invalidateAll. After that,
 * setPassCardViewModel, or a change in one of six observed ObservableFields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and re-reads
 * only the model members whose bits are set. It re-registers listeners on the observables it reads
 * and pushes the values into the views through the shared binding adapters. Two Boolean
 * observables, read together, decide which of the error, no-code and QR-code views show.
 */
package com.gt.module.passcard.databinding;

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
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.mycardview.RCImageView;
import com.gt.module.passcard.BR;
import com.gt.module.passcard.R;
import com.gt.module.passcard.binding.BindAdapter;
import com.gt.module.passcard.viewmodel.PassCartFragmentViewModel;

public class FragmentCartoonPasscradBindingImpl extends FragmentCartoonPasscradBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that need only an id lookup, not a binding, mapped to their slots 10 to 17 of the
     * 18-entry bindings array; slots 0 to 9 hold the views that carry bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_layout, 10);
        sViewsWithIds.put(R.id.rl_logo_layout, 11);
        sViewsWithIds.put(R.id.iv_logo_image, 12);
        sViewsWithIds.put(R.id.rl_user_layout, 13);
        sViewsWithIds.put(R.id.ll_leading__icon, 14);
        sViewsWithIds.put(R.id.ivAvatar, 15);
        sViewsWithIds.put(R.id.iv_refresh_icon, 16);
        sViewsWithIds.put(R.id.tv_refresh, 17);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * Collects the 18 views under root into one array, found by their binding tags and by the id
     * table above, before the private constructor casts each slot to its view type.
     */
    public FragmentCartoonPasscradBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCartoonPasscradBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can listen to, matching the local ids 0 to 5
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (RCImageView) bindings[15]
            , (ImageView) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[14]
            , (PercentRelativeLayout) bindings[11]
            , (RelativeLayout) bindings[13]
            , (PercentRelativeLayout) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            );
        // Once the array is built the binding tags on the bound views are no longer needed, so
        // they are cleared; setRootTag then links root to this binding.
        this.ivQrCode.setTag(null);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCompany.setTag(null);
        this.tvName.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, replacing the all-ones starting value of mDirtyFlags with
        // 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x80, so
                // the next pass re-reads the whole model and rebinds every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits raised by observable changes that have not
        // been applied yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than passCardViewModel, so the caller can tell
        // this layout has no such variable; a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.passCardViewModel == variableId) {
            setPassCardViewModel((PassCartFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassCardViewModel(@Nullable PassCartFragmentViewModel PassCardViewModel) {
        // Bit 0x40 is part of every section's mask, so a new model causes all members to be
        // re-read and the listeners to move to its observables on the next pass. A null model
        // turns every read into null, which safeUnbox later treats as false.
        this.mPassCardViewModel = PassCardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.passCardViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0 error, 1
        // company, 2 drawable, 3 user name, 4 user name icon, 5 no code) and picks the bit to
        // raise; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePassCardViewModelObsErrorQrCode((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangePassCardViewModelObsCompany((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePassCardViewModelObsQrCodeDrawable((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangePassCardViewModelObsUserName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePassCardViewModelObsUserNameIcon((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangePassCardViewModelObsNoQrCode((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Raises 0x1 only for BR._all, the id an ObservableField reports when its value is set; any
     * other property id is ignored and false is returned. The next five methods follow the same
     * pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangePassCardViewModelObsErrorQrCode(ObservableField<Boolean> PassCardViewModelObsErrorQrCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassCardViewModelObsCompany(ObservableField<String> PassCardViewModelObsCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassCardViewModelObsQrCodeDrawable(ObservableField<Drawable> PassCardViewModelObsQrCodeDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassCardViewModelObsUserName(ObservableField<String> PassCardViewModelObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassCardViewModelObsUserNameIcon(ObservableField<String> PassCardViewModelObsUserNameIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassCardViewModelObsNoQrCode(ObservableField<Boolean> PassCardViewModelObsNoQrCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PassCartFragmentViewModel passCardViewModel = mPassCardViewModel;
        Boolean passCardViewModelObsErrorQrCodeGet = null;
        BindingCommand passCardViewModelOnClickRefreshQrCodeCommand = null;
        String passCardViewModelErrorCodeTip = null;
        boolean passCardViewModelObsErrorQrCodeGet1 = false;
        ObservableField<String> passCardViewModelObsCompany = null;
        ObservableField<Drawable> passCardViewModelObsQrCodeDrawable = null;
        Boolean passCardViewModelObsNoQrCodeGet = null;
        ObservableField<String> passCardViewModelObsUserName = null;
        String passCardViewModelObsUserNameGet = null;
        ObservableField<Boolean> passCardViewModelObsErrorQrCode = null;
        String passCardViewModelNoCodeTip = null;
        ObservableField<Boolean> passCardViewModelObsNoQrCode1 = null;
        boolean passCardViewModelObsNoQrCode = false;
        ObservableField<String> passCardViewModelObsUserNameIcon = null;
        Drawable passCardViewModelObsQrCodeDrawableGet1 = null;
        boolean passCardViewModelObsNoQrCodeGet1 = false;
        boolean passCardViewModelObsNoQrCodeUnboxed = false;
        // true when there is a QR code and it is not in the error state
        boolean qrCodeVisible = false;
        String passCardViewModelObsUserNameIconGet = null;
        String passCardViewModelObsCompanyGet = null;

        // 0xff covers bits 0 to 7, the ones set from outside this method; bits 8 and 9 are only
        // set locally below.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when the error observable changed (0x1), the model was replaced (0x40) or
            // everything was invalidated (0x80); each later block combines its own observable bit
            // with 0xc0 the same way.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (passCardViewModel != null) {
                        // read passCardViewModel.obsErrorQrCode
                        passCardViewModelObsErrorQrCode = passCardViewModel.obsErrorQrCode;
                    }
                    // Points local slot 0 at the current observable and drops the listener on any
                    // earlier one; with null it only stops listening.
                    updateRegistration(0, passCardViewModelObsErrorQrCode);


                    if (passCardViewModelObsErrorQrCode != null) {
                        // read passCardViewModel.obsErrorQrCode.get()
                        passCardViewModelObsErrorQrCodeGet = passCardViewModelObsErrorQrCode.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(passCardViewModel.obsErrorQrCode.get())
                    passCardViewModelObsErrorQrCodeGet1 = ViewDataBinding.safeUnbox(passCardViewModelObsErrorQrCodeGet);
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (passCardViewModel != null) {
                        // read passCardViewModel.obsCompany
                        passCardViewModelObsCompany = passCardViewModel.obsCompany;
                    }
                    updateRegistration(1, passCardViewModelObsCompany);


                    if (passCardViewModelObsCompany != null) {
                        // read passCardViewModel.obsCompany.get()
                        passCardViewModelObsCompanyGet = passCardViewModelObsCompany.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (passCardViewModel != null) {
                        // read passCardViewModel.obsQrCodeDrawable
                        passCardViewModelObsQrCodeDrawable = passCardViewModel.obsQrCodeDrawable;
                    }
                    updateRegistration(2, passCardViewModelObsQrCodeDrawable);


                    if (passCardViewModelObsQrCodeDrawable != null) {
                        // read passCardViewModel.obsQrCodeDrawable.get()
                        passCardViewModelObsQrCodeDrawableGet1 = passCardViewModelObsQrCodeDrawable.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (passCardViewModel != null) {
                        // read passCardViewModel.obsUserName
                        passCardViewModelObsUserName = passCardViewModel.obsUserName;
                    }
                    updateRegistration(3, passCardViewModelObsUserName);


                    if (passCardViewModelObsUserName != null) {
                        // read passCardViewModel.obsUserName.get()
                        passCardViewModelObsUserNameGet = passCardViewModelObsUserName.get();
                    }
            }

            // errorCodeTip, noCodeTip and the refresh command are plain fields with no listener,
            // so they are re-read only when the model is replaced or everything is invalidated;
            // later changes to them on the model do not reach the views.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (passCardViewModel != null) {
                        // read passCardViewModel.errorCodeTip
                        passCardViewModelErrorCodeTip = passCardViewModel.errorCodeTip;
                        // read passCardViewModel.onClickRefreshQrCodeCommand
                        passCardViewModelOnClickRefreshQrCodeCommand = passCardViewModel.onClickRefreshQrCodeCommand;
                        // read passCardViewModel.noCodeTip
                        passCardViewModelNoCodeTip = passCardViewModel.noCodeTip;
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (passCardViewModel != null) {
                        // read passCardViewModel.obsUserNameIcon
                        passCardViewModelObsUserNameIcon = passCardViewModel.obsUserNameIcon;
                    }
                    updateRegistration(4, passCardViewModelObsUserNameIcon);


                    if (passCardViewModelObsUserNameIcon != null) {
                        // read passCardViewModel.obsUserNameIcon.get()
                        passCardViewModelObsUserNameIconGet = passCardViewModelObsUserNameIcon.get();
                    }
            }

            // Also runs on bit 0x1, because qrCodeVisible below depends on both the no-code flag
            // and the error flag.
            if (((dirtyFlags & 0xe1L) != 0)) {

                    if (passCardViewModel != null) {
                        // read passCardViewModel.obsNoQrCode
                        passCardViewModelObsNoQrCode1 = passCardViewModel.obsNoQrCode;
                    }
                    updateRegistration(5, passCardViewModelObsNoQrCode1);


                    if (passCardViewModelObsNoQrCode1 != null) {
                        // read passCardViewModel.obsNoQrCode.get()
                        passCardViewModelObsNoQrCodeGet = passCardViewModelObsNoQrCode1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(passCardViewModel.obsNoQrCode.get())
                    passCardViewModelObsNoQrCodeGet1 = ViewDataBinding.safeUnbox(passCardViewModelObsNoQrCodeGet);


                    // read !passCardViewModel.obsNoQrCode.get()
                    passCardViewModelObsNoQrCode = !passCardViewModelObsNoQrCodeGet1;


                // Records which no-code branch applies: 0x200 when a QR code is present
                // (obsNoQrCode false or null), 0x100 otherwise; only the 0x200 branch needs the
                // error flag read below.
                if((dirtyFlags & 0xe1L) != 0) {
                    if(passCardViewModelObsNoQrCode) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    // safeUnbox returns the same value for a plain boolean, so this holds
                    // !noQrCode for mboundView9.
                    passCardViewModelObsNoQrCodeUnboxed = ViewDataBinding.safeUnbox(passCardViewModelObsNoQrCode);
                }
            }
        }

        // Only when a QR code is present: re-registers slot 0 to the error observable, reads it
        // again and takes its negation. Example: noQrCode false with error true sets 0x200 and
        // gives qrCodeVisible false; with error false it gives true.
        if ((dirtyFlags & 0x200L) != 0) {

                if (passCardViewModel != null) {
                    // read passCardViewModel.obsErrorQrCode
                    passCardViewModelObsErrorQrCode = passCardViewModel.obsErrorQrCode;
                }
                updateRegistration(0, passCardViewModelObsErrorQrCode);


                if (passCardViewModelObsErrorQrCode != null) {
                    // read passCardViewModel.obsErrorQrCode.get()
                    passCardViewModelObsErrorQrCodeGet = passCardViewModelObsErrorQrCode.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(passCardViewModel.obsErrorQrCode.get())
                passCardViewModelObsErrorQrCodeGet1 = ViewDataBinding.safeUnbox(passCardViewModelObsErrorQrCodeGet);


                // read !passCardViewModel.obsErrorQrCode.get()
                qrCodeVisible = !passCardViewModelObsErrorQrCodeGet1;
        }

        // Forces false when this pass touched none of the QR-code inputs or when there is no QR
        // code. For example, obsNoQrCode true sets 0x100, skips the block above and ends here.
        if ((dirtyFlags & 0xe1L) == 0 || !passCardViewModelObsNoQrCode) {
                qrCodeVisible = false;
        }
        // batch finished

        if ((dirtyFlags & 0xe1L) != 0) {

                // The visibility of ivQrCode depends on both flags, while its image is bound
                // separately from the drawable just below.
                CommonBindAdapter.bindJustVisible(this.ivQrCode, qrCodeVisible);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                BindAdapter.bindImageViewDrawable(this.ivQrCode, passCardViewModelObsQrCodeDrawableGet1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // mboundView5 follows the error flag directly, with null treated as false.
                CommonBindAdapter.bindJustVisible(this.mboundView5, passCardViewModelObsErrorQrCodeGet1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                BindAdapter.bindHtmlData(this.mboundView6, passCardViewModelErrorCodeTip);
                BindAdapter.bindHtmlData(this.mboundView8, passCardViewModelNoCodeTip);
                // Passes the model's refresh command to ViewAdapter.onClickCommand for
                // mboundView9, the same view whose visibility is bound from obsNoQrCode below.
                ViewAdapter.onClickCommand(this.mboundView9, passCardViewModelOnClickRefreshQrCodeCommand, false, null, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // mboundView7 gets obsNoQrCode, and mboundView9 gets its negation through
                // bindViewJustInvisible; both update on 0x20 as well as on a new model.
                CommonBindAdapter.bindJustVisible(this.mboundView7, passCardViewModelObsNoQrCodeGet1);
                BindAdapter.bindViewJustInvisible(this.mboundView9, passCardViewModelObsNoQrCodeUnboxed);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                CommonBindAdapter.onBindData(this.tvCompany, passCardViewModelObsCompanyGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // tvName is filled from obsUserNameIcon, while tvUsername below is filled from
                // obsUserName.
                CommonBindAdapter.onBindData(this.tvName, passCardViewModelObsUserNameIconGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                CommonBindAdapter.onBindData(this.tvUsername, passCardViewModelObsUserNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obsErrorQrCode
        flag 1 (0x2L): obsCompany
        flag 2 (0x4L): obsQrCodeDrawable
        flag 3 (0x8L): obsUserName
        flag 4 (0x10L): obsUserNameIcon
        flag 5 (0x20L): obsNoQrCode
        flag 6 (0x40L): passCardViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !passCardViewModel.obsNoQrCode.get() is false
        flag 9 (0x200L): !passCardViewModel.obsNoQrCode.get() is true
    flag mapping end*/
}
