/*
 * Declares an empty public class in the router package, with no fields or methods.
 */
package com.gt.base.router;

public class ARouterPath {
}
