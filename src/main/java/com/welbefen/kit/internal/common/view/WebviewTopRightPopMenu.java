/*
 * Shows a drop-down menu for a web page's top-right button, built on PopupWindow. The one-argument
 * constructor keeps the fixed buttons from the layout. The two-argument constructor fills
 * dataList, either from config flags or from a JSON array, and then inflates one row per item into
 * btn_container. A click on a default item posts a numeric code to the Handler given through
 * setHandler: 0 share to chat, 1 share to circle, 6 collect, 2 copy link, 3 open in browser, 4
 * font size. A click on a JSON-built item passes its key to every pop listener on the WebManager.
 * The static addShortCut asks the launcher to pin a shortcut for the WebManager's current app.
 */
package com.welbefen.kit.internal.common.view;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.webview.WebViewPopItemPO;
import com.welbefen.kit.internal.common.util.StyleUtil;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.NetWorkStateMonitorReceiver;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.web.WebManager;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The key constants double as item keys in dataList and are matched in setOnClick to pick the
 * handler message code.
 */
public class WebviewTopRightPopMenu extends PopupWindow {

	// 分享到会话
	public static final String SHARECHAT = "sharePeople";
	// 分享到工作圈
	public static final String SHARECIRCLE = "shareWork";
	// 收藏链接
	public static final String COLLECTIONLINK = "fav_link";
	// 复制链接
	public static final String COPYLINK = "copy";
	// 在浏览器中打开
	public static final String OPENBYBROWSER = "onSafari";
	// 浏览器文字大小
	public static final String FONTSIZE = "fontStyle";
	// 社交分享
	public static final String SOCIALSHARE = "socialShare";

	private View contentView = null;
	/**
	 * Receives the click codes; while it is null, a click only dismisses the popup, so set it
	 * before showing.
	 */
	private Handler handler = null;
	private LinearLayout btn_container, btn_shareto_conversation, btn_shareto_circle, btn_collection, btn_copy_link, btn_open_browser, btn_browser_font_size;
	/**
	 * Items in display order; index i matches child i of btn_container, which the click lookup
	 * relies on.
	 */
	private List<WebViewPopItemPO> dataList;
	private Context mContext;

	private WebManager manager;

	/**
	 * Raw JSON menu definition; when empty or null, clicks go to the handler instead of the pop
	 * listeners.
	 */
	private String json;

