/*
 * Fills each attendee row with the name, a subtitle taken from the company or the department, and
 * a VIP icon for important attendees. Taps on ll_quick_service are reported through the
 * child-click listener.
 */
package com.gt.module_smart_screen.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.entites.IntervieweesEntity;

import java.util.List;

public class PeopleMeetingAdapter extends BaseQuickAdapter<IntervieweesEntity, BaseViewHolder> {

    private Context context;

    public PeopleMeetingAdapter(Context context, int layoutRes, List<IntervieweesEntity> datas) {
        super(layoutRes, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntervieweesEntity item) {
        //获取姓名名称
        helper.setText(R.id.tv_personnel_name, item.getName());
        //获取公司
        TextView tv_personnel_post = helper.getView(R.id.tv_personnel_post);
        // External attendees always show their company. Internal attendees show their department
        // only when the company is one of the two fixed names below, and otherwise show the
        // company.
        if (item.isIsExternal()) {
            tv_personnel_post.setText(item.getCompany());
        } else {
            //在公司
            if ("示例企业".equals(item.getCompany()) || "集团总部".equals(item.getCompany())) {
                tv_personnel_post.setText(item.getDepartment());
            } else {
                tv_personnel_post.setText(item.getCompany());
            }
        }

        // Visibility is set in both branches, so a recycled row never keeps the previous item's
        // icon state.
        if (item.isIsImportant()) {
            helper.setVisible(R.id.iv_vip_image, true);
        } else {
            helper.setVisible(R.id.iv_vip_image, false);
        }
        helper.addOnClickListener(R.id.ll_quick_service);

    }
}
