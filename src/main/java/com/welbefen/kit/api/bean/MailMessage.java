package com.welbefen.kit.api.bean;

import java.io.Serializable;

/**
 * A mail notification handed to the app's mail listener.
 */
public class MailMessage implements Serializable {

    private static final long serialVersionUID = 1L;
}