	/**
	 * Uses the layout's static buttons as they are, so dataList stays null and getMenuItems
	 * returns null for this instance.
	 */
	public WebviewTopRightPopMenu(Context context) {
		super(context);
		this.mContext = context;
		contentView = LayoutInflater.from(context).inflate(R.layout.mx_webview_top_right_menu, null);
		manager = MXUIEngine.getInstance().getWebManager();
		setContentView(contentView);
		setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
		setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setTouchable(true);
		// PopupWindow needs a background for outside touches to dismiss it on older platform
		// versions; an empty BitmapDrawable draws nothing.
		setBackgroundDrawable(new BitmapDrawable());

		btn_container = (LinearLayout) contentView.findViewById(R.id.btn_container);

		// Each static button posts the same code that setOnClick uses for the matching key, so
		// both menu forms reach the handler alike.
		btn_shareto_conversation = (LinearLayout) contentView.findViewById(R.id.btn_shareto_conversation);
		btn_shareto_conversation.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (handler != null) {
					handler.sendEmptyMessage(0);
				}
				dismiss();
			}
		});
		btn_shareto_circle = (LinearLayout) contentView.findViewById(R.id.btn_shareto_circle);
		btn_shareto_circle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (handler != null) {
					handler.sendEmptyMessage(1);
				}
				dismiss();
			}
		});
		btn_collection = (LinearLayout) contentView.findViewById(R.id.btn_collection);
		btn_collection.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (handler != null) {
					handler.sendEmptyMessage(6);
				}
				dismiss();
			}
		});
		btn_copy_link = (LinearLayout) contentView.findViewById(R.id.btn_copy_link);
		btn_copy_link.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (handler != null) {
					handler.sendEmptyMessage(2);
				}
				dismiss();
			}
		});
		btn_open_browser = (LinearLayout) contentView.findViewById(R.id.btn_open_browser);
		btn_open_browser.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (handler != null) {
					handler.sendEmptyMessage(3);
				}
				dismiss();
			}
		});
		btn_browser_font_size = (LinearLayout) contentView.findViewById(R.id.btn_browser_font_size);
		btn_browser_font_size.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (handler != null) {
					handler.sendEmptyMessage(4);
				}
				dismiss();
			}
		});
	}

	/**
	 * A non-null data string is parsed even when it is empty, giving no items or a logged parse
	 * failure rather than the default list.
	 */
	public WebviewTopRightPopMenu(Context context, String data) {
		this.mContext = context;
		this.json = data;
		contentView = LayoutInflater.from(context).inflate(R.layout.mx_webview_top_right_menu, null);
		manager = MXUIEngine.getInstance().getWebManager();
		setContentView(contentView);
		setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
		setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new BitmapDrawable());
		setTouchable(true);
		btn_container = (LinearLayout) contentView.findViewById(R.id.btn_container);

		if (data == null) {//新解析的数据为空，
			initDefaultData();
		} else {//新解析的数据不为空，解析新数据
			handleJsData();
		}
		// Replaces the layout's static children with rows built from dataList.
		creatPopuView();
	}

	public View getContentView() {
		return contentView;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Paints the container with the parsed colour and each row separator with the same colour
	 * scaled by brightness 0.4. Every child is cast to LinearLayout and must contain
	 * mx_bg_menu_segment; a parse failure in StyleUtil propagates to the caller.
	 */
	public void setBackgroundColor(String color) throws Exception {
		int backgroundColor = StyleUtil.argbFromString(color);
		if (btn_container != null) {
			btn_container.setBackgroundColor(backgroundColor);
		}
		int segmentColor = StyleUtil.argbFromStringWithBrightnessScale(color, 0.4, true);
		int childCount = btn_container.getChildCount();
		final int version = Build.VERSION.SDK_INT;
		for (int i = 0; i < childCount; i++) {
			LinearLayout childAt_pparent = (LinearLayout) btn_container.getChildAt(i);
			View childAt = childAt_pparent.findViewById(R.id.mx_bg_menu_segment);
			// View.setBackground exists only from API 16, so older versions use the deprecated
			// setBackgroundDrawable.
			if (version < 16) {
				childAt.setBackgroundDrawable(new ColorDrawable(segmentColor));
			} else {
				childAt.setBackground(new ColorDrawable(segmentColor));
			}
		}
	}

	/**
	 * Expects an array of objects, each with string fields key, icon and title. On a JSONException
	 * the failure is logged and items parsed so far stay: with three objects where the second
	 * lacks "title", only the first item remains.
	 */
	private void handleJsData() {
		if (dataList == null) {
			dataList = new ArrayList<WebViewPopItemPO>();
		}
		dataList.clear();
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				WebViewPopItemPO itemPO = new WebViewPopItemPO();
				itemPO.key = array.getJSONObject(i).getString("key");
				itemPO.icon = array.getJSONObject(i).getString("icon");
				itemPO.title = array.getJSONObject(i).getString("title");
				dataList.add(itemPO);
			}
		} catch (JSONException e) {
			MXLog.e("mx_app_warning",e);
		}
	}

	/**
	 * Builds up to six items in a fixed order, dropping any whose disable flag reads "true".
	 * Share-to-circle also needs the circle feature to be enabled, so it can be missing even when
	 * its flag is unset.
	 */
	private void initDefaultData() {
		dataList = new ArrayList<WebViewPopItemPO>();
		if (!getConfig("mx_web_share_to_chat_disable")) {
			WebViewPopItemPO shareToConversationPO = new WebViewPopItemPO();
			shareToConversationPO.key = SHARECHAT;
			shareToConversationPO.icon = "mx_icon_share_to_chat";
			shareToConversationPO.title = mContext.getResources().getString(R.string.mx_readerapp_alert_share_to_conversation);
			dataList.add(shareToConversationPO);
		}
		if (!getConfig("mx_web_share_to_sns_disable")) {
			WebViewPopItemPO shareToCirclePO = new WebViewPopItemPO();
			shareToCirclePO.key = SHARECIRCLE;
			shareToCirclePO.icon = "mx_icon_share_to_sns";
			shareToCirclePO.title = mContext.getResources().getString(R.string.mx_readerapp_alert_share_to_timeline);
			if (MXFeatureEngine.getInstance(mContext).isCircleEnable()) {
				dataList.add(shareToCirclePO);
			}
		}
		if (!getConfig("mx_web_collection_disable")) {
			WebViewPopItemPO collectionPO = new WebViewPopItemPO();
			collectionPO.key = COLLECTIONLINK;
			collectionPO.icon = "mx_icon_collection";
			collectionPO.title = mContext.getResources().getString(R.string.mx_readerapp_alert_collection);
			dataList.add(collectionPO);
		}
		if (!getConfig("mx_web_copy_link_disable")) {
			WebViewPopItemPO copyPO = new WebViewPopItemPO();
			copyPO.key = COPYLINK;
			copyPO.icon = "mx_icon_copy_link";
			copyPO.title = mContext.getResources().getString(R.string.mx_readerapp_alert_copy_link);
			dataList.add(copyPO);
		}

		if (!getConfig("mx_web_open_browser_disable")) {
			WebViewPopItemPO openInBrowserPO = new WebViewPopItemPO();
			openInBrowserPO.key = OPENBYBROWSER;
			openInBrowserPO.icon = "mx_icon_open_browser";
			openInBrowserPO.title = mContext.getResources().getString(R.string.mx_readerapp_alert_open_browser);
			dataList.add(openInBrowserPO);
		}
		if (!getConfig("mx_web_font_style_disable")) {
			WebViewPopItemPO fontStylePO = new WebViewPopItemPO();
			fontStylePO.key = FONTSIZE;
			fontStylePO.icon = "mx_icon_font_style";
			fontStylePO.title = mContext.getResources().getString(R.string.mx_readerapp_alert_browser_font_size);
			dataList.add(fontStylePO);
		}

	}

	/**
	 * Returns true only for the exact string "true"; null, "TRUE" or "1" all count as not
	 * disabled.
	 */
	private boolean getConfig(String key) {
		String value = ResourceUtil.getConfString(mContext, key);
		if (value == null) {
			return false;
		} else if (value.equals("true")) {
			return true;
		} else {
			return false;
		}

	}

	// 创建pop
	private void creatPopuView() {
		// Clears any earlier rows first, so a repeat call does not duplicate items.
		btn_container.removeAllViews();
		for (int i = 0; i < dataList.size(); i++) {
			LinearLayout itemView = (LinearLayout) View.inflate(mContext, R.layout.mx_webview_top_right_menu_item, null);
			ImageView icon = (ImageView) itemView.findViewById(R.id.mx_web_right_popu_item_icon);
			TextView text = (TextView) itemView.findViewById(R.id.mx_web_right_popu_item_text);
			View segment = itemView.findViewById(R.id.mx_bg_menu_segment);
			// Hides the separator on the last row only: with three items, rows 0 and 1 show it and
			// row 2 does not.
			if (i == dataList.size() - 1) {
				segment.setVisibility(View.GONE);
			} else {
				segment.setVisibility(View.VISIBLE);
			}
			text.setText(dataList.get(i).title);
			// The icon field is a drawable resource name, resolved at run time in the app's own
			// package.
			icon.setImageResource(getDrawableResource(dataList.get(i).icon));
			btn_container.addView(itemView);
		}
		setOnClick();
	}

	/**
	 * Attaches one listener per row; the key is looked up at click time rather than captured, so
	 * the row's position must still match dataList.
	 */
	private void setOnClick() {
		int childCount = btn_container.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View childAt = btn_container.getChildAt(i);
			childAt.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					int position = btn_container.indexOfChild(v);
					String key = dataList.get(position).key;
					// An empty json means the default item list, whose keys map to fixed handler
					// codes; keys with no mapping are ignored.
					if (TextUtils.isEmpty(json)) {
						if (handler != null) {
							if (TextUtils.equals(key, SHARECHAT)) {
								handler.sendEmptyMessage(0);
							} else if (TextUtils.equals(key, SHARECIRCLE)) {
								handler.sendEmptyMessage(1);
							} else if (TextUtils.equals(key, COLLECTIONLINK)) {
								handler.sendEmptyMessage(6);
							} else if (TextUtils.equals(key, COPYLINK)) {
								handler.sendEmptyMessage(2);
							} else if (TextUtils.equals(key, OPENBYBROWSER)) {
								handler.sendEmptyMessage(3);
							} else if (TextUtils.equals(key, FONTSIZE)) {
								handler.sendEmptyMessage(4);
							}
						}
					} else {
					    // Every non-null listener gets the key, in list order; with no listeners
					    // the click only dismisses.
					    List<WebManager.WebViewPopListener> listenerList = MXUIEngine.getInstance().getWebManager().getPopListenerList();
						if (listenerList != null && !listenerList.isEmpty()) {
							for (WebManager.WebViewPopListener popListener : listenerList) {
								if (popListener != null) {
                                    popListener.onPopItemClickListener(key);
								}
							}
						}
					}
					// Dismisses after dispatch in either branch, even when nothing received the
					// click.
					dismiss();
				}
			});
		}
	}

	/**
	 * add shortcut for current app installed in mobile phone;<br>
	 * require code version >=26;<br>
	 */
	public static void addShortCut(Context context) {
		// If pinning is not supported, or there is no current app info, the method returns without
		// doing anything.
		ShortcutManager manager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
		WebManager webManager = MXUIEngine.getInstance().getWebManager();
		AppInfo appInfo = webManager.getAppInfo();
		if (manager.isRequestPinShortcutSupported()) {
			if (appInfo == null)
				return;
			// The app's avatar arrives as Base64 text and is decoded into the shortcut's icon
			// bitmap.
			byte[] decode = Base64.decode(appInfo.getAvatar_base64(), Base64.DEFAULT);
			Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
			Intent web_intent = new Intent(context, MXWebActivity.class);
			web_intent.setAction(Intent.ACTION_VIEW);
			web_intent.putExtra("appid", appInfo.getApp_id());
			// The shortcut id is the app id, and its intent opens MXWebActivity with that id in
			// the "appid" extra.
			ShortcutInfo shortCutAppInfo = new ShortcutInfo.Builder(context, appInfo.getApp_id()).setIcon(Icon.createWithBitmap(bitmap)).setShortLabel(appInfo.getName()).setIntent(web_intent).build();
			Intent intent = new Intent(context, NetWorkStateMonitorReceiver.class);
			// The launcher reports a successful pin by sending this broadcast; request code 0 with
			// FLAG_UPDATE_CURRENT reuses one PendingIntent across calls.
			PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			manager.requestPinShortcut(shortCutAppInfo, shortcutCallbackIntent.getIntentSender());
		}
	}

	/**
	 * Resources.getIdentifier returns 0 when no drawable has that name.
	 */
	public int getDrawableResource(String icon) {
		int width = mContext.getResources().getIdentifier(icon, "drawable", mContext.getPackageName());
		return width;
	}

	/**
	 * Returns the live list, not a copy; it is null when the one-argument constructor was used.
	 */
	public List<WebViewPopItemPO> getMenuItems() {
		return dataList;
	}

	/**
	 * Sends a key to the same pop listeners as a JSON-item click, but does not dismiss the popup.
	 */
	public void onPopItemClick(String clickedId) {

        List<WebManager.WebViewPopListener> listenerList = MXUIEngine.getInstance().getWebManager().getPopListenerList();
        if (listenerList != null && !listenerList.isEmpty()) {
            for (WebManager.WebViewPopListener popListener : listenerList) {
                if (popListener != null) {
                    popListener.onPopItemClickListener(clickedId);
                }
            }
        }
	}
}
