/*
 * Binds the AI medical screen's views to an `AIMedicalViewModel` using a 12-bit dirty mask: bits
 * 0–9 stand for its ten `ObservableField`s, bit 10 for the view model reference and bit 11 for a
 * full invalidation. `setViewModel` and the per-field change callbacks set bits under the object
 * lock and request a rebind. `executeBindings` snapshots and clears the mask, re-registers
 * listeners on the fields the current view model holds, reads their values, and pushes them to the
 * title bar, record icon and two text views. The constructor ends with `invalidateAll`, so the
 * first pass applies every value.
 */
package cn.gt.module_main_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.gt.module_main_ai.BR;
import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.viewmodel.AIMedicalViewModel;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.view.AIMedicalTitleBar;
import com.gt.tablayoutlib.SlidingNormalTabLayout;

public class ActivityAimedicalBindingImpl extends ActivityAimedicalBinding {

    /**
     * No included layouts, so `mapBindings` only collects views that belong to this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to slots 5–9 of the bindings array; views with
     * expressions (slots 0–4) are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_voiceprint_input_layout, 5);
        sViewsWithIds.put(R.id.rl_medical_layout, 6);
        sViewsWithIds.put(R.id.iv_medical_image, 7);
        sViewsWithIds.put(R.id.sliding_tablayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * `mboundView2` shows the voice-print recording text; `mboundView3` gets the start-typing
     * text, its colour and a click command.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starting at all bits set keeps `hasPendingBindings` true until the first `executeBindings`,
     * even before `invalidateAll` replaces the value with 0x800.
     */
    private long mDirtyFlags = -1L;

