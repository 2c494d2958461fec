/*
 * Serializable card configuration that declares only a fixed serialVersionUID.
 */
package com.gt.card.entites;

import java.io.Serializable;

public class CardConfigEntity implements Serializable {
    private static final long serialVersionUID = 3964383523521438988L;
}
