/*
 * Shows search results as person rows with an avatar, a name, a company line and a
 * department-and-title line. The adapter keeps the caller's list by reference, so the caller
 * changes that list and then notifies the adapter. In mode 101, each selectable person gets a
 * checkbox that toggles "user-" plus the person id in the selected-contacts map from
 * ContactsDataHelper and reports the change to the checked-change listener. People named in
 * params' selected persons show a disabled box instead. Row clicks are passed on with their
 * position.
 */
package com.welbefen.kit.ui.contacts.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.CompanyInfo;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.listener.OnItemCheckedChangeListener;
import com.welbefen.kit.internal.common.listener.OnItemClickListener;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.ui.contacts.GenertecUserTitleBean;

import java.util.List;
import java.util.Map;

public class GenertecSearchResultAdapter
    extends RecyclerView.Adapter {
  private List<IContact> list;
  private OnItemClickListener onItemClickListener;
  private OnItemCheckedChangeListener onItemCheckedChangeListener;
  private ContactsParams params;

  public GenertecSearchResultAdapter(List<IContact> list, ContactsParams params) {
    // The list is held by reference, not copied. A null list is treated as empty by getItemCount.
    this.list = list;
    this.params = params;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // There is only one view type, so every row uses the person layout.
    View itemView = View.inflate(parent.getContext(), R.layout.genertec_person_item_layout, null);
    PersonViewHolder viewHolder = new PersonViewHolder(itemView);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    IContact contact = list.get(position);
    // Items that are not ContactPeople get no content binding. They only receive the click handler
    // at the end of this method.
    if (contact instanceof ContactPeople) {
      ContactPeople item = (ContactPeople) contact;
      PersonViewHolder holder = (PersonViewHolder) viewHolder;
      GenertecUserTitleBean userTitle = item.getUserTitle();
      CompanyInfo companyInfo = item.getCompany();
      ImageEngine.loadRoundImageUrl(holder.avatarView,item.getAvatar_url(),R.mipmap.icon_titlebar_photo);
      holder.nameView.setText(item.getPerson_name());
      // In this adapter, phoneView shows the company name. The company from the user title takes
      // priority. If that company has an empty name, the line is hidden without falling back to
      // the company info.
      if (userTitle != null && userTitle.getCompany() != null) {
        String companyName = userTitle.getCompany().getShort_name();
        if (!TextUtils.isEmpty(companyName)) {
          holder.phoneView.setVisibility(View.VISIBLE);
          holder.phoneView.setText(companyName);
        } else {
          holder.phoneView.setVisibility(View.GONE);
        }
      } else if (companyInfo != null && !TextUtils.isEmpty(companyInfo.getShort_name())) {
        holder.phoneView.setVisibility(View.VISIBLE);
        holder.phoneView.setText(companyInfo.getShort_name());
      } else {
        holder.phoneView.setVisibility(View.GONE);
      }
      String deptName = item.getDept_name();
      String titleName = item.getTitle();
      // The line is hidden only when both department and title are empty. When both are present
      // they are joined with no separator, so "Sales" and "Manager" show as "SalesManager".
      if (TextUtils.isEmpty(titleName) && TextUtils.isEmpty(deptName)) {
        holder.titleView.setVisibility(View.GONE);
      } else {
        holder.titleView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(titleName)) {
          holder.titleView.setText(deptName);
        } else if (TextUtils.isEmpty(deptName)) {
          holder.titleView.setText(titleName);
        } else {
          holder.titleView.setText(deptName + titleName);
        }
      }
      // Checkboxes appear only in mode 101. Null params hides them.
      if (params != null && params.getMode() == 101) {

        holder.checkView.setVisibility(View.VISIBLE);

        if (allowSelected(item)) {
          // The map is read on each bind so a reused holder shows this person's current state.
          Map<String, IContact> selectedContactsMap =
          ContactsDataHelper.getInstance().getSelectedContactsMap();
          if (selectedContactsMap.containsKey("user-" + item.getPerson_id())) {
            holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
          } else {
            holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
          }
          holder.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,IContact>selectedContacts =     ContactsDataHelper.getInstance().getSelectedContactsMap();

              // Toggles membership. An existing key is removed and the box cleared, and a missing
              // key is added with this person as its value.
              String key = "user-" + item.getPerson_id();
              if (selectedContacts.containsKey(key)) {
                selectedContacts.remove(key);
                holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                if (onItemCheckedChangeListener != null) {
                  // The item goes on the tag so the listener can tell from the view which person
                  // changed.
                  v.setTag(item);
                  onItemCheckedChangeListener.onItemCheckedChanged(v, false);
                }
              } else {
                selectedContacts.put(key, item);
                holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
                if (onItemCheckedChangeListener != null) {
                  v.setTag(item);
                  onItemCheckedChangeListener.onItemCheckedChanged(v, true);
                }
              }
            }
          });
        } else {
          holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_disable);
          // a recycled holder may still carry the listener of another person
          holder.checkView.setOnClickListener(null);
        }
      }
      else{
        holder.checkView.setVisibility(View.GONE);
      }

    }
    // All rows pass clicks on with the position captured at this bind, including rows that are not
    // people.
    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(v, position);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return list == null ? 0 : list.size();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener onItemCheckedChangeListener) {
    this.onItemCheckedChangeListener = onItemCheckedChangeListener;
  }

  class PersonViewHolder extends RecyclerView.ViewHolder {
    ImageView avatarView;
    TextView nameView;
    TextView titleView;
    TextView phoneView;
    ImageView checkView;

    public PersonViewHolder(View view) {
      super(view);
      avatarView = (ImageView) view.findViewById(R.id.person_avatar_icon);
      nameView = (TextView) view.findViewById(R.id.person_name_view);
      phoneView = (TextView) view.findViewById(R.id.person_phone_view);
      titleView = (TextView) view.findViewById(R.id.person_title_view);
      checkView = (ImageView) view.findViewById(R.id.genertec_contact_person_check);
    }
  }


  /**
   * Returns false when String.valueOf of the person id equals an entry in params' selected
   * persons. For example, id 7 matches "7" and the box is disabled. Null params or an empty list
   * allows everyone.
   */
  private boolean allowSelected(ContactPeople people) {
    if (params == null) {
      return true;
    }
    List<String> invalidIds = params.getSelectedPersons();
    if ((invalidIds == null) || (invalidIds.isEmpty())) {
      return true;
    }
    for (String id : params.getSelectedPersons()) {
      if (TextUtils.equals(id, String.valueOf(people.getPerson_id()))) {
        return false;
      }
    }
    return true;
  }

}
