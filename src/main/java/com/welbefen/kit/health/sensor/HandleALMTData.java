/*
 * Turns accelerometer samples into steps. judgeStep reduces each sample to its magnitude, and
 * inspectionPeak finds peaks and valleys in that signal. A peak whose swing beats an adaptive
 * threshold, more than 250 ms after the last counted peak, goes to countStep, which releases steps
 * only after ten quick detections. recordStep then adds them to the user's stored daily total and
 * notifies the listener. All state lives in fields of the shared instance, so samples must arrive
 * in time order.
 */
package com.welbefen.kit.health.sensor;

import android.content.Context;
import android.text.TextUtils;

import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.health.utils.DateUtils;
import com.welbefen.kit.health.utils.SpUtils;
import com.welbefen.kit.health.utils.StringUtils;
import com.welbefen.kit.plugin.android.pedometer.PedometerActivity;
import com.welbefen.kit.utils.logutils.MXLog;

public class HandleALMTData {
  private static HandleALMTData handleALMTData;
  // 上一次的合加速度
  private float gravityOld = 0;
  // 波峰波谷时间差
  private int minTimeInterval = 250;
  private long timeOfLastPeak = 0;
  private long timeOfThisPeak = 0;
  private long timeOfNow = 0;
  // 用于存放计算阈值的波峰波谷差值
  private float thresholdValue = (float) 2.0;
  final float initialThresholdValue = (float) 1.3;
  private int continueUpCount = 0;
  // 上一点的continueUpCount，用于记录上一次检测到的上升点的数目
  private int continueUpFormerCount = 0;
  private final int minContinueUpCount = 2;
  private boolean isDirectionUp = false;
  // 上一点的状态，上升还是下降
  private boolean lastStatus = false;
  // 波峰值
  private float peakOfWave = 0;
  // 波谷值
  private float valleyOfWave = 0;
  // 波峰最小值
  private final float minPeakValueOfWave = 20f;
  // 参与阈值计算的差值个数
  private final int valueNum = 4;
  // 存放用于计算阈值的波峰波谷差值
  private float tempValue[] = new float[valueNum];
  private int tempCount = 0;

  private final int invalidCount = 10;
  private final int invalidTime = 3000;
  private long timeOfLastRecord = 0;
  private long timeOfThisRecord = 0;

  private int tmpCount = 0;
  private int mCount = 0;

  private SpUtils spUtils;

  private PedometerActivity.StepListener listener;

  public HandleALMTData(){

  }

