/*
 * Lists a department's contents in one RecyclerView, drawing each ContactPeople as a person row
 * and every other entry as a department row. In mode 101, rows get check boxes whose state lives
 * in the shared selected-contacts map of ContactsDataHelper. Keys are "user-" plus the person id
 * or "department-" plus the department id. Ticking a box adds or removes its key and tells the
 * checked-change listener, with the contact set as the clicked view's tag. Item clicks report the
 * bound position to the click listener.
 */
package com.welbefen.kit.ui.contacts.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.utils.KLog;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactUtils;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.listener.OnItemCheckedChangeListener;
import com.welbefen.kit.internal.common.listener.OnItemClickListener;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;

import java.util.List;
import java.util.Map;

public class DepartmentInfoAdapter extends RecyclerView.Adapter{

    /**
     * The caller's list, kept by reference. Entries must be ContactPeople or ContactDepartment,
     * since any other type is cast to ContactDepartment when bound.
     */
    private List<IContact> list;

    private OnItemClickListener onItemClickListener;

    /**
     * May be null, which turns check boxes off and lets every person be selected.
     */
    private ContactsParams params;

    private OnItemCheckedChangeListener onItemCheckedChangeListener;

    public DepartmentInfoAdapter(List<IContact> list , ContactsParams p) {
        this.list = list;
        params = p;
    }

