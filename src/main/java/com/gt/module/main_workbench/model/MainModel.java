/*
 * Extends the shared base model; its request hook does nothing with the code, parameters or
 * callback it receives.
 */
package com.gt.module.main_workbench.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class MainModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> param, IResponseCallback<T> callback) {

    }

}
