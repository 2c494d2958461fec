/*
 * Backs a search-result list of apps. Each row shows the name with the search condition
 * highlighted, the icon, the names of the app's local categories, and a button that marks the app
 * as common-use. The list is held by reference and the identity id is read once in the
 * constructor. A button tap on an app not flagged "Y" calls AppCenterService.AddApp. On success
 * the app is stored locally with the next order and moved to the end of each local category's app
 * list; two refresh broadcasts are sent, a "like" event is recorded, and the rows are redrawn.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.module.logdata.GTRecordEventManager;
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
import com.welbefen.kit.ui.widget.MXButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class NewAppSearchAdapter extends BaseAdapter {
	/**
	 * Held by reference, so changes the caller makes to this list show up on the next redraw.
	 */
	private List<AppInfo> list;
	private Context context;
	private String condition;
	private int currentUseId;
	
    /**
     * Does not redraw; the caller has to call notifyDataSetChanged for the new highlight to
     * appear.
     */
    public void setCondition(String condition) {
		this.condition = condition;
	}

	public NewAppSearchAdapter(Context context,List<AppInfo> list,String condition) {
		this.context = context;
		this.list = list;
		this.condition = condition;
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if (userAccount != null && userAccount.getCurrentIdentity() != null) {
			currentUseId = userAccount.getCurrentIdentity().getId();
		}
	}

	@Override
	public int getCount() {
		// A null list counts as empty. getView reads the list without a null check and relies on
		// being asked for no rows in that case.
		return  list==null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list==null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHold viewHold = null;
		// A fresh row is inflated and its views are stored in the tag; recycled rows take their
		// views back from the tag.
		if(convertView == null){
			convertView  = View.inflate(context, R.layout.mx_new_app_search_item_layout, null);
			viewHold = new ViewHold();
			viewHold.appIcon = (ImageView) convertView.findViewById(R.id.mx_app_icon);
			viewHold.appName = (TextView) convertView.findViewById(R.id.mx_app_name);
			viewHold.appPosition = (TextView) convertView.findViewById(R.id.mx_app_position);
			viewHold.appHandleBtn = (MXButton) convertView.findViewById(R.id.mx_handle_app_btn);
			convertView.setTag(viewHold);
		}else{
			viewHold = (ViewHold) convertView.getTag();
		}
		
		// If the highlighter returns an empty string the plain name is shown; otherwise its result
		// is parsed as HTML.
		String result = StringUtils.buildConditionHighlight(context, new StringBuilder(list.get(position).getName()), condition, 0);
   		if (TextUtils.isEmpty(result)){
   			viewHold.appName.setText(list.get(position).getName()); 
   		}else{
   			viewHold.appName.setText(Html.fromHtml(result));
   		}  
   		ImageLoader.getInstance().displayImage(Uri.parse(list.get(position).getAvatar_url()), viewHold.appIcon, MXKit.getInstance().getAppIconImageOptions(), false);
   		
   		String appCateNames = null;
   		List<String> categories = list.get(position).getCategories();
   		
   		// Names come from local category records joined with " | ". Categories missing locally are
   		// skipped, so categories A, B and C with B missing show "A | C", and if none are found the
   		// text is empty. An app with no categories shows the "others" string.
   		if( categories != null && categories.size() != 0){
   			appCateNames = "";
			for( int i = 0 ;i < categories.size() ; i++){
				String cate = categories.get(i);
				AppInfo appInfoCate = DBStoreHelper.getInstance(context).queryCateAppByOid(currentUseId, cate);
				if( appInfoCate == null ){
					continue;
				}
				if( appCateNames.length() != 0 ){
					appCateNames += " | ";
				}
				appCateNames += appInfoCate.getName();
			}
   		}else{
   			
   			appCateNames = context.getString(R.string.mx_app_category_others);
   		}
   		
   		viewHold.appPosition.setText(appCateNames);
   		
   		// Default-installed apps hide the button entirely.
   		if( list.get(position).isIs_default_install() ){
   			viewHold.appHandleBtn.setVisibility(View.GONE);
   		}else{
   			viewHold.appHandleBtn.setVisibility(View.VISIBLE);
   		}
   		
   		// Both branches set every button attribute, so a recycled row shows only the current app's
   		// state.
   		if (TextUtils.equals("Y", list.get(position).getCommonUse())) {
			viewHold.appHandleBtn.setSelected(true);
			viewHold.appHandleBtn.setBackground(null);
			viewHold.appHandleBtn.setText(R.string.mx_added);
			viewHold.appHandleBtn.setTextColor(Color.parseColor("#CCCCCC"));
		}else{
			viewHold.appHandleBtn.setSelected(false);
			viewHold.appHandleBtn.setBackgroundResource(R.drawable.mx_item_bg_app_search_result_action);
			viewHold.appHandleBtn.setText(R.string.mx_set_common_use);
			viewHold.appHandleBtn.setTextColor(Color.parseColor("#406CFF"));
		}
   		
   		viewHold.appHandleBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The app is read from the list at tap time, using the position captured when the
				// row was bound.
				final AppInfo appInfo = list.get(position);
				final AppCenterService centerService = new AppCenterService();
				// Apps already flagged "Y" ignore the tap; the flag is set only after the server
				// reports success.
				if (!TextUtils.equals("Y", appInfo.getCommonUse())) {
					centerService.AddApp(appInfo.getApp_id(), currentUseId, new WBViewCallBack(context) {

						@Override
						public void success(Object obj) {
							super.success(obj);
							appInfo.setCommonUse("Y");
							
							//重设序号，并将本地该应用移到数据库顶部
							int order = DBStoreHelper.getInstance(context).getMaxAppOrder(currentUseId);
							// For example, a stored maximum of 12 gives this app order 13, one
							// past every stored order for this identity.
							appInfo.setApp_order(1 + order);
							
							List<AppInfo> list_temp_app = new ArrayList<AppInfo>();
							list_temp_app.add(appInfo);
							DBStoreHelper.getInstance(context).addAppsCommonUse(list_temp_app,null);
							
							// For each category found locally, the app's oid string is removed and
							// re-added so it sits at the end, or appended if absent, and the list
							// is saved. A category without a list gets a new one-item list.
							List<String> cates = appInfo.getCategories();
							if( cates != null && cates.size() != 0){
								for( String c: cates ){
									AppInfo appInfoCate = DBStoreHelper.getInstance(context).queryCateAppByOid(currentUseId, c);
									if (appInfoCate != null) {
										List<String> list_apps = appInfoCate.getApps();
										if (list_apps != null) {
											if (list_apps.contains(String.valueOf(appInfo.getOid()))) {
												list_apps.remove(String.valueOf(appInfo.getOid()));
												list_apps.add(String.valueOf(appInfo.getOid()));
											} else {
												list_apps.add(String.valueOf(appInfo.getOid()));
											}
											DBStoreHelper.getInstance(context).updateCategoryAppsOrder(appInfoCate.getApp_id(), list_apps,currentUseId);
										} else {
											List<String> apps = new ArrayList<String>();
											apps.add(String.valueOf(appInfo.getOid()));
											DBStoreHelper.getInstance(context).updateCategoryAppsOrder(appInfoCate.getApp_id(),
													apps,
													currentUseId);
										}
									}
								}
							}
							
							// Both broadcasts go out only after the local store is written, so
							// receivers that reload from it see the new app.
							Intent intent = new Intent();
	                          intent.setAction("mxkit_action_app_add_common_use_refresh");
	                          context.sendBroadcast(intent);
	                          // The app center tab reloads its common-use apps on this one.
	                          context.sendBroadcast(new Intent("com.welbefen.action.APPCENTER_COMMON_APPS_FINISH_EDITING"));
	                          
	                          //埋点
	  						ConcurrentHashMap<String, Object> param = new ConcurrentHashMap<>();
	  						param.put("appId", appInfo.getApp_id());
	  						param.put("appName", appInfo.getName());
	  						param.put("themeCode", "pageop0001");
	  						param.put("type", "event");
	  						GTRecordEventManager.instance(getContext()).getBuild().setSource("APP").setOpType("like").sethashMapParam(param).call();
							
							// Redraws so the row's button shows the added state taken from the
							// updated appInfo.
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
	
	class ViewHold {
		ImageView appIcon;
		TextView appName;
		TextView appPosition;
		Button  appHandleBtn;
	}

}
