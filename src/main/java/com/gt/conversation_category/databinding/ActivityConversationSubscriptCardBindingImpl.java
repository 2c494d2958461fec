/*
 * Binds a ConversationSubscriptCardViewModel to a screen with four views: a root RelativeLayout, a
 * subscript title bar, a RecyclerView and a no-data ImageView. The constructor collects the four
 * views by binding tag and marks a full rebind. After that, setSubcriptCardViewModel, or a change
 * in any of the ten observables registered in slots 0–9, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock, re-reads only
 * the view-model fields whose mask matches, re-registers their observables, and pushes the values
 * into the views through static binding adapters. Bit 10 (view model replaced) and bit 11 (full
 * rebind) are in every field mask, so either one refreshes every field.
 */
package com.gt.conversation_category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.conversation_category.BR;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library.widget.view.AppSubscriptTitleBar;
import com.gt.library.widget.view.AppTitleBar;

public class ActivityConversationSubscriptCardBindingImpl extends ActivityConversationSubscriptCardBinding {

	/**
	 * No included layouts are declared, so mapBindings builds no sub-bindings.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Null because no view is located by id alone; all four views come from their binding tags.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;
	/**
	 * Holds the conversation message list; its visibility is the inverse of the no-data flag, and
	 * its adapter comes from the view model.
	 */
	@NonNull
	private final androidx.recyclerview.widget.RecyclerView mboundView2;

