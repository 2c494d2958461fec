/*
 * Fills a card layout from a CardItemEntity and a LineCountsViewModel. The entity's content list
 * supplies the title, image, source, time, labels and watch count, while the view model's three
 * observable fields drive the title's line-count listener, the root-view callback and which of two
 * bottom containers shows. Setters and observable changes OR bits into mDirtyFlags and request a
 * rebind; executeBindings snapshots and clears those bits, then refreshes only the view groups
 * whose masks match. Three click listeners route through _internalCallbackOnClick by source id,
 * each passing an action string and the current entity to CardItemClickActionAdapter.
 */
package com.gt.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.base.utils.FormatCurrentDataUtils;
import com.gt.card.BR;
import com.gt.card.R;

/**
 * Implements the click Listener so the three OnClickListener objects built in the constructor can
 * call back into _internalCallbackOnClick, each with its own source id.
 */
public class CardLeftTextRightImgStyleLayoutBindingImpl extends CardLeftTextRightImgStyleLayoutBinding implements com.gt.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions: watch_count_img and watch_count_img1 land
        // in slots 18 and 19 of the bindings array, and the superclass receives them as its last
        // two views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.watch_count_img, 18);
        sViewsWithIds.put(R.id.watch_count_img1, 19);
    }
    /**
     * Pending work as bits: 0x1 lincountListener changed, 0x2 obsRootView changed, 0x4 isOverThree
     * changed, 0x8 data set, 0x40 lineCountObservable set, 0x80 full rebind. The all-ones start
     * value is replaced by invalidateAll in the constructor before any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback7;

    public CardLeftTextRightImgStyleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 20-slot array, indexes 0 to 19; slots 18 and 19 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CardLeftTextRightImgStyleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can watch, matching local ids 0 to 2 in
        // onFieldChange; the other arguments hand the superclass its view fields by bindings-array
        // index.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.gt.library.widget.mycardview.RCImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.gt.library.widget.text.SpannableTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // mapBindings finds bound views by their tags; each tag is cleared once its view is held
        // in a field.
        this.botContainer.setTag(null);
        this.botContainer1.setTag(null);
        this.dyImg.setTag(null);
        this.dyNew.setTag(null);
        this.dyTitle.setTag(null);
        this.llVoice.setTag(null);
        // The root and the LinearLayout in slot 15 have no superclass field, so they are kept here
        // for the click listeners and the root-view callback.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.origin.setTag(null);
        this.origin1.setTag(null);
        this.tag1.setTag(null);
        this.tag2.setTag(null);
        this.tagBottom1.setTag(null);
        this.tagBottom2.setTag(null);
        this.time.setTag(null);
        this.time1.setTag(null);
        this.watchCount.setTag(null);
        this.watchCount1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.gt.card.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.gt.card.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.gt.card.generated.callback.OnClickListener(this, 3);
        // Queues the first full bind, so every view gets its initial values and its click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only 0x80 and drops any earlier bits; every mask in executeBindings
                // includes 0x80, so the next pass refreshes every view group.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one raised only by an observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.gt.card.entites.CardItemEntity) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.TextUtils == variableId) {
            setTextUtils((android.text.TextUtils) variable);
        }
        else if (BR.lineCountObservable == variableId) {
            setLineCountObservable((com.gt.card.viewmodel.LineCountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.gt.card.entites.CardItemEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 selects the content block in executeBindings (mask 0x88), which rebuilds text,
            // image, labels and backgrounds but leaves the click listeners and view-model bindings
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Stores the view without raising a dirty bit or requesting a rebind; executeBindings does
        // not read it.
        this.mView = View;
    }
    @Override
    public void setTextUtils(@Nullable android.text.TextUtils TextUtils) {
        this.mTextUtils = TextUtils;
    }
    @Override
    public void setLineCountObservable(@Nullable com.gt.card.viewmodel.LineCountsViewModel LineCountObservable) {
        this.mLineCountObservable = LineCountObservable;
        synchronized(this) {
            // 0x40 is part of every view-model mask (0xc7, 0xc1, 0xc2, 0xc4), so a new view model
            // makes the next pass re-read and re-register all three of its observable fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.lineCountObservable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is
        // lincountListener, 1 is obsRootView and 2 is isOverThree. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLineCountObservableLincountListener((androidx.databinding.ObservableField<com.gt.library.widget.text.SpannableTextView.LineCountListener>) object, fieldId);
            case 1 :
                return onChangeLineCountObservableObsRootView((androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack>) object, fieldId);
            case 2 :
                return onChangeLineCountObservableIsOverThree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLineCountObservableLincountListener(androidx.databinding.ObservableField<com.gt.library.widget.text.SpannableTextView.LineCountListener> LineCountObservableLincountListener, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set reports, marks the field
        // dirty; returning true makes the superclass schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLineCountObservableObsRootView(androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> LineCountObservableObsRootView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLineCountObservableIsOverThree(androidx.databinding.ObservableField<java.lang.Boolean> LineCountObservableIsOverThree, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets under the lock, so a change that arrives while views are being
            // updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dyTitleJavaLangObjectNullColorLoadingColorLoadingFinished = 0;
        int botContainerJavaLangObjectNullColorLoadingColorLoadingFinished = 0;
        com.gt.card.entites.CardItemEntity data = mData;
        java.lang.Object dataParseIntDataContentGetTag15 = null;
        int dyNewAndroidVisibilityGONEAndroidVisibilityVISIBLE_dataFormatCurrentDataUtilsIsToDayDataContentGetTag6 = 0;
        boolean dataFormatCurrentDataUtilsIsToDayDataContentGetTag6 = false;
        boolean lineCountObservableIsOverThreeGet = false;
        java.lang.Object dataContentGetTag01 = null;
        boolean lineCountObservableIsOverThreeGetBooleanFalse = false;
        com.gt.card.viewmodel.LineCountsViewModel lineCountObservable = mLineCountObservable;
        java.util.List dataContent = null;
        java.lang.Object dataContentGetTag32 = null;
        java.lang.Object dataContentGetTag5 = null;
        java.lang.String dataFormatCurrentDataUtilsGetWithNewImgHtmlTitleDataContentGetTag0 = null;
        java.lang.Object dataContentGetTag6 = null;
        java.lang.Object dataContentGetTag3 = null;
        int dataFormatCurrentDataUtilsIsToDayDataContentGetTag6LayoutDpDp123Dp21Constant82 = 0;
        int dataFormatCurrentDataUtilsIsToDayDataContentGetTag6LayoutDpDp123Dp21Constant = 0;
        java.lang.String dataFormatCurrentDataUtilsGetTimeRangeDataContentGetTag4 = null;
        java.lang.Object dataContentGetTag7 = null;
        java.lang.Object dataContentGetTag4 = null;
        boolean dataFormatCurrentDataUtilsIsToDayDataContentGetTag6Boolean1 = false;
        androidx.databinding.ObservableField<com.gt.library.widget.text.SpannableTextView.LineCountListener> LineCountObservableLincountListener = null;
        com.gt.library.widget.text.SpannableTextView.LineCountListener LineCountObservableLincountListenerGet = null;
        androidx.databinding.ObservableField<com.gt.base.binding.command.ViewCallBack> LineCountObservableObsRootView = null;
        com.gt.base.binding.command.ViewCallBack LineCountObservableObsRootViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> LineCountObservableIsOverThree = null;

        // Everything up to the matching brace runs only after data is set or on a full rebind. It
        // derives the loading colours, the content entries and the isToDay flag. With data null,
        // the loading colours are chosen and every content entry stays null.
        if ((dirtyFlags & 0x88L) != 0) {

                // read R.dimen.dp_123
                dataFormatCurrentDataUtilsIsToDayDataContentGetTag6LayoutDpDp123Dp21Constant82 = com.gt.base.utils.UiUtil.getDimens(R.dimen.dp_123);
            // read Data == null
            dataFormatCurrentDataUtilsIsToDayDataContentGetTag6Boolean1 = (data) == (null);
            // read R.dimen.dp_82
            dataFormatCurrentDataUtilsIsToDayDataContentGetTag6LayoutDpDp123Dp21Constant = com.gt.base.utils.UiUtil.getDimens(R.dimen.dp_82);
        // Bits 0x100 through 0x8000 exist only within this pass and record which branch was taken:
        // 0x200 and 0x2000 mean data is null, 0x100 and 0x1000 mean it is not. Only 0x400 and
        // 0x800 are tested later.
        if((dirtyFlags & 0x88L) != 0) {
            if(dataFormatCurrentDataUtilsIsToDayDataContentGetTag6Boolean1) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
        }


            // read Data == null ? @color/loading : @color/loading_finished
            dyTitleJavaLangObjectNullColorLoadingColorLoadingFinished = dataFormatCurrentDataUtilsIsToDayDataContentGetTag6Boolean1 ? getColorFromResource(dyTitle, R.color.loading) : getColorFromResource(dyTitle, R.color.loading_finished);
            // read Data == null ? @color/loading : @color/loading_finished
            botContainerJavaLangObjectNullColorLoadingColorLoadingFinished = dataFormatCurrentDataUtilsIsToDayDataContentGetTag6Boolean1 ? getColorFromResource(botContainer, R.color.loading) : getColorFromResource(botContainer, R.color.loading_finished);

        // A null data or a null content list leaves every entry below null. getFromList also
        // returns null for an index past the end, so a five-item list leaves entries 5, 6 and 7
        // null.
        if(data != null) {
            // read Data.content
            dataContent = data.content;
        }

            // read Data.content.get(5)
            dataParseIntDataContentGetTag15 = dataContent == null ? null : getFromList(dataContent, 5);
            // read Data.content.get(3)
            dataContentGetTag3 = dataContent == null ? null : getFromList(dataContent, 3);
            // read Data.content.get(6)
            dataContentGetTag6 = dataContent == null ? null : getFromList(dataContent, 6);
            // read Data.content.get(2)
            dataContentGetTag4 = dataContent == null ? null : getFromList(dataContent, 2);
            // read Data.content.get(4)
            dataContentGetTag5 = dataContent == null ? null : getFromList(dataContent, 4);
            // read Data.content.get(7)
            dataContentGetTag7 = dataContent == null ? null : getFromList(dataContent, 7);
            // read FormatCurrentDataUtils.getTimeRange(Data.content.get(4))
            dataFormatCurrentDataUtilsGetTimeRangeDataContentGetTag4 = FormatCurrentDataUtils.getTimeRange(dataContentGetTag5);
            // read FormatCurrentDataUtils.isToDay(Data.content.get(4))
            dataFormatCurrentDataUtilsIsToDayDataContentGetTag6 = FormatCurrentDataUtils.isToDay(dataContentGetTag5);

        // Records this pass's isToDay result: 0x800 when true, 0x400 when false. One of the two is
        // always set here, so the 0xc00 block below reads entry 0 after every data change.
        if((dirtyFlags & 0x88L) != 0) {
            if(dataFormatCurrentDataUtilsIsToDayDataContentGetTag6) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }
        }


        // read FormatCurrentDataUtils.isToDay(Data.content.get(4)) ? View.VISIBLE : View.GONE
        dyNewAndroidVisibilityGONEAndroidVisibilityVISIBLE_dataFormatCurrentDataUtilsIsToDayDataContentGetTag6 = dataFormatCurrentDataUtilsIsToDayDataContentGetTag6 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // View-model block. Each of the three inner checks re-reads one observable when its own
        // bit, the view-model bit 0x40 or the full-rebind bit 0x80 is set.
        if((dirtyFlags & 0xc7L)!= 0)
        {


            if((dirtyFlags & 0xc1L)!= 0)
            {

                    if(lineCountObservable != null) {
                        // read LineCountObservable.lincountListener
                        LineCountObservableLincountListener = lineCountObservable.lincountListener;
                    }
                    // Registers local id 0 on the current field, so a later set on it reaches
                    // onFieldChange. Passing null, as happens with a null view model, drops the
                    // previous registration.
                    updateRegistration(0, LineCountObservableLincountListener);

                if(LineCountObservableLincountListener != null) {
                    // read LineCountObservable.lincountListener.get()
                    LineCountObservableLincountListenerGet = LineCountObservableLincountListener.get();
                }
            }
            if((dirtyFlags & 0xc2L)!= 0)
            {

                    if(lineCountObservable != null) {
                        // read LineCountObservable.obsRootView
                        LineCountObservableObsRootView = lineCountObservable.obsRootView;
                    }
                    updateRegistration(1, LineCountObservableObsRootView);

                if(LineCountObservableObsRootView != null) {
                    // read LineCountObservable.obsRootView.get()
                    LineCountObservableObsRootViewGet = LineCountObservableObsRootView.get();
                }
            }
            // A null view model, field or field value unboxes to false, so isOverThree defaults to
            // false.
            if((dirtyFlags & 0xc4L)!= 0)
            {

                    if(lineCountObservable != null) {
                        // read LineCountObservable.isOverThree
                        LineCountObservableIsOverThree = lineCountObservable.isOverThree;
                    }
                    updateRegistration(2, LineCountObservableIsOverThree);


                // read LineCountObservable.isOverThree.get()
                lineCountObservableIsOverThreeGet = androidx.databinding.ViewDataBinding.safeUnbox(LineCountObservableIsOverThree != null ? LineCountObservableIsOverThree.get() : null);


                // read !LineCountObservable.isOverThree.get()
                lineCountObservableIsOverThreeGetBooleanFalse = !lineCountObservableIsOverThreeGet;
            }
        }
        // Runs whenever the 0x88 block ran, since that block always sets 0x400 or 0x800. The
        // formatted title is built only under 0x800, that is when isToDay is true.
        if ((dirtyFlags & 0xc00L) != 0) {

                // read Data.content.get(0)
                dataContentGetTag01 = dataContent == null ? null : getFromList(dataContent, 0);

            if((dirtyFlags & 0x800L) != 0) {

                    // read FormatCurrentDataUtils.getWithNewImgHtmlTitle(Data.content.get(0))
                    dataFormatCurrentDataUtilsGetWithNewImgHtmlTitleDataContentGetTag0 = FormatCurrentDataUtils.getWithNewImgHtmlTitle(dataContentGetTag01);
            }
        }
        // Picks the title text: the getWithNewImgHtmlTitle result when isToDay is true, otherwise
        // raw entry 0. Example: with isToDay false the title is entry 0 unchanged and dyNew is
        // GONE.
        if ((dirtyFlags & 0x88L) != 0) {

                // read FormatCurrentDataUtils.isToDay(Data.content.get(4)) ? FormatCurrentDataUtils.getWithNewImgHtmlTitle(Data.content.get(0)) : Data.content.get(0)
                dataContentGetTag32 = dataFormatCurrentDataUtilsIsToDayDataContentGetTag6 ? dataFormatCurrentDataUtilsGetWithNewImgHtmlTitleDataContentGetTag0 : dataContentGetTag01;
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.botContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(botContainerJavaLangObjectNullColorLoadingColorLoadingFinished));
            // Entry 3 must be a List or null for this cast; the dp_123 and dp_82 dimensions go in
            // as the fifth and sixth arguments.
            com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.dyImg, (java.util.List) dataContentGetTag3, 0, 0, dataFormatCurrentDataUtilsIsToDayDataContentGetTag6LayoutDpDp123Dp21Constant82, dataFormatCurrentDataUtilsIsToDayDataContentGetTag6LayoutDpDp123Dp21Constant, 0);
            this.dyNew.setVisibility(dyNewAndroidVisibilityGONEAndroidVisibilityVISIBLE_dataFormatCurrentDataUtilsIsToDayDataContentGetTag6);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dyTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(dyTitleJavaLangObjectNullColorLoadingColorLoadingFinished));
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindHtmlData(this.dyTitle, (java.lang.String) dataContentGetTag32);
            // Each pair (origin/origin1, time/time1, tag1/tagBottom1, tag2/tagBottom2,
            // watchCount/watchCount1) gets identical values. Entries 2 and 5 must be CharSequence
            // or null, entry 7 a String and entry 6 a List, or the casts throw.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.origin, (java.lang.CharSequence)dataContentGetTag4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.origin1, (java.lang.CharSequence)dataContentGetTag4);
            com.gt.card.bdadapter.LabelAdapter.checkTopLabelState(this.tag1, (java.lang.String) dataContentGetTag7);
            com.gt.card.bdadapter.LabelAdapter.checkLabelState(this.tag2, (java.util.List) dataContentGetTag6);
            com.gt.card.bdadapter.LabelAdapter.checkTopLabelState(this.tagBottom1, (java.lang.String) dataContentGetTag7);
            com.gt.card.bdadapter.LabelAdapter.checkLabelState(this.tagBottom2, (java.util.List) dataContentGetTag6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataFormatCurrentDataUtilsGetTimeRangeDataContentGetTag4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time1, dataFormatCurrentDataUtilsGetTimeRangeDataContentGetTag4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchCount, (java.lang.CharSequence)dataParseIntDataContentGetTag15);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchCount1, (java.lang.CharSequence)dataParseIntDataContentGetTag15);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // botContainer gets !isOverThree and botContainer1 gets isOverThree, so exactly one of
            // them is passed true; while isOverThree is unset, botContainer gets true.
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.botContainer, lineCountObservableIsOverThreeGetBooleanFalse);
            com.gt.base.binding.viewadapter.CommonBindAdapter.bindJustVisible(this.botContainer1, lineCountObservableIsOverThreeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Attaches the current lincountListener, possibly null, to dyTitle; this reruns on
            // 0x1, 0x40 or 0x80.
            com.gt.library.widget.text.SpannableTextView.bindTextViewTreeObserver(this.dyTitle, LineCountObservableLincountListenerGet);
        }
        // Click listeners are attached only on a full rebind. They read mData at click time, so
        // later data changes need no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.llVoice.setOnClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback5);
            this.mboundView15.setOnClickListener(mCallback7);
        }
        // Passes the callback held in obsRootView to bindViewCallBack for the root whenever that
        // field, the view model or the whole binding changes.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.gt.base.binding.viewadapter.CommonBindAdapter.bindViewCallBack(this.mboundView0, LineCountObservableObsRootViewGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the root, 2
        // for llVoice, 3 for mboundView15. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.gt.card.entites.CardItemEntity data = mData;

                // Root clicks send the open-webview action; both voice views (cases 2 and 3) send
                // the open-voice action. The current mData, possibly null, goes along.
                com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, null,mboundView0.getResources().getString(R.string.action_openwebview), data);
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.gt.card.entites.CardItemEntity data = mData;

                com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, null,llVoice.getResources().getString(R.string.action_open_voice), data);
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.gt.card.entites.CardItemEntity data = mData;

                com.gt.card.event.CardItemClickActionAdapter.cardItemOnClick(callbackArg_0, null,mboundView15.getResources().getString(R.string.action_open_voice), data);
                break;
            }
        }
    }
}
