/*
 * Model whose setApiRequest2 override has an empty body, so a request passed to it does nothing
 * and its callback is never called.
 */
package com.gt.module_document.model;

import androidx.annotation.NonNull;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class DocumentFragmentModel extends BaseModel {
    @Override
    public <T> void setApiRequest2(@NonNull String apiType, @NonNull HashMap<String, Object> map, @NonNull IResponseCallback<T> iResponseCallback) {

    }
}
