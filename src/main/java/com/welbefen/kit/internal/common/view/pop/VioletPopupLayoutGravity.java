package com.welbefen.kit.internal.common.view.pop;

/**
 * Where PopCenter.show places the popup against its anchor.
 */
public enum VioletPopupLayoutGravity {
	/** Below the anchor, centred on it horizontally. */
	CENTER
}
