package com.welbefen.kit.internal.common.view;

/**
 * A text view that can tell the extra space below its last line (the line spacing added after
 * it), so a layout can take it off.
 */
public interface IGetLineSpaceExtra {

	int getSpaceExtra();
}
