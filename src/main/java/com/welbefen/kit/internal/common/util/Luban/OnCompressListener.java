package com.welbefen.kit.internal.common.util.Luban;

import java.io.File;

/**
 * Result of compressing one picture; called on the main thread.
 */
public interface OnCompressListener {

	void onStart();

	void onSuccess(File file);

	void onError(Throwable e);
}
