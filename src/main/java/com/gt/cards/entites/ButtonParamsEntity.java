/*
 * An empty serializable type with no fields or behaviour.
 */
package com.gt.cards.entites;

import java.io.Serializable;

public class ButtonParamsEntity implements Serializable {
}
