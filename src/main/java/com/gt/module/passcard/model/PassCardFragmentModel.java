/*
 * Turns a request key into a doPost call; API_CODE_JD_MC_QRCODE is the only key handled.
 */
package com.gt.module.passcard.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class PassCardFragmentModel extends BaseModel {


    @Override
    public <T> void setApiRequest2(String extra, final HashMap<String, Object> params, IResponseCallback<T> callBack) {
        // An unmatched key falls through silently without calling callBack; a null extra throws
        // NullPointerException.
        switch (extra) {
            case "API_CODE_JD_MC_QRCODE":
                doPost(extra, extra, hashMapTojson(params), callBack);
                break;

        }

    }


}
