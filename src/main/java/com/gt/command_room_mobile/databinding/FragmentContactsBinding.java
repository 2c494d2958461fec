/*
 * Declares the binding type for the fragment_contacts layout: it holds the layout's divider, tab
 * layout and view pager, and the CommandRoomMobileContactsViewModel bound to it. The inflate
 * overloads create the views through ViewDataBinding.inflateInternal, and bind wraps a view that
 * already exists. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones that take it. A subclass implements setViewModelContacts, which fills
 * mViewModelContacts.
 */
package com.gt.command_room_mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileContactsViewModel;
import com.gt.library.widget.mycardview.ShadowLineView;
import com.gt.tablayoutlib.SlidingNormalTabLayout;

public abstract class FragmentContactsBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLineView mxSystemTitleDivideView;
    @NonNull
    public final SlidingNormalTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected CommandRoomMobileContactsViewModel mViewModelContacts;

    protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ShadowLineView mxSystemTitleDivideView, SlidingNormalTabLayout tabLayout,
                                      ViewPager viewPager) {
        // _localFieldCount is how many observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.mxSystemTitleDivideView = mxSystemTitleDivideView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class tied to
        // R.layout.fragment_contacts.
        return (FragmentContactsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (FragmentContactsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_contacts, null, false, component);
    }

    public static FragmentContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes the lookup produce this layout's binding, which makes the cast
        // valid.
        return (FragmentContactsBinding) bind(component, view, R.layout.fragment_contacts);
    }

    @Nullable
    public CommandRoomMobileContactsViewModel getViewModelContacts() {
        return mViewModelContacts;
    }

    public abstract void setViewModelContacts(@Nullable CommandRoomMobileContactsViewModel viewModelContacts);
}
