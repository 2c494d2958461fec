/*
 * Empty marker interface that declares no methods or constants.
 */
package com.gt.proxy;

public interface ICompatible {

}