  public static HandleALMTData getInstance(){
    if(handleALMTData == null){
      handleALMTData = new HandleALMTData();
    }
    return handleALMTData;
  }
  /**
   * 这个方法，参数是一个x，y，z的加速度数组,方法很简单，就是计算出三阿尔法合加速度，然后调用判断点的波峰算法
   */
  public void judgeStep(float[] values,Context context){
    float direction = (float) Math.sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]);
    if (gravityOld == 0) {
      gravityOld = direction;
    } else {
      if (inspectionPeak(direction, gravityOld)) {
        // timeOfThisPeak changes only when a step is counted, so the 250 ms gap is measured from
        // the last counted peak, not from every detected one.
        timeOfLastPeak = timeOfThisPeak;
        timeOfNow = System.currentTimeMillis();
          if (timeOfNow - timeOfLastPeak > minTimeInterval  && (peakOfWave - valleyOfWave) > thresholdValue) {
            timeOfThisPeak = timeOfNow;
            /*
             * 更新界面的处理
             */
            if(spUtils == null){
              spUtils = new SpUtils(context);
            }
            countStep(context);
          }
          // The threshold adapts on any peak whose swing exceeds 1.3, even one too small to count
          // as a step, so it can fall back after a run of weak swings.
          if (timeOfNow - timeOfLastPeak > minTimeInterval && (peakOfWave - valleyOfWave) > initialThresholdValue) {
            thresholdValue = autoCalcuThreshold(peakOfWave - valleyOfWave);
          }
      }
    }
    gravityOld = direction;
  }

  private boolean inspectionPeak(float newValue, float oldValue) {
    lastStatus = isDirectionUp;
    if (newValue >= oldValue) {
      isDirectionUp = true;
      continueUpCount++;
    } else {
      continueUpFormerCount = continueUpCount;
      continueUpCount = 0;
      isDirectionUp = false;
    }
    // A peak is the previous value where the signal turns from rising to falling, and only after
    // at least two rising samples or at a value of 20 or more; the valley is the previous value
    // where it turns back up.
    if (!isDirectionUp && lastStatus && (continueUpFormerCount >= minContinueUpCount || oldValue >= minPeakValueOfWave)) {
      peakOfWave = oldValue;
      return true;
    } else if (!lastStatus && isDirectionUp) {
      valleyOfWave = oldValue;
      return false;
    } else {
      return false;
    }
  }

  /**
   * 使用上一个周期的阈值，来决定这个周期的阈值
   */
  private  float autoCalcuThreshold(float value){
    float tempThread = thresholdValue;
     /*
     * 队列未满时存入差值；队列满后由队列中差值的平均值得出阈值，
     * 再移出最早的差值并放入当前值
     * */
    if(tempCount < valueNum){
      tempValue[tempCount] = value;
      tempCount ++;
    }else{
      tempThread = averageValue(tempValue,valueNum);
      for (int i = 1; i < valueNum; i++) {
        tempValue[i-1] = tempValue[i];
      }
      tempValue[valueNum -1] = value;
    }
    return tempThread;
  }

  private float averageValue(float value[], int n) {
    float ave = 0;
    for (int i = 0; i < n; i++) {
      ave += value[i];
    }
    ave = ave / valueNum;
    // Maps the mean swing to a fixed threshold: 8 or more gives 4.3, 7 to 8 gives 3.3, 4 to 7
    // gives 2.3, below 3 gives 1.3, and 3 to 4 falls through to 2.0; stored swings 2, 3, 4 and 5
    // average 3.5, so the result is 2.0.
    if (ave >= 8) {
      ave = (float) 4.3;
    }else if(ave>=7 && ave < 8){
      ave = (float) 3.3;
    }else if(ave >=4 && ave <7){
      ave = (float) 2.3;
    }else if(ave < 3 || ave >= 4){
      ave = (float) 1.3;
    }else {
      ave = (float) 2.0;
    }

    return ave;
  }

  private void countStep(Context context) {
    timeOfLastRecord = timeOfThisRecord;
    timeOfThisRecord = System.currentTimeMillis();
    // A gap of 3 seconds or more restarts the run at 1; the first call also lands here because
    // timeOfThisRecord starts at 0.
    if (timeOfThisRecord - timeOfLastRecord >= invalidTime) {
      tmpCount = 1;
    }else{
      tmpCount++;
    }
    // The tenth quick step in a run adds all ten at once, and each later step adds one; a run
    // broken before ten adds nothing.
    if (tmpCount == invalidCount) {
      mCount = mCount + tmpCount;
      recordStep(context);
    } else if (tmpCount > invalidCount) {
      mCount ++;
      recordStep(context);
    }
  }

  /**
   * 记录步数
   */
  private void recordStep(Context context){
    int currentUserID = 0;
    String currentUserName = "";
    MXCurrentUser mxCurrentUser = MXAPI.getInstance(context).currentUser();
    if (mxCurrentUser != null) {
      currentUserID = mxCurrentUser.getId();
      currentUserName = mxCurrentUser.getLoginName();
    }
    String str = spUtils.getString("health_sp_today_step"+currentUserID,StringUtils.getDefaultVal());
    String[] a = StringUtils.handleSpValue(str);
    String currentDate = a[0];
    String realDate = String.valueOf(DateUtils.getcurrentDay());
    if(TextUtils.equals(currentDate,realDate)){
      int step = Integer.parseInt(a[1]);
      // The saved value is "date,steps". A batch of 1000 or more is dropped. On a day change the
      // entry is reset to the default and mCount is not cleared.
      if(mCount < 1000) {
        int sumStep = step + mCount;
        String value = a[0]+","+sumStep;
        spUtils.saveString("health_sp_today_step" + currentUserID, value);
        MXLog.log("pedometer", "TYPE_ACCELEROMETER ----- last step is [" + a[1] + "]------add steps is [" + mCount + "]--------total step is-----[" + sumStep + "]---------LoginName is [" + currentUserName + "]");
        if(listener != null){
          listener.stepChange(sumStep);
        }
      }
      mCount = 0;
    }else {
      spUtils.saveString("health_sp_today_step" + currentUserID,StringUtils.getDefaultVal());
    }
  }

  public void setListener(PedometerActivity.StepListener listener) {
    this.listener = listener;
  }
}
