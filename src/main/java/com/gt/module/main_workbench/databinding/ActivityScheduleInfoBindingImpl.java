/*
 * Binds the schedule info screen's views to a ScheduleInfoViewModel: text, visibility, images,
 * click and check commands, and two RecyclerView lists. A long bit mask, mDirtyFlags, records what
 * must be refreshed. invalidateAll sets a full-rebind bit, setViewModelInfoViewModel sets a
 * view-model bit, and onFieldChange sets one low bit for each of the 21 observed fields. Each of
 * these calls requestRebind, which leads to executeBindings. That method copies and clears the
 * mask under the lock, re-reads only the dirty fields, re-registers listeners on them and applies
 * the values to views. The address box is two-way: typed text flows back into obsAdress through an
 * inverse listener that is attached on the full rebind.
 */
package com.gt.module.main_workbench.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.viewmodel.ScheduleInfoViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Holds the views of one inflated layout plus its dirty mask. Every read and write of mDirtyFlags
 * is made inside synchronized(this), so field callbacks and the binding pass always see one
 * consistent mask.
 */
public class ActivityScheduleInfoBindingImpl extends ActivityScheduleInfoBinding  {

    /**
     * Null because this layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here carry an id but no binding tag, so mapBindings finds them by id. Their
     * slots in the bindings array run from 25 to 49, after the tagged views in slots 0 to 24.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array. The superclass constructor
        // reads these views from those same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_startdate, 25);
        sViewsWithIds.put(R.id.tv_start_title, 26);
        sViewsWithIds.put(R.id.rl_enddate, 27);
        sViewsWithIds.put(R.id.tv_end_title, 28);
        sViewsWithIds.put(R.id.tv_date_type, 29);
        sViewsWithIds.put(R.id.iv_contacts, 30);
        sViewsWithIds.put(R.id.tv_contacts, 31);
        sViewsWithIds.put(R.id.tv_address, 32);
        sViewsWithIds.put(R.id.iv_remind, 33);
        sViewsWithIds.put(R.id.iv_desc_desc, 34);
        sViewsWithIds.put(R.id.et_desc, 35);
        sViewsWithIds.put(R.id.iv_notice, 36);
        sViewsWithIds.put(R.id.iv_desc, 37);
        sViewsWithIds.put(R.id.rl_file, 38);
        sViewsWithIds.put(R.id.tv_file, 39);
        sViewsWithIds.put(R.id.iv_file, 40);
        sViewsWithIds.put(R.id.rl_image, 41);
        sViewsWithIds.put(R.id.tv_image, 42);
        sViewsWithIds.put(R.id.iv_image, 43);
        sViewsWithIds.put(R.id.ll_sync_lead_check, 44);
        sViewsWithIds.put(R.id.tv_sync_lead_name, 45);
        sViewsWithIds.put(R.id.ll_sync_group_leader_check, 46);
        sViewsWithIds.put(R.id.tv_sync_group_leader_name, 47);
        sViewsWithIds.put(R.id.ll_sync_system_check, 48);
        sViewsWithIds.put(R.id.tv_sync_system_name, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1 of the bindings array. Receives the title text, the title colour, the right-image
     * icon, its click listener and the visibility flags from the view model.
     */
    @NonNull
    private final com.gt.library.widget.view.AppTitleBar titleBar;
    /**
     * Slot 21. Its visibility flag comes from isVisibleSyncLeaderScheduleReminderView; when the
     * view model or that field is null, the flag is false.
     */
    @NonNull
    private final android.widget.LinearLayout syncLeaderReminderLayout;
    /**
     * Slot 22. Gets the integer from onSyncLeadCheckImage through setImageUri; a null field or
     * value gives 0.
     */
    @NonNull
    private final android.widget.ImageView leadCheckImage;
    /**
     * Slot 23. Gets the integer from onSyncGroupLeaderCheckImage the same way; a null field or
     * value gives 0.
     */
    @NonNull
    private final android.widget.ImageView groupLeaderCheckImage;
    /**
     * Slot 24. Its visibility flag comes from isVisibleSyncScheduleReminderView.
     */
    @NonNull
    private final android.widget.RelativeLayout syncScheduleReminderLayout;
    /**
     * Slot 8. A click runs selectContactsCommand, which is bound whenever the view model or the
     * full-rebind bit is dirty.
     */
    @NonNull
    private final android.widget.RelativeLayout contactsLayout;
    /**
     * Slot 9. Its visibility flag is true only when obsAdress holds non-empty text.
     */
    @NonNull
    private final android.widget.RelativeLayout addressLayout;
    // listeners
    private InverseBindingListener etAddressTextChangedListener = new InverseBindingListener() {
        // Runs from the text watcher on etAddress after every text change, once executeBindings
        // has attached the watcher on a full rebind. It copies the current text into obsAdress.
        // The view model is read at call time, so after a view-model swap, edits go to the new
        // one. If the view model or its obsAdress is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModelInfoViewModel.obsAdress.get()
            //         is viewModelInfoViewModel.obsAdress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // viewModelInfoViewModel.obsAdress
            androidx.databinding.ObservableField<java.lang.String> viewModelInfoViewModelObsAdress = null;
            // viewModelInfoViewModel != null
            boolean viewModelInfoViewModelJavaLangObjectNull = false;
            // viewModelInfoViewModel
            com.gt.module.main_workbench.viewmodel.ScheduleInfoViewModel viewModelInfoViewModel = mViewModelInfoViewModel;



            // The two null checks guard against a view model that has not been set yet, or has
            // been cleared, and against an unset obsAdress field.
            viewModelInfoViewModelJavaLangObjectNull = (viewModelInfoViewModel) != (null);
            if (viewModelInfoViewModelJavaLangObjectNull) {


                viewModelInfoViewModelObsAdress = viewModelInfoViewModel.obsAdress;

                viewModelInfoViewModelJavaLangObjectNull = (viewModelInfoViewModelObsAdress) != (null);
                if (viewModelInfoViewModelJavaLangObjectNull) {




                    // If set notifies a change, that change comes back through onFieldChange case
                    // 11, which adds bit 0x800. The next pass then reapplies the address text and
                    // the addressLayout visibility.
                    viewModelInfoViewModelObsAdress.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x100000 stand for the local field ids 0 to 20, one bit each (id n is 1 << n).
     * 0x200000 marks a new view model and 0x400000 a full rebind. The field starts with every bit
     * set, but the constructor's invalidateAll replaces that with 0x400000 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills an array of 50 slots. Tagged views go into slots 0
     * to 24, and the id-mapped views from sViewsWithIds go into slots 25 to 49.
     */
    public ActivityScheduleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The 21 passed to the superclass is the number of local observable ids, 0 to 20. These ids
     * are used by updateRegistration and switched on in onFieldChange. The views that follow are
     * picked from their slots in the order the superclass constructor expects.
     */
    private ActivityScheduleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (android.widget.CheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.Switch) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the view no longer carries that layout tag.
        this.cbOpenschedule.setTag(null);
        this.etAddress.setTag(null);
        this.etRemind.setTag(null);
        this.etTitle.setTag(null);
        this.ivClose.setTag(null);
        this.ivDescClose.setTag(null);
        // The private views are taken from their slots here; the superclass has already stored the
        // public ones.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (com.gt.library.widget.view.AppTitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.syncLeaderReminderLayout = (android.widget.LinearLayout) bindings[21];
        this.syncLeaderReminderLayout.setTag(null);
        this.leadCheckImage = (android.widget.ImageView) bindings[22];
        this.leadCheckImage.setTag(null);
        this.groupLeaderCheckImage = (android.widget.ImageView) bindings[23];
        this.groupLeaderCheckImage.setTag(null);
        this.syncScheduleReminderLayout = (android.widget.RelativeLayout) bindings[24];
        this.syncScheduleReminderLayout.setTag(null);
        this.contactsLayout = (android.widget.RelativeLayout) bindings[8];
        this.contactsLayout.setTag(null);
        this.addressLayout = (android.widget.RelativeLayout) bindings[9];
        this.addressLayout.setTag(null);
        this.recyclerViewFile.setTag(null);
        this.recyclerViewImage.setTag(null);
        this.rlDesc.setTag(null);
        this.rlDescDesc.setTag(null);
        this.rlRemind.setTag(null);
        this.rlRemindDesc.setTag(null);
        this.switchcompat.setTag(null);
        this.tvEnddate.setTag(null);
        this.tvEndtime.setTag(null);
        this.tvStartdate.setTag(null);
        this.tvStarttime.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; the views show no view-model data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR, so any pending bits are replaced. Nothing is
        // lost, because every mask that executeBindings tests includes 0x400000.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set; executeBindings sets the mask back to 0 at its start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModelInfoViewModel is accepted. Any other id returns false and leaves this
        // binding unchanged. A value of the wrong type fails the cast and throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModelInfoViewModel == variableId) {
            setViewModelInfoViewModel((com.gt.module.main_workbench.viewmodel.ScheduleInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelInfoViewModel(@Nullable com.gt.module.main_workbench.viewmodel.ScheduleInfoViewModel ViewModelInfoViewModel) {
        // The reference is stored before the bit is raised. Bit 0x200000 is part of every field
        // mask in executeBindings, so every field is re-read and re-registered and every command
        // is rebound. 0x200000 is not the full-rebind bit, so the address text watcher and the
        // default right icon are not applied again.
        this.mViewModelInfoViewModel = ViewModelInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that its variable changed.
        notifyPropertyChanged(BR.viewModelInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for that
        // observable. Each case sets bit 1 << id and returns true, which asks for a rebind. For
        // example, a change to obsAdress arrives as id 11 and sets 0x800. Ids outside 0 to 20
        // return false, and nothing is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoViewModelEndDateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfoViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInfoViewModelStartDateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInfoViewModelObservableListImage((androidx.databinding.ObservableList<MultiItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelInfoViewModelStartDateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInfoViewModelIsVisibleMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelInfoViewModelRemindDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInfoViewModelIsVisibleDescView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelInfoViewModelIsVisibleSyncScheduleReminderView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelInfoViewModelIsVisibleSyncLeaderScheduleReminderView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelInfoViewModelObsScheduleTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelInfoViewModelObsAdress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelInfoViewModelObservableListFile((androidx.databinding.ObservableList<MultiItemViewModel>) object, fieldId);
            case 13 :
                return onChangeViewModelInfoViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelInfoViewModelOnSyncLeadCheckImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelInfoViewModelIsOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelInfoViewModelIsVisibleRemindView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelInfoViewModelOnSyncGroupLeaderCheckImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelInfoViewModelEndDateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelInfoViewModelIsAllDay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelInfoViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all counts. That is the id a whole-value change of an ObservableField
     * arrives with. Any other property id returns false, sets no bit and causes no rebind.
     */
    private boolean onChangeViewModelInfoViewModelEndDateDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoViewModelEndDateDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoViewModelStartDateTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoViewModelStartDateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to the image list arrive with BR._all and set 0x8. That makes executeBindings pass
     * the list and its adapter to recyclerViewImage again.
     */
    private boolean onChangeViewModelInfoViewModelObservableListImage(androidx.databinding.ObservableList<MultiItemViewModel> ViewModelInfoViewModelObservableListImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoViewModelStartDateDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoViewModelStartDateDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which refreshes only the title bar's right-image visibility.
     */
    private boolean onChangeViewModelInfoViewModelIsVisibleMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInfoViewModelIsVisibleMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoViewModelRemindDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoViewModelRemindDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80. One flag drives both rlDesc and rlDescDesc, with opposite values.
     */
    private boolean onChangeViewModelInfoViewModelIsVisibleDescView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInfoViewModelIsVisibleDescView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoViewModelIsVisibleSyncScheduleReminderView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInfoViewModelIsVisibleSyncScheduleReminderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, which refreshes only the visibility of syncLeaderReminderLayout.
     */
    private boolean onChangeViewModelInfoViewModelIsVisibleSyncLeaderScheduleReminderView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInfoViewModelIsVisibleSyncLeaderScheduleReminderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoViewModelObsScheduleTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoViewModelObsScheduleTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoViewModelObsAdress(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoViewModelObsAdress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to the file list set 0x1000, which reapplies the adapter on recyclerViewFile.
     */
    private boolean onChangeViewModelInfoViewModelObservableListFile(androidx.databinding.ObservableList<MultiItemViewModel> ViewModelInfoViewModelObservableListFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInfoViewModelObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4000; the new integer is then passed to setImageUri on leadCheckImage.
     */
    private boolean onChangeViewModelInfoViewModelOnSyncLeadCheckImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInfoViewModelOnSyncLeadCheckImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8000, which refreshes only the checked state of cbOpenschedule, not its command.
     */
    private boolean onChangeViewModelInfoViewModelIsOpen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInfoViewModelIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10000. That flag drives rlRemind and rlRemindDesc with opposite values.
     */
    private boolean onChangeViewModelInfoViewModelIsVisibleRemindView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInfoViewModelIsVisibleRemindView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoViewModelOnSyncGroupLeaderCheckImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInfoViewModelOnSyncGroupLeaderCheckImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoViewModelEndDateTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoViewModelEndDateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80000, which reapplies the state of the all-day switch.
     */
    private boolean onChangeViewModelInfoViewModelIsAllDay(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInfoViewModelIsAllDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100000. Its mask 0x700000 is written in a different form, but it is still this bit
     * plus 0x600000.
     */
    private boolean onChangeViewModelInfoViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInfoViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. For each observable, the test is its own bit OR
     * 0x600000. So a field is re-read when it changed itself, when the view model changed, or on a
     * full rebind. Reading and applying use the same mask, so a value that was not re-read is
     * never applied. It would otherwise be applied with its null or false default.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared inside one locked step. A field change that arrives
        // during this pass sets fresh bits and schedules another pass, instead of being wiped out
        // at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setter cannot change the view model partway
        // through the pass.
        ScheduleInfoViewModel viewModelInfoViewModel = mViewModelInfoViewModel;
        // set only by invalidateAll: one-time bindings
        boolean fullRebind = (dirtyFlags & 0x400000L) != 0;
        // Set only on a full rebind. Otherwise it stays 0, and it is unused then, because the line
        // that applies it also requires fullRebind.
        int navbarIconMore = 0;
        if (fullRebind) {
            navbarIconMore = R.mipmap.navbar_icon_more;
        }
        // These defaults are what reaches the views when the view model or a field is null.
        // Strings stay null, flags false and integers 0.
        String endDateDescGet = null;
        String obsTitleGet = null;
        String startDateTitleGet = null;
        String startDateDescGet = null;
        String remindDescGet = null;
        String obsScheduleTitleGet = null;
        String obsAdressGet = null;
        String endDateTitleGet = null;
        boolean obsAdressNotEmpty = false;
        boolean isVisibleMoreGet = false;
        boolean isVisibleDescViewGet = false;
        boolean isNotVisibleDescView = false;
        boolean isVisibleSyncScheduleReminderViewGet = false;
        boolean isVisibleSyncLeaderScheduleReminderViewGet = false;
        boolean obsShowTitleRightTextGet = false;
        boolean isOpenGet = false;
        boolean isVisibleRemindViewGet = false;
        boolean isNotVisibleRemindView = false;
        boolean isAllDayGet = false;
        int onSyncLeadCheckImageGet = 0;
        int onSyncGroupLeaderCheckImageGet = 0;
        int obsTitleBarColorGet = 0;
        BindingCommand closeRemindCommand = null;
        View.OnClickListener onRightImgClickListener = null;
        BindingCommand closeDescCommand = null;
        BindingCommand remindTimeCommand = null;
        BindingCommand selectContactsCommand = null;
        BindingCommand addDescCommand = null;
        BindingCommand remindDefaultTimeCommand = null;
        BindingCommand<Boolean> onAllDayCheckedChangeCommand = null;
        BindingCommand<Boolean> isOpenLeaderCommnd = null;
        ObservableList observableListImage = null;
        ItemBinding itemBindingImage = null;
        CommonReclerviewAdapter adapterImage = null;
        ObservableList observableListFile = null;
        ItemBinding itemBindingFile = null;
        CommonReclerviewAdapter adapterFile = null;

        // 0x7fffff covers all 23 bits in use, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Worked example: if only obsTitle changed, the mask is 0x2. That does not match
            // 0x600001, so endDateDesc is neither read nor re-registered, and tvEndtime keeps its
            // current text.
            if ((dirtyFlags & 0x600001L) != 0) {
                ObservableField<String> endDateDesc = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.endDateDesc
                    endDateDesc = viewModelInfoViewModel.endDateDesc;
                }
                // Registering under id 0 ties this observable's changes to case 0 in
                // onFieldChange. Passing null, when there is no view model, drops the listener
                // that was registered before.
                updateRegistration(0, endDateDesc);
                if (endDateDesc != null) {
                    endDateDescGet = endDateDesc.get();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                ObservableField<String> obsTitle = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.obsTitle
                    obsTitle = viewModelInfoViewModel.obsTitle;
                }
                updateRegistration(1, obsTitle);
                if (obsTitle != null) {
                    obsTitleGet = obsTitle.get();
                }
            }
            // These commands and the listener are plain fields, not observables. They are read
            // only on a view-model change or a full rebind. With no view model they stay null, and
            // null is what gets bound to the views.
            if ((dirtyFlags & 0x600000L) != 0 && viewModelInfoViewModel != null) {
                closeRemindCommand = viewModelInfoViewModel.closeRemindCommand;
                onRightImgClickListener = viewModelInfoViewModel.onRightImgClickListener;
                closeDescCommand = viewModelInfoViewModel.closeDescCommand;
                remindTimeCommand = viewModelInfoViewModel.remindTimeCommand;
                selectContactsCommand = viewModelInfoViewModel.selectContactsCommand;
                addDescCommand = viewModelInfoViewModel.addDescCommand;
                remindDefaultTimeCommand = viewModelInfoViewModel.remindDefaultTimeCommand;
                onAllDayCheckedChangeCommand = viewModelInfoViewModel.onAllDayCheckedChangeCommand;
                isOpenLeaderCommnd = viewModelInfoViewModel.isOpenLeaderCommnd;
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                ObservableField<String> startDateTitle = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.startDateTitle
                    startDateTitle = viewModelInfoViewModel.startDateTitle;
                }
                updateRegistration(2, startDateTitle);
                if (startDateTitle != null) {
                    startDateTitleGet = startDateTitle.get();
                }
            }
            // The list is not unwrapped with get. The list object itself is registered under id 3
            // and handed to the RecyclerView adapter, together with the view model's item binding
            // and adapter.
            if ((dirtyFlags & 0x600008L) != 0) {
                if (viewModelInfoViewModel != null) {
                    observableListImage = viewModelInfoViewModel.observableListImage;
                    itemBindingImage = viewModelInfoViewModel.itemBindingImage;
                    adapterImage = viewModelInfoViewModel.adapterImage;
                }
                updateRegistration(3, observableListImage);
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                ObservableField<String> startDateDesc = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.startDateDesc
                    startDateDesc = viewModelInfoViewModel.startDateDesc;
                }
                updateRegistration(4, startDateDesc);
                if (startDateDesc != null) {
                    startDateDescGet = startDateDesc.get();
                }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                ObservableField<Boolean> isVisibleMore = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.isVisibleMore
                    isVisibleMore = viewModelInfoViewModel.isVisibleMore;
                }
                updateRegistration(5, isVisibleMore);
                // safeUnbox turns a missing field or a null Boolean into false.
                isVisibleMoreGet = ViewDataBinding.safeUnbox(isVisibleMore != null ? isVisibleMore.get() : null);
            }
            // The file list uses id 12 and bit 0x1000, so its mask is 0x601000. Its item binding
            // and adapter are re-read together with the list.
            if ((dirtyFlags & 0x601000L) != 0) {
                if (viewModelInfoViewModel != null) {
                    adapterFile = viewModelInfoViewModel.adapterFile;
                    observableListFile = viewModelInfoViewModel.observableListFile;
                    itemBindingFile = viewModelInfoViewModel.itemBindingFile;
                }
                updateRegistration(12, observableListFile);
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                ObservableField<String> remindDesc = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.remindDesc
                    remindDesc = viewModelInfoViewModel.remindDesc;
                }
                updateRegistration(6, remindDesc);
                if (remindDesc != null) {
                    remindDescGet = remindDesc.get();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                ObservableField<Boolean> isVisibleDescView = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.isVisibleDescView
                    isVisibleDescView = viewModelInfoViewModel.isVisibleDescView;
                }
                updateRegistration(7, isVisibleDescView);
                isVisibleDescViewGet = ViewDataBinding.safeUnbox(isVisibleDescView != null ? isVisibleDescView.get() : null);
                // The inverse flag feeds rlDesc, while the plain flag feeds rlDescDesc. A null
                // field gives false, so rlDesc gets true and rlDescDesc gets false.
                isNotVisibleDescView = !isVisibleDescViewGet;
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                ObservableField<Boolean> isVisibleSyncScheduleReminderView = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.isVisibleSyncScheduleReminderView
                    isVisibleSyncScheduleReminderView = viewModelInfoViewModel.isVisibleSyncScheduleReminderView;
                }
                updateRegistration(8, isVisibleSyncScheduleReminderView);
                isVisibleSyncScheduleReminderViewGet = ViewDataBinding.safeUnbox(isVisibleSyncScheduleReminderView != null
                        ? isVisibleSyncScheduleReminderView.get() : null);
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                ObservableField<Boolean> isVisibleSyncLeaderScheduleReminderView = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.isVisibleSyncLeaderScheduleReminderView
                    isVisibleSyncLeaderScheduleReminderView = viewModelInfoViewModel.isVisibleSyncLeaderScheduleReminderView;
                }
                updateRegistration(9, isVisibleSyncLeaderScheduleReminderView);
                isVisibleSyncLeaderScheduleReminderViewGet = ViewDataBinding.safeUnbox(isVisibleSyncLeaderScheduleReminderView != null
                        ? isVisibleSyncLeaderScheduleReminderView.get() : null);
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                ObservableField<String> obsScheduleTitle = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.obsScheduleTitle
                    obsScheduleTitle = viewModelInfoViewModel.obsScheduleTitle;
                }
                updateRegistration(10, obsScheduleTitle);
                if (obsScheduleTitle != null) {
                    obsScheduleTitleGet = obsScheduleTitle.get();
                }
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                ObservableField<String> obsAdress = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.obsAdress
                    obsAdress = viewModelInfoViewModel.obsAdress;
                }
                updateRegistration(11, obsAdress);
                if (obsAdress != null) {
                    obsAdressGet = obsAdress.get();
                }
                // Worked example: null or "" gives false, and "abc" gives true. This flag only
                // drives addressLayout; the text itself is applied unchanged.
                obsAdressNotEmpty = !TextUtils.isEmpty(obsAdressGet);
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                ObservableField<Boolean> obsShowTitleRightText = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.obsShowTitleRightText
                    obsShowTitleRightText = viewModelInfoViewModel.obsShowTitleRightText;
                }
                updateRegistration(13, obsShowTitleRightText);
                obsShowTitleRightTextGet = ViewDataBinding.safeUnbox(obsShowTitleRightText != null ? obsShowTitleRightText.get() : null);
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                ObservableField<Integer> onSyncLeadCheckImage = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.onSyncLeadCheckImage
                    onSyncLeadCheckImage = viewModelInfoViewModel.onSyncLeadCheckImage;
                }
                updateRegistration(14, onSyncLeadCheckImage);
                // A null field or value becomes 0 before it is passed to setImageUri.
                onSyncLeadCheckImageGet = ViewDataBinding.safeUnbox(onSyncLeadCheckImage != null ? onSyncLeadCheckImage.get() : null);
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                ObservableField<Boolean> isOpen = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.isOpen
                    isOpen = viewModelInfoViewModel.isOpen;
                }
                updateRegistration(15, isOpen);
                isOpenGet = ViewDataBinding.safeUnbox(isOpen != null ? isOpen.get() : null);
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                ObservableField<Boolean> isVisibleRemindView = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.isVisibleRemindView
                    isVisibleRemindView = viewModelInfoViewModel.isVisibleRemindView;
                }
                updateRegistration(16, isVisibleRemindView);
                isVisibleRemindViewGet = ViewDataBinding.safeUnbox(isVisibleRemindView != null ? isVisibleRemindView.get() : null);
                // Same pairing as the description views. isVisibleRemindView true gives rlRemind
                // false and rlRemindDesc true.
                isNotVisibleRemindView = !isVisibleRemindViewGet;
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                ObservableField<Integer> onSyncGroupLeaderCheckImage = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.onSyncGroupLeaderCheckImage
                    onSyncGroupLeaderCheckImage = viewModelInfoViewModel.onSyncGroupLeaderCheckImage;
                }
                updateRegistration(17, onSyncGroupLeaderCheckImage);
                onSyncGroupLeaderCheckImageGet = ViewDataBinding.safeUnbox(onSyncGroupLeaderCheckImage != null
                        ? onSyncGroupLeaderCheckImage.get() : null);
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                ObservableField<String> endDateTitle = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.endDateTitle
                    endDateTitle = viewModelInfoViewModel.endDateTitle;
                }
                updateRegistration(18, endDateTitle);
                if (endDateTitle != null) {
                    endDateTitleGet = endDateTitle.get();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                ObservableField<Boolean> isAllDay = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.isAllDay
                    isAllDay = viewModelInfoViewModel.isAllDay;
                }
                updateRegistration(19, isAllDay);
                isAllDayGet = ViewDataBinding.safeUnbox(isAllDay != null ? isAllDay.get() : null);
            }
            if ((dirtyFlags & 0x700000L) != 0) {
                ObservableField<Integer> obsTitleBarColor = null;
                if (viewModelInfoViewModel != null) {
                    // read viewModel.obsTitleBarColor
                    obsTitleBarColor = viewModelInfoViewModel.obsTitleBarColor;
                }
                updateRegistration(20, obsTitleBarColor);
                // A null colour field or value becomes 0 before it is passed to the title bar.
                obsTitleBarColorGet = ViewDataBinding.safeUnbox(obsTitleBarColor != null ? obsTitleBarColor.get() : null);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x608000L) != 0) {
            // Runs when isOpen changes, not only on a view-model change. The command binding below
            // runs only on a view-model change or a full rebind.
            CompoundButtonBindingAdapter.setChecked(this.cbOpenschedule, isOpenGet);
        }
        // This block needs the view-model or full-rebind bit, because that is the only time the
        // commands were read.
        if ((dirtyFlags & 0x600000L) != 0) {
            CommonBindAdapter.onCheckBoxCommand(this.cbOpenschedule, isOpenLeaderCommnd);
            // The extra false, null and false arguments are passed the same way for every click
            // binding in this block.
            ViewAdapter.onClickCommand(this.etRemind, remindTimeCommand, false, null, false);
            ViewAdapter.onClickCommand(this.ivClose, closeRemindCommand, false, null, false);
            ViewAdapter.onClickCommand(this.ivDescClose, closeDescCommand, false, null, false);
            // The listener comes from onRightImgClickListener; the icon it is tied to is applied
            // separately on the full rebind.
            AppTitleBar.bindRightImageListener(this.titleBar, onRightImgClickListener);
            ViewAdapter.onClickCommand(this.contactsLayout, selectContactsCommand, false, null, false);
            ViewAdapter.onClickCommand(this.rlDesc, addDescCommand, false, null, false);
            ViewAdapter.onClickCommand(this.rlRemind, remindDefaultTimeCommand, false, null, false);
            // The switch adapter comes from a different package than the click adapter, so it is
            // written with its full name.
            com.gt.base.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchcompat, onAllDayCheckedChangeCommand);
        }
        // The address text and the layout flag share one mask, so they always update together.
        if ((dirtyFlags & 0x600800L) != 0) {
            TextViewBindingAdapter.setText(this.etAddress, obsAdressGet);
            CommonBindAdapter.bindJustVisible(this.addressLayout, obsAdressNotEmpty);
        }
        // Attached only on a full rebind. On the first pass this comes after setText at the
        // address lines, so the starting text is shown before the watcher exists. After a
        // view-model swap the same watcher stays in place, and its listener reads the current view
        // model each time.
        if (fullRebind) {
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    etAddressTextChangedListener);
            // Supplies the right-image icon id with a null second argument. This runs only on the
            // full-rebind pass.
            AppTitleBar.bindRightImageViewDefault(this.titleBar, navbarIconMore, (String) null);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // remindDesc supplies the text for etRemind through onBindData.
            CommonBindAdapter.onBindData(this.etRemind, remindDescGet);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            // obsScheduleTitle supplies the text for etTitle; a null field passes null.
            CommonBindAdapter.onBindData(this.etTitle, obsScheduleTitleGet);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            // Driven by obsShowTitleRightText; a missing field passes false.
            AppTitleBar.bindAppbarRightVisible(this.titleBar, obsShowTitleRightTextGet);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            // obsTitle supplies the title bar's title text.
            AppTitleBar.bindAppbarTitle(this.titleBar, obsTitleGet);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            // Driven by obsTitleBarColor under mask 0x700000.
            AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, obsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            AppTitleBar.bindRightImageVisible(this.titleBar, isVisibleMoreGet);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            // Driven by isVisibleSyncLeaderScheduleReminderView; a null field passes false.
            CommonBindAdapter.bindJustVisible(this.syncLeaderReminderLayout, isVisibleSyncLeaderScheduleReminderViewGet);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            // onSyncLeadCheckImage supplies the integer; a null field or value passes 0.
            CommonBindAdapter.setImageUri(this.leadCheckImage, onSyncLeadCheckImageGet);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // onSyncGroupLeaderCheckImage supplies the integer; a null field or value passes 0.
            CommonBindAdapter.setImageUri(this.groupLeaderCheckImage, onSyncGroupLeaderCheckImageGet);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            // Driven by isVisibleSyncScheduleReminderView; a null field passes false.
            CommonBindAdapter.bindJustVisible(this.syncScheduleReminderLayout, isVisibleSyncScheduleReminderViewGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // Runs on every file-list change as well as on a view-model change. It passes the
            // current item binding, list and adapter, with null item ids, view-holder factory and
            // differ config.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewFile, itemBindingFile, observableListFile, adapterFile,
                    (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            // Same as the file list, for the image list under bit 0x8.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewImage, itemBindingImage, observableListImage, adapterImage,
                    (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // The two description rows always receive opposite flags from one value, so the pair
            // never gets the same flag.
            CommonBindAdapter.bindJustVisible(this.rlDesc, isNotVisibleDescView);
            CommonBindAdapter.bindJustVisible(this.rlDescDesc, isVisibleDescViewGet);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            // The two remind rows always receive opposite flags, in the same way as the
            // description rows.
            CommonBindAdapter.bindJustVisible(this.rlRemind, isNotVisibleRemindView);
            CommonBindAdapter.bindJustVisible(this.rlRemindDesc, isVisibleRemindViewGet);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            // isAllDay sets the switch state, and a null field passes false. The change command
            // for the switch was attached earlier in the block for the view-model mask.
            com.gt.base.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.switchcompat, isAllDayGet);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // endDateTitle goes to tvEnddate, and endDateDesc goes to tvEndtime below.
            CommonBindAdapter.onBindData(this.tvEnddate, endDateTitleGet);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // endDateDesc goes to tvEndtime, under bit 0x1 plus 0x600000.
            CommonBindAdapter.onBindData(this.tvEndtime, endDateDescGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            // startDateTitle goes to tvStartdate, and startDateDesc goes to tvStarttime below.
            CommonBindAdapter.onBindData(this.tvStartdate, startDateTitleGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            // startDateDesc goes to tvStarttime, under bit 0x10 plus 0x600000.
            CommonBindAdapter.onBindData(this.tvStarttime, startDateDescGet);
        }
    }
}
