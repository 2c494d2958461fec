package com.welbefen.kit.internal.circle.adapter;

import android.widget.ProgressBar;

import com.welbefen.kit.internal.common.bean.FilePO;

/**
 * Told when a file row of a file list is tapped, with the row's progress bar, so that the screen
 * can offer to open, download or save the file.
 */
public interface FileClickListener {

	void onFileOpenTypeChange(ProgressBar progressBar, FilePO file);
}
