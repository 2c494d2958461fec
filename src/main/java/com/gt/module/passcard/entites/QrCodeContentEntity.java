/*
 * Declares one private string field, content, and no methods.
 */
package com.gt.module.passcard.entites;

public class QrCodeContentEntity {
    private  String content;
}
