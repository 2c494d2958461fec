/*
 * Declares an empty nested static Builder; neither class has any members.
 */
package com.gt.base.base;

public class GTHttpParam {

    public final static class Builder {

    }
}
