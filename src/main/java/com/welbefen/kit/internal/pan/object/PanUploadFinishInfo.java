/*
 * Result record handed to PanUploadFileFinishListener, holding an error flag with its message, an
 * identifier string and an arbitrary payload. All fields start as false or null until their
 * setters run.
 */
package com.welbefen.kit.internal.pan.object;

public class PanUploadFinishInfo {
    private boolean isError;
    private String  errorMsg;
    private String  uniqueness;
    /**
     * Untyped, so readers must cast it to whatever type the producer stored.
     */
    private Object  object;

    public void setObject(Object object) {
        this.object = object;
    }

    public void setUniqueness(String uniqueness) {
        this.uniqueness = uniqueness;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setError(boolean isError) {
        this.isError = isError;
    }

    public Object getObject() {
        return object;
    }

    public String getUniqueness() {
        return uniqueness;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isError() {
        return isError;
    }
}
