package com.gt.module.personalcenter_feedback.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.Urls;
import com.gt.library.net.base.IResponseCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/** Sends a feedback entry (its text and pictures, as a multipart form) to the gateway. */
public class FeedbackModel extends BaseModel {

    /** The feedback screens send no JSON requests. */
    @Override
    public <T> void setApiRequest2(String api, HashMap<String, Object> params, IResponseCallback<T> callback) {
    }

    @Override
    public <T> void setApiRequest3(String api, HashMap<String, String> headers, HashMap<String, String> params, String json, List<File> files, IResponseCallback<T> callback) {
        switch (api) {
            case Urls.FEEDBACK_API.SUBMIT_FEEDBACK1:
            case Urls.FEEDBACK_API.SUBMIT_FEEDBACK2:
                doPost(api, api, headers, params, json, files, callback);
                break;
            default:
                break;
        }
    }
}
