/*
 * No-argument callback that BindingCommand runs through execute().
 */
package com.gt.base.binding.command;

/**
 * 普通回调接口
 */
public interface BindingAction {
    void call();
}
