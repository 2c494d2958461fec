/*
 * Base binding for the item_new_record_app_message_small_one_result layout. It holds eleven final
 * view references and a bindable record model. Its static inflate and bind helpers use the default
 * component or a given one, and pass that layout id to ViewDataBinding. A subclass supplies
 * setRecordSmallOneModel and the actual binding of model values to these views.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel;
import com.lihang.ShadowLayout;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.SpannableTextView;

public abstract class ItemNewRecordAppMessageSmallOneResultBinding extends ViewDataBinding {

    @NonNull
    public final SpannableTextView conversationName;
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
    public final TextView tvSource;
    @NonNull
    public final RCImageView userAvatar;

    /**
     * Written by the subclass setter and read back by getRecordSmallOneModel. It stays null until
     * a model is set.
     */
    @Bindable
    protected ItemNewRecordResultViewModel mRecordSmallOneModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The views
     * arrive already cast from the mapped array and are only stored here.
     */
    protected ItemNewRecordAppMessageSmallOneResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                           SpannableTextView conversationName, ImageView ivSource, LinearLayout messageRoot, LinearLayout mxClickArea,
                                                           RelativeLayout relativeLayout1, RelativeLayout rlAvatar, LinearLayout row1, LinearLayout row2,
                                                           ShadowLayout shadowLayout, TextView tvSource, RCImageView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationName = conversationName;
        this.ivSource = ivSource;
        this.messageRoot = messageRoot;
        this.mxClickArea = mxClickArea;
        this.relativeLayout1 = relativeLayout1;
        this.rlAvatar = rlAvatar;
        this.row1 = row1;
        this.row2 = row2;
        this.shadowLayout = shadowLayout;
        this.tvSource = tvSource;
        this.userAvatar = userAvatar;
    }

    /**
     * Implementations store the model in mRecordSmallOneModel and schedule a rebind. Null is
     * allowed.
     */
    public abstract void setRecordSmallOneModel(@Nullable ItemNewRecordResultViewModel recordSmallOneModel);

    @Nullable
    public ItemNewRecordResultViewModel getRecordSmallOneModel() {
        return mRecordSmallOneModel;
    }

    /**
     * When root is non-null but attachToRoot is false, LayoutInflater still uses root for the new
     * view's layout params.
     */
    @NonNull
    public static ItemNewRecordAppMessageSmallOneResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewRecordAppMessageSmallOneResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewRecordAppMessageSmallOneResultBinding>inflateInternal(inflater, R.layout.item_new_record_app_message_small_one_result, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row is not attached and gets no layout params from a parent.
     */
    @NonNull
    public static ItemNewRecordAppMessageSmallOneResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewRecordAppMessageSmallOneResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewRecordAppMessageSmallOneResultBinding>inflateInternal(inflater, R.layout.item_new_record_app_message_small_one_result, null, false, component);
    }
    /**
     * Wraps a view that is already inflated. The cast assumes the view came from the small-one
     * layout.
     */
    public static ItemNewRecordAppMessageSmallOneResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewRecordAppMessageSmallOneResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewRecordAppMessageSmallOneResultBinding)bind(component, view, R.layout.item_new_record_app_message_small_one_result);
    }
}
