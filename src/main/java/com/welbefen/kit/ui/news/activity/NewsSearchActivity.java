/*
 * Runs a keyword news search with a paged, pull-to-refresh result list. The keyboard search
 * action, pull-down refresh and load-more all go through refreshData, which picks a page number
 * and hands the request to getNewsData. A successful response is parsed by parseResult into the
 * shared articleLists. For a first page, setListView then rebuilds the header and adapter, and
 * invilidateView decides from the list size whether the waiting panel shows and whether load-more
 * stays enabled. Clearing the input resets the list, the paging state and the hint text.
 */
package com.welbefen.kit.ui.news.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.toast.CustomToast;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.XListView;
import com.welbefen.kit.internal.common.view.cal.IXListViewListener;
import com.welbefen.kit.ui.news.Uitls.PreferenceUtils.NewsHttpUtils;
import com.welbefen.kit.ui.news.adapter.NewsArticlesAdapter;
import com.welbefen.kit.ui.news.common.NewsArticles;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class NewsSearchActivity extends BaseActivity implements
		IXListViewListener {
	private XListView listView;
	private NewsArticlesAdapter adapter;
	/**
	 * Index of the last page loaded, 0 for the first; only the success callback in refreshData
	 * moves it.
	 */
	private int pageNumber = 0;
	/**
	 * Single backing list shared with the adapter; parseResult clears or appends to it in place,
	 * so the adapter only needs notifyDataSetChanged.
	 */
	private List<NewsArticles> articleLists = null;
	/**
	 * Page size sent with each request and also the threshold in invilidateView: fewer items than
	 * this means there are no more pages.
	 */
	private int limit = 20;
	private EditText search_input;
	private TextView news_search_cancel;
	private TextView news_waitting_tips;
	private LinearLayout news_waiting;
	/**
	 * Kept so the previous results header can be removed before a new one is added, leaving at
	 * most one header on the list.
	 */
	private View resultHeaderView;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_activity_news_search);
		context = this;
		// The keyboard is hidden when the window opens and the layout is not resized for it; the
		// delayed runnable at the end of initView brings it up afterwards.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		if(articleLists == null){
			articleLists = new ArrayList<>();
		}
		initView();
	}

	private void initView(){
		listView = (XListView) findViewById(R.id.home_list);
		// Paging starts enabled; afterTextChanged, invilidateView and parseResult turn it off when
		// there is nothing more to load.
		listView.setHasMore(true);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listView.setRefreshTime(WBSysUtils.getNowTime(getString(R.string.mx_refresh_format_m_d)));
		search_input = (EditText)findViewById(R.id.news_search_inputEt);
		news_search_cancel = (TextView)findViewById(R.id.news_search_cancel);
		news_waiting = (LinearLayout)findViewById(R.id.news_waiting);
		news_waitting_tips = (TextView)findViewById(R.id.news_waitting_tips);
		news_waitting_tips.setText(getString(R.string.mx_news_search_commen_hint));
		news_search_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		search_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the search action is consumed; any other action returns false so the
				// default editor handling runs.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					String lastInput = search_input.getText().toString().trim();
					InputMethodManager manager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
					if(!TextUtils.isEmpty(lastInput)){
						// A new search always starts over at page 0 and replaces the list, because
						// refreshData is called with isLoadMore false.
						pageNumber = 0;
						refreshData(lastInput,false,false);
					}else{
						CustomToast.makeText(NewsSearchActivity.this,getString(R.string.mx_news_search_keyword_empty),0L).show();
					}
					return true;
				}
				return false;
			}
		});

		search_input.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only input that is empty after trimming triggers this; typing text never
				// searches until the search key is pressed.
				if(TextUtils.isEmpty(search_input.getText().toString().trim())){
					news_waitting_tips.setText(getResources().getString(R.string.mx_news_search_commen_hint));
					pageNumber = 0;
					news_waiting.setVisibility(View.VISIBLE);
					if(listView != null) {
						listView.setHasMore(false);
						listView.setPullLoadEnable(false);
						if (resultHeaderView != null) {
							listView.removeHeaderView(resultHeaderView);
						}
					}
					if(articleLists != null){
						articleLists.clear();
					}
					if(adapter != null){
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
		// Posts to the main thread and shows the keyboard for search_input 200 ms after initView
		// runs.
		Handler handler = new Handler(getMainLooper());
		handler.postDelayed(new Runnable(){

			public void run() {
				InputMethodManager inputManager =
						(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(search_input, 2);
			}
		}, 200);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity directly; false is returned for every key.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			NewsSearchActivity.this.finish();
		}
		return false;
	}

	@Override
	public void onRefresh() {
		String lastInput = search_input.getText().toString().trim();
		// Pull-down reloads the first page only when a keyword is present.
		if(!TextUtils.isEmpty(lastInput)) {
			refreshData(lastInput,false, true);
		}
	}

	@Override
	public void onLoadMore() {
		String lastInput = search_input.getText().toString().trim();
		// Load-more requests the page after pageNumber for the current keyword.
		if(!TextUtils.isEmpty(lastInput)) {
			refreshData(lastInput,true, false);
		}
	}

	private void refreshData(final String lastInput,boolean isLoadMore, boolean isPulldown) {
		if (isPulldown) {
			pageNumber = 0;
		}
		// Example: with pageNumber at 2, load-more asks for page 3, while a pull-down or a new
		// search asks for page 0. pageNumber itself only changes on success, so a failed load-more
		// requests the same page again.
		int page = isLoadMore? pageNumber +1: 0;
		// The text is sent as the query argument; category and keyword are passed as null.
		getNewsData(null, null, lastInput, limit, page, isLoadMore, isPulldown, new MXRequestCallBack(context) {
			@Override
			public void onSuccess(String response) {
				if(isLoadMore) {
					pageNumber = pageNumber + 1;
				}else{
					pageNumber = 0;
				}
			}

			@Override
			public void onFailure(MXError error) {

			}
		});

	}

	private void getNewsData(String category,String keyword,String query,int limit,int page,boolean isNextpage,
							 boolean isPulldown,MXRequestCallBack callBack) {


		NewsHttpUtils.getInstance(context).geteNewsRsult(getNewsRequestUrl(),category,keyword, query, limit, page, getGroupParams(),
				new MXRequestCallBack(context) {
					@Override
					public void onSuccess(String result) {
						if(isPulldown) {
							MXLog.e("===dsdsds==","input="+query+"  result="+result);
						}
						// Both indicators are stopped whichever one started the request.
						listView.stopRefresh();
						listView.stopLoadMore();
						if (callBack != null) {
							// The outer callback runs before the body is checked, so pageNumber
							// advances even when the body is empty.
							callBack.onSuccess(null);
						}
						// An empty body leaves the list and all views as they were.
						if (TextUtils.isEmpty(result)) {
							return;
						}
						parseResult(result,isNextpage,isPulldown);
						// Only first-page loads rebuild the header and adapter; load-more pages
						// are refreshed inside parseResult.
						if(!isNextpage) {
							setListView(isPulldown);
						}
					}

					@Override
					public void onFailure(MXError error) {
						// On failure the waiting panel is hidden, and invilidateView then
						// re-decides its state from whatever the list still holds. For example, an
						// empty list shows the panel again.
						Toast.makeText(context, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
						listView.stopRefresh();
						listView.stopLoadMore();
						news_waiting.setVisibility(View.GONE);
						invilidateView(articleLists);
						if (callBack != null) {
							callBack.onFailure(null);
						}
					}
				});
	}

	private void invilidateView(List<NewsArticles> articleLists) {
		// There are three states by size. With 0 items the panel shows, with the hint if the input
		// is empty or the no-result text otherwise. With 1 to 19 items paging is off. With 20 or
		// more items paging is on. Example: a first page of 7 disables load-more, and a page of 20
		// enables it.
		if (articleLists.size() == 0) {
			news_waiting.setVisibility(View.VISIBLE);
			listView.setPullLoadEnable(false);
			listView.setHasMore(false);
			if(TextUtils.isEmpty(search_input.getText().toString().trim())) {
				news_waitting_tips.setText(getResources().getString(R.string.mx_news_search_commen_hint));
			}else{
				news_waitting_tips.setText(getResources().getString(R.string.mx_news_search_result));
			}
		} else if (articleLists.size() != 0 && articleLists.size() < limit) {
			news_waiting.setVisibility(View.GONE);
			listView.setPullLoadEnable(false);
			listView.setHasMore(false);
		} else {
			news_waiting.setVisibility(View.GONE);
			listView.setPullLoadEnable(true);
			listView.setHasMore(true);
		}
	}

	private void parseResult(String result,boolean isNextpage, boolean isPulldown) {

		if (!isNextpage) {
			// The panel is hidden first; if the page turns out empty, setListView calls
			// invilidateView, which shows it again because the list size is 0.
			news_waiting.setVisibility(View.GONE);
		}
		// A pull-down or a new search replaces the results, so the old items are dropped before the
		// new page is appended.
		if(!isNextpage){
			if(articleLists == null) {
				articleLists = new ArrayList<>();
			}else {
				articleLists.clear();
			}
		}
		// The items of a page are added to articleLists only after the whole loop succeeds. A
		// malformed body therefore adds none of them, but a first-page load has already cleared
		// the list above.
		try {
			JSONObject rootObject = JSON.parseObject(result);
			JSONObject pg = rootObject.getJSONObject("data");
			// A missing or empty data object adds nothing. On a load-more it ends paging, as in
			// the else branch below.
			if(pg != null && !pg.isEmpty()) {
				JSONArray articles = pg.getJSONArray("articles");
				List<NewsArticles> _Lists = null;
				if (articles != null && !articles.isEmpty()) {
					_Lists = new ArrayList<>();
					for (int i = 0; i < articles.size(); i++) {
						NewsArticles articles_bean = new NewsArticles();
						JSONObject newObject = articles.getJSONObject(i);
						articles_bean.setContent(newObject.getString("content"));
						articles_bean.setCreated(newObject.getLong("created"));
						// getIntValue yields 0 when the key is absent, whereas the getString
						// fields stay null.
						articles_bean.setId(newObject.getIntValue("id"));
						articles_bean.setPicUrl(newObject.getString("pic_url"));
						articles_bean.setReading(newObject.getIntValue("reading"));
						articles_bean.setTitle(newObject.getString("title"));
						articles_bean.setUrl(newObject.getString("url"));
						articles_bean.setArticle_type(newObject.getString("article_type"));
						JSONArray picUrlsJSONamArray = newObject.getJSONArray("pic_urls");
						List<String> picUrlsList = new ArrayList<>();
						if (picUrlsJSONamArray != null && !picUrlsJSONamArray.isEmpty()) {
							for (int j = 0; j < picUrlsJSONamArray.size(); j++) {
								picUrlsList.add(picUrlsJSONamArray.getString(j));
							}
						}
						articles_bean.setPic_urls(picUrlsList);
						// The author is set only when non-empty, so the bean otherwise keeps its
						// own default.
						if(!TextUtils.isEmpty(newObject.getString("author"))){
							articles_bean.setAuthor(newObject.getString("author"));
						}
						// displayTop is copied only when the key exists.
						if(newObject.containsKey("displayTop")){
							articles_bean.setDisplayTop(newObject.getBoolean("displayTop"));
						}
						_Lists.add(articles_bean);
					}
					articleLists.addAll(_Lists);
				}else{
					if(!isNextpage) {
						news_waitting_tips.setText(getResources().getString(R.string.mx_news_search_result));
					}
				}
				// For load-more, the adapter sees the appended items here. An empty page disables
				// further loading, so a short but non-empty last page keeps load-more on until the
				// next empty response.
				if(isNextpage) {
					adapter.notifyDataSetChanged();
					if (_Lists == null || _Lists.isEmpty()) {
						listView.setHasMore(false);
						listView.setPullLoadEnable(false);
					}
				}
			}else{
				if(isNextpage) {
					listView.setHasMore(false);
					listView.setPullLoadEnable(false);
				}
			}
		} catch (JSONException e) {
		}

	}

	private void setListView(boolean isPulldown) {
		// Removing the old header first keeps a single results header when searches repeat.
		if (listView != null && resultHeaderView != null) {
			listView.removeHeaderView(resultHeaderView);
		}
		if (articleLists != null && !articleLists.isEmpty()) {
			// The header is added only when there are results, so an empty search shows just the
			// waiting panel.
			resultHeaderView = View.inflate(this, R.layout.mx_news_search_result_header, null);
			listView.addHeaderView(resultHeaderView);
		}
		invilidateView(articleLists);
		// A pull-down can reuse the existing adapter because articleLists is the same list object.
		// Otherwise, as on the first search, a new adapter is created and attached.
		if(isPulldown && adapter != null) {
			adapter.notifyDataSetChanged();
		}else{
			adapter = new NewsArticlesAdapter(context, articleLists);
			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
	}



	/**
	 * 获取请求的地址
	 */
	public String getNewsRequestUrl() {
		// Returns the shared request address held statically by NewsHttpUtils.
		return NewsHttpUtils.requstUrl;
	}

	/**
	 * 获取头条群号
	 */
	public String getGroupParams() {
		return "";
	}
}
