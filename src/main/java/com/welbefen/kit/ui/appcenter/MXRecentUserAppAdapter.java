/*
 * Shows a recycler list of apps, each with an icon, a name and a button that marks the app as
 * common-use. setData replaces the adapter's list and redraws. onBindViewHolder sends a row tap to
 * the registered listener, and a button tap to AppCenterService.AddApp when the app's common-use
 * flag is not "Y". On a successful add, the app is flagged "Y" and saved locally with an order one
 * past the current maximum. It is then appended to the app list of each of its local categories,
 * and the rows are redrawn. The identity id read in the constructor is used for every request and
 * lookup.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeButton;

import java.util.ArrayList;
import java.util.List;

public class MXRecentUserAppAdapter extends RecyclerView.Adapter<MXRecentUserAppAdapter.ViewHolder> {
	private List<AppInfo> mList = new ArrayList<>();
	private Context mContext;
	/**
	 * Stays 0 unless a cached user with a current identity exists when the adapter is built; later
	 * identity switches are not picked up.
	 */
	private int currentUseId;

	public MXRecentUserAppAdapter(Context context) {
		this.mContext = context;
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if (userAccount != null && userAccount.getCurrentIdentity() != null) {
			currentUseId = userAccount.getCurrentIdentity().getId();
		}
	}

	/**
	 * Copies the items into the adapter's own list, so later changes to the caller's list show
	 * only after another setData call.
	 */
	public void setData(List<AppInfo> list) {
		mList.clear();
		mList.addAll(list);
		notifyDataSetChanged();
	}

	private onItemClickListener mListener;

	public void setOnItemClickListener(onItemClickListener listener) {
		this.mListener = listener;
	}

	public interface onItemClickListener {
		void onItemClick(int position, AppInfo appInfo);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mx_layout_item_recent_user_app, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		final AppInfo appInfo = mList.get(position);
		// The listener is read at tap time, so one set after binding still receives taps; the
		// position is the one captured at bind time.
		holder.itemView.setOnClickListener(v -> {
			if (mListener != null) {
				mListener.onItemClick(position, appInfo);
			}
		});

		// Only a null URL goes straight to the placeholder; any other value, even an empty one, is
		// handed to the image engine.
		if (appInfo.getAvatar_url() != null) {
			ImageEngine.loadRoundImageUrl(holder.mAppIcon, appInfo.getAvatar_url(), R.mipmap.icon_app_placeholder);
		} else {
			holder.mAppIcon.setImageResource(R.mipmap.icon_app_placeholder);
		}

		holder.mAppName.setText(appInfo.getName());

		// Both branches set selection, background, text and colour, so a recycled holder never
		// keeps the look of the other state.
		if (TextUtils.equals("Y", appInfo.getCommonUse())) {
			holder.mAppAction.setSelected(true);
			holder.mAppAction.setBackground(null);
			holder.mAppAction.setText(R.string.mx_added);
			holder.mAppAction.setTextColor(Color.parseColor("#CCCCCC"));
		} else {
			holder.mAppAction.setSelected(false);
			holder.mAppAction.setBackgroundResource(R.drawable.mx_item_bg_app_search_result_action);
			holder.mAppAction.setText(R.string.mx_set_common_use);
			holder.mAppAction.setTextColor(Color.parseColor("#406CFF"));
		}
		holder.appActionLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final AppCenterService centerService = new AppCenterService();
				// Taps on apps already flagged "Y" do nothing; the flag changes only after the
				// server replies with success.
				if (!TextUtils.equals("Y", appInfo.getCommonUse())) {
					centerService.AddApp(appInfo.getApp_id(), currentUseId, new WBViewCallBack(mContext) {

						@Override
						public void success(Object obj) {
							super.success(obj);
							appInfo.setCommonUse("Y");

							//重设序号，并将本地该应用移到数据库顶部
							int order = DBStoreHelper.getInstance(mContext).getMaxAppOrder(currentUseId);
							// For example, a stored maximum of 7 for this identity gives this app
							// order 8, one past every stored order.
							appInfo.setApp_order(1 + order);

							List<AppInfo> list_temp_app = new ArrayList<AppInfo>();
							list_temp_app.add(appInfo);
							DBStoreHelper.getInstance(mContext).addAppsCommonUse(list_temp_app, null);

							// In each category found locally, the app's oid string is moved to the
							// end of the category's app list, or appended if absent, and the list
							// is saved. A category without a list gets a new one-item list, and
							// categories missing locally are skipped.
							List<String> cates = appInfo.getCategories();
							if (cates != null && cates.size() != 0) {
								for (String c : cates) {
									AppInfo appInfoCate = DBStoreHelper.getInstance(mContext).queryCateAppByOid(currentUseId, c);
									if (appInfoCate != null) {
										List<String> list_apps = appInfoCate.getApps();
										if (list_apps != null) {
											if (list_apps.contains(String.valueOf(appInfo.getOid()))) {
												list_apps.remove(String.valueOf(appInfo.getOid()));
												list_apps.add(String.valueOf(appInfo.getOid()));
											} else {
												list_apps.add(String.valueOf(appInfo.getOid()));
											}
											DBStoreHelper.getInstance(mContext).updateCategoryAppsOrder(appInfoCate.getApp_id(), list_apps, currentUseId);
										} else {
											List<String> apps = new ArrayList<String>();
											apps.add(String.valueOf(appInfo.getOid()));
											DBStoreHelper.getInstance(mContext).updateCategoryAppsOrder(appInfoCate.getApp_id(),
													apps, currentUseId);
										}
									}
								}
							}
							// The appInfo changed above is the same object held in mList, so the
							// redraw shows its button as added.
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
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		ImageView mAppIcon;
		MXVariableTextView mAppName;
		MXThemeButton mAppAction;
		RelativeLayout appActionLayout;

		public ViewHolder(View itemView) {
			super(itemView);
			mAppIcon = itemView.findViewById(R.id.item_app_icon);
			mAppName = itemView.findViewById(R.id.item_app_name);
			mAppAction = itemView.findViewById(R.id.item_app_action);
			appActionLayout = itemView.findViewById(R.id.item_app_action_layout);
		}
	}
}
