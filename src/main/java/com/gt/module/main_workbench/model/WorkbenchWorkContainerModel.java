package com.gt.module.main_workbench.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

/**
 * Sends no requests. Any callback given to setApiRequest2 is never called.
 */
public class WorkbenchWorkContainerModel extends BaseModel {
    /**
     * 设置请求类型
     *
     * @param apiCode
     * @param param
     * @param callback
     * @param <T>
     */
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> param, IResponseCallback<T> callback) {

    }
}
