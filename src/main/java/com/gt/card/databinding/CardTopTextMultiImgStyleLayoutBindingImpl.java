/*
 * Binds a card that shows a title, a marker view and three images from one CardItemEntity, and
 * passes the same entity on to an included bottom-widget layout. setData stores the entity, sets
 * dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x4 and also invalidates the
 * included binding. executeBindings takes and clears the dirty bits under the lock and recomputes
 * every displayed value when either bit is set. It then pushes those values to the views and
 * finally runs the included binding's own pass. The click listener is attached only on a 0x4 pass
 * and reads the entity at click time.
 */
package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.card.BR;
import com.gt.card.R;

/**
 * Implementing the Listener interface lets the click wrapper built in the constructor call back
 * into _internalCallbackOnClick.
 */
public class CardTopTextMultiImgStyleLayoutBindingImpl extends CardTopTextMultiImgStyleLayoutBinding implements com.gt.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven views are mapped in all; the root at index 0 includes the bottom-widget layout,
        // whose binding ends up in slot 6 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"card_common_bot_widget_ont_style_layout"},
            new int[] {6},
            new int[] {com.gt.card.R.layout.card_common_bot_widget_ont_style_layout});
        // No view is looked up by id alone; every view is reached through the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included layout; it gets the same entity in executeBindings and shares
     * invalidation, pending-work checks and the lifecycle owner with this binding.
     */
    @NonNull
    private final com.gt.card.databinding.CardCommonBotWidgetOntStyleLayoutBinding mboundView01;
    /**
     * The one click handler for the root layout, created once in the constructor and attached in
     * the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardTopTextMultiImgStyleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a seven-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardTopTextMultiImgStyleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are watched, which is why
        // onFieldChange can simply return false; slots 1 to 5 go to the base class's view fields.
        super(bindingComponent, root, 0
            , (com.gt.library.widget.mycardview.RCImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[3]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags the layout used for mapping leaves those views' tags free for other
        // use.
        this.centerImg.setTag(null);
        this.dyNew.setTag(null);
        this.leftImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.gt.card.databinding.CardCommonBotWidgetOntStyleLayoutBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.rightImg.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.gt.card.generated.callback.OnClickListener(this, 1);
        // Every value starts stale, so the first pass binds all views and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x4 alone; 0x4 falls inside the 0x5 mask, so a full
        // recomputation follows, and it is also the only bit that attaches the listener.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work for this card.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false so the caller can tell it does not belong to this
        // layout.
        if (BR.data == variableId) {
            setData((com.gt.card.entites.CardItemEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass paints the images and title with the loading colour and
     * passes null to the included binding.
     */
    public void setData(@Nullable com.gt.card.entites.CardItemEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Only stores the view; no dirty bit is set and executeBindings never reads it, so nothing is
     * rebound.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setData that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorFromResourceRightImgLoadingLoadingFinish = 0;
        int colorFromResourceLeftImgLoadingLoadingFinish = 0;
        int colorFromResourceTitleLoadingLoadingFinish = 0;
        com.gt.card.entites.CardItemEntity data = mData;
        boolean dataNull = false;
        java.lang.Object dataContent0 = null;
        java.lang.String TimeUtilwithNewImgTitleData = null;
        int TimeUtilisToDayViewVISIBLEViewGONE = 0;
        java.util.List<java.lang.Object> dataContent = null;
        int colorFromResourceCenterImgLoadingLoadingFinish = 0;
        java.lang.Object dataContent3 = null;
        boolean TimeUtilisToDaydataContent4 = false;
        java.lang.Object dataContent4 = null;
        int _dp_73 = 0;
        int _dp_110 = 0;
        java.lang.Object titleText = null;

        // Bit 0x1 (new data) or 0x4 (full invalidate) triggers a complete recomputation; there is
        // no per-field partial update.
        if ((dirtyFlags & 0x5L) != 0) {

                // read data == null
                dataNull = (data) == (null);
                // read UiUtil.getDimens(dp_73)
                _dp_73 = com.gt.base.utils.UiUtil.getDimens(com.gt.card.R.dimen.dp_73);
                // read UiUtil.getDimens(dp_110)
                _dp_110 = com.gt.base.utils.UiUtil.getDimens(com.gt.card.R.dimen.dp_110);
            if((dirtyFlags & 0x5L) != 0) {
                if(dataNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // With null data the content list stays null, so every content entry read below is
                // null.
                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }

                // read ViewDataBinding.getColorFromResource(rightImg, (((data) == (null)) ? (R.color.loading) : (R.color.loading_finished)))
                colorFromResourceRightImgLoadingLoadingFinish = ViewDataBinding.getColorFromResource(rightImg, ((dataNull) ? (R.color.loading) : (R.color.loading_finished)));
                // read ViewDataBinding.getColorFromResource(leftImg, (((data) == (null)) ? (R.color.loading) : (R.color.loading_finished)))
                colorFromResourceLeftImgLoadingLoadingFinish = ViewDataBinding.getColorFromResource(leftImg, ((dataNull) ? (R.color.loading) : (R.color.loading_finished)));
                // read ViewDataBinding.getColorFromResource(title, (((data) == (null)) ? (R.color.loading) : (R.color.loading_finished)))
                colorFromResourceTitleLoadingLoadingFinish = ViewDataBinding.getColorFromResource(title, ((dataNull) ? (R.color.loading) : (R.color.loading_finished)));
                // read ViewDataBinding.getColorFromResource(centerImg, (((data) == (null)) ? (R.color.loading) : (R.color.loading_finished)))
                colorFromResourceCenterImgLoadingLoadingFinish = ViewDataBinding.getColorFromResource(centerImg, ((dataNull) ? (R.color.loading) : (R.color.loading_finished)));

                // getFromList returns null for a missing list or an index past the end, so a list
                // shorter than five entries gives null for entries 3 and 4 instead of throwing.
                if(dataContent != null) {
                    // read data.content[4]
                    dataContent4 = getFromList(dataContent, 4);
                    // read data.content[3]
                    dataContent3 = getFromList(dataContent, 3);
                }

                // read FormatCurrentDataUtils.isToDay(data.content[4])
                TimeUtilisToDaydataContent4 = com.gt.base.utils.FormatCurrentDataUtils.isToDay(dataContent4);
            // Sets 0x1000 when content[4] is today and 0x800 otherwise; exactly one of them is set
            // whenever this block runs, so the block reading content[0] always follows.
            if((dirtyFlags & 0x5L) != 0) {
                if(TimeUtilisToDaydataContent4) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read (FormatCurrentDataUtils.isToDay(data.content[4])) ? (View.VISIBLE) : (View.GONE)
                TimeUtilisToDayViewVISIBLEViewGONE = ((TimeUtilisToDaydataContent4) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs in both cases to read content[0]; only the today case (0x1000) goes on to pass it
        // through getWithNewImgTitle.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (dataContent != null) {
                    // read data.content[0]
                    dataContent0 = getFromList(dataContent, 0);
                }

            // Example: with content[4] dated today, the title comes from
            // getWithNewImgTitle(content[0]) and dyNew is VISIBLE; with any other date, the title
            // is content[0] unchanged and dyNew is GONE.
            if ((dirtyFlags & 0x1000L) != 0) {
                    // read FormatCurrentDataUtils.getWithNewImgTitle(data.content[0])
                    TimeUtilwithNewImgTitleData = com.gt.base.utils.FormatCurrentDataUtils.getWithNewImgTitle(dataContent0);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            if(TimeUtilisToDaydataContent4) {
                titleText = TimeUtilwithNewImgTitleData;
            }
            else {
                // content[0] must be a CharSequence or null, because it is cast to CharSequence
                // when set as the title text.
                titleText = dataContent0;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // All three images get the same list, content[3], and differ only in the third
            // argument (1 centre, 0 left, 2 right); the two dimension values read above are passed
            // the same way to each.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.centerImg, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceCenterImgLoadingLoadingFinish));
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.centerImg, (java.util.List) dataContent3, 1, 0, _dp_110, _dp_73, 0);
            this.dyNew.setVisibility(TimeUtilisToDayViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftImg, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceLeftImgLoadingLoadingFinish));
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.leftImg, (java.util.List) dataContent3, 0, 0, _dp_110, _dp_73, 0);
            // The included layout gets the same entity, null included.
            this.mboundView01.setData(data);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightImg, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceRightImgLoadingLoadingFinish));
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.rightImg, (java.util.List) dataContent3, 2, 0, _dp_110, _dp_73, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.title, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceTitleLoadingLoadingFinish));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, (java.lang.CharSequence) titleText);
        }
        // Only a 0x4 pass attaches the listener, so later setData calls never register it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
        // The included binding runs its own pass after this one, so the entity set on it above is
        // bound straight away.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gt.card.entites.CardItemEntity data = mData;
        // Resources.getString(R.string.action_openwebview)
        java.lang.String resourcesGetStringRActionOpenwebview = mboundView0.getResources().getString(R.string.action_openwebview);
        // mData is read when the click happens, not at bind time, so the latest entity goes out
        // with the action string; the source id is not used.
        com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, null, resourcesGetStringRActionOpenwebview, data);
    }
}
