/*
 * Grid adapter that draws each AppInfo as an avatar, name and description cell. getView reuses
 * cells through a ViewHolder kept in the view's tag, picks the cell background from the app-center
 * style, hides placeholder items except the one with id "more", and shows the add-button icon in
 * place of the avatar for that special item. It also keeps the latest holder bound to each app id
 * in viewHolderMap.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.third.grid.BaseDynamicGridAdapter;

import java.util.HashMap;
import java.util.List;

public class MXAppGridAdapter extends BaseDynamicGridAdapter {

	/**
	 * Maps app id to the holder last bound for it; a recycled holder stays under every id it has
	 * shown.
	 */
	private HashMap<String,ViewHolder> viewHolderMap=new HashMap<String,ViewHolder>();

	private MXAppCenterStyleManager styleManager;

	private Context         context;
	private UserAccount userAccount;
	public MXAppGridAdapter(Context context, List<?> items, int numColumns){
		super(context, items, numColumns);
		this.context = context;
		styleManager = MXAppCenterStyleManager.getInstance();
		// May still be null here; getView retries the lookup before drawing each cell.
		userAccount = MXCacheManager.getInstance().getCurrentUser();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			AppInfo appInfo = (AppInfo) getItem(position);
			ViewHolder viewHolder = null;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				// Inflated with no parent, and the background is set only on first inflation, so a
				// style change does not affect recycled cells.
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.mx_item_app_grid, null);
				MXAppCenterStyleManager.AppCenterStyle style = styleManager.getAppCenterStyle();
				if (style == MXAppCenterStyleManager.AppCenterStyle.NORMAL_STYLE) {
					convertView.setBackgroundResource(R.drawable.mx_grid_list_selector);
				} else if (style == MXAppCenterStyleManager.AppCenterStyle.CARD_STYLE) {
					convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.mx_white));
				}
				viewHolder.app_avatar_iv = (ImageView) convertView.findViewById(R.id.app_avatar_iv);
				viewHolder.brand_service_nickname = (TextView) convertView.findViewById(R.id.brand_service_nickname);
				viewHolder.description = (TextView) convertView.findViewById(R.id.description);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			if (userAccount == null) {
				userAccount = MXCacheManager.getInstance().getCurrentUser();
			}
			// With no logged-in user a blank View is returned instead of the recycled cell.
			if (userAccount == null) {
				return new View(context);
			}

			// Placeholders skip binding and return early: the "more" item keeps its current
			// visibility and all others become invisible.
			if (appInfo.isPlaceHolder()) {
				if(!"more".equals(appInfo.getApp_id())){
					convertView.setVisibility(View.INVISIBLE);
				}
				return convertView;
			}
			convertView.setVisibility(View.VISIBLE);
			if (appInfo.getAvatar_url() != null) {
				ImageEngine.loadRoundImageUrl(viewHolder.app_avatar_iv,appInfo.getAvatar_url(),R.drawable.mx_brand_default_head);
			} else {
				viewHolder.app_avatar_iv.setImageResource(R.drawable.mx_brand_default_head);
			}

			// Set after the avatar load has been started, so the add-button item shows this icon.
			if (appInfo.isAppCenterAddButton()) {
				viewHolder.app_avatar_iv.setImageResource(R.drawable.mx_bg_add_common_user_app);
			}

			viewHolder.brand_service_nickname.setText(appInfo.getName());
			viewHolder.description.setText(appInfo.getDescription());

			viewHolderMap.put(appInfo.getApp_id(),viewHolder);
		}catch (OutOfMemoryError e){
			Runtime.getRuntime().gc();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		// Reached only by cells that did not return early, so a recycled cell hidden as a
		// placeholder becomes visible again.
		convertView.setVisibility(View.VISIBLE);
		return convertView;
	}

    private class ViewHolder {
		ImageView app_avatar_iv;
		TextView  brand_service_nickname;
		TextView  description;
	}
}
