/*
 * Binds a CardItemEntity to a single-title card and forwards it to an included bottom widget
 * binding. setData marks bit 0x1 and requests a rebind. executeBindings then reads data.content[0]
 * as the title and data.content[4] as a date-like value. A today check on that value decides both
 * whether dyNew shows and whether the title is wrapped by getWithNewImgTitle. The title background
 * switches from the loading colour to the finished colour once data is non-null, and clicks on the
 * root hand the entity to the card click adapter with the open-webview action.
 */
package com.gt.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.card.BR;
import com.gt.card.R;

public class CardSingleTextStyleLayoutBindingImpl extends CardSingleTextStyleLayoutBinding implements com.gt.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout (index 0) includes card_common_bot_widget_ont_style_layout at binding
        // slot 3, so mapBindings returns that child as its own binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"card_common_bot_widget_ont_style_layout"},
            new int[] {3},
            new int[] {com.gt.card.R.layout.card_common_bot_widget_ont_style_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.gt.card.databinding.CardCommonBotWidgetOntStyleLayoutBinding botWidgetBinding;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // dirty bits: 0x1 data, 0x4 full rebind; higher bits mark evaluated branches
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardSingleTextStyleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardSingleTextStyleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to handle and only
        // setData and invalidateAll trigger rebinds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dyNew.setTag(null);
        this.dyTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.botWidgetBinding = (com.gt.card.databinding.CardCommonBotWidgetOntStyleLayoutBinding) bindings[3];
        // Registering the included binding lets lifecycle and pending-binding checks reach it
        // through this parent.
        setContainedBinding(this.botWidgetBinding);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick; the listener is created once and
        // attached during a full rebind.
        clickCallback = new com.gt.card.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so a full rebind refreshes the bottom widget even
        // when its data is unchanged.
        botWidgetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update inside the included binding counts as pending here.
        if (botWidgetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    public void setData(@Nullable com.gt.card.entites.CardItemEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Only stores the view: no dirty bit is set and no rebind is requested.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        botWidgetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gt.card.entites.CardItemEntity data = mData;
        java.util.List<java.lang.Object> dataContent = null;
        boolean dataJavaLangObjectNull = false;
        java.lang.Object dataContent4 = null;
        int titleBackgroundColor = 0;
        boolean isToDay = false;
        int dyNewVisibility = 0;
        java.lang.Object dataContent0 = null;
        java.lang.String newImgTitle = null;
        java.lang.Object titleText = null;

        // 0x5 is the data and full-rebind bits; every derived value below depends on data.
        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.content
                    dataContent = data.content;
                }

                // read data == null
                dataJavaLangObjectNull = (data) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if (dataContent != null) {
                    // read data.content[4]
                    dataContent4 = getFromList(dataContent, 4);
                }
                if(dataJavaLangObjectNull) {
                    titleBackgroundColor = getColorFromResource(this.dyTitle, com.gt.card.R.color.loading);
                }
                else {
                    titleBackgroundColor = getColorFromResource(this.dyTitle, com.gt.card.R.color.loading_finished);
                }

                // read com.gt.base.utils.FormatCurrentDataUtils.isToDay(data.content[4])
                isToDay = com.gt.base.utils.FormatCurrentDataUtils.isToDay(dataContent4);
                // Exactly one of 0x10 or 0x8 is set here, so the 0x18 block below always runs
                // whenever this one did.
                if((dirtyFlags & 0x5L) != 0) {
                    if(isToDay) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                dyNewVisibility = ((isToDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (dataContent != null) {
                    // read data.content[0]
                    dataContent0 = getFromList(dataContent, 0);
                }

                // The title is wrapped only when the date is today. Example: isToDay true gives
                // getWithNewImgTitle(content[0]) and a visible dyNew, while false gives content[0]
                // as is and dyNew GONE.
                if ((dirtyFlags & 0x10L) != 0) {
                    // read com.gt.base.utils.FormatCurrentDataUtils.getWithNewImgTitle(data.content[0])
                    newImgTitle = com.gt.base.utils.FormatCurrentDataUtils.getWithNewImgTitle(dataContent0);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                titleText = ((isToDay) ? (newImgTitle) : (dataContent0));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.dyNew.setVisibility(dyNewVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dyTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(titleBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dyTitle, (java.lang.CharSequence) titleText);
            // Passes the same data, possibly null, to the bottom widget before executeBindingsOn
            // runs it in this pass.
            this.botWidgetBinding.setData(data);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener does not depend on data, so it is attached only on a full rebind.
            this.rootLayout.setOnClickListener(clickCallback);
        }
        // Runs the included binding's pending work right after its data was set, so both update in
        // the same pass.
        executeBindingsOn(botWidgetBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gt.card.entites.CardItemEntity data = mData;
        // Reads mData at click time rather than at bind time, so a click after setData but before
        // the rebind still sends the new entity.
        com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, null,
                rootLayout.getResources().getString(R.string.action_openwebview), data);
    }
}
