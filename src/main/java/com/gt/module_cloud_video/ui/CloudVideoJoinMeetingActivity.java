/*
 * Fills the meeting-number observable from up to three inputs and, when a conference id comes with
 * them, asks CloudSdk for that conference's status. The inputs are applied in a fixed order:
 * MeetingNumber, then the meetingParams JSON, then the Base64 htmlVideoData, so a later one
 * overwrites a number set by an earlier one. The lookup and the text watcher share
 * viewModel.isStatus: the lookup can set it to "2", and any edit of the number field clears it.
 */
package com.gt.module_cloud_video.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseActivity;
import com.gt.base.config.PushConfig;
import com.gt.library_cloud_sdklib.CloudSdk;
import com.gt.library_cloud_sdklib.CloudSdkReplyDataCallBack;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoJoinmeetingBinding;
import com.gt.module_cloud_video.viewmodel.CloudVideoJoinMeetingViewModel;

import java.util.Base64;

public class CloudVideoJoinMeetingActivity extends BaseActivity<ActivityCloudVideoJoinmeetingBinding, CloudVideoJoinMeetingViewModel> {


    public String meetingParams; //呼叫参数

    public String htmlVideoData;
    public String MeetingNumber;

    /*****
     * 返回加载视图id
     *
     * @param bundle
     * @return
     */
    @Override
    public int initContentView(Bundle bundle) {
        // Sets pan mode before the layout id is returned, so the window pans instead of resizing
        // when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_cloud_video_joinmeeting;
    }

    /*****
     * 返回BR的id
     *
     * @return
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.conveyParam(binding);
        //会议号码
        binding.aetJoinmeetingEdittextNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit of the number resets isStatus, so a status stored for an earlier
                // conference lookup no longer applies once the user types.
                viewModel.isStatus ="";
            }


        });

        // Applied first, so a number from meetingParams or htmlVideoData below replaces it.
        if (MeetingNumber != null) {
            viewModel.obsMeetingNumber.set(MeetingNumber);

        }
        if(meetingParams!=null)
        {
            // fastjson parseObject throws on text that is not JSON, and nothing here catches it.
            JSONObject jsonObject = JSONObject.parseObject(meetingParams);
            if(jsonObject.containsKey(PushConfig.PUSH_MEETINGNUMBER))
            {
                String number = jsonObject.getString(PushConfig.PUSH_MEETINGNUMBER);
                viewModel.obsMeetingNumber.set(number);
            }
            if(jsonObject.containsKey(PushConfig.PUSH_CONFERENCEID))
            {
                String commonId = jsonObject.getString(PushConfig.PUSH_CONFERENCEID);
                // An empty conference id skips the lookup.
                if(!TextUtils.isEmpty(commonId))
                {
                    datection(commonId);
                }
            }
        }
        if(htmlVideoData!=null)
        {
            // replace removes every occurrence of "//bizMeeting?", e.g. "//bizMeeting?" followed
            // by payload P leaves just P for decoding.
            String encoded = htmlVideoData.replace("//bizMeeting?","");
            byte[] bytes;
            try {
                // Invalid Base64 returns from initData; as this is the last step, only the
                // htmlVideoData values are lost.
                bytes = Base64.getDecoder().decode(encoded);
            } catch (IllegalArgumentException e) {
                return;
            }
            JSONObject jsonObject = JSONObject.parseObject(new String(bytes));
            // The decoded JSON uses mtid for the meeting number and cid for the conference id, the
            // same roles as the push keys above.
            if(jsonObject.containsKey("mtid"))
            {
                String number = jsonObject.getString("mtid");
                viewModel.obsMeetingNumber.set(number);
            }
            if(jsonObject.containsKey("cid"))
            {
                String commonId = jsonObject.getString("cid");
                if(!TextUtils.isEmpty(commonId))
                {
                    datection(commonId);
                }
            }
        }
    }
    /**
     * Queries conference commonId with a CTRL_CMD "confinfo" request carrying {"confid": commonId,
     * "version": "2.0"}; isStatus changes only inside the reply callback or in the not-logged-in
     * branch.
     */
    private void datection(String commonId)
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("confid",commonId);
        jsonObject.put("version","2.0");
        CloudSdk cloudSdk = CloudSdk.getInstance(this);
        if(CloudSdk.isLogin)
        {
            cloudSdk.sendCommentSdkDataCallBack("CTRL_CMD", "confinfo", jsonObject.toString(), new CloudSdkReplyDataCallBack() {
                @Override
                public void onReplySuccess(Object o) {
                    // An empty reply is ignored; otherwise it is parsed as MeetingDateilsEntity,
                    // and only status "2" is copied, so other statuses leave isStatus as it was.
                    if(!TextUtils.isEmpty(o.toString()))
                    {
                        MeetingDateilsEntity data = JSONObject.parseObject(o.toString(), MeetingDateilsEntity.class);
                        if(data.getStatus()!=null)
                        {
                            String status = data.getStatus();
                            if(status.equals("2"))
                            {
                                viewModel.isStatus = status;
                            }
                        }
                    }
                }

                // An error reply leaves isStatus unchanged.
                @Override
                public void onReplyError(Object o) {
                }
            });
        } else
        {
            // Without a CloudSdk login no request is sent and isStatus is set to "2" directly, the
            // same value a successful lookup can store.
            viewModel.isStatus ="2";
        }
    }
}
