package com.gt.base.base;

import java.util.HashMap;

/**
 * A view model that takes the params of a named business call.
 */
public interface ISetParam {
    void setParam(String busName, HashMap<String, String> params);
}
