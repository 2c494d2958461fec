/*
 * Shows a full-width bottom popup with a swipeable grid of share and page actions, and forwards
 * each tapped item to a Handler or to listeners. The constructor first turns the input string into
 * pages of items, either a fixed default set or a JSON array, and then builds one grid per page.
 * It adds transparent placeholder pages at both ends and a row of indicator dots that tracks the
 * selected page. Built-in items send a numeric message through the Handler passed to setHandler,
 * which is expected to be set before any tap. Custom items pass their key to every listener
 * registered on the WebManager.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.common.bean.ShareAppInfo;
import com.welbefen.kit.internal.im.adapter.ConversationSmileyViewPagerAdapter;
import com.welbefen.kit.internal.common.view.adapter.SharePlatformAdapter;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class WebviewBottomSharePopMenu extends PopupWindow {

	private View contentView;
	private LinearLayout ll_share_container;
	/**
	 * Each inner list is one grid page; the pager shows real page k at index k + 1 because of the
	 * leading placeholder.
	 */
	private List<List<ShareAppInfo>> pagedAppInfos;
	/**
	 * Columns per grid; with at most 8 items per page this gives up to two rows.
	 */
	private static final int columnNum = 4;

	private Context mContext;
	/**
	 * Index 0 and the last index are always blank placeholder views, with the grid pages between
	 * them.
	 */
	private List<View> appPageViews = new ArrayList<View>();
	/**
	 * Parallel to appPageViews: the dot at index i stands for the page at index i.
	 */
	private List<ImageView> appPointViews = new ArrayList<>();
	private Handler handler = null;
	private LinearLayout share_app_panel_dot;
	private WrapContentHeightViewPager viewPager;
	private WebManager manager;

	public static final String COPYLINK = "copy";
	public static final String SHARECIRCLE = "shareWork";
	public static final String SHARECHAT = "sharePeople";
	public static final String OPENBYBROWSER = "onSafari";
	public static final String FONTSIZE = "fontStyle";
	public static final String COLLECTIONLINK = "fav_link";

	/**
	 * A null shareAppInfo selects the default item set; otherwise it must be a JSON array of
	 * objects with a "key" and, for custom items, an "icon" and a "title".
	 */
	public WebviewBottomSharePopMenu(Context context, String shareAppInfo) {
		mContext = context;
		contentView = LayoutInflater.from(mContext).inflate(R.layout.mx_webview_bottom_share_menu, null);
		manager = MXUIEngine.getInstance().getWebManager();
		viewPager = (WrapContentHeightViewPager) contentView.findViewById(R.id.app_share_panel_flipper);
		share_app_panel_dot = (LinearLayout) contentView.findViewById(R.id.share_app_panel_dot);
		// Data must be prepared before views, because prepareShareAppViews iterates pagedAppInfos
		// to build one grid per page.
		prepareShareAppData(shareAppInfo);
		prepareShareAppViews();
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable plus outside-touchable lets the popup take input and be dismissed by a touch
		// outside it.
		setFocusable(true);
		setOutsideTouchable(true);
		setTouchable(true);
		setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.mx_webview_bottom_panel));
	}

	private void prepareShareAppViews() {
		View leftView = new View(mContext);
		leftView.setBackgroundColor(Color.TRANSPARENT);
		appPageViews.add(leftView);
		for (int i = 0; i < pagedAppInfos.size(); i++) {
			// Captured by this page's click listener, so position below indexes this page's list,
			// not the whole item set.
			final List<ShareAppInfo> shareAppInfo = pagedAppInfos.get(i);
			NoScrollGridView appGridView = new NoScrollGridView(mContext);
			SharePlatformAdapter mAdapter = new SharePlatformAdapter(mContext, shareAppInfo);
			appGridView.setAdapter(mAdapter);
			appGridView.setNumColumns(columnNum);
			appGridView.setBackgroundColor(Color.TRANSPARENT);
			appGridView.setHorizontalSpacing(1);
			appGridView.setVerticalSpacing(1);
			appGridView.setStretchMode(NoScrollGridView.STRETCH_COLUMN_WIDTH);
			appGridView.setCacheColorHint(0);
			appGridView.setPadding(0, 10, 0, 10);
			appGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
			appGridView.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			appGridView.setGravity(Gravity.CENTER);
			appPageViews.add(appGridView);
			appGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ShareAppInfo appInfo = shareAppInfo.get(position);
					// Each built-in type sends its own message code and then closes the popup; for
					// example, the copy-link item sends 2 and the font-size item sends 4.
					switch (appInfo.getAppType()) {
						case SHARETO_FRIENDS:
							handler.sendEmptyMessage(0);
							dismiss();
							break;
						case SHARETO_WB:
							handler.sendEmptyMessage(9);
							dismiss();
							break;
						case SHARETO_CIRCLE:
							handler.sendEmptyMessage(1);
							dismiss();
							break;
						case SHARETO_QQ:
							handler.sendEmptyMessage(10);
							dismiss();
							break;
						case SHARETO_QQZONE:
							handler.sendEmptyMessage(11);
							dismiss();
							break;
						case COPY_LINK:
							handler.sendEmptyMessage(2);
							dismiss();
							break;
						case SHARETO_WX:
							handler.sendEmptyMessage(7);
							dismiss();
							break;
						case SHARETO_WXCIRCLE:
							handler.sendEmptyMessage(8);
							dismiss();
							break;
						case COLLECTION_LINK:
							handler.sendEmptyMessage(6);
							dismiss();
							break;
						case OPEN_IN_BROWSER:
							handler.sendEmptyMessage(3);
							dismiss();
							break;
						case ADJUST_FONTSIZE:
							handler.sendEmptyMessage(4);
							dismiss();
							break;
						// Custom items carry the key from the JSON input, which is handed to each
						// non-null registered listener before the popup closes.
						case CUSTOM_TYPE:
							List<WebManager.WebViewPopListener> popListenerList = manager.getPopListenerList();
							if (popListenerList != null && !popListenerList.isEmpty()) {
								for (WebManager.WebViewPopListener listener : popListenerList) {
									if (listener != null) {
										listener.onPopItemClickListener(shareAppInfo.get(position).getKey());
									}
								}
							}
							dismiss();
							break;
						// An unrecognised type neither sends a message nor dismisses the popup.
						default:
							break;
					}
				}
			});
		}
		View rightView = new View(mContext);
		rightView.setBackgroundColor(Color.TRANSPARENT);
		appPageViews.add(rightView);
		// Replaces the list made by the field initializer, so the dots are rebuilt from scratch
		// here.
		appPointViews = new ArrayList<ImageView>();
		// One dot per page view, placeholders included; their dots are hidden so only real pages
		// show.
		for (int i = 0; i < appPageViews.size(); i++) {
			ImageView view = new ImageView(mContext);
			view.setBackgroundResource(R.drawable.mx_d1);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			params.leftMargin = 10;
			params.rightMargin = 10;
			// Sizes and margins are raw pixel values, not density-scaled.
			params.width = 8;
			params.height = 8;
			share_app_panel_dot.addView(view, params);
			if (i == 0 || i == appPageViews.size() - 1) {
				view.setVisibility(View.GONE);
			}
			// Dot 1 starts highlighted to match the initial setCurrentItem(1).
			if (i == 1) {
				view.setBackgroundResource(R.drawable.mx_d2);
			}
			appPointViews.add(view);
		}
		// The child count includes the two hidden placeholder dots, so the row only shows with
		// seven or more real pages; the default set gives 2 real pages, 4 dots, and stays hidden.
		if (share_app_panel_dot.getChildCount() <= 8) {
			share_app_panel_dot.setVisibility(View.GONE);
		}
		viewPager.setAdapter(new ConversationSmileyViewPagerAdapter(appPageViews));
		// Starts on the first real page, skipping the leading placeholder.
		viewPager.setCurrentItem(1);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int arg0) {
				drawAppPoint(arg0);
				// With two or fewer views there are no real pages, so there is nowhere to bounce
				// to.
				if (appPageViews == null || appPageViews.size() <= 2) {
					return;
				}
				// The first and last pages are empty placeholders; bounce back to the nearest real page
				if (arg0 == appPointViews.size() - 1 || arg0 == 0) {
					if (arg0 == 0) {
						viewPager.setCurrentItem(arg0 + 1);
						appPointViews.get(1).setBackgroundResource(R.drawable.mx_d2);
					} else {
						viewPager.setCurrentItem(arg0 - 1);
						// appPointViews.size() - 1 is the trailing placeholder, so arg0 - 1 is the
						// last real page; with 2 real pages (4 views), landing on 3 moves back to
						// 2 and re-highlights dot 2.
						appPointViews.get(arg0 - 1).setBackgroundResource(R.drawable.mx_d2);
					}
				}
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	/**
	 * Highlights the dot at arg0 and dims every other dot from index 1 on; index 0 is skipped
	 * because its placeholder dot is hidden.
	 */
	private void drawAppPoint(int arg0) {
		for (int i = 1; i < appPointViews.size(); i++) {
			if (arg0 == i) {
				appPointViews.get(i).setBackgroundResource(R.drawable.mx_d2);
			} else {
				appPointViews.get(i).setBackgroundResource(R.drawable.mx_d1);
			}
		}
	}

	/**
	 * Rebuilds pagedAppInfos from the input string; items are grouped into pages but no views are
	 * touched here.
	 */
	private void prepareShareAppData(String appInfo) {
		pagedAppInfos = new ArrayList<List<ShareAppInfo>>();
		// Default set: a first page of 8 share and copy items and a second page of 3 page actions.
		if (appInfo == null) {
			pagedAppInfos.clear();
			List<ShareAppInfo> allAppInfos = new ArrayList<ShareAppInfo>();
			allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.SHARETO_FRIENDS, "mx_shareto_friends", mContext.getResources().getString(R.string.mx_shareto_friends)));
			allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.SHARETO_CIRCLE, "mx_shareto_circle", mContext.getResources().getString(R.string.mx_shareto_circle)));
			allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.SHARETO_WX, "umeng_socialize_wechat", mContext.getResources().getString(R.string.mx_shareto_wx)));
			allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.SHARETO_WXCIRCLE, "umeng_socialize_wxcircle", mContext.getResources().getString(R.string.mx_shareto_wxcircle)));
			allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.SHARETO_WB, "umeng_socialize_sina", mContext.getResources().getString(R.string.mx_shareto_wb)));
			allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.SHARETO_QQ, "umeng_socialize_qq", mContext.getResources().getString(R.string.mx_shareto_qq)));
			allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.SHARETO_QQZONE, "umeng_socialize_qzone", mContext.getResources().getString(R.string.mx_shareto_qqzone)));
			allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.COPY_LINK, "umeng_socialize_copy", mContext.getResources().getString(R.string.mx_readerapp_alert_copy_link)));
			pagedAppInfos.add(allAppInfos);
			allAppInfos = new ArrayList<ShareAppInfo>();
			allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.COLLECTION_LINK, "umeng_socialize_fav", mContext.getResources().getString(R.string.mx_readerapp_alert_collection)));
			allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.OPEN_IN_BROWSER, "umeng_socialize_copyurl", mContext.getResources().getString(R.string.mx_readerapp_alert_open_browser)));
			allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.ADJUST_FONTSIZE, "umeng_socialize_ynote", mContext.getResources().getString(R.string.mx_readerapp_alert_browser_font_size)));
			pagedAppInfos.add(allAppInfos);
		} else {
			pagedAppInfos.clear();
			try {
				List<ShareAppInfo> allAppInfos = new ArrayList<>();
				// A parse failure or a missing field anywhere aborts the whole parse before
				// paging, leaving pagedAppInfos empty so only placeholder pages are shown.
				JSONArray array = new JSONArray(appInfo);
				for (int i = 0; i < array.length(); i++) {
					String key = array.getJSONObject(i).getString("key");
					// The "socialShare" key expands into five fixed platform items; any other key
					// becomes a single custom item.
					if(TextUtils.equals(key,"socialShare")){
						allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.SHARETO_WX, "umeng_socialize_wechat", mContext.getResources().getString(R.string.mx_shareto_wx)));
						allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.SHARETO_WXCIRCLE, "umeng_socialize_wxcircle", mContext.getResources().getString(R.string.mx_shareto_wxcircle)));
						allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.SHARETO_WB, "umeng_socialize_sina", mContext.getResources().getString(R.string.mx_shareto_wb)));
						allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.SHARETO_QQ, "umeng_socialize_qq", mContext.getResources().getString(R.string.mx_shareto_qq)));
						allAppInfos.add(new ShareAppInfo(Constant.ShareAppInfo_Type.SHARETO_QQZONE, "umeng_socialize_qzone", mContext.getResources().getString(R.string.mx_shareto_qqzone)));
					}else{
						ShareAppInfo info = new ShareAppInfo();
						info.setAppType(Constant.ShareAppInfo_Type.CUSTOM_TYPE);
						info.setKey(key);
						info.setAppicon(array.getJSONObject(i).getString("icon"));
						info.setAppName(array.getJSONObject(i).getString("title"));
						allAppInfos.add(info);
					}
				}
				// Split the items into pages of at most 8 entries
				int len = 8;
				// Worked example for 11 items: the page fills at i = 7 and is added with 8
				// entries, then the count resets and the last 3 entries are added at i = 10.
				int itemCount = 0;
				List<ShareAppInfo> pagedAppInfo = null;
				for (int i = 0; i < allAppInfos.size(); i++) {
					if (itemCount == 0) {
						pagedAppInfo = new ArrayList<>();
					}
					if (itemCount < len && pagedAppInfo != null) {
						pagedAppInfo.add(allAppInfos.get(i));
						itemCount++;
					}
					// The second condition flushes the final partial page; an empty item list
					// never enters the loop and yields no pages.
					if (itemCount == len || (i == allAppInfos.size() - 1 && !pagedAppInfo.isEmpty())) {
						pagedAppInfos.add(pagedAppInfo);
						itemCount = 0;
					}
				}
			} catch (JSONException e) {
				MXLog.e("mx_app_warning", e);
			}
		}
	}

	/**
	 * Receives the message codes sent by built-in items; a later call replaces the previous
	 * Handler.
	 */
	public void setHandler(Handler handler) {
		this.handler = handler;
	}
}
