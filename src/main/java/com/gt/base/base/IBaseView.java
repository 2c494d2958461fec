/*
 * Three setup hooks a view implements: parameters, observers and data.
 */
package com.gt.base.base;

/**
 *  BaseActivity
 */

public interface IBaseView {

    void initParam();

    void initViewObservable();

    void initData();
}
