package com.gt.card.bdadapter;

/**
 * Declares no members.
 */
public class GlideImgAdapter {
}
