/*
 * Shared string constants: each PAGEOP value is the lowercase form of its name, and each Code
 * value holds the digits in its name, so callers can compare against these instead of literals.
 */
package com.gt.module.logdata.theme;

public interface ThemeCode {

    String PAGEOP0001="pageop0001";
    String PAGEOP0002="pageop0002";
    String PAGEOP0003="pageop0003";
    String PAGEOP0004="pageop0004";
    String PAGEOP0005="pageop0005";
    String PAGEOP0006="pageop0006";
    String PAGEOP0007="pageop0007";
    String PAGEOP0008="pageop0008";
    String PAGEOP0009="pageop0009";
    String PAGEOP0010="pageop0010";
    String PAGEOP0015="pageop0015";
    String Code200="200";
    String Code400="400";
    String Code4001="4001";
    String Code0017 = "0017";
    String Code0018 = "0018";
    String Code0019 = "0019";
}
