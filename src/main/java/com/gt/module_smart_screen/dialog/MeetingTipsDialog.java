/*
 * Shows one appointment item in a dialog: its type, start time, appointment start time, cycle
 * time, matter text and a vertical list of visitors parsed from a JSON array string. The
 * constructor only stores the context, the item and the callback. All view work happens in init(),
 * which onCreate runs, so the views exist only once the dialog is created. The window is sized to
 * a share of the screen, and the close image calls the callback's onCancel before dismissing.
 */
package com.gt.module_smart_screen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.UiUtil;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.adapter.PeopleMeetingAdapter;
import com.gt.module_smart_screen.entites.IntervieweesEntity;
import com.gt.module_smart_screen.entites.NotMetEntity;

import java.util.List;

public class MeetingTipsDialog extends Dialog {

    /*** 点击事件的回调接口 */
    private ClickCallBack mCallBack;

    public int emptyImageWidth = UiUtil.dp2px(600.0F);

    private Context mContext;
    //布局ID
    private int viewLayout;
    /**
     * The item whose fields fill the views; init reads it without a null check, so it has to be
     * set before the dialog is created.
     */
    private NotMetEntity.DataBean.ListBean mlistBean;


    /**
     * Applies the MeetingDialogStyle theme; no views are inflated here, so nothing can be looked
     * up until onCreate has run.
     */
    public MeetingTipsDialog(Context context,  NotMetEntity.DataBean.ListBean listBean, ClickCallBack callback) {
        super(context, R.style.MeetingDialogStyle);

        this.mContext = context;
        this.mCallBack = callback;
        this.mlistBean = listBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_meeting_summary_layout, null);
        // Must come before the findViewById calls below, because Dialog.findViewById searches the
        // content that is already set.
        setContentView(view);
        TextView ivStatus = findViewById(R.id.iv_meeting_status);
        TextView tvMeetingDate = findViewById(R.id.tv_meeting_date);
        TextView tvMeetingTime = findViewById(R.id.tv_meeting_time);
        TextView tvEstimateMeetingTime = findViewById(R.id.tv_estimate_meeting_time); //预计总时间
        TextView tvSummary = findViewById(R.id.tv_meeting_summary_conent); //概要内容
        ivStatus.setText(mlistBean.getType());
        // getStartTime returns an Object, so appending "" turns it into text; a null start time
        // shows as the word null.
        tvMeetingTime.setText(mlistBean.getStartTime() + "");
        tvMeetingDate.setText(mlistBean.getAppointmentStartTime());
        tvEstimateMeetingTime.setText(mlistBean.getCycleTime());
        tvSummary.setText(mlistBean.getMatter());

        //参会人员recylerview
        RecyclerView mPeopleRecyclerView = findViewById(R.id.rl_meeting_people_recyclerview);
        mPeopleRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Visitor is JSON array text; when it is null no adapter is attached and the list stays
        // empty.
        if(mlistBean.getVisitor() != null){
            List<IntervieweesEntity> iList = JSONObject.parseArray(mlistBean.getVisitor(),IntervieweesEntity.class);
            PeopleMeetingAdapter meetingAdapter = new PeopleMeetingAdapter(mContext,R.layout.item_dialog_personnel,iList);
            mPeopleRecyclerView.setAdapter(meetingAdapter);
        }
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕宽、高
        // On a 1920x1080 screen this gives a width of 1200 and a height of 669, since 669.6 is
        // truncated by the int cast.
        lp.width = (int) (d.widthPixels * 0.625); // 宽度设置为屏幕的0.625
        lp.height = (int) (d.heightPixels * 0.62); // 高度设置为屏幕的0.62
        dialogWindow.setAttributes(lp);

        //关闭按钮
        ImageView img_finish = view.findViewById(R.id.iv_finsh_meeting_summary);
        img_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback runs before dismiss, so it sees the dialog still showing.
                mCallBack.onCancel();
                dismiss();
            }
        });
    }

    /** 点击事件的回调接口 */
    public interface ClickCallBack {
        void onCancel();
    }

}
