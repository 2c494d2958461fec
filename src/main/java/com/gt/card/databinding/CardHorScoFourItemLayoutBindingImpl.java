/*
 * Binds a CardItemEntity to an item view whose root ConstraintLayout holds one RCImageView.
 * setCardEntity sets dirty bit 0x1, and invalidateAll resets the flags to 0x2. executeBindings
 * then takes and clears the flags under the object lock, loads entry 3 of the entity's content
 * list into the image with two dimension values, and attaches the click listener only on a full
 * invalidation. A tap flows through mCallback13 into _internalCallbackOnClick, which hands the
 * current entity and the open-webview action string to CardItemClickActionAdapter.
 */
package com.gt.card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.base.utils.UiUtil;
import com.gt.card.BR;
import com.gt.card.R;

public class CardHorScoFourItemLayoutBindingImpl extends CardHorScoFourItemLayoutBinding implements com.gt.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public CardHorScoFourItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views: slot 0 is the root layout and
        // slot 1 the image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardHorScoFourItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which is why
        // onFieldChange can only return false.
        super(bindingComponent, root, 0
            , (com.gt.library.widget.mycardview.RCImageView) bindings[1]
            );
        this.fourImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.gt.card.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first binding pass, after every view and the callback exist, sets
        // both the listener and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; 0x2 alone still
                // enters the image block because 0x2 & 0x3 = 0x2.
                mDirtyFlags = 0x2L;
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
        if (BR.cardEntity == variableId) {
            setCardEntity((com.gt.card.entites.CardItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardEntity(@Nullable com.gt.card.entites.CardItemEntity CardEntity) {
        this.mCardEntity = CardEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.gt.card.BR.cardEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared while the lock is held, a setter that runs after the
            // snapshot sets its bit again and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.gt.card.entites.CardItemEntity cardEntity = mCardEntity;
        java.util.List<java.lang.Object> cardEntityContent = null;
        java.lang.Object cardEntityContentValue = null;
        int convertUtilGetDimensAndroidXUiCustomAspectRatio = 0;
        int convertUtilGetDimensAndroidXUiCustomAspectRatio1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            int dimenDp_120 = R.dimen.dp_120;
            int dimenDp_223 = R.dimen.dp_223;


            // With a null entity the content stays null, so the image adapter receives a null
            // list.
            if (cardEntity != null) {
                // read cardEntity.content
                cardEntityContent = cardEntity.content;
            }
            // read UiUtil.getDimens(dimenDp_120)
            convertUtilGetDimensAndroidXUiCustomAspectRatio = UiUtil.getDimens(dimenDp_120);
            // read UiUtil.getDimens(dimenDp_223)
            convertUtilGetDimensAndroidXUiCustomAspectRatio1 = UiUtil.getDimens(dimenDp_223);


            // getFromList yields null when the list has fewer than four entries, so a short
            // content list does not throw here.
            if (cardEntityContent != null) {
                // read cardEntity.content[3]
                cardEntityContentValue = getFromList(cardEntityContent, 3);
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // The callback object never changes, so it is attached only on a full invalidation,
            // not on every entity change.
            this.fourImage.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The entry at index 3 is cast to a List, and the dp_223 size is passed before the
            // dp_120 size.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.fourImage, (java.util.List) cardEntityContentValue, 0, 0, convertUtilGetDimensAndroidXUiCustomAspectRatio1, convertUtilGetDimensAndroidXUiCustomAspectRatio, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cardEntity
        com.gt.card.entites.CardItemEntity cardEntity = mCardEntity;

        // The entity is read at click time, so a tap reports the latest set entity even when a
        // rebind is still pending; the action string is looked up from resources on each tap.
        com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, ((android.view.View) null), fourImage.getResources().getString(R.string.action_openwebview), cardEntity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
