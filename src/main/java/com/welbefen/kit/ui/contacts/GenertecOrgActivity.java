/*
 * Builds a contact-picker screen that shows the current organisation path as a row of breadcrumb
 * labels and keeps a bottom strip of chips for the picked people, companies and departments.
 * handleCompanyLevel redraws the breadcrumb from companyLevelList, whose entries link through
 * createHtmlCompanyName strings to level-click listeners on the contact manager. Checkbox changes
 * arrive through onItemCheckedChanged and go to handleSelected, which adds or removes chips and
 * then refreshes the confirm button from selectedContactsMap. fillSelectedBottom rebuilds the
 * whole strip from that map. The layout fields must be assigned before any of these run.
 */
package com.welbefen.kit.ui.contacts;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.gt.base.utils.KLog;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.listener.OnItemCheckedChangeListener;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GenertecOrgActivity extends BaseActivity implements OnItemCheckedChangeListener {
    /**
     * Breadcrumb path, ordered from the top level (index 0) to the level being shown (last index).
     */
    protected List<ContactDepartment> companyLevelList = new ArrayList<>();
    protected ContactDepartment currentDepartment;
    protected static final int LIMIT = 20;
    protected ObservableField<String> observableFieldShortName = new ObservableField<>("");
    protected LinearLayout selectParentLayout;
    protected LinearLayout selectPersonLayout;
    protected HorizontalScrollView selectScrollView;
    protected Button selectConfimBtn;
    /**
     * Keys are "user-<person id>" or "department-<dept id>". The confirm button's count and the
     * strip's visibility depend on this map; this class only ever removes entries from it.
     */
    protected Map<String, IContact> selectedContactsMap;
    /**
     * Chip views keyed the same way as selectedContactsMap, used to skip adding a second chip for
     * a key and to find a chip when it is removed.
     */
    protected Map<String, View> selectedViewsMap;

    /**
     * Redraws the breadcrumb into parentLayout and publishes the last level's short name in
     * observableFieldShortName. For example, levels [A, B, C] give: clickable A, arrow, clickable
     * B, last-arrow, plain C.
     */
    protected void handleCompanyLevel(LinearLayout parentLayout) {
        // With an empty list the row is left exactly as it was.
        if (companyLevelList.size() == 0) {
            return;
        }
        KLog.d("tongxunlu", "面包屑数量" + companyLevelList.size());
        if (companyLevelList.size() == 1) {
            String name = companyLevelList.get(0).getShort_name();
            // An empty single name returns before removeAllViews, so the previous breadcrumb stays
            // on screen.
            if (TextUtils.isEmpty(name)) {
                return;
            } else {
                observableFieldShortName.set(name);
            }
            KLog.d("tongxunlu", "设置第一个数据,删除之前所有数据" + name);
            TextView curtext = createNormalCompanyName(name);
            parentLayout.removeAllViews();
            parentLayout.addView(curtext);
        } else {
            parentLayout.removeAllViews();
            for (int i = 0; i < companyLevelList.size(); i++) {
                ContactDepartment departmentLevel = companyLevelList.get(i);
                if (i == 0) {
                    //对于第一个名字 公司名称 部门名称
                    TextView tvCompanyName = createClickCompanyName(departmentLevel.getShort_name(), createHtmlCompanyName(departmentLevel));
                    LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lineParams.gravity = Gravity.CENTER_VERTICAL;
                    parentLayout.addView(tvCompanyName, lineParams);
                } else {
                    //非第一个名字 公司名称 部门名称
                    ImageView imageView = new ImageView(this);
                    LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linear.gravity = Gravity.CENTER_VERTICAL;
                    // Middle levels stay clickable; only the last level is drawn as plain,
                    // non-clickable text.
                    if (i != companyLevelList.size() - 1) {
                        //上一级箭头
                        imageView.setImageResource(R.drawable.department_level_arrow);
                        parentLayout.addView(imageView, linear);

                        //公司名称
                        TextView tvCompanyName = createClickCompanyName(departmentLevel.getShort_name(), createHtmlCompanyName(departmentLevel));
                        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lineParams.gravity = Gravity.CENTER_VERTICAL;
                        parentLayout.addView(tvCompanyName, lineParams);
                    } else {
                        //上一根箭头
                        imageView.setImageResource(R.drawable.department_level_last_arrow);
                        parentLayout.addView(imageView, linear);

                        //部门名称
                        if (!TextUtils.isEmpty(departmentLevel.getShort_name())) {
                            TextView curtext = createNormalCompanyName(departmentLevel.getShort_name());
                            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lineParams.gravity = Gravity.CENTER_VERTICAL;

                            parentLayout.addView(curtext, lineParams);
                            observableFieldShortName.set(departmentLevel.getShort_name());
                        }
                    }
                }
            }
        }
    }

    /**
     * Link target for a breadcrumb label, in the "#company/<digits>" or "#department/<digits>"
     * form that the click handler parses. The empty string returned here matches neither prefix,
     * so the labels do nothing when tapped.
     */
    protected String createHtmlCompanyName(ContactDepartment departmentLevel) {
        return "";
    }


    private TextView createNormalCompanyName(String text) {
        TextView curtext = (TextView) View.inflate(this, R.layout.company_level_normal_text, null).findViewById(R.id
                .company_level_normal_view);
        curtext.setText(text);
        return curtext;
    }

    /**
     * url must not be null, because the click handler calls startsWith on it.
     */
    private TextView createClickCompanyName(String text, final String url) {
        KLog.d("tongxunlu", "createClickCompanyName" + text + ">>url>>" + url);

        TextView curtext = (TextView) View.inflate(this, R.layout.company_level_click_text, null)
                .findViewById(R.id
                        .company_level_click_view);
        curtext.setTextColor(Color.parseColor("#406CFF"));
        curtext.setText(text);
        curtext.setOnClickListener((v -> {
            // For example, "#company/12" gives "12", which passes isDigitsOnly and reaches
            // onLevelClick(12). A URL with any other prefix is ignored, and a missing listener is
            // skipped.
            if (url.startsWith("#company/")) {
                KLog.d("tongxunlu", "createClickCompanyName()点击公司");
                String numberString = url.replace("#company/", "");
                if (TextUtils.isDigitsOnly(numberString)) {
                    ContactManager.CompanyLevelClickListener companyLevelClickListener = MXUIEngine.getInstance()
                            .getContactManager().getOnCompanyLevelClickListener();
                    if (companyLevelClickListener != null) {
                        companyLevelClickListener.onLevelClick(Integer.parseInt(numberString));
                    }
                }
            } else if (url.startsWith("#department/")) {
                String numberString = url.replace("#department/", "");
                KLog.d("tongxunlu", "createClickCompanyName()点击部门");
                if (TextUtils.isDigitsOnly(numberString)) {
                    ContactManager.DepartmentLevelClickListener departmentLevelClickListener = MXUIEngine.getInstance()
                            .getContactManager().getOnDepartmentLevelClickListener();
                    if (departmentLevelClickListener != null) {
                        departmentLevelClickListener.onLevelClick(Integer.parseInt(numberString));
                    }
                }
            }
        }));
        return curtext;
    }

    /**
     * 获取部门的级别
     *
     * @param deptId 部门id
     * @return 部门在面包屑中级别
     */
    protected int getDeptFromLevel(int deptId) {
        // Returns the index of the first breadcrumb entry with this dept id, so 0 is the top
        // level; -1 means the department is not on the path.
        for (int i = 0; i < companyLevelList.size(); i++) {
            if (companyLevelList.get(i).getDept_id() == deptId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The button text shows the entry count from selectedContactsMap, not the number of chips. An
     * empty selection hides the strip and disables the button.
     */
    private void refreshContactSelectedButton() {
        int selectedCount = selectedContactsMap.size();
        //更新UI
        selectConfimBtn.setText(String.format(getString(R.string.mx_common_ok_number), selectedContactsMap.size()));
        //如果个数为0 先隐藏 滚动栏
        if (selectedCount == 0) {
            selectParentLayout.setVisibility(View.GONE);
            selectConfimBtn.setEnabled(false);
        } else {
            selectConfimBtn.setEnabled(true);
        }
    }

    @Override
    public void onItemCheckedChanged(View view, Boolean checked) {
        // The tag carries the contact object. Views with no tag are ignored; any tag that is not a
        // ContactPeople is cast to ContactDepartment.
        Object object = view.getTag();
        if (object == null) {
            return;
        }
        handleSelected(checked, object);
    }

    /**
     * Selecting adds one chip for the contact, and tapping that chip deselects it again.
     * Deselecting removes the chip and the entry in both maps, and hides the strip once
     * selectedContactsMap is empty. The confirm button is refreshed in both cases.
     */
    protected void handleSelected(boolean selected, final Object object) {
        // Shown on every call, including removals; the removal branch hides it again when nothing
        // is left.
        selectParentLayout.setVisibility(View.VISIBLE);
        if (selected) {
            //选中 增加选中 布局
            LinearLayout selectedItem = (LinearLayout) View.inflate(this, R.layout.mx_contact_list_selected_item, null);
            ImageView circleImageView = (ImageView) selectedItem.findViewById(R.id.seleced_avatar);
            TextView textView = (TextView) selectedItem.findViewById(R.id.seleced_name);
            if (object instanceof ContactPeople) {
                ContactPeople contactPeople = (ContactPeople) object;
                ImageEngine.loadRoundImageUrl(circleImageView, contactPeople.getAvatar_url(), R.mipmap.icon_titlebar_photo);
                // Names are rendered as HTML, so markup in person or department names is
                // interpreted.
                textView.setText(Html.fromHtml(contactPeople.getPerson_name()));

                if (!selectedViewsMap.keySet().contains(("user-" + String.valueOf(contactPeople.getPerson_id())))) {
                    // Appends after the current last child.
                    selectPersonLayout.addView(selectedItem);
                    selectedViewsMap.put("user-" + String.valueOf(contactPeople.getPerson_id()), selectedItem);
                }
            } else {

                ContactDepartment departmentLevel = (ContactDepartment) object;
                // Companies and other department types differ only in the default icon; both use
                // the "department-" key.
                if (TextUtils.equals(departmentLevel.getDept_type(), "company")) {
                    ImageLoader.getInstance().displayImage(R.drawable.genertec_company_default_icon, circleImageView,
                            MXKit.getInstance().getAvatarDisplayImageOptions());
                    textView.setText(Html.fromHtml(departmentLevel.getShort_name()));
                    if (!selectedViewsMap.keySet().contains(("department-" + String.valueOf(departmentLevel.getDept_id())))) {
                        selectPersonLayout.addView(selectedItem);
                        selectedViewsMap.put("department-" + String.valueOf(departmentLevel.getDept_id()), selectedItem);
                    }
                } else {
                    ImageLoader.getInstance().displayImage(R.drawable.genertec_dept_icon, circleImageView,
                            MXKit.getInstance().getAvatarDisplayImageOptions());
                    textView.setText(Html.fromHtml(departmentLevel.getShort_name()));
                    if (!selectedViewsMap.keySet().contains(("department-" + String.valueOf(departmentLevel.getDept_id())))) {
                        selectPersonLayout.addView(selectedItem);
                        selectedViewsMap.put("department-" + String.valueOf(departmentLevel.getDept_id()), selectedItem);
                    }
                }
            }

            selectedItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleSelected(false, object);
                }
            });
            // Called even when no chip was added, so the strip still scrolls to the end.
            scrollToEnd();
        } else {
            //去除选中
            if (object instanceof ContactPeople) {
                ContactPeople contactPeople = (ContactPeople) object;
                View oldView = selectedViewsMap.get("user-" + String.valueOf(contactPeople.getPerson_id()));
                // Only a contact that has a chip is removed from selectedContactsMap; an entry
                // with no chip stays counted.
                if (oldView != null) {
                    selectPersonLayout.removeView(oldView);
                    selectedViewsMap.remove("user-" + contactPeople.getPerson_id());
                    selectedContactsMap.remove("user-" + contactPeople.getPerson_id());
                }
            } else {
                ContactDepartment contact = (ContactDepartment) object;
                View oldView = selectedViewsMap.get("department-" + String.valueOf(contact.getDept_id()));
                if (oldView != null) {
                    selectPersonLayout.removeView(oldView);
                    selectedViewsMap.remove("department-" + contact.getDept_id());
                    selectedContactsMap.remove("department-" + contact.getDept_id());
                }
            }
            //移除scrollView 部分
            if (selectedContactsMap.isEmpty()) {
                selectParentLayout.setVisibility(View.GONE);
            }
        }
        //更新button
        refreshContactSelectedButton();
    }

    /**
     * Posted 10 ms later so the strip is measured with the new chip before the offset is computed.
     * Example: content 600 px wide in a 400 px view gives 200, plus 25 gives a 225 px scroll
     * target; content narrower than the view scrolls to 0.
     */
    private void scrollToEnd() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    int offset = selectPersonLayout.getMeasuredWidth() - selectScrollView.getWidth();
                    if (offset < 0) {
                        offset = 0;
                    } else if (offset > 0) {
                        offset += 25;
                    }
                    selectScrollView.smoothScrollTo(offset, 0);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
            }
        }, 10);
    }

    /**
     * Rebuilds the chip strip from selectedContactsMap, for example after the map has been changed
     * elsewhere.
     */
    public void fillSelectedBottom() {
        KLog.d("将底部选中的数据更新");
        if (selectedContactsMap.isEmpty()) {
            //如果数据为空 则去除所有试图，隐藏父布局
            selectPersonLayout.removeAllViews();
            selectedViewsMap.clear();
            //隐藏父布局
            selectParentLayout.setVisibility(View.GONE);
            //更新button
            refreshContactSelectedButton();
            return;
        }
        selectParentLayout.setVisibility(View.VISIBLE);

        // Clearing the view map first is what lets handleSelected re-add a chip for every key;
        // otherwise its duplicate check would skip all of them.
        selectedViewsMap.clear();

        selectPersonLayout.removeAllViews();

        Set<Map.Entry<String, IContact>> entrySet = selectedContactsMap.entrySet();
        // Chips are added in the map's iteration order, and each call refreshes the button and
        // schedules a scroll.
        for (Map.Entry<String, IContact> entry : entrySet) {
            IContact iContact = entry.getValue();
            handleSelected(true, iContact);
        }
    }

    /**
     * Reports whether a refresh succeeded and, if so, whether it returned no data.
     */
    public interface RefreshCallBack {
        void onSuccess(boolean isEmpty);

        void onFail();
    }

    protected void sendMultiResult() {
        // -1 is the value of RESULT_OK, so this closes the screen with a success result.
        setResult(-1);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK from a screen started here is passed on, and this screen closes too; other result
        // codes leave it open.
        if (resultCode == RESULT_OK) {
            KLog.d("tongxunlu", "onActivityResult()");
            setResult(RESULT_OK);
            finish();
        }
    }
}
