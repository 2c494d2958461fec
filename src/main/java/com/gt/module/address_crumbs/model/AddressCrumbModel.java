/*
 * Posts the three listed API codes through doPost, passing the code as both of its first two
 * arguments and the parameters as JSON. Any other code is ignored and its callback never runs.
 */
package com.gt.module.address_crumbs.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class AddressCrumbModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> parmeter, IResponseCallback<T> callback) {
        switch (apiCode) {
            case "API_CODE_16008489723917420000":
            case "API_CODE_16008491288555420000":
            case "API_CODE_IM_CONTACTS_LIST":
                doPost(apiCode,apiCode,hashMapTojson(parmeter),callback);
                break;
        }
    }
}
