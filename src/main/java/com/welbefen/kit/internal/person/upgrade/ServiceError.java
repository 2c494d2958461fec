package com.welbefen.kit.internal.person.upgrade;

/**
 * A failed request of the upgrade HTTP stack: the HTTP status (or -1 offline, -1000 no answer),
 * the message to show and whether it is to be shown at all.
 */
public class ServiceError {

    private int errors;

    private String message;

    private boolean silent;

    public int getErrors() {
        return errors;
    }

    public void setErrors(int errors) {
        this.errors = errors;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    @Override
    public String toString() {
        return "ServiceError{errors=" + errors + ", message='" + message + "', silent=" + silent + "}";
    }
}
