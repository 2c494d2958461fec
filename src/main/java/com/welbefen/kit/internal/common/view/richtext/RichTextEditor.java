package com.welbefen.kit.internal.common.view.richtext;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welbefen.kit.internal.common.bean.CollectionObject;
import com.welbefen.kit.internal.common.bean.SafeBoxEditInfo;
import com.welbefen.kit.internal.common.util.FileType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The safe-box note editor: a column of blocks, text fields between pictures, videos and files.
 * Each inserted picture, video or file is followed by a text field to go on typing. A block that
 * came from the server carries its CollectionObject; one added now carries its local path, which
 * buildEditData reports so it gets uploaded. A tap on a picture, video or file goes to the
 * OnRichTextClickListener; its × removes it.
 */
public class RichTextEditor extends ScrollView {

	public interface OnRichTextClickListener {
		void onRichClick(CollectionObject collectionObject, FileType type);
	}

	/** What a media block holds; kept as the block view's tag. */
	private static class Block {
		FileType type;
		CollectionObject collectionObject;
		String localPath;
	}

	private final LinearLayout column;

	private OnRichTextClickListener onRichTextClickListener;

	public RichTextEditor(Context context) {
		this(context, null);
	}

	public RichTextEditor(Context context, AttributeSet attrs) {
		super(context, attrs);
		column = new LinearLayout(context);
		column.setOrientation(LinearLayout.VERTICAL);
		int padding = dp(12);
		column.setPadding(padding, padding, padding, padding);
		addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addTextField(null);
	}

	public void setOnRichTextClickListener(OnRichTextClickListener listener) {
		this.onRichTextClickListener = listener;
	}

	/**
	 * insertingContent: saved blocks are about to be inserted, so the editor drops its empty
	 * starting field; otherwise it keeps one to type into.
	 */
	public void setInsertText(boolean insertingContent) {
		if (insertingContent) {
			if (column.getChildCount() == 1 && column.getChildAt(0) instanceof EditText
					&& ((EditText) column.getChildAt(0)).getText().length() == 0) {
				column.removeAllViews();
			}
		} else if (column.getChildCount() == 0) {
			addTextField(null);
		}
	}

	/**
	 * Adds a text block holding the saved text (its title).
	 */
	public void insertText(CollectionObject text) {
		addTextField(text == null ? null : text.getTitle());
	}

	public void insertImage(CollectionObject collectionObject, String path, boolean editUpdate) {
		insertMedia(FileType.IMAGE, collectionObject, path);
	}

	public void insertVideo(CollectionObject collectionObject, String path, boolean editUpdate) {
		insertMedia(FileType.VIDEO, collectionObject, path);
	}

	public void insertFile(CollectionObject collectionObject, String path, boolean editUpdate) {
		insertMedia(FileType.UNKNOWN, collectionObject, path);
	}

	/**
	 * The blocks in order: text blocks with their text (blank ones left out), then media with
	 * their file id (saved ones) or local path (new ones).
	 */
	public List<SafeBoxEditInfo> buildEditData() {
		List<SafeBoxEditInfo> data = new ArrayList<>();
		for (int i = 0; i < column.getChildCount(); i++) {
			View child = column.getChildAt(i);
			SafeBoxEditInfo info = new SafeBoxEditInfo();
			if (child instanceof EditText) {
				String text = ((EditText) child).getText().toString();
				if (text.trim().length() == 0) {
					continue;
				}
				info.setType(FileType.TEXT);
				info.setInputStr(text);
			} else if (child.getTag() instanceof Block) {
				Block block = (Block) child.getTag();
				info.setType(block.type);
				if (block.collectionObject != null) {
					info.setFileId(block.collectionObject.getFile_id());
				} else {
					info.setImagePath(block.localPath);
				}
			} else {
				continue;
			}
			data.add(info);
		}
		return data;
	}

	private void insertMedia(FileType type, CollectionObject collectionObject, String path) {
		final Block block = new Block();
		block.type = type;
		block.collectionObject = collectionObject;
		block.localPath = collectionObject == null ? path : null;

		FrameLayout frame = new FrameLayout(getContext());
		frame.setTag(block);
		if (type == FileType.UNKNOWN) {
			TextView name = new TextView(getContext());
			String fileName = collectionObject != null ? collectionObject.getFile_name()
					: (path == null ? "" : new File(path).getName());
			name.setText(fileName);
			name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			name.setPadding(dp(12), dp(14), dp(36), dp(14));
			name.setBackgroundColor(0xFFF2F2F2);
			frame.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		} else {
			ImageView image = new ImageView(getContext());
			image.setAdjustViewBounds(true);
			image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			image.setMinimumHeight(dp(120));
			image.setBackgroundColor(0xFFEEEEEE);
			if (!TextUtils.isEmpty(path)) {
				Glide.with(getContext()).load(path.startsWith("/") ? new File(path) : path).into(image);
			}
			frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			if (type == FileType.VIDEO) {
				TextView play = new TextView(getContext());
				play.setText("\u25B6");
				play.setTextColor(Color.WHITE);
				play.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
				frame.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
			}
		}
		final TextView remove = new TextView(getContext());
		remove.setText("\u00D7");
		remove.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		remove.setPadding(dp(8), 0, dp(8), 0);
		frame.addView(remove, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

		final View blockView = frame;
		remove.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				column.removeView(blockView);
			}
		});
		frame.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onRichTextClickListener != null) {
					onRichTextClickListener.onRichClick(clickedObject(block), block.type);
				}
			}
		});
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.topMargin = dp(8);
		params.bottomMargin = dp(8);
		column.addView(frame, params);
		addTextField(null);
	}

	/**
	 * A saved block's own object; for a new one an object pointing at its local file.
	 */
	private static CollectionObject clickedObject(Block block) {
		if (block.collectionObject != null) {
			return block.collectionObject;
		}
		CollectionObject local = new CollectionObject();
		if (block.localPath != null) {
			local.setUrl(block.localPath);
			local.setDownload_url("file://" + block.localPath);
			local.setFile_name(new File(block.localPath).getName());
		}
		return local;
	}

	private void addTextField(String text) {
		EditText field = new EditText(getContext());
		field.setBackgroundColor(Color.TRANSPARENT);
		field.setGravity(Gravity.TOP | Gravity.START);
		field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		if (text != null) {
			field.setText(text);
		}
		column.addView(field, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}
}
