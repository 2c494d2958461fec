/*
 * Gives typed access to the views of the activity_intelligent_ai_main layout and holds one
 * bindable IntelligentAlMainViewModel. Its thirteen final view fields are set once in the
 * constructor from views that a subclass has already looked up. Every static inflate and bind
 * overload ends in ViewDataBinding with this layout id, so callers always get a concrete subclass
 * instance. Callers then assign the model through setAiMainViewModel, whose body, along with all
 * rebinding, lives in that subclass.
 */
package com.gt.module_intelligent_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.intelligent.viewmodel.IntelligentAlMainViewModel;
import com.gt.module_intelligent_ai.R;

/**
 * Abstract because the variable setter and the rebinding logic come from a subclass; this class
 * only exposes the views and the current model.
 */
public abstract class ActivityIntelligentAiMainBinding extends ViewDataBinding {

    /**
     * 公共控件区域
     */
    @NonNull
    public final Button btnVoice;
    @NonNull
    public final RelativeLayout flIce;
    @NonNull
    public final ImageView ivAssistant;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final ImageView lLayoutBg;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llInput;
    @NonNull
    public final AppCompatEditText mEditText;
    @NonNull
    public final RecyclerView mRecyclerViewContent;
    @NonNull
    public final RelativeLayout rlRoot;
    @Bindable
    protected IntelligentAlMainViewModel mAiMainViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable registration slots to reserve for
     * this binding.
     */
    protected ActivityIntelligentAiMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnVoice, RelativeLayout flIce, ImageView ivAssistant, ImageView ivBack,
            ImageView ivSend, ImageView ivSetting, ImageView ivVoice, ImageView lLayoutBg,
            LinearLayout llContent, LinearLayout llInput, AppCompatEditText mEditText, RecyclerView mRecyclerViewContent,
            RelativeLayout rlRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVoice = btnVoice;
        this.flIce = flIce;
        this.ivAssistant = ivAssistant;
        this.ivBack = ivBack;
        this.ivSend = ivSend;
        this.ivSetting = ivSetting;
        this.ivVoice = ivVoice;
        this.lLayoutBg = lLayoutBg;
        this.llContent = llContent;
        this.llInput = llInput;
        this.mEditText = mEditText;
        this.mRecyclerViewContent = mRecyclerViewContent;
        this.rlRoot = rlRoot;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind; passing null makes
     * every model-derived value fall back to null or false on the next pass.
     */
    public abstract void setAiMainViewModel(@Nullable IntelligentAlMainViewModel viewModel);

    @Nullable
    public IntelligentAlMainViewModel getAiMainViewModel() {
        return mAiMainViewModel;
    }

    @NonNull
    public static ActivityIntelligentAiMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntelligentAiMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component argument is handed to ViewDataBinding, which inflates the layout and
        // creates the matching binding subclass.
        return ViewDataBinding.<ActivityIntelligentAiMainBinding>inflateInternal(inflater, R.layout.activity_intelligent_ai_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntelligentAiMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntelligentAiMainBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntelligentAiMainBinding>inflateInternal(inflater, R.layout.activity_intelligent_ai_main, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; it must be the root of this layout for the cast in
     * the overload below to hold.
     */
    public static ActivityIntelligentAiMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntelligentAiMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIntelligentAiMainBinding)bind(component, view, R.layout.activity_intelligent_ai_main);
    }
}
