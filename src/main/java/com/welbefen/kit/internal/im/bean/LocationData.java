/*
 * Serializable location holder whose coordinates default to 0.0, msgId to -1 and the
 * extra-operation flag to true.
 */
package com.welbefen.kit.internal.im.bean;

import java.io.Serializable;

public class LocationData implements Serializable {

    private static final long serialVersionUID = 397102761864558986L;
    public double latitude = 0.0;
    public double longitude = 0.0;
    public String address;//地址
    public String name;//名称
    public int msgId = -1;
    public String base64Img;
    public boolean hasExtraOperate = true;
}
