/*
 * Contract for a named parameter that exposes a single value as well as a list of values.
 */
package com.gt.entites.http;

import java.util.List;

public interface NameValuePair {

    String getName();

    String getValue();

    List<String> getListData();

}
