/*
 * Concrete binding for the meeting item. It takes views from the inflated layout by slot index,
 * watches three ObservableFields of the assigned ItemWorkMeetingViewModel and copies their values
 * into those views. The setter, the field callbacks and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears the bits under the lock and
 * refreshes just the views whose mask matches. Each pass re-registers the fields it reads, so
 * swapping the model or one of its fields moves the listener to the new object.
 */
package com.gt.module.main_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

public class ItemListWorkMeetingBindingImpl extends ItemListWorkMeetingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * iv_tips carries no binding expression, so it is located by its id and stored at slot 6;
   * mapBindings fills the other slots from the layout's binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_tips, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Text view at slot 5 that shows the obsNotice text.
   */
  @NonNull
  private final android.widget.TextView mboundView5;

  public ItemListWorkMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemListWorkMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 matches the three observable slots handled in onFieldChange; the views sit at slots
    // clNotice 4, ivTips 6, time 3, title 1 and type 2.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared once the views are mapped, then setRootTag links this binding to the root
    // so it can be found from the view.
    this.clNotice.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvMeetingTime.setTag(null);
    this.tvMeetingTitle.setTag(null);
    this.tvMeetingType.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x10, so the first pass fills every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is contained in each mask tested in executeBindings (0x19, 0x18, 0x1a, 0x1c),
        // so every view refreshes; assigning instead of OR-ing drops the other bits, which that
        // full refresh covers anyway.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, whether from a changed field, a new model or invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.meetingviewModel == variableId) {
      setMeetingviewModel((com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkMeetingViewModel) variable);
    }
    else {
      // Any other variable id is not used by this layout; returning false tells the caller it was
      // ignored.
      variableSet = false;
    }
    return variableSet;
  }

  public void setMeetingviewModel(@Nullable com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkMeetingViewModel MeetingviewModel) {
    this.mMeetingviewModel = MeetingviewModel;
    synchronized(this) {
      // Bit 0x8 also appears in all four masks, so a new model, including null, refreshes every
      // view and re-registers all three fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.meetingviewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 obsNotice, 1 entityObservableField,
    // 2 obsShowNotice; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeMeetingviewModelObsNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeMeetingviewModelEntityObservableField((androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkMeetingItemEntity>) object, fieldId);
      case 2 :
        return onChangeMeetingviewModelObsShowNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMeetingviewModelObsNotice(androidx.databinding.ObservableField<java.lang.String> MeetingviewModelObsNotice, int fieldId) {
    // Only a whole-value change (BR._all, which an ObservableField's set sends) marks the bit;
    // returning true lets the base class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMeetingviewModelEntityObservableField(androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkMeetingItemEntity> MeetingviewModelEntityObservableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMeetingviewModelObsShowNotice(androidx.databinding.ObservableField<java.lang.Boolean> MeetingviewModelObsShowNotice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String meetingviewModelObsNoticeGet = null;
    com.gt.base.binding.command.BindingCommand meetingviewModelItemClick = null;
    java.lang.String meetingviewModelEntityObservableFieldTypeMboundView2 = null;
    com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkMeetingViewModel meetingviewModel = mMeetingviewModel;
    java.lang.String meetingviewModelEntityObservableFieldGetName = null;
    java.lang.String meetingviewModelEntityObservableFieldGetStartDate = null;
    androidx.databinding.ObservableField<java.lang.String> meetingviewModelObsNotice = null;
    java.lang.Boolean meetingviewModelObsShowNoticeGet = null;
    // Stays false when the model or its field is null, so bindJustVisible then receives false.
    boolean meetingviewModelObsShowNoticeGetBoolean = false;
    com.gt.module.main_workbench.entites.WorkMeetingItemEntity meetingviewModelEntityObservableFieldGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> meetingviewModelObsShowNotice = null;
    androidx.databinding.ObservableField<com.gt.module.main_workbench.entites.WorkMeetingItemEntity> meetingviewModelEntityObservableField = null;

    // 0x1f is all five bits; with none set, nothing is read or written.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 covers obsNotice, the model and invalidateAll. Example: setting obsNotice gives 0x1;
      // 0x1 & 0x19 is nonzero, while 0x1 & 0x1a, 0x18 and 0x1c are all zero, so only mboundView5
      // is rewritten.
      if ((dirtyFlags & 0x19L) != 0) {
            if (meetingviewModel != null) {
                // read meetingviewModel.obsNotice
                meetingviewModelObsNotice = meetingviewModel.obsNotice;
            }
            // Registering null for slot 0 drops the listener on a previous obsNotice once the
            // model is gone.
            updateRegistration(0, meetingviewModelObsNotice);


            if (meetingviewModelObsNotice != null) {
                // read meetingviewModel.obsNotice.get()
                meetingviewModelObsNoticeGet = meetingviewModelObsNotice.get();
            }
      }
      // itemClick is a plain field, not observable, so only a new model or invalidateAll (0x18)
      // rereads it.
      if ((dirtyFlags & 0x18L) != 0) {



                if (meetingviewModel != null) {
                    // read meetingviewModel.itemClick
                    meetingviewModelItemClick = meetingviewModel.itemClick;
                }
      }
      // 0x1a covers entityObservableField; when it or its value is null, all three meeting texts
      // get null.
      if ((dirtyFlags & 0x1aL) != 0) {


            if (meetingviewModel != null) {
                // read meetingviewModel.entityObservableField
                meetingviewModelEntityObservableField = meetingviewModel.entityObservableField;
            }
            updateRegistration(1, meetingviewModelEntityObservableField);


            if (meetingviewModelEntityObservableField != null) {
                // read meetingviewModel.entityObservableField.get()
                meetingviewModelEntityObservableFieldGet = meetingviewModelEntityObservableField.get();
            }


            if (meetingviewModelEntityObservableFieldGet != null) {
                // read meetingviewModel.entityObservableField.get().type
                meetingviewModelEntityObservableFieldTypeMboundView2 = meetingviewModelEntityObservableFieldGet.type;
                // read meetingviewModel.entityObservableField.get().name
                meetingviewModelEntityObservableFieldGetName = meetingviewModelEntityObservableFieldGet.name;
                // read meetingviewModel.entityObservableField.get().startDate
                meetingviewModelEntityObservableFieldGetStartDate = meetingviewModelEntityObservableFieldGet.startDate;
            }
      }
      // 0x1c covers obsShowNotice; the unbox step below turns a null Boolean into false.
      if ((dirtyFlags & 0x1cL) != 0) {



                if (meetingviewModel != null) {
                    // read meetingviewModel.obsShowNotice
                    meetingviewModelObsShowNotice = meetingviewModel.obsShowNotice;
                }
                updateRegistration(2, meetingviewModelObsShowNotice);


                if (meetingviewModelObsShowNotice != null) {
                    // read meetingviewModel.obsShowNotice.get()
                    meetingviewModelObsShowNoticeGet = meetingviewModelObsShowNotice.get();
                }


                // read safeUnbox(meetingviewModel.obsShowNotice.get())
                meetingviewModelObsShowNoticeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(meetingviewModelObsShowNoticeGet);
      }
    }
    // The writes reuse the masks above, so each view is written only when one of its inputs could
    // have changed.
    if ((dirtyFlags & 0x1cL) != 0) {

      com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.clNotice, meetingviewModelObsShowNoticeGetBoolean);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // Attaches itemClick to the whole item root; with a null model the command passed is null.
      com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, meetingviewModelItemClick, false, null, false);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView5, meetingviewModelObsNoticeGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // One entity change rewrites all three texts, since they share bit 0x2.
      com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingTime, meetingviewModelEntityObservableFieldGetStartDate);
      com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingTitle, meetingviewModelEntityObservableFieldGetName);
      com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvMeetingType, meetingviewModelEntityObservableFieldTypeMboundView2);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): meetingviewModel.obsNotice
      flag 1 (0x2L): meetingviewModel.entityObservableField
      flag 2 (0x4L): meetingviewModel.obsShowNotice
      flag 3 (0x8L): meetingviewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
