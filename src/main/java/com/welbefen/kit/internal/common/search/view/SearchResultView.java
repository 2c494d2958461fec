package com.welbefen.kit.internal.common.search.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.search.bean.CommonSearchResult;
import com.welbefen.kit.internal.common.search.core.CommonSearchEngine;

import java.util.List;

/**
 * 抽象搜索结果展示控件
 */
public abstract class SearchResultView extends LinearLayout {

	/**
	 * The Content.
	 */
	protected View content = null;
	private TextView search_result_label = null;
	/**
	 * The Search result container.
	 */
	protected LinearLayout search_result_container = null;
	/**
	 * The Search more btn.
	 */
	protected LinearLayout search_more_btn = null;
	private TextView mx_search_more_btn_text_view = null;
	/**
	 * The Loading view.
	 */
	protected ProgressBar loadingView = null;
	/**
	 * The M handler.
	 */
	protected Handler mHandler = null;

	/**
	 * The M context.
	 */
	protected Context mContext;
	/**
	 * The M iv item divider.
	 */
	protected ImageView mIvItemDivider;

	/**
	 * Instantiates a new Search result view.
	 *
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 */
	public SearchResultView(Context context, AttributeSet attrs) {
		// Only this constructor sets vertical orientation and turns off click, long-click and
		// focus. The one-argument constructor leaves the LinearLayout defaults.
		super(context, attrs);
		this.mContext = context;
		setOrientation(VERTICAL);
		setClickable(false);
		setLongClickable(false);
		setFocusable(false);
		setFocusableInTouchMode(false);
	}

	/**
	 * Instantiates a new Search result view.
	 *
	 * @param context
	 *            the context
	 */
	public SearchResultView(Context context) {
		super(context);
		this.mContext = context;
	}

	/**
	 * Sets handler.
	 *
	 * @param mHandler
	 *            the m handler
	 */
	public void setHandler(Handler mHandler) {
		this.mHandler = mHandler;
	}

	/**
	 * Init.
	 *
	 * @param title
	 *            the title
	 * @param more_text_title
	 *            the more text title
	 * @param onClickListener
	 *            the on click listener
	 */
	public void init(final String title, String more_text_title,
			OnClickListener onClickListener) {

		// init must run before refreshSearchData, because it creates the container and more button
		// that rows and refreshes use. Calling it again discards the previous content.
		this.removeAllViews();

		this.content = LayoutInflater.from(mContext).inflate(
				R.layout.mx_conversation_search_result, null);
		search_result_label = (TextView) content
				.findViewById(R.id.search_result_label);
		search_result_container = (LinearLayout) content
				.findViewById(R.id.search_result_container);
		search_more_btn = (LinearLayout) content
				.findViewById(R.id.search_more_btn);
		mx_search_more_btn_text_view = (TextView) content
				.findViewById(R.id.mx_search_more_btn);

		search_result_label.setText(title);
		mx_search_more_btn_text_view.setText(more_text_title);
		search_more_btn.setOnClickListener(onClickListener);

		this.addView(content, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * 根据搜索返回结果集的大小设置更多按钮是否显示和分割线是否显示
	 *
	 * @param data
	 *            the data
	 */
	protected void refreshDividerAndMoreBtn(List<CommonSearchResult> data) {
		// This compares the full result count, not the rendered rows, with the limit. A count
		// equal to the limit hides the more button. A single result hides its divider.
		if (data.size() <= CommonSearchEngine.getInstance().getShowResultNum()) {
			search_more_btn.setVisibility(View.GONE);

			if (data.size() == 1) {
				if (mIvItemDivider != null) {
					mIvItemDivider.setVisibility(View.INVISIBLE);
				}
			} else {
				if (mIvItemDivider != null) {
					mIvItemDivider.setVisibility(View.VISIBLE);
				}
			}

		} else {
			search_more_btn.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Refresh search data.
	 *
	 * @param data
	 *            the data
	 */
	public void refreshSearchData(List<CommonSearchResult> data) {
		// This clears the rows from the previous search before new ones are added.
		if (search_result_container != null) {
			search_result_container.removeAllViews();
		}

		if (data != null && !data.isEmpty()) {
			// The bound "i <= limit - 1" is the same as i < limit. For example, a limit of 3 with
			// 5 results renders items 0 to 2 and shows the more button. Null items are skipped but
			// still use up a slot.
			for (int i = 0; i < data.size()
					&& i <= CommonSearchEngine.getInstance().getShowResultNum()
							- 1; i++) {
				CommonSearchResult item = data.get(i);
				if (item != null) {
					generateSearchData(item);
				}
			}

			this.setVisibility(View.VISIBLE);
			refreshDividerAndMoreBtn(data);
		} else {
			// A null or empty list hides the whole section.
			this.setVisibility(View.GONE);

		}
	}

	/**
	 * Generate search data.
	 *
	 * @param result
	 *            the result
	 */
	protected abstract void generateSearchData(CommonSearchResult result);

	/**
	 * Sets loading view.
	 *
	 * @param loadingView
	 *            the loading view
	 */
	public void setLoadingView(ProgressBar loadingView) {
		this.loadingView = loadingView;
	}

}
