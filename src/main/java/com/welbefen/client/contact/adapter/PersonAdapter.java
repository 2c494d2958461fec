package com.welbefen.client.contact.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.client.R;
import com.welbefen.client.contact.bean.CustomContactParam;
import com.welbefen.client.contact.bean.CustomPerson;
import com.welbefen.client.contact.bean.ICustomContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The people of the selected department; when several are picked (mode 101) each row shows whether
 * its person is in the picked set, which the picker's screens share ("user" + person id -> person).
 */
public class PersonAdapter extends BaseAdapter {

    public static Map<String, ICustomContact> selectedContactsMap = new HashMap<String, ICustomContact>();

    private final Context context;
    private List<ICustomContact> personList = new ArrayList<ICustomContact>();
    private CustomContactParam param;

    public PersonAdapter(Context context) {
        this.context = context;
    }

    public void setParam(CustomContactParam param) {
        this.param = param;
    }

    public List<ICustomContact> getPersonList() {
        return personList;
    }

    /** The department's people (none for a list that could not be read). */
    public void setPersonList(List<ICustomContact> personList) {
        this.personList = personList == null ? new ArrayList<ICustomContact>() : personList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return personList.size();
    }

    @Override
    public Object getItem(int position) {
        return personList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(context, R.layout.custom_contact_person_item, null);
        CustomPerson person = (CustomPerson) personList.get(position);
        ((TextView) view.findViewById(R.id.custom_contact_person_name)).setText(person.getPerson_name());
        ImageView selectIcon = view.findViewById(R.id.selectIcon);
        if (param != null && param.getMode() == 101) {
            selectIcon.setVisibility(View.VISIBLE);
            selectIcon.setBackgroundResource(selectedContactsMap.containsKey("user" + person.getPerson_id())
                    ? R.drawable.icon_checkbox_selected : R.drawable.icon_checkbox_no_check);
        } else {
            selectIcon.setVisibility(View.GONE);
        }
        return view;
    }
}
