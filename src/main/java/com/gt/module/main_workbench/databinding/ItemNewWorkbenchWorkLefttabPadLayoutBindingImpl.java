/*
 * Keeps one left-tab menu item's views in step with a WorkBenchWorkLeftTabViewModel. Setting the
 * model, or changing any of its thirteen observed fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits and pushes only the affected values
 * into the views. Bits 0x1 to 0x1000 stand for the observed fields in local-id order 0 to 12,
 * 0x2000 for a new model and 0x4000 for invalidateAll, so every update block tests its own bits
 * together with 0x6000. The selected field feeds the most views: both ShadowLayouts, the styling
 * of both text views, and both margin adapters.
 */
package com.gt.module.main_workbench.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.CommonBindAdapter;
import com.gt.base.binding.viewadapter.view.ViewAdapter;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.binding.BindAdapter;
import com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel;
import com.lihang.ShadowLayout;

/**
 * Binds the item layout's views to the model in mWorkMenuviewModel. The inherited view fields such
 * as ivRedRemind and tvPadSelected are filled from the bindings array built in the private
 * constructor.
 */
public class ItemNewWorkbenchWorkLefttabPadLayoutBindingImpl extends ItemNewWorkbenchWorkLefttabPadLayoutBinding {

    /**
     * No included layouts are bound inside this item, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, each mapped to its slot in the bindings
     * array. Slots 9 to 12 are found by id, and the other slots of the 13 come from the layout's
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tab_text_top, 9);
        sViewsWithIds.put(R.id.v_tab_left_line, 10);
        sViewsWithIds.put(R.id.tv_tab_text_content, 11);
        sViewsWithIds.put(R.id.iv_tab_text_button, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * ShadowLayout that gets the selected value for visibility and is bound to itemClick.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;
    /**
     * Image whose visibility follows itemTopBg.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Label that gets the text, ems, bold style, colour and top margin; tvPadSelected receives the
     * same values.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Image whose visibility follows itemDownBg.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * ShadowLayout that gets the negation of selected for visibility and its background colour
     * from shadowBgColor.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView5;
    /**
     * View whose visibility follows showLine.
     */
    @NonNull
    private final android.view.View mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the root view and returns 13 view slots, which the
     * private constructor casts into fields.
     */
    public ItemNewWorkbenchWorkLefttabPadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of observable fields this binding may register,
     * matching local ids 0 to 12 in onFieldChange. The 13 given to mapBindings is the separate
     * count of view slots.
     */
    private ItemNewWorkbenchWorkLefttabPadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments are slots 6, 12, 9, 7, 11 and 10, in the base class's own parameter
        // order; slots 9 to 12 are the id-only views from sViewsWithIds.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate that view, leaving the
        // tag free for other code.
        this.ivRedRemind.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lihang.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPadSelected.setTag(null);
        // Links the root view back to this binding, so DataBindingUtil can find the binding from
        // the view.
        setRootTag(root);
        // Must come after every view field is assigned. It replaces the all-ones start value of
        // mDirtyFlags with 0x4000 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4000 alone is enough, because every mask tested in executeBindings contains
        // 0x4000, so all reads, registrations and adapters run.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so further flag
        // bits OR-ed in before then are handled in the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new model or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.workMenuviewModel is accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.workMenuviewModel == variableId) {
            setWorkMenuviewModel((com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: executeBindings then unregisters every field listener and binds
     * defaults, namely 0, false, null text and a null click command.
     */
    public void setWorkMenuviewModel(@Nullable com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel WorkMenuviewModel) {
        this.mWorkMenuviewModel = WorkMenuviewModel;
        synchronized(this) {
            // Bit 0x2000 makes every block in executeBindings reread from the new model, since
            // each mask includes it.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding's own bindable property; this is separate from the
        // rebind request that follows.
        notifyPropertyChanged(BR.workMenuviewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id, the first argument of updateRegistration in executeBindings, to
        // that field's dirty bit; ids outside 0 to 12 return false. Example: a change reported for
        // id 9 (selected) sets 0x200, which later triggers the selected, margin and text-margin
        // blocks.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkMenuviewModelShadowBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeWorkMenuviewModelItemTopBg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeWorkMenuviewModelTextEms((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeWorkMenuviewModelItemDownBg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeWorkMenuviewModelIsRemindBoolean((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeWorkMenuviewModelShowLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeWorkMenuviewModelTopMarginsSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeWorkMenuviewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeWorkMenuviewModelTextTopMarginsSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeWorkMenuviewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeWorkMenuviewModelTextTopMarginsDefault((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeWorkMenuviewModelTopMarginsDefault((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeWorkMenuviewModelBottomMarginsSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelShadowBgColor(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelShadowBgColor, int fieldId) {
        // Each handler reacts only to fieldId BR._all, which is the id an ObservableField reports
        // on a new value. Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelItemTopBg(androidx.databinding.ObservableField<java.lang.Boolean> WorkMenuviewModelItemTopBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTextEms(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTextEms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelItemDownBg(androidx.databinding.ObservableField<java.lang.Boolean> WorkMenuviewModelItemDownBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelIsRemindBoolean(androidx.databinding.ObservableField<java.lang.Boolean> WorkMenuviewModelIsRemindBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelShowLine(androidx.databinding.ObservableField<java.lang.Boolean> WorkMenuviewModelShowLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTopMarginsSelected(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTopMarginsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelText(androidx.databinding.ObservableField<java.lang.String> WorkMenuviewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTextTopMarginsSelected(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTextTopMarginsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> WorkMenuviewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 appears in the masks 0x7a40, 0x6700, 0x7f40 and 0x6200, so one
                    // change to selected refreshes visibility, styling and both margin adapters.
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTextTopMarginsDefault(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTextTopMarginsDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelTopMarginsDefault(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelTopMarginsDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkMenuviewModelBottomMarginsSelected(androidx.databinding.ObservableField<java.lang.Integer> WorkMenuviewModelBottomMarginsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a field change during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. Every value below keeps its default of null, 0 or
        // false when the model is null.
        com.gt.module.main_workbench.viewmodel.WorkBenchWorkLeftTabViewModel workMenuviewModel = mWorkMenuviewModel;
        androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelShadowBgColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelShadowBgColor = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> workMenuviewModelItemTopBg = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelItemTopBg = false;
        androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelTextEms = null;
        int androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTextEms = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> workMenuviewModelItemDownBg = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelItemDownBg = false;
        com.gt.base.binding.command.BindingCommand workMenuviewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> workMenuviewModelIsRemindBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelIsRemindBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> workMenuviewModelShowLine = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelShowLine = false;
        androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelTopMarginsSelected = null;
        androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelTopMarginsDefault = null;
        androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelBottomMarginsSelected = null;
        int workMenuviewModelItemIndex = 0;
        int androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTopMarginsSelected = 0;
        int androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTopMarginsDefault = 0;
        int androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelBottomMarginsSelected = 0;
        androidx.databinding.ObservableField<java.lang.String> workMenuviewModelText = null;
        java.lang.String workMenuviewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelTextTopMarginsSelected = null;
        androidx.databinding.ObservableField<java.lang.Integer> workMenuviewModelTextTopMarginsDefault = null;
        int androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTextTopMarginsSelected = 0;
        int androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTextTopMarginsDefault = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> workMenuviewModelSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelSelectedNot = false;

        // 0x7fff covers all fifteen bits. With nothing dirty, all reads are skipped, and no
        // adapter below runs either, because each later test uses a subset of these bits.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Pattern for each observed field: read the field from the model, register it under
            // its local id, then unbox it with safeUnbox, so a null Integer becomes 0 and a null
            // Boolean becomes false.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.shadowBgColor
                        workMenuviewModelShadowBgColor = workMenuviewModel.shadowBgColor;
                    }
                    // Registering the field read from the current model moves the listener when
                    // the model changes, and a null field unregisters it, so the old model's field
                    // stops causing rebinds.
                    updateRegistration(0, workMenuviewModelShadowBgColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModel.shadowBgColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelShadowBgColor = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelShadowBgColor != null ? workMenuviewModelShadowBgColor.get() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.itemTopBg
                        workMenuviewModelItemTopBg = workMenuviewModel.itemTopBg;
                    }
                    updateRegistration(1, workMenuviewModelItemTopBg);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModel.itemTopBg.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelItemTopBg = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelItemTopBg != null ? workMenuviewModelItemTopBg.get() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.textEms
                        workMenuviewModelTextEms = workMenuviewModel.textEms;
                    }
                    updateRegistration(2, workMenuviewModelTextEms);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModel.textEms.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTextEms = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelTextEms != null ? workMenuviewModelTextEms.get() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.itemDownBg
                        workMenuviewModelItemDownBg = workMenuviewModel.itemDownBg;
                    }
                    updateRegistration(3, workMenuviewModelItemDownBg);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModel.itemDownBg.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelItemDownBg = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelItemDownBg != null ? workMenuviewModelItemDownBg.get() : null);
            }
            // itemClick is a plain field with no listener, so it is reread only when the model is
            // set or everything is invalidated (0x6000).
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.itemClick
                        workMenuviewModelItemClick = workMenuviewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.isRemindBoolean
                        workMenuviewModelIsRemindBoolean = workMenuviewModel.isRemindBoolean;
                    }
                    updateRegistration(4, workMenuviewModelIsRemindBoolean);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModel.isRemindBoolean.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelIsRemindBoolean = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelIsRemindBoolean != null ? workMenuviewModelIsRemindBoolean.get() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.showLine
                        workMenuviewModelShowLine = workMenuviewModel.showLine;
                    }
                    updateRegistration(5, workMenuviewModelShowLine);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModel.showLine.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelShowLine = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelShowLine != null ? workMenuviewModelShowLine.get() : null);
            }
            if ((dirtyFlags & 0x7a40L) != 0) {

                    // itemIndex is not observed, so a change to it alone causes no rebind. It is
                    // reread whenever this block runs for a new model, invalidateAll, selected or
                    // one of the three margin fields.
                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.topMarginsSelected
                        workMenuviewModelTopMarginsSelected = workMenuviewModel.topMarginsSelected;
                        // read workMenuviewModel.itemIndex
                        workMenuviewModelItemIndex = workMenuviewModel.itemIndex;
                        // read workMenuviewModel.topMarginsDefault
                        workMenuviewModelTopMarginsDefault = workMenuviewModel.topMarginsDefault;
                        // read workMenuviewModel.bottomMarginsSelected
                        workMenuviewModelBottomMarginsSelected = workMenuviewModel.bottomMarginsSelected;
                    }
                    // Ids 6, 11 and 12 are registered together because all three feed the same
                    // root margin adapter.
                    updateRegistration(6, workMenuviewModelTopMarginsSelected);
                    updateRegistration(11, workMenuviewModelTopMarginsDefault);
                    updateRegistration(12, workMenuviewModelBottomMarginsSelected);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModel.topMarginsSelected.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTopMarginsSelected = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelTopMarginsSelected != null ? workMenuviewModelTopMarginsSelected.get() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModel.topMarginsDefault.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTopMarginsDefault = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelTopMarginsDefault != null ? workMenuviewModelTopMarginsDefault.get() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModel.bottomMarginsSelected.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelBottomMarginsSelected = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelBottomMarginsSelected != null ? workMenuviewModelBottomMarginsSelected.get() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.text
                        workMenuviewModelText = workMenuviewModel.text;
                    }
                    updateRegistration(7, workMenuviewModelText);


                    // The text is not unboxed: a missing field or an unset value reaches
                    // onBindData as null.
                    if (workMenuviewModelText != null) {
                        // read workMenuviewModel.text.get()
                        workMenuviewModelTextGet = workMenuviewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x6700L) != 0) {

                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.textTopMarginsSelected
                        workMenuviewModelTextTopMarginsSelected = workMenuviewModel.textTopMarginsSelected;
                        // read workMenuviewModel.textTopMarginsDefault
                        workMenuviewModelTextTopMarginsDefault = workMenuviewModel.textTopMarginsDefault;
                    }
                    updateRegistration(8, workMenuviewModelTextTopMarginsSelected);
                    updateRegistration(10, workMenuviewModelTextTopMarginsDefault);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModel.textTopMarginsSelected.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTextTopMarginsSelected = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelTextTopMarginsSelected != null ? workMenuviewModelTextTopMarginsSelected.get() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModel.textTopMarginsDefault.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTextTopMarginsDefault = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelTextTopMarginsDefault != null ? workMenuviewModelTextTopMarginsDefault.get() : null);
            }
            if ((dirtyFlags & 0x7f40L) != 0) {

                    // selected is read under the union mask 0x7f40 because the root margin block
                    // (0x7a40), the text margin block (0x6700) and the visibility and style block
                    // (0x6200) all need it. Example: a change to textTopMarginsDefault alone
                    // (0x400) rereads selected but skips the negation below, since 0x400 & 0x6200
                    // is 0.
                    if (workMenuviewModel != null) {
                        // read workMenuviewModel.selected
                        workMenuviewModelSelected = workMenuviewModel.selected;
                    }
                    updateRegistration(9, workMenuviewModelSelected);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModel.selected.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelSelected = androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModelSelected != null ? workMenuviewModelSelected.get() : null);
                // The negated value is used only by the 0x6200 block for mboundView5, so it is
                // computed under the same mask.
                if((dirtyFlags & 0x6200L) != 0) {
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(workMenuviewModel.selected.get()))
                    androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelSelectedNot = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelSelected));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6010L) != 0) {
            // View updates start here. Each test below is a subset of the mask under which its
            // inputs were read, so an adapter never receives a value that the read phase skipped.
            CommonBindAdapter.bindJustVisible(this.ivRedRemind, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelIsRemindBoolean);
        }
        if ((dirtyFlags & 0x7a40L) != 0) {
            // The root margins take selected, itemIndex and the three margin values. A change to
            // any of bits 0x40, 0x200, 0x800 or 0x1000 reruns the adapter with all of them.
            BindAdapter.bindItemMarginByFlag(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelSelected, workMenuviewModelItemIndex, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTopMarginsDefault, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTopMarginsSelected, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelBottomMarginsSelected);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // The same itemClick command is bound to the root and to both ShadowLayouts.
            ViewAdapter.onClickCommand(this.mboundView0, workMenuviewModelItemClick, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView1, workMenuviewModelItemClick, false, null, false);
            ViewAdapter.onClickCommand(this.mboundView5, workMenuviewModelItemClick, false, null, false);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // mboundView1 gets selected and mboundView5 gets its negation, so a null selected
            // counts as false for both.
            CommonBindAdapter.bindJustVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelSelected);
            BindAdapter.bindIsBoldStyle(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelSelected);
            BindAdapter.bindWorkItemTextColor(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelSelected);
            CommonBindAdapter.bindJustVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelSelectedNot);
            BindAdapter.bindIsBoldStyle(this.tvPadSelected, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelSelected);
            BindAdapter.bindWorkItemTextColor(this.tvPadSelected, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelSelected);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelItemTopBg);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // Both text views show the same string.
            CommonBindAdapter.onBindData(this.mboundView3, workMenuviewModelTextGet);
            CommonBindAdapter.onBindData(this.tvPadSelected, workMenuviewModelTextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            BindAdapter.bindWorkItemTextEms(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTextEms);
            BindAdapter.bindWorkItemTextEms(this.tvPadSelected, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTextEms);
        }
        if ((dirtyFlags & 0x6700L) != 0) {
            // Both text views receive selected together with the default and selected text margins
            // from ids 10 and 8.
            BindAdapter.bindTextViewTopMargins(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelSelected, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTextTopMarginsDefault, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTextTopMarginsSelected, (Drawable) null);
            BindAdapter.bindTextViewTopMargins(this.tvPadSelected, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelSelected, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTextTopMarginsDefault, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelTextTopMarginsSelected, (Drawable) null);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelItemDownBg);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Only shadowBgColor comes from the model; the other arguments are fixed.
            BindAdapter.bindShadowViewLayout(this.mboundView5, false, 0, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelShadowBgColor, 0);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            CommonBindAdapter.bindJustVisible(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxWorkMenuviewModelShowLine);
        }
    }
}
