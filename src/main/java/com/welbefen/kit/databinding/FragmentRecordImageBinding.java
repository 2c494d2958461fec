/*
 * Declares the binding type for the fragment_record_image layout. It exposes the root
 * LinearLayout, a GridView and a no-data ImageView, and holds a RecordImageViewModel reference.
 * Its static inflate and bind overloads all end in inflateInternal or bind with this layout id.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.viewmodel.chat.RecordImageViewModel;
import com.welbefen.kit.R;

public abstract class FragmentRecordImageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout conversationFileContentLayout;
    @NonNull
    public final GridView conversationImgaeGridview;
    @NonNull
    public final ImageView ivNodata;
    @Bindable
    protected RecordImageViewModel mImageViewModel;

    protected FragmentRecordImageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout conversationFileContentLayout, GridView conversationImgaeGridview, ImageView ivNodata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationFileContentLayout = conversationFileContentLayout;
        this.conversationImgaeGridview = conversationImgaeGridview;
        this.ivNodata = ivNodata;
    }

    /**
     * Left to the concrete binding, which decides whether setting the model schedules a rebind.
     */
    public abstract void setImageViewModel(@Nullable RecordImageViewModel imageViewModel);

    @Nullable
    public RecordImageViewModel getImageViewModel() {
        return mImageViewModel;
    }

    @NonNull
    public static FragmentRecordImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecordImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout under the optional parent. attachToRoot decides whether the new
        // view is added to that parent.
        return ViewDataBinding.<FragmentRecordImageBinding>inflateInternal(inflater, R.layout.fragment_record_image, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecordImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecordImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<FragmentRecordImageBinding>inflateInternal(inflater, R.layout.fragment_record_image, null, false, component);
    }

    @NonNull
    public static FragmentRecordImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecordImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view already inflated from this layout and casts it. A view from
        // another layout causes a failure here.
        return (FragmentRecordImageBinding)bind(component, view, R.layout.fragment_record_image);
    }
}
