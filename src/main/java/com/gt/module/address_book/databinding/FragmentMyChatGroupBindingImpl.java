/*
 * Connects a MyChatGroupViewModel to a layout holding a SmartRefreshLayout, an EmptyTipView and a
 * RecyclerView. A long bitmask records what changed. Setting the view model, calling
 * invalidateAll, or any of ten observables in the view model firing onFieldChange marks a bit, and
 * requestRebind later runs executeBindings. That pass snapshots and clears the mask under the
 * instance lock. It reads only the observables whose own bit, or the view-model or full-invalidate
 * bit, is set. It then re-registers listeners on them under local ids 0 to 9 and pushes the values
 * into the views through static binding adapters.
 */
package com.gt.module.address_book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.address_book.BR;

public class FragmentMyChatGroupBindingImpl extends FragmentMyChatGroupBinding {

	/**
	 * Both tables are null, so there are no included layouts and no extra id lookups; the four
	 * bound views come straight from mapBindings.
	 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final android.widget.FrameLayout mboundView0;
	/**
	 * The refresh container receives the finish, enable and listener values from the binding pass.
	 */
	@NonNull
	private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
	/**
	 * The empty-state view receives the empty text, button visibility, click listener and
	 * visibility flag.
	 */
	@NonNull
	private final com.gt.library.widget.emptyview.EmptyTipView mboundView3;