    public ActivityAimedicalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot per view index 0–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAimedicalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 10 is the count of observable slots (ids 0–9 in `onFieldChange`), not the view
        // count. `bindings[4]` is the record icon, `[7]` the medical image, `[5]` and `[6]` the
        // two relative layouts, `[8]` the tab layout and `[9]` the pager.
        super(bindingComponent, root, 10
                , (AIMedicalTitleBar) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (SlidingNormalTabLayout) bindings[8]
                , (ViewPager) bindings[9]
        );
        // Clears the tag `mapBindings` used to locate each bound view, leaving `setTag` free for
        // other uses.
        appTitlebar.setTag(null);
        ivMedicalRecordImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so later lookups of the binding from that view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x800 alone matches every mask in `executeBindings`
            // (each includes 0xc00), so all nine setters run.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, e.g. between `setViewModel` and the next
            // `executeBindings`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only `BR.viewModel` is accepted; any other id returns false so the caller knows it was
        // not consumed. A value of the wrong type throws `ClassCastException` in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AIMedicalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AIMedicalViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x400 is part of every mask, so a new view model re-registers all ten fields and
            // refreshes every view, including the non-observable `startInputBinding`.
            mDirtyFlags |= 0x400L;
        }
        // Needed because `mViewModel` is `@Bindable`; observers of this binding get a change for
        // `BR.viewModel`.
        notifyPropertyChanged(BR.viewModel);
        // Schedules `executeBindings`; it does not run here synchronously.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot passed to `updateRegistration` in `executeBindings`, so the
        // case numbers must match those calls and the flag bits. Unknown ids return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObsRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<AIMedicalTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 3:
                return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelObsVoicePrintRecordingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelObsStartTypingColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeViewModelObsRecordingIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8:
                return onChangeViewModelObsShowTitleRightTextVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelObsStartTypingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObsRightTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsRightTitle, int fieldId) {
        // Only a whole-field change (`BR._all`, which `ObservableField.set` reports) marks the
        // bit. For example, `obsRightTitle.set("x")` sets 0x1, and returning true makes the
        // runtime schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 is tested by mask 0xc02 and refreshes the title bar's right text colour.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<AIMedicalTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 is tested by mask 0xc04 and re-applies the title-bar click listener.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 is tested by mask 0xc08 and refreshes the title bar title.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObsVoicePrintRecordingText(androidx.databinding.ObservableField<java.lang.String> ViewModelObsVoicePrintRecordingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x10 is tested by mask 0xc10 and refreshes `mboundView2`'s text.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObsStartTypingColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsStartTypingColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x20 is tested by mask 0xc20 and refreshes `mboundView3`'s text colour.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x40 is tested by mask 0xc40 and refreshes the title colour.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObsRecordingIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsRecordingIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x80 is tested by mask 0xc80 and refreshes the record icon image.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObsShowTitleRightTextVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsShowTitleRightTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x100 is tested by mask 0xd00 and refreshes the right-text visibility.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObsStartTypingText(androidx.databinding.ObservableField<java.lang.String> ViewModelObsStartTypingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x200 is tested by mask 0xe00 and refreshes `mboundView3`'s text.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The defaults (null, 0, false) are what the views receive when the view model or one of
        // its fields is null.
        long dirtyFlags = 0;
        String viewModelObsRightTitleGet = null;
        BindingCommand viewModelStartInputBinding = null;
        int viewModelObsTitleBarRightTextColorGet = 0;
        AIMedicalTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
        String viewModelObsTitleGet = null;
        String viewModelObsVoicePrintRecordingTextGet = null;
        int viewModelObsStartTypingColorGet = 0;
        int viewModelObsTitleBarColorGet = 0;
        int viewModelObsRecordingIconGet = 0;
        boolean viewModelObsShowTitleRightTextVisibleGet = false;
        String viewModelObsStartTypingTextGet = null;
        ObservableField<String> viewModelObsRightTitle = null;
        ObservableField<Integer> viewModelObsTitleBarRightTextColor = null;
        ObservableField<AIMedicalTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = null;
        ObservableField<String> viewModelObsTitle = null;
        ObservableField<String> viewModelObsVoicePrintRecordingText = null;
        ObservableField<Integer> viewModelObsStartTypingColor = null;
        ObservableField<Integer> viewModelObsTitleBarColor = null;
        ObservableField<Integer> viewModelObsRecordingIcon = null;
        ObservableField<Boolean> viewModelObsShowTitleRightTextVisible = null;
        ObservableField<String> viewModelObsStartTypingText = null;

        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // updating sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if `setViewModel` runs meanwhile.
        AIMedicalViewModel viewModel = mViewModel;

        // 0xfff covers all twelve flag bits.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is bit 0 plus bits 10 and 11, so this runs for a title change, a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    viewModelObsRightTitle = viewModel.obsRightTitle;
                }
                // Moves slot 0's listener from the previously observed field to the current one,
                // or drops it when the field is null, so later `set` calls reach `onFieldChange`
                // case 0.
                updateRegistration(0, viewModelObsRightTitle);

                if (viewModelObsRightTitle != null) {
                    viewModelObsRightTitleGet = viewModelObsRightTitle.get();
                }
            }
            // `startInputBinding` is a plain field, not observed, so it is re-read only on bits 10
            // or 11 (0xc00).
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    viewModelStartInputBinding = viewModel.startInputBinding;
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                }
                updateRegistration(1, viewModelObsTitleBarRightTextColor);

                // `safeUnbox` turns a null `Integer` into 0, so a missing colour is passed as 0.
                viewModelObsTitleBarRightTextColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColor != null
                        ? viewModelObsTitleBarRightTextColor.get() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    viewModelObsOnTitleBarclick = viewModel.obsOnTitleBarclick;
                }
                updateRegistration(2, viewModelObsOnTitleBarclick);

                if (viewModelObsOnTitleBarclick != null) {
                    viewModelObsOnTitleBarclickGet = viewModelObsOnTitleBarclick.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    viewModelObsTitle = viewModel.obsTitle;
                }
                updateRegistration(3, viewModelObsTitle);

                if (viewModelObsTitle != null) {
                    viewModelObsTitleGet = viewModelObsTitle.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    viewModelObsVoicePrintRecordingText = viewModel.obsVoicePrintRecordingText;
                }
                updateRegistration(4, viewModelObsVoicePrintRecordingText);

                if (viewModelObsVoicePrintRecordingText != null) {
                    viewModelObsVoicePrintRecordingTextGet = viewModelObsVoicePrintRecordingText.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    viewModelObsStartTypingColor = viewModel.obsStartTypingColor;
                }
                updateRegistration(5, viewModelObsStartTypingColor);

                // A null start-typing colour becomes 0 here, as in the other integer fields.
                viewModelObsStartTypingColorGet = ViewDataBinding.safeUnbox(viewModelObsStartTypingColor != null
                        ? viewModelObsStartTypingColor.get() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                }
                updateRegistration(6, viewModelObsTitleBarColor);

                viewModelObsTitleBarColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarColor != null
                        ? viewModelObsTitleBarColor.get() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    viewModelObsRecordingIcon = viewModel.obsRecordingIcon;
                }
                updateRegistration(7, viewModelObsRecordingIcon);

                // A null icon value becomes 0, which is then passed to `setImageUri`.
                viewModelObsRecordingIconGet = ViewDataBinding.safeUnbox(viewModelObsRecordingIcon != null
                        ? viewModelObsRecordingIcon.get() : null);
            }
            // 0xd00 is bit 8 plus bits 10 and 11.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    viewModelObsShowTitleRightTextVisible = viewModel.obsShowTitleRightTextVisible;
                }
                updateRegistration(8, viewModelObsShowTitleRightTextVisible);

                // A null `Boolean` unboxes to false.
                viewModelObsShowTitleRightTextVisibleGet = ViewDataBinding.safeUnbox(viewModelObsShowTitleRightTextVisible != null
                        ? viewModelObsShowTitleRightTextVisible.get() : null);
            }
            // 0xe00 is bit 9 plus bits 10 and 11.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    viewModelObsStartTypingText = viewModel.obsStartTypingText;
                }
                updateRegistration(9, viewModelObsStartTypingText);

                if (viewModelObsStartTypingText != null) {
                    viewModelObsStartTypingTextGet = viewModelObsStartTypingText.get();
                }
            }
        }
        // Each setter uses the same mask as its read step, so only views whose source changed are
        // touched. For example, if only `obsTitle` changed, dirty is 0x8 and only
        // `bindAppbarTitle` runs.
        if ((dirtyFlags & 0xc01L) != 0) {
            AIMedicalTitleBar.bindAppbarRightText(this.appTitlebar, viewModelObsRightTitleGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            AIMedicalTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, viewModelObsTitleBarRightTextColorGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            AIMedicalTitleBar.bindAppbarRightVisible(this.appTitlebar, viewModelObsShowTitleRightTextVisibleGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            AIMedicalTitleBar.bindAppbarTitle(this.appTitlebar, viewModelObsTitleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            AIMedicalTitleBar.bindAppbarTitleColor(this.appTitlebar, viewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            AIMedicalTitleBar.bindAppbarTitleListener(this.appTitlebar, viewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Receives the resource integer from `obsRecordingIcon`, or 0 when it is null.
            CommonBindAdapter.setImageUri(this.ivMedicalRecordImage, viewModelObsRecordingIconGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelObsVoicePrintRecordingTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelObsStartTypingTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Text and colour of `mboundView3` have separate bits, so either can update without
            // the other.
            this.mboundView3.setTextColor(viewModelObsStartTypingColorGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Re-attached only when the view model changes or everything is invalidated, since the
            // command is not observed.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelStartInputBinding, false, null, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.obsRightTitle
        flag 1 (0x2L): viewModel.obsTitleBarRightTextColor
        flag 2 (0x4L): viewModel.obsOnTitleBarclick
        flag 3 (0x8L): viewModel.obsTitle
        flag 4 (0x10L): viewModel.obsVoicePrintRecordingText
        flag 5 (0x20L): viewModel.obsStartTypingColor
        flag 6 (0x40L): viewModel.obsTitleBarColor
        flag 7 (0x80L): viewModel.obsRecordingIcon
        flag 8 (0x100L): viewModel.obsShowTitleRightTextVisible
        flag 9 (0x200L): viewModel.obsStartTypingText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
