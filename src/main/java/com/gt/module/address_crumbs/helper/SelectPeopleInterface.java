/*
 * Declares a public class with no fields or methods.
 */
package com.gt.module.address_crumbs.helper;

public class SelectPeopleInterface {
}
