/*
 * Holds typed references to the views of the `R.layout.activity_aimedical` layout, plus a bindable
 * view-model slot and static `inflate`/`bind` factories. The overloads without a component pass
 * `DataBindingUtil.getDefaultComponent()` to the deprecated overloads. Those overloads hand the
 * layout id to `ViewDataBinding.inflateInternal` or the inherited static `bind`, then cast the
 * result to this type. A concrete subclass implements `setViewModel` and writes `mViewModel`,
 * which `getViewModel` only reads.
 */
package cn.gt.module_main_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.viewmodel.AIMedicalViewModel;

import com.gt.library.widget.view.AIMedicalTitleBar;
import com.gt.tablayoutlib.SlidingNormalTabLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityAimedicalBinding extends ViewDataBinding {
    @NonNull
    public final AIMedicalTitleBar appTitlebar;
    @NonNull
    public final ImageView ivMedicalImage;
    @NonNull
    public final ImageView ivMedicalRecordImage;
    @NonNull
    public final RelativeLayout rlMedicalLayout;
    @NonNull
    public final RelativeLayout rlVoiceprintInputLayout;
    @NonNull
    public final SlidingNormalTabLayout slidingTablayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected AIMedicalViewModel mViewModel;

    /**
     * `_localFieldCount` is the number of observable slots the subclass tracks; the view arguments
     * are stored as given and are never reassigned.
     */
    protected ActivityAimedicalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AIMedicalTitleBar appTitlebar, ImageView ivMedicalImage, ImageView ivMedicalRecordImage,
                                       RelativeLayout rlMedicalLayout, RelativeLayout rlVoiceprintInputLayout,
                                       SlidingNormalTabLayout slidingTablayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appTitlebar = appTitlebar;
        this.ivMedicalImage = ivMedicalImage;
        this.ivMedicalRecordImage = ivMedicalRecordImage;
        this.rlMedicalLayout = rlMedicalLayout;
        this.rlVoiceprintInputLayout = rlVoiceprintInputLayout;
        this.slidingTablayout = slidingTablayout;
        this.viewPager = viewPager;
    }

    public static ActivityAimedicalBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAimedicalBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws `ClassCastException` if the runtime returns a binding of another type
        // for this layout.
        return (ActivityAimedicalBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_aimedical, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAimedicalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAimedicalBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Passing a null parent with `attachToRoot` false leaves the inflated view detached, so
        // the caller must add the root view itself.
        return (ActivityAimedicalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_aimedical,
                null, false, component);
    }

    public static ActivityAimedicalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAimedicalBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static `ViewDataBinding.bind(component, view, layoutId)`, which
        // expects a view inflated from `activity_aimedical`.
        return (ActivityAimedicalBinding) bind(component, view, R.layout.activity_aimedical);
    }

    public abstract void setViewModel(@Nullable AIMedicalViewModel viewModel);

    @Nullable
    public AIMedicalViewModel getViewModel() {
        // Returns the last value passed to `setViewModel`, or null if it was never called.
        return mViewModel;
    }
}
