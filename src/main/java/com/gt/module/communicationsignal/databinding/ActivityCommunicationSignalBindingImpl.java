/*
 * Keeps the communication-signal screen in step with its CommunicationSignalViewModel. Changes are
 * recorded as bits in mDirtyFlags, and the next executeBindings pass rereads only the model fields
 * those bits cover and pushes them into the views. Setting the model raises bit 0x100 and
 * invalidateAll raises 0x400, and both bits lie in every mask, so either one refreshes everything.
 * Each of the model's ObservableFields is registered in its own slot, 0 to 7, and replacing its
 * value raises one bit from 0x1 to 0x80 through onFieldChange. Flag updates run under the object's
 * lock, while model reads and view writes work on a local copy outside it.
 */
package com.gt.module.communicationsignal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gt.module.communicationsignal.BR;
import com.gt.module.communicationsignal.R;

public class ActivityCommunicationSignalBindingImpl extends ActivityCommunicationSignalBinding  {

    /**
     * Null because this layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to slots 10 to 14 of the bindings
        // array. The tagged, bound views take slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.collapsing, 11);
        sViewsWithIds.put(R.id.company_logo_bg, 12);
        sViewsWithIds.put(R.id.tv_title_article, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * These two TextViews have no id, so they can only be reached through the bindings array and
     * are kept here privately.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root hierarchy once and fills a 15-entry array, placing views by their
     * binding tag or by their id through sViewsWithIds.
     */
    public ActivityCommunicationSignalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices come from mapBindings. For example, bindings[7] is the AppTitleBar, bindings[1]
     * the cover image, and bindings[10] to [14] the id-only views.
     */
    private ActivityCommunicationSignalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable-field slots and matches registrations 0 to 7 in
        // executeBindings.
        super(bindingComponent, root, 8
            , (com.gt.library.widget.view.AppTitleBar) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.gt.tablayoutlib.SlidingNormalTabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.gt.library.widget.text.SpannableTextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.gt.library.widget.view.CustomViewPager) bindings[9]
            );
        // Clears the tag each bound view carried from the layout for lookup by mapBindings, now
        // that the view is mapped.
        this.appTitleBar.setTag(null);
        this.companyLogo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tabLayout.setTag(null);
        this.topCoverIv.setTag(null);
        this.tvIntroduction.setTag(null);
        this.tvTitleCompany.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this same instance.
        setRootTag(root);
        // Makes the first executeBindings pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (BR.viewModelCommunication == variableId) {
            setViewModelCommunication((com.gt.module.communicationsignal.viewmodel.CommunicationSignalViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelCommunication(@Nullable com.gt.module.communicationsignal.viewmodel.CommunicationSignalViewModel ViewModelCommunication) {
        this.mViewModelCommunication = ViewModelCommunication;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModelCommunication);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunicationLincountListener((androidx.databinding.ObservableField<com.gt.library.widget.text.SpannableTextView.LineCountListener>) object, fieldId);
            case 1 :
                return onChangeViewModelCommunicationIsOverTwo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCommunicationIsOverExpansion((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCommunicationObsInfo((androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalInfoEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelCommunicationViewpager((androidx.databinding.ObservableField<com.gt.library.widget.view.CustomViewPager>) object, fieldId);
            case 5 :
                return onChangeViewModelCommunicationAdapter((androidx.databinding.ObservableField<androidx.fragment.app.FragmentStatePagerAdapter>) object, fieldId);
            case 6 :
                return onChangeViewModelCommunicationOnCallBackView((androidx.databinding.ObservableField<com.gt.base.binding.viewadapter.OnCallBackView>) object, fieldId);
            case 7 :
                return onChangeViewModelCommunicationObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 7 report no change.
        return false;
    }
    /**
     * Reacts only to BR._all, which an ObservableField sends when its whole value is replaced. Any
     * other field id is ignored and returns false.
     */
    private boolean onChangeViewModelCommunicationLincountListener(androidx.databinding.ObservableField<com.gt.library.widget.text.SpannableTextView.LineCountListener> ViewModelCommunicationLincountListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the visibility of mboundView5.
     */
    private boolean onChangeViewModelCommunicationIsOverTwo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCommunicationIsOverTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the toggle span, the intro's max lines and the intro's HTML text.
     */
    private boolean onChangeViewModelCommunicationIsOverExpansion(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCommunicationIsOverExpansion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives both images, the company name, the count text and the intro HTML.
     */
    private boolean onChangeViewModelCommunicationObsInfo(androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalInfoEntity> ViewModelCommunicationObsInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunicationViewpager(androidx.databinding.ObservableField<com.gt.library.widget.view.CustomViewPager> ViewModelCommunicationViewpager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunicationAdapter(androidx.databinding.ObservableField<androidx.fragment.app.FragmentStatePagerAdapter> ViewModelCommunicationAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunicationOnCallBackView(androidx.databinding.ObservableField<com.gt.base.binding.viewadapter.OnCallBackView> ViewModelCommunicationOnCallBackView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the title bar text.
     */
    private boolean onChangeViewModelCommunicationObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCommunicationObsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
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
        // Every local starts at null, false or 0. A null model, field or entity therefore leaves
        // the matching views bound to those defaults.
        com.gt.base.binding.command.BindingCommand viewModelCommunicationOnExpansion = null;
        java.lang.String viewModelCommunicationObsTitleGet = null;
        com.gt.module.communicationsignal.viewmodel.CommunicationSignalViewModel viewModelCommunication = mViewModelCommunication;
        java.lang.String viewModelCommunicationObsInfoNameGet = null;
        int viewModelCommunicationIsOverExpansionInt0 = 0;
        java.lang.String viewModelCommunicationObsInfoAvatarGet = null;
        android.text.Spannable viewModelExpansionSpanPutAwayTxtMViewModelexpansionText = null;
        androidx.fragment.app.FragmentStatePagerAdapter viewModelCommunicationAdapterGet = null;
        int viewModelCommunicationIsOverTwoInt0ViewVISIBLEViewGONE = 0;
        android.text.Spannable viewModelExpansionSpanExpansionTxtMViewModelexpansionText = null;
        android.text.Spannable viewModelCommunicationIsOverExpansionSpan = null;
        boolean viewModelCommunicationIsOverExpansionGet = false;
        com.gt.module.communicationsignal.entites.CommunicationSignalInfoEntity viewModelCommunicationObsInfoGet = null;
        boolean viewModelCommunicationIsOverTwoGet = false;
        java.lang.String viewModelCommunicationObsInfoMobileGtidBackgroudImageGet = null;
        java.lang.String viewModelCommunicationObsInfoHtmlData = null;
        java.lang.String viewModelCommunicationIsOverExpansionHtmlData = null;
        com.gt.library.widget.text.SpannableTextView.LineCountListener viewModelCommunicationLincountListenerGet = null;
        com.gt.base.binding.viewadapter.OnCallBackView viewModelCommunicationOnCallBackViewGet = null;
        com.gt.library.widget.view.CustomViewPager viewModelCommunicationViewpagerGet = null;
        int companyLogoPlaceholder = 0;
        int topCoverPlaceholder = 0;
        int viewModelCommunicationObsInfoCompositionCountGet = 0;
        androidx.databinding.ObservableField<com.gt.module.communicationsignal.entites.CommunicationSignalInfoEntity> viewModelCommunicationObsInfo = null;
        androidx.databinding.ObservableField<com.gt.library.widget.text.SpannableTextView.LineCountListener> viewModelCommunicationLincountListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommunicationObsTitle = null;
        androidx.databinding.ObservableField<com.gt.library.widget.view.CustomViewPager> viewModelCommunicationViewpager = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCommunicationIsOverTwo = null;
        androidx.databinding.ObservableField<androidx.fragment.app.FragmentStatePagerAdapter> viewModelCommunicationAdapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCommunicationIsOverExpansion = null;
        androidx.databinding.ObservableField<com.gt.base.binding.viewadapter.OnCallBackView> viewModelCommunicationOnCallBackView = null;

        // 0x5ff covers the field bits 0x1 to 0x80, the model bit 0x100 and the full-refresh bit
        // 0x400.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Each block below tests 0x500 plus one field bit, so it runs when that field changed,
            // the model was replaced, or everything was invalidated. For example, 0x501 is used
            // for lincountListener.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (viewModelCommunication != null) {
                        // read viewModel.lincountListener
                        viewModelCommunicationLincountListener = viewModelCommunication.lincountListener;
                    }
                    // Moves the observer in slot 0 to the current field object and drops any
                    // earlier one. With null it only unregisters.
                    updateRegistration(0, viewModelCommunicationLincountListener);


                    if (viewModelCommunicationLincountListener != null) {
                        // read viewModel.lincountListener.get()
                        viewModelCommunicationLincountListenerGet = viewModelCommunicationLincountListener.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {


                    if (viewModelCommunication != null) {
                        // read viewModel.isOverTwo
                        viewModelCommunicationIsOverTwo = viewModelCommunication.isOverTwo;
                    }
                    updateRegistration(1, viewModelCommunicationIsOverTwo);


                    if (viewModelCommunicationIsOverTwo != null) {
                        // read viewModel.isOverTwo.get()
                        viewModelCommunicationIsOverTwoGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommunicationIsOverTwo.get());
                    }
                if((dirtyFlags & 0x502L) != 0) {
                    if(viewModelCommunicationIsOverTwoGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isOverTwo.get() ? View.VISIBLE : View.GONE
                    viewModelCommunicationIsOverTwoInt0ViewVISIBLEViewGONE = ((viewModelCommunicationIsOverTwoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Also includes the obsInfo bit 0x8, because the intro HTML chosen below depends on
            // both isOverExpansion and obsInfo.
            if ((dirtyFlags & 0x50cL) != 0) {


                    if (viewModelCommunication != null) {
                        // read viewModel.isOverExpansion
                        viewModelCommunicationIsOverExpansion = viewModelCommunication.isOverExpansion;
                    }
                    updateRegistration(2, viewModelCommunicationIsOverExpansion);


                    if (viewModelCommunicationIsOverExpansion != null) {
                        // read viewModel.isOverExpansion.get()
                        viewModelCommunicationIsOverExpansionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommunicationIsOverExpansion.get());
                    }
                // Sets 0x40000 when the value is true or 0x20000 when it is false, so only one of
                // spanPutAwayTxt and spanExpansionTxt is read below. 0x1000 and 0x800 record the
                // same choice.
                if((dirtyFlags & 0x504L) != 0) {
                    if(viewModelCommunicationIsOverExpansionGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Either branch sets a bit inside 0x18000, so the HTML is read whichever way
                // isOverExpansion points.
                if((dirtyFlags & 0x50cL) != 0) {
                    if(viewModelCommunicationIsOverExpansionGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isOverExpansion.get() ? 5 : 2
                    viewModelCommunicationIsOverExpansionInt0 = ((viewModelCommunicationIsOverExpansionGet) ? (5) : (2));
            }
            // Runs for an obsInfo change, a new model or a full refresh, and collects every entity
            // value that the image and text views need.
            if ((dirtyFlags & 0x508L) != 0) {


                    if (viewModelCommunication != null) {
                        // read viewModel.obsInfo
                        viewModelCommunicationObsInfo = viewModelCommunication.obsInfo;
                    }
                    updateRegistration(3, viewModelCommunicationObsInfo);


                    if (viewModelCommunicationObsInfo != null) {
                        // read viewModel.obsInfo.get()
                        viewModelCommunicationObsInfoGet = viewModelCommunicationObsInfo.get();
                    }


                    // A null entity leaves the avatar URL, cover URL and name null and the count
                    // 0. These values are still passed to the views below.
                    if (viewModelCommunicationObsInfoGet != null) {
                        // read viewModel.obsInfo.get().avatar
                        viewModelCommunicationObsInfoAvatarGet = viewModelCommunicationObsInfoGet.avatar;
                        // read viewModel.obsInfo.get().mobileGtidBackgroudImage
                        viewModelCommunicationObsInfoMobileGtidBackgroudImageGet = viewModelCommunicationObsInfoGet.mobileGtidBackgroudImage;
                        // read viewModel.obsInfo.get().compositionCount
                        viewModelCommunicationObsInfoCompositionCountGet = viewModelCommunicationObsInfoGet.compositionCount;
                        // read viewModel.obsInfo.get().name
                        viewModelCommunicationObsInfoNameGet = viewModelCommunicationObsInfoGet.name;
                    }
            }
            // The pager object comes from the model and is handed to the tab layout, not to
            // this.viewPager.
            if ((dirtyFlags & 0x510L) != 0) {


                    if (viewModelCommunication != null) {
                        // read viewModel.viewpager
                        viewModelCommunicationViewpager = viewModelCommunication.viewpager;
                    }
                    updateRegistration(4, viewModelCommunicationViewpager);


                    if (viewModelCommunicationViewpager != null) {
                        // read viewModel.viewpager.get()
                        viewModelCommunicationViewpagerGet = viewModelCommunicationViewpager.get();
                    }
            }
            // The adapter is later installed on this.viewPager through CustomViewPager's adapter
            // binder.
            if ((dirtyFlags & 0x520L) != 0) {


                    if (viewModelCommunication != null) {
                        // read viewModel.adapter
                        viewModelCommunicationAdapter = viewModelCommunication.adapter;
                    }
                    updateRegistration(5, viewModelCommunicationAdapter);


                    if (viewModelCommunicationAdapter != null) {
                        // read viewModel.adapter.get()
                        viewModelCommunicationAdapterGet = viewModelCommunicationAdapter.get();
                    }
            }
            // The callback is later handed to this.viewPager.
            if ((dirtyFlags & 0x540L) != 0) {


                    if (viewModelCommunication != null) {
                        // read viewModel.onCallBackView
                        viewModelCommunicationOnCallBackView = viewModelCommunication.onCallBackView;
                    }
                    updateRegistration(6, viewModelCommunicationOnCallBackView);


                    if (viewModelCommunicationOnCallBackView != null) {
                        // read viewModel.onCallBackView.get()
                        viewModelCommunicationOnCallBackViewGet = viewModelCommunicationOnCallBackView.get();
                    }
            }
            // onExpansion is read as a plain field with no registration, so it is reread only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x500L) != 0) {


                    if (viewModelCommunication != null) {
                        // read viewModel.onExpansion
                        viewModelCommunicationOnExpansion = viewModelCommunication.onExpansion;
                    }
            }
            // The title string goes to the AppTitleBar. A null field or model passes null.
            if ((dirtyFlags & 0x580L) != 0) {


                    if (viewModelCommunication != null) {
                        // read viewModel.obsTitle
                        viewModelCommunicationObsTitle = viewModelCommunication.obsTitle;
                    }
                    updateRegistration(7, viewModelCommunicationObsTitle);


                    if (viewModelCommunicationObsTitle != null) {
                        // read viewModel.obsTitle.get()
                        viewModelCommunicationObsTitleGet = viewModelCommunicationObsTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x508L) != 0) {
                // placeholders for the company logo and the cover image
                companyLogoPlaceholder = R.mipmap.icon_company_home_logo;
                // Assigned under the same mask as the image calls that use them, so those calls
                // always receive these resources and never the initial zeros.
                topCoverPlaceholder = R.mipmap.ic_image_holder;
        }
        // Reached only when isOverExpansion was true in this pass. A null model yields a null
        // span.
        if ((dirtyFlags & 0x40000L) != 0) {
                // read viewModel.spanPutAwayTxt
                viewModelExpansionSpanPutAwayTxtMViewModelexpansionText = (viewModelCommunication != null) ? viewModelCommunication.getSpanPutAwayTxt() : null;
        }
        // Rereads obsInfo and registers slot 3 again because this path also runs when only
        // isOverExpansion changed and the obsInfo block above was skipped. Registering the same
        // object again leaves the existing listener in place.
        if ((dirtyFlags & 0x18000L) != 0) {



                if (viewModelCommunication != null) {
                    // read viewModel.obsInfo
                    viewModelCommunicationObsInfo = viewModelCommunication.obsInfo;
                }
                updateRegistration(3, viewModelCommunicationObsInfo);


                if (viewModelCommunicationObsInfo != null) {
                    // read viewModel.obsInfo.get()
                    viewModelCommunicationObsInfoGet = viewModelCommunicationObsInfo.get();
                }


                // htmlData() is called on the entity each time this block runs; its result is not
                // cached here.
                if (viewModelCommunicationObsInfoGet != null) {
                    // read viewModel.obsInfo.get().htmlData()
                    viewModelCommunicationObsInfoHtmlData = viewModelCommunicationObsInfoGet.htmlData();
                }
        }
        // Reached only when isOverExpansion was false in this pass. A null model yields a null
        // span.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read viewModel.spanExpansionTxt
                viewModelExpansionSpanExpansionTxtMViewModelexpansionText = (viewModelCommunication != null) ? viewModelCommunication.getSpanExpansionTxt() : null;
        }
        // One of bits 0x8000 and 0x10000 is always set together with 0x50c, so this receives the
        // same HTML whichever way isOverExpansion points.
        if ((dirtyFlags & 0x50cL) != 0) {
                // read viewModel.obsInfo.get().htmlData()
                viewModelCommunicationIsOverExpansionHtmlData = viewModelCommunicationObsInfoHtmlData;
        }
        // For example, a true value shows spanPutAwayTxt and a false value shows spanExpansionTxt.
        // A null model gives null either way.
        if ((dirtyFlags & 0x504L) != 0) {
                // read viewModel.isOverExpansion.get() ? viewModel.spanPutAwayTxt : viewModel.spanExpansionTxt
                viewModelCommunicationIsOverExpansionSpan = ((viewModelCommunicationIsOverExpansionGet) ? (viewModelExpansionSpanPutAwayTxtMViewModelexpansionText) : (viewModelExpansionSpanExpansionTxtMViewModelexpansionText));
        }
        if ((dirtyFlags & 0x580L) != 0) {

                com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.appTitleBar, viewModelCommunicationObsTitleGet);
        }
        // Pushes the avatar and cover URLs with their placeholders, and the composition count and
        // company name as text. The two trailing zeros are passed unchanged to setImageUri.
        if ((dirtyFlags & 0x508L) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.companyLogo, viewModelCommunicationObsInfoAvatarGet, companyLogoPlaceholder, 0, 0);
                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.mboundView6, viewModelCommunicationObsInfoCompositionCountGet);
                com.gt.base.binding.viewadapter.CommonBindAdapter.setImageUri(this.topCoverIv, viewModelCommunicationObsInfoMobileGtidBackgroudImageGet, topCoverPlaceholder, 0, 0);
                com.gt.base.binding.viewadapter.CommonBindAdapter.onBindData(this.tvTitleCompany, viewModelCommunicationObsInfoNameGet);
        }
        // The toggle text and the intro's line limit update under the same mask, so they always
        // follow the same isOverExpansion value.
        if ((dirtyFlags & 0x504L) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.bindSpanData(this.mboundView5, viewModelCommunicationIsOverExpansionSpan);
                // With isOverExpansion true the intro may show up to 5 lines. With false, or with
                // a null field, it is cut to 2.
                this.tvIntroduction.setMaxLines(viewModelCommunicationIsOverExpansionInt0);
        }
        if ((dirtyFlags & 0x502L) != 0) {

                this.mboundView5.setVisibility(viewModelCommunicationIsOverTwoInt0ViewVISIBLEViewGONE);
        }
        // Rebinds the click command whenever the model changes. A null command is passed through
        // as is.
        if ((dirtyFlags & 0x500L) != 0) {

                com.gt.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelCommunicationOnExpansion, false, null, false);
        }
        if ((dirtyFlags & 0x510L) != 0) {

                com.gt.tablayoutlib.SlidingNormalTabLayout.bindSlidingNormalViewPager(this.tabLayout, viewModelCommunicationViewpagerGet);
        }
        if ((dirtyFlags & 0x50cL) != 0) {

                com.gt.base.binding.viewadapter.CommonBindAdapter.bindHtmlData(this.tvIntroduction, viewModelCommunicationIsOverExpansionHtmlData);
        }
        if ((dirtyFlags & 0x501L) != 0) {

                // Attaches the model's line-count listener to tvIntroduction through the
                // SpannableTextView binder.
                com.gt.library.widget.text.SpannableTextView.bindTextViewTreeObserver(this.tvIntroduction, viewModelCommunicationLincountListenerGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

                com.gt.library.widget.view.CustomViewPager.bindCustomViewPagerAdapter(this.viewPager, viewModelCommunicationAdapterGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

                // Hands the model's OnCallBackView to this.viewPager through this binder.
                com.gt.base.binding.viewadapter.CommonBindAdapter.bindDateTimeYMDHM(this.viewPager, viewModelCommunicationOnCallBackViewGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
