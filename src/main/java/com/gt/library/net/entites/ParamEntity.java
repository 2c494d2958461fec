package com.gt.library.net.entites;

import java.util.HashMap;

/**
 * Parameters handed to an IParam hook to start a request from.
 */
public class ParamEntity {
    public HashMap<String, Object> params = new HashMap<>();
}