	/**
	 * Used when the layout is inflated; root is the inflated view tree.
	 */
	public ActivityConversationSubscriptCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills an array of 4 slots: 0 is the root layout, 1 the title bar, 2 the
		// RecyclerView and 3 the no-data image, matching the casts in the private constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ActivityConversationSubscriptCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 10 is the number of observable slots the parent keeps for updateRegistration, one for
		// each id 0–9 used in executeBindings; the parent stores appTitlebar and nodata from slots
		// 1 and 3.
		super(bindingComponent, root, 10
				, (com.gt.library.widget.view.AppSubscriptTitleBar) bindings[1]
				, (android.widget.ImageView) bindings[3]
		);
		// Clearing each bound view's tag removes the binding marker that mapBindings read, which
		// leaves the tag free for other use.
		this.appTitlebar.setTag(null);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
		this.mboundView2.setTag(null);
		this.nodata.setTag(null);
		// Attaches this binding to root so that it can later be found from the view.
		setRootTag(root);
		// Sets the full-rebind bit so the first pass applies every value, including the constant
		// ones that only bit 11 drives.
		invalidateAll();
	}

	/**
	 * Assigns the flag instead of ORing it, which drops any pending field bits. That is harmless
	 * because 0x800 is part of every mask, so every field is re-read anyway.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x800L;
		}
		requestRebind();
	}

	/**
	 * Returns true from construction, or from any change, until executeBindings clears the flags.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only BR.subcriptCardViewModel is accepted; any other id returns false and leaves the binding
	 * unchanged. A value of the wrong type fails the cast with a ClassCastException.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.subcriptCardViewModel == variableId) {
			setSubcriptCardViewModel((com.gt.conversation_category.viewmodel.ConversationSubscriptCardViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Stores the new model, sets bit 10 and requests a rebind. Because bit 10 is in every field
	 * mask, the next pass re-reads all ten observables from the new model and moves each
	 * registration from the old observables to the new ones.
	 */
	@Override
	public void setSubcriptCardViewModel(@Nullable com.gt.conversation_category.viewmodel.ConversationSubscriptCardViewModel SubcriptCardViewModel) {
		this.mSubcriptCardViewModel = SubcriptCardViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(BR.subcriptCardViewModel);
		super.requestRebind();
	}

	/**
	 * Runs when a registered observable reports a change. localFieldId is the slot that was passed
	 * to updateRegistration, so case n forwards to the handler that sets bit 1<<n. An unknown slot
	 * returns false, and no rebind happens.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeSubcriptCardViewModelObsNodataShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 1:
				return onChangeSubcriptCardViewModelObsMessageCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
			case 2:
				return onChangeSubcriptCardViewModelObsTitleBarClick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppSubscriptTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
			case 3:
				return onChangeSubcriptCardViewModelObsTitleBarLeftColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
			case 4:
				return onChangeSubcriptCardViewModelConversationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 5:
				return onChangeSubcriptCardViewModelObsUnreadCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 6:
				return onChangeSubcriptCardViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
			case 7:
				return onChangeSubcriptCardViewModelObsConversationMessageList((androidx.databinding.ObservableList) object, fieldId);
			case 8:
				return onChangeSubcriptCardViewModelObsTitleNameIsVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 9:
				return onChangeSubcriptCardViewModelObsUnreadCountIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	/**
	 * Each handler marks only its own bit, and only for a BR._all notification, which is what a
	 * whole-value set reports; any other fieldId returns false and schedules nothing. Example:
	 * obsMessageCount.set(3) arrives at slot 1 and sets 0x2.
	 */
	private boolean onChangeSubcriptCardViewModelObsNodataShow(androidx.databinding.ObservableField<java.lang.Boolean> SubcriptCardViewModelObsNodataShow, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSubcriptCardViewModelObsMessageCount(androidx.databinding.ObservableField<java.lang.Integer> SubcriptCardViewModelObsMessageCount, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSubcriptCardViewModelObsTitleBarClick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppSubscriptTitleBar.OnTitleBarButtonClickListener> SubcriptCardViewModelObsTitleBarClick, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSubcriptCardViewModelObsTitleBarLeftColor(androidx.databinding.ObservableField<java.lang.Integer> SubcriptCardViewModelObsTitleBarLeftColor, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSubcriptCardViewModelConversationName(androidx.databinding.ObservableField<java.lang.String> SubcriptCardViewModelConversationName, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSubcriptCardViewModelObsUnreadCount(androidx.databinding.ObservableField<java.lang.String> SubcriptCardViewModelObsUnreadCount, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSubcriptCardViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> SubcriptCardViewModelObsTitleBarColor, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	/**
	 * A change to the message list sets 0x80, which later re-runs setAdapter for the RecyclerView.
	 */
	private boolean onChangeSubcriptCardViewModelObsConversationMessageList(androidx.databinding.ObservableList SubcriptCardViewModelObsConversationMessageList, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSubcriptCardViewModelObsTitleNameIsVisibility(androidx.databinding.ObservableField<java.lang.Boolean> SubcriptCardViewModelObsTitleNameIsVisibility, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSubcriptCardViewModelObsUnreadCountIsShow(androidx.databinding.ObservableField<java.lang.Boolean> SubcriptCardViewModelObsUnreadCountIsShow, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Copies the flags and then zeroes them inside the lock, so a change that lands while the
		// views are being updated sets fresh bits and causes another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Each local starts as null, false or 0, so a null view model or a null observable reaches
		// the adapters below with these defaults.
		androidx.databinding.ObservableField<java.lang.String> viewModelConversationName = null;
		java.lang.String viewModelConversationNameGet = null;
		androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsNodataShow = null;
		java.lang.Boolean viewModelObsNodataShowGet = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObsNodataShowGetNot = false;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleNameIsVisibilityGet = false;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleNameIsVisibilityGetNot = false;
		java.lang.String viewModelObsUnreadCountGet = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObsUnreadCountIsShowGet = false;
		androidx.databinding.ObservableList viewModelObsConversationMessageList = null;
		androidx.databinding.ObservableField<com.gt.library.widget.view.AppSubscriptTitleBar.OnTitleBarButtonClickListener> viewModelObsTitleBarClick = null;
		me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemConversationSubscript = null;
		androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsTitleNameIsVisibility = null;
		com.gt.conversation_category.viewmodel.ConversationSubscriptCardViewModel viewModel = mSubcriptCardViewModel;
		androidx.databinding.ObservableField<java.lang.String> viewModelObsUnreadCount = null;
		androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarColor = null;
		java.lang.Integer viewModelObsMessageCountGet = null;
		androidx.databinding.ObservableField<java.lang.Integer> viewModelObsMessageCount = null;
		java.lang.Integer viewModelObsTitleBarColorGet = null;
		int androidxDatabindingViewDataBindingSafeUnboxViewModelObsMessageCountGet = 0;
		int androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarColorGet = 0;
		int androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarLeftColorGet = 0;
		androidx.databinding.ObservableField<java.lang.Integer> viewModelObsTitleBarLeftColor = null;
		java.lang.Integer viewModelObsTitleBarLeftColorGet = null;
		androidx.databinding.ObservableField<java.lang.Boolean> viewModelObsUnreadCountIsShow = null;
		java.lang.Boolean viewModelObsUnreadCountIsShowGet = null;
		java.lang.Boolean viewModelObsTitleNameIsVisibilityGet = null;
		com.gt.base.adapter.CommonReclerviewAdapter viewModelAdapterConversationCard = null;
		com.gt.library.widget.view.AppSubscriptTitleBar.OnTitleBarButtonClickListener viewModelObsTitleBarClickGet = null;

		// 0xfff covers bits 0–11, so nothing is read when no flag is set.
		if ((dirtyFlags & 0xfffL) != 0) {


			// 0xc80 is bit 7 (the list) plus bits 10 and 11. The adapter, item binding and list
			// are read together because setAdapter takes all three.
			if ((dirtyFlags & 0xc80L) != 0) {

					if (viewModel != null) {
						// read viewModel.adapterConversationCard
						viewModelAdapterConversationCard = viewModel.getAdapterConversationCard();
						// read viewModel.itemConversationSubscript
						viewModelItemConversationSubscript = viewModel.getItemConversationSubscript();
						// read viewModel.obsConversationMessageList
						viewModelObsConversationMessageList = viewModel.getObsConversationMessageList();
					}
					// Registers the list in slot 7 so its changes come back through onFieldChange;
					// passing null when there is no view model drops the previous registration.
					updateRegistration(7, viewModelObsConversationMessageList);
			}
			// safeUnbox turns a null Boolean into false. A missing no-data flag therefore gives a
			// negated value of true, and the list stays visible.
			if ((dirtyFlags & 0xc01L) != 0) {

					if (viewModel != null) {
						// read viewModel.obsNodataShow
						viewModelObsNodataShow = viewModel.getObsNodataShow();
					}
					updateRegistration(0, viewModelObsNodataShow);


					if (viewModelObsNodataShow != null) {
						// read viewModel.obsNodataShow.get()
						viewModelObsNodataShowGet = viewModelObsNodataShow.get();
					}


					// read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsNodataShow.get())
					androidxDatabindingViewDataBindingSafeUnboxViewModelObsNodataShowGetNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsNodataShowGet);
			}
			// Example: a change in obsMessageCount alone sets 0x2, so 0xc02 matches and only this
			// block and its count adapter run; 0xc80 & 0x2 is 0, so the list adapter is left
			// alone.
			if ((dirtyFlags & 0xc02L) != 0) {

					if (viewModel != null) {
						// read viewModel.obsMessageCount
						viewModelObsMessageCount = viewModel.getObsMessageCount();
					}
					updateRegistration(1, viewModelObsMessageCount);


					if (viewModelObsMessageCount != null) {
						// read viewModel.obsMessageCount.get()
						viewModelObsMessageCountGet = viewModelObsMessageCount.get();
					}


					// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsMessageCount.get())
					androidxDatabindingViewDataBindingSafeUnboxViewModelObsMessageCountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsMessageCountGet);
			}
			// The click listener is passed on without unboxing, so it reaches the title bar as
			// null when the model or field is absent.
			if ((dirtyFlags & 0xc04L) != 0) {

					if (viewModel != null) {
						// read viewModel.obsTitleBarClick
						viewModelObsTitleBarClick = viewModel.getObsTitleBarClick();
					}
					updateRegistration(2, viewModelObsTitleBarClick);


					if (viewModelObsTitleBarClick != null) {
						// read viewModel.obsTitleBarClick.get()
						viewModelObsTitleBarClickGet = viewModelObsTitleBarClick.get();
					}
			}
			// A null colour unboxes to 0 before it reaches the colour adapter.
			if ((dirtyFlags & 0xc08L) != 0) {

					if (viewModel != null) {
						// read viewModel.obsTitleBarLeftColor
						viewModelObsTitleBarLeftColor = viewModel.getObsTitleBarLeftColor();
					}
					updateRegistration(3, viewModelObsTitleBarLeftColor);


					if (viewModelObsTitleBarLeftColor != null) {
						// read viewModel.obsTitleBarLeftColor.get()
						viewModelObsTitleBarLeftColorGet = viewModelObsTitleBarLeftColor.get();
					}


					// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsTitleBarLeftColor.get())
					androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarLeftColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarLeftColorGet);
			}
			if ((dirtyFlags & 0xc10L) != 0) {

					if (viewModel != null) {
						// read viewModel.conversationName
						viewModelConversationName = viewModel.getConversationName();
					}
					updateRegistration(4, viewModelConversationName);


					if (viewModelConversationName != null) {
						// read viewModel.conversationName.get()
						viewModelConversationNameGet = viewModelConversationName.get();
					}
			}
			if ((dirtyFlags & 0xc20L) != 0) {

					if (viewModel != null) {
						// read viewModel.obsUnreadCount
						viewModelObsUnreadCount = viewModel.getObsUnreadCount();
					}
					updateRegistration(5, viewModelObsUnreadCount);


					if (viewModelObsUnreadCount != null) {
						// read viewModel.obsUnreadCount.get()
						viewModelObsUnreadCountGet = viewModelObsUnreadCount.get();
					}
			}
			if ((dirtyFlags & 0xc40L) != 0) {

					if (viewModel != null) {
						// read viewModel.obsTitleBarColor
						viewModelObsTitleBarColor = viewModel.getObsTitleBarColor();
					}
					updateRegistration(6, viewModelObsTitleBarColor);


					if (viewModelObsTitleBarColor != null) {
						// read viewModel.obsTitleBarColor.get()
						viewModelObsTitleBarColorGet = viewModelObsTitleBarColor.get();
					}


					// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsTitleBarColor.get())
					androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleBarColorGet);
			}
			// 0xd00 is bit 8 plus bits 10 and 11. This one value drives two adapters below in
			// opposite senses.
			if ((dirtyFlags & 0xd00L) != 0) {

					if (viewModel != null) {
						// read viewModel.obsTitleNameIsVisibility
						viewModelObsTitleNameIsVisibility = viewModel.getObsTitleNameIsVisibility();
					}
					updateRegistration(8, viewModelObsTitleNameIsVisibility);


					if (viewModelObsTitleNameIsVisibility != null) {
						// read viewModel.obsTitleNameIsVisibility.get()
						viewModelObsTitleNameIsVisibilityGet = viewModelObsTitleNameIsVisibility.get();
					}


					// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsTitleNameIsVisibility.get())
					androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleNameIsVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsTitleNameIsVisibilityGet);
					// read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsTitleNameIsVisibility.get())
					androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleNameIsVisibilityGetNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleNameIsVisibilityGet;
			}
			// 0xe00 is bit 9 plus bits 10 and 11; a null value unboxes to false.
			if ((dirtyFlags & 0xe00L) != 0) {

					if (viewModel != null) {
						// read viewModel.obsUnreadCountIsShow
						viewModelObsUnreadCountIsShow = viewModel.getObsUnreadCountIsShow();
					}
					updateRegistration(9, viewModelObsUnreadCountIsShow);


					if (viewModelObsUnreadCountIsShow != null) {
						// read viewModel.obsUnreadCountIsShow.get()
						viewModelObsUnreadCountIsShowGet = viewModelObsUnreadCountIsShow.get();
					}


					// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.obsUnreadCountIsShow.get())
					androidxDatabindingViewDataBindingSafeUnboxViewModelObsUnreadCountIsShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObsUnreadCountIsShowGet);
			}
		}

		// batch finished
		if ((dirtyFlags & 0xc20L) != 0) {

			// The write phase starts here. Each adapter runs only when its own mask matches, so
			// for example bit 0x20 from obsUnreadCount updates only the left second text.
			AppTitleBar.bindAppbarLeftSecondText(this.appTitlebar, viewModelObsUnreadCountGet);
		}
		if ((dirtyFlags & 0xc08L) != 0) {

			AppTitleBar.bindAppbarLeftSecondTextColorForID(this.appTitlebar, androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarLeftColorGet);
		}
		if ((dirtyFlags & 0xe00L) != 0) {

			AppTitleBar.bindAppbarLeftSecondVisibile(this.appTitlebar, androidxDatabindingViewDataBindingSafeUnboxViewModelObsUnreadCountIsShowGet);
		}
		if ((dirtyFlags & 0xc10L) != 0) {

			AppTitleBar.bindAppbarTitle(this.appTitlebar, viewModelConversationNameGet);
		}
		if ((dirtyFlags & 0xc40L) != 0) {

			AppMainTitleBar.bindAppbarTitleColorID(this.appTitlebar, androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleBarColorGet);
		}
		// Bit 11 alone drives these two settings because their values are constants. They apply on
		// a full rebind, never on a view-model swap or a field change.
		if ((dirtyFlags & 0x800L) != 0) {

			AppTitleBar.bindRightImageVisible(this.appTitlebar, true);
			// A null ItemAnimator turns off RecyclerView's item change animations.
			this.mboundView2.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
		}
		if ((dirtyFlags & 0xc04L) != 0) {

			AppSubscriptTitleBar.bindSubscriptTitleBarListener(this.appTitlebar, viewModelObsTitleBarClickGet);
		}
		if ((dirtyFlags & 0xc02L) != 0) {

			AppSubscriptTitleBar.bindSubscriptTitleCountShadowlayout(this.appTitlebar, androidxDatabindingViewDataBindingSafeUnboxViewModelObsMessageCountGet);
		}
		if ((dirtyFlags & 0xd00L) != 0) {

			// The shadow layout gets the negated value and the title gets the plain one: true
			// shows the title and hides the shadow layout, while false or null does the reverse.
			AppSubscriptTitleBar.bindSubscriptTitleShadowlayoutVisibility(this.appTitlebar, androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleNameIsVisibilityGetNot);
			AppSubscriptTitleBar.bindSubscriptTitleVisibility(this.appTitlebar, androidxDatabindingViewDataBindingSafeUnboxViewModelObsTitleNameIsVisibilityGet);
		}
		if ((dirtyFlags & 0xc01L) != 0) {

			// The list gets the negated, unboxed flag, but nodata gets the raw Boolean, which is
			// null when the view model or the observable is absent.
			ViewAdapter.isVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelObsNodataShowGetNot);
			ViewAdapter.isVisible(this.nodata, viewModelObsNodataShowGet);
		}
		if ((dirtyFlags & 0xc80L) != 0) {

			// Attaches the view model's own adapter instance, built from the item binding and the
			// observable list, and passes no item ids, view holder factory or differ
			// configuration.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemConversationSubscript, viewModelObsConversationMessageList, viewModelAdapterConversationCard, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): subcriptCardViewModel.obsNodataShow
        flag 1 (0x2L): subcriptCardViewModel.obsMessageCount
        flag 2 (0x4L): subcriptCardViewModel.obsTitleBarClick
        flag 3 (0x8L): subcriptCardViewModel.obsTitleBarLeftColor
        flag 4 (0x10L): subcriptCardViewModel.conversationName
        flag 5 (0x20L): subcriptCardViewModel.obsUnreadCount
        flag 6 (0x40L): subcriptCardViewModel.obsTitleBarColor
        flag 7 (0x80L): subcriptCardViewModel.obsConversationMessageList
        flag 8 (0x100L): subcriptCardViewModel.obsTitleNameIsVisibility
        flag 9 (0x200L): subcriptCardViewModel.obsUnreadCountIsShow
        flag 10 (0x400L): subcriptCardViewModel
        flag 11 (0x800L): full rebind
    flag mapping end*/
}
