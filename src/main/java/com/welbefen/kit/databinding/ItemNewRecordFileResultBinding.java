/*
 * Declares the view references and the model slot for a file-result list row, plus static helpers
 * that inflate or bind the item_new_record_file_result layout. The constructor only stores views
 * already located in the inflated tree. Writing the model and binding its values are left to a
 * subclass through the abstract setRecordFileModel, and the inflate and bind helpers hand back
 * such an instance.
 */
package com.welbefen.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.library.widget.mycardview.RCImageView;
import com.gt.viewmodel.chat.search.ItemNewRecordResultViewModel;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public abstract class ItemNewRecordFileResultBinding extends ViewDataBinding {
    @NonNull
    public final SpannableTextView conversationName;
    @NonNull
    public final LinearLayout fileClickArea;
    @NonNull
    public final MXVariableTextView fileName;
    @NonNull
    public final MXVariableTextView fileSize;
    @NonNull
    public final ImageView fileThumb;
    @NonNull
    public final LinearLayout messageRoot;
    @NonNull
    public final ImageView mxMessageSendFailImg;
    @NonNull
    public final MXVariableTextView noFileName;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final RelativeLayout rlAvatar;
    @NonNull
    public final LinearLayout row1;
    @NonNull
    public final LinearLayout row2;
    @NonNull
    public final RCImageView userAvatar;
    /**
     * Protected so the subclass setter can store the model; it stays null until a model is set.
     */
    @Bindable
    protected ItemNewRecordResultViewModel mRecordFileModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for the
     * subclass's field listeners; each view argument is stored as given.
     */
    protected ItemNewRecordFileResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpannableTextView conversationName
        , LinearLayout fileClickArea
        , MXVariableTextView fileName
        , MXVariableTextView fileSize
        , ImageView fileThumb
        , LinearLayout messageRoot
        , ImageView mxMessageSendFailImg
        , MXVariableTextView noFileName
        , RelativeLayout relativeLayout1
        , RelativeLayout rlAvatar
        , LinearLayout row1
        , LinearLayout row2
        , RCImageView userAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationName = conversationName;
        this.fileClickArea = fileClickArea;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileThumb = fileThumb;
        this.messageRoot = messageRoot;
        this.mxMessageSendFailImg = mxMessageSendFailImg;
        this.noFileName = noFileName;
        this.relativeLayout1 = relativeLayout1;
        this.rlAvatar = rlAvatar;
        this.row1 = row1;
        this.row2 = row2;
        this.userAvatar = userAvatar;
    }

    public abstract void setRecordFileModel(@Nullable ItemNewRecordResultViewModel RecordFileModel);

    @Nullable
    public ItemNewRecordResultViewModel getRecordFileModel() {
        return mRecordFileModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated row is added to
     * root.
     */
    @NonNull
    public static ItemNewRecordFileResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecordFileResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id is fixed to item_new_record_file_result.
        return (ItemNewRecordFileResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_record_file_result, root, attachToRoot, component);
    }
    /**
     * With no parent, the root view comes back unattached.
     */
    @NonNull
    public static ItemNewRecordFileResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecordFileResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNewRecordFileResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_record_file_result, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the view is expected to be the root of
     * item_new_record_file_result.
     */
    public static ItemNewRecordFileResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewRecordFileResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewRecordFileResultBinding)bind(component, view, R.layout.item_new_record_file_result);
    }
}
