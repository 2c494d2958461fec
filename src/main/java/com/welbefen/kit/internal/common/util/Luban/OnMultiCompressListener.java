package com.welbefen.kit.internal.common.util.Luban;

import java.io.File;
import java.util.List;

/**
 * Result of compressing several pictures, in their order; called on the main thread.
 */
public interface OnMultiCompressListener {

	void onStart();

	void onSuccess(List<File> fileList);

	void onError(Throwable e);
}
