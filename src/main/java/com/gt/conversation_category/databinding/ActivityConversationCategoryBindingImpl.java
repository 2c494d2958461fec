/*
 * Concrete binding for the conversation category screen: it copies values from
 * ConversationCategoryViewModel's observable fields and list into the title bar and the
 * RecyclerView. Invalidation sets bits in mDirtyFlags: invalidateAll, setting a new view model, or
 * a change to one of seven observed fields or lists. Each path then asks for a rebind.
 * executeBindings takes and clears those bits under the lock. It re-reads only the values whose
 * bits are set, moves its listeners to the observables just read, and writes those values to the
 * views. Listener slots 0 to 6 in executeBindings match the cases in onFieldChange and flag bits
 * 0x1 to 0x40.
 */
package com.gt.conversation_category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.conversation_category.BR;

public class ActivityConversationCategoryBindingImpl extends ActivityConversationCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no included layouts and no extra id lookup, mapBindings collects only the views tagged
    // for binding.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Index 2 of the bindings array; the RecyclerView that receives the adapter and item layout from
   * the view model.
   */
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView2;

  public ActivityConversationCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 passed to mapBindings sizes the array: root layout at 0, title bar at 1, RecyclerView
    // at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityConversationCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 7 matches the seven observable slots, 0 to 6, used with
    // updateRegistration.
    super(bindingComponent, root, 7
        , (com.gt.library.widget.view.AppTitleBar) bindings[1]
        );
    // Clears the binding tags that mapBindings used to find these views, so the tags are free
    // again.
    this.appTitlebar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes every value, including the
    // one-time settings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns, not ORs, flag 8 (0x100). This is safe because every mask tested in
      // executeBindings includes 0x100, so all values are re-read and the one-time block at 0x100
      // also runs.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, from a field change, a new view model or invalidateAll, means a rebind is
      // still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the conversationCategoryViewModel id is accepted; any other id returns false and
    // nothing is stored.
    if (BR.conversationCategoryViewModel == variableId) {
      setConversationCategoryViewModel((com.gt.conversation_category.viewmodel.ConversationCategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setConversationCategoryViewModel(@Nullable com.gt.conversation_category.viewmodel.ConversationCategoryViewModel ConversationCategoryViewModel) {
    this.mConversationCategoryViewModel = ConversationCategoryViewModel;
    synchronized(this) {
      // Flag 7 (0x80) is in every view-model mask (0x181 through 0x1c0), so all seven values are
      // re-read from the new model. It is not 0x100, so the one-time title bar and animator block
      // does not run again.
      mDirtyFlags |= 0x80L;
    }
    // Notifies observers of this binding's own property before scheduling the rebind.
    notifyPropertyChanged(BR.conversationCategoryViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration in executeBindings; an unknown
    // slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeConversationCategoryViewModelObservableListData((androidx.databinding.ObservableList) object, fieldId);
      case 1 :
        return onChangeConversationCategoryViewModelObsUnreadCountIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeConversationCategoryViewModelObsTitleBarLeftColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeConversationCategoryViewModelObsTitleBarSecondBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeConversationCategoryViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeConversationCategoryViewModelObsUnreadCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeConversationCategoryViewModelConversationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 only when the notification covers the whole object (BR._all); a change reported
   * for any other field id returns false and leaves the flags alone.
   */
  private boolean onChangeConversationCategoryViewModelObservableListData(androidx.databinding.ObservableList ConversationCategoryViewModelObservableListData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern as the handlers around it, for slot 1 and bit 0x2.
   */
  private boolean onChangeConversationCategoryViewModelObsUnreadCountIsShow(androidx.databinding.ObservableField<java.lang.Boolean> ConversationCategoryViewModelObsUnreadCountIsShow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, bit 0x4: the title bar left text colour.
   */
  private boolean onChangeConversationCategoryViewModelObsTitleBarLeftColor(androidx.databinding.ObservableField<java.lang.Integer> ConversationCategoryViewModelObsTitleBarLeftColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3, bit 0x8: the title bar second left background.
   */
  private boolean onChangeConversationCategoryViewModelObsTitleBarSecondBackground(androidx.databinding.ObservableField<java.lang.Integer> ConversationCategoryViewModelObsTitleBarSecondBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4, bit 0x10: the title bar title colour.
   */
  private boolean onChangeConversationCategoryViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> ConversationCategoryViewModelObsTitleBarColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5, bit 0x20: the unread count text.
   */
  private boolean onChangeConversationCategoryViewModelObsUnreadCount(androidx.databinding.ObservableField<java.lang.String> ConversationCategoryViewModelObsUnreadCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6, bit 0x40: the conversation name shown as the title.
   */
  private boolean onChangeConversationCategoryViewModelConversationName(androidx.databinding.ObservableField<java.lang.String> ConversationCategoryViewModelConversationName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags inside the lock means a change that arrives during this pass
    // sets fresh bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList conversationCategoryViewModelObservableListData = null;
    com.gt.base.adapter.CommonReclerviewAdapter conversationCategoryViewModelAdapterConversationCategory = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding conversationCategoryViewModelItemConversationCategory = null;
    androidx.databinding.ObservableField<java.lang.Boolean> conversationCategoryViewModelObsUnreadCountIsShow = null;
    boolean conversationCategoryViewModelObsUnreadCountIsShowGet = false;
    androidx.databinding.ObservableField<java.lang.Integer> conversationCategoryViewModelObsTitleBarLeftColor = null;
    int conversationCategoryViewModelObsTitleBarLeftColorGet = 0;
    androidx.databinding.ObservableField<java.lang.Integer> conversationCategoryViewModelObsTitleBarSecondBackground = null;
    int conversationCategoryViewModelObsTitleBarSecondBackgroundGet = 0;
    androidx.databinding.ObservableField<java.lang.Integer> conversationCategoryViewModelObsTitleBarColor = null;
    int conversationCategoryViewModelObsTitleBarColorGet = 0;
    androidx.databinding.ObservableField<java.lang.String> conversationCategoryViewModelObsUnreadCount = null;
    java.lang.String conversationCategoryViewModelObsUnreadCountGet = null;
    androidx.databinding.ObservableField<java.lang.String> conversationCategoryViewModelConversationName = null;
    java.lang.String conversationCategoryViewModelConversationNameGet = null;
    com.gt.conversation_category.viewmodel.ConversationCategoryViewModel conversationCategoryViewModel = mConversationCategoryViewModel;

    // 0x1ff covers all nine flag bits, 0 through 8.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // 0x181 is bits 0, 7 and 8: the list changed, the view model was replaced, or everything
        // was invalidated. For example, a list change alone sets 0x1, and 0x1 & 0x181 is not zero,
        // so the list, adapter and item binding are re-read.
        if ((dirtyFlags & 0x181L) != 0) {

                // With a null view model all three stay null, and those nulls are passed on to
                // setAdapter below.
                if (conversationCategoryViewModel != null) {
                    // read conversationCategoryViewModel.getObservableListData()
                    conversationCategoryViewModelObservableListData = conversationCategoryViewModel.getObservableListData();
                    // read conversationCategoryViewModel.getAdapterConversationCategory()
                    conversationCategoryViewModelAdapterConversationCategory = conversationCategoryViewModel.getAdapterConversationCategory();
                    // read conversationCategoryViewModel.getItemConversationCategory()
                    conversationCategoryViewModelItemConversationCategory = conversationCategoryViewModel.getItemConversationCategory();
                }
            // Moves the slot 0 listener to the list just read, or drops it when the list is null,
            // so later list changes reach onFieldChange case 0.
            updateRegistration(0, conversationCategoryViewModelObservableListData);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (conversationCategoryViewModel != null) {
                    // read conversationCategoryViewModel.obsUnreadCountIsShow
                    conversationCategoryViewModelObsUnreadCountIsShow = conversationCategoryViewModel.getObsUnreadCountIsShow();
                }
            updateRegistration(1, conversationCategoryViewModelObsUnreadCountIsShow);

                // read conversationCategoryViewModel.obsUnreadCountIsShow.get()
                conversationCategoryViewModelObsUnreadCountIsShowGet = androidx.databinding.ViewDataBinding.safeUnbox(conversationCategoryViewModelObsUnreadCountIsShow != null ? conversationCategoryViewModelObsUnreadCountIsShow.get() : null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (conversationCategoryViewModel != null) {
                    // read conversationCategoryViewModel.obsTitleBarLeftColor
                    conversationCategoryViewModelObsTitleBarLeftColor = conversationCategoryViewModel.getObsTitleBarLeftColor();
                }
            updateRegistration(2, conversationCategoryViewModelObsTitleBarLeftColor);

                // read conversationCategoryViewModel.obsTitleBarLeftColor.get()
                conversationCategoryViewModelObsTitleBarLeftColorGet = androidx.databinding.ViewDataBinding.safeUnbox(conversationCategoryViewModelObsTitleBarLeftColor != null ? conversationCategoryViewModelObsTitleBarLeftColor.get() : null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (conversationCategoryViewModel != null) {
                    // read conversationCategoryViewModel.obsTitleBarSecondBackground
                    conversationCategoryViewModelObsTitleBarSecondBackground = conversationCategoryViewModel.getObsTitleBarSecondBackground();
                }
            updateRegistration(3, conversationCategoryViewModelObsTitleBarSecondBackground);

                // read conversationCategoryViewModel.obsTitleBarSecondBackground.get()
                conversationCategoryViewModelObsTitleBarSecondBackgroundGet = androidx.databinding.ViewDataBinding.safeUnbox(conversationCategoryViewModelObsTitleBarSecondBackground != null ? conversationCategoryViewModelObsTitleBarSecondBackground.get() : null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (conversationCategoryViewModel != null) {
                    // read conversationCategoryViewModel.obsTitleBarColor
                    conversationCategoryViewModelObsTitleBarColor = conversationCategoryViewModel.getObsTitleBarColor();
                }
            updateRegistration(4, conversationCategoryViewModelObsTitleBarColor);

                // read conversationCategoryViewModel.obsTitleBarColor.get()
                conversationCategoryViewModelObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(conversationCategoryViewModelObsTitleBarColor != null ? conversationCategoryViewModelObsTitleBarColor.get() : null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (conversationCategoryViewModel != null) {
                    // read conversationCategoryViewModel.obsUnreadCount
                    conversationCategoryViewModelObsUnreadCount = conversationCategoryViewModel.getObsUnreadCount();
                }
            updateRegistration(5, conversationCategoryViewModelObsUnreadCount);


            // Unlike the Boolean and Integer values, the string stays null when the field is
            // absent, and that null is passed to the title bar.
            if (conversationCategoryViewModelObsUnreadCount != null) {
                    // read conversationCategoryViewModel.obsUnreadCount.get()
                    conversationCategoryViewModelObsUnreadCountGet = conversationCategoryViewModelObsUnreadCount.get();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (conversationCategoryViewModel != null) {
                    // read conversationCategoryViewModel.conversationName
                    conversationCategoryViewModelConversationName = conversationCategoryViewModel.getConversationName();
                }
            updateRegistration(6, conversationCategoryViewModelConversationName);


            if (conversationCategoryViewModelConversationName != null) {
                    // read conversationCategoryViewModel.conversationName.get()
                    conversationCategoryViewModelConversationNameGet = conversationCategoryViewModelConversationName.get();
            }
        }
    }
    // Each view write uses the same mask as its read block above, so only values refreshed in this
    // pass are pushed. For example, 0x8 alone runs only the second-background write.
    if ((dirtyFlags & 0x188L) != 0) {

        com.gt.library.widget.view.AppTitleBar.bindAppbarLeftSecondBackground(this.appTitlebar, conversationCategoryViewModelObsTitleBarSecondBackgroundGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        com.gt.library.widget.view.AppTitleBar.bindAppbarLeftSecondText(this.appTitlebar, conversationCategoryViewModelObsUnreadCountGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        com.gt.library.widget.view.AppTitleBar.bindAppbarLeftSecondTextColorForID(this.appTitlebar, conversationCategoryViewModelObsTitleBarLeftColorGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        com.gt.library.widget.view.AppTitleBar.bindAppbarLeftSecondVisibile(this.appTitlebar, conversationCategoryViewModelObsUnreadCountIsShowGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, conversationCategoryViewModelObsTitleBarColorGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        com.gt.conversation_category.utils.CommonBindUtils.bindCommonTitleName(this.appTitlebar, conversationCategoryViewModelConversationNameGet);
    }
    // Runs only when flag 8 is set, so only after invalidateAll. A new view model (0x80) does not
    // hide the right image again or reset the animator.
    if ((dirtyFlags & 0x100L) != 0) {

        com.gt.library.widget.view.AppTitleBar.bindRightImageVisible(this.appTitlebar, false);
        // Passing null removes the RecyclerView's item animator, so item changes are shown without
        // animation.
        this.mboundView2.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        // Supplies the item binding, list and adapter from the view model. Item ids, view holder
        // factory and diff config are passed as null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, conversationCategoryViewModelItemConversationCategory, conversationCategoryViewModelObservableListData, conversationCategoryViewModelAdapterConversationCategory, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
    }
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversationCategoryViewModel.observableListData
        flag 1 (0x2L): conversationCategoryViewModel.obsUnreadCountIsShow
        flag 2 (0x4L): conversationCategoryViewModel.obsTitleBarLeftColor
        flag 3 (0x8L): conversationCategoryViewModel.obsTitleBarSecondBackground
        flag 4 (0x10L): conversationCategoryViewModel.obsTitleBarColor
        flag 5 (0x20L): conversationCategoryViewModel.obsUnreadCount
        flag 6 (0x40L): conversationCategoryViewModel.conversationName
        flag 7 (0x80L): conversationCategoryViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
