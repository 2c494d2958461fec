/*
 * Factory hook; BaseNetViewModel calls initModel() in its constructor to obtain its model.
 */
package com.gt.base.base;

public interface IInitModel<M extends BaseModel> {

    M initModel();
}