	public FragmentMyChatGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a four-slot array from the root: slot 0 is the root FrameLayout, 1 the
		// refresh layout, 2 the RecyclerView and 3 the empty view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private FragmentMyChatGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The count 10 matches local field ids 0 to 9 used by updateRegistration and
		// onFieldChange; raising the number of observed fields means raising this count too.
		super(bindingComponent, root, 10
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		// mapBindings finds the bound views by their tags, and clearing the tags afterwards leaves
		// the views untagged once they are cached in fields.
		this.mboundView0.setTag(null);
		this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView3 = (com.gt.library.widget.emptyview.EmptyTipView) bindings[3];
		this.mboundView3.setTag(null);
		this.recyclerView.setTag(null);
		// Tags the root with this binding, so a later bind on the same view can return this
		// instance.
		setRootTag(root);
		// By now the field initializer has set every bit of mDirtyFlags; this narrows it to 0x800
		// and schedules the first full binding pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The flags are assigned rather than OR-ed: every mask in executeBindings includes
				// 0x800, so this one bit already covers all pending work.
				mDirtyFlags = 0x800L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero bit means a change has not yet been consumed by executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only mychatGroupViewModel is known here; any other id returns false so callers can tell
		// the variable does not belong to this layout.
		if (BR.mychatGroupViewModel == variableId) {
			setMychatGroupViewModel((com.gt.module.address_book.viewmodel.MyChatGroupViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setMychatGroupViewModel(@Nullable com.gt.module.address_book.viewmodel.MyChatGroupViewModel MychatGroupViewModel) {
		// The field is written before the flag, so the pass triggered below reads the new model.
		this.mMychatGroupViewModel = MychatGroupViewModel;
		synchronized(this) {
			// Bit 0x400 appears in every mask, so a new model (or null) makes the next pass reread
			// all observables and move every listener registration.
			mDirtyFlags |= 0x400L;
		}
		// Informs listeners on the @Bindable property, separate from the rebind that requestRebind
		// schedules.
		notifyPropertyChanged(BR.mychatGroupViewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The case numbers are the local ids given to updateRegistration in executeBindings, so
		// each id maps to one dirty bit from 0x1 to 0x200; unknown ids return false and change
		// nothing.
		switch (localFieldId) {
			case 0 :
				return onChangeMychatGroupViewModelObservableVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 1 :
				return onChangeMychatGroupViewModelObservableEmptyClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
			case 2 :
				return onChangeMychatGroupViewModelObservableButtonVisibleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 3 :
				return onChangeMychatGroupViewModelObservableFieldIsEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 4 :
				return onChangeMychatGroupViewModelObservableChatGroupList((androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel>) object, fieldId);
			case 5 :
				return onChangeMychatGroupViewModelObservableEmptyString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 6 :
				return onChangeMychatGroupViewModelObservableFieldIsEnableMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 7 :
				return onChangeMychatGroupViewModelObservableRefreshStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 8 :
				return onChangeMychatGroupViewModelObservableFinishMoreDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 9 :
				return onChangeMychatGroupViewModelObservableFinishDelayed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeMychatGroupViewModelObservableVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> MychatGroupViewModelObservableVisibleEmpty, int fieldId) {
		// Only a BR._all notification counts as a change; for example
		// observableVisibleEmpty.set(true) sets 0x1 and returns true, and the base class then asks
		// for a rebind.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMychatGroupViewModelObservableEmptyClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> MychatGroupViewModelObservableEmptyClickListener, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMychatGroupViewModelObservableButtonVisibleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> MychatGroupViewModelObservableButtonVisibleEmpty, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMychatGroupViewModelObservableFieldIsEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> MychatGroupViewModelObservableFieldIsEnableRefresh, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * The list registration uses the same pattern, so any list change reported with BR._all sets
	 * 0x10 and reruns the adapter setup.
	 */
	private boolean onChangeMychatGroupViewModelObservableChatGroupList(androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> MychatGroupViewModelObservableChatGroupList, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMychatGroupViewModelObservableEmptyString(androidx.databinding.ObservableField<java.lang.String> MychatGroupViewModelObservableEmptyString, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMychatGroupViewModelObservableFieldIsEnableMore(androidx.databinding.ObservableField<java.lang.Boolean> MychatGroupViewModelObservableFieldIsEnableMore, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMychatGroupViewModelObservableRefreshStatus(androidx.databinding.ObservableField<java.lang.Boolean> MychatGroupViewModelObservableRefreshStatus, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMychatGroupViewModelObservableFinishMoreDelayed(androidx.databinding.ObservableField<java.lang.Boolean> MychatGroupViewModelObservableFinishMoreDelayed, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMychatGroupViewModelObservableFinishDelayed(androidx.databinding.ObservableField<java.lang.Boolean> MychatGroupViewModelObservableFinishDelayed, int fieldId) {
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
		// Copying and clearing under the lock means changes that arrive during this pass set fresh
		// bits and cause another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Every local starts as false or null, so a null view model or a null observable hands
		// false or null to the adapters below.
		boolean androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableVisibleEmpty = false;
		androidx.databinding.ObservableField<java.lang.Boolean> mychatGroupViewModelObservableVisibleEmpty = null;
		androidx.databinding.ObservableField<java.lang.String> mychatGroupViewModelObservableEmptyString = null;
		java.lang.String mychatGroupViewModelObservableEmptyStringGet = null;
		androidx.databinding.ObservableField<android.view.View.OnClickListener> mychatGroupViewModelObservableEmptyClickListener = null;
		androidx.databinding.ObservableList<com.gt.base.base.MultiItemViewModel> mychatGroupViewModelObservableChatGroupList = null;
		androidx.databinding.ObservableField<java.lang.Boolean> mychatGroupViewModelObservableButtonVisibleEmpty = null;
		android.view.View.OnClickListener mychatGroupViewModelObservableEmptyClickListenerGet = null;
		androidx.databinding.ObservableField<java.lang.Boolean> mychatGroupViewModelObservableFieldIsEnableRefresh = null;
		com.gt.base.adapter.CommonReclerviewAdapter mychatGroupViewModelAdapterChatGroup = null;
		me.tatarka.bindingcollectionadapter2.ItemBinding mychatGroupViewModelItemBinding = null;
		com.gt.base.binding.command.BindingCommand mychatGroupViewModelObservableRefreshListener = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableFieldIsEnableRefresh = false;
		androidx.databinding.ObservableField<java.lang.Boolean> mychatGroupViewModelObservableField = null;
		com.gt.base.binding.command.BindingCommand mychatGroupViewModelObservableMoreListener = null;
		java.lang.Boolean mychatGroupViewModelObservableFieldIsEnableRefreshGet = null;
		androidx.databinding.ObservableField<java.lang.Boolean> mychatGroupViewModelObservableFieldIsEnableMore = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableFieldIsEnableMore = false;
		androidx.databinding.ObservableField<java.lang.Boolean> mychatGroupViewModelObservableFinishMoreDelayed = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableButtonVisibleEmpty = false;
		boolean androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableRefreshStatus = false;
		java.lang.Boolean mychatGroupViewModelObservableFieldIsEnableMoreGet = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableFinishMoreDelayed = false;
		java.lang.Boolean mychatGroupViewModelObservableFinishMoreDelayedGet = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableFinishDelayed = false;
		java.lang.Boolean mychatGroupViewModelObservableButtonVisibleEmptyGet = null;
		// The model is read once into a local so the whole pass works on a single instance, even
		// if the setter runs meanwhile.
		com.gt.module.address_book.viewmodel.MyChatGroupViewModel mychatGroupViewModel = mMychatGroupViewModel;
		java.lang.Boolean mychatGroupViewModelObservableRefreshStatusGet = null;
		java.lang.Boolean mychatGroupViewModelObservableFinishDelayedGet = null;
		java.lang.Boolean mychatGroupViewModelObservableVisibleEmptyGet = null;

		// 0xfff covers all twelve bits, so with any bit set the read phase runs.
		if ((dirtyFlags & 0xfffL) != 0) {


			// 0xc03 is 0x800 | 0x400 | 0x2 | 0x1; for example a pending 0x1 from
			// observableVisibleEmpty rereads both the flag and the click listener, while 0x1 &
			// 0xc04 is 0 so the button block is skipped.
			if ((dirtyFlags & 0xc03L) != 0) {

					// read mychatGroupViewModel.observableVisibleEmpty
					mychatGroupViewModelObservableVisibleEmpty = null;
					// read mychatGroupViewModel.observableEmptyClickListener
					mychatGroupViewModelObservableEmptyClickListener = null;
					if (mychatGroupViewModel != null) {
						// read mychatGroupViewModel.observableVisibleEmpty
						mychatGroupViewModelObservableVisibleEmpty = mychatGroupViewModel.observableVisibleEmpty;
						// read mychatGroupViewModel.observableEmptyClickListener
						mychatGroupViewModelObservableEmptyClickListener = mychatGroupViewModel.observableEmptyClickListener;
					}
					// updateRegistration moves the listener for this id from the old observable to
					// the current one, so fields of a replaced model stop triggering rebinds.
					updateRegistration(0, mychatGroupViewModelObservableVisibleEmpty);
					updateRegistration(1, mychatGroupViewModelObservableEmptyClickListener);


					// get() runs only on a non-null field, and safeUnbox below turns a null
					// Boolean into false.
					if (mychatGroupViewModelObservableVisibleEmpty != null) {
						// read mychatGroupViewModel.observableVisibleEmpty.get()
						mychatGroupViewModelObservableVisibleEmptyGet = mychatGroupViewModelObservableVisibleEmpty.get();
					}

					// read androidx.databinding.ViewDataBinding.safeUnbox(mychatGroupViewModel.observableVisibleEmpty.get())
					androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableVisibleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(mychatGroupViewModelObservableVisibleEmptyGet);
					if (mychatGroupViewModelObservableEmptyClickListener != null) {
						// read mychatGroupViewModel.observableEmptyClickListener.get()
						mychatGroupViewModelObservableEmptyClickListenerGet = mychatGroupViewModelObservableEmptyClickListener.get();
					}
			}
			// 0xc04 adds bit 0x4 for observableButtonVisibleEmpty to the view-model and
			// full-invalidate bits.
			if ((dirtyFlags & 0xc04L) != 0) {

					// read mychatGroupViewModel.observableButtonVisibleEmpty
					mychatGroupViewModelObservableButtonVisibleEmpty = null;
					if (mychatGroupViewModel != null) {
						// read mychatGroupViewModel.observableButtonVisibleEmpty
						mychatGroupViewModelObservableButtonVisibleEmpty = mychatGroupViewModel.observableButtonVisibleEmpty;
					}
					updateRegistration(2, mychatGroupViewModelObservableButtonVisibleEmpty);


					if (mychatGroupViewModelObservableButtonVisibleEmpty != null) {
						// read mychatGroupViewModel.observableButtonVisibleEmpty.get()
						mychatGroupViewModelObservableButtonVisibleEmptyGet = mychatGroupViewModelObservableButtonVisibleEmpty.get();
					}

					// read androidx.databinding.ViewDataBinding.safeUnbox(mychatGroupViewModel.observableButtonVisibleEmpty.get())
					androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableButtonVisibleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(mychatGroupViewModelObservableButtonVisibleEmptyGet);
			}
			// The empty text is passed on as read, with no unboxing, so it may be null.
			if ((dirtyFlags & 0xc20L) != 0) {

					// read mychatGroupViewModel.observableEmptyString
					mychatGroupViewModelObservableEmptyString = null;
					if (mychatGroupViewModel != null) {
						// read mychatGroupViewModel.observableEmptyString
						mychatGroupViewModelObservableEmptyString = mychatGroupViewModel.observableEmptyString;
					}
					updateRegistration(5, mychatGroupViewModelObservableEmptyString);


					if (mychatGroupViewModelObservableEmptyString != null) {
						// read mychatGroupViewModel.observableEmptyString.get()
						mychatGroupViewModelObservableEmptyStringGet = mychatGroupViewModelObservableEmptyString.get();
					}
			}
			// Bit 0x8 (observableFieldIsEnableRefresh) is read here; its unboxed value later feeds
			// CommonBindAdapter.enableLoadMore.
			if ((dirtyFlags & 0xc08L) != 0) {

					// read mychatGroupViewModel.observableFieldIsEnableRefresh
					mychatGroupViewModelObservableFieldIsEnableRefresh = null;
					if (mychatGroupViewModel != null) {
						// read mychatGroupViewModel.observableFieldIsEnableRefresh
						mychatGroupViewModelObservableFieldIsEnableRefresh = mychatGroupViewModel.observableFieldIsEnableRefresh;
					}
					updateRegistration(3, mychatGroupViewModelObservableFieldIsEnableRefresh);


					if (mychatGroupViewModelObservableFieldIsEnableRefresh != null) {
						// read mychatGroupViewModel.observableFieldIsEnableRefresh.get()
						mychatGroupViewModelObservableFieldIsEnableRefreshGet = mychatGroupViewModelObservableFieldIsEnableRefresh.get();
					}

					// read androidx.databinding.ViewDataBinding.safeUnbox(mychatGroupViewModel.observableFieldIsEnableRefresh.get())
					androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableFieldIsEnableRefresh = androidx.databinding.ViewDataBinding.safeUnbox(mychatGroupViewModelObservableFieldIsEnableRefreshGet);
			}
			// Bit 0x40 (observableFieldIsEnableMore) is read here; its unboxed value later feeds
			// CommonBindAdapter.enableLoadRefresh.
			if ((dirtyFlags & 0xc40L) != 0) {

					// read mychatGroupViewModel.observableFieldIsEnableMore
					mychatGroupViewModelObservableFieldIsEnableMore = null;
					if (mychatGroupViewModel != null) {
						// read mychatGroupViewModel.observableFieldIsEnableMore
						mychatGroupViewModelObservableFieldIsEnableMore = mychatGroupViewModel.observableFieldIsEnableMore;
					}
					updateRegistration(6, mychatGroupViewModelObservableFieldIsEnableMore);


					if (mychatGroupViewModelObservableFieldIsEnableMore != null) {
						// read mychatGroupViewModel.observableFieldIsEnableMore.get()
						mychatGroupViewModelObservableFieldIsEnableMoreGet = mychatGroupViewModelObservableFieldIsEnableMore.get();
					}

					// read androidx.databinding.ViewDataBinding.safeUnbox(mychatGroupViewModel.observableFieldIsEnableMore.get())
					androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableFieldIsEnableMore = androidx.databinding.ViewDataBinding.safeUnbox(mychatGroupViewModelObservableFieldIsEnableMoreGet);
			}
			// The shared local mychatGroupViewModelObservableField holds observableRefreshStatus
			// here and observableFinishDelayed below; each block nulls it first, so neither value
			// leaks into the other.
			if ((dirtyFlags & 0xc80L) != 0) {

					// read mychatGroupViewModel.observableRefreshStatus
					mychatGroupViewModelObservableField = null;
					if (mychatGroupViewModel != null) {
						// read mychatGroupViewModel.observableRefreshStatus
						mychatGroupViewModelObservableField = mychatGroupViewModel.observableRefreshStatus;
					}
					updateRegistration(7, mychatGroupViewModelObservableField);


					if (mychatGroupViewModelObservableField != null) {
						// read mychatGroupViewModel.observableRefreshStatus.get()
						mychatGroupViewModelObservableRefreshStatusGet = mychatGroupViewModelObservableField.get();
					}

					// read androidx.databinding.ViewDataBinding.safeUnbox(mychatGroupViewModel.observableRefreshStatus.get())
					androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableRefreshStatus = androidx.databinding.ViewDataBinding.safeUnbox(mychatGroupViewModelObservableRefreshStatusGet);
			}
			// 0xd00 is 0x800 | 0x400 | 0x100, covering only observableFinishMoreDelayed.
			if ((dirtyFlags & 0xd00L) != 0) {

					// read mychatGroupViewModel.observableFinishMoreDelayed
					mychatGroupViewModelObservableFinishMoreDelayed = null;
					if (mychatGroupViewModel != null) {
						// read mychatGroupViewModel.observableFinishMoreDelayed
						mychatGroupViewModelObservableFinishMoreDelayed = mychatGroupViewModel.observableFinishMoreDelayed;
					}
					updateRegistration(8, mychatGroupViewModelObservableFinishMoreDelayed);


					if (mychatGroupViewModelObservableFinishMoreDelayed != null) {
						// read mychatGroupViewModel.observableFinishMoreDelayed.get()
						mychatGroupViewModelObservableFinishMoreDelayedGet = mychatGroupViewModelObservableFinishMoreDelayed.get();
					}

					// read androidx.databinding.ViewDataBinding.safeUnbox(mychatGroupViewModel.observableFinishMoreDelayed.get())
					androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableFinishMoreDelayed = androidx.databinding.ViewDataBinding.safeUnbox(mychatGroupViewModelObservableFinishMoreDelayedGet);
			}
			// 0xe00 is 0x800 | 0x400 | 0x200, covering only observableFinishDelayed.
			if ((dirtyFlags & 0xe00L) != 0) {

					// read mychatGroupViewModel.observableFinishDelayed
					mychatGroupViewModelObservableField = null;
					if (mychatGroupViewModel != null) {
						// read mychatGroupViewModel.observableFinishDelayed
						mychatGroupViewModelObservableField = mychatGroupViewModel.observableFinishDelayed;
					}
					updateRegistration(9, mychatGroupViewModelObservableField);


					if (mychatGroupViewModelObservableField != null) {
						// read mychatGroupViewModel.observableFinishDelayed.get()
						mychatGroupViewModelObservableFinishDelayedGet = mychatGroupViewModelObservableField.get();
					}

					// read androidx.databinding.ViewDataBinding.safeUnbox(mychatGroupViewModel.observableFinishDelayed.get())
					androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableFinishDelayed = androidx.databinding.ViewDataBinding.safeUnbox(mychatGroupViewModelObservableFinishDelayedGet);
			}
			// adapterChatGroup and itemBinding are plain fields read only in this block, so
			// reassigning them in the model has no effect until bit 0x10, 0x400 or 0x800 is set;
			// only the list is observed.
			if ((dirtyFlags & 0xc10L) != 0) {

					// read mychatGroupViewModel.observableChatGroupList
					mychatGroupViewModelObservableChatGroupList = null;
					// read mychatGroupViewModel.adapterChatGroup
					mychatGroupViewModelAdapterChatGroup = null;
					// read mychatGroupViewModel.itemBinding
					mychatGroupViewModelItemBinding = null;
					if (mychatGroupViewModel != null) {
						// read mychatGroupViewModel.observableChatGroupList
						mychatGroupViewModelObservableChatGroupList = mychatGroupViewModel.observableChatGroupList;
						// read mychatGroupViewModel.adapterChatGroup
						mychatGroupViewModelAdapterChatGroup = mychatGroupViewModel.adapterChatGroup;
						// read mychatGroupViewModel.itemBinding
						mychatGroupViewModelItemBinding = mychatGroupViewModel.itemBinding;
					}
					updateRegistration(4, mychatGroupViewModelObservableChatGroupList);
			}
			// The refresh and load-more commands are not observed; they are read only when the
			// model is set or everything is invalidated.
			if ((dirtyFlags & 0xc00L) != 0) {

					if (mychatGroupViewModel != null) {
						// read mychatGroupViewModel.observableRefreshListener
						mychatGroupViewModelObservableRefreshListener = mychatGroupViewModel.observableRefreshListener;
						// read mychatGroupViewModel.observableMoreListener
						mychatGroupViewModelObservableMoreListener = mychatGroupViewModel.observableMoreListener;
					}
			}
		}
		if ((dirtyFlags & 0xe00L) != 0) {

			// Each adapter call below uses the same mask as the read block that produced its
			// value, so it never runs with a stale or default value that was not read in this
			// pass.
			com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishDelayed(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableFinishDelayed);
		}
		if ((dirtyFlags & 0xd00L) != 0) {

			com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishLoadMore(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableFinishMoreDelayed);
		}
		if ((dirtyFlags & 0xc80L) != 0) {

			// The unboxed observableRefreshStatus value goes to onFinishRefresh on the refresh
			// layout.
			com.gt.base.binding.viewadapter.CommonBindAdapter.onFinishRefresh(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableRefreshStatus);
		}
		if ((dirtyFlags & 0xc08L) != 0) {

			// The refresh-enable value read at mask 0xc08 is the one passed to enableLoadMore.
			com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadMore(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableFieldIsEnableRefresh);
		}
		if ((dirtyFlags & 0xc40L) != 0) {

			com.gt.base.binding.viewadapter.CommonBindAdapter.enableLoadRefresh(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableFieldIsEnableMore);
		}
		if ((dirtyFlags & 0xc00L) != 0) {

			// Both commands are passed together, and either may be null when the model is null.
			com.gt.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView1, mychatGroupViewModelObservableRefreshListener, mychatGroupViewModelObservableMoreListener);
		}
		if ((dirtyFlags & 0xc04L) != 0) {

			com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyButtonIsVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableButtonVisibleEmpty);
		}
		if ((dirtyFlags & 0xc20L) != 0) {

			com.gt.library.widget.emptyview.EmptyTipView.onBindEmptyView(this.mboundView3, mychatGroupViewModelObservableEmptyStringGet);
		}
		if ((dirtyFlags & 0xc03L) != 0) {

			// One call takes both the click listener (bit 0x2) and the visibility flag (bit 0x1),
			// so a change to either re-invokes it with both current values.
			com.gt.library.widget.emptyview.EmptyTipView.onBindEmpty(this.mboundView3, mychatGroupViewModelObservableEmptyClickListenerGet, androidxDatabindingViewDataBindingSafeUnboxMychatGroupViewModelObservableVisibleEmpty);
		}
		if ((dirtyFlags & 0xc10L) != 0) {

			// Hands the item binding, observed list and custom adapter to the RecyclerView; item
			// ids, view holder factory and diff config are passed as null.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, mychatGroupViewModelItemBinding, mychatGroupViewModelObservableChatGroupList, mychatGroupViewModelAdapterChatGroup, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): mychatGroupViewModel.observableVisibleEmpty
		flag 1 (0x2L): mychatGroupViewModel.observableEmptyClickListener
		flag 2 (0x4L): mychatGroupViewModel.observableButtonVisibleEmpty
		flag 3 (0x8L): mychatGroupViewModel.observableFieldIsEnableRefresh
		flag 4 (0x10L): mychatGroupViewModel.observableChatGroupList
		flag 5 (0x20L): mychatGroupViewModel.observableEmptyString
		flag 6 (0x40L): mychatGroupViewModel.observableFieldIsEnableMore
		flag 7 (0x80L): mychatGroupViewModel.observableRefreshStatus
		flag 8 (0x100L): mychatGroupViewModel.observableFinishMoreDelayed
		flag 9 (0x200L): mychatGroupViewModel.observableFinishDelayed
		flag 10 (0x400L): mychatGroupViewModel
		flag 11 (0x800L): null
	flag mapping end*/
}
