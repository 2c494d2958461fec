/*
 * Binds a RichTextInfoViewModel to a layout that holds a title bar and a WebView. It pushes four
 * observable title-bar properties into the AppTitleBar: title text, right-text visibility, bar
 * colour and button-click listener. A six-bit dirty mask in mDirtyFlags records what changed.
 * Setting the view model, an observable field firing, or invalidateAll each ORs in bits and asks
 * for a rebind. executeBindings later reads and clears the mask, then reapplies only the
 * properties whose bits are set. The WebView is only captured as a view reference and receives no
 * bound values here.
 */
package com.gt.module.main_workbench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;

public class ActivityRichtextInfoBindingImpl extends ActivityRichtextInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sends the WebView's id to index 2 of the array that mapBindings fills. Indexes 0 and 1,
        // the root LinearLayout and the title bar, have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.gt.library.widget.view.AppTitleBar mboundView1;

    public ActivityRichtextInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a three-element array, one slot per bound
        // view (highest index 2, plus one).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Reads the mapped views by index: 0 is the root LinearLayout, 1 is the title bar, and 2 is
     * the WebView, which is handed to the base class.
     */
    private ActivityRichtextInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable-field listener slots. It matches the registration
        // indexes 0 to 3 used by executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once the view has been looked up through it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.gt.library.widget.view.AppTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root so the binding can later be found from the root view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x20 and requests the first pass. This way
        // every title-bar property is applied once, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask that executeBindings tests (0x31, 0x32, 0x34,
                // 0x38), so this one bit forces all four properties to be recomputed. For example,
                // 0x20 & 0x34 = 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by an observable change that has
            // not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.richTextInfoViewModel == variableId) {
            setRichTextInfoViewModel((com.gt.module.main_workbench.viewmodel.RichTextInfoViewModel) variable);
        }
        else {
            // Any variable id other than richTextInfoViewModel is rejected with false, so the
            // caller can tell the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRichTextInfoViewModel(@Nullable com.gt.module.main_workbench.viewmodel.RichTextInfoViewModel RichTextInfoViewModel) {
        this.mRichTextInfoViewModel = RichTextInfoViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four property masks. A new view model, or null, therefore
            // re-reads every observable field and moves every listener to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.richTextInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings: 0 title,
        // 1 right-text visibility, 2 colour, 3 click listener. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRichTextInfoViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRichTextInfoViewModelObsShowTitleRightText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRichTextInfoViewModelObsTitleBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeRichTextInfoViewModelObsOnTitleBarclick((androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRichTextInfoViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> RichTextInfoViewModelObsTitle, int fieldId) {
        // An ObservableField reports a change of its own value with BR._all, so only that id marks
        // the property dirty. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRichTextInfoViewModelObsShowTitleRightText(androidx.databinding.ObservableField<java.lang.Boolean> RichTextInfoViewModelObsShowTitleRightText, int fieldId) {
        // Same rule as the title handler, but sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRichTextInfoViewModelObsTitleBarColor(androidx.databinding.ObservableField<java.lang.Integer> RichTextInfoViewModelObsTitleBarColor, int fieldId) {
        // Same rule, setting bit 0x4 for the bar colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRichTextInfoViewModelObsOnTitleBarclick(androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> RichTextInfoViewModelObsOnTitleBarclick, int fieldId) {
        // Same rule, setting bit 0x8 for the click listener.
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
        // Copies and clears the mask under the lock. Changes that arrive while this pass runs then
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false and 0. They keep those defaults when the view model or
        // a field is null, and the setters below then receive the defaults.
        java.lang.String richTextInfoViewModelObsTitleGet = null;
        java.lang.Boolean richTextInfoViewModelObsShowTitleRightTextGet = null;
        boolean richTextInfoViewModelObsShowTitleRightTextGetBoolean = false;
        // Reads the view model once, so all four blocks work on the same instance.
        com.gt.module.main_workbench.viewmodel.RichTextInfoViewModel richTextInfoViewModel = mRichTextInfoViewModel;
        com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener richTextInfoViewModelObsOnTitleBarclickGet = null;
        java.lang.Integer richTextInfoViewModelObsTitleBarColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> richTextInfoViewModelObsTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> richTextInfoViewModelObsShowTitleRightText = null;
        androidx.databinding.ObservableField<java.lang.Integer> richTextInfoViewModelObsTitleBarColor = null;
        int richTextInfoViewModelObsTitleBarColorGetUnboxed = 0;
        androidx.databinding.ObservableField<com.gt.library.widget.view.AppTitleBar.OnTitleBarButtonClickListener> richTextInfoViewModelObsOnTitleBarclick = null;

        // 0x3f covers all six flag bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the obsTitle bit 0x1, plus the view-model bit 0x10, plus the invalidate bit
            // 0x20. The other blocks build 0x32, 0x34 and 0x38 the same way.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (richTextInfoViewModel != null) {
                        // read richTextInfoViewModel.obsTitle
                        richTextInfoViewModelObsTitle = richTextInfoViewModel.obsTitle;
                    }
                    // Moves listener slot 0 to the current obsTitle field. A null drops the old
                    // registration, so a replaced view model no longer drives the title.
                    updateRegistration(0, richTextInfoViewModelObsTitle);


                    if (richTextInfoViewModelObsTitle != null) {
                        // read richTextInfoViewModel.obsTitle.get()
                        richTextInfoViewModelObsTitleGet = richTextInfoViewModelObsTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (richTextInfoViewModel != null) {
                        // read richTextInfoViewModel.obsShowTitleRightText
                        richTextInfoViewModelObsShowTitleRightText = richTextInfoViewModel.obsShowTitleRightText;
                    }
                    updateRegistration(1, richTextInfoViewModelObsShowTitleRightText);


                    if (richTextInfoViewModelObsShowTitleRightText != null) {
                        // read richTextInfoViewModel.obsShowTitleRightText.get()
                        richTextInfoViewModelObsShowTitleRightTextGet = richTextInfoViewModelObsShowTitleRightText.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(richTextInfoViewModel.obsShowTitleRightText.get())
                    richTextInfoViewModelObsShowTitleRightTextGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(richTextInfoViewModelObsShowTitleRightTextGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (richTextInfoViewModel != null) {
                        // read richTextInfoViewModel.obsTitleBarColor
                        richTextInfoViewModelObsTitleBarColor = richTextInfoViewModel.obsTitleBarColor;
                    }
                    updateRegistration(2, richTextInfoViewModelObsTitleBarColor);


                    if (richTextInfoViewModelObsTitleBarColor != null) {
                        // read richTextInfoViewModel.obsTitleBarColor.get()
                        richTextInfoViewModelObsTitleBarColorGet = richTextInfoViewModelObsTitleBarColor.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(richTextInfoViewModel.obsTitleBarColor.get())
                    richTextInfoViewModelObsTitleBarColorGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(richTextInfoViewModelObsTitleBarColorGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (richTextInfoViewModel != null) {
                        // read richTextInfoViewModel.obsOnTitleBarclick
                        richTextInfoViewModelObsOnTitleBarclick = richTextInfoViewModel.obsOnTitleBarclick;
                    }
                    updateRegistration(3, richTextInfoViewModelObsOnTitleBarclick);


                    if (richTextInfoViewModelObsOnTitleBarclick != null) {
                        // read richTextInfoViewModel.obsOnTitleBarclick.get()
                        richTextInfoViewModelObsOnTitleBarclickGet = richTextInfoViewModelObsOnTitleBarclick.get();
                    }
            }
        }
        // The apply steps use the same masks as the read steps, so each setter runs only when its
        // value was just recomputed. With a null view model the setters receive null, false, 0 and
        // null.
        if ((dirtyFlags & 0x34L) != 0) {
            com.gt.library.widget.view.AppMainTitleBar.bindAppbarTitleColorID(this.mboundView1, richTextInfoViewModelObsTitleBarColorGetUnboxed);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarRightVisible(this.mboundView1, richTextInfoViewModelObsShowTitleRightTextGetBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitle(this.mboundView1, richTextInfoViewModelObsTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.gt.library.widget.view.AppTitleBar.bindAppbarTitleListener(this.mboundView1, richTextInfoViewModelObsOnTitleBarclickGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): richTextInfoViewModel.obsTitle
        flag 1 (0x2L): richTextInfoViewModel.obsShowTitleRightText
        flag 2 (0x4L): richTextInfoViewModel.obsTitleBarColor
        flag 3 (0x8L): richTextInfoViewModel.obsOnTitleBarclick
        flag 4 (0x10L): richTextInfoViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
