package com.welbefen.kit.api.bean;

import java.io.Serializable;

/**
 * A place picked on the map: name, address, coordinates and, for a location message, the map
 * snapshot as base64.
 */
public class MXLocationData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String MXLocationName;
    private String MXLocationAddress;
    private double MXLatitude;
    private double MXLongitide;
    private String MXLocationImage;

    public String getMXLocationName() {
        return MXLocationName;
    }

    public void setMXLocationName(String MXLocationName) {
        this.MXLocationName = MXLocationName;
    }

    public String getMXLocationAddress() {
        return MXLocationAddress;
    }

    public void setMXLocationAddress(String MXLocationAddress) {
        this.MXLocationAddress = MXLocationAddress;
    }

    public double getMXLatitude() {
        return MXLatitude;
    }

    public void setMXLatitude(double MXLatitude) {
        this.MXLatitude = MXLatitude;
    }

    public double getMXLongitide() {
        return MXLongitide;
    }

    public void setMXLongitide(double MXLongitide) {
        this.MXLongitide = MXLongitide;
    }

    public String getMXLocationImage() {
        return MXLocationImage;
    }

    public void setMXLocationImage(String MXLocationImage) {
        this.MXLocationImage = MXLocationImage;
    }
}
