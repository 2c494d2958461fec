package com.gt.module.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.module.notice.R;

/**
 * The binding of the notice pop-up: its picture, its video (with the cover behind it) or its web page, and the close button.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivNotice;

    @NonNull
    public final android.widget.ImageView ivVideoBg;

    @NonNull
    public final cn.jzvd.JzvdStd jzVideo;

    @NonNull
    public final com.gt.lx5webviewlib.view.CornersWebView webview;

    @Bindable
    protected com.gt.module.notice.viewmodel.NoticeViewModel mNoticeViewModel;

    protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivNotice, android.widget.ImageView ivVideoBg, cn.jzvd.JzvdStd jzVideo, com.gt.lx5webviewlib.view.CornersWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotice = ivNotice;
        this.ivVideoBg = ivVideoBg;
        this.jzVideo = jzVideo;
        this.webview = webview;
    }

    public abstract void setNoticeViewModel(@Nullable com.gt.module.notice.viewmodel.NoticeViewModel noticeViewModel);

    @Nullable
    public com.gt.module.notice.viewmodel.NoticeViewModel getNoticeViewModel() {
        return mNoticeViewModel;
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding bind(@NonNull View view) {
        return (ActivityNoticeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notice);
    }
}
