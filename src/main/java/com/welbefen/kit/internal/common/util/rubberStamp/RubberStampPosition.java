package com.welbefen.kit.internal.common.util.rubberStamp;

/**
 * Where a stamp goes on the picture. CUSTOM puts its top left at the margin; TILE repeats it
 * over the whole picture.
 */
public enum RubberStampPosition {
	TOP_LEFT, TOP_CENTER, TOP_RIGHT,
	CENTER_LEFT, CENTER, CENTER_RIGHT,
	BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT,
	CUSTOM, TILE
}
