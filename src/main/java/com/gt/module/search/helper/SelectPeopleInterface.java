/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.gt.module.search.helper;

public class SelectPeopleInterface {
}
