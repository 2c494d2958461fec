/*
 * Callback given the button entity whose click is being handled.
 */
package com.gt.cards.impl;

import com.gt.cards.entites.ButtonsEntity;

public interface ButtonsInterface {

    void onClick(ButtonsEntity buttonsEntity);
}
