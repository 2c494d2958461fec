/*
 * Receives the index of the banner page that has just become selected.
 */
package com.gt.card.adapter;

public interface OnPageChangeCallback {

    void onPageChanged(int position);

}
