/*
 * Binds an ItemCollectionVideoViewModel to a swipeable list row. Four observable fields set a
 * creation-time text, a user-name text, a mask's visibility value and an image background, and two
 * commands handle taps on the delete view and the row body. Bits 0x1 to 0x8 stand for
 * obsCreateTime, obsUserName, obsViedeoMask and obsUrl in onFieldChange order, 0x10 for the model
 * and 0x20 for a full refresh. The setter and the field listeners set bits and request a rebind,
 * and executeBindings takes and clears them under the lock, re-reads only the dirty fields and
 * updates the matching views.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbefen.kit.BR;

public class ItemVideoTypeBindingImpl extends ItemVideoTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.gt.library.widget.view.SwipeMenuLayout mboundView0;
    /**
     * Row body that receives the detail command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the obsCreateTime text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings fills 7 slots (indices 0 to 6).
     */
    public ItemVideoTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVideoTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 listener slots match the four cases in onFieldChange. The array slots map as follows:
        // 6 delete, 2 imageContent, 4 safeboxUserName, 3 videoMask.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.delete.setTag(null);
        this.imageContent.setTag(null);
        this.mboundView0 = (com.gt.library.widget.view.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.safeboxUserName.setTag(null);
        this.videoMask.setTag(null);
        // Ties the root view to this binding, then invalidateAll makes the first pass fill every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34,
                // 0x38), so every read and apply block runs.
                mDirtyFlags = 0x20L;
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
        // Only videoViewModel belongs to this layout. Other ids return false, and an object of the
        // wrong type fails at the cast.
        if (BR.videoViewModel == variableId) {
            setVideoViewModel((com.gt.viewmodel.person.collection.ItemCollectionVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoViewModel(@Nullable com.gt.viewmodel.person.collection.ItemCollectionVideoViewModel VideoViewModel) {
        this.mVideoViewModel = VideoViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so replacing the model, even with null, refreshes all four
            // fields and both commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.videoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration in executeBindings. Returning true
        // reports a change that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoViewModelObsCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVideoViewModelObsUserName((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeVideoViewModelObsViedeoMask((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVideoViewModelObsUrl((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoViewModelObsCreateTime(androidx.databinding.ObservableField<java.lang.String> VideoViewModelObsCreateTime, int fieldId) {
        // Only the BR._all notification from ObservableField marks the bit. Other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoViewModelObsUserName(androidx.databinding.ObservableField<android.text.Spanned> VideoViewModelObsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoViewModelObsViedeoMask(androidx.databinding.ObservableField<java.lang.Boolean> VideoViewModelObsViedeoMask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoViewModelObsUrl(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VideoViewModelObsUrl, int fieldId) {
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
        // Taking and zeroing the bits under the lock means a change during this pass sets new bits
        // and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean videoViewModelObsViedeoMaskGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVideoViewModelObsViedeoMask = false;
        com.gt.base.binding.command.BindingCommand videoViewModelItemClickDetailVideoView = null;
        androidx.databinding.ObservableField<android.text.Spanned> videoViewModelObsUserName = null;
        com.gt.base.binding.command.BindingCommand videoViewModelItemClickDeleteVideoView = null;
        java.lang.String videoViewModelObsCreateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> videoViewModelObsCreateTime = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> videoViewModelObsUrl = null;
        android.text.Spanned videoViewModelObsUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> videoViewModelObsViedeoMask = null;
        // The model is read once, so all reads in this pass come from the same model.
        com.gt.viewmodel.person.collection.ItemCollectionVideoViewModel videoViewModel = mVideoViewModel;
        android.graphics.drawable.Drawable videoViewModelObsUrlGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The commands are plain fields read only on a model change or a full refresh, not on
            // field changes.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (videoViewModel != null) {
                        // read videoViewModel.itemClickDetailVideoView
                        videoViewModelItemClickDetailVideoView = videoViewModel.itemClickDetailVideoView;
                        // read videoViewModel.itemClickDeleteVideoView
                        videoViewModelItemClickDeleteVideoView = videoViewModel.itemClickDeleteVideoView;
                    }
            }
            // Example: obsCreateTime.set gives dirtyFlags 0x1. Only 0x31 matches, so only
            // mboundView5's text is re-read and re-applied.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (videoViewModel != null) {
                        // read videoViewModel.obsCreateTime
                        videoViewModelObsCreateTime = videoViewModel.obsCreateTime;
                    }
                    // A null model leaves the field null, so slot 0 watches nothing.
                    updateRegistration(0, videoViewModelObsCreateTime);


                    if (videoViewModelObsCreateTime != null) {
                        // read videoViewModel.obsCreateTime.get()
                        videoViewModelObsCreateTimeGet = videoViewModelObsCreateTime.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (videoViewModel != null) {
                        // read videoViewModel.obsUserName
                        videoViewModelObsUserName = videoViewModel.obsUserName;
                    }
                    updateRegistration(1, videoViewModelObsUserName);


                    if (videoViewModelObsUserName != null) {
                        // read videoViewModel.obsUserName.get()
                        videoViewModelObsUserNameGet = videoViewModelObsUserName.get();
                    }
            }
            // safeUnbox maps a null Boolean to false, so with no model or value, videoMask is
            // given false.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (videoViewModel != null) {
                        // read videoViewModel.obsViedeoMask
                        videoViewModelObsViedeoMask = videoViewModel.obsViedeoMask;
                    }
                    updateRegistration(2, videoViewModelObsViedeoMask);


                    if (videoViewModelObsViedeoMask != null) {
                        // read videoViewModel.obsViedeoMask.get()
                        videoViewModelObsViedeoMaskGet = videoViewModelObsViedeoMask.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(videoViewModelObsViedeoMask)
                    androidDatabindingViewDataBindingSafeUnboxVideoViewModelObsViedeoMask = androidx.databinding.ViewDataBinding.safeUnbox(videoViewModelObsViedeoMaskGet);
            }
            // obsUrl holds a Drawable, which is later applied as a background, not loaded from an
            // address.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (videoViewModel != null) {
                        // read videoViewModel.obsUrl
                        videoViewModelObsUrl = videoViewModel.obsUrl;
                    }
                    updateRegistration(3, videoViewModelObsUrl);


                    if (videoViewModelObsUrl != null) {
                        // read videoViewModel.obsUrl.get()
                        videoViewModelObsUrlGet = videoViewModelObsUrl.get();
                    }
            }
        }
        // Delete and row-body click handlers are replaced together; with a null model both get
        // null commands.
        if ((dirtyFlags & 0x30L) != 0) {

            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.delete, videoViewModelItemClickDeleteVideoView, false, null, false);
            com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, videoViewModelItemClickDetailVideoView, false, null, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageContent, videoViewModelObsUrlGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videoViewModelObsCreateTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The user name is Spanned text, so any spans it carries are passed on to the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.safeboxUserName, videoViewModelObsUserNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.videoMask, androidDatabindingViewDataBindingSafeUnboxVideoViewModelObsViedeoMask);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
