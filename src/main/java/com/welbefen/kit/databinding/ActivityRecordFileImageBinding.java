/*
 * Declares the binding for the record file and image layout: a title bar, a tab indicator, a title
 * view and a ViewPager2, plus a bindable ChatRecordFileImageViewModel. The static inflate and bind
 * overloads all resolve to ViewDataBinding calls for R.layout.activity_record_file_image. The
 * overloads without a component argument pass the default component from DataBindingUtil. A
 * subclass implements the view model setter.
 */
package com.welbefen.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gt.library.widget.view.AppTitleBar;
import com.gt.viewmodel.chat.ChatRecordFileImageViewModel;
import com.welbefen.kit.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRecordFileImageBinding extends ViewDataBinding {

    /**
     * The four view references are final and set once by the constructor from the mapped layout
     * views.
     */
    public final AppTitleBar appTitlebar;
    public final MagicIndicator magicIndicator;
    public final View systemTitle;
    public final ViewPager2 viewpager;
    /**
     * Written by the subclass setter; the getter returns whatever is stored, null until set.
     */
    @Bindable
    protected ChatRecordFileImageViewModel mFileAndImageViewModel;

    protected ActivityRecordFileImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppTitleBar appTitlebar
            , MagicIndicator magicIndicator
            , View systemTitle
            , ViewPager2 viewpager
    ) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appTitlebar = appTitlebar;
        this.magicIndicator = magicIndicator;
        this.systemTitle = systemTitle;
        this.viewpager = viewpager;
    }

    public abstract void setFileAndImageViewModel(@Nullable ChatRecordFileImageViewModel FileAndImageViewModel);

    @Nullable
    public ChatRecordFileImageViewModel getFileAndImageViewModel() {
        return mFileAndImageViewModel;
    }

    @NonNull
    public static ActivityRecordFileImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordFileImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the fixed layout into the optional parent, attaching only if attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.<ActivityRecordFileImageBinding>inflateInternal(inflater, R.layout.activity_record_file_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecordFileImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordFileImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent view group.
        return androidx.databinding.ViewDataBinding.<ActivityRecordFileImageBinding>inflateInternal(inflater, R.layout.activity_record_file_image, null, false, bindingComponent);
    }

    public static ActivityRecordFileImageBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecordFileImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is unchecked; the view must come from this layout for the result to be this
        // type.
        return (ActivityRecordFileImageBinding) bind(bindingComponent, view, R.layout.activity_record_file_image);
    }
}
