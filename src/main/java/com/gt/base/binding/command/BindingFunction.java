/*
 * Supplies the conditions BindingCommand checks: call() for execute, afterExecute() for afterText.
 */
package com.gt.base.binding.command;

public interface BindingFunction<T> {
    T call();

    /**
     * afterText 使用的执行条件
     */
    T afterExecute();
}
