/*
 * setApiRequest2 has only an empty default branch, so every call is a no-op.
 */
package com.gt.module.address_book.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class MyDepartmentModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> callback) {
        switch (apiCode) {
            default:

        }
    }
}
