/*
 * Keeps the views of a shared-link row in step with an ItemCollectionSharLinkViewModel. The
 * constructor picks seven views out of the inflated tree by index and schedules a full first bind.
 * Each of four ObservableField values owns a dirty bit and a listener slot, the view model owns a
 * fifth bit, and a full invalidation uses a sixth. The setter and the change callbacks only raise
 * bits under the lock and request a rebind. executeBindings then clears the bits, re-reads only
 * the affected fields, re-registers listeners, and writes three texts, the thumbnail and two click
 * commands.
 */
package com.welbefen.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gt.library.widget.view.SwipeMenuLayout;
import com.gt.viewmodel.person.collection.ItemCollectionSharLinkViewModel;
import com.welbefen.kit.BR;

public class ItemCollectionShareLinkTypeBindingImpl extends ItemCollectionShareLinkTypeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root SwipeMenuLayout at binding index 0; here it is used only to clear its tag.
     */
    @NonNull
    private final SwipeMenuLayout mboundView0;
    /**
     * Row layout at index 1, which receives the detail click command.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Text view at index 5, which shows the create time value.
     */
    @NonNull
    private final TextView mboundView5;

    public ItemCollectionShareLinkTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array with the bound views, one for each binding index from 0
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCollectionShareLinkTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the thumbnail, 3 the link title, 4 the user name and 6 the delete view; 4 is
        // the number of observable slots.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.welbefen.kit.ui.widget.MXVariableTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the markers the layout used to tag bound views for mapBindings.
        this.delete.setTag(null);
        this.imageContent.setTag(null);
        this.linkTitle.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.safeboxUserName.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x20, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any raised bit means a pass is still due.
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
        if (BR.shareLinkViewModel == variableId) {
            setShareLinkViewModel((ItemCollectionSharLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareLinkViewModel(@Nullable ItemCollectionSharLinkViewModel shareLinkViewModel) {
        this.mShareLinkViewModel = shareLinkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shareLinkViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareLinkViewModelLinkTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShareLinkViewModelObsCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShareLinkViewModelObsUserName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeShareLinkViewModelLinkThumbUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareLinkViewModelLinkTitle(androidx.databinding.ObservableField<java.lang.String> ShareLinkViewModelLinkTitle, int fieldId) {
        // Only BR._all, the id an ObservableField sends on set, raises a bit; the three handlers
        // below do the same for 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareLinkViewModelObsCreateTime(androidx.databinding.ObservableField<java.lang.String> ShareLinkViewModelObsCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareLinkViewModelObsUserName(androidx.databinding.ObservableField<android.text.Spanned> ShareLinkViewModelObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareLinkViewModelLinkThumbUrl(androidx.databinding.ObservableField<java.lang.String> ShareLinkViewModelLinkThumbUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change arriving during this pass
        // raises a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shareLinkViewModelLinkTitleGet = null;
        java.lang.String shareLinkViewModelObsCreateTimeGet = null;
        com.gt.base.binding.command.BindingCommand shareLinkViewModelItemClickDeleteShareLink = null;
        androidx.databinding.ObservableField<java.lang.String> shareLinkViewModelObsCreateTime = null;
        androidx.databinding.ObservableField<android.text.Spanned> shareLinkViewModelObsUserName = null;
        androidx.databinding.ObservableField<java.lang.String> shareLinkViewModelLinkTitle = null;
        java.lang.String shareLinkViewModelLinkThumbUrlGet = null;
        com.gt.viewmodel.person.collection.ItemCollectionSharLinkViewModel shareLinkViewModel = mShareLinkViewModel;
        android.text.Spanned shareLinkViewModelObsUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> shareLinkViewModelLinkThumbUrl = null;
        com.gt.base.binding.command.BindingCommand shareLinkViewModelItemClickDetailShareLinkView = null;

        // Example: a new thumbnail URL sets 0x8, which matches only 0x38, so just the image is
        // reloaded while the texts and commands stay as they are.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                        if (shareLinkViewModel != null) {
                            // read shareLinkViewModel.linkTitle
                            shareLinkViewModelLinkTitle = shareLinkViewModel.linkTitle;
                        }
                        // Moves slot 0's listener to the current link title observable; when it is
                        // null the slot is only unregistered.
                        updateRegistration(0, shareLinkViewModelLinkTitle);


                        if (shareLinkViewModelLinkTitle != null) {
                            // read shareLinkViewModel.linkTitle.get()
                            shareLinkViewModelLinkTitleGet = shareLinkViewModelLinkTitle.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        if (shareLinkViewModel != null) {
                            // read shareLinkViewModel.obsCreateTime
                            shareLinkViewModelObsCreateTime = shareLinkViewModel.obsCreateTime;
                        }
                        updateRegistration(1, shareLinkViewModelObsCreateTime);


                        if (shareLinkViewModelObsCreateTime != null) {
                            // read shareLinkViewModel.obsCreateTime.get()
                            shareLinkViewModelObsCreateTimeGet = shareLinkViewModelObsCreateTime.get();
                        }
            }
            // The commands have no dirty bit of their own, so they are re-read only when the view
            // model changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (shareLinkViewModel != null) {
                        // read shareLinkViewModel.itemClickDetailShareLinkView
                        shareLinkViewModelItemClickDetailShareLinkView = shareLinkViewModel.itemClickDetailShareLinkView;
                        // read shareLinkViewModel.itemClickDeleteShareLink
                        shareLinkViewModelItemClickDeleteShareLink = shareLinkViewModel.itemClickDeleteShareLink;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (shareLinkViewModel != null) {
                            // read shareLinkViewModel.obsUserName
                            shareLinkViewModelObsUserName = shareLinkViewModel.obsUserName;
                        }
                        updateRegistration(2, shareLinkViewModelObsUserName);


                        if (shareLinkViewModelObsUserName != null) {
                            // read shareLinkViewModel.obsUserName.get()
                            shareLinkViewModelObsUserNameGet = shareLinkViewModelObsUserName.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (shareLinkViewModel != null) {
                            // read shareLinkViewModel.linkThumbUrl
                            shareLinkViewModelLinkThumbUrl = shareLinkViewModel.linkThumbUrl;
                        }
                        updateRegistration(3, shareLinkViewModelLinkThumbUrl);


                        if (shareLinkViewModelLinkThumbUrl != null) {
                            // read shareLinkViewModel.linkThumbUrl.get()
                            shareLinkViewModelLinkThumbUrlGet = shareLinkViewModelLinkThumbUrl.get();
                        }
            }
        }
        // The delete view gets the delete command and the row layout the detail command, under the
        // same 0x30 mask used to read them.
        if ((dirtyFlags & 0x30L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.delete, shareLinkViewModelItemClickDeleteShareLink, false, null
            , false
            );
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, shareLinkViewModelItemClickDetailShareLinkView, false, null
            , false
            );
        }
        // Reloads the image whenever 0x38 matches, passing a null URL when the view model or its
        // field is null.
        if ((dirtyFlags & 0x38L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.imageContent, shareLinkViewModelLinkThumbUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkTitle, shareLinkViewModelLinkTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shareLinkViewModelObsCreateTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safeboxUserName, shareLinkViewModelObsUserNameGet);
        }
    }
    /**
     * Starts all ones, but the constructor's invalidateAll sets it to 0x20 before any pass; the
     * mapping below gives the meaning of bits 0 to 5.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareLinkViewModel.linkTitle
        flag 1 (0x2L): shareLinkViewModel.obsCreateTime
        flag 2 (0x4L): shareLinkViewModel.obsUserName
        flag 3 (0x8L): shareLinkViewModel.linkThumbUrl
        flag 4 (0x10L): shareLinkViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
