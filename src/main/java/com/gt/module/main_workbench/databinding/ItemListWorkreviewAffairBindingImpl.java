/*
 * Drives one review-affair list row from an ItemWorkReviewAffairViewModel. The row has a click
 * target, a handler text, a time text, a type text, a tagged title and three ImageViews whose
 * visibility follows Boolean flags. Each of the model's ten observable fields has a listener slot
 * 0 to 9 and the dirty bit 1 << slot (0x1 to 0x200); 0x400 marks a new view model and 0x800 a full
 * refresh. Field listeners and setViewModel only set bits and request a rebind. executeBindings
 * then takes and clears the bits, rereads only the fields whose mask matches, and pushes each
 * value into its view. Every mask contains 0xc00, so a new model or a full refresh redoes all
 * views.
 */
package com.gt.module.main_workbench.databinding;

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

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.library.widget.text.GTTagTextView;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.entites.WorkReviewEntity;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkReviewAffairViewModel;

import java.util.List;

public class ItemListWorkreviewAffairBindingImpl extends ItemListWorkreviewAffairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x800.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * bindings[4], which shows the preHandlerMan text.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * bindings[6], 7 and 8 are the icons whose visibility follows isWorry, isRetreat and
     * isCorrection, in that order.
     */
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;

    public ItemListWorkreviewAffairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views: index 0 the root LinearLayout, 1 the clickable
        // RelativeLayout, 2 the title, 3 the type text, 4 the handler text, 5 the time text, and 6
        // to 8 the flag icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListWorkreviewAffairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable fields, one per listener slot 0 to 9 handled in
        // onFieldChange.
        super(bindingComponent, root, 10
            , (TextView) bindings[5]
            , (GTTagTextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTime.setTag(null);
        this.tvWorkTitle.setTag(null);
        this.tvWorkType.setTag(null);
        setRootTag(root);
        // Flags everything so the first pass fills every view even with no model. In that case
        // null strings and false flags reach the adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone is enough because every mask in executeBindings contains it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only the viewModel id is handled; any other id returns false and nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((ItemWorkReviewAffairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemWorkReviewAffairViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 makes every view reread from the new, possibly null, model.
            // notifyPropertyChanged then tells observers of this binding that viewModel changed.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: tagBgs 0, entityObservableField 1,
        // typeString 2, isRetreat 3, isWorry 4, preHandlerMan 5, date 6, isShowTagText 7, tagTexts
        // 8, isCorrection 9. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagBgs((ObservableField<List>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityObservableField((ObservableField<WorkReviewEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeString((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRetreat((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsWorry((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPreHandlerMan((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowTagText((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTagTexts((ObservableField<List>) object, fieldId);
            case 9 :
                return onChangeViewModelIsCorrection((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTagBgs(ObservableField<List> ViewModelTagBgs, int fieldId) {
        // Every handler below acts only on BR._all, the id ObservableField uses for a new value.
        // Each sets the bit 1 << its slot: 0x1 here, up to 0x200 for slot 9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityObservableField(ObservableField<WorkReviewEntity> ViewModelEntityObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeString(ObservableField<String> ViewModelTypeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRetreat(ObservableField<Boolean> ViewModelIsRetreat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWorry(ObservableField<Boolean> ViewModelIsWorry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreHandlerMan(ObservableField<String> ViewModelPreHandlerMan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTagText(ObservableField<Boolean> ViewModelIsShowTagText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagTexts(ObservableField<List> ViewModelTagTexts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCorrection(ObservableField<Boolean> ViewModelIsCorrection, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a field change raised during the view
            // updates sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemWorkReviewAffairViewModel viewModel = mViewModel;
        List viewModelTagBgsGet = null;
        List viewModelTagTextsGet = null;
        String subject = null;
        boolean viewModelIsShowTagTextGetBoolean = false;
        BindingCommand viewModelItemClick = null;
        boolean viewModelIsRetreatGetBoolean = false;
        boolean viewModelIsWorryGetBoolean = false;
        String viewModelPreHandlerManGet = null;
        String viewModelDateGet = null;
        boolean viewModelIsCorrectionGetBoolean = false;
        String viewModelTypeStringGet = null;
        ObservableField<List> viewModelTagBgs = null;
        ObservableField<WorkReviewEntity> viewModelEntityObservableField = null;
        ObservableField<Boolean> viewModelIsShowTagText = null;
        ObservableField<List> viewModelTagTexts = null;
        ObservableField<String> viewModelTypeString = null;
        ObservableField<Boolean> viewModelIsRetreat = null;
        ObservableField<Boolean> viewModelIsWorry = null;
        ObservableField<String> viewModelPreHandlerMan = null;
        ObservableField<String> viewModelDate = null;
        ObservableField<Boolean> viewModelIsCorrection = null;

        if ((dirtyFlags & 0xfffL) != 0) {
                // 0xd83 is 0x800 | 0x400 | 0x100 | 0x80 | 0x2 | 0x1. The title takes tagTexts,
                // isShowTagText, the entity and tagBgs in one call, so a change to any of the four
                // rereads all four. For example, dirtyFlags 0x80 (isShowTagText changed) matches
                // 0xd83 and no other mask, so only the title is rebound.
                if ((dirtyFlags & 0xd83L) != 0) {
                        WorkReviewEntity entityObservableFieldGet = null;
                        Boolean viewModelIsShowTagTextGet = null;
                        if (viewModel != null) {
                            // read ViewModel.tagBgs
                            viewModelTagBgs = viewModel.tagBgs;
                            // read ViewModel.entityObservableField
                            viewModelEntityObservableField = viewModel.entityObservableField;
                            // read ViewModel.isShowTagText
                            viewModelIsShowTagText = viewModel.isShowTagText;
                            // read ViewModel.tagTexts
                            viewModelTagTexts = viewModel.tagTexts;
                        }
                        // The four registrations are refreshed together. With a null model each
                        // gets null, which drops the listeners on the old model's fields.
                        updateRegistration(0, viewModelTagBgs);
                        updateRegistration(1, viewModelEntityObservableField);
                        updateRegistration(7, viewModelIsShowTagText);
                        updateRegistration(8, viewModelTagTexts);
                        if (viewModelTagBgs != null) {
                            // read ViewModel.tagBgs.get()
                            viewModelTagBgsGet = viewModelTagBgs.get();
                        }
                        if (viewModelEntityObservableField != null) {
                            // read ViewModel.entityObservableField.get()
                            entityObservableFieldGet = viewModelEntityObservableField.get();
                        }
                        if (viewModelIsShowTagText != null) {
                            // read ViewModel.isShowTagText.get()
                            viewModelIsShowTagTextGet = viewModelIsShowTagText.get();
                        }
                        if (viewModelTagTexts != null) {
                            // read ViewModel.tagTexts.get()
                            viewModelTagTextsGet = viewModelTagTexts.get();
                        }
                        // With no entity value or no model, subject stays null and the title
                        // receives null.
                        if (entityObservableFieldGet != null) {
                            subject = entityObservableFieldGet.getSubject();
                        }
                        // read safeUnbox(ViewModel.isShowTagText.get())
                        viewModelIsShowTagTextGetBoolean = ViewDataBinding.safeUnbox(viewModelIsShowTagTextGet);
                }
                // 0xc04 is typeString's bit 0x4 plus the model and full-refresh bits; the same
                // pattern holds for 0xc08, 0xc10, 0xc20 and 0xc40 below.
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.typeString
                            viewModelTypeString = viewModel.typeString;
                        }
                        updateRegistration(2, viewModelTypeString);
                        if (viewModelTypeString != null) {
                            // read ViewModel.typeString.get()
                            viewModelTypeStringGet = viewModelTypeString.get();
                        }
                }
                // itemClick is not observable, so only a new model or a full refresh (0xc00)
                // rereads it.
                if ((dirtyFlags & 0xc00L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.itemClick
                            viewModelItemClick = viewModel.itemClick;
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isRetreat
                            viewModelIsRetreat = viewModel.isRetreat;
                        }
                        updateRegistration(3, viewModelIsRetreat);
                        // read safeUnbox(ViewModel.isRetreat.get())
                        viewModelIsRetreatGetBoolean = ViewDataBinding.safeUnbox(viewModelIsRetreat != null ? viewModelIsRetreat.get() : null);
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isWorry
                            viewModelIsWorry = viewModel.isWorry;
                        }
                        updateRegistration(4, viewModelIsWorry);
                        // read safeUnbox(ViewModel.isWorry.get())
                        viewModelIsWorryGetBoolean = ViewDataBinding.safeUnbox(viewModelIsWorry != null ? viewModelIsWorry.get() : null);
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.preHandlerMan
                            viewModelPreHandlerMan = viewModel.preHandlerMan;
                        }
                        updateRegistration(5, viewModelPreHandlerMan);
                        if (viewModelPreHandlerMan != null) {
                            // read ViewModel.preHandlerMan.get()
                            viewModelPreHandlerManGet = viewModelPreHandlerMan.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.date
                            viewModelDate = viewModel.date;
                        }
                        updateRegistration(6, viewModelDate);
                        if (viewModelDate != null) {
                            // read ViewModel.date.get()
                            viewModelDateGet = viewModelDate.get();
                        }
                }
                // 0xe00 is isCorrection's bit 0x200 plus the model and full-refresh bits.
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isCorrection
                            viewModelIsCorrection = viewModel.isCorrection;
                        }
                        updateRegistration(9, viewModelIsCorrection);
                        // read safeUnbox(ViewModel.isCorrection.get())
                        viewModelIsCorrectionGetBoolean = ViewDataBinding.safeUnbox(viewModelIsCorrection != null ? viewModelIsCorrection.get() : null);
                }
        }
        // Only the RelativeLayout at index 1 receives the click command; the root LinearLayout
        // gets none.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            CommonBindAdapter.onBindData(this.mboundView4, viewModelPreHandlerManGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // isWorry, isRetreat and isCorrection drive the icons at indices 6, 7 and 8
            // respectively, each through bindJustVisible.
            CommonBindAdapter.bindJustVisible(this.mboundView6, viewModelIsWorryGetBoolean);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView7, viewModelIsRetreatGetBoolean);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView8, viewModelIsCorrectionGetBoolean);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The date goes through bindDataJustVisible, while the handler and type texts use
            // onBindData.
            CommonBindAdapter.bindDataJustVisible(this.tvTime, viewModelDateGet);
        }
        if ((dirtyFlags & 0xd83L) != 0) {
            // Receives the subject, tag texts, tag backgrounds and show flag, all read together
            // under mask 0xd83.
            GTTagTextView.bindHasMsg(this.tvWorkTitle, subject, viewModelTagTextsGet, viewModelTagBgsGet, viewModelIsShowTagTextGetBoolean);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            CommonBindAdapter.onBindData(this.tvWorkType, viewModelTypeStringGet);
        }
    }
}
