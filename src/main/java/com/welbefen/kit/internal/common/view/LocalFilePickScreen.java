package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.filepicker.FilesListAdapter;
import com.welbefen.kit.utils.ResourceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Browses the device's folders from a start folder and picks files. Folders come first, then
 * files, each by name; hidden entries are left out. Tapping a folder opens it. Tapping a file
 * reports it to onItemAddListener, or in multi-select mode to onItemReduceListener when it is
 * already selected (and unselects it). Selections are added by the caller through
 * handleSelectedFile. Files over the upload limit are refused unless picked for mail.
 */
public class LocalFilePickScreen extends LinearLayout {

	public interface OnItemSelectListener {

		void onItemAddListener(File file);

		void onItemReduceListener(File file);
	}

	public interface OnRefreshListener {

		void onRefreshList(int fileListsSize);
	}

	private final List<File> files = new ArrayList<>();

	private final List<File> selectedFiles = new ArrayList<>();

	private final FilesListAdapter adapter;

	private final OnItemSelectListener onItemSelectListener;

	private final boolean optMultiFileItem;

	private final boolean fromMailSelect;

	private OnRefreshListener onRefreshListener;

	private String currentPath;

	/**
	 * totalSize is the size already attached (used by mail); the per-file upload limit applies to
	 * each pick.
	 */
	public LocalFilePickScreen(Context context, String startPath, OnItemSelectListener onItemSelectListener,
			boolean optMultiFileItem, int totalSize, boolean fromMailSelect) {
		super(context);
		setOrientation(VERTICAL);
		this.onItemSelectListener = onItemSelectListener;
		this.optMultiFileItem = optMultiFileItem;
		this.fromMailSelect = fromMailSelect;
		ListView listView = new ListView(context);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		adapter = new FilesListAdapter(context, files, startPath, optMultiFileItem);
		adapter.setSelectedFile(selectedFiles);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onFileClick(files.get(position));
			}
		});
		openDir(startPath);
	}

	private void onFileClick(File file) {
		if (file.isDirectory()) {
			openDir(file.getAbsolutePath());
			return;
		}
		int uploadFileMaxSize = WBSysUtils.uploadFileMaxSize();
		if (!fromMailSelect && file.length() > uploadFileMaxSize * 1024L * 1024L) {
			WBSysUtils.showAlertDialog(getContext(), null,
					String.format(ResourceUtil.getConfString(getContext(), "mx_attachement_oversize"), uploadFileMaxSize));
			return;
		}
		if (onItemSelectListener == null) {
			return;
		}
		if (optMultiFileItem && selectedFiles.contains(file)) {
			selectedFiles.remove(file);
			adapter.notifyDataSetChanged();
			onItemSelectListener.onItemReduceListener(file);
		} else {
			onItemSelectListener.onItemAddListener(file);
		}
	}

	/**
	 * Marks file as selected.
	 */
	public void handleSelectedFile(File file) {
		if (file != null && !selectedFiles.contains(file)) {
			selectedFiles.add(file);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Shows the parent of the current folder, if it has one.
	 */
	public void goParentDir() {
		File parent = currentPath == null ? null : new File(currentPath).getParentFile();
		if (parent != null) {
			openDir(parent.getAbsolutePath());
		}
	}

	private void openDir(String path) {
		currentPath = path;
		files.clear();
		File[] children = path == null ? null : new File(path).listFiles();
		if (children != null) {
			for (File child : children) {
				if (!child.isHidden()) {
					files.add(child);
				}
			}
		}
		Collections.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				if (a.isDirectory() != b.isDirectory()) {
					return a.isDirectory() ? -1 : 1;
				}
				return a.getName().compareToIgnoreCase(b.getName());
			}
		});
		adapter.setCurrentPath(path);
		adapter.notifyDataSetChanged();
		if (onRefreshListener != null) {
			onRefreshListener.onRefreshList(files.size());
		}
	}

	public String getCurrentPath() {
		return currentPath;
	}

	public int getFileListsSize() {
		return files.size();
	}

	public OnRefreshListener getOnRefreshListener() {
		return onRefreshListener;
	}

	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
	}
}
