/*
 * Connects the add-external-contact screen to a CommandRoomMobileSaveOrEdiContactsViewModel. The
 * name, company and position fields are two-way bound to the view model's observable strings. The
 * title bar takes its colours and right-text click listener from the view model, and an image and
 * a row follow isSelected and obsType. Observable changes and setViewModel set bits in mDirtyFlags
 * under a lock and request a rebind, and executeBindings then reapplies only the view updates
 * whose masks overlap those bits. Each of the eight observables uses one local field id from 0 to
 * 7, which is also its dirty bit position, its registration slot and its onFieldChange case.
 */
package com.gt.command_room_mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel;
import com.gt.library.widget.edittext.ClearableEditText;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library.widget.view.AppTitleBar;

public class ActivityCommandRoomMobileAddOutContactsBindingImpl extends ActivityCommandRoomMobileAddOutContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get the slots 7 to 13 after the bound views 0
        // to 6, so mapBindings is asked for 14 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_name, 7);
        sViewsWithIds.put(R.id.view_1, 8);
        sViewsWithIds.put(R.id.ll_company, 9);
        sViewsWithIds.put(R.id.view_2, 10);
        sViewsWithIds.put(R.id.ll_postion, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.ct_important, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ClearableEditText mboundView3;
    @NonNull
    private final ClearableEditText mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Called after the company field's text changes, and copies the text into
        // viewModel.obsCompany. That set reports back through onFieldChange slot 0, and the next
        // pass writes the same text back into the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.obsCompany.get()
            //         is viewModel.obsCompany.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With no view model set yet, the typed text stays only in the view and is lost when a
            // model is bound later, because the 0x100 pass overwrites the field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.obsCompany
                ObservableField<String> viewModelObsCompany = viewModel.obsCompany;
                // A null observable also drops the edit without error.
                if (viewModelObsCompany != null) {
                    viewModelObsCompany.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the company listener, for the position field (mboundView4) and
        // viewModel.obsPostion, which reports on slot 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.obsPostion.get()
            //         is viewModel.obsPostion.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.obsPostion
                ObservableField<String> viewModelObsPostion = viewModel.obsPostion;
                if (viewModelObsPostion != null) {
                    viewModelObsPostion.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener tvEditextandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for the name field tvEditext and viewModel.obsName, which reports on slot 6.
        @Override
        public void onChange() {
            // Inverse of viewModel.obsName.get()
            //         is viewModel.obsName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvEditext);
            // localize variables for thread safety
            // viewModel
            CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.obsName
                ObservableField<String> viewModelObsName = viewModel.obsName;
                if (viewModelObsName != null) {
                    viewModelObsName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills the 14 slots: tagged bound views in 0 to 6 and
     * id-mapped views in 7 to 13.
     */
    public ActivityCommandRoomMobileAddOutContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCommandRoomMobileAddOutContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local observable fields, and it must match the ids 0 to 7 handled in
        // onFieldChange. Each cast assumes the view type that the layout has at that slot, so a
        // layout change must keep these index and type pairs.
        super(bindingComponent, root, 8
            , (CheckedTextView) bindings[13]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (AppTitleBar) bindings[1]
            , (ClearableEditText) bindings[2]
            , (View) bindings[8]
            , (View) bindings[10]
            , (View) bindings[12]
            );
        // Clearing the tags removes the markers mapBindings used to find the bound views.
        this.ivImportant.setTag(null);
        this.llSetContacts.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ClearableEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ClearableEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.titleBar.setTag(null);
        this.tvEditext.setTag(null);
        setRootTag(root);
        // The first rebind is scheduled here, before any view model exists, so every read falls
        // back to null, 0 or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x200 is part of every mask
                // tested in executeBindings. For example, 0x301 & 0x200 is nonzero, so one pass
                // recomputes every view and also runs the one-time setup block.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has set bits that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and it is reported with true. Any other id leaves state
        // unchanged and returns false, and an object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommandRoomMobileSaveOrEdiContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommandRoomMobileSaveOrEdiContactsViewModel ViewModel) {
        // Bit 0x100 is part of every per-field mask from 0x301 to 0x380 and of 0x300. A new view
        // model therefore re-reads every field, re-registers all eight observers and rebinds the
        // row click command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, and each case
        // casts to that slot's ObservableField type. An unknown id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsCompany(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeViewModelObsTitleBarRightTextColor(((ObservableField<Integer>) object), fieldId);
            case 2 :
                return onChangeViewModelObsPostion(((ObservableField<String>) object), fieldId);
            case 3 :
                return onChangeViewModelObsTitleBarColor(((ObservableField<Integer>) object), fieldId);
            case 4 :
                return onChangeViewModelIsSelected(((ObservableField<Boolean>) object), fieldId);
            case 5 :
                return onChangeViewModelObsClickRightTitle(((ObservableField<View.OnClickListener>) object), fieldId);
            case 6 :
                return onChangeViewModelObsName(((ObservableField<String>) object), fieldId);
            case 7 :
                return onChangeViewModelObsType(((ObservableField<Integer>) object), fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, as reported by ObservableField.set) marks the bit and
     * returns true to request a rebind. Any other property id is ignored, and the handlers below
     * follow the same rule for bits 0x2 to 0x80.
     */
    private boolean onChangeViewModelObsCompany(ObservableField<String> ViewModelObsCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarRightTextColor(ObservableField<Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsPostion(ObservableField<String> ViewModelObsPostion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitleBarColor(ObservableField<Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(ObservableField<Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsClickRightTitle(ObservableField<View.OnClickListener> ViewModelObsClickRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsName(ObservableField<String> ViewModelObsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsType(ObservableField<Integer> ViewModelObsType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being erased by it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommandRoomMobileSaveOrEdiContactsViewModel viewModel = mViewModel;
        String viewModelObsCompanyGet = null;
        ObservableField<String> viewModelObsCompany = null;
        int viewModelObsTitleBarRightTextColorGet = 0;
        int viewModelIsSelectedImageRes = 0;
        String viewModelObsPostionGet = null;
        boolean viewModelIsSelectedGet = false;
        ObservableField<Integer> viewModelObsTitleBarRightTextColor = null;
        ObservableField<String> viewModelObsPostion = null;
        BindingCommand viewModelOnClickSelected = null;
        int viewModelObsTitleBarColorGet = 0;
        View.OnClickListener viewModelObsClickRightTitleGet = null;
        boolean viewModelObsTypeGetIsOne = false;
        ObservableField<Boolean> viewModelIsSelected = null;
        ObservableField<Integer> viewModelObsTitleBarColor = null;
        ObservableField<View.OnClickListener> viewModelObsClickRightTitle = null;
        ObservableField<String> viewModelObsName = null;
        boolean llSetContactsJustVisible = false;
        ObservableField<Integer> viewModelObsType = null;
        String viewModelObsNameGet = null;

        // 0x3ff covers bits 0 to 9, the field, view model and setup bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Each read block runs when its own bit, 0x100 (new model) or 0x200 (setup) is
                // set. For example, an obsCompany change leaves 0x1, and 0x1 & 0x301 is nonzero,
                // so only the company block and its view update run.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsCompany
                            viewModelObsCompany = viewModel.obsCompany;
                        }
                        // The observer moves to the current field object, or is dropped when it is
                        // null, so later sets on it arrive as slot 0.
                        updateRegistration(0, viewModelObsCompany);


                        if (viewModelObsCompany != null) {
                            // read viewModel.obsCompany.get()
                            viewModelObsCompanyGet = viewModelObsCompany.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsTitleBarRightTextColor
                            viewModelObsTitleBarRightTextColor = viewModel.obsTitleBarRightTextColor;
                        }
                        // A missing field or null value becomes colour 0 through safeUnbox on the
                        // next line.
                        updateRegistration(1, viewModelObsTitleBarRightTextColor);


                        // read viewModel.obsTitleBarRightTextColor.get()
                        viewModelObsTitleBarRightTextColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColor != null ? viewModelObsTitleBarRightTextColor.get() : null);
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsPostion
                            viewModelObsPostion = viewModel.obsPostion;
                        }
                        updateRegistration(2, viewModelObsPostion);


                        if (viewModelObsPostion != null) {
                            // read viewModel.obsPostion.get()
                            viewModelObsPostionGet = viewModelObsPostion.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsTitleBarColor
                            viewModelObsTitleBarColor = viewModel.obsTitleBarColor;
                        }
                        updateRegistration(3, viewModelObsTitleBarColor);


                        // read viewModel.obsTitleBarColor.get()
                        viewModelObsTitleBarColorGet = ViewDataBinding.safeUnbox(viewModelObsTitleBarColor != null ? viewModelObsTitleBarColor.get() : null);
                }
                // A true value selects the selected-important mipmap. False, a null value or a
                // missing field all give the unchecked drawable.
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSelected
                            viewModelIsSelected = viewModel.isSelected;
                        }
                        updateRegistration(4, viewModelIsSelected);


                        // read viewModel.isSelected.get()
                        viewModelIsSelectedGet = ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.get() : null);
                        if((dirtyFlags & 0x310L) != 0) {
                            if(viewModelIsSelectedGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read viewModel.isSelected.get() ? @mipmap/icon_selected_important : @drawable/bg_check_box_unselected
                        viewModelIsSelectedImageRes = viewModelIsSelectedGet ? (R.mipmap.icon_selected_important) : (R.drawable.bg_check_box_unselected);
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsClickRightTitle
                            viewModelObsClickRightTitle = viewModel.obsClickRightTitle;
                        }
                        updateRegistration(5, viewModelObsClickRightTitle);


                        if (viewModelObsClickRightTitle != null) {
                            // read viewModel.obsClickRightTitle.get()
                            viewModelObsClickRightTitleGet = viewModelObsClickRightTitle.get();
                        }
                }
                // onClickSelected is a plain field with no observer, so a change to it alone is
                // not picked up until the view model is set again.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onClickSelected
                            viewModelOnClickSelected = viewModel.onClickSelected;
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsName
                            viewModelObsName = viewModel.obsName;
                        }
                        updateRegistration(6, viewModelObsName);


                        if (viewModelObsName != null) {
                            // read viewModel.obsName.get()
                            viewModelObsNameGet = viewModelObsName.get();
                        }
                }
                // A null obsType unboxes to 0, which is not 1, so the row is shown. Traced: a
                // value of 1 gives true and hides the row, and a value of 2 gives false and shows
                // it.
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsType
                            viewModelObsType = viewModel.obsType;
                        }
                        updateRegistration(7, viewModelObsType);


                        // read viewModel.obsType.get() == 1
                        viewModelObsTypeGetIsOne = ViewDataBinding.safeUnbox(viewModelObsType != null ? viewModelObsType.get() : null) == 1;
                        if((dirtyFlags & 0x380L) != 0) {
                            if(viewModelObsTypeGetIsOne) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // the contact settings row is only shown when the type is not 1
                        llSetContactsJustVisible = !viewModelObsTypeGetIsOne;
                }
        }
        // Each view write uses the same mask as the read that computed its value, so a view is
        // touched only when its input was recomputed in this pass.
        if ((dirtyFlags & 0x310L) != 0) {

            CommonBindAdapter.setImageUri(this.ivImportant, viewModelIsSelectedImageRes);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            CommonBindAdapter.bindJustVisible(this.llSetContacts, llSetContactsJustVisible);
        }
        // The row's click command is rebound only on a new view model or the first pass. The
        // trailing arguments are constant values passed to the adapter.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewAdapter.onClickCommand(this.llSetContacts, viewModelOnClickSelected, false, null, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelObsCompanyGet);
        }
        // Runs only on an invalidateAll pass. It attaches the three text watchers that feed the
        // inverse listeners and sets the title bar's fixed right-text and title literals.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            AppTitleBar.bindAppbarRightText(this.titleBar, "完成");
            AppTitleBar.bindAppbarTitle(this.titleBar, "添加外部联系人");
            TextViewBindingAdapter.setTextWatcher(this.tvEditext, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvEditextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelObsPostionGet);
        }
        // The colour values can be 0 when the field or value is null.
        if ((dirtyFlags & 0x302L) != 0) {

            AppTitleBar.bindAppbarRightTextColorForInt(this.titleBar, viewModelObsTitleBarRightTextColorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            AppMainTitleBar.bindAppbarTitleColorID(this.titleBar, viewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // A null listener is passed through unchanged when obsClickRightTitle or its value is
            // null.
            AppTitleBar.bindRightTextViewListener(this.titleBar, viewModelObsClickRightTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.tvEditext, viewModelObsNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsCompany
        flag 1 (0x2L): viewModel.obsTitleBarRightTextColor
        flag 2 (0x4L): viewModel.obsPostion
        flag 3 (0x8L): viewModel.obsTitleBarColor
        flag 4 (0x10L): viewModel.isSelected
        flag 5 (0x20L): viewModel.obsClickRightTitle
        flag 6 (0x40L): viewModel.obsName
        flag 7 (0x80L): viewModel.obsType
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isSelected.get() ? @mipmap/icon_selected_important : @drawable/bg_check_box_unselected
        flag 11 (0x800L): viewModel.isSelected.get() ? @mipmap/icon_selected_important : @drawable/bg_check_box_unselected
        flag 12 (0x1000L): viewModel.obsType.get() == 1
        flag 13 (0x2000L): viewModel.obsType.get() == 1
    flag mapping end*/
}
