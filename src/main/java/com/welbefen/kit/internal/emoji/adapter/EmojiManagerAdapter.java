/*
 * Backs an emoji management grid in which position 0 may hold a placeholder Emoji with an empty
 * uuid, drawn as a placeholder image instead of a thumbnail. onEdit switches edit mode: entering
 * drops element 0, leaving puts a fresh empty Emoji back at 0, and both clear the selection. In
 * edit mode, a tap on the thumbnail or the checkbox area flips that cell's checkbox and adds or
 * removes the emoji in selectResult, with matches decided by EmojiHelper.isEqual. Each change
 * sends the new selection size to the handler. The data list comes from the caller and is held by
 * reference, so every insert and removal here also changes the caller's list.
 */
package com.welbefen.kit.internal.emoji.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.Emoji;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.assist.EmojiHelper;

import java.util.ArrayList;
import java.util.List;

public class EmojiManagerAdapter extends BaseAdapter{

	/**
	 * This initial list is replaced by the constructor argument, so addAll and onEdit change the
	 * caller's list object.
	 */
	private List<Emoji> data = new ArrayList<Emoji>();
	private Context mContext;
	private final LayoutInflater infalter;
	private Handler mHandler;
	/**
	 * Emoji picked while editing. Lookups compare with EmojiHelper.isEqual rather than equals or
	 * identity.
	 */
	private List<Emoji> selectResult = new ArrayList<Emoji>();
	//是否是编辑状态
	private boolean isEdit = false;
	public class ViewHolder{
		ImageView iv;
		ImageView ivPlace;
		CheckBox checkBox;
		RelativeLayout rvCb;
	}

	public EmojiManagerAdapter(Context mContext, Handler mHandler, List<Emoji> data) {
		super();
		this.mContext = mContext;
		this.mHandler = mHandler;
		this.data = data;
		this.infalter = LayoutInflater.from(mContext);
	}

	public void clearSelect(){
		selectResult.clear();
	}

	public List<Emoji> getSelectResult(){
		return selectResult;
	}

	/**
	 * Entering edit mode assumes index 0 is the placeholder, so calls must alternate true and
	 * false. Two true calls in a row remove a real emoji, and on an empty list remove(0) throws
	 * IndexOutOfBoundsException.
	 */
	public void onEdit(boolean isEdit){
		this.isEdit = isEdit;
		selectResult.clear();
		if (isEdit){
			data.remove(0);
		}else {
			data.add(0,new Emoji());
		}
		EmojiManagerAdapter.this.notifyDataSetChanged();
	}


	/**
	 * Inserts at index 1 so the new emoji lands right after the placeholder at 0. The list must
	 * already hold at least one element. No notifyDataSetChanged is called, so the caller must
	 * refresh the grid.
	 */
	public void addEmoji(Emoji emoji){
		data.add(1,emoji);
	}

	/**
	 * Clears and refills the same list object instead of swapping the reference, so the caller's
	 * list stays in sync.
	 */
	public void addAll(List<Emoji> list){
		data.clear();
		data.addAll(list);
		EmojiManagerAdapter.this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Emoji getItem(int position) {
		return data.get(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null){
			convertView = infalter.inflate(R.layout.item_emoji_manager,parent,false);
			holder = new ViewHolder();
			holder.iv = (ImageView) convertView.findViewById(R.id.iv);
			holder.ivPlace = (ImageView) convertView.findViewById(R.id.iv_place);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.cbx);
			holder.rvCb = (RelativeLayout) convertView.findViewById(R.id.rv_cb);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		final Emoji item = getItem(position);
		// Only position 0 with an empty uuid counts as the placeholder. An empty-uuid emoji at any
		// other position is drawn as a normal thumbnail.
		if (position == 0 && TextUtils.isEmpty(item.getUuid())){
			holder.ivPlace.setVisibility(View.VISIBLE);
			holder.iv.setVisibility(View.GONE);
		}else {
			holder.ivPlace.setVisibility(View.GONE);
			holder.iv.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(item.getThumbnail())) {
				final String imageUrl = MXUrlUtils.inspectUrl(item.getThumbnail());
				ImageLoader.getInstance().displayImage(imageUrl, holder.iv);
			} else {
				// The drawable is cleared so that a recycled view does not keep showing the
				// previous emoji's image.
				holder.iv.setImageDrawable(null);
			}
		}
		if (isEdit){
			holder.checkBox.setVisibility(View.VISIBLE);
			// Checked state is rebuilt from selectResult on every bind, because recycled views
			// carry the checkbox state of whatever item they showed before.
			if (hadSelected(item)){
				holder.checkBox.setChecked(true);
			}else {
				holder.checkBox.setChecked(false);
			}
		}else {
			holder.checkBox.setVisibility(View.GONE);
		}
		// Both listeners are replaced on every bind and capture this bind's position and item.
		// isEdit is the field's value at click time.
		holder.rvCb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cbClickChangeState(isEdit,position,item,holder);
			}
		});
		holder.iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cbClickChangeState(isEdit,position,item,holder);
			}
		});
		return convertView;
	}

	/**
	 * Does nothing outside edit mode or for the placeholder cell.
	 */
	private void cbClickChangeState(boolean isEdit, int position, Emoji item,ViewHolder holder){
		if (!isEdit){
			return;
		}
		if (position == 0 && TextUtils.isEmpty(item.getUuid())){
			return;
		}
		// The checkbox's current visible state decides the new state, so the cell and the
		// selection list flip together.
		boolean cbState = !holder.checkBox.isChecked();
		holder.checkBox.setChecked(cbState);
		changeSelect(cbState,item);
		// After a third emoji is selected, arg1 is 3. After one of them is then deselected, arg1
		// is 2.
		Message msg = new Message();
		msg.what = 17;
		msg.arg1 = selectResult.size();
		mHandler.sendMessage(msg);
	}

	private void changeSelect(boolean status,Emoji item){
		if (status){
			// Added without a duplicate check. This relies on the checkbox having been unchecked,
			// which the bind keeps consistent with selectResult.
			selectResult.add(item);
		}else if (hadSelected(item)){
			selectedRemove(item);
		}
	}

	private boolean hadSelected(Emoji emoji){
		for (Emoji e:selectResult){
			if (EmojiHelper.getInstance().isEqual(e,emoji)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes only the first entry that isEqual matches. Removal is then done by that object's
	 * identity in the list.
	 */
	private void selectedRemove(Emoji emoji){
		Emoji remove = null;
		for (Emoji e1:selectResult){
			if (EmojiHelper.getInstance().isEqual(e1,emoji)){
				remove = e1;
				break;
			}
		}
		if (remove != null){
			selectResult.remove(remove);
		}
	}
}
