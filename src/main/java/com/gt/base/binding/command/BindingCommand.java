/*
 * Wraps a click handler, either a no-argument BindingAction or a one-argument BindingConsumer,
 * with an optional BindingFunction<Boolean> guard. execute() runs the action and execute(T) runs
 * the consumer, both gated by the guard's call(). afterText(T) runs the consumer gated by the
 * guard's afterExecute() instead. With no guard, each path runs whenever its handler is present.
 */
package com.gt.base.binding.command;

/**
 * 封装了一些BindingAction的点击回调
 */
public class BindingCommand<T> {
    /**
     * 基类的空方法的回调
     */
    private BindingAction execute;
    /**
     * 基类的带一个参数的方法调用
     */
    private BindingConsumer<T> consumer;
    /**
     * 方法是否响应
     */
    private BindingFunction<Boolean> canExecute0;

    /**
     * 基类的点击回调
     * @param execute
     */
    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * 基类的带一个值的点击回调
     * @param consumer
     */
    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }
    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute0) {
        this.execute = execute;
        this.canExecute0 = canExecute0;
    }

    public BindingCommand(BindingConsumer<T> consumer, BindingFunction<Boolean> canExecute0) {
        this.consumer = consumer;
        this.canExecute0 = canExecute0;
    }

    /**
     * Creates a command with no handlers, so every execute and afterText call does nothing.
     */
    public BindingCommand() {

    }

    //执行点击回调
    public void execute() {
        // A command built with only a consumer ignores this call, just as one built with only an
        // action ignores execute(T).
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }

    //带值的点击回调
    public void execute(T parameter) {
        if (consumer != null && canExecute0()) {
            consumer.call(parameter);
        }
    }
    /**
     * 带值的回调，执行条件由 afterExecute 决定
     */
    public void afterText(T parameter) {
        if (consumer != null && afterExecute()) {
            consumer.call(parameter);
        }
    }
    //是否能执行
    private boolean canExecute0() {
        if (canExecute0 == null) {
            return true;
        }
        // The guard's Boolean is unboxed here, so a guard that returns null throws
        // NullPointerException.
        return canExecute0.call();
    }
    //afterText 是否能执行
    private boolean afterExecute() {
        if (canExecute0 == null) {
            return true;
        }
        // Same unboxing rule as canExecute0; only the guard method consulted differs from
        // execute(T).
        return canExecute0.afterExecute();
    }
}
