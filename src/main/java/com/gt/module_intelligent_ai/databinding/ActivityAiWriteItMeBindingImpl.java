/*
 * Connects AIWriteItForMeViewModel to the activity_ai_write_it_me views by recording what changed
 * in a bitmask and pushing only the changed values on the next binding pass. Setting the view
 * model sets one bit, and each of eleven ObservableField properties sets its own bit once it is
 * registered under a local id from 0 to 10 and reports a change. invalidateAll sets a further bit
 * that forces every part to refresh. executeBindings takes and clears the mask, reads from the
 * view model only the groups whose bits are set, re-registers each field it reads, and then calls
 * the binding adapters for the title bar, the input box and six clickable rows. The click and
 * text-watch commands come from plain getters, so they refresh only when the view model is
 * replaced or everything is invalidated.
 */
package com.gt.module_intelligent_ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.module_intelligent_ai.BR;
import com.gt.module_intelligent_ai.R;

public class ActivityAiWriteItMeBindingImpl extends ActivityAiWriteItMeBinding  {

    /**
     * There are no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to slots 9 to 20 of the 21-slot
        // bindings array; mapBindings fills slots 0 to 8 with the tagged views that do carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_document, 9);
        sViewsWithIds.put(R.id.tv_document, 10);
        sViewsWithIds.put(R.id.iv_request, 11);
        sViewsWithIds.put(R.id.tv_request, 12);
        sViewsWithIds.put(R.id.iv_notices, 13);
        sViewsWithIds.put(R.id.tv_notices, 14);
        sViewsWithIds.put(R.id.iv_official, 15);
        sViewsWithIds.put(R.id.tv_official, 16);
        sViewsWithIds.put(R.id.iv_news, 17);
        sViewsWithIds.put(R.id.tv_news, 18);
        sViewsWithIds.put(R.id.iv_more_image, 19);
        sViewsWithIds.put(R.id.tv_more_text, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and returns an array of 21 views, indexed by
     * the slot numbers used in the private constructor.
     */
    public ActivityAiWriteItMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 11 as the local field count, one for each observable registered with
     * updateRegistration ids 0 to 10. Each bindings index must match the layout's slot numbers;
     * for example, slot 2 is the input box and slot 1 is the title bar.
     */
    private ActivityAiWriteItMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.gt.library.widget.view.AppTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // mapBindings located these views by their layout tags; clearing the tags afterwards
        // leaves each view's tag as null for the rest of the app.
        this.acedInput.setTag(null);
        this.appTitlebar.setTag(null);
        this.llDocument.setTag(null);
        this.llMore.setTag(null);
        this.llNew.setTag(null);
        this.llNotices.setTag(null);
        this.llOfficial.setTag(null);
        this.llRequest.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup through the data binding
        // library returns this same instance for that root.
        setRootTag(root);
        // Schedules the first full binding pass so the views show the view model's state even
        // before anything changes.
        invalidateAll();
    }

    /**
     * Assigns flag 12 (0x1000) rather than OR-ing it in; every group mask in executeBindings
     * contains 0x1000, so the next pass refreshes every view. This assignment also replaces the
     * all-ones value that mDirtyFlags starts with.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a change has been recorded but not yet applied by executeBindings.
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
     * Only BR.viewModel is accepted; any other id returns false so the caller can tell the
     * variable does not belong to this layout. A value of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.gt.intelligent.viewmodel.AIWriteItForMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 11 (0x800), which every group mask in executeBindings contains, so replacing the
     * view model re-reads every property and command. notifyPropertyChanged tells observers of
     * this binding that viewModel changed, and requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable com.gt.intelligent.viewmodel.AIWriteItForMeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration for the field that
     * changed; for example, id 7 is obsInputEditText and ends up setting bit 0x80. Returning true
     * makes the library schedule a rebind, while unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsLeftSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsTitleBarRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
            case 3 :
                return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelObsOnclickLeftSecondListener((androidx.databinding.ObservableField<View.OnClickListener>) object, fieldId);
            case 7 :
                return onChangeViewModelObsInputEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelObsRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelObsShowLeftIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelObsTitleBarLeftColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a change of its value with BR._all, so only that id marks flag 0
     * (0x1L) dirty; any other field id is ignored and causes no rebind.
     */
    private boolean onChangeViewModelObsLeftSecondText(androidx.databinding.ObservableField<java.lang.String> ViewModelObsLeftSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 1 (0x2L) when the title bar right text color field reports a change with BR._all.
     */
    private boolean onChangeViewModelObsTitleBarRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarRightTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 2 (0x4L) when the title bar click listener field reports a change with BR._all.
     */
    private boolean onChangeViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> ViewModelObsOnTitleBarclick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 3 (0x8L) when the title text field reports a change with BR._all.
     */
    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 4 (0x10L) when the right text visibility field reports a change with BR._all.
     */
    private boolean onChangeViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsShowTitleRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 5 (0x20L) when the title bar color field reports a change with BR._all.
     */
    private boolean onChangeViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 6 (0x40L) when the left second text click listener field reports a change with
     * BR._all.
     */
    private boolean onChangeViewModelObsOnclickLeftSecondListener(androidx.databinding.ObservableField<View.OnClickListener> ViewModelObsOnclickLeftSecondListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 7 (0x80L) when the input text field reports a change with BR._all.
     */
    private boolean onChangeViewModelObsInputEditText(androidx.databinding.ObservableField<java.lang.String> ViewModelObsInputEditText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 8 (0x100L) when the right title field reports a change with BR._all.
     */
    private boolean onChangeViewModelObsRightTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 9 (0x200L) when the left icon visibility field reports a change with BR._all.
     */
    private boolean onChangeViewModelObsShowLeftIcon(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObsShowLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 10 (0x400L) when the title bar left color field reports a change with BR._all.
     */
    private boolean onChangeViewModelObsTitleBarLeftColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObsTitleBarLeftColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads values for each dirty group, then it applies each dirty
     * group to its view, so the adapters are called only for groups whose bits were set.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change reported while this pass runs
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, so a group that is skipped or that meets a null
        // view model leaves these defaults. Each apply block below is guarded by the same mask as
        // the block that fills its values, so skipped values are never pushed.
        java.lang.String viewModelObsLeftSecondTextGet = null;
        android.view.View.OnClickListener viewModelObsOnclickLeftSecondListenerGet = null;
        com.gt.base.binding.command.BindingCommand itemDocumentClickOnBindingCommand = null;
        java.lang.Integer viewModelObsTitleBarRightTextColorValue = null;
        int viewModelObsTitleBarRightTextColorGet = 0;
        java.lang.Boolean viewModelObsShowLeftIconValue = null;
        boolean viewModelObsShowLeftIconGet = false;
        java.lang.Boolean viewModelObsShowTitleRightTextValue = null;
        boolean viewModelObsShowTitleRightTextGet = false;
        java.lang.String viewModelObsInputEditTextGet = null;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener viewModelObsOnTitleBarclickGet = null;
        java.lang.String viewModelObsRightTitleGet = null;
        com.gt.base.binding.command.BindingCommand viewModelItemNewsClickOnBindingCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelItemMoreClickOnBindingCommand = null;
        // The view model is read once, so every group in this pass uses the same instance even if
        // setViewModel runs on another thread meanwhile.
        com.gt.intelligent.viewmodel.AIWriteItForMeViewModel viewModel = mViewModel;
        java.lang.Integer viewModelObsTitleBarColorValue = null;
        int viewModelObsTitleBarColorGet = 0;
        java.lang.Integer viewModelObsTitleBarLeftColorValue = null;
        int viewModelObsTitleBarLeftColorGet = 0;
        com.gt.base.binding.command.BindingCommand viewModelItemRequestClickOnBindingCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelItemOfficialClickOnBindingCommand = null;
        com.gt.base.binding.command.BindingCommand viewModelItemNoticeClickOnBindingCommand = null;
        com.gt.base.binding.command.BindingCommand<String> viewModelObsInputEditTextMonitorCallbackOnBindingCommand = null;
        java.lang.String viewModelObsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsShowLeftIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsLeftSecondText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarRightTextColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsShowTitleRightText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsInputEditText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsRightTitle = null;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> viewModelObsOnTitleBarclick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarLeftColor = null;
        androidx.databinding.ObservableField<View.OnClickListener> viewModelObsOnclickLeftSecondListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;

        // 0x1fff covers all 13 flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // 0x1800 is flag 11 or flag 12 only. The commands are not observable and get no
                // registration, so a new command returned by a getter shows up only after the view
                // model is replaced or invalidateAll runs.
                if ((dirtyFlags & 0x1800) != 0) {

                        // With a null view model, all seven commands stay null and are passed as
                        // null to the adapters below.
                        if (viewModel != null) {
                            // read viewModel.itemNewsClick
                            viewModelItemNewsClickOnBindingCommand = viewModel.getItemNewsClick();
                            // read viewModel.itemMoreClick
                            viewModelItemMoreClickOnBindingCommand = viewModel.getItemMoreClick();
                            // read viewModel.itemRequestClick
                            viewModelItemRequestClickOnBindingCommand = viewModel.getItemRequestClick();
                            // read viewModel.itemOfficialClick
                            viewModelItemOfficialClickOnBindingCommand = viewModel.getItemOfficialClick();
                            // read viewModel.itemNoticeClick
                            viewModelItemNoticeClickOnBindingCommand = viewModel.getItemNoticeClick();
                            // read viewModel.obsInputEditTextMonitorCallback
                            viewModelObsInputEditTextMonitorCallbackOnBindingCommand = viewModel.getObsInputEditTextMonitorCallback();
                            // read viewModel.itemDocumentClick
                            itemDocumentClickOnBindingCommand = viewModel.getItemDocumentClick();
                        }
                }
                // Runs when flag 0, 11 or 12 is set; for example, a change to obsLeftSecondText
                // alone gives a mask of 0x1, and 0x1 & 0x1801 is nonzero.
                if ((dirtyFlags & 0x1801) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsLeftSecondText
                            viewModelObsLeftSecondText = viewModel.getObsLeftSecondText();
                        }
                        // Registers the field under local id 0, so its later changes reach
                        // onFieldChange with id 0; when the view model is null, the field is null
                        // and the registration under that id is dropped.
                        updateRegistration(0, viewModelObsLeftSecondText);


                        if (viewModelObsLeftSecondText != null) {
                            // read viewModel.obsLeftSecondText.get()
                            viewModelObsLeftSecondTextGet = viewModelObsLeftSecondText.get();
                        }
                }
                // Runs when flag 1, 11 or 12 is set.
                if ((dirtyFlags & 0x1802) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsTitleBarRightTextColor
                            viewModelObsTitleBarRightTextColor = viewModel.getObsTitleBarRightTextColor();
                        }
                        // Registers the title bar right text color field under local id 1.
                        updateRegistration(1, viewModelObsTitleBarRightTextColor);


                        if (viewModelObsTitleBarRightTextColor != null) {
                            // read viewModel.obsTitleBarRightTextColor.get()
                            viewModelObsTitleBarRightTextColorValue = viewModelObsTitleBarRightTextColor.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsTitleBarRightTextColor.get())
                        viewModelObsTitleBarRightTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarRightTextColorValue);
                }
                // Runs when flag 4, 11 or 12 is set.
                if ((dirtyFlags & 0x1810) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsShowTitleRightText
                            viewModelObsShowTitleRightText = viewModel.getObsShowTitleRightText();
                        }
                        // Registers the right text visibility field under local id 4.
                        updateRegistration(4, viewModelObsShowTitleRightText);


                        if (viewModelObsShowTitleRightText != null) {
                            // read viewModel.obsShowTitleRightText.get()
                            viewModelObsShowTitleRightTextValue = viewModelObsShowTitleRightText.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsShowTitleRightText.get())
                        viewModelObsShowTitleRightTextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsShowTitleRightTextValue);
                }
                // Runs when flag 7, 11 or 12 is set.
                if ((dirtyFlags & 0x1880) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsInputEditText
                            viewModelObsInputEditText = viewModel.getObsInputEditText();
                        }
                        // Registers the input text field under local id 7.
                        updateRegistration(7, viewModelObsInputEditText);


                        if (viewModelObsInputEditText != null) {
                            // read viewModel.obsInputEditText.get()
                            viewModelObsInputEditTextGet = viewModelObsInputEditText.get();
                        }
                }
                // Runs when flag 3, 11 or 12 is set.
                if ((dirtyFlags & 0x1808) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsTitle
                            viewModelObsTitle = viewModel.getObsTitle();
                        }
                        // Registers the title field under local id 3.
                        updateRegistration(3, viewModelObsTitle);


                        if (viewModelObsTitle != null) {
                            // read viewModel.obsTitle.get()
                            viewModelObsTitleGet = viewModelObsTitle.get();
                        }
                }
                // 0x1900 is flag 8 (0x100) plus flags 11 and 12.
                if ((dirtyFlags & 0x1900) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsRightTitle
                            viewModelObsRightTitle = viewModel.getObsRightTitle();
                        }
                        // Registers the right title field under local id 8.
                        updateRegistration(8, viewModelObsRightTitle);


                        if (viewModelObsRightTitle != null) {
                            // read viewModel.obsRightTitle.get()
                            viewModelObsRightTitleGet = viewModelObsRightTitle.get();
                        }
                }
                // Runs when flag 2, 11 or 12 is set.
                if ((dirtyFlags & 0x1804) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsOnTitleBarclick
                            viewModelObsOnTitleBarclick = viewModel.getObsOnTitleBarclick();
                        }
                        // Registers the title bar click listener field under local id 2.
                        updateRegistration(2, viewModelObsOnTitleBarclick);


                        if (viewModelObsOnTitleBarclick != null) {
                            // read viewModel.obsOnTitleBarclick.get()
                            viewModelObsOnTitleBarclickGet = viewModelObsOnTitleBarclick.get();
                        }
                }
                // 0x1c00 is flag 10 (0x400) plus flags 11 and 12.
                if ((dirtyFlags & 0x1c00) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsTitleBarLeftColor
                            viewModelObsTitleBarLeftColor = viewModel.getObsTitleBarLeftColor();
                        }
                        // Registers the left color field under local id 10.
                        updateRegistration(10, viewModelObsTitleBarLeftColor);


                        if (viewModelObsTitleBarLeftColor != null) {
                            // read viewModel.obsTitleBarLeftColor.get()
                            viewModelObsTitleBarLeftColorValue = viewModelObsTitleBarLeftColor.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsTitleBarLeftColor.get())
                        viewModelObsTitleBarLeftColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarLeftColorValue);
                }
                // Runs when flag 6, 11 or 12 is set.
                if ((dirtyFlags & 0x1840) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsOnclickLeftSecondListener
                            viewModelObsOnclickLeftSecondListener = viewModel.getObsOnclickLeftSecondListener();
                        }
                        // Registers the left second text click listener field under local id 6.
                        updateRegistration(6, viewModelObsOnclickLeftSecondListener);


                        if (viewModelObsOnclickLeftSecondListener != null) {
                            // read viewModel.obsOnclickLeftSecondListener.get()
                            viewModelObsOnclickLeftSecondListenerGet = viewModelObsOnclickLeftSecondListener.get();
                        }
                }
                // Runs when flag 5, 11 or 12 is set.
                if ((dirtyFlags & 0x1820) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsTitleBarColor
                            viewModelObsTitleBarColor = viewModel.getObsTitleBarColor();
                        }
                        // Registers the title bar color field under local id 5.
                        updateRegistration(5, viewModelObsTitleBarColor);


                        if (viewModelObsTitleBarColor != null) {
                            // read viewModel.obsTitleBarColor.get()
                            viewModelObsTitleBarColorValue = viewModelObsTitleBarColor.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsTitleBarColor.get())
                        viewModelObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarColorValue);
                }
                // 0x1a00 is flag 9 (0x200) plus flags 11 and 12.
                if ((dirtyFlags & 0x1a00) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsShowLeftIcon
                            viewModelObsShowLeftIcon = viewModel.getObsShowLeftIcon();
                        }
                        // Registers the left icon visibility field under local id 9.
                        updateRegistration(9, viewModelObsShowLeftIcon);


                        if (viewModelObsShowLeftIcon != null) {
                            // read viewModel.obsShowLeftIcon.get()
                            viewModelObsShowLeftIconValue = viewModelObsShowLeftIcon.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsShowLeftIcon.get())
                        viewModelObsShowLeftIconGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsShowLeftIconValue);
                }
        }
        // Applies the commands read under the same 0x1800 mask: a text-change command on the input
        // box, and one click command on each of the six rows.
        if ((dirtyFlags & 0x1800) != 0) {

            com.gt.base.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.acedInput, viewModelObsInputEditTextMonitorCallbackOnBindingCommand);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llDocument, itemDocumentClickOnBindingCommand, false, null, false);
            // The llMore row passes true as the last argument to onClickCommand, where the other
            // five rows pass false.
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llMore, viewModelItemMoreClickOnBindingCommand, false, null, true);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llNew, viewModelItemNewsClickOnBindingCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llNotices, viewModelItemNoticeClickOnBindingCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llOfficial, viewModelItemOfficialClickOnBindingCommand, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llRequest, viewModelItemRequestClickOnBindingCommand, false, null, false);
        }
        // The text adapter returns early when the new text equals what the field already shows, so
        // pushing an unchanged value does not reset the input box.
        if ((dirtyFlags & 0x1880) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acedInput, viewModelObsInputEditTextGet);
        }
        if ((dirtyFlags & 0x1a00) != 0) {

            // Applied only under 0x1a00, the same mask that filled viewModelObsShowLeftIconGet.
            com.gt.library.widget.view.AppTitleBar.bindAppbarLeftIcon(this.appTitlebar, viewModelObsShowLeftIconGet);
        }
        if ((dirtyFlags & 0x1801) != 0) {

            // Applied only under 0x1801, the same mask that filled viewModelObsLeftSecondTextGet.
            com.gt.library.widget.view.AppTitleBar.bindAppbarLeftSecondText(this.appTitlebar, viewModelObsLeftSecondTextGet);
        }
        if ((dirtyFlags & 0x1c00) != 0) {

            // Applied only under 0x1c00, the same mask that filled
            // viewModelObsTitleBarLeftColorGet.
            com.gt.library.widget.view.AppTitleBar.bindAppbarLeftSecondTextColorForID(this.appTitlebar, viewModelObsTitleBarLeftColorGet);
        }
        if ((dirtyFlags & 0x1900) != 0) {

            // Applied only under 0x1900, the same mask that filled viewModelObsRightTitleGet.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightText(this.appTitlebar, viewModelObsRightTitleGet);
        }
        if ((dirtyFlags & 0x1802) != 0) {

            // Applied only under 0x1802, the same mask that filled
            // viewModelObsTitleBarRightTextColorGet.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightTextColorForInt(this.appTitlebar, viewModelObsTitleBarRightTextColorGet);
        }
        if ((dirtyFlags & 0x1810) != 0) {

            // Applied only under 0x1810, the same mask that filled
            // viewModelObsShowTitleRightTextGet.
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.appTitlebar, viewModelObsShowTitleRightTextGet);
        }
        if ((dirtyFlags & 0x1808) != 0) {

            // Applied only under 0x1808, the same mask that filled viewModelObsTitleGet.
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitlebar, viewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x1820) != 0) {

            // Applied only under 0x1820, the same mask that filled viewModelObsTitleBarColorGet.
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, viewModelObsTitleBarColorGet);
        }
        if ((dirtyFlags & 0x1804) != 0) {

            // Applied only under 0x1804, the same mask that filled viewModelObsOnTitleBarclickGet.
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.appTitlebar, viewModelObsOnTitleBarclickGet);
        }
        if ((dirtyFlags & 0x1840) != 0) {

            // Applied only under 0x1840, the same mask that filled
            // viewModelObsOnclickLeftSecondListenerGet.
            com.gt.library.widget.view.AppTitleBar.bindSecondTextViewListener(this.appTitlebar, viewModelObsOnclickLeftSecondListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsLeftSecondText
        flag 1 (0x2L): viewModel.obsTitleBarRightTextColor
        flag 2 (0x4L): viewModel.obsOnTitleBarclick
        flag 3 (0x8L): viewModel.obsTitle
        flag 4 (0x10L): viewModel.obsShowTitleRightText
        flag 5 (0x20L): viewModel.obsTitleBarColor
        flag 6 (0x40L): viewModel.obsOnclickLeftSecondListener
        flag 7 (0x80L): viewModel.obsInputEditText
        flag 8 (0x100L): viewModel.obsRightTitle
        flag 9 (0x200L): viewModel.obsShowLeftIcon
        flag 10 (0x400L): viewModel.obsTitleBarLeftColor
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
