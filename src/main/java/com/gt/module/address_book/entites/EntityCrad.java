/*
 * Two public static string keys, reassignable because they are not final.
 */
package com.gt.module.address_book.entites;

public class EntityCrad {

    public static String photo ="Entity_photo";
    public static String share ="Entity_share";
}
