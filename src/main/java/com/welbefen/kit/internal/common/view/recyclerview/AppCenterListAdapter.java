/*
 * A RecyclerView adapter that shows GroupApp items as rows with an icon, a name, a brief and an
 * action button. Each bind styles the button as added or not added. That state comes from the
 * listener's isAdded lookup by oid when a listener was given, and otherwise from the item's
 * commonUse flag being "Y". A tap on the action area posts a Message carrying the item to the
 * Handler set through setHandler. What 1 is posted only for items not yet added, followed by a
 * full refresh. What 3 is posted when detail mode is off and type is not 1. resetData replaces the
 * whole item list.
 */
package com.welbefen.kit.internal.common.view.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.library.widget.view.popupview.BaseRecyclerAdapter;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;
import com.welbefen.kit.ui.appcenter.MXAppStoreFragment;

import java.util.List;

public class AppCenterListAdapter extends BaseRecyclerAdapter<Object> {

	private Context mContext;

	private Handler handler;

	/**
	 * True shows the action button and hides the info text; false does the reverse.
	 */
	private boolean mOpenDetail = false;

	private MXAppStoreFragment.Listener mListener;

	/**
	 * A value of 1 forces the action button visible and routes every tap through the what 1 path,
	 * whatever mOpenDetail says.
	 */
	private int type;

	public AppCenterListAdapter(Context context,boolean openDetail, MXAppStoreFragment.Listener listener,int mType) {
		super(context);
		mContext = context;
		mOpenDetail = openDetail;
		mListener = listener;
		type =mType;
	}


	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	@Override
	protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
		return new AppCenterViewHolder(mInflater.inflate(R.layout.item_list_mx_appstore, parent, false));
	}

	@Override
	protected void onBindViewHolder(final RecyclerView.ViewHolder holder, Object data, final int position) {

		AppCenterViewHolder appCenterViewHolder = (AppCenterViewHolder)holder;
		// Every item is cast to GroupApp, so the item list must hold only GroupApp objects, as
		// resetData supplies.
		final GroupApp groupApp = (GroupApp) getItem(position);

		ImageEngine.loadRoundImageUrl(appCenterViewHolder.appIcon, groupApp.getAvatar_url(), R.mipmap.icon_app_placeholder);

		appCenterViewHolder.appName.setText(groupApp.getName());
		appCenterViewHolder.appDesc.setText(groupApp.getBrief());

		if(mListener !=null){
			// Concatenating with an empty string turns the oid into the String key that isAdded
			// expects.
			boolean isAdded = mListener.isAdded(""+groupApp.getOid());

			if(!isAdded){
				setUnAddedState(appCenterViewHolder);
			}else {
				setAddedState(appCenterViewHolder);
			}
		}else {
			if (TextUtils.equals("Y", groupApp.getCommonUse())) {
				//已添加

				setAddedState(appCenterViewHolder);

			} else {
				//未添加
				setUnAddedState(appCenterViewHolder);
			}
		}

			// Visibility is reset on every bind because recycled holders keep the state of their
			// previous row.
			appCenterViewHolder.appAdd.setVisibility(mOpenDetail ? View.VISIBLE : View.GONE);
			appCenterViewHolder.app_info.setVisibility(mOpenDetail ? View.GONE : View.VISIBLE);

			if (type==1){
				appCenterViewHolder.app_info.setVisibility(View.GONE);
				appCenterViewHolder.appAdd.setVisibility(View.VISIBLE);
			}


		appCenterViewHolder.appAddLayout.setOnClickListener(view -> {


			// Example: with type 1, commonUse "N" and isAdded false, a Message with what 1 and the
			// GroupApp is sent, and every row is then rebound so it re-reads its added state.
			if (type==1){
				if (TextUtils.equals("Y", groupApp.getCommonUse())) {
					//已添加
					return;
				}else {
					boolean isAdded = mListener !=null&& mListener.isAdded(""+groupApp.getOid());
					if(isAdded){
						return;
					}
				}

				Message message = Message.obtain();
				message.what = 1;
				message.obj = groupApp;
				if(handler != null){
					handler.sendMessage(message);
				}
				// The refresh runs even when no handler is set, so the tap then only redraws the
				// rows.
				notifyDataSetChanged();

				return;
			}

			if (mOpenDetail) {

				if (TextUtils.equals("Y", groupApp.getCommonUse())) {
					//已添加
					return;
				}else {
					boolean isAdded = mListener !=null&& mListener.isAdded(""+groupApp.getOid());
					if(isAdded){
						return;
					}
				}

				Message message = Message.obtain();
				message.what = 1;
				message.obj = groupApp;
				if(handler != null){
					handler.sendMessage(message);
				}
				notifyDataSetChanged();

			} else {
				// The non-detail tap sends what 3 with no added check and no refresh.
				Message message = Message.obtain();
				message.what = 3;
				message.obj = groupApp;
				if(handler != null){
					handler.sendMessage(message);
				}
			}

		});


	}

	/**
	 * The not-added look is blue 11dip text on the action background, with selected false so
	 * selector drawables show their normal state.
	 */
	private void setUnAddedState(AppCenterViewHolder appCenterViewHolder) {

		appCenterViewHolder.appAdd.setSelected(false);
		appCenterViewHolder.appAdd.setBackgroundResource(R.drawable.mx_item_bg_app_search_result_action);
		appCenterViewHolder.appAdd.setText(R.string.mx_set_common_use);
		appCenterViewHolder.appAdd.setTextColor(Color.parseColor("#406CFF"));
		appCenterViewHolder.appAdd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
	}

	/**
	 * The added look is grey 13dip text with no background and selected true.
	 */
	private void setAddedState(AppCenterViewHolder appCenterViewHolder) {
		appCenterViewHolder.appAdd.setSelected(true);
		appCenterViewHolder.appAdd.setBackground(null);
		appCenterViewHolder.appAdd.setText(R.string.mx_added);
		appCenterViewHolder.appAdd.setTextColor(Color.parseColor("#C5C5C5"));
		appCenterViewHolder.appAdd.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
	}

	public void resetData(List<GroupApp> list) {

		// A null list leaves the current items untouched, while an empty list clears them.
		if (null == list) {
			return;
		}
		mItems.clear();
		mItems.addAll(list);
		notifyDataSetChanged();
	}

	private static class AppCenterViewHolder extends RecyclerView.ViewHolder {

		ImageView appIcon;
		TextView appName;
		TextView appDesc;
		TextView appAdd;
		TextView app_info;
		RelativeLayout appAddLayout;

		private AppCenterViewHolder(View itemView) {
			super(itemView);
			appIcon = (ImageView)itemView.findViewById(R.id.app_icon);
			appName = (TextView)itemView.findViewById(R.id.app_name);
			appDesc = (TextView)itemView.findViewById(R.id.app_desc);
			appAdd = (TextView)itemView.findViewById(R.id.app_add);
			app_info = (TextView)itemView.findViewById(R.id.app_info);
			appAddLayout = (RelativeLayout)itemView.findViewById(R.id.app_add_layout);
		}
	}
}