    @Override
    public int getItemViewType(int position) {
        IContact contact = list.get(position);
        if(contact instanceof ContactPeople) {
            return 1;
        }else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if(i == 1) {
            View view = View.inflate(viewGroup.getContext(), R.layout.genertec_person_item_layout, null);
            return new PersonViewHolder(view);
        }else {
            View view = View.inflate(viewGroup.getContext(), R.layout.genertec_department_item_layout, null);
            return new DepartmentViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        IContact contact = list.get(i);
        if(contact instanceof ContactPeople) {
            final ContactPeople people = (ContactPeople) contact;
            final PersonViewHolder holder = (PersonViewHolder) viewHolder;
            ImageEngine.loadRoundImageUrl(holder.avatarView, people.getAvatar_url(), R.mipmap.icon_titlebar_photo);
            holder.nameView.setText(people.getPerson_name());
            String title = people.getTitle();
            if(TextUtils.isEmpty(title)) {
                holder.titleView.setVisibility(View.GONE);
            }else {
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(title);
            }

            // Rows with no phone number hide the phone line. Otherwise the number goes through
            // getEncryptCellPhone before display.
            String phone = ContactUtils.getPhoneNumber(people);
            if (TextUtils.isEmpty(phone)) {
                holder.phoneView.setVisibility(View.GONE);
            } else {
                KLog.d("tongxunlu","noscrephone"+phone);
                String newPhone =  WBSysUtils.getEncryptCellPhone(phone);
                KLog.d("tongxunlu","phone"+newPhone);
                // A non-empty second cell voice value appends a fixed suffix after the number.
                if (!TextUtils.isEmpty(people.getCellvoice2())) {
                    holder.phoneView.setText(newPhone + "(秘书)");
                } else {
                    holder.phoneView.setText(newPhone);
                }
                holder.phoneView.setVisibility(View.VISIBLE);
            }

            // In mode 101 every person row shows a box; department rows also need
            // isDeptSelectAble.
            if(params != null && params.getMode() == 101) {
                holder.checkView.setVisibility(View.VISIBLE);
                // People already listed in params' selected persons get a disabled box, and the
                // box's click listener is cleared in that branch.
                if(allowSelected(people)) {
                    if(ContactsDataHelper.getInstance().getSelectedContactsMap().containsKey("user-" +people.getPerson_id())) {
                        //如果已选择
                        holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
                    }else {
                        holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                    }
                    // The listener re-reads the shared map at click time, so a toggle made
                    // elsewhere between bind and click is respected. The contact is set as the
                    // view's tag before each callback so the listener can get it back.
                    holder.checkView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Map<String , IContact> selectedMaps = ContactsDataHelper.getInstance().getSelectedContactsMap();
                            String key = "user-" + people.getPerson_id();
                            if(selectedMaps.containsKey(key)) {
                                selectedMaps.remove(key);
                                holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                                if (onItemCheckedChangeListener != null) {
                                    view.setTag(people);
                                    onItemCheckedChangeListener.onItemCheckedChanged(view, false);
                                }
                            }else {
                                selectedMaps.put(key , people);
                                holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
                                if (onItemCheckedChangeListener != null) {
                                    view.setTag(people);
                                    onItemCheckedChangeListener.onItemCheckedChanged(view, true);
                                }
                            }
                        }
                    });
                }else {
                    holder.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_disable);
                    // Clearing the listener removes one that a recycled holder may still carry
                    // from a selectable row.
                    holder.checkView.setOnClickListener(null);
                }
            }else {
                holder.checkView.setVisibility(View.GONE);
            }
        }else {
            final ContactDepartment department = (ContactDepartment) contact;
            final DepartmentViewHolder viewHolder1 = (DepartmentViewHolder) viewHolder;
            viewHolder1.nameView.setText(department.getShort_name());

            // A department row shows either a check box or a navigation arrow, never both at once.
            if(params != null && params.getMode() == 101 && params.isDeptSelectAble()) {
                viewHolder1.checkView.setVisibility(View.VISIBLE);
                viewHolder1.arrowView.setVisibility(View.GONE);
                // The starting drawable reflects the shared map as it is at bind time.
                if(ContactsDataHelper.getInstance().getSelectedContactsMap().containsKey("department-" + department.getDept_id())) {
                    viewHolder1.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
                }else {
                    viewHolder1.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                }
                viewHolder1.checkView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String , IContact> selectedMaps = ContactsDataHelper.getInstance().getSelectedContactsMap();
                        String key = "department-" + department.getDept_id();
                        if(selectedMaps.containsKey(key)) {
                            selectedMaps.remove(key);
                            viewHolder1.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_normal);
                            if (onItemCheckedChangeListener != null) {
                                view.setTag(department);
                                onItemCheckedChangeListener.onItemCheckedChanged(view, false);
                            }
                        }else {
                            selectedMaps.put(key , department);
                            viewHolder1.checkView.setBackgroundResource(R.drawable.mx_icon_checkbox_selected);
                            if (onItemCheckedChangeListener != null) {
                                view.setTag(department);
                                onItemCheckedChangeListener.onItemCheckedChanged(view, true);
                            }
                        }
                    }
                });
            }else {
                viewHolder1.checkView.setVisibility(View.GONE);
                viewHolder1.arrowView.setVisibility(View.VISIBLE);
            }
        }
        // Reports the position this row was bound at, captured in the lambda.
        viewHolder.itemView.setOnClickListener(v->{
            if(onItemClickListener != null) {
                onItemClickListener.onItemClick(v , i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 :list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Returns false only when the person's id, as a string, equals one of the params' selected
     * person codes; null params or an empty list allow everyone. Example: codes ["42"] and person
     * id 42 give false, so that row's box is disabled.
     */
    private boolean allowSelected(ContactPeople people) {
        if(params == null) {
            return true ;
        }
        List<String> selectedPersons = params.getSelectedPersons();
        if(selectedPersons == null || selectedPersons.isEmpty()) {
            return true;
        }
        for(String code : params.getSelectedPersons()) {
            if(TextUtils.equals(code , String.valueOf(people.getPerson_id()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Holds the views of the person row layout: avatar, name, phone, title and check box.
     */
    class PersonViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nameView;
        TextView phoneView;
        TextView titleView;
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
     * Holds the views of the department row layout.
     */
    class DepartmentViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nameView;
        ImageView checkView;
        ImageView arrowView;
        public DepartmentViewHolder(View view) {
            super(view);

            avatarView = (ImageView) view.findViewById(R.id.department_avatar_icon);
            nameView = (TextView) view.findViewById(R.id.department_name_view);
            checkView = view.findViewById(R.id.genertec_contact_dept_check);
            arrowView = view.findViewById(R.id.genertec_contact_dept_arrow);
        }
    }

    /**
     * Listener told of each check box toggle along with the new state; it may stay null.
     */
    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener onItemCheckedChangeListener) {
        this.onItemCheckedChangeListener = onItemCheckedChangeListener;
    }
}
