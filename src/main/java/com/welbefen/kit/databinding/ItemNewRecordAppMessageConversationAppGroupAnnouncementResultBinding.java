/*
 * Declares the typed holder for the group-announcement search-result row: fourteen views are
 * handed in once through the constructor and kept as public final fields, and the view model sits
 * in a protected bindable field. The static inflate and bind methods create or attach a binding
 * for the row's layout resource through ViewDataBinding. Those without a component argument fill
 * in the default component from DataBindingUtil.
 */
package com.welbefen.kit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel;
import com.lihang.ShadowLayout;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBinding extends ViewDataBinding {
    @NonNull
    public final SpannableTextView conversationName;
    @NonNull
    public final ImageView ivGroupImage;
    @NonNull
    public final ImageView ivSource;
    @NonNull
    public final LinearLayout messageRoot;
    @NonNull
    public final LinearLayout mxClickArea;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final RelativeLayout rlAvatar;
    @NonNull
    public final LinearLayout row1;
    @NonNull
    public final LinearLayout row2;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvGroupAnnouncement;
    @NonNull
    public final MXVariableTextView tvSource;
    @NonNull
    public final RCImageView userAvatar;
    /**
     * Read by the getter below and stays null until something assigns it.
     */
    @Bindable
    protected ItemNewRecordResultViewModel mRecordGroupAnnouncementModel;

    protected ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpannableTextView conversationName
        , ImageView ivGroupImage
        , ImageView ivSource
        , LinearLayout messageRoot
        , LinearLayout mxClickArea
        , RelativeLayout relativeLayout1
        , RelativeLayout rlAvatar
        , LinearLayout row1
        , LinearLayout row2
        , ShadowLayout shadowLayout
        , TextView tvDetail
        , TextView tvGroupAnnouncement
        , MXVariableTextView tvSource
        , RCImageView userAvatar
    ) {
        // _localFieldCount tells the base class how many observable listener slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationName = conversationName;
        this.ivGroupImage = ivGroupImage;
        this.ivSource = ivSource;
        this.messageRoot = messageRoot;
        this.mxClickArea = mxClickArea;
        this.relativeLayout1 = relativeLayout1;
        this.rlAvatar = rlAvatar;
        this.row1 = row1;
        this.row2 = row2;
        this.shadowLayout = shadowLayout;
        this.tvDetail = tvDetail;
        this.tvGroupAnnouncement = tvGroupAnnouncement;
        this.tvSource = tvSource;
        this.userAvatar = userAvatar;
    }
    /**
     * Subclasses decide how a model is stored and applied to the views; the getter only returns
     * the stored field.
     */
    public abstract void setRecordGroupAnnouncementModel(@Nullable ItemNewRecordResultViewModel RecordGroupAnnouncementModel);
    @Nullable
    public ItemNewRecordResultViewModel getRecordGroupAnnouncementModel() {
        return mRecordGroupAnnouncementModel;
    }
    @NonNull
    public static ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Convenience overload that fills in the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated row is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBinding>inflateInternal(inflater, R.layout.item_new_record_app_message_conversation_app_group_announcement_result, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated detached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBinding>inflateInternal(inflater, R.layout.item_new_record_app_message_conversation_app_group_announcement_result, null, false, component);
    }
    public static ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBinding bind(@NonNull android.view.View view) {
        // Binds a row view that has already been inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding the library builds for the view, and the cast
        // narrows the generic result to this type.
        return (ItemNewRecordAppMessageConversationAppGroupAnnouncementResultBinding)bind(component, view, R.layout.item_new_record_app_message_conversation_app_group_announcement_result);
    }
}
