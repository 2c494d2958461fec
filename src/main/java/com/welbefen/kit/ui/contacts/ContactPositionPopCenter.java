/*
 * Pops up the user's positions as a scrollable list built from a JSON array, one row per non-null
 * object. Each row shows the main or secondary label, a marker for the current department, the
 * company short name and a department name and title line. Tapping a row reports its department_id
 * to the registered listener and dismisses the popup. Tapping the mask area also dismisses it.
 */
package com.welbefen.kit.ui.contacts;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.listener.OnItemClickListener;
import com.welbefen.kit.internal.common.parser.ContactParser;

public class ContactPositionPopCenter extends PopupWindow {
    private View maskArea;
    private ScrollView positionScrollView;
    private LinearLayout positionLayout;
    private OnItemClickListener onItemClickListener;
    private Context context;

    public ContactPositionPopCenter(Activity context, View contentView, int width, int height) {
        // The popup is created focusable, so it takes input while shown.
        super(contentView, width, height, true);
        this.context = context;

        positionScrollView = (ScrollView) contentView.findViewById(R.id.all_position_scroll);
        positionLayout = (LinearLayout) contentView.findViewById(R.id.all_position_scroll_layout);
        maskArea = contentView.findViewById(R.id.mask_area);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // The mask area surrounds the list, so a tap outside the rows closes the popup.
        maskArea.setOnClickListener(v -> dismiss());
    }

    /**
     * 填充内容
     */
    public void fillContent(JSONArray jsonArray) {
        // A null or empty array hides the whole scroll view; otherwise old rows are removed first,
        // so repeated calls replace rather than append.
        if (jsonArray != null && jsonArray.size() != 0) {
            positionScrollView.setVisibility(View.VISIBLE);
            positionLayout.removeAllViews();
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null) {
                    View view = View.inflate(context, R.layout.mx_item_position, null);
                    TextView positionType = (TextView) view.findViewById(R.id.position_type);
                    TextView positionCompany = (TextView) view.findViewById(R.id.position_company);
                    TextView positionDepartmentAndTitle = (TextView) view.findViewById(R.id.position_department_and_title);
                    ImageView positionSelected = (ImageView) view.findViewById(R.id.position_selected);
                    ImageView dividerLine = (ImageView) view.findViewById(R.id.iv_mx_conversation_result_item_divider);
                    boolean mainJob = jsonObject.getBooleanValue("main_job");//是否是主职
                    boolean versionSwitch = jsonObject.getBooleanValue("current_dept");//是否是当前部门
                    //主职和副职
                    if (mainJob) {
                        positionType.setText(R.string.mx_main_position);
                    } else {
                        positionType.setText(R.string.mx_secondary_position);
                    }

                    if (versionSwitch) {
                        positionSelected.setVisibility(View.VISIBLE);
                    } else {
                        positionSelected.setVisibility(View.GONE);
                    }

                    // Company and department objects go through ContactParser, and only their
                    // short names are shown.
                    ContactParser contactParser = new ContactParser();
                    //工作圈名字
                    JSONObject company = jsonObject.getJSONObject("company");
                    if (company != null) {
                        ContactDepartment contactCompany = (ContactDepartment) contactParser.parseContact(company, -999);
                        String short_CompanyName = contactCompany.getShort_name();
                        if (!TextUtils.isEmpty(short_CompanyName)) {
                            positionCompany.setText(short_CompanyName);
                            positionCompany.setVisibility(View.VISIBLE);
                        } else {
                            positionCompany.setVisibility(View.GONE);
                        }
                    } else {
                        positionCompany.setVisibility(View.GONE);
                    }
                    //部门短名字与职位名称
                    JSONObject department = jsonObject.getJSONObject("department");
                    if (department != null) {
                        ContactDepartment contactDepartment = (ContactDepartment) contactParser.parseContact(department, -999);
                        String short_name = contactDepartment.getShort_name();
                        String title = jsonObject.getString("title");
                        String departmentAndTitleStr = "";
                        if (!TextUtils.isEmpty(short_name)) {
                            departmentAndTitleStr += short_name;
                        }

                        // The department name is cut before the title is added, so only the
                        // department is truncated. For example, a 22-character name becomes its
                        // first 10 characters plus "...", and then a space and the title.
                        if (!TextUtils.isEmpty(departmentAndTitleStr) && departmentAndTitleStr.length() > 10) {
                            String departmentStrInterception = departmentAndTitleStr.substring(0, 10);
                            departmentAndTitleStr = departmentStrInterception + "...";
                        }

                        departmentAndTitleStr += TextUtils.isEmpty(title) ? "" : " " + title;

                        positionDepartmentAndTitle.setText(departmentAndTitleStr);
                    } else {
                        // Each row is freshly inflated, so hiding the line here needs no matching
                        // reset elsewhere.
                        positionDepartmentAndTitle.setVisibility(View.GONE);
                    }

                    // The divider is hidden on the array's last index, so if that object is null
                    // the previous row keeps its divider.
                    if (i == jsonArray.size() - 1) {
                        dividerLine.setVisibility(View.GONE);
                    } else {
                        dividerLine.setVisibility(View.VISIBLE);
                    }

                    // Read once per row and captured by the click lambda; fastjson's getIntValue
                    // yields 0 when the key is absent.
                    final int departmentId = jsonObject.getIntValue("department_id");

                    // The listener is optional, but the popup closes on any row tap.
                    view.setOnClickListener(v -> {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(v, departmentId);
                        }
                        dismiss();
                    });
                    positionLayout.addView(view);
                }
            }

        } else {
            positionScrollView.setVisibility(View.GONE);
        }

    }

    /**
     * 设置条目点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Can be set before or after fillContent, because each row checks the field when it is
        // tapped.
        this.onItemClickListener = onItemClickListener;
    }

}
