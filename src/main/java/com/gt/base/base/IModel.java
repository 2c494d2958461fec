/*
 * Single cleanup hook; BaseModel implements it as a no-op.
 */
package com.gt.base.base;

public interface IModel {
    void onCleared();
}
