/*
 * Routes interview API requests by tag name. For the two known tags, the parameter map is
 * converted to JSON with hashMapTojson and sent through doPost, with the tag given as both of
 * doPost's first two arguments.
 */
package com.gt.command_room_mobile.interview.model;

import com.gt.base.base.BaseModel;
import com.gt.library.net.base.IResponseCallback;

import java.util.HashMap;

public class CommandRoomMobileInterviewModel extends BaseModel {

    @Override
    public <T> void setApiRequest2(String tagName, HashMap<String, Object> parameter, IResponseCallback<T> callback) {
        // Any other tag matches no case, so nothing is sent and the callback is never invoked.
        switch (tagName){
            case "API_CODE_GETAPPOINTMENTLIST":

                doPost(tagName,tagName,hashMapTojson(parameter),callback);
                break;
            case "API_CODE_UPDATEAPPOINTMENT":
                doPost(tagName,tagName,hashMapTojson(parameter),callback);
                break;
        }
    }
}
