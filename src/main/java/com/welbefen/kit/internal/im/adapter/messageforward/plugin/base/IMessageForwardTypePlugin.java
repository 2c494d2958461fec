package com.welbefen.kit.internal.im.adapter.messageforward.plugin.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 转发消息详情框插件
 */
public interface IMessageForwardTypePlugin<T> {


    /**
     * inflate layout
     */
    View inflatePluginLayout(final LayoutInflater inflater, final ViewGroup viewParent, final T data);


    /**
     * 获取插件的布局ID
     */
    int getPluginLayoutId();
}
