/*
 * One-argument callback that receives the parameter of execute(T) or afterText.
 */
package com.gt.base.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
