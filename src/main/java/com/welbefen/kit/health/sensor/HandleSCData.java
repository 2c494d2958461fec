/*
 * Turns the step counter sensor's running total into daily steps for the current user. Each
 * reading is compared with the last stored reading under "health_sp_init_step" plus the ID. The
 * increase is added to the "date,steps" entry when its date matches today, and the reading becomes
 * the new baseline.
 */
package com.welbefen.kit.health.sensor;

import android.content.Context;
import android.text.TextUtils;

import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.health.utils.DateUtils;
import com.welbefen.kit.health.utils.SpUtils;
import com.welbefen.kit.health.utils.StringUtils;

public class HandleSCData {
  private static HandleSCData handleSCData;
    private  int recordCount;
    private SpUtils spUtils;

    private HandleSCData(){
        recordCount = 0;
    }

    public static HandleSCData getInstance(){
        if(handleSCData == null){
            handleSCData = new HandleSCData();
        }
        return handleSCData;
    }

    public void judgeStep(float value,Context context){
        int currentUserID = 0;
        String currentUserName = "";
        MXCurrentUser mxCurrentUser = MXAPI.getInstance(context).currentUser();
        if (mxCurrentUser != null) {
            currentUserID = mxCurrentUser.getId();
            currentUserName = mxCurrentUser.getLoginName();
        }
        if(spUtils == null){
            spUtils = new SpUtils(context);
        }
        //获取持久化数据
        int cloudStep = spUtils.getInt("health_sp_init_step"+currentUserID,0);
        // On the first reading the local cloudStep stays 0, so no steps are added and the reading
        // only becomes the baseline.
        if(cloudStep == 0){
            spUtils.saveInt("health_sp_init_step"+currentUserID, (int) value);
        }
        String str = spUtils.getString("health_sp_today_step"+currentUserID,StringUtils.getDefaultVal());
        String[] a = StringUtils.handleSpValue(str);
        String currentDate = a[0];
        String realDate = String.valueOf(DateUtils.getcurrentDay());
        if(TextUtils.equals(currentDate,realDate)) {
            int step = Integer.parseInt(a[1]);
            int changeCount = 0;
            // A reading below the baseline, as after the counter restarts, adds nothing and still
            // becomes the baseline. For example, baseline 5000, reading 5030 and a stored 200 give
            // 230.
            if (cloudStep != 0 && value > cloudStep){
                changeCount = (int) (value - cloudStep);
            }
            recordCount = recordCount + changeCount;
            // recordCount is cleared after every call, so this cap applies to one reading's
            // increase; a jump of 100000 or more is skipped though the baseline still moves.
            if(recordCount < 100000){
                int sumStep = step + recordCount;
                String value1 = a[0]+","+sumStep;
                spUtils.saveString("health_sp_today_step" + currentUserID, value1);
            }
            recordCount = 0;
        }else {
            spUtils.saveString("health_sp_today_step" + currentUserID,StringUtils.getDefaultVal());
            // The last total is kept, so the next reading adds the steps since it to the new day.
            return;
        }
        //记录当前步数总数
        spUtils.saveInt("health_sp_init_step"+currentUserID,(int)value);
    }
}
