/*
 * Supplies parameters that every built request merges in before its own.
 */
package com.gt.library.net.build;

import java.util.Map;

public interface GlobalParams {
    Map<String, String> addParams();
}
