/*
 * Base binding for the activity_ai_start_medical layout. It holds the five id-bearing views and
 * the AIStartMedicalViewModel variable. The static inflate and bind methods go through
 * ViewDataBinding, which returns the concrete subclass for this layout.
 */
package cn.gt.module_main_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAiStartMedicalBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.gt.library.widget.view.AIMedicalTitleBar appTitlebar;
    @NonNull
    public final android.widget.ImageView ivMedicalUploadImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlMedicalRecordsRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlStartLayout;
    @NonNull
    public final android.widget.TextView tvTipRecordText;
    // variables
    @Bindable
    protected cn.gt.module_main_ai.viewmodel.AIStartMedicalViewModel mViewModel;

    /**
     * A subclass passes the views after mapping the layout. _localFieldCount tells the base class
     * how many observable slots to track.
     */
    protected ActivityAiStartMedicalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gt.library.widget.view.AIMedicalTitleBar appTitlebar
        , android.widget.ImageView ivMedicalUploadImage
        , androidx.recyclerview.widget.RecyclerView rlMedicalRecordsRecyclerView
        , android.widget.RelativeLayout rlStartLayout
        , android.widget.TextView tvTipRecordText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appTitlebar = appTitlebar;
        this.ivMedicalUploadImage = ivMedicalUploadImage;
        this.rlMedicalRecordsRecyclerView = rlMedicalRecordsRecyclerView;
        this.rlStartLayout = rlStartLayout;
        this.tvTipRecordText = tvTipRecordText;
    }
    /**
     * Implemented by the concrete binding, which stores the value and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable cn.gt.module_main_ai.viewmodel.AIStartMedicalViewModel ViewModel);
    /**
     * Returns the last value passed to setViewModel, or null before any call.
     */
    @Nullable
    public cn.gt.module_main_ai.viewmodel.AIStartMedicalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAiStartMedicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiStartMedicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding. Parent and attachToRoot behave as in
        // LayoutInflater.
        return ViewDataBinding.<ActivityAiStartMedicalBinding>inflateInternal(inflater, cn.gt.module_main_ai.R.layout.activity_ai_start_medical, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAiStartMedicalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiStartMedicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached.
        return ViewDataBinding.<ActivityAiStartMedicalBinding>inflateInternal(inflater, cn.gt.module_main_ai.R.layout.activity_ai_start_medical, null, false, component);
    }
    public static ActivityAiStartMedicalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAiStartMedicalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, otherwise the cast or lookup fails.
        return (ActivityAiStartMedicalBinding)bind(component, view, cn.gt.module_main_ai.R.layout.activity_ai_start_medical);
    }
}
