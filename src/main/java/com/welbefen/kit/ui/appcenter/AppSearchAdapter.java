/*
 * Adapter for app search results. Each row shows the app name highlighted by the search condition,
 * its category names, a download progress label and an add/remove button. Category names come from
 * DBStoreHelper lookups for the identity captured at construction. The button asks
 * AppCenterService to add the app to, or delete it from, the user's common apps, then updates the
 * local database and the AppInfo's commonUse flag before refreshing the list. The list is held by
 * reference, so the owner refills it and calls notifyDataSetChanged.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.internal.AppCenterDownloadManager;
import com.welbefen.kit.ui.widget.MXButton;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class AppSearchAdapter extends BaseAdapter {
	private Context context;
	private List<AppInfo> list;
	private String condition;
	/**
	 * Identity used for database lookups and add/remove calls; it stays 0 when no user or identity
	 * is cached at construction.
	 */
	private int currentUseId;

	public AppSearchAdapter(Context context, List<AppInfo> list, String condition) {
		this.context = context;
		this.list = list;
		this.condition = condition;
		UserAccount user = MXCacheManager.getInstance().getCurrentUser();
		if (user != null && user.getCurrentIdentity() != null) {
			this.currentUseId = user.getCurrentIdentity().getId();
		} else {
			return;
		}

	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list == null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Binds one row, reusing the cached ViewHold of a recycled view when there is one. Each bind
	 * runs a database lookup for every category of the app.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHold hold;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.mx_app_search_item_layout, null);
			hold = new ViewHold();
			hold.appIcon = (ImageView) convertView.findViewById(R.id.mx_app_icon);
			hold.appName = (TextView) convertView.findViewById(R.id.mx_app_name);
			hold.appPosition = (TextView) convertView.findViewById(R.id.mx_app_position);
			hold.appHandleBtn = (MXButton) convertView.findViewById(R.id.mx_handle_app_btn);
			hold.app_upgrade_progress = (TextView) convertView.findViewById(R.id.app_upgrade_progress);
			convertView.setTag(hold);
		} else {
			hold = (ViewHold) convertView.getTag();
		}
		final StringBuilder name = new StringBuilder(list.get(position).getName());
		// When the highlight result is empty, the plain name is shown instead.
		String highlightedName = StringUtils.buildConditionHighlight(context, name, condition, 0);
		if (TextUtils.isEmpty(highlightedName)) {
			hold.appName.setText(list.get(position).getName());
		} else {
			hold.appName.setText(Html.fromHtml(highlightedName));
		}
		ImageLoader.getInstance().displayImage(Uri.parse(list.get(position).getAvatar_url()), hold.appIcon, MXKit.getInstance().getAppIconImageOptions(), false);
		// An app with no categories shows the 'others' label. Otherwise each category oid is
		// looked up, unknown ones are skipped, and the names are joined with ' | ': two found
		// categories named Office and HR give 'Office | HR'. If no category is found, the label is
		// empty.
		List<String> cates = list.get(position).getCategories();
		if (cates == null || cates.size() == 0) {
			hold.appPosition.setText(context.getString(R.string.mx_app_category_others));
		} else {
			String appPosition = "";
			for (int i = 0; i < cates.size(); i++) {
				String cate_oid = cates.get(i);
				AppInfo category = DBStoreHelper.getInstance(context).queryCateAppByOid(currentUseId, cate_oid);
				if (category == null) {
					continue;
				}
				if (appPosition.length() > 0) {
					appPosition += " | ";
				}
				appPosition += category.getName();
			}
			hold.appPosition.setText(appPosition);
		}
		// Default-installed apps get no add/remove button.
		if (list.get(position).isIs_default_install()) {
			hold.appHandleBtn.setVisibility(View.GONE);
		} else {
			hold.appHandleBtn.setVisibility(View.VISIBLE);
		}
		// commonUse 'Y' means the app is already a common app, so the button is selected and
		// offers removal; any other value offers adding.
		if (TextUtils.equals("Y", list.get(position).getCommonUse())) {
			hold.appHandleBtn.setSelected(true);
			hold.appHandleBtn.setText(R.string.mx_app_search_item_handle_app_delete);
		} else {
			hold.appHandleBtn.setSelected(false);
			hold.appHandleBtn.setText(R.string.mx_app_search_item_handle_app_add);
		}

		// Registers this row's progress label under the app id so the download manager can update
		// it; the label is visible only while that app is downloading.
		AppCenterDownloadManager.getInstance().addProgressView(list.get(position).getApp_id(), hold.app_upgrade_progress);
		if (AppCenterDownloadManager.getInstance().appIsDownloading(list.get(position).getApp_id())) {
			hold.app_upgrade_progress.setVisibility(View.VISIBLE);
		} else {
			hold.app_upgrade_progress.setVisibility(View.GONE);
		}

		// A new listener is set on every bind, so a recycled button acts on this row's position.
		// The app is read from the list when the click happens.
		hold.appHandleBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final AppInfo appInfo = list.get(position);
				final AppCenterService appStoreService = new AppCenterService();
				if (TextUtils.equals("Y", appInfo.getCommonUse())) {

					// On server success the app is removed from the local store and flagged 'N',
					// so the next bind shows the add button. A failure only runs the base callback
					// handling.
					appStoreService.deleteApp(appInfo.getApp_id(), new WBViewCallBack(context) {
						@Override
						public void success(Object data) {
							super.success(data);
							DBStoreHelper.getInstance(context).removeAppById(appInfo.getApp_id(), currentUseId);
							appInfo.setCommonUse("N");
							notifyDataSetChanged();
						}

						@Override
						public void failure(MXError error) {
							super.failure(error);
						}
					});
				} else {
					appStoreService.AddApp(appInfo.getApp_id(), currentUseId, new WBViewCallBack(context) {
						@Override
						public void success(Object data) {
							super.success(data);
							appInfo.setCommonUse("Y");

							// A config flag chooses between updateAppCommonUse for the app and
							// addAppsCommonUse with a one-item list.
							if (ResourceUtil.getConfBoolean(mContext, "mx_appcenter_display_order_by_server_forever", false)) {
								DBStoreHelper.getInstance(context).updateAppCommonUse(appInfo.getApp_id(), currentUseId);
							} else {
								List<AppInfo> tempList = new ArrayList<AppInfo>();
								tempList.add(appInfo);
								DBStoreHelper.getInstance(context).addAppsCommonUse(tempList, null);
							}

							// Move the app to the end of each of its categories' order
							List<String> cates = appInfo.getCategories();
							if (cates != null && cates.size() != 0) {
								for (String cate_oid : cates) {
									AppInfo category = DBStoreHelper.getInstance(context).queryCateAppByOid(currentUseId, cate_oid);
									if (category != null) {
										List<String> apps = category.getApps();
										if (apps != null) {
											// Oids are compared as strings, and because the
											// argument is a String, remove uses the object
											// overload and drops the first matching entry rather
											// than an index. Example: order [3, 7, 9] with oid 7
											// becomes [3, 9, 7], and oid 5 gives [3, 7, 9, 5].
											if (apps.contains(String.valueOf(appInfo.getOid()))) {
												apps.remove(String.valueOf(appInfo.getOid()));
												apps.add(String.valueOf(appInfo.getOid()));
											} else {
												apps.add(String.valueOf(appInfo.getOid()));
											}

											DBStoreHelper.getInstance(mContext).updateCategoryAppsOrder(category.getApp_id(), apps, currentUseId);
										} else {
											// A category with no stored order gets a new one that
											// holds only this app.
											List<String> tempApps = new ArrayList<String>();
											tempApps.add(String.valueOf(appInfo.getOid()));
											DBStoreHelper.getInstance(mContext).updateCategoryAppsOrder(category.getApp_id(), tempApps, currentUseId);
										}

									}
								}
							}

							// Rebinds the rows so the button shows the remove state.
							notifyDataSetChanged();

						}

						@Override
						public void failure(MXError error) {
							super.failure(error);
						}
					});
				}

			}
		});

		return convertView;
	}

	/**
	 * Cached child views of one row, stored as the row's tag so later binds skip findViewById.
	 */
	class ViewHold {
		ImageView appIcon;
		TextView appName;
		TextView appPosition;
		TextView app_upgrade_progress;
		Button appHandleBtn;
	}

	/**
	 * Only stores the new highlight text; rows pick it up on their next bind, for example after
	 * notifyDataSetChanged.
	 */
	public void setCondition(String condition) {
		this.condition = condition;
	}

}
