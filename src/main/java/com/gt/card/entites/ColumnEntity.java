/*
 * Serializable holder for a column's name, number, avatar, background image and bio.
 */
package com.gt.card.entites;

import java.io.Serializable;

public class ColumnEntity implements Serializable {
    public String name;
    public String number;
    public String avatar;
    public String backgroudImage;
    public String bio;
}
