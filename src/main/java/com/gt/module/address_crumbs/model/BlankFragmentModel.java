/*
 * Posts only the one listed API code through doPost, with the code as both first arguments and the
 * parameters as JSON. Other codes are dropped without a callback.
 */
package com.gt.module.address_crumbs.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class BlankFragmentModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> parmeter, IResponseCallback<T> callback) {
        switch (apiCode) {
            case "API_CODE_16008489723917420000":
                doPost(apiCode,apiCode,hashMapTojson(parmeter),callback);
                break;
        }
    }
}
