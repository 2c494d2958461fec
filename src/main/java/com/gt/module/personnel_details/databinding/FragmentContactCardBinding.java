/*
 * Holds the view references and the bound view model for the contact card layout, and offers
 * static ways to get a binding for it. Each public final view field is set once in the constructor
 * from the view tree, so callers reach views directly without lookups. The ContactCardViewModel
 * lives in mContactCard, is read through getContactCard and is set through the abstract
 * setContactCard, which a concrete subclass implements. The inflate overloads build a new view
 * tree from R.layout.fragment_contact_card, while the bind overloads wrap a tree that already
 * exists.
 */
package com.gt.module.personnel_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.personnel_details.R;
import com.gt.module.personnel_details.viewmodel.ContactCardViewModel;

/**
 * Because the class is abstract, callers get instances from inflate or bind, which cast the
 * library's result to this type.
 */
public abstract class FragmentContactCardBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.LinearLayout layoutWorkState;
    @NonNull
    public final android.widget.LinearLayout llImageRoot;
    @NonNull
    public final android.widget.LinearLayout llRight;
    @NonNull
    public final android.widget.LinearLayout llT;
    @NonNull
    public final android.widget.ImageView personAddFriend;
    @NonNull
    public final android.widget.LinearLayout personAddFriendLayout;
    @NonNull
    public final android.widget.TextView personAddText;
    @NonNull
    public final android.widget.LinearLayout personAvatarLayout;
    @NonNull
    public final android.widget.TextView personAvatarView;
    @NonNull
    public final android.widget.ImageView personCnpartyIcon;
    @NonNull
    public final android.widget.LinearLayout personDeptTitleLayout;
    @NonNull
    public final android.widget.LinearLayout personDetailAddContactQuickLayout;
    @NonNull
    public final android.widget.LinearLayout personDetailChatQuickLayout;
    @NonNull
    public final android.widget.RelativeLayout personDetailHeader;
    @NonNull
    public final android.widget.TextView personDetailMail;
    @NonNull
    public final android.widget.LinearLayout personDetailMailQuickLayout;
    @NonNull
    public final android.widget.TextView personDetailPhone;
    @NonNull
    public final android.widget.LinearLayout personDetailPhoneLayout;
    @NonNull
    public final android.widget.LinearLayout personDetailPhoneQuickLayout;
    @NonNull
    public final android.widget.TextView personDetailPhoneShow;
    @NonNull
    public final android.widget.TextView personDetailWorkLocation;
    @NonNull
    public final android.widget.TextView personDetailWorkPhone;
    @NonNull
    public final android.widget.LinearLayout personNameLayout;
    @NonNull
    public final android.widget.TextView personNameView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView personTagLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvMailTitle;
    @NonNull
    public final android.widget.TextView tvWorkAddress;
    @NonNull
    public final android.widget.LinearLayout userShowLayout;
    @NonNull
    public final android.widget.TextView workPhone;

    @Bindable
    protected ContactCardViewModel mContactCard;

    /**
     * The order of the view parameters is fixed: a caller must pass them in exactly this order,
     * because each one is stored in the field of the same name with no id check.
     */
    protected FragmentContactCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , android.widget.LinearLayout layoutWorkState
        , android.widget.LinearLayout llImageRoot
        , android.widget.LinearLayout llRight
        , android.widget.LinearLayout llT
        , android.widget.ImageView personAddFriend
        , android.widget.LinearLayout personAddFriendLayout
        , android.widget.TextView personAddText
        , android.widget.LinearLayout personAvatarLayout
        , android.widget.TextView personAvatarView
        , android.widget.ImageView personCnpartyIcon
        , android.widget.LinearLayout personDeptTitleLayout
        , android.widget.LinearLayout personDetailAddContactQuickLayout
        , android.widget.LinearLayout personDetailChatQuickLayout
        , android.widget.RelativeLayout personDetailHeader
        , android.widget.TextView personDetailMail
        , android.widget.LinearLayout personDetailMailQuickLayout
        , android.widget.TextView personDetailPhone
        , android.widget.LinearLayout personDetailPhoneLayout
        , android.widget.LinearLayout personDetailPhoneQuickLayout
        , android.widget.TextView personDetailPhoneShow
        , android.widget.TextView personDetailWorkLocation
        , android.widget.TextView personDetailWorkPhone
        , android.widget.LinearLayout personNameLayout
        , android.widget.TextView personNameView
        , androidx.recyclerview.widget.RecyclerView personTagLayout
        , android.widget.ScrollView scrollView
        , android.widget.TextView tvMailTitle
        , android.widget.TextView tvWorkAddress
        , android.widget.LinearLayout userShowLayout
        , android.widget.TextView workPhone
    ) {
        // _localFieldCount sizes the base class's table of observed fields, with one entry for
        // each observable that a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.layoutWorkState = layoutWorkState;
        this.llImageRoot = llImageRoot;
        this.llRight = llRight;
        this.llT = llT;
        this.personAddFriend = personAddFriend;
        this.personAddFriendLayout = personAddFriendLayout;
        this.personAddText = personAddText;
        this.personAvatarLayout = personAvatarLayout;
        this.personAvatarView = personAvatarView;
        this.personCnpartyIcon = personCnpartyIcon;
        this.personDeptTitleLayout = personDeptTitleLayout;
        this.personDetailAddContactQuickLayout = personDetailAddContactQuickLayout;
        this.personDetailChatQuickLayout = personDetailChatQuickLayout;
        this.personDetailHeader = personDetailHeader;
        this.personDetailMail = personDetailMail;
        this.personDetailMailQuickLayout = personDetailMailQuickLayout;
        this.personDetailPhone = personDetailPhone;
        this.personDetailPhoneLayout = personDetailPhoneLayout;
        this.personDetailPhoneQuickLayout = personDetailPhoneQuickLayout;
        this.personDetailPhoneShow = personDetailPhoneShow;
        this.personDetailWorkLocation = personDetailWorkLocation;
        this.personDetailWorkPhone = personDetailWorkPhone;
        this.personNameLayout = personNameLayout;
        this.personNameView = personNameView;
        this.personTagLayout = personTagLayout;
        this.scrollView = scrollView;
        this.tvMailTitle = tvMailTitle;
        this.tvWorkAddress = tvWorkAddress;
        this.userShowLayout = userShowLayout;
        this.workPhone = workPhone;
    }

    /**
     * Abstract, so each concrete subclass decides how a new view model reaches the views; a null
     * model is accepted.
     */
    public abstract void setContactCard(@Nullable ContactCardViewModel contactCard);

    @Nullable
    public ContactCardViewModel getContactCard() {
        return mContactCard;
    }

    @NonNull
    public static FragmentContactCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which stays null unless one
        // has been set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * androidx.databinding library to pass DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentContactCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
        // the parent only supplies layout params for the root view.
        return (FragmentContactCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_card, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentContactCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view's layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * androidx.databinding library to pass DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentContactCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned root view to a
        // container itself.
        return (FragmentContactCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_card, null, false, component);
    }

    public static FragmentContactCardBinding bind(@NonNull View view) {
        // Wraps an existing view tree, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * androidx.databinding library to pass DataBindingComponent.
     */
    @Deprecated
    public static FragmentContactCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_contact_card layout, because the cast assumes
        // that the library returns a binding for that layout id.
        return (FragmentContactCardBinding)bind(component, view, R.layout.fragment_contact_card);
    }
}
