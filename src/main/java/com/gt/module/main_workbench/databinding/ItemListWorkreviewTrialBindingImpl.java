/*
 * Binds a work-review trial list item to an ItemWorkReviewTrialViewModel. Each of the view model's
 * ten observable fields is registered under a local id from 0 to 9. When one of them changes,
 * onFieldChange sets the matching bit in mDirtyFlags; setViewModel sets bit 0x400 and
 * invalidateAll sets 0x800. executeBindings takes and clears those bits under the instance lock,
 * re-reads only the fields whose masks intersect them, and pushes the values to the item's views
 * through the binding adapters.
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

import com.gt.library.widget.text.GTTagTextView;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.entites.WorkReviewEntity;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkReviewTrialViewModel;

import java.util.List;

public class ItemListWorkreviewTrialBindingImpl extends ItemListWorkreviewTrialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Both tables are null because the layout has no included layouts and no views found by id
   * alone, so every bound view comes from its binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * These views are bound by expressions but get no public fields; their indexes follow the
   * bindings array read in the constructor.
   */
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final ImageView mboundView6;

  @NonNull
  private final ImageView mboundView7;

  @NonNull
  private final ImageView mboundView8;

  /**
   * Bit set of pending updates. Bits 0x1 to 0x200 mark the observable fields with local ids 0 to
   * 9, 0x400 marks a new view model and 0x800 a full invalidation. It starts at -1, but the
   * constructor resets it through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemListWorkreviewTrialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a 9-slot array with the tagged views; the private
    // constructor picks them out by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemListWorkreviewTrialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 10 is the number of local observable ids, 0 to 9, that onFieldChange and updateRegistration
    // use; slots 5, 2 and 3 become tvTime, tvWorkTitle and tvWorkType.
    super(bindingComponent, root, 10
        , (TextView) bindings[5]
        , (GTTagTextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each bound view's tag is cleared once the view has been found, since the tag only served to
    // locate it.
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
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view, even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x800 is the full-invalidation bit. Every mask in executeBindings includes it, so the
        // next pass refreshes all views.
        mDirtyFlags = 2048L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any change or invalidation is waiting for executeBindings to clear the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known here; any other id returns false so the caller can tell
    // the value was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((ItemWorkReviewTrialViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ItemWorkReviewTrialViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x400 is also in every mask, so a new view model re-reads every field and moves all
      // observable registrations over to the new model's fields.
      mDirtyFlags |= 0x400L;
    }
    // Tells listeners on this binding that the viewModel property changed, then schedules a
    // rebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration calls in executeBindings; for example, id 3 is
    // viewModel.isRetreat and sets bit 0x8. Unknown ids report no change.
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
    // Only BR._all, the whole-value change that ObservableField raises on set, counts; other
    // property ids are ignored. Every handler below follows this pattern with its own bit, from
    // 0x1 up to 0x200.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEntityObservableField(
      ObservableField<WorkReviewEntity> ViewModelEntityObservableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTypeString(ObservableField<String> ViewModelTypeString,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsRetreat(ObservableField<Boolean> ViewModelIsRetreat,
      int fieldId) {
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

  private boolean onChangeViewModelPreHandlerMan(ObservableField<String> ViewModelPreHandlerMan,
      int fieldId) {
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

  private boolean onChangeViewModelIsShowTagText(
      ObservableField<Boolean> ViewModelIsShowTagText, int fieldId) {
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

  private boolean onChangeViewModelIsCorrection(ObservableField<Boolean> ViewModelIsCorrection,
      int fieldId) {
    // isCorrection uses 0x200, the highest field bit; mask 0xe00 is the only one that includes it.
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
      // Copies and clears the flags under the lock. A change that arrives during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so every block below uses the same view model reference.
    ItemWorkReviewTrialViewModel viewModel = mViewModel;
    java.lang.String viewModelEntityObservableFieldSubject = null;
    com.gt.base.binding.command.BindingCommand viewModelItemClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPreHandlerMan = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCorrection = null;
    androidx.databinding.ObservableField<java.util.List> viewModelTagTexts = null;
    java.util.List viewModelTagTextsGet = null;
    boolean viewModelIsRetreatGet = false;
    androidx.databinding.ObservableField<java.util.List> viewModelTagBgs = null;
    java.util.List viewModelTagBgsGet = null;
    androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkReviewEntity> viewModelEntityObservableField = null;
    com.gt.module.main_workbench.entites.WorkReviewEntity viewModelEntityObservableField1 = null;
    boolean viewModelIsCorrectionGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelTypeString1 = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRetreat = null;
    java.lang.String viewModelPreHandlerManGet = null;
    boolean viewModelIsWorry = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowTagText = null;
    java.lang.String viewModelDateGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsWorry1 = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
    boolean viewModelIsShowTagTextGet = false;
    java.lang.String viewModelTypeStringGet = null;

    // 0xfff covers all twelve bits; with none set, no field is read and none of the later masks
    // match, so nothing is bound.
    if ((dirtyFlags & 0xfffL) != 0) {


        // 0xd83 is 0x800, 0x400, 0x100, 0x80, 0x2 and 0x1 combined. The title depends on tagBgs,
        // entityObservableField, isShowTagText and tagTexts, so a change to any one of them
        // re-reads all four. For example, a tagTexts change sets 0x100, which makes this block and
        // the tvWorkTitle bind run.
        if ((dirtyFlags & 0xd83L) != 0) {

                // With a null view model the locals stay null, so the updateRegistration calls
                // below drop the listeners on the old model's fields, and the title is bound with
                // nulls and false.
                if (viewModel != null) {
                    // read viewModel.tagBgs
                    viewModelTagBgs = viewModel.tagBgs;
                    // read viewModel.entityObservableField
                    viewModelEntityObservableField = viewModel.entityObservableField;
                    // read viewModel.isShowTagText
                    viewModelIsShowTagText = viewModel.isShowTagText;
                    // read viewModel.tagTexts
                    viewModelTagTexts = viewModel.tagTexts;
                }
                // Registers this binding as a listener on each field under its local id, replacing
                // any earlier registration for that id.
                updateRegistration(0, viewModelTagBgs);
                updateRegistration(1, viewModelEntityObservableField);
                updateRegistration(7, viewModelIsShowTagText);
                updateRegistration(8, viewModelTagTexts);


                if (viewModelTagBgs != null) {
                    // read viewModel.tagBgs.get()
                    viewModelTagBgsGet = viewModelTagBgs.get();
                }
                if (viewModelIsShowTagText != null) {
                    // read viewModel.isShowTagText.get()
                    viewModelIsShowTagTextGet = ViewDataBinding.safeUnbox(viewModelIsShowTagText.get());
                }
                if (viewModelTagTexts != null) {
                    // read viewModel.tagTexts.get()
                    viewModelTagTextsGet = viewModelTagTexts.get();
                }


                if (viewModelEntityObservableField != null) {
                    // read viewModel.entityObservableField.get()
                    viewModelEntityObservableField1 = viewModelEntityObservableField.get();
                }


                // The subject is read only when the entity holds a value; otherwise the title gets
                // a null subject.
                if (viewModelEntityObservableField1 != null) {
                    // read viewModel.entityObservableField.get().getSubject()
                    viewModelEntityObservableFieldSubject = viewModelEntityObservableField1.getSubject();
                }
        }
        // 0xc04 is typeString's own bit 0x4 plus the view-model and full-invalidation bits.
        if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeString
                    viewModelTypeString1 = viewModel.typeString;
                }
                updateRegistration(2, viewModelTypeString1);


                if (viewModelTypeString1 != null) {
                    // read viewModel.typeString.get()
                    viewModelTypeStringGet = viewModelTypeString1.get();
                }
        }
        // itemClick is a plain field, not an observable. It has no registration and is refreshed
        // only when the view model is set or everything is invalidated.
        if ((dirtyFlags & 0xc00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClickCommand = viewModel.itemClick;
                }
        }
        // Worked case: if only isRetreat changes, onChangeViewModelIsRetreat sets 0x8. Of the
        // masks here, only 0xfff and 0xc08 contain it, so just mboundView7 is rebound.
        if ((dirtyFlags & 0xc08L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRetreat
                    viewModelIsRetreat = viewModel.isRetreat;
                }
                updateRegistration(3, viewModelIsRetreat);


                if (viewModelIsRetreat != null) {
                    // read viewModel.isRetreat.get()
                    viewModelIsRetreatGet = ViewDataBinding.safeUnbox(viewModelIsRetreat.get());
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isWorry
                    viewModelIsWorry1 = viewModel.isWorry;
                }
                updateRegistration(4, viewModelIsWorry1);


                if (viewModelIsWorry1 != null) {
                    // read viewModel.isWorry.get()
                    viewModelIsWorry = ViewDataBinding.safeUnbox(viewModelIsWorry1.get());
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.preHandlerMan
                    viewModelPreHandlerMan = viewModel.preHandlerMan;
                }
                updateRegistration(5, viewModelPreHandlerMan);


                if (viewModelPreHandlerMan != null) {
                    // read viewModel.preHandlerMan.get()
                    viewModelPreHandlerManGet = viewModelPreHandlerMan.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {



                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                updateRegistration(6, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
        }
        // 0xe00 adds isCorrection's bit 0x200 to 0xc00.
        if ((dirtyFlags & 0xe00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCorrection
                    viewModelIsCorrection = viewModel.isCorrection;
                }
                updateRegistration(9, viewModelIsCorrection);


                if (viewModelIsCorrection != null) {
                    // read viewModel.isCorrection.get()
                    viewModelIsCorrectionGet = ViewDataBinding.safeUnbox(viewModelIsCorrection.get());
                }
        }
    }
    // Each bind step below uses the same mask as the block that computed its value, so a view is
    // touched only when one of its inputs is dirty.
    if ((dirtyFlags & 0xc00L) != 0) {

        com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClickCommand, false, null, false);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView4, viewModelPreHandlerManGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView6, viewModelIsWorry);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView7, viewModelIsRetreatGet);
    }
    if ((dirtyFlags & 0xe00L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.mboundView8, viewModelIsCorrectionGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.bindDataJustVisible(this.tvTime, viewModelDateGet);
    }
    if ((dirtyFlags & 0xd83L) != 0) {

        // All four title inputs go into one call, which is why they share a single dirty mask.
        com.gt.library.widget.text.GTTagTextView.bindHasMsg(this.tvWorkTitle, viewModelEntityObservableFieldSubject, viewModelTagTextsGet, viewModelTagBgsGet, viewModelIsShowTagTextGet);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

        com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvWorkType, viewModelTypeStringGet);
    }
  }
}
