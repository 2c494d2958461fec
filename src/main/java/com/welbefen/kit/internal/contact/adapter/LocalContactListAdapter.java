/*
 * Shows local contacts as selectable rows with a name, a phone number, a checkbox icon and an
 * optional first-letter header. getView recycles rows through a ViewHolder and keeps the current
 * row's holder in the shared holder field. fillIndexBar writes into that field, so it must run
 * only after getView has set it for the same row. Selection is read from the map passed in, keyed
 * by contact id, and the adapter never changes it. setSearchResult turns the letter headers off.
 */
package com.welbefen.kit.internal.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.LocalContact;
import com.welbefen.kit.internal.common.util.GetPYUntl;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;
import java.util.Map;

public class LocalContactListAdapter extends BaseAdapter {

	private Context ctx = null;
	
	private List<LocalContact> data = null;

	/**
	 * Chosen contacts keyed by contact id. A row shows the selected icon when its id is a key.
	 */
	private Map<String,LocalContact> selectedPersons = null;

	/**
	 * Holder of the row currently being bound, shared between getView and fillIndexBar.
	 */
	private ViewHolder holder = null;
	
	private boolean isSearchResult = false;

	public LocalContactListAdapter(Context ctx, List<LocalContact> data, Map<String,LocalContact> selectedPersons) {
		this.ctx = ctx;
		this.data = data;
		this.selectedPersons = selectedPersons;
	}
	
	/**
	 * @param isSearchResult
	 *            The isSearchResult to set.
	 */
	public void setSearchResult(boolean isSearchResult) {
		this.isSearchResult = isSearchResult;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int location) {
		return data.get(location);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		try {
			LocalContact contact = null;
			contact = data.get(position);
			
			if (v == null) {
				holder = new ViewHolder();

				LayoutInflater inflater = LayoutInflater.from(ctx);
				v = inflater.inflate(R.layout.mx_local_contact_item, null);

				holder.selectIcon = (ImageView) v.findViewById(R.id.selectIcon);
				holder.cell_num = (TextView) v.findViewById(R.id.cell_num);
				holder.name = (TextView) v.findViewById(R.id.name);
				holder.index = (TextView) v.findViewById(R.id.index_label);
				
				v.setTag(holder);
			}
			else {
				holder = (ViewHolder) v.getTag();
			}
			
			holder.name.setText(contact.getName());
			// The number is cleared first, so a recycled row does not keep the previous contact's
			// number when this contact has none or only blanks.
			holder.cell_num.setText("");
			if(contact.getPhone()!=null && !"".equals(contact.getPhone().trim()))
				holder.cell_num.setText(contact.getPhone());
			
			if(!isSearchResult){
				fillIndexBar(contact, position);
			}else{
				holder.index.setVisibility(View.GONE);
			}
			
			if(selectedPersons.containsKey(contact.getId()))
				holder.selectIcon.setImageResource(R.drawable.mx_icon_checkbox_selected);
			else
				holder.selectIcon.setImageResource(R.drawable.mx_icon_checkbox_normal);
			
			return v;
		} catch (OutOfMemoryError e) {
			Runtime.getRuntime().gc();
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
		return v;
	}
	
	/**
	 * Shows the letter header only on the first row of each letter group, by comparing this
	 * contact's first letter with the previous row's. For letters A, A, B the header shows at rows
	 * 0 and 2 and hides at row 1. Row 0 compares against a single space, so it shows its header
	 * unless its letter is that space.
	 */
	private void fillIndexBar(LocalContact contact, int position) {
		LocalContact previousTemp = null;
		String previousTempValue = " ";
		
		String currentValue = StringUtils.getFirstLetterForContact(GetPYUntl.getFirstWord(contact.getName()));
		
		position = position - 1;
		if (position >= 0) {
			previousTemp = data.get(position);
			if (previousTemp instanceof LocalContact) {
				LocalContact lh = previousTemp;
				previousTempValue = StringUtils.getFirstLetterForContact(GetPYUntl.getFirstWord(lh.getName()));
			}
		}
		
		// A null letter for the previous row also shows the header.
		if (previousTempValue == null || !previousTempValue.equals(currentValue)) {
			holder.index.setVisibility(View.VISIBLE);
			holder.index.setText(currentValue);
		}
		else {
			holder.index.setVisibility(View.GONE);
		}
	}
	
	private class ViewHolder {
		ImageView selectIcon;
		TextView cell_num;
		TextView name;
		TextView index;
		
	}
}
