/*
 * Shows one RecyclerView list that mixes departments and people, and picks each row's layout from
 * the item's runtime type. Items arrive through setData, which appends to the list, and are
 * removed with clearData; both redraw the whole list. When params has mode 101, each row's
 * checkbox toggles an entry in the selected-contacts map from ContactsDataHelper and reports the
 * change to the checked-change listener. Department keys are "department-" plus the department id,
 * and person keys are "user-" plus the person id. Row clicks, and long clicks on department rows,
 * are passed to the listeners with the bound position.
 */
package com.welbefen.kit.ui.contacts.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.KLog;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactUtils;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.listener.OnItemCheckedChangeListener;
import com.welbefen.kit.internal.common.listener.OnItemClickListener;
import com.welbefen.kit.internal.common.listener.OnItemLongClickListener;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GenertecCompanyContactListAdapter
    extends RecyclerView.Adapter {
  /**
   * The adapter owns this list. setData adds the caller's items into it rather than keeping the
   * caller's list, so later changes to the caller's list are not seen here.
   */
  private List<IContact> list = new ArrayList<>();
  private OnItemClickListener onItemClickListener;
  private OnItemCheckedChangeListener onItemCheckedChangeListener;
  private OnItemLongClickListener onItemLongClickListener;
  /**
   * Display and selection options. When null, no checkbox is shown and allowSelected treats every
   * person as selectable.
   */
  private ContactsParams params;

  public GenertecCompanyContactListAdapter(ContactsParams params) {
    this.params = params;
  }

  /**
   * Appends to the items already held, so a caller that wants to replace the data calls clearData
   * first. A null argument adds nothing but still redraws.
   */
  public void setData(List<IContact> list) {
    if (list != null) {
      this.list.addAll(list);
    }
    notifyDataSetChanged();
  }

  /**
   * Redraws even when the list was already empty.
   */
  public void clearData() {
    if (list.size() > 0) {
      list.clear();
    }
    notifyDataSetChanged();
  }

  /**
   * Returns null instead of throwing when position is at or past the end, for example position 3
   * on a 3-item list.
   */
  public IContact getItem(int position) {
    if (position < list.size()) {
      return list.get(position);
    }
    return null;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Type 1 comes from getItemViewType for departments. Any other value gets the person layout.
    if (viewType == 1) {
      View itemView = View.inflate(parent.getContext(), R.layout.contact_company_item_layout, null);
      CompanyItemViewHolder viewHolder = new CompanyItemViewHolder(itemView);
      return viewHolder;
    } else {
      View itemView = View.inflate(parent.getContext(), R.layout.genertec_person_item_layout, null);
      PersonViewHolder viewHolder = new PersonViewHolder(itemView);
      return viewHolder;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Every item that is not a ContactDepartment maps to type 2. The casts in onBindViewHolder
    // rely on this same instanceof test matching the holder type.
    if (list.get(position) instanceof ContactDepartment) {
      return 1;
    } else {
      return 2;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    IContact contact = list.get(position);
    if (contact instanceof ContactDepartment) {
      CompanyItemViewHolder holder = (CompanyItemViewHolder) viewHolder;
      ContactDepartment item = (ContactDepartment) contact;
      holder.nameView.setText(item.getShort_name());
      // The divider is hidden only under the last row. On a 5-item list, position 4 shows no line
      // and positions 0 to 3 do.
      if (position == list.size() - 1) {
        holder.lineView.setVisibility(View.INVISIBLE);
      } else {
        holder.lineView.setVisibility(View.VISIBLE);
      }
      // The left margin is set again on each bind, as 16 dp converted to pixels for the current
      // screen density.
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.lineView.getLayoutParams();
      layoutParams.leftMargin = WindowUtils.dip2px(ContextProvider.getContext(), 16.0F);
      holder.lineView.setLayoutParams(layoutParams);

      // Long clicks are wired only on department rows. The handler returns true even with no
      // listener, so the event counts as consumed.
      viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener(){
        @Override
        public boolean onLongClick(View v) {
          if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(v,position);
          }
          return true;
        }
      });
      // The department image URL comes from ext1, with the default company icon as placeholder.
      ImageEngine.loadImageUrl(holder.avatarView,item.getExt1(),R.drawable.genertec_company_default_icon, 0,0);

      // Department checkboxes appear only when the mode is 101 and params also allows department
      // selection. Otherwise the arrow shows in their place.
      if (params != null && params.getMode() == 101 && params.isDeptSelectAble()) {
        holder.checkView.setVisibility(View.VISIBLE);
        holder.arrowView.setVisibility(View.GONE);
        // The shared selection state is read on every bind, so a recycled holder shows this
        // department's check state and not the state of the row it showed before.
        Map<String, IContact> selectedContactsMap =
         ContactsDataHelper.getInstance().getSelectedContactsMap();
        if (selectedContactsMap.containsKey("department-" + item.getDept_id())) {
          holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
        } else {
          holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
        }
        holder.checkView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Map<String, IContact> selectedContacts =
            ContactsDataHelper.getInstance().getSelectedContactsMap();
            // Toggles membership. An existing key is removed and the box cleared, and a missing
            // key is added with this department as its value.
            String key = "department-" + item.getDept_id();
            if (selectedContacts.containsKey(key)) {
              selectedContacts.remove(key);
              holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
              if (onItemCheckedChangeListener != null) {
                // The item goes on the view's tag so the listener can tell from the view it
                // receives which contact changed.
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
        holder.checkView.setVisibility(View.GONE);
        holder.arrowView.setVisibility(View.VISIBLE);
      }
    } else {
      // Every non-department item is cast to ContactPeople, so the list is expected to hold only
      // departments and people.
      ContactPeople item = (ContactPeople) contact;
      PersonViewHolder holder = (PersonViewHolder) viewHolder;
      ImageEngine.loadRoundImageUrl(holder.avatarView,item.getAvatar_url(),R.mipmap.icon_titlebar_photo);
      holder.nameView.setText(item.getPerson_name());
      String title = item.getTitle();
      if (TextUtils.isEmpty(title)) {
        holder.titleView.setVisibility(View.GONE);
      } else {
        holder.titleView.setVisibility(View.VISIBLE);
        holder.titleView.setText(title);
      }
      // The phone line is hidden when ContactUtils finds no number for this person.
      String phone = ContactUtils.getPhoneNumber(item);
      if (TextUtils.isEmpty(phone)) {
        holder.phoneView.setVisibility(View.GONE);
      } else {
        KLog.d("tongxunlu","noscrephone" +phone );
       // The row shows the string returned by WBSysUtils.getEncryptCellPhone, not the number as
       // read from the contact.
       String retPhone= WBSysUtils.getEncryptCellPhone(phone);
        KLog.d("tongxunlu","phone" +retPhone );
        holder.phoneView.setText(retPhone);
        holder.phoneView.setVisibility(View.VISIBLE);
      }
      // People get a checkbox in mode 101 whether or not department selection is allowed.
      if (params != null && params.getMode() == 101) {
        holder.checkView.setVisibility(View.VISIBLE);
        // People listed in params' selected persons get a disabled box. All other people get a
        // working toggle.
        if (allowSelected(item)) {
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
              Map<String,IContact> selectedContacts =     ContactsDataHelper.getInstance().getSelectedContactsMap();

              // Person entries use the "user-" prefix, so a person and a department that share a
              // numeric id are kept as separate keys.
              String key = "user-" + item.getPerson_id();
              if (selectedContacts.containsKey(key)) {
                selectedContacts.remove(key);
                holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                if (onItemCheckedChangeListener != null) {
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
      } else {
        holder.checkView.setVisibility(View.GONE);
      }

    }
    // Every row, whether department or person, passes plain clicks on with the position captured
    // at this bind.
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
    return list.size();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener onItemCheckedChangeListener) {
    this.onItemCheckedChangeListener = onItemCheckedChangeListener;
  }

  /**
   * Holds the department layout's views. lineView is the divider drawn below the row.
   */
  class CompanyItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatarView;
    public TextView nameView;
    public TextView numView;
    public ImageView arrowView;
    public ImageView checkView;
    View lineView;

    public CompanyItemViewHolder(View view) {
      super(view);
      avatarView = (ImageView) view.findViewById(R.id.company_icon);
      nameView = (TextView) view.findViewById(R.id.company_name_view);
      numView = (TextView) view.findViewById(R.id.company_child_num_view);
      arrowView = (ImageView) view.findViewById(R.id.company_right_arrow_icon);
      checkView = (ImageView) view.findViewById(R.id.company_right_check_icon);
      lineView = view.findViewById(R.id.company_item_view);
    }
  }

  /**
   * Holds the person layout's views. In this list, phoneView shows the phone number.
   */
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
   * Returns false when the person's id, turned into a string, equals an entry in params' selected
   * persons. For example, person_id 42 becomes "42", which matches an entry "42", so the checkbox
   * is disabled. Null params or an empty list allows everyone.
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

  public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
    this.onItemLongClickListener = onItemLongClickListener;
  }


}
