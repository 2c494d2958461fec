package org.apache.cordova.engine.mx;

import org.apache.cordova.CordovaPlugin;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the app's Cordova plugins that answer in the app's result shape:
 * {"success": true|false, "errorMessage": "..." (on failure only), "data": ... (added by the caller)}.
 */
public class MXCordovaPlugin extends CordovaPlugin {

    protected JSONObject generateCallBackResult(boolean isSuccess, String errorMessage) {
        JSONObject result = new JSONObject();
        try {
            result.put("success", isSuccess);
            if (!isSuccess) {
                result.put("errorMessage", errorMessage);
            }
        } catch (JSONException e) {
            // only plain keys and values are put
        }
        return result;
    }
}
