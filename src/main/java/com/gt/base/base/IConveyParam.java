/*
 * One-method contract for handing an object of type T to an implementer.
 */
package com.gt.base.base;

public interface IConveyParam<T> {
    void conveyParam(T param);
}
