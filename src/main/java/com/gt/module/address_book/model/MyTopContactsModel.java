/*
 * Top contacts model posting one code as JSON with an added Authorization header.
 */
package com.gt.module.address_book.model;

import com.gt.base.base.BaseModel;
import com.gt.base.utils.APP;
import com.gt.library.net.base.IResponseCallback;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;

import java.util.HashMap;

/**MyTopContacts 我的常联系人
 */
public class MyTopContactsModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String apiCode, HashMap<String, Object> params, IResponseCallback<T> callback) {
        switch (apiCode) {
            case "API_CODE_IM_SUBSCRIPTIONS_USERS":
                // A new header map is built for each call, so the token is read fresh from the
                // preference store each time.
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", "Bearer " + MXPreferenceEngine.getInstance(APP.INSTANCE).getUserToken().getAccess_token());
                // Unlike the other models, this overload also passes the header map to doPost.
                doPost(apiCode, apiCode,header, hashMapTojson(params), callback);
                break;
            default:

        }
    }

}
