/*
 * Serializable flag for a GIF image, with width and height starting at -1 until assigned.
 */
package com.welbefen.kit.api.bean;

import java.io.Serializable;

public class GifInfo implements Serializable {

	private static final long serialVersionUID = 8683227253762394492L;
	
    public boolean isGif = false;
    public int width = -1;
    public int height = -1;
}
