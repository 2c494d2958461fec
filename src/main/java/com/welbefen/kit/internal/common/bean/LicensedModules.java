package com.welbefen.kit.internal.common.bean;

import java.io.Serializable;

/**
 * A module the account's license covers.
 */
public class LicensedModules implements Serializable {

    private static final long serialVersionUID = 1L;
}
